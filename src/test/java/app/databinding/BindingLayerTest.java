/*
 * Checks the binding layer under Robolectric. Every layout the mapper knows is inflated through
 * DataBindingUtil, and its binding class, root tagging and mapper key are verified, as is, through
 * reflection, each kept view or child binding. A second test sets variables on two bindings and
 * binds them at once with executePendingBindings. It then checks the texts shown and that a click
 * reaches the listener.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braratra.hot.DataBinderMapperImpl;
import com.braratra.hot.R;
import com.oxgrass.arch.model.bean.MaterialCollegeCourseBean;
import com.oxgrass.arch.utils.NoRepeatClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import databinding.*;

/** The mapped layouts inflate through DataBindingUtil into their bindings, with their views bound. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayerTest {
    /**
     * Each row pairs a layout id with the class DataBindingUtil must return for it. There must be
     * one row per mapped layout, since the row count is compared with the mapper's lookup size.
     */
    private static final Object[][] MAPPED = {
        {R.layout.about_activity, AppInfoBinding.class}, {R.layout.activity_login, LoginBindingImpl.class},
        {R.layout.app_praise_popup, ContentDialogBinding.class}, {R.layout.buy_material_activity, PayOrderBindingImpl.class},
        {R.layout.college_course_recycler_item, CoursePriceBindingImpl.class}, {R.layout.college_courses_fragment, CoursesPageBinding.class},
        {R.layout.college_fragment, CollegeBinding.class}, {R.layout.custom_service_activity, ServiceAssetBinding.class},
        {R.layout.custom_tab_layout, CustomTabLayoutBinding.class}, {R.layout.download_video_finish_dialog, DownloadVideoFinishDialogBinding.class},
        {R.layout.dubbing_tools_recycler_item, MenuItemBindingImpl.class}, {R.layout.home_fragment, FragmentHomeBinding.class},
        {R.layout.html_activity, CourseWebBinding.class}, {R.layout.include_fragment_title, ClickableTextBinding.class},
        {R.layout.include_material_extract, MaterialLinkBindingImpl.class}, {R.layout.include_title, OptionMenuBinding.class},
        {R.layout.link_paste_dialog, LinkDialogBinding.class}, {R.layout.loading_dialog, DialogContentBinding.class},
        {R.layout.logout_popup, LogoutDialogBinding.class}, {R.layout.main_activity, MainActivityBinding.class},
        {R.layout.material_activity, MaterialBinding.class}, {R.layout.material_catalogue_child_recycler_item, ItemTitleBinding.class},
        {R.layout.material_catalogue_recycler_item, MaterialCatalogueBinding.class}, {R.layout.material_detail_pic_recycler_item, MaterialDetailPicBinding.class},
        {R.layout.material_details_activity, CourseDetailBindingImpl2.class}, {R.layout.material_flat_recycler_item, CourseItemBinding2.class},
        {R.layout.material_fragment, MaterialTabsBinding.class}, {R.layout.material_pic_recycler_item, PicItemBindingImpl.class},
        {R.layout.material_recycler_item, CourseItemBinding.class}, {R.layout.material_resource_fragment, RefreshListBinding2.class},
        {R.layout.material_type_fragment, VideoCourseBindingImpl.class}, {R.layout.md5_modify_activity, Md5PageBinding.class},
        {R.layout.member_activity, VipPageBinding.class}, {R.layout.member_privilege_activity, MemberBinding.class},
        {R.layout.mine_fragment, MineFragmentBinding.class}, {R.layout.more_videos_activity, MoreVideosActivityBinding.class},
        {R.layout.more_videos_recycler_item, MoreVideosRecyclerItemBinding.class}, {R.layout.my_order_activity, OrderListBindingImpl.class},
        {R.layout.no_watermark_activity, MaterialFormBinding.class}, {R.layout.order_recycler_item, OrderItemBinding.class},
        {R.layout.payment_finish_activity, CourseDetailBindingImpl.class}, {R.layout.profile_menu_item, MenuItemBinding.class},
        {R.layout.recommend_apk_recycler_view, ApkItemBinding.class}, {R.layout.recommend_resource_dialog, DialogImageBinding.class},
        {R.layout.setting_activity, SettingPageBinding.class}, {R.layout.setting_recycler_view, TwoTextBinding2.class},
        {R.layout.test_activity, RefreshBinding.class}, {R.layout.test_recycler_item, PosterItemBinding.class},
        {R.layout.use_tips_dialog, UseTipsDialogBinding.class}, {R.layout.video_activity, VideoActivityBinding.class},
        {R.layout.video_extraction_activity, MaterialVideoBindingImpl.class}, {R.layout.video_recycler_item, VideoItemBinding.class},
        {R.layout.video_resource_fragment, RefreshListBinding.class}, {R.layout.vip_package_recycler_view, MemberPackageBindingImpl.class},
        {R.layout.vip_payment_dialog, VipMoneyDialogBinding.class}, {R.layout.vip_recommend_dialog, TitleDialogBinding.class},
        {R.layout.vip_retention_popup, DialogTwoButtonBinding.class}, {R.layout.voice_recognition_activity, CategoryPageBinding.class},
        {R.layout.voice_recognition_fragment, ContentInputBinding.class}, {R.layout.watermark_fragment, ToolsFragmentBinding.class},
        {R.layout.welcome_fragment, WelcomeFragmentBinding.class},
    };

    /**
     * Inflates under the app's theme, so themed attributes in the layouts resolve.
     */
    private final LayoutInflater inflater =
        LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithItsViewsBound() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Fails when a layout is mapped without a row here, or when a row names a layout that is
        // no longer mapped.
        assertEquals(MAPPED.length, DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.size());
        for (Object[] row : MAPPED) {
            int layoutId = (Integer) row[0];
            // The entry name labels every assertion, so a failure names its layout.
            String name = inflater.getContext().getResources().getResourceEntryName(layoutId);
            // No parent and no attaching, so each binding is checked on its own view tree.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            assertSame(name, row[1], binding.getClass());
            // The constructors clear the root's plain tag, yet getBinding below must still find
            // the binding that setRootTag recorded.
            assertNull(name + " root tag", binding.getRoot().getTag());
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            // The mapper keys layouts by the entry name with "layout/" before it and "_0" after
            // it.
            assertEquals(name, layoutId, mapper.getLayoutId("layout/" + name + "_0"));
            // every view or included binding a binding class keeps is found in its layout
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                // Walking the class hierarchy up to ViewDataBinding also checks the fields a
                // parent such as AbstractSettingBinding declares.
                for (Field f : c.getDeclaredFields()) {
                    // Only non-static final fields of a View or binding type count, so listener
                    // and bean fields, which are not final, are skipped.
                    boolean kept = Modifier.isFinal(f.getModifiers()) && !Modifier.isStatic(f.getModifiers())
                        && (View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType()));
                    if (kept) {
                        f.setAccessible(true);
                        assertNotNull(name + "." + f.getName(), f.get(binding));
                    }
                }
            }
        }
        // A layout outside the mapping yields 0.
        assertEquals(0, mapper.getLayoutId("layout/splash_activity_0"));
    }

    @Test
    public void bindingsShowTheirVariablesAndHandClicksToTheListener() {
        CoursePriceBindingImpl row = DataBindingUtil.inflate(inflater, R.layout.college_course_recycler_item, null, false);
        MaterialCollegeCourseBean course = new MaterialCollegeCourseBean();
        course.setTitle("剪辑课");
        course.setQuantity(12);
        // 3 is the id CoursePriceBindingImpl accepts for the course, and true means it was taken.
        assertTrue(row.setVariable(3, course));
        // Binds now instead of at the next frame, so the texts can be read below.
        row.executePendingBindings();
        assertEquals("剪辑课", row.titleText.getText().toString());
        // The quantity text is built from the number, here 12, after a fixed prefix.
        assertEquals("已出售12", row.quantityText.getText().toString());

        OptionMenuBinding title = DataBindingUtil.inflate(inflater, R.layout.include_title, null, false);
        View[] clicked = new View[1];
        // 1 is this binding's listener id, and the one-element array lets the lambda record the
        // clicked view.
        title.setVariable(1, (NoRepeatClickListener) v -> clicked[0] = v);
        title.executePendingBindings();
        // performClick calls the listener at once, so clicked[0] is already set on the next line.
        title.backButton.performClick();
        assertSame(title.backButton, clicked[0]);
    }
}
