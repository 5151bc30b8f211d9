/*
 * Handles an action on a task row by sending the task id and reward, both as strings, to the
 * mission-assets request. The callback gets the view model, the row position and the fragment's
 * task type so the matching list can be refreshed.
 */
package app.credit.ui;

import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.home4.TaskRefreshCallback;
import app.home4.TaskViewModel;

public final class DailyTaskActionListener implements DailyTaskFragment.OnTaskActionListener {
    public final DailyTaskFragment fragment;

    public DailyTaskActionListener(DailyTaskFragment dailyTaskFragment) {
        this.fragment = dailyTaskFragment;
    }

    @Override
    public void onTaskAction(int taskId, int reward, int position) {
        TaskViewModel creditTaskVM = this.fragment.creditTaskVM;
        String id = String.valueOf(taskId);
        String amount = String.valueOf(reward);
        String taskType = this.fragment.taskType;
        TaskRefreshCallback callback = new TaskRefreshCallback(creditTaskVM, position, taskType);
        RequestHelper.execute(RetrofitClient.getApi(true).setMissionAssets(id, amount), callback);
    }
}
