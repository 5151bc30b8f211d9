/*
 * Displays hosts from an activity-scoped HostViewModel in a RecyclerView with pull-to-refresh,
 * follow and unfollow requests, and toasts in one mode. The lifecycle fills the fields in order:
 * onCreateView sets the binding, onViewCreated builds the adapter and wires the list and refresh
 * control, and onActivityCreated stores the activity and view model and attaches observers.
 * hostListObserver feeds every list update into the adapter and the empty-list label. The
 * needsRefresh flag links setFollowed and showHostError to onResume, which reloads once when the
 * user comes back.
 */
package app.home.host;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.host.HostCallback;
import app.databinding.FragmentMoreHostBinding;
import app.home.BroadcasterAdapter;
import app.home4.FocusToggleObserver;
import app.home4.HostViewModel;
import app.net.RequestHelper;
import app.util.ImageHelper;
import app.util.IntentHelper;
import app.util.ParamUtils;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.host.HostBasic;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

/**
 * List of hosts with pull-to-refresh.
 */
public final class HostListFragment extends Fragment implements HostCallback {
    /**
     * This chooses which view-model data onActivityCreated observes. It is read only there, so
     * it must be set before onActivityCreated runs.
     */
    public boolean isMoreMode;
    /**
     * This is set by setFollowed and showHostError. onResume reloads once and clears it.
     */
    public boolean needsRefresh;
    /**
     * The adapter is created in onViewCreated. hostListObserver throws an
     * UninitializedPropertyAccessException if a list arrives while it is still null.
     */
    public BroadcasterAdapter adapter;
    /**
     * This is set in onCreateView and cleared in onDestroyView, so code that outlives the view
     * must check it for null.
     */
    public FragmentMoreHostBinding binding;
    /**
     * This comes from the activity's ViewModel store, so fragments of the same activity share one
     * instance.
     */
    public HostViewModel viewModel;
    /**
     * This is set in onActivityCreated only when an activity is present. The toast observers,
     * setFollowed and showHostError throw while it is null.
     */
    public FragmentActivity activity;

    /**
     * Both modes use this observer. It toggles the empty-list label and swaps the whole list into
     * the adapter.
     */
    public final Observer<ArrayList<HostBasic>> hostListObserver = new Observer() {

        @Override
        public final void onChanged(Object obj) {
            // A null value would throw a NullPointerException at isEmpty.
            ArrayList list = (ArrayList) obj;
            HostListFragment hostListFragment = HostListFragment.this;
            boolean isEmpty = list.isEmpty();
            FragmentMoreHostBinding fragmentMoreHostBinding = hostListFragment.binding;
            // Unlike the delayed refresh task, this path throws when the binding is null instead
            // of returning.
            if (fragmentMoreHostBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dealBind");
                throw null;
            }
            TextView textView = fragmentMoreHostBinding.tvNoHost;
            Intrinsics.checkNotNullExpressionValue(textView, "dealBind.tvNoHost");
            // For example, an empty list shows tvNoHost, and a list of three hosts hides it.
            if (isEmpty) {
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
            BroadcasterAdapter broadcasterAdapter = HostListFragment.this.adapter;
            if (broadcasterAdapter != null) {
                Intrinsics.checkNotNullExpressionValue(list, "data");
                Intrinsics.checkNotNullParameter(list, "data");
                // The adapter keeps a reference to this list rather than a copy.
                // notifyDataSetChanged then redraws every row.
                broadcasterAdapter.dealList = list;
                broadcasterAdapter.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dealAdapter");
                throw null;
            }
        }
    };

    /**
     * A pull reloads the hosts and then stops the spinner on a fixed timer, not when the load
     * finishes.
     */
    public final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public final void onRefresh() {
            HostViewModel hostViewModel = HostListFragment.this.viewModel;
            if (hostViewModel != null) {
                hostViewModel.loadHosts();

                // Stop the refresh animation after one second
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        // The binding is cleared when the view is destroyed, so a null one here
                        // returns without doing anything.
                        FragmentMoreHostBinding binding = HostListFragment.this.binding;
                        if (binding != null) {
                            SwipeRefreshLayout swipeRefreshLayout = binding.moreHostRefresh;
                            Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "dealBind.moreHostRefresh");
                            // The spinner is switched off only if it is still showing.
                            if (swipeRefreshLayout.isRefreshing()) {
                                FragmentMoreHostBinding binding2 = HostListFragment.this.binding;
                                if (binding2 != null) {
                                    SwipeRefreshLayout swipeRefreshLayout2 = binding2.moreHostRefresh;
                                    Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout2, "this.dealBind.moreHostRefresh");
                                    swipeRefreshLayout2.setRefreshing(false);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("dealBind");
                                throw null;
                            }
                            return;
                        }
                        return;
                    }
                }, 1000L);
                return;
            }
            // This is reached only when onActivityCreated returned early and never set the view
            // model.
            Intrinsics.throwUninitializedPropertyAccessException("dealVM");
            throw null;
        }
    };

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        // Get the activity and the view model scoped to it.
        if (getActivity() == null) {
            // With no activity, no view model or observers are set up, and refresh, onDetach,
            // onResume and showHost then throw.
            return;
        }
        FragmentActivity fragmentActivity = getActivity();
        Intrinsics.checkNotNull(fragmentActivity);
        // The stored activity is later used for toasts, the login dialog and opening live rooms.
        this.activity = fragmentActivity;
        if (fragmentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("act");
            throw null;
        }
        // Because the scope is the activity, the instance outlives this fragment's view and is
        // shared with other fragments.
        ViewModel model = androidx.lifecycle.ViewModelProviders.of(fragmentActivity).get(HostViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders.of(ac\u2026t(HostViewModel::class.java)");
        HostViewModel hostViewModel = (HostViewModel) model;
        this.viewModel = hostViewModel;

        // Set the host observers based on the mode.
        if (this.isMoreMode) {
            if (hostViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dealVM");
                throw null;
            }
            // getViewLifecycleOwner removes the observers when the view is destroyed. This works
            // here because onActivityCreated runs after onCreateView has made the view.
            hostViewModel.liveHosts.observe(getViewLifecycleOwner(), this.hostListObserver);
            HostViewModel hostViewModel2 = this.viewModel;
            if (hostViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dealVM");
                throw null;
            }
            // Strings posted to errorMessage are shown as toasts.
            hostViewModel2.errorMessage.observe(getViewLifecycleOwner(), new ToastMessageObserver<>(this));
            HostViewModel hostViewModel3 = this.viewModel;
            if (hostViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dealVM");
                throw null;
            }
            // hostCount values are treated as string resource ids, which ToastResIdObserver
            // resolves to text.
            hostViewModel3.hostCount.observe(getViewLifecycleOwner(), new ToastResIdObserver<>(this));
        } else {
            if (hostViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dealVM");
                throw null;
            }
            // In the default mode only the hosts list is observed, and no toasts are shown.
            hostViewModel.hosts.observe(getViewLifecycleOwner(), this.hostListObserver);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_more_host, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026more_host, parent, false)");
        FragmentMoreHostBinding bind = FragmentMoreHostBinding.bind(inflate);
        Intrinsics.checkNotNullExpressionValue(bind, "FragmentMoreHostBinding.bind(view)");
        this.binding = bind;
        if (bind != null) {
            return bind.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("dealBind");
        throw null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // A null binding lets the delayed refresh task return instead of touching a destroyed
        // view.
        this.binding = null;
    }

    /**
     * This disposes the view model's subscriptions and throws if onActivityCreated never created
     * the view model.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
        HostViewModel hostViewModel = this.viewModel;
        if (hostViewModel != null) {
            // The subscriptions are cleared first. getViewModelStore then clears only the
            // fragment's own store, which does not hold HostViewModel because it came from the
            // activity.
            hostViewModel.compositeDisposable.clear();
            getViewModelStore().clear();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dealVM");
        throw null;
    }

    /**
     * Sends a request to follow or unfollow the host.
     */
    @Override
    public final void showHost(HostBasic hostBasic) {
        Intrinsics.checkNotNullParameter(hostBasic, "host");
        HostViewModel hostViewModel = this.viewModel;
        if (hostViewModel != null) {
            Intrinsics.checkNotNullParameter(hostBasic, "host");
            String hostId = ParamUtils.intToZeroString(hostBasic.getId());
            Intrinsics.checkNotNullExpressionValue(hostId, "NullHelper.zeroIfNull(host.id)");
            Boolean isFocus = hostBasic.isFocus();
            // A missing isFocus value is treated as not followed.
            if (isFocus == null) {
                isFocus = Boolean.FALSE;
            }
            Intrinsics.checkNotNullExpressionValue(isFocus, "NullHelper.falseIfNull(host.isFocus)");
            // The flag sent is the opposite of the current state. A followed host sends "0" and an
            // unfollowed or null one sends "1". The same flag, the view model and the host go to
            // FocusToggleObserver.
            String str = isFocus.booleanValue() ? "0" : "1";
            RequestHelper.setFocus(new FocusToggleObserver(hostViewModel, str, hostBasic), hostId, str);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dealVM");
        throw null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.needsRefresh) {
            // The flag is cleared before the reload, so each setFollowed or showHostError call
            // causes at most one reload.
            this.needsRefresh = false;
            HostViewModel hostViewModel = this.viewModel;
            if (hostViewModel != null) {
                hostViewModel.loadHosts();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dealVM");
                throw null;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The adapter receives this fragment as its HostCallback.
        this.adapter = new BroadcasterAdapter(this);

        // Initialize RecyclerView
        FragmentMoreHostBinding fragmentMoreHostBinding = this.binding;
        if (fragmentMoreHostBinding != null) {
            RecyclerView recyclerView = fragmentMoreHostBinding.rvMoreHost;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "dealBind.rvMoreHost");
            getContext();
            // Orientation 1 is vertical, and false keeps the normal top-to-bottom order.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            FragmentMoreHostBinding fragmentMoreHostBinding2 = this.binding;
            if (fragmentMoreHostBinding2 != null) {
                RecyclerView recyclerView2 = fragmentMoreHostBinding2.rvMoreHost;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "dealBind.rvMoreHost");
                BroadcasterAdapter broadcasterAdapter = this.adapter;
                if (broadcasterAdapter != null) {
                    recyclerView2.setAdapter(broadcasterAdapter);

                    // Pull to refresh the host list
                    FragmentMoreHostBinding fragmentMoreHostBinding3 = this.binding;
                    if (fragmentMoreHostBinding3 != null) {
                        fragmentMoreHostBinding3.moreHostRefresh.setOnRefreshListener(this.refreshListener);
                        FragmentMoreHostBinding fragmentMoreHostBinding4 = this.binding;
                        if (fragmentMoreHostBinding4 != null) {
                            // The spinner is tinted with the theme's mainAppColor attribute.
                            fragmentMoreHostBinding4.moreHostRefresh.setColorSchemeColors(ImageHelper.getThemeColor(getContext(), R.attr.mainAppColor));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("dealBind");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("dealBind");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dealAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dealBind");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dealBind");
        throw null;
    }

    /**
     * Accessor used by the toast observers; it throws if onActivityCreated never set the
     * activity.
     */
    public static final FragmentActivity activityOf(HostListFragment hostListFragment) {
        // The toast observers call this to reach the activity, because it is kept in an instance
        // field.
        FragmentActivity activity = hostListFragment.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("act");
            throw null;
        }
        return activity;
    }

    /**
     * Opens the host's live room and marks the host list to be refreshed on return.
     */
    @Override
    public final void setFollowed(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "roomNum");
        // The flag is set before leaving, so onResume reloads the list on return.
        this.needsRefresh = true;
        FragmentActivity eVar = this.activity;
        if (eVar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("act");
            throw null;
        }
        // The room number goes through as given, an empty string is passed as the third argument,
        // and the boolean is passed inverted.
        IntentHelper.openLiveRoom(eVar, str, "", !z);
    }

    @Override
    public final void showHostError() {
        // The list is reloaded on the next onResume after the login prompt.
        this.needsRefresh = true;
        FragmentActivity eVar = this.activity;
        if (eVar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("act");
            throw null;
        }
        // A confirm dialog with the not-logged-in title and the login reminder text.
        ImageHelper.showConfirmDialog(eVar, R.string.dialog_title_notlogin, R.string.login_reminder);
    }
}
