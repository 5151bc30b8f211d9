/*
 * Draws a horizontal step indicator of stepCount circular icons joined by bars. onMeasure sizes
 * the view from the icon radius and spacing, all derived from a 40dp defaultHeight. onSizeChanged
 * computes the vertical centre, the bar band and a centred x position for each step. onDraw
 * colours each bar by completedIndex and paints one icon per position. After positions change, and
 * on every draw, it calls refreshLabels on the listener, cast to StepViewLayout, so labels follow
 * the circles.
 */
package com.solrivex.beststar.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.bocatsports.beta.R;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageHelper;

public class StepView extends View {

  //step数量
  public int stepCount = 3;
  //每个icon的长宽
  public int defaultHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
      getResources().getDisplayMetrics());
  /**
   * centerY, lineTop and lineBottom stay 0 until onSizeChanged sets them from the view height.
   */
  public float centerY;
  public float lineThickness;
  public float lineTop;
  public float lineBottom;
  //color of uncompleted line
  public int unCompletedLineColor = ImageHelper.getThemeColor(getContext(),R.attr.unCompletedLineColor);
  //color of completed line
  public int completedLineColor = ImageHelper.getThemeColor(getContext(),R.attr.mainAppColor);
  //icon圈半径
  public float iconRadius;
  //每个圈的间距
  public float stepSpacing;
  //当前的进度step
  public int completedIndex;
  //整个控件的宽度
  public int viewWidth;
  //画笔
  public Paint unCompletedPaint;
  public Paint completedPaint;
  //每个圈圈的坐标
  public List<Float> circleCenterPointPositions = new ArrayList<>();
  //圈内的默认图片，将此数组顺序按步骤顺序创建
  public Drawable[] defaultIcon = new Drawable[stepCount];
  //用于在onDraw时回调并重置字体颜色和位置
  public StepView.OnDrawListener drawListener;

  /**
   * All geometry scales from defaultHeight. At 2.0 density it is 80px, which gives a bar thickness
   * of 4, iconRadius 28 and stepSpacing 80 + 136 = 216.
   */
  public StepView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet, 0);
    circleCenterPointPositions = new ArrayList<>();

    unCompletedPaint = new Paint();
    completedPaint = new Paint();
    unCompletedPaint.setAntiAlias(true);
    unCompletedPaint.setColor(unCompletedLineColor);
    unCompletedPaint.setStyle(Paint.Style.STROKE);
    unCompletedPaint.setStrokeWidth(2);

    completedPaint.setAntiAlias(true);
    completedPaint.setColor(completedLineColor);
    completedPaint.setStyle(Paint.Style.STROKE);
    completedPaint.setStrokeWidth(2);

    // The switch to FILL replaces the STROKE set above, so drawRect paints solid bars and the
    // stroke width does not affect them.
    completedPaint.setStyle(Paint.Style.FILL);
    unCompletedPaint.setStyle(Paint.Style.FILL);

    lineThickness = defaultHeight * 0.05f;
    iconRadius = defaultHeight * 0.35f;
    stepSpacing = 80 + defaultHeight * 1.7f;

    for (int i = 0; i < defaultIcon.length; i++) {
    }
    // Icons come from theme attributes; the first step uses its active variant and the other two
    // their default ones.
    defaultIcon[0] = getContext().getDrawable(ImageHelper.getThemeResourceId(getContext(),R.attr.stepOneActiveD));
    defaultIcon[1] = getContext().getDrawable(ImageHelper.getThemeResourceId(getContext(),R.attr.stepTwoD));
    defaultIcon[2] = getContext().getDrawable(ImageHelper.getThemeResourceId(getContext(),R.attr.stepThreeD));
  }

  public List<Float> getCircleCenterPointPositionList() {
    return circleCenterPointPositions;
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (drawListener != null) {
      ((StepViewLayout) drawListener).refreshLabels();
    }
    // Colours are reapplied on each draw, so the colour setters take effect at the next onDraw.
    unCompletedPaint.setColor(unCompletedLineColor);
    completedPaint.setColor(completedLineColor);
    /**
     * 画所有线
     */
    for (int i = 0; i < circleCenterPointPositions.size() - 1; i++) {
      float startX = circleCenterPointPositions.get(i);
      float endX = circleCenterPointPositions.get(i + 1);
      // Bar i joins step i to step i+1 and is inset by iconRadius at both ends so it meets the
      // circle edges. completedIndex -1 leaves every bar uncompleted, and 1 completes both bars of
      // three steps.
      if (i <= completedIndex) {
        canvas.drawRect(startX + iconRadius, lineTop, endX - iconRadius, lineBottom, completedPaint);
      } else {
        canvas.drawRect(startX + iconRadius, lineTop, endX - iconRadius, lineBottom, unCompletedPaint);
      }
    }
    /*
     * 画所有step圈
     */
    for (int i = 0; i < circleCenterPointPositions.size(); i++) {
      float stepCenterX = circleCenterPointPositions.get(i);
      // The icon fills a square of side 2 × iconRadius centred on the step, with edges truncated
      // to int.
      Rect rect = new Rect(
          (int) (stepCenterX - iconRadius),
          (int) (centerY - iconRadius),
          (int) (stepCenterX + iconRadius),
          (int) (centerY + iconRadius)
      );
      defaultIcon[i].setBounds(rect);
      defaultIcon[i].draw(canvas);
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Height is capped at defaultHeight. Width ignores the spec: at 80px it is 3·56 + 2·216 = 600.
    // viewWidth only records the spec size for centring.
    int height = defaultHeight;
    //确定宽度
    if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
      viewWidth = MeasureSpec.getSize(widthMeasureSpec);
    }
    //如果高度指定模式不为UNSPECIFIED
    if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
      height = Math.min(defaultHeight, MeasureSpec.getSize(heightMeasureSpec));
    }
    setMeasuredDimension((int) (stepCount * iconRadius * 2 + (stepCount - 1) * stepSpacing), height);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    centerY = getHeight() * 0.5f;
    lineTop = centerY - lineThickness / 2;
    lineBottom = centerY + lineThickness / 2;
    circleCenterPointPositions.clear();
    for (int i = 0; i < stepCount; i++) {
      // The row is centred in viewWidth by the half-slack term. With viewWidth 600 and a row width
      // of 600 the slack is 0, and the centres are 28, 300 and 572.
      float stepStartonX = iconRadius
          + (viewWidth - stepCount * iconRadius * 2 - (stepCount - 1) * stepSpacing) / 2 + i
          * iconRadius * 2;
      stepStartonX += i * stepSpacing;
      circleCenterPointPositions.add(stepStartonX);
    }
    // The listener runs after the positions list is rebuilt, so labels read the new centres.
    if (drawListener != null) {
      ((StepViewLayout) drawListener).refreshLabels();
    }
  }

  /**
   * Stored only; the new colour appears at the next onDraw because this setter requests no redraw.
   */
  public void setCompletedLineColor(int completedLineColor) {
    this.completedLineColor = completedLineColor;
  }

  /**
   * The array is assigned as given, so later writes to it by the caller show up at the next draw.
   */
  public void setDefaultIcon(Drawable[] defaultIcon) {
    this.defaultIcon = defaultIcon;
  }

  public void setOnDrawListener(StepView.OnDrawListener onDrawListener) {
    drawListener = onDrawListener;
  }

  public void setUnCompletedLineColor(int unCompletedLineColor) {
    this.unCompletedLineColor = unCompletedLineColor;
  }

  /**
   * view 绘制时调用 {@link StepViewLayout#refreshLabels()}
   */
  public interface OnDrawListener {

  }
}
