/*
 * Shows the daily attendance list. On view creation it builds a RecyclerView adapter and sends
 * that list's day clicks through AttendanceDayListener to the TaskViewModel. It then starts two
 * network requests whose callbacks report into the same view model. The view model comes from the
 * constructor or, when the system re-creates the fragment, from the activity in onAttach, so it is
 * set before onViewCreated runs. Looked-up views are cached by id, and the cache is emptied when
 * the view is destroyed.
 */
package app.credit.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;

import java.util.HashMap;

import app.rewards.list.AttendanceAdapter;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.home4.AttendanceContentCallback;
import app.home4.AttendanceStatusCallback;
import app.home4.TaskViewModel;

public final class AttendanceFragment extends Fragment {
    public AttendanceAdapter attendanceAdapter;
    /**
     * Raw map from view id to looked-up view. findCachedView creates it on first use, and
     * onDestroyView clears it so views from an old layout are not handed out again.
     */
    public HashMap viewCache;
    public TaskViewModel creditTaskVM;

    /** The system re-creates the fragment with this; onAttach then takes the activity's view model. */
    public AttendanceFragment() {
        super();
    }

    public AttendanceFragment(TaskViewModel creditTaskVM) {
        super();
        this.creditTaskVM = creditTaskVM;
    }

    // Looks up a view in the fragment's root view and caches it by id.
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before onCreateView has returned, or after the view is gone, there is no root, so
            // null is returned and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_attendance, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Filled only when the no-argument constructor was used; a view model passed to the other
        // constructor is kept.
        if (creditTaskVM == null) {
            creditTaskVM = ViewModelProviders.of(requireActivity()).get(TaskViewModel.class);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Context context = getContext();
        attendanceAdapter = new AttendanceAdapter(context, new AttendanceDayListener(this));
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rv_attendance);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        recyclerView = (RecyclerView) findCachedView(R.id.rv_attendance);
        recyclerView.setAdapter(attendanceAdapter);
        ((RecyclerView) findCachedView(R.id.rv_attendance)).setNestedScrollingEnabled(false);
        ((RecyclerView) findCachedView(R.id.rv_attendance)).setFocusable(false);
        // The status and content requests run independently, and both callbacks write into
        // creditTaskVM, so onAttach must already have set it.
        RequestHelper.execute(RetrofitClient.getApi(true).getDailyAttendanceStatus(), new AttendanceStatusCallback(creditTaskVM, false));
        RequestHelper.execute(RetrofitClient.getApi(false).getDailyAttendanceContent(), new AttendanceContentCallback(creditTaskVM));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Implemented by AttendanceDayListener, which passes the second argument on to setAttendance.
     */
    public interface OnDaySelectedListener {
        void onDaySelected(String day, int is);
    }
}
