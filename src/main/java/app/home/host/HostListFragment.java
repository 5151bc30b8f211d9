package app.home.host;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.host.HostCallback;
import app.databinding.FragmentMoreHostBinding;
import app.home.BroadcasterAdapter;
import app.home4.FocusToggleObserver;
import app.home4.HostListVM;
import app.net.RequestHelper;
import app.util.ImageHelper;
import app.util.IntentHelper;
import app.util.NullHelper;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.host.HostBasic;

import java.util.ArrayList;

import o.v.c.j;

import s.m.a.e;
import s.o.p;
import s.o.u_2;

/**
 * List of hosts with pull-to-refresh.
 */
public final class HostListFragment extends Fragment implements HostCallback {
    /**
     * This chooses which view-model data O observes. It is read only there, so it must be set
     * before O runs.
     */
    public boolean isMoreMode;
    /**
     * This is set by setFollowed and showHostError. j0 reloads once and clears it.
     */
    public boolean needsRefresh;
    public BroadcasterAdapter adapter;
    public FragmentMoreHostBinding binding;
    public HostListVM viewModel;
    /**
     * This is set in O only when an activity is present. The toast observers, setFollowed and
     * showHostError throw while it is null.
     */
    public e activity;

    /**
     * This observer is shared by both modes. It shows the empty label for an empty list and hands
     * the list to the adapter.
     */
    public final p<ArrayList<HostBasic>> hostListObserver = new p() {

        @Override
        public final void a(Object obj) {
            ArrayList list = (ArrayList) obj;
            HostListFragment hostListFragment = HostListFragment.this;
            boolean isEmpty = list.isEmpty();
            FragmentMoreHostBinding fragmentMoreHostBinding = hostListFragment.binding;
            if (fragmentMoreHostBinding == null) {
                j.k("dealBind");
                throw null;
            }
            TextView textView = fragmentMoreHostBinding.tvNoHost;
            j.d(textView, "dealBind.tvNoHost");
            if (isEmpty) {
                // 0 is VISIBLE and 8 is GONE.
                textView.setVisibility(0);
            } else {
                textView.setVisibility(8);
            }
            BroadcasterAdapter broadcasterAdapter = HostListFragment.this.adapter;
            if (broadcasterAdapter != null) {
                j.d(list, "data");
                j.e(list, "data");
                // The adapter keeps this list object itself, not a copy.
                broadcasterAdapter.dealList = list;
                broadcasterAdapter.notifyDataSetChanged();
            } else {
                j.k("dealAdapter");
                throw null;
            }
        }
    };

    /**
     * Reloads through the view model. The spinner is turned off after 1000 ms whatever the
     * request's state.
     */
    public final SwipeRefreshLayout.h refreshListener = new SwipeRefreshLayout.h() {

        @Override
        public final void a() {
            HostListVM hostViewModel = HostListFragment.this.viewModel;
            if (hostViewModel != null) {
                hostViewModel.loadHosts();

                // Stop the refresh animation after one second
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        // The binding is never cleared in this class, so a null one here throws
                        // rather than returning.
                        FragmentMoreHostBinding binding = HostListFragment.this.binding;
                        if (binding != null) {
                            SwipeRefreshLayout swipeRefreshLayout = binding.moreHostRefresh;
                            j.d(swipeRefreshLayout, "dealBind.moreHostRefresh");
                            if (swipeRefreshLayout.c) {
                                FragmentMoreHostBinding binding2 = HostListFragment.this.binding;
                                if (binding2 != null) {
                                    SwipeRefreshLayout swipeRefreshLayout2 = binding2.moreHostRefresh;
                                    j.d(swipeRefreshLayout2, "this.dealBind.moreHostRefresh");
                                    swipeRefreshLayout2.setRefreshing(false);
                                    return;
                                }
                                j.k("dealBind");
                                throw null;
                            }
                            return;
                        }
                        j.k("dealBind");
                        throw null;
                    }
                }, 1000L);
                return;
            }
            j.k("dealVM");
            throw null;
        }
    };

    @Override
    public final void O(Bundle bundle) {
        this.C = true;

        // Get the activity and the view model scoped to it.
        if (p() == null) {
            // With no activity, no view model or observers are set up, and refresh, a0, j0 and
            // showHost then throw.
            return;
        }
        e fragmentActivity = p();
        j.c(fragmentActivity);
        this.activity = fragmentActivity;
        if (fragmentActivity == null) {
            j.k("act");
            throw null;
        }
        u_2 model = s.h.b.f.w0(fragmentActivity).a(HostListVM.class);
        j.d(model, "ViewModelProviders.of(ac\u2026t(HostListVM::class.java)");
        HostListVM hostViewModel = (HostListVM) model;
        this.viewModel = hostViewModel;

        // Set the host observers based on the mode.
        if (this.isMoreMode) {
            if (hostViewModel == null) {
                j.k("dealVM");
                throw null;
            }
            hostViewModel.liveHosts.e(J(), this.hostListObserver);
            HostListVM hostViewModel2 = this.viewModel;
            if (hostViewModel2 == null) {
                j.k("dealVM");
                throw null;
            }
            hostViewModel2.errorMessage.e(J(), new ToastMessageObserver<>(this));
            HostListVM hostViewModel3 = this.viewModel;
            if (hostViewModel3 == null) {
                j.k("dealVM");
                throw null;
            }
            hostViewModel3.hostCount.e(J(), new ToastResIdObserver<>(this));
        } else {
            if (hostViewModel == null) {
                j.k("dealVM");
                throw null;
            }
            hostViewModel.hosts.e(J(), this.hostListObserver);
        }
    }

    @Override
    public final View X(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j.e(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_more_host, viewGroup, false);
        j.d(inflate, "inflater.inflate(R.layou\u2026more_host, parent, false)");
        FragmentMoreHostBinding bind = (FragmentMoreHostBinding) ViewDataBinding.a(null, inflate, R.layout.fragment_more_host);
        j.d(bind, "FragmentMoreHostBinding.bind(view)");
        this.binding = bind;
        if (bind != null) {
            return bind.c;
        }
        j.k("dealBind");
        throw null;
    }

    @Override
    public final void Z() {
        this.C = true;
    }

    /**
     * This disposes the view model's subscriptions and throws if O never created the view model.
     */
    @Override
    public final void a0() {
        this.C = true;
        HostListVM hostViewModel = this.viewModel;
        if (hostViewModel != null) {
            hostViewModel.compositeDisposable.g();
            n().a();
            return;
        }
        j.k("dealVM");
        throw null;
    }

    /**
     * Sends a request to follow or unfollow the host.
     */
    @Override
    public final void showHost(HostBasic hostBasic) {
        j.e(hostBasic, "host");
        HostListVM hostViewModel = this.viewModel;
        if (hostViewModel != null) {
            j.e(hostBasic, "host");
            // A missing focus state counts as not followed.
            String hostId = NullHelper.zeroIfNull(hostBasic.getId());
            j.d(hostId, "NullHelper.zeroIfNull(host.id)");
            Boolean isFocus = hostBasic.isFocus();
            if (isFocus == null) {
                isFocus = Boolean.FALSE;
            }
            j.d(isFocus, "NullHelper.falseIfNull(host.isFocus)");
            // Sends the opposite of the current state: "0" when followed, "1" when not.
            String str = isFocus.booleanValue() ? "0" : "1";
            RequestHelper.setFocus(new FocusToggleObserver(hostViewModel, str, hostBasic), hostId, str);
            return;
        }
        j.k("dealVM");
        throw null;
    }

    /**
     * Reloads at most once per flag, clearing the flag before the request.
     */
    @Override
    public final void j0() {
        this.C = true;
        if (this.needsRefresh) {
            this.needsRefresh = false;
            HostListVM hostViewModel = this.viewModel;
            if (hostViewModel != null) {
                hostViewModel.loadHosts();
            } else {
                j.k("dealVM");
                throw null;
            }
        }
    }

    @Override
    public final void n0(View view, Bundle bundle) {
        j.e(view, "view");
        // The adapter receives this fragment as its HostCallback.
        this.adapter = new BroadcasterAdapter(this);

        // Initialize RecyclerView
        FragmentMoreHostBinding fragmentMoreHostBinding = this.binding;
        if (fragmentMoreHostBinding != null) {
            RecyclerView recyclerView = fragmentMoreHostBinding.rvMoreHost;
            j.d(recyclerView, "dealBind.rvMoreHost");
            t();
            // 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
            FragmentMoreHostBinding fragmentMoreHostBinding2 = this.binding;
            if (fragmentMoreHostBinding2 != null) {
                RecyclerView recyclerView2 = fragmentMoreHostBinding2.rvMoreHost;
                j.d(recyclerView2, "dealBind.rvMoreHost");
                BroadcasterAdapter broadcasterAdapter = this.adapter;
                if (broadcasterAdapter != null) {
                    recyclerView2.setAdapter(broadcasterAdapter);

                    // Pull to refresh the host list
                    FragmentMoreHostBinding fragmentMoreHostBinding3 = this.binding;
                    if (fragmentMoreHostBinding3 != null) {
                        fragmentMoreHostBinding3.moreHostRefresh.setOnRefreshListener(this.refreshListener);
                        FragmentMoreHostBinding fragmentMoreHostBinding4 = this.binding;
                        if (fragmentMoreHostBinding4 != null) {
                            fragmentMoreHostBinding4.moreHostRefresh.setColorSchemeColors(ImageHelper.getThemeColor(t(), R.attr.mainAppColor));
                            return;
                        }
                        j.k("dealBind");
                        throw null;
                    }
                    j.k("dealBind");
                    throw null;
                }
                j.k("dealAdapter");
                throw null;
            }
            j.k("dealBind");
            throw null;
        }
        j.k("dealBind");
        throw null;
    }

    /**
     * Accessor used by the toast observers; it throws if O never set the activity.
     */
    public static final e activityOf(HostListFragment hostListFragment) {
        e activity = hostListFragment.activity;
        if (activity == null) {
            j.k("act");
            throw null;
        }
        return activity;
    }

    /**
     * Opens the host's live room and marks the host list to be refreshed on return.
     */
    @Override
    public final void setFollowed(String str, boolean z) {
        j.e(str, "roomNum");
        // The flag is set before leaving, so j0 reloads the list on return.
        this.needsRefresh = true;
        e eVar = this.activity;
        if (eVar == null) {
            j.k("act");
            throw null;
        }
        IntentHelper.openLiveRoom(eVar, str, "", !z);
    }

    @Override
    public final void showHostError() {
        // The list is reloaded on the next j0 after the login prompt.
        this.needsRefresh = true;
        e eVar = this.activity;
        if (eVar == null) {
            j.k("act");
            throw null;
        }
        ImageHelper.showConfirmDialog(eVar, R.string.dialog_title_notlogin, R.string.login_reminder);
    }
}
