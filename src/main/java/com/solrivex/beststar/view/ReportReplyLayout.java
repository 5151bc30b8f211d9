/*
 * Two-step report dialog body: the user first picks a reason from a radio list, then types a
 * reply. The constructor inflates and data-binds the dialog layout. bindSwitchState swaps the
 * bound views between the reason step and the input step, reading the chosen reason from the
 * adapter. switchLayer animates the container between four ConstraintSet scenes chosen by the
 * firstLayer and switchOn fields. The context is cast to Activity in several places, so this
 * layout must be created from an Activity.
 */
package com.solrivex.beststar.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.bocatsports.beta.R;
import com.solrivex.beststar.model.report_item.ReportItemData;
import com.solrivex.beststar.modelnew.comment.CommentBasic;

import java.util.List;

import app.databinding.ReportReplyBinding;
import app.callback.Selectable;
import app.util.AppUtils;

public class ReportReplyLayout<T> extends LinearLayout {

    public ConstraintLayout container;
    public ReportReplyBinding binding;
    public Context context;
    public ReportItemAdapter adapter;
    /**
     * The constructor sets none of these scenes and does not set container, so callers must assign
     * them before the first switchLayer call.
     */
    public ConstraintSet
            firstLayerOnScene,
            firstLayerOffScene,
            secondLayerOnScene,
            secondLayerOffScene;
    public CommentBasic comment;
    /**
     * firstLayer starts true, and together with switchOn it selects which of the four scenes
     * switchLayer applies.
     */
    public boolean firstLayer = true, switchOn;
    public static final int INITIAL_STATE = 0;

    public Selectable reportHelper;

    public ReportReplyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_report_reply, null);
        // -1 is MATCH_PARENT, so the inflated dialog fills this layout in both directions.
        addView(v, -1, -1);
        binding = (ReportReplyBinding) DataBindingUtil.bind(v);
        AppUtils.setupTouchToHideKeyboard((Activity) this.context, findViewById(R.id.ll_report_main));
    }

    public static void bindSwitchState(ReportReplyLayout<?> reportReplyDialog, boolean b) {

        // true shows the reason list, clears any typed reply and lets the window resize for the
        // keyboard; false shows the reply input and pans the window instead.
        if(b) {
            ((Activity) reportReplyDialog.context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            reportReplyDialog.binding.reasonListLayout.setVisibility(View.VISIBLE);
            reportReplyDialog.binding.replyInput.setVisibility(View.GONE);
            reportReplyDialog.binding.titleText.setText(R.string.report_reason);
            reportReplyDialog.binding.actionButton.setText(R.string.next);
            reportReplyDialog.binding.replyInput.getText().clear();
        }
        else {
            reportReplyDialog.binding.reasonListLayout.setVisibility(View.GONE);
            reportReplyDialog.binding.replyInput.setVisibility(View.VISIBLE);
            // The title becomes the report-reason label followed by the name of the item at
            // adapter.selectedIndex; this step is skipped while no adapter is set.
            if(reportReplyDialog.adapter != null)
                reportReplyDialog.binding.titleText.setText(reportReplyDialog.context.getString(R.string.report_reason) + reportReplyDialog.adapter.items.get(reportReplyDialog.adapter.selectedIndex).getName());
            reportReplyDialog.binding.actionButton.setText(R.string.action_send);
            ((Activity) reportReplyDialog.context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    public final void switchLayer(boolean switchOn) {

        // firstLayer is left unchanged here; only the stored switch state is updated.
        this.switchOn = switchOn;

        // Starting a delayed transition before applyTo makes the constraint change animate instead
        // of jumping.
        TransitionManager.beginDelayedTransition(container);
        // For example, firstLayer true and switchOn false picks firstLayerOffScene.
        ConstraintSet scene = firstLayer ? (switchOn ? firstLayerOnScene : firstLayerOffScene) :
                (switchOn ? secondLayerOnScene : secondLayerOffScene);

        Log.d("ReportSwitch", "firstLayer: " + firstLayer + ", switchOn: " + switchOn);
        scene.applyTo(container);
    }

    /**
     * Single-choice list of report reasons; as an inner class it uses the outer layout's context
     * for its inflater.
     */
    public class ReportItemAdapter extends BaseAdapter {

        public List<ReportItemData> items;
        /**
         * Starts at 0, so the first reason shows as checked until the user picks another.
         */
        public int selectedIndex;
        public LayoutInflater inflater;

        public ReportItemAdapter(List<ReportItemData> items) {
            this.items = items;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is not reused.
            View v = inflater.inflate(R.layout.item_single_choice_text, null);
            RadioButton radioButton = v.findViewById(R.id.rad1);
            radioButton.setText(items.get(position).getName());
            radioButton.setChecked(position == selectedIndex);
            // The position is kept in the tag so that the click handler knows which row was
            // tapped.
            radioButton.setTag(position);
            radioButton.setOnClickListener(
                    new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedIndex = (Integer) (view.getTag());
                            // Redrawing every row checks position == selectedIndex again, so only
                            // the tapped button stays checked.
                            ReportReplyLayout.ReportItemAdapter.this.notifyDataSetChanged();
                        }
                    });
            return v;
        }
    }

}
