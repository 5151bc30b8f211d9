/*
 * Turns layout resource ids into binding objects for the views inflated from those layouts, and
 * maps root-view tag strings back to layout ids. Two static tables are filled once, when the class
 * loads: layoutIds maps each R.layout id to a small local case number, and
 * InnerLayoutIdLookup.sKeys maps each expected tag string to its R.layout id. getDataBinder for a
 * single view turns the layout id into a case number, checks the root view's tag against that
 * layout's expected string, and builds the matching binding class; getLayoutId runs the other way,
 * from tag to layout id. collectDependencies adds one more mapper, from the data binding library's
 * baseAdapters package, so that lookups are not limited to the layouts listed here.
 */
package com.solrivex.beststar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bocatsports.beta.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.util.text.LiveDataUtils;

import app.databinding.AboutBinding;
import app.databinding.ActivityMatchDetailMoreBinding;
import app.databinding.ActivityProductBinding;
import app.databinding.CashBinding;
import app.databinding.DealListBinding;
import app.databinding.DialogEnvelopeEventBinding;
import app.databinding.DialogReportReplyBinding;
import app.databinding.FragmentAccountBinding;
import app.databinding.FragmentAccountDetailBinding;
import app.databinding.FragmentAccountDetailV2Binding;
import app.databinding.FragmentAccountSettingBinding;
import app.databinding.FragmentAccountV2Binding2;
import app.databinding.FragmentHomeMainNewBinding;
import app.databinding.FragmentHomeSubBinding;
import app.databinding.FragmentHomeSubVpBinding;
import app.databinding.FragmentHomeVideosBinding;
import app.databinding.FragmentLibraryCollectionBinding2;
import app.databinding.FragmentLibraryEventBinding;
import app.databinding.FragmentLibraryLiveBinding2;
import app.databinding.FragmentLibrarySubscribeBinding;
import app.databinding.FragmentLibraryVideoBinding2;
import app.databinding.FragmentLibraryWatchedBinding;
import app.databinding.FragmentVerticalVpBinding;
import app.databinding.FragmentVideoCommentBinding;
import app.databinding.FragmentVideoHomeBinding;
import app.databinding.FragmentVideoListBinding;
import app.databinding.HostListBinding;
import app.databinding.ItemBroadcasterV1Binding2;
import app.databinding.ItemBroadcasterV2Binding2;
import app.databinding.LayoutLeagueBoardBaseBinding;
import app.databinding.LayoutMatchDataMoreBinding;
import app.databinding.LayoutProductFilterBinding;
import app.databinding.LayoutProductMainInfoBinding;
import app.databinding.LoginBinding;
import app.databinding.MatchListBindingImpl;
import app.databinding.RecyclerBinding;
import app.databinding.SectionTitleBindingImpl;
import app.databinding.SettingsBinding;
import app.databinding.ShopBinding;
import app.databinding.ShopDealBindingImpl;
import app.databinding.VideoItemDisplayBinding;
import app.databinding.WatermarkBinding;

/**
 * Instances hold no fields of their own; every lookup reads the static tables, so any number of
 * instances share the same data. Adding a layout means touching four places in step: a new LAYOUT_
 * constant, a layoutIds entry, a switch case in getDataBinder and an sKeys entry whose tag string
 * matches the one tested in that case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers run from 1 to 42 with no gaps or repeats, and none is 0. SparseIntArray.get
   * returns 0 for a key it does not hold, and getDataBinder treats 0 as "layout not handled here",
   * so giving any layout the number 0 would make its case unreachable. Each number must belong to
   * exactly one case label in the switch, because Java rejects duplicate case constants.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSETTING = 1;
  private static final int LAYOUT_ACTIVITYACCOUNTSETTINGV2 = 2;
  private static final int LAYOUT_ACTIVITYEXCHANGERECORD = 3;
  private static final int LAYOUT_ACTIVITYMATCHDETAILMORE = 4;
  private static final int LAYOUT_ACTIVITYPRODUCT = 5;
  private static final int LAYOUT_DIALOGENVELOPEEVENT = 6;
  private static final int LAYOUT_DIALOGREPORTREPLY = 7;
  private static final int LAYOUT_FRAGMENTACCOUNT = 8;
  private static final int LAYOUT_FRAGMENTACCOUNTDETAIL = 9;
  private static final int LAYOUT_FRAGMENTACCOUNTDETAILV2 = 10;
  private static final int LAYOUT_FRAGMENTACCOUNTSETTING = 11;
  private static final int LAYOUT_FRAGMENTACCOUNTV2 = 12;
  private static final int LAYOUT_FRAGMENTEXCHANGEPRODUCT = 13;
  private static final int LAYOUT_FRAGMENTEXCHANGEREDIRECT = 14;
  private static final int LAYOUT_FRAGMENTEXCHANGESHOP = 15;
  private static final int LAYOUT_FRAGMENTHOMEMAINNEW = 16;
  private static final int LAYOUT_FRAGMENTHOMESUB = 17;
  private static final int LAYOUT_FRAGMENTHOMESUBVP = 18;
  private static final int LAYOUT_FRAGMENTHOMEVIDEOS = 19;
  private static final int LAYOUT_FRAGMENTLIBRARYCOLLECTION = 20;
  private static final int LAYOUT_FRAGMENTLIBRARYEVENT = 21;
  private static final int LAYOUT_FRAGMENTLIBRARYLIVE = 22;
  private static final int LAYOUT_FRAGMENTLIBRARYSUBSCRIBE = 23;
  private static final int LAYOUT_FRAGMENTLIBRARYVIDEO = 24;
  private static final int LAYOUT_FRAGMENTLIBRARYWATCHED = 25;
  private static final int LAYOUT_FRAGMENTMATCH = 26;
  private static final int LAYOUT_FRAGMENTMOREHOST = 27;
  private static final int LAYOUT_FRAGMENTVERTICALRVV2 = 28;
  private static final int LAYOUT_FRAGMENTVERTICALVP = 29;
  private static final int LAYOUT_FRAGMENTVIDEOCOMMENT = 30;
  private static final int LAYOUT_FRAGMENTVIDEOHOME = 31;
  private static final int LAYOUT_FRAGMENTVIDEOLIST = 32;
  private static final int LAYOUT_ITEMBROADCASTERV1 = 33;
  private static final int LAYOUT_ITEMBROADCASTERV2 = 34;
  private static final int LAYOUT_LAYOUTLEAGUEBOARDBASE = 35;
  private static final int LAYOUT_LAYOUTMATCHDATAMORE = 36;
  private static final int LAYOUT_LAYOUTPRODUCTFILTER = 37;
  private static final int LAYOUT_LAYOUTPRODUCTMAININFO = 38;
  private static final int LAYOUT_LAYOUTSHOPEVENT = 39;
  private static final int LAYOUT_LAYOUTSHOPTOP = 40;
  private static final int LAYOUT_LIVEROOMWATERMARK = 41;
  /**
   * The highest number, 42, equals the count of layouts. The same count sizes both lookup tables
   * below.
   */
  private static final int LAYOUT_VIDEOITEMDISPLAY = 42;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ numbers above. The initial capacity
   * of 42 equals the number of puts in the static block, so the array does not grow during setup.
   * It is filled before any method of the class can run, and nothing in this class writes to it
   * again.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(42);

  static {
    // SparseIntArray keeps its keys sorted by itself, so the order of these puts does not matter.
    // If two R.layout ids were equal, the later put would silently overwrite the earlier one. For
    // example, R.layout.fragment_match is stored with the value 26, which later selects case
    // LAYOUT_FRAGMENTMATCH.
    layoutIds.put(R.layout.activity_account_setting, LAYOUT_ACTIVITYACCOUNTSETTING);
    layoutIds.put(R.layout.activity_account_setting_v2, LAYOUT_ACTIVITYACCOUNTSETTINGV2);
    layoutIds.put(R.layout.activity_exchange_record, LAYOUT_ACTIVITYEXCHANGERECORD);
    layoutIds.put(R.layout.activity_match_detail_more, LAYOUT_ACTIVITYMATCHDETAILMORE);
    layoutIds.put(R.layout.activity_product, LAYOUT_ACTIVITYPRODUCT);
    layoutIds.put(R.layout.dialog_envelope_event, LAYOUT_DIALOGENVELOPEEVENT);
    layoutIds.put(R.layout.dialog_report_reply, LAYOUT_DIALOGREPORTREPLY);
    layoutIds.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    layoutIds.put(R.layout.fragment_account_detail, LAYOUT_FRAGMENTACCOUNTDETAIL);
    layoutIds.put(R.layout.fragment_account_detail_v2, LAYOUT_FRAGMENTACCOUNTDETAILV2);
    layoutIds.put(R.layout.fragment_account_setting, LAYOUT_FRAGMENTACCOUNTSETTING);
    layoutIds.put(R.layout.fragment_account_v2, LAYOUT_FRAGMENTACCOUNTV2);
    layoutIds.put(R.layout.fragment_exchange_product, LAYOUT_FRAGMENTEXCHANGEPRODUCT);
    layoutIds.put(R.layout.fragment_exchange_redirect, LAYOUT_FRAGMENTEXCHANGEREDIRECT);
    layoutIds.put(R.layout.fragment_exchange_shop, LAYOUT_FRAGMENTEXCHANGESHOP);
    layoutIds.put(R.layout.fragment_home_main_new, LAYOUT_FRAGMENTHOMEMAINNEW);
    layoutIds.put(R.layout.fragment_home_sub, LAYOUT_FRAGMENTHOMESUB);
    layoutIds.put(R.layout.fragment_home_sub_vp, LAYOUT_FRAGMENTHOMESUBVP);
    layoutIds.put(R.layout.fragment_home_videos, LAYOUT_FRAGMENTHOMEVIDEOS);
    layoutIds.put(R.layout.fragment_library_collection, LAYOUT_FRAGMENTLIBRARYCOLLECTION);
    layoutIds.put(R.layout.fragment_library_event, LAYOUT_FRAGMENTLIBRARYEVENT);
    layoutIds.put(R.layout.fragment_library_live, LAYOUT_FRAGMENTLIBRARYLIVE);
    layoutIds.put(R.layout.fragment_library_subscribe, LAYOUT_FRAGMENTLIBRARYSUBSCRIBE);
    layoutIds.put(R.layout.fragment_library_video, LAYOUT_FRAGMENTLIBRARYVIDEO);
    layoutIds.put(R.layout.fragment_library_watched, LAYOUT_FRAGMENTLIBRARYWATCHED);
    layoutIds.put(R.layout.fragment_match, LAYOUT_FRAGMENTMATCH);
    layoutIds.put(R.layout.fragment_more_host, LAYOUT_FRAGMENTMOREHOST);
    layoutIds.put(R.layout.fragment_vertical_rv_v2, LAYOUT_FRAGMENTVERTICALRVV2);
    layoutIds.put(R.layout.fragment_vertical_vp, LAYOUT_FRAGMENTVERTICALVP);
    layoutIds.put(R.layout.fragment_video_comment, LAYOUT_FRAGMENTVIDEOCOMMENT);
    layoutIds.put(R.layout.fragment_video_home, LAYOUT_FRAGMENTVIDEOHOME);
    layoutIds.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    layoutIds.put(R.layout.item_broadcaster_v1, LAYOUT_ITEMBROADCASTERV1);
    layoutIds.put(R.layout.item_broadcaster_v2, LAYOUT_ITEMBROADCASTERV2);
    layoutIds.put(R.layout.layout_league_board_base, LAYOUT_LAYOUTLEAGUEBOARDBASE);
    layoutIds.put(R.layout.layout_match_data_more, LAYOUT_LAYOUTMATCHDATAMORE);
    layoutIds.put(R.layout.layout_product_filter, LAYOUT_LAYOUTPRODUCTFILTER);
    layoutIds.put(R.layout.layout_product_main_info, LAYOUT_LAYOUTPRODUCTMAININFO);
    layoutIds.put(R.layout.layout_shop_event, LAYOUT_LAYOUTSHOPEVENT);
    layoutIds.put(R.layout.layout_shop_top, LAYOUT_LAYOUTSHOPTOP);
    layoutIds.put(R.layout.live_room_watermark, LAYOUT_LIVEROOMWATERMARK);
    // This is the 42nd entry, which matches the table's initial capacity and the highest LAYOUT_
    // number.
    layoutIds.put(R.layout.video_item_display, LAYOUT_VIDEOITEMDISPLAY);
  }

  /**
   * Returns a new one-element list on each call, so a caller may change the list without affecting
   * later calls. Through the list, layouts that are not in this class's tables can still be
   * resolved by the library's own mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the baseAdapters mapper is created on every call rather than cached.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for one inflated root view in three steps. First it maps the layout id to a
   * local number. Next it requires a non-null tag on the view. Then it requires that tag to equal
   * this layout's expected string before it builds the binding. It returns null only when the
   * layout id is not in layoutIds. For a known layout it either returns a new binding or throws,
   * so callers can use null to mean "try another mapper".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Any layout id missing from the table yields 0. The check on the next line then skips the tag
    // handling entirely and the method falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here. An untagged view from
      // some other module's layout therefore gets null back, not an exception.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a binding class. It
      // fails here with a RuntimeException before the switch is reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with the constant string on the left, as in "layout/..._0".equals(tag).
      // A tag that is not a String, or is a different string, therefore makes equals return false
      // instead of throwing. That leads to the IllegalArgumentException in the same case. Every
      // case ends in return or throw, so no case falls through into the next one.
      switch(localizedLayoutId) {
        // Worked example: if layoutId is R.layout.activity_account_setting, layoutIds gives 1 and
        // control lands here. A tag of "layout/activity_account_setting_0" builds an AboutBinding,
        // and any other tag throws with the received value placed in the message.
        case  LAYOUT_ACTIVITYACCOUNTSETTING: {
          if("layout/activity_account_setting_0".equals(tag)) {
            return new AboutBinding(component, view);
          }
          // The message passes the fixed text and the received tag to LiveDataUtils.concat, so the
          // actual tag value appears in the error to help find the mismatched view.
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for activity_account_setting is invalid. Received: ", tag));
        }
        // The class built in a case is set here and does not have to follow the layout's name, as
        // with SettingsBinding for activity_account_setting_v2. To change which binding class a
        // layout produces, edit only that layout's case.
        case  LAYOUT_ACTIVITYACCOUNTSETTINGV2: {
          if("layout/activity_account_setting_v2_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for activity_account_setting_v2 is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYEXCHANGERECORD: {
          if("layout/activity_exchange_record_0".equals(tag)) {
            return new DealListBinding(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for activity_exchange_record is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMATCHDETAILMORE: {
          if("layout/activity_match_detail_more_0".equals(tag)) {
            return new ActivityMatchDetailMoreBinding(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for activity_match_detail_more is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPRODUCT: {
          if("layout/activity_product_0".equals(tag)) {
            return new ActivityProductBinding(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for activity_product is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGENVELOPEEVENT: {
          if("layout/dialog_envelope_event_0".equals(tag)) {
            return new DialogEnvelopeEventBinding(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for dialog_envelope_event is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGREPORTREPLY: {
          if("layout/dialog_report_reply_0".equals(tag)) {
            return new DialogReportReplyBinding(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for dialog_report_reply is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBinding(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for fragment_account is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTACCOUNTDETAIL: {
          if("layout/fragment_account_detail_0".equals(tag)) {
            return new FragmentAccountDetailBinding(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for fragment_account_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTACCOUNTDETAILV2: {
          if("layout/fragment_account_detail_v2_0".equals(tag)) {
            return new FragmentAccountDetailV2Binding(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for fragment_account_detail_v2 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTACCOUNTSETTING: {
          if("layout/fragment_account_setting_0".equals(tag)) {
            return new FragmentAccountSettingBinding(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for fragment_account_setting is invalid. Received: ", tag));
        }
        // The binding built here is FragmentAccountV2Binding2. Switching to another class would
        // change what callers of this layout receive.
        case  LAYOUT_FRAGMENTACCOUNTV2: {
          if("layout/fragment_account_v2_0".equals(tag)) {
            return new FragmentAccountV2Binding2(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for fragment_account_v2 is invalid. Received: ", tag));
        }
        // Case 13 builds ShopDealBindingImpl for fragment_exchange_product. The tag must be
        // exactly "layout/fragment_exchange_product_0".
        case  LAYOUT_FRAGMENTEXCHANGEPRODUCT: {
          if("layout/fragment_exchange_product_0".equals(tag)) {
            return new ShopDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for fragment_exchange_product is invalid. Received: ", tag));
        }
        // Case 14 builds LoginBinding for fragment_exchange_redirect. Only the layout number and
        // the tag decide this; the class name plays no part in the choice.
        case  LAYOUT_FRAGMENTEXCHANGEREDIRECT: {
          if("layout/fragment_exchange_redirect_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for fragment_exchange_redirect is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTEXCHANGESHOP: {
          if("layout/fragment_exchange_shop_0".equals(tag)) {
            return new ShopBinding(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for fragment_exchange_shop is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOMEMAINNEW: {
          if("layout/fragment_home_main_new_0".equals(tag)) {
            return new FragmentHomeMainNewBinding(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for fragment_home_main_new is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOMESUB: {
          if("layout/fragment_home_sub_0".equals(tag)) {
            return new FragmentHomeSubBinding(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for fragment_home_sub is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOMESUBVP: {
          if("layout/fragment_home_sub_vp_0".equals(tag)) {
            return new FragmentHomeSubVpBinding(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for fragment_home_sub_vp is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOMEVIDEOS: {
          if("layout/fragment_home_videos_0".equals(tag)) {
            return new FragmentHomeVideosBinding(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for fragment_home_videos is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLIBRARYCOLLECTION: {
          if("layout/fragment_library_collection_0".equals(tag)) {
            return new FragmentLibraryCollectionBinding2(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for fragment_library_collection is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLIBRARYEVENT: {
          if("layout/fragment_library_event_0".equals(tag)) {
            return new FragmentLibraryEventBinding(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for fragment_library_event is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLIBRARYLIVE: {
          if("layout/fragment_library_live_0".equals(tag)) {
            return new FragmentLibraryLiveBinding2(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for fragment_library_live is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLIBRARYSUBSCRIBE: {
          if("layout/fragment_library_subscribe_0".equals(tag)) {
            return new FragmentLibrarySubscribeBinding(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for fragment_library_subscribe is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLIBRARYVIDEO: {
          if("layout/fragment_library_video_0".equals(tag)) {
            return new FragmentLibraryVideoBinding2(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for fragment_library_video is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLIBRARYWATCHED: {
          if("layout/fragment_library_watched_0".equals(tag)) {
            return new FragmentLibraryWatchedBinding(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for fragment_library_watched is invalid. Received: ", tag));
        }
        // Worked example: R.layout.fragment_match maps to 26, which selects this case. A tag of
        // "layout/fragment_match_0" yields a MatchListBindingImpl.
        case  LAYOUT_FRAGMENTMATCH: {
          if("layout/fragment_match_0".equals(tag)) {
            return new MatchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for fragment_match is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMOREHOST: {
          if("layout/fragment_more_host_0".equals(tag)) {
            return new HostListBinding(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for fragment_more_host is invalid. Received: ", tag));
        }
        // Case 28 builds RecyclerBinding for fragment_vertical_rv_v2. The expected tag keeps the
        // "_rv_v2" part of the layout name before the "_0" suffix.
        case  LAYOUT_FRAGMENTVERTICALRVV2: {
          if("layout/fragment_vertical_rv_v2_0".equals(tag)) {
            return new RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for fragment_vertical_rv_v2 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVERTICALVP: {
          if("layout/fragment_vertical_vp_0".equals(tag)) {
            return new FragmentVerticalVpBinding(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for fragment_vertical_vp is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVIDEOCOMMENT: {
          if("layout/fragment_video_comment_0".equals(tag)) {
            return new FragmentVideoCommentBinding(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for fragment_video_comment is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVIDEOHOME: {
          if("layout/fragment_video_home_0".equals(tag)) {
            return new FragmentVideoHomeBinding(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for fragment_video_home is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVIDEOLIST: {
          if("layout/fragment_video_list_0".equals(tag)) {
            return new FragmentVideoListBinding(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for fragment_video_list is invalid. Received: ", tag));
        }
        // Cases 33 and 34 are two separate layouts with separate tags, item_broadcaster_v1 and
        // item_broadcaster_v2. A v1 tag reaching the v2 case throws here; it is not redirected.
        case  LAYOUT_ITEMBROADCASTERV1: {
          if("layout/item_broadcaster_v1_0".equals(tag)) {
            return new ItemBroadcasterV1Binding2(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for item_broadcaster_v1 is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBROADCASTERV2: {
          if("layout/item_broadcaster_v2_0".equals(tag)) {
            return new ItemBroadcasterV2Binding2(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for item_broadcaster_v2 is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTLEAGUEBOARDBASE: {
          if("layout/layout_league_board_base_0".equals(tag)) {
            return new LayoutLeagueBoardBaseBinding(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for layout_league_board_base is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTMATCHDATAMORE: {
          if("layout/layout_match_data_more_0".equals(tag)) {
            return new LayoutMatchDataMoreBinding(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for layout_match_data_more is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTPRODUCTFILTER: {
          if("layout/layout_product_filter_0".equals(tag)) {
            return new LayoutProductFilterBinding(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for layout_product_filter is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTPRODUCTMAININFO: {
          if("layout/layout_product_main_info_0".equals(tag)) {
            return new LayoutProductMainInfoBinding(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for layout_product_main_info is invalid. Received: ", tag));
        }
        // Case 39 builds SectionTitleBindingImpl for layout_shop_event. Case 40, below, builds
        // CashBinding for layout_shop_top.
        case  LAYOUT_LAYOUTSHOPEVENT: {
          if("layout/layout_shop_event_0".equals(tag)) {
            return new SectionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for layout_shop_event is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSHOPTOP: {
          if("layout/layout_shop_top_0".equals(tag)) {
            return new CashBinding(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for layout_shop_top is invalid. Received: ", tag));
        }
        // Case 41 requires the tag "layout/live_room_watermark_0" and builds WatermarkBinding.
        case  LAYOUT_LIVEROOMWATERMARK: {
          if("layout/live_room_watermark_0".equals(tag)) {
            return new WatermarkBinding(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for live_room_watermark is invalid. Received: ", tag));
        }
        // This is the last case, number 42. There is no default branch, so a local number with no
        // case would drop out of the switch to return null. That cannot happen while every number
        // from 1 to 42 has its own case.
        case  LAYOUT_VIDEOITEMDISPLAY: {
          if("layout/video_item_display_0".equals(tag)) {
            return new VideoItemDisplayBinding(component, view);
          }
          throw new IllegalArgumentException(LiveDataUtils.concat("The tag for video_item_display is invalid. Received: ", tag));
        }
      }
    }
    // This line is reached when the layout id is not in layoutIds. It would also be reached if the
    // switch matched no case.
    return null;
  }

  /**
   * The overload for several root views returns null when the array is null or empty. For a layout
   * listed here, it reads the first view's tag and throws if that tag is null. No branch in this
   * method builds a binding, so for every input it either throws or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The length check comes before views[0] is read. Without it, an empty array would cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; any later elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id using InnerLayoutIdLookup.sKeys. It returns 0 for a
   * null tag and for any tag that is not in the map. For example, "layout/fragment_match_0"
   * returns R.layout.fragment_match, which layoutIds in turn maps to 26.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return for null avoids loading InnerLayoutIdLookup at all. HashMap would accept a
    // null key anyway and, since none was ever stored, would also return null, giving 0.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys triggers InnerLayoutIdLookup's static initializer under normal Java
    // class-initialization rules. The map is therefore built on the first non-null lookup, not
    // when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null check, so an unknown tag returns 0 and does not
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Kept in a nested class so that its string table is built only when getLayoutId first needs it,
   * separately from layoutIds, which the outer class fills when it loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the full tag strings and values are R.layout ids. With the requested capacity of 42
     * and the default load factor of 0.75, HashMap rounds the table up to 64 buckets with a resize
     * threshold of 48, so the 42 puts below finish without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each key must match, character for character, the string tested in the getDataBinder case
      // for the same layout. A lookup can then go from tag to id, from id to case, and back to a
      // tag compare that succeeds.
      sKeys.put("layout/activity_account_setting_0", R.layout.activity_account_setting);
      sKeys.put("layout/activity_account_setting_v2_0", R.layout.activity_account_setting_v2);
      sKeys.put("layout/activity_exchange_record_0", R.layout.activity_exchange_record);
      sKeys.put("layout/activity_match_detail_more_0", R.layout.activity_match_detail_more);
      sKeys.put("layout/activity_product_0", R.layout.activity_product);
      sKeys.put("layout/dialog_envelope_event_0", R.layout.dialog_envelope_event);
      sKeys.put("layout/dialog_report_reply_0", R.layout.dialog_report_reply);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_account_detail_0", R.layout.fragment_account_detail);
      sKeys.put("layout/fragment_account_detail_v2_0", R.layout.fragment_account_detail_v2);
      sKeys.put("layout/fragment_account_setting_0", R.layout.fragment_account_setting);
      sKeys.put("layout/fragment_account_v2_0", R.layout.fragment_account_v2);
      sKeys.put("layout/fragment_exchange_product_0", R.layout.fragment_exchange_product);
      sKeys.put("layout/fragment_exchange_redirect_0", R.layout.fragment_exchange_redirect);
      sKeys.put("layout/fragment_exchange_shop_0", R.layout.fragment_exchange_shop);
      sKeys.put("layout/fragment_home_main_new_0", R.layout.fragment_home_main_new);
      sKeys.put("layout/fragment_home_sub_0", R.layout.fragment_home_sub);
      sKeys.put("layout/fragment_home_sub_vp_0", R.layout.fragment_home_sub_vp);
      sKeys.put("layout/fragment_home_videos_0", R.layout.fragment_home_videos);
      sKeys.put("layout/fragment_library_collection_0", R.layout.fragment_library_collection);
      sKeys.put("layout/fragment_library_event_0", R.layout.fragment_library_event);
      sKeys.put("layout/fragment_library_live_0", R.layout.fragment_library_live);
      sKeys.put("layout/fragment_library_subscribe_0", R.layout.fragment_library_subscribe);
      sKeys.put("layout/fragment_library_video_0", R.layout.fragment_library_video);
      sKeys.put("layout/fragment_library_watched_0", R.layout.fragment_library_watched);
      sKeys.put("layout/fragment_match_0", R.layout.fragment_match);
      sKeys.put("layout/fragment_more_host_0", R.layout.fragment_more_host);
      sKeys.put("layout/fragment_vertical_rv_v2_0", R.layout.fragment_vertical_rv_v2);
      sKeys.put("layout/fragment_vertical_vp_0", R.layout.fragment_vertical_vp);
      sKeys.put("layout/fragment_video_comment_0", R.layout.fragment_video_comment);
      sKeys.put("layout/fragment_video_home_0", R.layout.fragment_video_home);
      sKeys.put("layout/fragment_video_list_0", R.layout.fragment_video_list);
      sKeys.put("layout/item_broadcaster_v1_0", R.layout.item_broadcaster_v1);
      sKeys.put("layout/item_broadcaster_v2_0", R.layout.item_broadcaster_v2);
      sKeys.put("layout/layout_league_board_base_0", R.layout.layout_league_board_base);
      sKeys.put("layout/layout_match_data_more_0", R.layout.layout_match_data_more);
      sKeys.put("layout/layout_product_filter_0", R.layout.layout_product_filter);
      sKeys.put("layout/layout_product_main_info_0", R.layout.layout_product_main_info);
      sKeys.put("layout/layout_shop_event_0", R.layout.layout_shop_event);
      sKeys.put("layout/layout_shop_top_0", R.layout.layout_shop_top);
      sKeys.put("layout/live_room_watermark_0", R.layout.live_room_watermark);
      // This is the 42nd key, matching the map's initial capacity and the 42 entries in layoutIds.
      // A layout present in one table but not the other would resolve in one direction only.
      sKeys.put("layout/video_item_display_0", R.layout.video_item_display);
    }
  }
}
