/*
 * Shows one list of credit tasks, daily or newbie, chosen by taskType. The constructor takes the
 * view model and task type and also stores the type in the arguments. After a re-creation,
 * onAttach reads the type back and takes the activity's view model. onViewCreated sets up the
 * adapter, whose row actions go through DailyTaskActionListener, and asks the view model to load
 * the matching list; updateTaskList then puts the results into that adapter.
 */
package app.credit.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.tasks.TaskResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.rewards.list.TaskAdapter;
import app.util.AppConstants;
import app.home4.TaskViewModel;

public final class DailyTaskFragment extends Fragment {
    public TaskAdapter taskAdapter;
    public HashMap viewCache;
    public TaskViewModel creditTaskVM;
    public String taskType;

    /** The system re-creates the fragment with this; onAttach then sets both fields. */
    public DailyTaskFragment() {
        super();
    }

    public DailyTaskFragment(TaskViewModel creditTaskVM, String taskType) {
        super();
        this.creditTaskVM = creditTaskVM;
        this.taskType = taskType;
        Bundle args = new Bundle();
        // Stored in the arguments because the system restores a fragment's arguments on
        // re-creation but not its fields; onAttach reads this same key.
        args.putString("taskType", taskType);
        setArguments(args);
    }

    // Looks up a view in the fragment's root view and caches it by id.
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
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
        return inflater.inflate(R.layout.fragment_credit_daily_task, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both fields are filled together here, and only when the no-argument constructor was
        // used.
        if (creditTaskVM == null) {
            creditTaskVM = ViewModelProviders.of(requireActivity()).get(TaskViewModel.class);
            taskType = requireArguments().getString("taskType");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        taskAdapter = new TaskAdapter(activity, new DailyTaskActionListener(this));
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.rv_task);
        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        recyclerView2 = (RecyclerView) findCachedView(R.id.rv_task);
        recyclerView2.setAdapter(taskAdapter);
        // A task type that matches neither key loads nothing, so the list stays empty.
        if (Objects.equals(AppConstants.dailyTaskKey, this.taskType)) {
            creditTaskVM.loadDailyTasks(false);
        } else if (Objects.equals(AppConstants.newbieTaskKey, this.taskType)) {
            creditTaskVM.loadNewbieTasks(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Does nothing when the fragment has no context. An empty list shows the two no-data texts and
     * leaves the adapter's rows as they were. A non-empty list replaces every row and redraws.
     */
    public final void updateTaskList(ArrayList<TaskResult> dataList) {
        if (getContext() == null) {
        } else {
            if (dataList.size() == 0) {
                TextView textView = (TextView) findCachedView(R.id.tv_no_data_title);
                textView.setVisibility(View.VISIBLE);
                textView = (TextView) findCachedView(R.id.tv_no_data_sub);
                textView.setVisibility(View.VISIBLE);
            }
            TaskAdapter adapter = taskAdapter;
            // The adapter is null until onViewCreated runs, and in that case the data is dropped.
            if (adapter != null && dataList.size() != 0) {
                adapter.tasks.clear();

                adapter.tasks.addAll(dataList);

                adapter.notifyDataSetChanged();
            }
        }
    }

    public interface OnTaskActionListener {
        void onTaskAction(int taskId, int reward, int position);
    }
}
