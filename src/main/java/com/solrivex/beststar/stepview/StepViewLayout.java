/*
 * Inflates a layout holding a StepView and a text container, and places one TextView label under
 * each step circle. Registering as the StepView's draw listener makes StepView call refreshLabels
 * on size changes and draws. That call rebuilds every label at the current circle centres.
 * setCompletingPosition stores the progress, sets the StepView's completedIndex and step count,
 * and hands it the icon set for that position.
 */
package com.solrivex.beststar.stepview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bocatsports.beta.R;

import java.util.List;

import androidx.core.content.ContextCompat;

import app.util.ImageHelper;

/**
 * 更换手机时在步骤条中使用。
 * 三个步骤的圈圈显示的图片为硬编码。 如需动态定制，请参考{@link StepView}
 */
public class StepViewLayout extends LinearLayout implements StepView.OnDrawListener {

  //步骤：验证旧手机、绑定新手机、完成
  public String[] stepLabels = {"验证旧手机", "绑定新手机", "完成!"};

  /**
   * Both label colours resolve to the same resource here.
   */
  public int unCompletedTextColor = ContextCompat.getColor(getContext(), R.color.solarGreyD6);
  public int completedTextColor = ContextCompat.getColor(getContext(), R.color.solarGreyD6);
  /**
   * Interpreted as sp when applied to each label.
   */
  public int textSize = 13;
  public StepView stepView;
  //步骤图片
  public Drawable[] stepIcons = new Drawable[stepLabels.length];
  public TextView labelView;
  public RelativeLayout textContainer;
  //指示完成进度
  public int completingPosition;

  /**
   * The constructor for {@link StepViewLayout}
   *
   * @param context 上下文
   */
  public StepViewLayout(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    // Inflates into this view; the layout must provide steps_indicator and rl_text_container.
    LayoutInflater.from(getContext()).inflate(R.layout.layout_widget_stepview, this);
    stepView = findViewById(R.id.steps_indicator);
    textContainer = findViewById(R.id.rl_text_container);
    stepView.setOnDrawListener(this);
  }

  /**
   * 设置当前完成进度，并更新步骤图片
   *
   * @param value 当前完成进度：值为0、1、2
   */
  public void setCompletingPosition(int value) {
    completingPosition = value;
    // reset stepLabels
    stepLabels = stepLabels;
    stepView.stepCount = stepLabels.length;
    // The StepView counts finished bars, not steps, so position 0 gives -1 (no bar completed) and
    // 2 gives 1 (both bars).
    stepView.completedIndex = value - 1;
    // requestLayout makes the StepView measure again with the updated stepCount.
    stepView.requestLayout();

    // Values outside 0–2 leave stepIcons as they were.
    switch (value) {
      case 0:
        stepIcons[0] = getContext().getDrawable(
            ImageHelper.getThemeResourceId(getContext(), R.attr.stepOneActiveD));
        stepIcons[1] = getContext().getDrawable(
            ImageHelper.getThemeResourceId(getContext(), R.attr.stepTwoD));
        stepIcons[2] = getContext().getDrawable(
            ImageHelper.getThemeResourceId(getContext(), R.attr.stepThreeD));
        break;
      case 1:
        stepIcons[0] = getContext().getDrawable(
            ImageHelper.getThemeResourceId(getContext(), R.attr.stepOneActiveD));
        stepIcons[1] = getContext().getDrawable(
            ImageHelper.getThemeResourceId(getContext(), R.attr.stepTwoActiveD));
        stepIcons[2] = getContext().getDrawable(
            ImageHelper.getThemeResourceId(getContext(), R.attr.stepThreeD));
        break;
      case 2:
        stepIcons[0] = getContext().getDrawable(
            ImageHelper.getThemeResourceId(getContext(), R.attr.stepOneActiveD));
        stepIcons[1] = getContext().getDrawable(
            ImageHelper.getThemeResourceId(getContext(), R.attr.stepTwoActiveD));
        stepIcons[2] = getContext().getDrawable(
            ImageHelper.getThemeResourceId(getContext(), R.attr.stepThreeActiveD));
        break;
    }

    stepView.setDefaultIcon(stepIcons);
  }

  /**
   * Runs on every StepView draw and size change, removing all labels and creating new ones each
   * time.
   */
  public void refreshLabels() {
    if (textContainer != null) {
      textContainer.removeAllViews();
      List<Float> positions = stepView.getCircleCenterPointPositionList();
      // Before the first onSizeChanged the positions list is empty, so no labels are added.
      if (stepLabels != null && positions != null && positions.size() > 0) {
        for (int i = 0; i < stepLabels.length; i++) {

          labelView = new TextView(getContext());
          labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
          labelView.setText(stepLabels[i]);
          // Measuring with UNSPECIFIED gives the text's natural width before layout, which is
          // needed to centre the label.
          int widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
          int heightSpec = widthSpec;
          labelView.measure(widthSpec, heightSpec);
          // A step centred at 300 with a label 120px wide gets x = 240. The half-width uses
          // integer division before the subtraction.
          labelView.setX(positions.get(i) - labelView.getMeasuredWidth() / 2);
          labelView.setLayoutParams(
              new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                  ViewGroup.LayoutParams.WRAP_CONTENT));
          // With completingPosition 1, the first two labels use the completed colour.
          if (i <= completingPosition) {
            labelView.setTextColor(completedTextColor);

          } else {
            labelView.setTextColor(unCompletedTextColor);
          }
          textContainer.addView(labelView);
        }
      }
    }
  }
}
