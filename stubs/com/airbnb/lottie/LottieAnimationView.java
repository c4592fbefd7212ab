// Stand-in for com.airbnb.lottie.LottieAnimationView.
package com.airbnb.lottie;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * An ImageView that records which raw animation it was given, its speed and whether it is
 * playing. No animation is rendered; a raw resource that decodes as an image is shown as it is.
 */
public class LottieAnimationView extends ImageView {
    private int animationResource;
    private float speed = 1f;
    private boolean animating;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimation(int rawRes) {
        animationResource = rawRes;
        animating = false;
        Bitmap art = null;
        try (InputStream in = getResources().openRawResource(rawRes)) {
            art = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            art = null;
        }
        setImageBitmap(art);
    }

    public void playAnimation() {
        animating = true;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    public boolean isAnimating() {
        return animating;
    }

    public int getAnimationResource() {
        return animationResource;
    }
}
