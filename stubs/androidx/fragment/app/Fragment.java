// Stand-in for androidx.fragment.app.Fragment. Extends the platform's android.app.Fragment, which does the work.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class Fragment extends android.app.Fragment implements LifecycleOwner, ViewModelStoreOwner {
    private final Lifecycle lifecycle = new Lifecycle(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private ViewOwner viewOwner;

    /** The lifecycle of the fragment's view: created with it, started while it is, destroyed with it. */
    private static final class ViewOwner implements LifecycleOwner {
        final Lifecycle lifecycle = new Lifecycle(this);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /**
     * Unlike the library, which throws while getView() is null, this stub makes the view owner on
     * the first call whether or not a view exists.
     */
    public LifecycleOwner getViewLifecycleOwner() {
        if (viewOwner == null) {
            viewOwner = new ViewOwner();
            viewOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            // The new view owner is raised only to STARTED, even if the fragment is resumed; the
            // library's view lifecycle would be RESUMED then.
            if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                viewOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
            }
        }
        return viewOwner;
    }

    public final FragmentActivity requireActivity() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return (FragmentActivity) activity;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final Bundle requireArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return arguments;
    }

    /** The manager this fragment is added to (the activity's own one for the activity's fragments). */
    public final FragmentManager requireFragmentManager() {
        android.app.FragmentManager platform = getFragmentManager();
        if (platform == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        Activity activity = getActivity();
        if (activity instanceof FragmentActivity && activity.getFragmentManager() == platform) {
            return ((FragmentActivity) activity).getSupportFragmentManager();
        }
        return new FragmentManager(platform);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (viewOwner != null) {
            viewOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (viewOwner != null) {
            viewOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
    }

    @Override
    public void onPause() {
        if (viewOwner != null) {
            viewOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        if (viewOwner != null) {
            viewOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (viewOwner != null) {
            viewOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            viewOwner = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // Clears the store on every destroy, while the library keeps a fragment's ViewModels
        // across a configuration change.
        viewModelStore.clear();
        super.onDestroy();
    }
}
