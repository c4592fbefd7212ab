/*
 * Builds the categories screen. On view creation it logs a screen_view analytics event and
 * inflates the layout binding. It places a CategoryListAdapter in a two-span staggered grid and
 * starts a FetchAllCategories coroutine in the CaptionCategoriesViewModel scope while the progress
 * indicator shows. The view model's captions LiveData is observed by HomeEmptyObserver, and
 * hideLoading ends the loading state. It also queries the Firestore imageanalysis collection for
 * documents whose version equals the installed version code, with results handled on the main
 * thread. The rate button is hidden for a signed-in Firebase user and shown otherwise, on view
 * creation and on each onStart.
 */
package app.caption.license;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.bravavia.sylatix.GlobalApp;

import app.caption.adapter.CategoryListAdapter;
import app.caption.databinding.CategoriesLayoutBinding;
import app.caption.viewmodel.CaptionCategoriesViewModel;
import app.caption.viewmodel.FetchAllCategories;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CategoriesFragment extends Fragment {
    public static final int DEFAULT_INDEX;
    /**
     * These fields are set in onCreateView. The binding and adapter are read through the getters
     * below, which throw UninitializedPropertyAccessException if called before that.
     */
    public CaptionCategoriesViewModel captionsViewModel;
    public CategoriesLayoutBinding categoriesLayoutBinding;
    public CategoryListAdapter categoriesAdapter;
    public final String logTag = CategoriesFragment.class.getSimpleName();
    /**
     * Package info for this app, fetched with flags 0 in onCreateView and used as the source of
     * the version code in the Firestore query.
     */
    public PackageInfo packageInfo;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checked again on every start, so the button reflects any sign-in change made after the
        // view was created.
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            getCategoriesLayoutBinding().rateButton.setVisibility(View.GONE);
        } else {
            getCategoriesLayoutBinding().rateButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any throwable, including the checked NameNotFoundException from getPackageInfo, is
        // passed unchanged through rethrow, so the method needs no throws clause.
        try {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Log.e("bootspeeds", "captionFrag :onCreateView");
            Bundle screenBundle = new Bundle();
            screenBundle.putString("screen_name", this.logTag);
            screenBundle.putString("screen_class", "MainActivity");
            GlobalApp.getFirebaseAnalytics().logEvent("screen_view", screenBundle);
            CategoriesLayoutBinding binding = CategoriesLayoutBinding.inflate(inflater, container, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
            Intrinsics.checkNotNullParameter(binding, "<set-?>");
            // Must be stored before any getCategoriesLayoutBinding call below, which throws until
            // this assignment runs.
            this.categoriesLayoutBinding = binding;
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            FragmentManager fragmentManager = requireFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "requireFragmentManager()");
            // requireActivity and requireFragmentManager throw IllegalStateException if the
            // fragment is not attached, so the adapter always gets a live activity and manager.
            CategoryListAdapter categoryListAdapter = new CategoryListAdapter(activity, fragmentManager);
            Intrinsics.checkNotNullParameter(categoryListAdapter, "<set-?>");
            this.categoriesAdapter = categoryListAdapter;
            // The view model is scoped to this fragment, so the same instance survives
            // configuration changes for as long as the fragment does.
            CaptionCategoriesViewModel viewModel = ViewModelProviders.of(this).get(CaptionCategoriesViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "of(this).get(CaptionCategoriesViewModel::class.java)");
            Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
            this.captionsViewModel = viewModel;
            // Observing with the view lifecycle owner stops delivery when the view is destroyed,
            // so views from an earlier onCreateView call are not updated.
            viewModel.getCaptions().observe(getViewLifecycleOwner(), new HomeEmptyObserver(this));
            // Two vertical spans.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            // Lets items move between the two columns to close gaps left when items change size.
            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
            getCategoriesLayoutBinding().categoriesRv.setLayoutManager(staggeredGridLayoutManager);
            // Tells RecyclerView that adapter changes never resize the list itself, so it can skip
            // re-measuring.
            getCategoriesLayoutBinding().categoriesRv.setHasFixedSize(true);
            getCategoriesLayoutBinding().categoriesRv.setAdapter(getCategoriesAdapter());
            Log.e("bootspeeds", "captionFrag :onstart done");
            // The spinner is shown and the list cleared before the fetch starts, so stale
            // categories never appear while loading.
            getCategoriesLayoutBinding().categoriesProgressIndicator.setVisibility(View.VISIBLE);
            getCategoriesAdapter().setCategories(EmptyList.INSTANCE);
            CaptionCategoriesViewModel captionsViewModel = this.captionsViewModel;
            if (captionsViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("captionsViewModel");
                throw null;
            }
            // The coroutine starts immediately in the view model's scope. It is cancelled when the
            // view model is cleared, not when this view is destroyed.
            BuildersKt.launch(ViewModelKt.getViewModelScope(captionsViewModel), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new FetchAllCategories(captionsViewModel, null));
            getCategoriesLayoutBinding().imageAnalysisButton.setOnClickListener(new CloudVisionClickListener(this));
            // Flags 0 requests only basic package data. A NameNotFoundException goes to the outer
            // catch.
            PackageInfo packageInfo = requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, "requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0)");
            Intrinsics.checkNotNullParameter(packageInfo, "<set-?>");
            this.packageInfo = packageInfo;
            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
            Intrinsics.checkNotNullExpressionValue(firestore, "getInstance()");
            // getLongVersionCode is available only from API 28, so older devices read the int
            // versionCode field. For version code 42, both branches query version == 42, with
            // different listener classes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                CollectionReference collection = firestore.collection("imageanalysis");
                if (packageInfo != null) {
                    // Both listeners are attached with the main-thread executor so they can touch
                    // views directly.
                    collection.whereEqualTo("version", packageInfo.getLongVersionCode()).get()
                            .addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ActiveCheckListener(this))
                            .addOnFailureListener(TaskExecutors.MAIN_THREAD, new CaptionErrorListener(this));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pInfo");
                    throw null;
                }
            } else {
                CollectionReference collection = firestore.collection("imageanalysis");
                if (packageInfo != null) {
                    collection.whereEqualTo("version", packageInfo.versionCode).get()
                            .addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ActiveStatusListener(this))
                            .addOnFailureListener(TaskExecutors.MAIN_THREAD, new VersionFailureListener(this));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pInfo");
                    throw null;
                }
            }
            getCategoriesLayoutBinding().rateButton.setOnClickListener(new RatingClickListener(this));
            // The same rule as in onStart, applied here while the view is being built.
            if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                getCategoriesLayoutBinding().rateButton.setVisibility(View.GONE);
            } else {
                getCategoriesLayoutBinding().rateButton.setVisibility(View.VISIBLE);
            }
            getCategoriesLayoutBinding().profileButton.setOnClickListener(new ProfileClickListener(this));
            return getCategoriesLayoutBinding().getRoot();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the adapter created in onCreateView and throws if called before it.
     */
    public final CategoryListAdapter getCategoriesAdapter() {
        CategoryListAdapter categoriesAdapter = this.categoriesAdapter;
        if (categoriesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoriesAdapter");
            throw null;
        }
        return categoriesAdapter;
    }

    /**
     * Returns the binding stored in onCreateView and throws if called before it, including from
     * onStart on a fragment whose view was never created.
     */
    public final CategoriesLayoutBinding getCategoriesLayoutBinding() {
        CategoriesLayoutBinding categoriesLayoutBinding = this.categoriesLayoutBinding;
        if (categoriesLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoriesLayoutBinding");
            throw null;
        }
        return categoriesLayoutBinding;
    }

    /**
     * Ends the loading state: hides the progress indicator.
     */
    public final void hideLoading() {
        getCategoriesLayoutBinding().categoriesProgressIndicator.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred T lets a checked throwable escape. The
        // RuntimeException return type exists only so callers can write throw rethrow(...); the
        // method never returns.
        throw (T) thrown;
    }
}
