/*
 * After a task reward request completes, adds the task's points to the current user's
 * brokenStarAmount and reloads the matching task list with refresh forced. type picks the list:
 * dailyTaskKey reloads daily tasks, newbieTaskKey reloads newbie tasks, and any other value only
 * adds the points. The response string is ignored. On error onComplete does not run, so nothing
 * changes.
 */
package app.home4;

import app.util.AppConstants;
import app.util.SessionManager;
import app.util.UserInfo;

public class TaskRefreshCallback implements app.callback.rx.SubscriberCallback<String> {
    public final TaskViewModel taskViewModel;
    public final String type;
    public final int points;

    public TaskRefreshCallback(TaskViewModel taskViewModel, int points, String type) {
        this.taskViewModel = taskViewModel;
        this.points = points;
        this.type = type;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(String msg) {
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        UserInfo user = SessionManager.getCurrentUser();

        user.brokenStarAmount = user.brokenStarAmount + this.points;
        if (AppConstants.dailyTaskKey.equals(this.type)) {
            taskViewModel.loadDailyTasks(true);
        } else if (AppConstants.newbieTaskKey.equals(this.type)) {
            taskViewModel.loadNewbieTasks(true);
        }
    }
}
