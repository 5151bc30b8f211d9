/*
 * Base fragment for a two-column product grid that also has offline, empty and reload views.
 * onAttach keeps the host activity in a weak reference, and onCreateView inflates and binds the
 * layout into dealBind. onViewCreated then sets the offline state from a network check, hands the
 * offline view callbacks for noNetwork, setProgress and refreshAction, and configures the grid.
 * Every view helper reads dealBind and throws UninitializedPropertyAccessException while it is
 * null, so none may run before onCreateView. Subclasses supply refreshAction and may override
 * onVisible, which runs on each resume.
 */
package app.deal.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.FragmentExchangeProductBinding;
import app.util.AppUtils;
import app.util.GridSpacingDecoration;
import app.util.ImageHelper;

public abstract class BaseProductFragment extends Fragment {
    /**
     * Set in onAttach from the context cast to Activity and read only when onViewCreated builds
     * the grid layout manager.
     */
    public WeakReference<Activity> act;
    /**
     * Assigned in onCreateView; until then every helper below that reads it throws.
     */
    public FragmentExchangeProductBinding dealBind;

    /**
     * Events for loading more, refreshing and scroll deltas given as dx and dy.
     */
    public interface Callback {
        void onLoadMore();

        void onRefresh();

        void onScrolled(int dx, int dy);
    }

    /**
     * Switches the offline view to VISIBLE for true and GONE for false; hiding it leaves the
     * reload view as it is.
     */
    public final void noNetwork(boolean show) {
        FragmentExchangeProductBinding binding = this.dealBind;
        if (binding != null) {
            LinearLayout linearLayout = binding.noNetwork;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "dealBind.noNetwork");
            // Local function reference to setProgress on this fragment; invoke unboxes its Boolean
            // argument, so a null argument throws NullPointerException.
            final class ShutProgressRef extends FunctionReferenceImpl implements Function1 {
                public ShutProgressRef(BaseProductFragment fragment) {
                    super(1, fragment, BaseProductFragment.class, "setProgress", "setProgress(Z)V", 0);
                }

                @Override
                public Object invoke(Object obj) {
                    ((BaseProductFragment) receiver).setProgress((Boolean) obj);
                    return Unit.INSTANCE;
                }
            }
            Function1<Boolean, Unit> shutProgress = new ShutProgressRef(this);
            Intrinsics.checkNotNullParameter(shutProgress, "shutProgress");
            int visibility = View.GONE;
            if (show) {
                visibility = View.VISIBLE;
            }
            // The reload progress is hidden while the offline view shows
            if (visibility == 0) {
                // 0 is the value of View.VISIBLE, so this runs only when show is true.
                shutProgress.invoke(Boolean.FALSE);
            }
            linearLayout.setVisibility(visibility);
            return;
        }
        throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
    }

    /**
     * Handed to the offline view as a callback in onViewCreated through RefreshActionRef; each
     * subclass decides what a reload does.
     */
    public abstract void refreshAction();

    /**
     * Shows the no-data view for true and sets it to GONE for false; the offline and reload views
     * are not touched.
     */
    public final void setEmptyVisible(boolean show) {
        FragmentExchangeProductBinding binding = this.dealBind;
        if (binding != null) {
            View view = binding.llNoData;
            Intrinsics.checkNotNullExpressionValue(view, "dealBind.llNoData");
            int visibility = View.GONE;
            if (show) {
                visibility = View.VISIBLE;
            }
            view.setVisibility(visibility);
            return;
        }
        throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
    }

    /**
     * Shows or hides the reload view; noNetwork calls it with false whenever the offline view is
     * shown.
     */
    public final void setProgress(boolean show) {
        FragmentExchangeProductBinding binding = this.dealBind;
        if (binding != null) {
            LinearLayout linearLayout = binding.llReload;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "dealBind.llReload");
            int visibility = View.GONE;
            if (show) {
                visibility = View.VISIBLE;
            }
            linearLayout.setVisibility(visibility);
            return;
        }
        throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
    }

    /**
     * onViewCreated turns this on after the grid's layout manager and spacing are set.
     */
    public final void setRecyclerNestedScrolling(boolean enabled) {
        FragmentExchangeProductBinding binding = this.dealBind;
        if (binding != null) {
            RecyclerView recyclerView = binding.rvDeal;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "dealBind.rvDeal");
            recyclerView.setNestedScrollingEnabled(enabled);
            return;
        }
        throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast makes attachment fail with ClassCastException for a context that is not an
        // Activity.
        this.act = new WeakReference<>((Activity) context);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the container; the binding is stored before the root is
        // returned, so dealBind is set before onViewCreated runs.
        View inflate = layoutInflater.inflate(R.layout.fragment_exchange_product, viewGroup, false);
        FragmentExchangeProductBinding bind = (FragmentExchangeProductBinding) DataBindingUtil.bind(inflate);
        Intrinsics.checkNotNullExpressionValue(bind, "FragmentExchangeProductBinding.bind(view)");
        this.dealBind = bind;
        if (bind != null) {
            return bind.getRoot();
        }
        throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first.
        onVisible();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The offline view is shown when the network check reports no connection and hidden
        // otherwise.
        noNetwork(!ImageHelper.isNetworkAvailable(getContext()));
        FragmentExchangeProductBinding binding = this.dealBind;
        if (binding != null) {
            // Gives the offline view references to noNetwork, setProgress and refreshAction on
            // this fragment.
            binding.noNetwork.setCallbacks(new NoNetworkRef2(this), new SetProgressRef2(this), new RefreshActionRef(this));
            FragmentExchangeProductBinding binding2 = this.dealBind;
            if (binding2 != null) {
                RecyclerView recyclerView = binding2.rvDeal;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "dealBind.rvDeal");
                WeakReference<Activity> weakReference = this.act;
                if (weakReference != null) {
                    // Two spans, orientation 1 (vertical), not reversed, using the activity held
                    // in act.
                    recyclerView.setLayoutManager(new GridLayoutManager(weakReference.get(), 2, 1, false));
                    FragmentExchangeProductBinding binding3 = this.dealBind;
                    if (binding3 != null) {
                        // Span count 2 matches the layout manager, with 10 dp converted by
                        // AppUtils.dpToPx as the spacing.
                        binding3.rvDeal.addItemDecoration(new GridSpacingDecoration(2, AppUtils.dpToPx(10), true));
                        setRecyclerNestedScrolling(true);
                        return;
                    }
                    throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
                }
                throw new UninitializedPropertyAccessException("lateinit property act has not been initialized");
            }
            throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
        }
        throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
    }

    /**
     * Called from onResume and empty here, so a subclass overrides it to act each time the
     * fragment resumes.
     */
    public void onVisible() {
    }
}
