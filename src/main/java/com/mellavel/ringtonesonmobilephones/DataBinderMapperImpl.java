/*
 * Resolves Android data-binding objects for this app module's layouts. A layout resource id is
 * first turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * switches on that index, checks the root view's tag string and constructs the matching binding
 * class. InnerLayoutIdLookup runs the reverse path, from tag string to resource id, for
 * getLayoutId, and InnerBrLookup turns binding variable ids into names for convertBrIdToString.
 * All three tables are static and filled once in static initializers, so they must stay in step
 * with each other and with the switch, while collectDependencies hands back the mappers of other
 * libraries and modules.
 */
package com.mellavel.ringtonesonmobilephones;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellavel.ringtonesonmobilephones.databinding.ActivityVestBuyVipBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.ActivityVestDownloadBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.ActivityVestMainBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.ActivityVestRankBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.ActivityVestRankDetailBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.ActivityVestRankDetailNewBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.ActivityVestSearchBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.ActivityVestVideoDetailBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.ActivityVestVideoSampleCallInBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.ActivityVestVideoSampleRingtoneBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.DialogParentalControlShowBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.DialogVideoMoveTipBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.DialogVipBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.DialogWatchVideoAdBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.FragmentCallUp2BindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.FragmentVestColorfulRingtoneBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.FragmentVestColorfulRingtongListBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.FragmentVestGuidePageBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.FragmentVestHomeBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.FragmentVestMineBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.FragmentVestVideoBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.FragmentVestVideoPagerBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.FragmentWallPaperDetailBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.FragmentWallPaperListBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.FragmentWallPaperSquareBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.ItemBannerBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.ItemDownloadBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.ItemGuidePageBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.ItemHomeOrderBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.ItemRankListBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.ItemRankListTop3BindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.ItemRingtoneBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.ItemRingtoneLabelBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.ItemVestVideoPlayBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.ItemVideoBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.ItemVipBindingImpl;
import com.mellavel.ringtonesonmobilephones.databinding.ItemWallPaperBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data binding runtime can ask this module for
 * bindings; every override is final and the class keeps no instance state, so every lookup reads
 * the shared static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 37 in the alphabetical order of the layout names. 0 stays unused,
   * which matters because SparseIntArray.get returns 0 for a missing key and getDataBinder treats
   * any index not above 0 as unknown. A new layout needs a fresh positive constant, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a switch case and a tag in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYVESTBUYVIP = 1;

  private static final int LAYOUT_ACTIVITYVESTDOWNLOAD = 2;

  private static final int LAYOUT_ACTIVITYVESTMAIN = 3;

  private static final int LAYOUT_ACTIVITYVESTRANK = 4;

  private static final int LAYOUT_ACTIVITYVESTRANKDETAIL = 5;

  private static final int LAYOUT_ACTIVITYVESTRANKDETAILNEW = 6;

  private static final int LAYOUT_ACTIVITYVESTSEARCH = 7;

  private static final int LAYOUT_ACTIVITYVESTVIDEODETAIL = 8;

  private static final int LAYOUT_ACTIVITYVESTVIDEOSAMPLECALLIN = 9;

  private static final int LAYOUT_ACTIVITYVESTVIDEOSAMPLERINGTONE = 10;

  private static final int LAYOUT_DIALOGPARENTALCONTROLSHOW = 11;

  private static final int LAYOUT_DIALOGVIDEOMOVETIP = 12;

  private static final int LAYOUT_DIALOGVIP = 13;

  private static final int LAYOUT_DIALOGWATCHVIDEOAD = 14;

  private static final int LAYOUT_FRAGMENTCALLUP2 = 15;

  private static final int LAYOUT_FRAGMENTVESTCOLORFULRINGTONE = 16;

  private static final int LAYOUT_FRAGMENTVESTCOLORFULRINGTONGLIST = 17;

  private static final int LAYOUT_FRAGMENTVESTGUIDEPAGE = 18;

  private static final int LAYOUT_FRAGMENTVESTHOME = 19;

  private static final int LAYOUT_FRAGMENTVESTMINE = 20;

  private static final int LAYOUT_FRAGMENTVESTVIDEO = 21;

  private static final int LAYOUT_FRAGMENTVESTVIDEOPAGER = 22;

  private static final int LAYOUT_FRAGMENTWALLPAPERDETAIL = 23;

  private static final int LAYOUT_FRAGMENTWALLPAPERLIST = 24;

  private static final int LAYOUT_FRAGMENTWALLPAPERSQUARE = 25;

  private static final int LAYOUT_ITEMBANNER = 26;

  private static final int LAYOUT_ITEMDOWNLOAD = 27;

  private static final int LAYOUT_ITEMGUIDEPAGE = 28;

  private static final int LAYOUT_ITEMHOMEORDER = 29;

  private static final int LAYOUT_ITEMRANKLIST = 30;

  private static final int LAYOUT_ITEMRANKLISTTOP3 = 31;

  private static final int LAYOUT_ITEMRINGTONE = 32;

  private static final int LAYOUT_ITEMRINGTONELABEL = 33;

  private static final int LAYOUT_ITEMVESTVIDEOPLAY = 34;

  private static final int LAYOUT_ITEMVIDEO = 35;

  private static final int LAYOUT_ITEMVIP = 36;

  /**
   * 37 is both the highest index and the number of layouts, which is why INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup are both created with a capacity of 37.
   */
  private static final int LAYOUT_ITEMWALLPAPER = 37;

  // Maps resource layout ids to this module's local layout indices
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Runs once when the class is first loaded, before any getDataBinder call can read the table.
    // Example: R.layout.item_vip maps to 36, which selects the ItemVipBindingImpl case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vest_buy_vip, LAYOUT_ACTIVITYVESTBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vest_download, LAYOUT_ACTIVITYVESTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vest_main, LAYOUT_ACTIVITYVESTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vest_rank, LAYOUT_ACTIVITYVESTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vest_rank_detail, LAYOUT_ACTIVITYVESTRANKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vest_rank_detail_new, LAYOUT_ACTIVITYVESTRANKDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vest_search, LAYOUT_ACTIVITYVESTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vest_video_detail, LAYOUT_ACTIVITYVESTVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vest_video_sample_call_in, LAYOUT_ACTIVITYVESTVIDEOSAMPLECALLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vest_video_sample_ringtone, LAYOUT_ACTIVITYVESTVIDEOSAMPLERINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_parental_control_show, LAYOUT_DIALOGPARENTALCONTROLSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_move_tip, LAYOUT_DIALOGVIDEOMOVETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip, LAYOUT_DIALOGVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_watch_video_ad, LAYOUT_DIALOGWATCHVIDEOAD);
    // The digit in fragment_call_up_2 is part of the resource name; its local index is 15.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_up_2, LAYOUT_FRAGMENTCALLUP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vest_colorful_ringtone, LAYOUT_FRAGMENTVESTCOLORFULRINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vest_colorful_ringtong_list, LAYOUT_FRAGMENTVESTCOLORFULRINGTONGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vest_guide_page, LAYOUT_FRAGMENTVESTGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vest_home, LAYOUT_FRAGMENTVESTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vest_mine, LAYOUT_FRAGMENTVESTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vest_video, LAYOUT_FRAGMENTVESTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vest_video_pager, LAYOUT_FRAGMENTVESTVIDEOPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wall_paper_detail, LAYOUT_FRAGMENTWALLPAPERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wall_paper_list, LAYOUT_FRAGMENTWALLPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wall_paper_square, LAYOUT_FRAGMENTWALLPAPERSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download, LAYOUT_ITEMDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_page, LAYOUT_ITEMGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_order, LAYOUT_ITEMHOMEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_list, LAYOUT_ITEMRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_list_top_3, LAYOUT_ITEMRANKLISTTOP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ringtone, LAYOUT_ITEMRINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ringtone_label, LAYOUT_ITEMRINGTONELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vest_video_play, LAYOUT_ITEMVESTVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    // This is the last of 37 pairs, so the table never grows past its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wall_paper, LAYOUT_ITEMWALLPAPER);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. It returns null for resource
   * ids that are not in INTERNAL_LAYOUT_ID_LOOKUP. For ids in the table, the root view's tag must
   * equal the one expected string, or the method throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table yields 0, and the method then skips straight to return null
    // without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from unrelated layouts
      // never reach the null-tag check.
      final Object tag = view.getTag();
      if (tag == null) {
        // A known layout whose root has no tag fails hard rather than returning null, so the
        // failure is not mistaken for an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: "layout/" plus the layout name plus "_0". String.equals
      // also returns false when the tag is an object of another type, so such tags throw as well.
      switch (localizedLayoutId) {
        case  LAYOUT_ACTIVITYVESTBUYVIP: {
          // For R.layout.activity_vest_buy_vip the index is 1, and a root tagged
          // "layout/activity_vest_buy_vip_0" produces an ActivityVestBuyVipBindingImpl built from
          // the given component and view.
          if ("layout/activity_vest_buy_vip_0".equals(tag)) {
            return new ActivityVestBuyVipBindingImpl(component, view);
          }
          // Any other tag ends here, including the valid tag of a different layout. The message
          // quotes the received tag so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for activity_vest_buy_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVESTDOWNLOAD: {
          if ("layout/activity_vest_download_0".equals(tag)) {
            return new ActivityVestDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVESTMAIN: {
          if ("layout/activity_vest_main_0".equals(tag)) {
            return new ActivityVestMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVESTRANK: {
          if ("layout/activity_vest_rank_0".equals(tag)) {
            return new ActivityVestRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVESTRANKDETAIL: {
          if ("layout/activity_vest_rank_detail_0".equals(tag)) {
            return new ActivityVestRankDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest_rank_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVESTRANKDETAILNEW: {
          if ("layout/activity_vest_rank_detail_new_0".equals(tag)) {
            return new ActivityVestRankDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest_rank_detail_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVESTSEARCH: {
          if ("layout/activity_vest_search_0".equals(tag)) {
            return new ActivityVestSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVESTVIDEODETAIL: {
          if ("layout/activity_vest_video_detail_0".equals(tag)) {
            return new ActivityVestVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVESTVIDEOSAMPLECALLIN: {
          if ("layout/activity_vest_video_sample_call_in_0".equals(tag)) {
            return new ActivityVestVideoSampleCallInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest_video_sample_call_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVESTVIDEOSAMPLERINGTONE: {
          if ("layout/activity_vest_video_sample_ringtone_0".equals(tag)) {
            return new ActivityVestVideoSampleRingtoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest_video_sample_ringtone is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPARENTALCONTROLSHOW: {
          if ("layout/dialog_parental_control_show_0".equals(tag)) {
            return new DialogParentalControlShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_parental_control_show is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOMOVETIP: {
          if ("layout/dialog_video_move_tip_0".equals(tag)) {
            return new DialogVideoMoveTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_move_tip is invalid. Received: " + tag);
        }
        // dialog_vip (13) and item_vip (36) are separate entries, so a view tagged
        // "layout/item_vip_0" that is passed with R.layout.dialog_vip throws here instead of being
        // bound.
        case  LAYOUT_DIALOGVIP: {
          if ("layout/dialog_vip_0".equals(tag)) {
            return new DialogVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWATCHVIDEOAD: {
          if ("layout/dialog_watch_video_ad_0".equals(tag)) {
            return new DialogWatchVideoAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_watch_video_ad is invalid. Received: " + tag);
        }
        // The trailing "_0" is the suffix every tag here carries, so this tag reads
        // "fragment_call_up_2_0" with both digits.
        case  LAYOUT_FRAGMENTCALLUP2: {
          if ("layout/fragment_call_up_2_0".equals(tag)) {
            return new FragmentCallUp2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_up_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVESTCOLORFULRINGTONE: {
          if ("layout/fragment_vest_colorful_ringtone_0".equals(tag)) {
            return new FragmentVestColorfulRingtoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_colorful_ringtone is invalid. Received: " + tag);
        }
        // The resource is spelled fragment_vest_colorful_ringtong_list, and the tag and the class
        // name must carry that same spelling to match.
        case  LAYOUT_FRAGMENTVESTCOLORFULRINGTONGLIST: {
          if ("layout/fragment_vest_colorful_ringtong_list_0".equals(tag)) {
            return new FragmentVestColorfulRingtongListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_colorful_ringtong_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVESTGUIDEPAGE: {
          if ("layout/fragment_vest_guide_page_0".equals(tag)) {
            return new FragmentVestGuidePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_guide_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVESTHOME: {
          if ("layout/fragment_vest_home_0".equals(tag)) {
            return new FragmentVestHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVESTMINE: {
          if ("layout/fragment_vest_mine_0".equals(tag)) {
            return new FragmentVestMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVESTVIDEO: {
          if ("layout/fragment_vest_video_0".equals(tag)) {
            return new FragmentVestVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVESTVIDEOPAGER: {
          if ("layout/fragment_vest_video_pager_0".equals(tag)) {
            return new FragmentVestVideoPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_video_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERDETAIL: {
          if ("layout/fragment_wall_paper_detail_0".equals(tag)) {
            return new FragmentWallPaperDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wall_paper_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERLIST: {
          if ("layout/fragment_wall_paper_list_0".equals(tag)) {
            return new FragmentWallPaperListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wall_paper_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERSQUARE: {
          if ("layout/fragment_wall_paper_square_0".equals(tag)) {
            return new FragmentWallPaperSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wall_paper_square is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOAD: {
          if ("layout/item_download_0".equals(tag)) {
            return new ItemDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDEPAGE: {
          if ("layout/item_guide_page_0".equals(tag)) {
            return new ItemGuidePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEORDER: {
          if ("layout/item_home_order_0".equals(tag)) {
            return new ItemHomeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKLIST: {
          if ("layout/item_rank_list_0".equals(tag)) {
            return new ItemRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_list is invalid. Received: " + tag);
        }
        // "top_3" in the resource name becomes Top3 in the class name, but the tag keeps the
        // resource spelling, item_rank_list_top_3_0.
        case  LAYOUT_ITEMRANKLISTTOP3: {
          if ("layout/item_rank_list_top_3_0".equals(tag)) {
            return new ItemRankListTop3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_list_top_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRINGTONE: {
          if ("layout/item_ringtone_0".equals(tag)) {
            return new ItemRingtoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ringtone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRINGTONELABEL: {
          if ("layout/item_ringtone_label_0".equals(tag)) {
            return new ItemRingtoneLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ringtone_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVESTVIDEOPLAY: {
          if ("layout/item_vest_video_play_0".equals(tag)) {
            return new ItemVestVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vest_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        // This is the last case, and the switch has no default. An index outside 1 to 37 would
        // leave the switch and reach return null.
        case  LAYOUT_ITEMWALLPAPER: {
          if ("layout/item_wall_paper_0".equals(tag)) {
            return new ItemWallPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wall_paper is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in INTERNAL_LAYOUT_ID_LOOKUP, because every known index either
    // returns a binding or throws inside its case.
    return null;
  }

  /**
   * Multi-root variant that receives all root views of one inflated layout as an array.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] read
    // below from failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked, and only for being present; its
    // value is never compared with any expected string.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for every multi-view
    // request, whether the layout is known or not.
    return null;
  }

  /**
   * Maps a root view's tag string back to its R.layout id through InnerLayoutIdLookup; for
   * example, "layout/dialog_vip_0" gives R.layout.dialog_vip.
   */
  @Override
  public final int getLayoutId(String tag) {
    // 0 is the not-found result here, the same value that SparseIntArray.get gives getDataBinder
    // for a missing id.
    if (tag == null) {
      return 0;
    }
    // The match is on the exact string, so a tag missing the "layout/" prefix or the "_0" suffix
    // finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an unknown tag returns 0 instead of throwing
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup; for example, 21 gives
   * "viewModel" and 0 gives "_all".
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so an id outside 0 to 22 comes back as null.
    // getLayoutId differs, returning 0 for a miss.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other libraries and modules whose layouts this module may also bind; each
   * call creates a fresh instance of every mapper.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 matches the thirteen mappers added below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // The androidx baseAdapters mapper comes first, followed by the mappers of the other packages
    // the module depends on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.huifualipay.DataBinderMapperImpl());
    result.add(new com.welsalia.huifuwepay.DataBinderMapperImpl());
    result.add(new com.welsalia.idcardcheck.DataBinderMapperImpl());
    result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.teenager.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.shem.modulecommon.DataBinderMapperImpl());
    // A new mutable ArrayList is returned on each call, so a caller that changes it does not
    // affect later calls.
    return result;
  }

  // Binding variable ids to their names
  public static final class InnerBrLookup {
    /**
     * Keys are the dense ids 0 through 22 and values are the variable names; the capacity of 23
     * equals the number of entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is "_all", the data binding entry that stands for every property at once rather than
      // a single variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "imgRs");
      sKeys.put(2, "inPlaying");
      sKeys.put(3, "isMenu");
      sKeys.put(4, "item");
      sKeys.put(5, "labels");
      sKeys.put(6, "loadMoreState");
      sKeys.put(7, "onClickBack");
      sKeys.put(8, "onClickCancel");
      sKeys.put(9, "onClickClose");
      sKeys.put(10, "onClickConfirm");
      sKeys.put(11, "onClickJump");
      sKeys.put(12, "onClickListener");
      sKeys.put(13, "onItemClickListener");
      sKeys.put(14, "onLoginClickListener");
      sKeys.put(15, "onRankItemClick");
      sKeys.put(16, "onclickAdd");
      sKeys.put(17, "page");
      sKeys.put(18, "position");
      sKeys.put(19, "title");
      sKeys.put(20, "url");
      // "viewModel" (21) and "vm" (22) are distinct ids, so setting one never updates a layout
      // that binds the other.
      sKeys.put(21, "viewModel");
      sKeys.put(22, "vm");
    }
  }

  // Layout tags to resource layout ids
  public static final class InnerLayoutIdLookup {
    /**
     * Keys are root view tag strings and values are R.layout ids, the opposite direction from
     * INTERNAL_LAYOUT_ID_LOOKUP; getLayoutId reads this map.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key uses the same "layout/<name>_0" string that the matching switch case in
      // getDataBinder accepts, so the two must change together.
      sKeys.put("layout/activity_vest_buy_vip_0", R.layout.activity_vest_buy_vip);
      sKeys.put("layout/activity_vest_download_0", R.layout.activity_vest_download);
      sKeys.put("layout/activity_vest_main_0", R.layout.activity_vest_main);
      sKeys.put("layout/activity_vest_rank_0", R.layout.activity_vest_rank);
      sKeys.put("layout/activity_vest_rank_detail_0", R.layout.activity_vest_rank_detail);
      sKeys.put("layout/activity_vest_rank_detail_new_0", R.layout.activity_vest_rank_detail_new);
      sKeys.put("layout/activity_vest_search_0", R.layout.activity_vest_search);
      sKeys.put("layout/activity_vest_video_detail_0", R.layout.activity_vest_video_detail);
      sKeys.put("layout/activity_vest_video_sample_call_in_0", R.layout.activity_vest_video_sample_call_in);
      sKeys.put("layout/activity_vest_video_sample_ringtone_0", R.layout.activity_vest_video_sample_ringtone);
      sKeys.put("layout/dialog_parental_control_show_0", R.layout.dialog_parental_control_show);
      sKeys.put("layout/dialog_video_move_tip_0", R.layout.dialog_video_move_tip);
      sKeys.put("layout/dialog_vip_0", R.layout.dialog_vip);
      sKeys.put("layout/dialog_watch_video_ad_0", R.layout.dialog_watch_video_ad);
      sKeys.put("layout/fragment_call_up_2_0", R.layout.fragment_call_up_2);
      sKeys.put("layout/fragment_vest_colorful_ringtone_0", R.layout.fragment_vest_colorful_ringtone);
      sKeys.put("layout/fragment_vest_colorful_ringtong_list_0", R.layout.fragment_vest_colorful_ringtong_list);
      sKeys.put("layout/fragment_vest_guide_page_0", R.layout.fragment_vest_guide_page);
      sKeys.put("layout/fragment_vest_home_0", R.layout.fragment_vest_home);
      sKeys.put("layout/fragment_vest_mine_0", R.layout.fragment_vest_mine);
      sKeys.put("layout/fragment_vest_video_0", R.layout.fragment_vest_video);
      sKeys.put("layout/fragment_vest_video_pager_0", R.layout.fragment_vest_video_pager);
      sKeys.put("layout/fragment_wall_paper_detail_0", R.layout.fragment_wall_paper_detail);
      sKeys.put("layout/fragment_wall_paper_list_0", R.layout.fragment_wall_paper_list);
      sKeys.put("layout/fragment_wall_paper_square_0", R.layout.fragment_wall_paper_square);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_download_0", R.layout.item_download);
      sKeys.put("layout/item_guide_page_0", R.layout.item_guide_page);
      sKeys.put("layout/item_home_order_0", R.layout.item_home_order);
      sKeys.put("layout/item_rank_list_0", R.layout.item_rank_list);
      sKeys.put("layout/item_rank_list_top_3_0", R.layout.item_rank_list_top_3);
      sKeys.put("layout/item_ringtone_0", R.layout.item_ringtone);
      sKeys.put("layout/item_ringtone_label_0", R.layout.item_ringtone_label);
      sKeys.put("layout/item_vest_video_play_0", R.layout.item_vest_video_play);
      sKeys.put("layout/item_video_0", R.layout.item_video);
      sKeys.put("layout/item_vip_0", R.layout.item_vip);
      // This is the last of 37 entries, one per layout index, which keeps this table in step with
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_wall_paper_0", R.layout.item_wall_paper);
    }
  }
}
