/*
 * Shows daily tasks with a name, description, reward amount, weighted progress bar, icon and
 * receive label, and turns taps on that label into OnTaskActionListener calls. Each bind builds
 * the display from three task fields. The completed value, parsed by ParamUtils.toDigitsInt,
 * chooses between the progress text and the receive label and between the two images. A use value
 * of 1 overrides both with a finished, dimmed look, and completeTimes over times sizes the
 * progress fill. Properties that differ between states are reset on every bind because holders are
 * recycled.
 */
package app.rewards.list;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.tasks.TaskResult;

import java.util.ArrayList;

import app.credit.ui.DailyTaskFragment.OnTaskActionListener;
import app.util.ImageHelper;
import app.util.ParamUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class TaskAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;

    public ArrayList<TaskResult> tasks;
    public OnTaskActionListener listener;
    public Context context;

    /**
     * Theme colour resolved once in the constructor and used for the receive label in the
     * not-completed and finished states.
     */
    public int receiveAbleColor;

    public TaskAdapter(Context context, OnTaskActionListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
        tasks = new ArrayList<>();

        TypedValue typedValueColor = new TypedValue();
        this.context.getTheme().resolveAttribute(R.attr.tvReceiveAble,
                typedValueColor, true);
        receiveAbleColor = typedValueColor.data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TaskHolder(inflater.inflate(R.layout.item_task, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TaskHolder h = (TaskHolder) holder;
        if (tasks == null || tasks.size() == 0) return;
        TaskResult task = tasks.get(position);
        h.nameText.setText(task.getName());
        h.descriptionText.setText(task.getDescription());
        h.amountText.setText(context.getString(R.string.gain_quantity, ParamUtils.intToZeroString(task.getAmount())));

        // The bar is a LinearLayout whose weightSum is times and whose fill child has weight
        // completeTimes, so 2 of 5 fills two fifths of the bar. The existing layout params are
        // edited and set back so that the change is applied.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) h.progressFill.getLayoutParams();
        linearParams.weight = (float) task.getCompleteTimes();
        h.progressBar.setWeightSum(task.getTimes());
        h.progressFill.setLayoutParams(linearParams);
        // Visibility is reset first because a recycled holder may still have the fill hidden from
        // a finished task.
        h.progressFill.setVisibility(View.VISIBLE);
        if (task.getUse() != null && task.getUse() == 1) {
            h.progressFill.setVisibility(View.GONE);
        }

        if (task.getCompleted() != null) {
            TextView receiveText = h.receiveText;
            // A completed value that parses to 0 gets receiveAbleColor and the completeTimes/times
            // text. Any other value gets the grey colour, the bg_rectangle_top_left_rad background
            // and the receive label.
            receiveText.setTextColor(ParamUtils.toDigitsInt(task.getCompleted()) == 0 ? receiveAbleColor : context.getColor(R.color.solarGrey33));
            if (ParamUtils.toDigitsInt(task.getCompleted()) == 0) {
                receiveText.setBackground(null);
                receiveText.setText(context.getString(R.string.complete_times, task.getCompleteTimes(), task.getTimes()));
            } else {
                receiveText.setBackground(context.getDrawable(R.drawable.bg_rectangle_top_left_rad));
                receiveText.setText(context.getString(R.string.receive_able));
            }
            // This check comes after the completed branch, so a finished task overrides the text,
            // background and colour that branch set.
            if (task.getUse() != null && task.getUse() == 1) {
                receiveText.setBackground(null);
                receiveText.setText(context.getString(R.string.task_finish));
                receiveText.setTextColor(receiveAbleColor);
            }

            // The image follows the same completed test as the label, and Glide's
            // DiskCacheStrategy.NONE is passed along with the ic_task_icon drawable.
            ImageHelper.loadImage(
                    context,
                    ImageHelper.ensureHttps(ParamUtils.toDigitsInt(task.getCompleted()) == 0
                            ? task.getImage()
                            : task.getCompletedImage()),
                    h.iconImage,
                    R.drawable.ic_task_icon,
                    DiskCacheStrategy.NONE,
                    false
            );
        }
        // Alpha is reset to 1 before finished tasks are dimmed to 0.5, for the same recycling
        // reason.
        h.itemLayout.setAlpha(1f);
        if (task.getUse() != null && task.getUse() == 1) {
            h.itemLayout.setAlpha(0.5f);
        }
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    public class TaskHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;
        public ImageView iconImage;
        public TextView nameText;
        public TextView descriptionText;
        public TextView amountText;
        public TextView receiveText;
        public LinearLayout progressBar;
        public View progressFill;

        public TaskHolder(View itemView) {
            super(itemView);
            this.itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_task_item);
            this.nameText = itemView.findViewById(R.id.tv_task_name);
            this.descriptionText = itemView.findViewById(R.id.tv_task_description);
            this.amountText = itemView.findViewById(R.id.tv_amount);
            this.receiveText = itemView.findViewById(R.id.tv_receive_able);
            this.iconImage = itemView.findViewById(R.id.img_task_icon);
            this.progressBar = itemView.findViewById(R.id.ll_value_bar);
            this.progressFill = itemView.findViewById(R.id.v_value_bar);
            // Set once per holder. The task is looked up by adapter position at tap time, and
            // NO_POSITION is ignored because the holder is then not bound to a row.
            receiveText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    TaskResult task = tasks.get(position);
                    // The tap is not filtered by completed or use. Any task with both ids non-null
                    // calls onTaskAction with its amount parsed to an int.
                    if (task.getCompletedId() != null && task.getId() != null)
                        listener.onTaskAction(task.getCompletedId(), task.getId(), ParamUtils.toDigitsInt(task.getAmount()));
                }
            });
        }

    }
}
