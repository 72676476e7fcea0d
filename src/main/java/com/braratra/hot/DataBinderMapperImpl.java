/*
 * Maps Android layout resource ids to the data-binding classes built for this app's layouts, and
 * maps tags and variable ids back to names. A static SparseIntArray turns each R.layout id into a
 * local id from 1 to 61. getDataBinder looks that local id up, checks the root view's tag against
 * "layout/<name>_0", and constructs the paired binding class; it throws on a missing or mismatched
 * tag and returns null for layouts not in the table. getLayoutId runs the other way, from a tag
 * through LAYOUT_NAMES and the table back to the resource id. The LAYOUT_ constants, the static
 * block and LAYOUT_NAMES are three parallel listings that must agree entry by entry.
 */
package com.braratra.hot;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding.AppInfoBinding;
import app.databinding.ApkItemBinding;
import app.databinding.ClickableTextBinding;
import app.databinding.CollegeBinding;
import app.databinding.ContentDialogBinding;
import app.databinding.ContentInputBinding;
import app.databinding.CourseDetailBindingImpl;
import app.databinding.CourseDetailBindingImpl2;
import app.databinding.CourseItemBinding;
import app.databinding.CourseItemBinding2;
import app.databinding.CoursePriceBindingImpl;
import app.databinding.CoursesPageBinding;
import app.databinding.CourseWebBinding;
import databinding.CustomTabLayoutBinding;
import app.databinding.DialogContentBinding;
import app.databinding.DialogImageBinding;
import app.databinding.DialogTwoButtonBinding;
import databinding.DownloadVideoFinishDialogBinding;
import app.databinding.FragmentHomeBinding;
import app.databinding.OptionMenuBinding;
import app.databinding.ItemTitleBinding;
import app.databinding.LinkDialogBinding;
import app.databinding.LoginBindingImpl;
import app.databinding.LogoutDialogBinding;
import app.databinding.MainActivityBinding;
import app.databinding.MaterialBinding;
import databinding.MaterialCatalogueBinding;
import databinding.MaterialDetailPicBinding;
import app.databinding.MaterialFormBinding;
import app.databinding.MaterialLinkBindingImpl;
import app.databinding.MaterialTabsBinding;
import app.databinding.MaterialVideoBindingImpl;
import app.databinding.Md5PageBinding;
import app.databinding.MemberBinding;
import app.databinding.MemberPackageBindingImpl;
import app.databinding.MenuItemBinding;
import app.databinding.MenuItemBindingImpl;
import app.databinding.MineFragmentBinding;
import databinding.MoreVideosActivityBinding;
import databinding.MoreVideosRecyclerItemBinding;
import app.databinding.OrderItemBinding;
import app.databinding.OrderListBindingImpl;
import app.databinding.PayOrderBindingImpl;
import app.databinding.PicItemBindingImpl;
import app.databinding.PosterItemBinding;
import app.databinding.RefreshListBinding;
import app.databinding.RefreshListBinding2;
import app.databinding.ServiceAssetBinding;
import app.databinding.SettingPageBinding;
import app.databinding.RefreshBinding;
import app.databinding.TitleDialogBinding;
import app.databinding.ToolsFragmentBinding;
import app.databinding.TwoTextBinding2;
import databinding.UseTipsDialogBinding;
import databinding.VideoActivityBinding;
import app.databinding.VideoCourseBindingImpl;
import app.databinding.VideoItemBinding;
import app.databinding.VipMoneyDialogBinding;
import app.databinding.VipPageBinding;
import app.databinding.CategoryPageBinding;
import databinding.WelcomeFragmentBinding;

/**
 * Subclass of the androidx DataBinderMapper with no instance fields, so every instance behaves the
 * same. All tables it reads are static and filled once when the class loads, and the methods only
 * read them afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 61 with no gaps, in the alphabetical order of the layout names. Each
   * id must equal its name's position in LAYOUT_NAMES plus one, or getLayoutId returns the wrong
   * resource. Numbering starts at 1 because SparseIntArray.get yields 0 for an absent key, so 0
   * stays free to mean "not one of these layouts".
   */
  private static final int LAYOUT_ABOUTACTIVITY = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_APPPRAISEPOPUP = 3;

  private static final int LAYOUT_BUYMATERIALACTIVITY = 4;

  private static final int LAYOUT_COLLEGECOURSERECYCLERITEM = 5;

  private static final int LAYOUT_COLLEGECOURSESFRAGMENT = 6;

  private static final int LAYOUT_COLLEGEFRAGMENT = 7;

  private static final int LAYOUT_CUSTOMSERVICEACTIVITY = 8;

  private static final int LAYOUT_CUSTOMTABLAYOUT = 9;

  private static final int LAYOUT_DOWNLOADVIDEOFINISHDIALOG = 10;

  private static final int LAYOUT_DUBBINGTOOLSRECYCLERITEM = 11;

  private static final int LAYOUT_HOMEFRAGMENT = 12;

  private static final int LAYOUT_HTMLACTIVITY = 13;

  private static final int LAYOUT_INCLUDEFRAGMENTTITLE = 14;

  private static final int LAYOUT_INCLUDEMATERIALEXTRACT = 15;

  private static final int LAYOUT_INCLUDETITLE = 16;

  private static final int LAYOUT_LINKPASTEDIALOG = 17;

  private static final int LAYOUT_LOADINGDIALOG = 18;

  private static final int LAYOUT_LOGOUTPOPUP = 19;

  private static final int LAYOUT_MAINACTIVITY = 20;

  private static final int LAYOUT_MATERIALACTIVITY = 21;

  private static final int LAYOUT_MATERIALCATALOGUECHILDRECYCLERITEM = 22;

  private static final int LAYOUT_MATERIALCATALOGUERECYCLERITEM = 23;

  private static final int LAYOUT_MATERIALDETAILPICRECYCLERITEM = 24;

  private static final int LAYOUT_MATERIALDETAILSACTIVITY = 25;

  private static final int LAYOUT_MATERIALFLATRECYCLERITEM = 26;

  private static final int LAYOUT_MATERIALFRAGMENT = 27;

  private static final int LAYOUT_MATERIALPICRECYCLERITEM = 28;

  private static final int LAYOUT_MATERIALRECYCLERITEM = 29;

  private static final int LAYOUT_MATERIALRESOURCEFRAGMENT = 30;

  private static final int LAYOUT_MATERIALTYPEFRAGMENT = 31;

  private static final int LAYOUT_MD5MODIFYACTIVITY = 32;

  private static final int LAYOUT_MEMBERACTIVITY = 33;

  private static final int LAYOUT_MEMBERPRIVILEGEACTIVITY = 34;

  private static final int LAYOUT_MINEFRAGMENT = 35;

  private static final int LAYOUT_MOREVIDEOSACTIVITY = 36;

  private static final int LAYOUT_MOREVIDEOSRECYCLERITEM = 37;

  private static final int LAYOUT_MYORDERACTIVITY = 38;

  private static final int LAYOUT_NOWATERMARKACTIVITY = 39;

  private static final int LAYOUT_ORDERRECYCLERITEM = 40;

  private static final int LAYOUT_PAYMENTFINISHACTIVITY = 41;

  private static final int LAYOUT_PROFILEMENUITEM = 42;

  private static final int LAYOUT_RECOMMENDAPKRECYCLERVIEW = 43;

  private static final int LAYOUT_RECOMMENDRESOURCEDIALOG = 44;

  private static final int LAYOUT_SETTINGACTIVITY = 45;

  private static final int LAYOUT_SETTINGRECYCLERVIEW = 46;

  private static final int LAYOUT_TESTACTIVITY = 47;

  private static final int LAYOUT_TESTRECYCLERITEM = 48;

  private static final int LAYOUT_USETIPSDIALOG = 49;

  /**
   * Id 50 is the last id that getDataBinder handles in its first switch, since (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_VIDEOACTIVITY = 50;

  /**
   * Id 51 is the first id in the second switch, since (51 - 1) / 50 is 1.
   */
  private static final int LAYOUT_VIDEOEXTRACTIONACTIVITY = 51;

  private static final int LAYOUT_VIDEORECYCLERITEM = 52;

  private static final int LAYOUT_VIDEORESOURCEFRAGMENT = 53;

  private static final int LAYOUT_VIPPACKAGERECYCLERVIEW = 54;

  private static final int LAYOUT_VIPPAYMENTDIALOG = 55;

  private static final int LAYOUT_VIPRECOMMENDDIALOG = 56;

  private static final int LAYOUT_VIPRETENTIONPOPUP = 57;

  private static final int LAYOUT_VOICERECOGNITIONACTIVITY = 58;

  private static final int LAYOUT_VOICERECOGNITIONFRAGMENT = 59;

  private static final int LAYOUT_WATERMARKFRAGMENT = 60;

  /**
   * 61 is both the highest id and the number of layouts, matching the table's initial capacity and
   * the length of LAYOUT_NAMES.
   */
  private static final int LAYOUT_WELCOMEFRAGMENT = 61;

  /**
   * Keys are R.layout resource ids and values are the local ids above. Capacity 61 holds every
   * entry without growing. Each key and each value appears exactly once, which is what lets
   * getLayoutId invert the map with indexOfValue. Both getDataBinder and getLayoutId read this
   * field.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // The static block runs once at class initialization, before any method can read the table.
    // SparseIntArray keeps its keys sorted, so the order of these puts does not affect lookups;
    // only the pairing of each resource with its constant matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_activity, LAYOUT_ABOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_praise_popup, LAYOUT_APPPRAISEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_material_activity, LAYOUT_BUYMATERIALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.college_course_recycler_item, LAYOUT_COLLEGECOURSERECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.college_courses_fragment, LAYOUT_COLLEGECOURSESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.college_fragment, LAYOUT_COLLEGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_service_activity, LAYOUT_CUSTOMSERVICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tab_layout, LAYOUT_CUSTOMTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_video_finish_dialog, LAYOUT_DOWNLOADVIDEOFINISHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubbing_tools_recycler_item, LAYOUT_DUBBINGTOOLSRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.html_activity, LAYOUT_HTMLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_fragment_title, LAYOUT_INCLUDEFRAGMENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_material_extract, LAYOUT_INCLUDEMATERIALEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title, LAYOUT_INCLUDETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.link_paste_dialog, LAYOUT_LINKPASTEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_dialog, LAYOUT_LOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logout_popup, LAYOUT_LOGOUTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_activity, LAYOUT_MATERIALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_catalogue_child_recycler_item, LAYOUT_MATERIALCATALOGUECHILDRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_catalogue_recycler_item, LAYOUT_MATERIALCATALOGUERECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_detail_pic_recycler_item, LAYOUT_MATERIALDETAILPICRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_details_activity, LAYOUT_MATERIALDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_flat_recycler_item, LAYOUT_MATERIALFLATRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_fragment, LAYOUT_MATERIALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_pic_recycler_item, LAYOUT_MATERIALPICRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_recycler_item, LAYOUT_MATERIALRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_resource_fragment, LAYOUT_MATERIALRESOURCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_type_fragment, LAYOUT_MATERIALTYPEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.md5_modify_activity, LAYOUT_MD5MODIFYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_activity, LAYOUT_MEMBERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_privilege_activity, LAYOUT_MEMBERPRIVILEGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_videos_activity, LAYOUT_MOREVIDEOSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_videos_recycler_item, LAYOUT_MOREVIDEOSRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_order_activity, LAYOUT_MYORDERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_watermark_activity, LAYOUT_NOWATERMARKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_recycler_item, LAYOUT_ORDERRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_finish_activity, LAYOUT_PAYMENTFINISHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_menu_item, LAYOUT_PROFILEMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_apk_recycler_view, LAYOUT_RECOMMENDAPKRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_resource_dialog, LAYOUT_RECOMMENDRESOURCEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity, LAYOUT_SETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_recycler_view, LAYOUT_SETTINGRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_activity, LAYOUT_TESTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_recycler_item, LAYOUT_TESTRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.use_tips_dialog, LAYOUT_USETIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_activity, LAYOUT_VIDEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_extraction_activity, LAYOUT_VIDEOEXTRACTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_recycler_item, LAYOUT_VIDEORECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_resource_fragment, LAYOUT_VIDEORESOURCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_package_recycler_view, LAYOUT_VIPPACKAGERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_payment_dialog, LAYOUT_VIPPAYMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_recommend_dialog, LAYOUT_VIPRECOMMENDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_retention_popup, LAYOUT_VIPRETENTIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_recognition_activity, LAYOUT_VOICERECOGNITIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_recognition_fragment, LAYOUT_VOICERECOGNITIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watermark_fragment, LAYOUT_WATERMARKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_fragment, LAYOUT_WELCOMEFRAGMENT);
  }

  /**
   * Lists the other mappers the data binding library consults alongside this one. A new list and
   * new mapper instances are built on every call; nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // One mapper comes from the androidx base adapters library and the other from the
    // com.oxgrass.arch package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.oxgrass.arch.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. It finds the local id, picks one of two switches
   * by that id, checks the root's tag, and calls the paired constructor with the component and
   * view unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not put in the static block comes back as 0, which skips the whole block and
    // ends at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case. A null tag is rejected before either
      // switch. A non-null tag that is not the expected String fails equals and reaches the case's
      // IllegalArgumentException instead.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50; the ids start at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: local id 20 gives (20 - 1) / 50 = 0, the first switch; id 50 gives 49 / 50 = 0;
      // id 51 gives 50 / 50 = 1, the second switch. The highest id, 61, gives 60 / 50 = 1, so only
      // indexes 0 and 1 occur.
      if(methodIndex == 0) {
        // Every id from 1 to 50 has a case here, and each case either returns or throws. When
        // methodIndex is 0, control therefore never reaches the check for index 1.
        switch(localizedLayoutId) {
          // Trace: a root inflated from about_activity carries "layout/about_activity_0" and gets
          // an AppInfoBinding; any other tag throws with the received value in the message. The
          // binding class is set per case, not derived from the layout name, so renaming either
          // one means editing this case by hand.
          case  LAYOUT_ABOUTACTIVITY: {
            if ("layout/about_activity_0".equals(tag)) {
              return new AppInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLOGIN: {
            if ("layout/activity_login_0".equals(tag)) {
              // Each case follows this shape: exact tag match, then construct, else throw. Only
              // the "_0" form of the tag is accepted here.
              return new LoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
          }
          case  LAYOUT_APPPRAISEPOPUP: {
            if ("layout/app_praise_popup_0".equals(tag)) {
              return new ContentDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_praise_popup is invalid. Received: " + tag);
          }
          case  LAYOUT_BUYMATERIALACTIVITY: {
            if ("layout/buy_material_activity_0".equals(tag)) {
              return new PayOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for buy_material_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_COLLEGECOURSERECYCLERITEM: {
            if ("layout/college_course_recycler_item_0".equals(tag)) {
              return new CoursePriceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for college_course_recycler_item is invalid. Received: " + tag);
          }
          case  LAYOUT_COLLEGECOURSESFRAGMENT: {
            if ("layout/college_courses_fragment_0".equals(tag)) {
              return new CoursesPageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for college_courses_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_COLLEGEFRAGMENT: {
            if ("layout/college_fragment_0".equals(tag)) {
              return new CollegeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for college_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_CUSTOMSERVICEACTIVITY: {
            if ("layout/custom_service_activity_0".equals(tag)) {
              return new ServiceAssetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for custom_service_activity is invalid. Received: " + tag);
          }
          // CustomTabLayoutBinding comes from the databinding package rather than app.databinding.
          // Classes from both packages are built the same way in this method.
          case  LAYOUT_CUSTOMTABLAYOUT: {
            if ("layout/custom_tab_layout_0".equals(tag)) {
              return new CustomTabLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for custom_tab_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_DOWNLOADVIDEOFINISHDIALOG: {
            if ("layout/download_video_finish_dialog_0".equals(tag)) {
              return new DownloadVideoFinishDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for download_video_finish_dialog is invalid. Received: " + tag);
          }
          // MenuItemBindingImpl here and MenuItemBinding at profile_menu_item belong to different
          // layouts. Keep each pairing exactly as written; swapping them attaches a binding to the
          // other layout's view tree.
          case  LAYOUT_DUBBINGTOOLSRECYCLERITEM: {
            if ("layout/dubbing_tools_recycler_item_0".equals(tag)) {
              return new MenuItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dubbing_tools_recycler_item is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMEFRAGMENT: {
            if ("layout/home_fragment_0".equals(tag)) {
              return new FragmentHomeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_HTMLACTIVITY: {
            if ("layout/html_activity_0".equals(tag)) {
              return new CourseWebBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for html_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEFRAGMENTTITLE: {
            if ("layout/include_fragment_title_0".equals(tag)) {
              return new ClickableTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_fragment_title is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEMATERIALEXTRACT: {
            if ("layout/include_material_extract_0".equals(tag)) {
              return new MaterialLinkBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for include_material_extract is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDETITLE: {
            if ("layout/include_title_0".equals(tag)) {
              return new OptionMenuBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_title is invalid. Received: " + tag);
          }
          case  LAYOUT_LINKPASTEDIALOG: {
            if ("layout/link_paste_dialog_0".equals(tag)) {
              return new LinkDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for link_paste_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_LOADINGDIALOG: {
            if ("layout/loading_dialog_0".equals(tag)) {
              return new DialogContentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_LOGOUTPOPUP: {
            if ("layout/logout_popup_0".equals(tag)) {
              return new LogoutDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for logout_popup is invalid. Received: " + tag);
          }
          case  LAYOUT_MAINACTIVITY: {
            if ("layout/main_activity_0".equals(tag)) {
              return new MainActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_MATERIALACTIVITY: {
            if ("layout/material_activity_0".equals(tag)) {
              return new MaterialBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for material_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_MATERIALCATALOGUECHILDRECYCLERITEM: {
            if ("layout/material_catalogue_child_recycler_item_0".equals(tag)) {
              return new ItemTitleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for material_catalogue_child_recycler_item is invalid. Received: " + tag);
          }
          case  LAYOUT_MATERIALCATALOGUERECYCLERITEM: {
            if ("layout/material_catalogue_recycler_item_0".equals(tag)) {
              return new MaterialCatalogueBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for material_catalogue_recycler_item is invalid. Received: " + tag);
          }
          case  LAYOUT_MATERIALDETAILPICRECYCLERITEM: {
            if ("layout/material_detail_pic_recycler_item_0".equals(tag)) {
              return new MaterialDetailPicBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for material_detail_pic_recycler_item is invalid. Received: " + tag);
          }
          // material_details_activity uses CourseDetailBindingImpl2, while payment_finish_activity
          // uses CourseDetailBindingImpl.
          case  LAYOUT_MATERIALDETAILSACTIVITY: {
            if ("layout/material_details_activity_0".equals(tag)) {
              return new CourseDetailBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for material_details_activity is invalid. Received: " + tag);
          }
          // material_flat_recycler_item pairs with CourseItemBinding2, and material_recycler_item
          // pairs with CourseItemBinding.
          case  LAYOUT_MATERIALFLATRECYCLERITEM: {
            if ("layout/material_flat_recycler_item_0".equals(tag)) {
              return new CourseItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for material_flat_recycler_item is invalid. Received: " + tag);
          }
          case  LAYOUT_MATERIALFRAGMENT: {
            if ("layout/material_fragment_0".equals(tag)) {
              return new MaterialTabsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for material_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_MATERIALPICRECYCLERITEM: {
            if ("layout/material_pic_recycler_item_0".equals(tag)) {
              return new PicItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for material_pic_recycler_item is invalid. Received: " + tag);
          }
          case  LAYOUT_MATERIALRECYCLERITEM: {
            if ("layout/material_recycler_item_0".equals(tag)) {
              return new CourseItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for material_recycler_item is invalid. Received: " + tag);
          }
          // material_resource_fragment pairs with RefreshListBinding2, and video_resource_fragment
          // pairs with RefreshListBinding.
          case  LAYOUT_MATERIALRESOURCEFRAGMENT: {
            if ("layout/material_resource_fragment_0".equals(tag)) {
              return new RefreshListBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for material_resource_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_MATERIALTYPEFRAGMENT: {
            if ("layout/material_type_fragment_0".equals(tag)) {
              return new VideoCourseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for material_type_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_MD5MODIFYACTIVITY: {
            if ("layout/md5_modify_activity_0".equals(tag)) {
              return new Md5PageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for md5_modify_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_MEMBERACTIVITY: {
            if ("layout/member_activity_0".equals(tag)) {
              return new VipPageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for member_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_MEMBERPRIVILEGEACTIVITY: {
            if ("layout/member_privilege_activity_0".equals(tag)) {
              return new MemberBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for member_privilege_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_MINEFRAGMENT: {
            if ("layout/mine_fragment_0".equals(tag)) {
              return new MineFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_MOREVIDEOSACTIVITY: {
            if ("layout/more_videos_activity_0".equals(tag)) {
              return new MoreVideosActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for more_videos_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_MOREVIDEOSRECYCLERITEM: {
            if ("layout/more_videos_recycler_item_0".equals(tag)) {
              return new MoreVideosRecyclerItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for more_videos_recycler_item is invalid. Received: " + tag);
          }
          case  LAYOUT_MYORDERACTIVITY: {
            if ("layout/my_order_activity_0".equals(tag)) {
              return new OrderListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for my_order_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_NOWATERMARKACTIVITY: {
            if ("layout/no_watermark_activity_0".equals(tag)) {
              return new MaterialFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for no_watermark_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_ORDERRECYCLERITEM: {
            if ("layout/order_recycler_item_0".equals(tag)) {
              return new OrderItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for order_recycler_item is invalid. Received: " + tag);
          }
          // payment_finish_activity pairs with CourseDetailBindingImpl, the one without the 2
          // suffix.
          case  LAYOUT_PAYMENTFINISHACTIVITY: {
            if ("layout/payment_finish_activity_0".equals(tag)) {
              return new CourseDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for payment_finish_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_PROFILEMENUITEM: {
            if ("layout/profile_menu_item_0".equals(tag)) {
              return new MenuItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for profile_menu_item is invalid. Received: " + tag);
          }
          case  LAYOUT_RECOMMENDAPKRECYCLERVIEW: {
            if ("layout/recommend_apk_recycler_view_0".equals(tag)) {
              return new ApkItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for recommend_apk_recycler_view is invalid. Received: " + tag);
          }
          case  LAYOUT_RECOMMENDRESOURCEDIALOG: {
            if ("layout/recommend_resource_dialog_0".equals(tag)) {
              return new DialogImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for recommend_resource_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_SETTINGACTIVITY: {
            if ("layout/setting_activity_0".equals(tag)) {
              return new SettingPageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_SETTINGRECYCLERVIEW: {
            if ("layout/setting_recycler_view_0".equals(tag)) {
              return new TwoTextBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for setting_recycler_view is invalid. Received: " + tag);
          }
          case  LAYOUT_TESTACTIVITY: {
            if ("layout/test_activity_0".equals(tag)) {
              return new RefreshBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for test_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_TESTRECYCLERITEM: {
            if ("layout/test_recycler_item_0".equals(tag)) {
              return new PosterItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for test_recycler_item is invalid. Received: " + tag);
          }
          case  LAYOUT_USETIPSDIALOG: {
            if ("layout/use_tips_dialog_0".equals(tag)) {
              return new UseTipsDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for use_tips_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_VIDEOACTIVITY: {
            if ("layout/video_activity_0".equals(tag)) {
              return new VideoActivityBinding(component, view);
            }
            // Id 50 is the last case of the first group. If a layout's id moves past 50, its case
            // must move to the second switch. Otherwise its id reaches methodIndex 1 with no
            // matching case, and the method returns null instead of a binding.
            throw new IllegalArgumentException("The tag for video_activity is invalid. Received: " + tag);
          }
        }
      }
      // Reached only for ids 51 to 61, because every id in the first group returns or throws
      // above.
      if(methodIndex == 1) {
        switch(localizedLayoutId) {
          // Id 51, the first of this group: (51 - 1) / 50 = 1.
          case  LAYOUT_VIDEOEXTRACTIONACTIVITY: {
            if ("layout/video_extraction_activity_0".equals(tag)) {
              return new MaterialVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for video_extraction_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_VIDEORECYCLERITEM: {
            if ("layout/video_recycler_item_0".equals(tag)) {
              return new VideoItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for video_recycler_item is invalid. Received: " + tag);
          }
          // video_resource_fragment pairs with RefreshListBinding; its sibling RefreshListBinding2
          // serves material_resource_fragment in the first switch.
          case  LAYOUT_VIDEORESOURCEFRAGMENT: {
            if ("layout/video_resource_fragment_0".equals(tag)) {
              return new RefreshListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for video_resource_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_VIPPACKAGERECYCLERVIEW: {
            if ("layout/vip_package_recycler_view_0".equals(tag)) {
              return new MemberPackageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for vip_package_recycler_view is invalid. Received: " + tag);
          }
          case  LAYOUT_VIPPAYMENTDIALOG: {
            if ("layout/vip_payment_dialog_0".equals(tag)) {
              return new VipMoneyDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for vip_payment_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_VIPRECOMMENDDIALOG: {
            if ("layout/vip_recommend_dialog_0".equals(tag)) {
              return new TitleDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for vip_recommend_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_VIPRETENTIONPOPUP: {
            if ("layout/vip_retention_popup_0".equals(tag)) {
              return new DialogTwoButtonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for vip_retention_popup is invalid. Received: " + tag);
          }
          case  LAYOUT_VOICERECOGNITIONACTIVITY: {
            if ("layout/voice_recognition_activity_0".equals(tag)) {
              return new CategoryPageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for voice_recognition_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_VOICERECOGNITIONFRAGMENT: {
            if ("layout/voice_recognition_fragment_0".equals(tag)) {
              return new ContentInputBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for voice_recognition_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_WATERMARKFRAGMENT: {
            if ("layout/watermark_fragment_0".equals(tag)) {
              return new ToolsFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for watermark_fragment is invalid. Received: " + tag);
          }
          // Id 61, the highest. Ids up to 100 would still give index 1 and belong in this switch,
          // while id 101 would give 2, for which this method has no branch.
          case  LAYOUT_WELCOMEFRAGMENT: {
            if ("layout/welcome_fragment_0".equals(tag)) {
              return new WelcomeFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for welcome_fragment is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached only when the lookup gave 0, since every listed id either returns a binding or
    // throws above.
    return null;
  }

  /**
   * Overload for layouts whose bindings span several root views. For a listed layout it only
   * checks that the first view has a tag. Every path returns null or throws, so no binding is
   * built through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table is read, which guarantees that views[0]
    // below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, an unlisted resource id gives 0 and skips straight to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on later views in the array are never checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unlisted layouts and for listed ones whose first view has a tag.
    return null;
  }
  /** Layout names by local id, from 1: the names their root tags "layout/<name>_0" carry. */
  private static final String[] LAYOUT_NAMES = {
      "about_activity", "activity_login", "app_praise_popup", "buy_material_activity",
      "college_course_recycler_item", "college_courses_fragment", "college_fragment",
      "custom_service_activity", "custom_tab_layout", "download_video_finish_dialog",
      "dubbing_tools_recycler_item", "home_fragment", "html_activity", "include_fragment_title",
      "include_material_extract", "include_title", "link_paste_dialog", "loading_dialog",
      "logout_popup", "main_activity", "material_activity",
      "material_catalogue_child_recycler_item", "material_catalogue_recycler_item",
      "material_detail_pic_recycler_item", "material_details_activity",
      "material_flat_recycler_item", "material_fragment", "material_pic_recycler_item",
      "material_recycler_item", "material_resource_fragment", "material_type_fragment",
      "md5_modify_activity", "member_activity", "member_privilege_activity", "mine_fragment",
      "more_videos_activity", "more_videos_recycler_item", "my_order_activity",
      "no_watermark_activity", "order_recycler_item", "payment_finish_activity",
      "profile_menu_item", "recommend_apk_recycler_view", "recommend_resource_dialog",
      "setting_activity", "setting_recycler_view", "test_activity", "test_recycler_item",
      "use_tips_dialog", "video_activity", "video_extraction_activity", "video_recycler_item",
      "video_resource_fragment", "vip_package_recycler_view", "vip_payment_dialog",
      "vip_recommend_dialog", "vip_retention_popup", "voice_recognition_activity",
      "voice_recognition_fragment", "watermark_fragment", "welcome_fragment"
  };

  /**
   * Variable names by id, the ids the bindings' setters notify: 3 is the item a row or page shows
   * (apk, bean, course, item, menu, ...).
   */
  private static final String[] BR_NAMES = {"_all", "listener", "text", "item", "position", "viewModel", "activity"};

  /**
   * Returns the layout id for a root tag such as "layout/about_activity_0", or 0 when the tag names
   * no layout listed here.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0. "layout/" ends with '/' and "_0" starts with '_', so the two can't
    // overlap, and any tag passing both checks has at least 9 characters. That keeps substring(7,
    // length - 2) in bounds and in order.
    if (tag != null && tag.startsWith("layout/") && tag.endsWith("_0")) {
      // Trace: "layout/main_activity_0" becomes "main_activity", found at index 19, giving local
      // id 20. A name absent from the array gives -1 + 1 = 0. The lookup is a linear scan over 61
      // names on every call.
      int localizedLayoutId = Arrays.asList(LAYOUT_NAMES).indexOf(tag.substring(7, tag.length() - 2)) + 1;
      // indexOfValue scans the table's values linearly and returns the entry's position in key
      // order, not the local id itself. Because each local id appears once, the match is that
      // layout's only entry; for 0 no entry exists.
      int index = INTERNAL_LAYOUT_ID_LOOKUP.indexOfValue(localizedLayoutId);
      // The localizedLayoutId > 0 check turns away unlisted names on its own. index >= 0 also
      // guards keyAt against a position the table doesn't hold.
      if (localizedLayoutId > 0 && index >= 0) {
        // keyAt turns the position back into the resource id; for local id 20 that is
        // R.layout.main_activity.
        return INTERNAL_LAYOUT_ID_LOOKUP.keyAt(index);
      }
    }
    // 0 covers null tags, tags without the "layout/" prefix or the "_0" suffix, and names not in
    // LAYOUT_NAMES. It is the same "no layout" value the table itself yields for absent keys.
    return 0;
  }

  /**
   * Ids 0 to 6 return the matching entry of BR_NAMES; for example, 5 gives "viewModel" and 0 gives
   * "_all". Any other id returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The range check returns null for a negative id or one of 7 and above, instead of throwing
    // ArrayIndexOutOfBoundsException.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }
}
