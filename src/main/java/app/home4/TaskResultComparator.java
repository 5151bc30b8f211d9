/*
 * Sorts tasks in ascending order of use times 1000 plus od, with both values read through
 * ParamUtils.toDigitsInt. For example, use 1 and od 5 give 1005, which sorts after use 0 and od
 * 900, which give 900.
 */
package app.home4;

import com.solrivex.beststar.modelnew.tasks.TaskResult;

import java.util.Comparator;

import app.util.ParamUtils;

public class TaskResultComparator implements Comparator {

// 依據 use * 1000 + od 確認排序
    @Override
    public int compare(Object o1, Object o2) {
        TaskResult p1 = (TaskResult) o1;
        TaskResult p2 = (TaskResult) o2;
        return ParamUtils.toDigitsInt(p1.getOd()) + ParamUtils.toDigitsInt(p1.getUse())*1000 -
                (ParamUtils.toDigitsInt(p2.getOd()) + ParamUtils.toDigitsInt(p2.getUse())*1000);
    }

    public TaskResultComparator(TaskViewModel viewModel) {}
}
