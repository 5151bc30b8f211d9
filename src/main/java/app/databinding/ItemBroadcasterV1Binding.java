/*
 * Holds twelve final view references for one list item, set once by a subclass constructor, plus a
 * static bind that returns whatever binding DataBindingUtil makes or finds for a view. Most are
 * ImageView or TextView; vFollow and viewsContainer stay plain View and tvHostTag is a HostTag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrivex.beststar.view.tag.HostTag;

/**
 * Views of item_broadcaster_v1 as BroadcasterAdapter reads them; the mapper builds
 * ItemBroadcasterV1Binding2, which fills them.
 */
public abstract class ItemBroadcasterV1Binding extends ViewDataBinding {
  public final ImageView ivSuggestMark;

  public final ImageView animLiveMark;

  public final ImageView ivIcon;

  public final TextView tvBroadName;

  public final TextView tvRoomNum;

  public final TextView tvBroadDescription;

  public final TextView tvBroadFollow;

  public final View vFollow;

  public final TextView tvFocusAmount;

  public final TextView tvViews;

  public final View viewsContainer;

  public final HostTag tvHostTag;

  public ItemBroadcasterV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSuggestMark, ImageView animLiveMark, ImageView ivIcon, TextView tvBroadName,
      TextView tvRoomNum, TextView tvBroadDescription, TextView tvBroadFollow, View vFollow,
      TextView tvFocusAmount, TextView tvViews, View viewsContainer, HostTag tvHostTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSuggestMark = ivSuggestMark;
    this.animLiveMark = animLiveMark;
    this.ivIcon = ivIcon;
    this.tvBroadName = tvBroadName;
    this.tvRoomNum = tvRoomNum;
    this.tvBroadDescription = tvBroadDescription;
    this.tvBroadFollow = tvBroadFollow;
    this.vFollow = vFollow;
    this.tvFocusAmount = tvFocusAmount;
    this.tvViews = tvViews;
    this.viewsContainer = viewsContainer;
    this.tvHostTag = tvHostTag;
  }

  /**
   * DataBindingUtil.bind returns the binding already stored on the view under R.id.dataBinding or
   * builds one from the view's layout tag; if that binding is of another class, the implicit cast
   * on return throws ClassCastException.
   */
  public static ItemBroadcasterV1Binding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
