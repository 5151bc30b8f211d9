/*
 * Holds task screen state: daily and newbie task lists, attendance entries, attendance content and
 * referral data, each published through its own MutableLiveData. The load methods republish a
 * cached list when refresh is false and the cache is non-empty. Otherwise they send a request and
 * let a callback fill both the live data and the cache. Callbacks in this package write these
 * public fields directly, and most add their subscriptions to disposables. The callback that
 * setAttendance creates ends by calling loadAttendance with refresh true.
 */
package app.home4;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.solrivex.beststar.modelnew.tasks.DailyAttendanceContent;
import com.solrivex.beststar.modelnew.tasks.DailyAttendanceResult;
import com.solrivex.beststar.modelnew.tasks.DailyTask;
import com.solrivex.beststar.modelnew.tasks.NewbieTask;
import com.solrivex.beststar.modelnew.tasks.ReferralRegisterData;
import com.solrivex.beststar.modelnew.tasks.ReferralSet;
import com.solrivex.beststar.modelnew.tasks.TaskResult;

import java.util.ArrayList;
import java.util.Collections;

import app.callback.rx.SubscriberCallback;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.common.util.text.LiveDataUtils;
import androidx.lifecycle.MutableLiveData;

/** app.home4.TaskViewModel */
public class TaskViewModel extends androidx.lifecycle.AndroidViewModel {
    public final Context context;
    /**
     * The tag is taken from HomeViewModel's simple name, so this class's log lines appear under
     * that name.
     */
    public static final String TAG = HomeViewModel.class.getSimpleName();
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public final MutableLiveData<ArrayList<TaskResult>> dailyTaskLive = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<TaskResult>> newbieTaskLive = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<DailyAttendanceResult>> attendanceLive = new MutableLiveData<>();
    public final MutableLiveData<DailyAttendanceContent> attendanceContentLive = new MutableLiveData<>();
    public final MutableLiveData<ReferralSet> referralSetLive = new MutableLiveData<>();
    public final MutableLiveData<ReferralRegisterData> referralDataLive = new MutableLiveData<>();
    /**
     * These caches start empty, so the first load of each list always sends a request.
     */
    public ArrayList<TaskResult> dailyTaskList = new ArrayList<>();
    public ArrayList<TaskResult> newbieTaskList = new ArrayList<>();
    public ArrayList<DailyAttendanceResult> attendanceList = new ArrayList<>();

    public TaskViewModel(Application application) {
        super(application);
        this.context = application.getApplicationContext();
    }

    /**
     * Sorts the given list in place and returns that same list object.
     */
    public static ArrayList<TaskResult> sortTasks(TaskViewModel taskViewModel, ArrayList<TaskResult> tasks) {
        Collections.sort(tasks, new TaskResultComparator(taskViewModel));
        return tasks;
    }
    /**
     * With refresh false and a non-empty cache, republishes the cached entries without a request.
     * Otherwise DailyAttendanceCallback fetches entries and updates both the live data and the
     * cache.
     */
    public static void loadAttendance(TaskViewModel viewModel, final boolean refresh) {
        if (!refresh && viewModel.attendanceList.size() != 0) {
            viewModel.attendanceLive.setValue(viewModel.attendanceList);
        } else {
            SubscriberCallback callback = new DailyAttendanceCallback(viewModel);
            RequestHelper.execute(RetrofitClient.getApi(true).getDailyAttendance(), callback);
        }
    }

    public void loadDailyTasks(final boolean refresh) {
        if (!refresh && dailyTaskList.size() != 0) {
            dailyTaskLive.setValue(dailyTaskList);
        } else {
            SubscriberCallback callback = new app.callback.rx.SubscriberCallback<DailyTask>() {
                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    disposables.add(d);
                }

                @SuppressLint("NewApi")
                @Override
                public void onNext(DailyTask newDailyTask) {
                    if (newDailyTask != null) {
                        // Both lines sort the same list object in place, so the live value and
                        // dailyTaskList share one sorted list.
                        dailyTaskLive.setValue(sortTasks(TaskViewModel.this, newDailyTask.getResult()));
                        dailyTaskList = sortTasks(TaskViewModel.this, newDailyTask.getResult());
                    } else {
                        // A null response empties the live data but keeps the old cache, so a
                        // later non-refresh load still returns the previous tasks.
                        LiveDataUtils.setEmpty(dailyTaskLive);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Errors are only logged, and the live data keeps its previous value.
                    Log.d(TAG, "getDailytasks onError: " + e);
                }

                @Override
                public void onComplete() {

                }
            };
            RequestHelper.execute(RetrofitClient.getApi(true).getDailyTasks(), callback);
        }
    }

    /**
     * Follows the same cache-or-request steps as loadDailyTasks, but for newbie tasks and their
     * own cache.
     */
    public void loadNewbieTasks(final boolean refresh) {
        if (!refresh && newbieTaskList.size() != 0) {
            newbieTaskLive.setValue(newbieTaskList);
        } else {
            SubscriberCallback callback = new app.callback.rx.SubscriberCallback<NewbieTask>() {
                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    disposables.add(d);
                }

                @SuppressLint("NewApi")
                @Override
                public void onNext(NewbieTask newNewbieTask) {
                    if (newNewbieTask != null) {
                        newbieTaskLive.setValue(sortTasks(TaskViewModel.this, newNewbieTask.getResult()));
                        newbieTaskList = sortTasks(TaskViewModel.this, newNewbieTask.getResult());
                    } else {
                        LiveDataUtils.setEmpty(newbieTaskLive);
                    }

                }

                @Override
                public void onError(Throwable e) {
                    Log.d(TAG, "getNewbietasks onError: " + e);
                }

                @Override
                public void onComplete() {

                }
            };
            RequestHelper.execute(RetrofitClient.getApi(true).getNewbieTasks(), callback);
        }
    }

    /**
     * The dayCount is later added to the user's star amount by SetAttendanceCallback when the
     * response has results.
     */
    public void setAttendance(int dayCount) {
        SubscriberCallback callback = new SetAttendanceCallback(this, dayCount);
        RequestHelper.execute(RetrofitClient.getApi(true).setAttendanceStatus(), callback);
    }


}
