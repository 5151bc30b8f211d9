/*
 * Base binding whose single field is a VerticalVP view passed in by the subclass; it keeps no
 * other views and declares no bind helpers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrivex.beststar.view.VerticalVP;

public abstract class AbstractVerticalBinding extends ViewDataBinding {
  public final VerticalVP verticalPager;

  public AbstractVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalVP verticalPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verticalPager = verticalPager;
  }
}
