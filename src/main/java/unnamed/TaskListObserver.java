/*
 * Pushes each task list a LiveData emits into one of CreditTaskActivity's two DailyTaskFragment
 * fields, picked by mode.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.credit.ui.DailyTaskFragment;
import com.solrivex.beststar.activities.CreditTaskActivity;

import java.util.ArrayList;

/** Mode 0 feeds the daily task list, mode 1 the newbie task list. */
public final class TaskListObserver<T> implements Observer {
    public final int mode;

    public final java.lang.Object activity;

    @Override
    public final void onChanged(java.lang.Object value) {
      int mode = this.mode;
      if (mode == 0) {
        // The value must be an ArrayList, or the cast throws ClassCastException.
        ArrayList list = (ArrayList) value;
        // The fragment field is read at each change, so if it is null when a value arrives, the
        // call throws NullPointerException.
        DailyTaskFragment dailyTask = ( (CreditTaskActivity) this.activity ).fgDailyTask;
        dailyTask.updateTaskList(list);
      } else if (mode == 1) {
        ArrayList list = (ArrayList) value;
        DailyTaskFragment newbieTask = ( (CreditTaskActivity) this.activity ).fgNewbieTask;
        newbieTask.updateTaskList(list);
      } else {
        // Other modes throw NullPointerException.
        throw null;
      }
    }

    public TaskListObserver(int i, java.lang.Object obj) {
      this.mode = i;
      this.activity = obj;
    }

}
