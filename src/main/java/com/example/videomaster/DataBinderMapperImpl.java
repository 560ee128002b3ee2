/*
 * Builds Android data-binding objects for this module's layouts. A static table gives each
 * R.layout id a dense index from 1 to 154. getDataBinder looks up that index and sends it to one
 * of four helper methods, each covering up to 50 indices. The chosen helper walks a chain of index
 * comparisons, requires the root view's tag to equal the exact string for that layout, and
 * constructs the matching binding class from the component and view. getLayoutId works the other
 * way, from a tag string back to a mapped layout id. collectDependencies adds the androidx
 * baseAdapters mapper.
 */
package com.example.videomaster;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.StatusBarBinding;
import com.example.videomaster.binding.CreateQuoteBinding;
import com.example.videomaster.binding.CreateQuoteBindingImpl;
import com.example.videomaster.binding.CropImageBinding;
import com.example.videomaster.binding.DashboardBinding;
import com.example.videomaster.binding.ActivityEditQuoteTextBinding;
import com.example.videomaster.binding.ActivityFaqsBinding;
import com.example.videomaster.binding.VideoListBinding2;
import com.example.videomaster.binding.PhotoPickerBinding;
import com.example.videomaster.binding.NavDrawerBinding;
import com.example.videomaster.binding.DownloaderBinding;
import com.example.videomaster.binding.ActivityMyVideoBinding2;
import com.example.videomaster.binding.NewsItemBinding;
import com.example.videomaster.binding.WebViewBinding;
import com.example.videomaster.binding.VideoDetailBinding;
import com.example.videomaster.binding.VideoDetailBindingImpl;
import com.example.videomaster.binding.MainActivityBindingImpl;
import com.example.videomaster.binding.CreateQuoteBinding2;
import com.example.videomaster.binding.ActivityQuotesListBinding2;
import com.example.videomaster.binding.ActivityQuotesMainBinding2;
import com.example.videomaster.binding.RecentQuotesBinding;
import com.example.videomaster.binding.SampleQuotesBinding;
import com.example.videomaster.binding.SearchBinding3;
import com.example.videomaster.binding.SongListBinding;
import com.example.videomaster.binding.ActivityTodaysQuoteBinding2;
import com.example.videomaster.binding.ActivityTodaysQuoteV24Binding;
import com.example.videomaster.binding.VideoListBinding;
import com.example.videomaster.binding.ActivityVideoPreviewBinding;
import com.example.videomaster.binding.ActivityPreviewVideoBinding;
import com.example.videomaster.binding.VideoSliderBindingImpl;
import com.example.videomaster.binding.StatusListBinding2;
import com.example.videomaster.binding.MainBinding;
import com.example.videomaster.binding.CustomTabTextviewBinding;
import com.example.videomaster.binding.CustomTabBinding;
import com.example.videomaster.binding.DialogConfirmBindingImpl;
import com.example.videomaster.binding.CropDialogBinding;
import com.example.videomaster.binding.CropDialogBinding2;
import com.example.videomaster.binding.DialogCustomDatePickerBinding;
import com.example.videomaster.binding.DialogDeleteFileQuoteBinding;
import com.example.videomaster.binding.AlertDialogBinding;
import com.example.videomaster.binding.DownloadProgressBinding;
import com.example.videomaster.binding.LayoutDownloadProgressBinding;
import com.example.videomaster.binding.WatermarkChangeBindingImpl;
import com.example.videomaster.binding.AlertDialogBinding2;
import com.example.videomaster.binding.VideoPlayerBinding3;
import com.example.videomaster.binding.DialogLayoutBackPressCQBinding;
import com.example.videomaster.binding.WatermarkBackDialogBinding;
import com.example.videomaster.binding.MusicDialogBindingImpl;
import com.example.videomaster.binding.ColorPickerBinding7;
import com.example.videomaster.binding.ExitDialogBinding;
import com.example.videomaster.binding.DialogLayoutDownloadFbBinding;
import com.example.videomaster.binding.DialogLayoutEditMusicBinding;
import com.example.videomaster.binding.AdDialogBinding;
import com.example.videomaster.binding.LoadingDialogBinding;
import com.example.videomaster.binding.LayoutFilterImagesBinding;
import com.example.videomaster.binding.FontTypeListBindingImpl;
import com.example.videomaster.binding.RotationDialogBinding;
import com.example.videomaster.binding.ShadowTabsBinding;
import com.example.videomaster.binding.DialogLayoutFontStrokeBinding;
import com.example.videomaster.binding.TextEditToolsBinding;
import com.example.videomaster.binding.GalleryDialogBindingImpl;
import com.example.videomaster.binding.PremiumDialogBinding;
import com.example.videomaster.binding.QuoteItemBinding2;
import com.example.videomaster.binding.DialogLayoutQuoteTintBinding;
import com.example.videomaster.binding.ConfirmDialogBinding;
import com.example.videomaster.binding.SortOptionsBinding;
import com.example.videomaster.binding.ColorPickerBinding2;
import com.example.videomaster.binding.LayoutColorPickerBinding;
import com.example.videomaster.binding.TextStyleToolbarBindingImpl;
import com.example.videomaster.binding.FontTypeBinding;
import com.example.videomaster.binding.OpacityBinding;
import com.example.videomaster.binding.DialogLayoutWmRotateBinding;
import com.example.videomaster.binding.WatermarkShadowDialogBinding;
import com.example.videomaster.binding.PermissionDialogBindingImpl;
import com.example.videomaster.binding.PremiumListBinding;
import com.example.videomaster.binding.PrivacyPolicyBinding;
import com.example.videomaster.binding.DialogRateUsBinding;
import com.example.videomaster.binding.RewardDialogBinding;
import com.example.videomaster.binding.SaveOptionsBinding;
import com.example.videomaster.binding.SearchTemplatesBinding;
import com.example.videomaster.binding.LayoutRewardEarnBinding;
import com.example.videomaster.binding.PickerBottomBindingImpl;
import com.example.videomaster.binding.CategoriesFragmentBinding;
import com.example.videomaster.binding.ColorPickerBinding6;
import com.example.videomaster.binding.FragmentCreatedQuotesBinding;
import com.example.videomaster.binding.DownloadedMediaBinding;
import com.example.videomaster.binding.NativeAdBindingImpl;
import com.example.videomaster.binding.FontShadowBinding;
import com.example.videomaster.binding.NativeAdBinding9;
import com.example.videomaster.binding.FragmentGradientPalatesBinding;
import com.example.videomaster.binding.QuotesFragmentBinding;
import com.example.videomaster.binding.StatusListBinding;
import com.example.videomaster.binding.PremiumCategoryBinding;
import com.example.videomaster.binding.FragmentQuotesBinding;
import com.example.videomaster.binding.ShadowColorPickerBindingImpl;
import com.example.videomaster.binding.StaredBinding;
import com.example.videomaster.binding.UsedPremiumBinding;
import com.example.videomaster.binding.FragmentWmFontShadowTabBinding;
import com.example.videomaster.binding.CategoryBinding;
import com.example.videomaster.binding.VideoThumbBinding;
import com.example.videomaster.binding.ConnectionProblemBinding;
import com.example.videomaster.binding.ExportProgressBinding;
import com.example.videomaster.binding.LayoutInstaPostPopupBinding;
import com.example.videomaster.binding.NativeAdBinding11;
import com.example.videomaster.binding.NativeAdBinding;
import com.example.videomaster.binding.NoFavouritesBinding;
import com.example.videomaster.binding.LayoutConnectionBinding;
import com.example.videomaster.binding.PreviewControlsBinding;
import com.example.videomaster.binding.TryAgainBinding;
import com.example.videomaster.binding.NativeAdBinding7;
import com.example.videomaster.binding.MainStoryBinding;
import com.example.videomaster.binding.NativeAdBinding2;
import com.example.videomaster.binding.NativeGoogleAdRowBindingImpl;
import com.example.videomaster.binding.CategoryItemBinding;
import com.example.videomaster.binding.CategoriesBinding;
import com.example.videomaster.binding.RowLayoutCategoriesQuotesBinding;
import com.example.videomaster.binding.ColorItemBinding;
import com.example.videomaster.binding.DownloadedItemBinding;
import com.example.videomaster.binding.DownloadedQuotesItemBinding;
import com.example.videomaster.binding.ItemDownloadedVideoBinding;
import com.example.videomaster.binding.FilterItemBindingImpl;
import com.example.videomaster.binding.FontTypeItemBinding;
import com.example.videomaster.binding.AlbumItemBinding;
import com.example.videomaster.binding.RowLayoutGalleryImagesBinding;
import com.example.videomaster.binding.SelectedPhotoBinding;
import com.example.videomaster.binding.RowLayoutImageGridBinding;
import com.example.videomaster.binding.VideoItemBinding2;
import com.example.videomaster.binding.QuoteItemBindingImpl2;
import com.example.videomaster.binding.RowLayoutNewImagesVideosBinding;
import com.example.videomaster.binding.CategoryItemBinding2;
import com.example.videomaster.binding.QuotesItemBinding;
import com.example.videomaster.binding.QuotesListItemBinding;
import com.example.videomaster.binding.ItemSampleBackgroundBinding;
import com.example.videomaster.binding.SearchBarBindingImpl;
import com.example.videomaster.binding.MusicItemBinding;
import com.example.videomaster.binding.RowLayoutTextPickerBinding;
import com.example.videomaster.binding.RowLayoutTrendingSearchBinding;
import com.example.videomaster.binding.VideoThumbBinding2;
import com.example.videomaster.binding.UpdateDialogBindingImpl;
import com.example.videomaster.binding.VideoPlayerBinding4;
import com.example.videomaster.binding.FontTypeBinding2;
import com.example.videomaster.binding.RowQuoteGridNativeAdBinding;
import com.example.videomaster.binding.VideoItemAdBinding;
import com.example.videomaster.binding.RowQuoteListNativeFbBinding;
import com.example.videomaster.binding.NativeAdBinding3;
import com.example.videomaster.binding.QuoteItemBindingImpl;
import com.example.videomaster.binding.NativeAdBinding6;
import com.example.videomaster.binding.NativeAdItemBindingImpl;
import com.example.videomaster.binding.RowWhatsappStatusSaverBinding;
import com.example.videomaster.binding.RowWhatsappstatusBinding;
import com.example.videomaster.binding.ToolbarBinding;
import com.example.videomaster.binding.ToolbarBinding3;
import com.example.videomaster.binding.ToolbarBinding4;
import com.example.videomaster.binding.ToolbarMainBinding;
import com.example.videomaster.binding.ToolbarSampleQuotesBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper that the data-binding runtime asks for bindings. Every
 * lookup is keyed by the layout table below. A layout id absent from that table makes
 * getDataBinder return null and getLayoutId return 0; neither throws for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each R.layout id to its position in this module's list, 1 through 154.
     * SparseIntArray.get returns 0 for a missing key, so every reader treats 0 or less as
     * unmapped. An index stored here must therefore be positive, or its layout becomes invisible
     * to getDataBinder and getLayoutId.
     */
    private static final SparseIntArray layoutIdToIndex;

    static {
        // The initial capacity of 154 equals the number of put calls below, so the array is sized
        // for the whole table from the start. A larger table still works because SparseIntArray
        // grows on put. A new layout also needs a branch in the helper method that its index
        // selects.
        SparseIntArray sparseIntArray = new SparseIntArray(154);
        // The field is assigned before the first put. The later puts go through the field, so they
        // all fill this same array.
        layoutIdToIndex = sparseIntArray;
        // The index, not the resource id, decides which helper runs. activity_app_status gets 1,
        // so getDataBinder computes (1 - 1) / 50 = 0 and createBindingGroup0 handles it in its
        // outermost else. If a key were put twice, the later put would overwrite the earlier
        // index.
        sparseIntArray.put(R.layout.activity_app_status, 1);
        layoutIdToIndex.put(R.layout.activity_create_quote, 2);
        layoutIdToIndex.put(R.layout.activity_created_quotes, 3);
        layoutIdToIndex.put(R.layout.activity_crop_image, 4);
        layoutIdToIndex.put(R.layout.activity_dashboard_sd, 5);
        layoutIdToIndex.put(R.layout.activity_edit_quote_text, 6);
        layoutIdToIndex.put(R.layout.activity_faqs, 7);
        layoutIdToIndex.put(R.layout.activity_favourite_video_list, 8);
        layoutIdToIndex.put(R.layout.activity_gallery_album, 9);
        layoutIdToIndex.put(R.layout.activity_main, 10);
        layoutIdToIndex.put(R.layout.activity_more_tools, 11);
        layoutIdToIndex.put(R.layout.activity_my_video, 12);
        layoutIdToIndex.put(R.layout.activity_news, 13);
        layoutIdToIndex.put(R.layout.activity_news_detail, 14);
        layoutIdToIndex.put(R.layout.activity_play_my_video, 15);
        layoutIdToIndex.put(R.layout.activity_play_video, 16);
        layoutIdToIndex.put(R.layout.activity_premium_category, 17);
        layoutIdToIndex.put(R.layout.activity_quotes_categories, 18);
        layoutIdToIndex.put(R.layout.activity_quotes_list, 19);
        layoutIdToIndex.put(R.layout.activity_quotes_main, 20);
        layoutIdToIndex.put(R.layout.activity_recent_quotes, 21);
        layoutIdToIndex.put(R.layout.activity_sample_quotes, 22);
        layoutIdToIndex.put(R.layout.activity_search, 23);
        layoutIdToIndex.put(R.layout.activity_song_list, 24);
        // activity_todays_quote, index 25, is the one entry whose helper branch accepts two tags.
        // The layout-v24 tag yields ActivityTodaysQuoteV24Binding and the plain layout tag yields
        // ActivityTodaysQuoteBinding2, both from this single id.
        layoutIdToIndex.put(R.layout.activity_todays_quote, 25);
        layoutIdToIndex.put(R.layout.activity_video_list_by_cat, 26);
        layoutIdToIndex.put(R.layout.activity_video_making, 27);
        layoutIdToIndex.put(R.layout.activity_video_preview, 28);
        layoutIdToIndex.put(R.layout.activity_video_slider, 29);
        layoutIdToIndex.put(R.layout.app_bar_home, 30);
        layoutIdToIndex.put(R.layout.app_bar_layout_quote, 31);
        layoutIdToIndex.put(R.layout.custom_tab_textview, 32);
        layoutIdToIndex.put(R.layout.custom_tab_view, 33);
        layoutIdToIndex.put(R.layout.dialog_close_screen, 34);
        layoutIdToIndex.put(R.layout.dialog_crop_background, 35);
        layoutIdToIndex.put(R.layout.dialog_crop_premium_image, 36);
        layoutIdToIndex.put(R.layout.dialog_custom_date_picker, 37);
        layoutIdToIndex.put(R.layout.dialog_delete_file_quote, 38);
        layoutIdToIndex.put(R.layout.dialog_delete_screen, 39);
        layoutIdToIndex.put(R.layout.dialog_download_file, 40);
        layoutIdToIndex.put(R.layout.dialog_download_insta_post, 41);
        layoutIdToIndex.put(R.layout.dialog_edit_watermark, 42);
        layoutIdToIndex.put(R.layout.dialog_exit_screen, 43);
        layoutIdToIndex.put(R.layout.dialog_insta_crop_video, 44);
        layoutIdToIndex.put(R.layout.dialog_layout_back_press_c_q, 45);
        layoutIdToIndex.put(R.layout.dialog_layout_back_watermark, 46);
        layoutIdToIndex.put(R.layout.dialog_layout_change_music, 47);
        layoutIdToIndex.put(R.layout.dialog_layout_color_picker, 48);
        layoutIdToIndex.put(R.layout.dialog_layout_delete_r_q, 49);
        // Index 50 is the last index of group 0, since (50 - 1) / 50 = 0.
        // dialog_layout_download_fb is therefore built by createBindingGroup0, at the innermost
        // level of its nesting.
        layoutIdToIndex.put(R.layout.dialog_layout_download_fb, 50);
        // Index 51 starts group 1, since (51 - 1) / 50 = 1. dialog_layout_edit_music therefore
        // goes to createBindingGroup1, where it is the outermost case.
        layoutIdToIndex.put(R.layout.dialog_layout_edit_music, 51);
        layoutIdToIndex.put(R.layout.dialog_layout_exit_app, 52);
        layoutIdToIndex.put(R.layout.dialog_layout_exit_iterstitial, 53);
        layoutIdToIndex.put(R.layout.dialog_layout_filters, 54);
        layoutIdToIndex.put(R.layout.dialog_layout_font_family, 55);
        layoutIdToIndex.put(R.layout.dialog_layout_font_rotation, 56);
        layoutIdToIndex.put(R.layout.dialog_layout_font_shadow, 57);
        layoutIdToIndex.put(R.layout.dialog_layout_font_stroke, 58);
        layoutIdToIndex.put(R.layout.dialog_layout_font_styles, 59);
        layoutIdToIndex.put(R.layout.dialog_layout_image_pick, 60);
        layoutIdToIndex.put(R.layout.dialog_layout_premium, 61);
        layoutIdToIndex.put(R.layout.dialog_layout_preview_cq, 62);
        layoutIdToIndex.put(R.layout.dialog_layout_quote_tint, 63);
        layoutIdToIndex.put(R.layout.dialog_layout_remove_water_mark_ask, 64);
        layoutIdToIndex.put(R.layout.dialog_layout_sortby_list, 65);
        layoutIdToIndex.put(R.layout.dialog_layout_text_color_picker, 66);
        layoutIdToIndex.put(R.layout.dialog_layout_wm_color, 67);
        layoutIdToIndex.put(R.layout.dialog_layout_wm_font_style, 68);
        layoutIdToIndex.put(R.layout.dialog_layout_wm_fonts, 69);
        layoutIdToIndex.put(R.layout.dialog_layout_wm_opacity, 70);
        layoutIdToIndex.put(R.layout.dialog_layout_wm_rotate, 71);
        layoutIdToIndex.put(R.layout.dialog_layout_wm_shadow, 72);
        layoutIdToIndex.put(R.layout.dialog_noti_permission, 73);
        layoutIdToIndex.put(R.layout.dialog_premium_list_screen, 74);
        layoutIdToIndex.put(R.layout.dialog_privacy_pliocy, 75);
        layoutIdToIndex.put(R.layout.dialog_rate_us, 76);
        layoutIdToIndex.put(R.layout.dialog_reward, 77);
        layoutIdToIndex.put(R.layout.dialog_save_quote, 78);
        layoutIdToIndex.put(R.layout.dialog_search_category, 79);
        layoutIdToIndex.put(R.layout.dialog_success_reward, 80);
        layoutIdToIndex.put(R.layout.dialog_text_picker, 81);
        layoutIdToIndex.put(R.layout.fragment_categories, 82);
        layoutIdToIndex.put(R.layout.fragment_color_palates, 83);
        layoutIdToIndex.put(R.layout.fragment_created_quotes, 84);
        layoutIdToIndex.put(R.layout.fragment_downloaded, 85);
        layoutIdToIndex.put(R.layout.fragment_fb_ad, 86);
        layoutIdToIndex.put(R.layout.fragment_font_shadow_tab, 87);
        layoutIdToIndex.put(R.layout.fragment_google_ad, 88);
        layoutIdToIndex.put(R.layout.fragment_gradient_palates, 89);
        layoutIdToIndex.put(R.layout.fragment_liked_quotes, 90);
        layoutIdToIndex.put(R.layout.fragment_new, 91);
        layoutIdToIndex.put(R.layout.fragment_premium_category, 92);
        layoutIdToIndex.put(R.layout.fragment_quotes, 93);
        layoutIdToIndex.put(R.layout.fragment_shadow_color, 94);
        layoutIdToIndex.put(R.layout.fragment_stared_premium, 95);
        layoutIdToIndex.put(R.layout.fragment_used_premium, 96);
        layoutIdToIndex.put(R.layout.fragment_wm_font_shadow_tab, 97);
        layoutIdToIndex.put(R.layout.header_layout_quotes_cat, 98);
        layoutIdToIndex.put(R.layout.header_layout_video_cat, 99);
        // Index 100 closes group 1, because (100 - 1) / 50 = 1. layout_connection_problem is the
        // innermost case of createBindingGroup1.
        layoutIdToIndex.put(R.layout.layout_connection_problem, 100);
        // Index 101 begins group 2, since (101 - 1) / 50 = 2. layout_export_video is the outermost
        // case of createBindingGroup2.
        layoutIdToIndex.put(R.layout.layout_export_video, 101);
        layoutIdToIndex.put(R.layout.layout_insta_post_popup, 102);
        layoutIdToIndex.put(R.layout.layout_native_fb, 103);
        layoutIdToIndex.put(R.layout.layout_native_fb_download, 104);
        layoutIdToIndex.put(R.layout.layout_no_favourite_videos, 105);
        layoutIdToIndex.put(R.layout.layout_no_internet, 106);
        layoutIdToIndex.put(R.layout.layout_preview_controls, 107);
        layoutIdToIndex.put(R.layout.layout_try_again, 108);
        layoutIdToIndex.put(R.layout.layout_video_list_fb_native_ad, 109);
        layoutIdToIndex.put(R.layout.main_story, 110);
        layoutIdToIndex.put(R.layout.row_gallery_native_fb, 111);
        layoutIdToIndex.put(R.layout.row_gallery_native_google, 112);
        layoutIdToIndex.put(R.layout.row_layout_cat, 113);
        layoutIdToIndex.put(R.layout.row_layout_categories, 114);
        layoutIdToIndex.put(R.layout.row_layout_categories_quotes, 115);
        layoutIdToIndex.put(R.layout.row_layout_color_palates, 116);
        layoutIdToIndex.put(R.layout.row_layout_downloaded_images_videos, 117);
        layoutIdToIndex.put(R.layout.row_layout_downloaded_quotes, 118);
        layoutIdToIndex.put(R.layout.row_layout_downloaded_videos, 119);
        layoutIdToIndex.put(R.layout.row_layout_filters, 120);
        layoutIdToIndex.put(R.layout.row_layout_font_types, 121);
        layoutIdToIndex.put(R.layout.row_layout_gallery_albums, 122);
        layoutIdToIndex.put(R.layout.row_layout_gallery_images, 123);
        layoutIdToIndex.put(R.layout.row_layout_gallery_selected_images, 124);
        layoutIdToIndex.put(R.layout.row_layout_image_grid, 125);
        layoutIdToIndex.put(R.layout.row_layout_image_list, 126);
        layoutIdToIndex.put(R.layout.row_layout_image_list_quotes, 127);
        layoutIdToIndex.put(R.layout.row_layout_new_images_videos, 128);
        layoutIdToIndex.put(R.layout.row_layout_premium_category, 129);
        layoutIdToIndex.put(R.layout.row_layout_quotes, 130);
        layoutIdToIndex.put(R.layout.row_layout_quotes_list, 131);
        layoutIdToIndex.put(R.layout.row_layout_sample_backgound, 132);
        layoutIdToIndex.put(R.layout.row_layout_serch_templates, 133);
        layoutIdToIndex.put(R.layout.row_layout_song_list, 134);
        layoutIdToIndex.put(R.layout.row_layout_text_picker, 135);
        layoutIdToIndex.put(R.layout.row_layout_trending_search, 136);
        layoutIdToIndex.put(R.layout.row_layout_video_list, 137);
        layoutIdToIndex.put(R.layout.row_layout_video_list_ad, 138);
        layoutIdToIndex.put(R.layout.row_layout_video_slider, 139);
        layoutIdToIndex.put(R.layout.row_layout_wm_font_types, 140);
        layoutIdToIndex.put(R.layout.row_quote_grid_native_ad, 141);
        layoutIdToIndex.put(R.layout.row_quote_grid_native_fb, 142);
        layoutIdToIndex.put(R.layout.row_quote_list_native_fb, 143);
        layoutIdToIndex.put(R.layout.row_quote_list_native_google, 144);
        layoutIdToIndex.put(R.layout.row_quote_of_the_day, 145);
        layoutIdToIndex.put(R.layout.row_video_list_native_ad, 146);
        layoutIdToIndex.put(R.layout.row_video_list_native_ad1, 147);
        layoutIdToIndex.put(R.layout.row_whatsapp_status_saver, 148);
        layoutIdToIndex.put(R.layout.row_whatsappstatus, 149);
        // Index 150 is still in group 2, since (150 - 1) / 50 = 2. toolbar_create_quote is handled
        // by createBindingGroup2 and not by the toolbar helper that follows it.
        layoutIdToIndex.put(R.layout.toolbar_create_quote, 150);
        // Index 151 opens group 3, since (151 - 1) / 50 = 3. From here on, the remaining four
        // layouts go to createBindingGroup3.
        layoutIdToIndex.put(R.layout.toolbar_layout_quote, 151);
        layoutIdToIndex.put(R.layout.toolbar_main, 152);
        layoutIdToIndex.put(R.layout.toolbar_main_new_app, 153);
        // Index 154 is the highest in the table, and (154 - 1) / 50 = 3, so group 3 holds only
        // indices 151 to 154. An index of 201 or more would compute group 4, which getDataBinder
        // answers with null.
        layoutIdToIndex.put(R.layout.toolbar_sample_quotes, 154);
    }

    /**
     * Builds the binding for indices 1 to 50. Each nested if tests layoutIndex != N for N counting
     * up from 1, so the code for index N sits in the else paired with that test. Index 1 is
     * therefore handled at the bottom of the method and index 50 at the top. For index 3, the
     * tests for 1 and 2 pass, the test for 3 fails, and control reaches the
     * activity_created_quotes tag check. Each tag comparison puts the string literal first, so a
     * tag of another type simply fails the match.
     */
    private final ViewDataBinding createBindingGroup0(DataBindingComponent component, View view, int layoutIndex, Object tag) {
        if (layoutIndex != 1) {
            if (layoutIndex != 2) {
                if (layoutIndex != 3) {
                    if (layoutIndex != 4) {
                        if (layoutIndex != 5) {
                            if (layoutIndex != 6) {
                                if (layoutIndex != 7) {
                                    if (layoutIndex != 8) {
                                        if (layoutIndex != 9) {
                                            if (layoutIndex != 10) {
                                                if (layoutIndex != 11) {
                                                    if (layoutIndex != 12) {
                                                        if (layoutIndex != 13) {
                                                            if (layoutIndex != 14) {
                                                                if (layoutIndex != 15) {
                                                                    if (layoutIndex != 16) {
                                                                        if (layoutIndex != 17) {
                                                                            if (layoutIndex != 18) {
                                                                                if (layoutIndex != 19) {
                                                                                    if (layoutIndex != 20) {
                                                                                        if (layoutIndex != 21) {
                                                                                            if (layoutIndex != 22) {
                                                                                                if (layoutIndex != 23) {
                                                                                                    if (layoutIndex != 24) {
                                                                                                        if (layoutIndex != 25) {
                                                                                                            if (layoutIndex != 26) {
                                                                                                                if (layoutIndex != 27) {
                                                                                                                    if (layoutIndex != 28) {
                                                                                                                        if (layoutIndex != 29) {
                                                                                                                            if (layoutIndex != 30) {
                                                                                                                                if (layoutIndex != 31) {
                                                                                                                                    if (layoutIndex != 32) {
                                                                                                                                        if (layoutIndex != 33) {
                                                                                                                                            if (layoutIndex != 34) {
                                                                                                                                                if (layoutIndex != 35) {
                                                                                                                                                    if (layoutIndex != 36) {
                                                                                                                                                        if (layoutIndex != 37) {
                                                                                                                                                            if (layoutIndex != 38) {
                                                                                                                                                                if (layoutIndex != 39) {
                                                                                                                                                                    if (layoutIndex != 40) {
                                                                                                                                                                        if (layoutIndex != 41) {
                                                                                                                                                                            if (layoutIndex != 42) {
                                                                                                                                                                                if (layoutIndex != 43) {
                                                                                                                                                                                    if (layoutIndex != 44) {
                                                                                                                                                                                        if (layoutIndex != 45) {
                                                                                                                                                                                            if (layoutIndex != 46) {
                                                                                                                                                                                                if (layoutIndex != 47) {
                                                                                                                                                                                                    if (layoutIndex != 48) {
                                                                                                                                                                                                        if (layoutIndex != 49) {
                                                                                                                                                                                                            if (layoutIndex != 50) {
                                                                                                                                                                                                                // Reached only for an index outside 1 to 50.
                                                                                                                                                                                                                // getDataBinder derives the group from the index, so
                                                                                                                                                                                                                // it never sends such a value here. A direct caller
                                                                                                                                                                                                                // passing one gets null, not an exception.
                                                                                                                                                                                                                return null;
                                                                                                                                                                                                            }
                                                                                                                                                                                                            if (!"layout/dialog_layout_download_fb_0".equals(tag)) {
                                                                                                                                                                                                                // Index 50, dialog_layout_download_fb, arrives here
                                                                                                                                                                                                                // after 49 passing comparisons. Unless the tag is
                                                                                                                                                                                                                // exactly 'layout/dialog_layout_download_fb_0', this
                                                                                                                                                                                                                // throws with the received tag appended. Otherwise
                                                                                                                                                                                                                // DialogLayoutDownloadFbBinding is built from the
                                                                                                                                                                                                                // same component and view.
                                                                                                                                                                                                                throw new IllegalArgumentException("The tag for dialog_layout_download_fb is invalid. Received: " + tag);
                                                                                                                                                                                                            }
                                                                                                                                                                                                            return new DialogLayoutDownloadFbBinding(component, view);
                                                                                                                                                                                                        }
                                                                                                                                                                                                        if (!"layout/dialog_layout_delete_r_q_0".equals(tag)) {
                                                                                                                                                                                                            // Index 49 maps dialog_layout_delete_r_q to
                                                                                                                                                                                                            // ExitDialogBinding, and any other tag throws here.
                                                                                                                                                                                                            // For example, a view tagged
                                                                                                                                                                                                            // 'layout/dialog_exit_screen_0' produces the message
                                                                                                                                                                                                            // 'The tag for dialog_layout_delete_r_q is invalid.
                                                                                                                                                                                                            // Received: layout/dialog_exit_screen_0'.
                                                                                                                                                                                                            throw new IllegalArgumentException("The tag for dialog_layout_delete_r_q is invalid. Received: " + tag);
                                                                                                                                                                                                        }
                                                                                                                                                                                                        return new ExitDialogBinding(component, view);
                                                                                                                                                                                                    } else if (!"layout/dialog_layout_color_picker_0".equals(tag)) {
                                                                                                                                                                                                        // For index 48 the expected root tag is
                                                                                                                                                                                                        // 'layout/dialog_layout_color_picker_0'. A mismatch
                                                                                                                                                                                                        // throws IllegalArgumentException. A match returns
                                                                                                                                                                                                        // ColorPickerBinding7; other color layouts at 66 and
                                                                                                                                                                                                        // 83 map to different numbered classes.
                                                                                                                                                                                                        throw new IllegalArgumentException("The tag for dialog_layout_color_picker is invalid. Received: " + tag);
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        return new ColorPickerBinding7(component, view);
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else if (!"layout/dialog_layout_change_music_0".equals(tag)) {
                                                                                                                                                                                                    // Index 47, dialog_layout_change_music, reaches this
                                                                                                                                                                                                    // check after the tests for 1 through 46 pass. The
                                                                                                                                                                                                    // tag must equal
                                                                                                                                                                                                    // 'layout/dialog_layout_change_music_0' or the
                                                                                                                                                                                                    // method throws; a match returns
                                                                                                                                                                                                    // MusicDialogBindingImpl.
                                                                                                                                                                                                    throw new IllegalArgumentException("The tag for dialog_layout_change_music is invalid. Received: " + tag);
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    return new MusicDialogBindingImpl(component, view);
                                                                                                                                                                                                }
                                                                                                                                                                                            } else if (!"layout/dialog_layout_back_watermark_0".equals(tag)) {
                                                                                                                                                                                                // Index 46 lands here when the test layoutIndex !=
                                                                                                                                                                                                // 46 fails. dialog_layout_back_watermark accepts
                                                                                                                                                                                                // only 'layout/dialog_layout_back_watermark_0'.
                                                                                                                                                                                                // Anything else, including a tag object that is not
                                                                                                                                                                                                // a String, throws before WatermarkBackDialogBinding
                                                                                                                                                                                                // is created.
                                                                                                                                                                                                throw new IllegalArgumentException("The tag for dialog_layout_back_watermark is invalid. Received: " + tag);
                                                                                                                                                                                            } else {
                                                                                                                                                                                                return new WatermarkBackDialogBinding(component, view);
                                                                                                                                                                                            }
                                                                                                                                                                                        } else if (!"layout/dialog_layout_back_press_c_q_0".equals(tag)) {
                                                                                                                                                                                            // Index 45, dialog_layout_back_press_c_q, expects
                                                                                                                                                                                            // 'layout/dialog_layout_back_press_c_q_0' and
                                                                                                                                                                                            // otherwise throws. The exception message appends
                                                                                                                                                                                            // the tag's string form, which shows which layout
                                                                                                                                                                                            // the view really came from. A match produces
                                                                                                                                                                                            // DialogLayoutBackPressCQBinding.
                                                                                                                                                                                            throw new IllegalArgumentException("The tag for dialog_layout_back_press_c_q is invalid. Received: " + tag);
                                                                                                                                                                                        } else {
                                                                                                                                                                                            return new DialogLayoutBackPressCQBinding(component, view);
                                                                                                                                                                                        }
                                                                                                                                                                                    } else if (!"layout/dialog_insta_crop_video_0".equals(tag)) {
                                                                                                                                                                                        // dialog_insta_crop_video is index 44 and yields
                                                                                                                                                                                        // VideoPlayerBinding3. The comparison is exact, so a
                                                                                                                                                                                        // tag differing only in its suffix, such as '_1'
                                                                                                                                                                                        // instead of '_0', throws here.
                                                                                                                                                                                        throw new IllegalArgumentException("The tag for dialog_insta_crop_video is invalid. Received: " + tag);
                                                                                                                                                                                    } else {
                                                                                                                                                                                        return new VideoPlayerBinding3(component, view);
                                                                                                                                                                                    }
                                                                                                                                                                                } else if (!"layout/dialog_exit_screen_0".equals(tag)) {
                                                                                                                                                                                    // Index 43: a view tagged
                                                                                                                                                                                    // 'layout/dialog_exit_screen_0' becomes an
                                                                                                                                                                                    // AlertDialogBinding2. Any other tag throws, and the
                                                                                                                                                                                    // message names dialog_exit_screen as the layout
                                                                                                                                                                                    // whose tag was wrong.
                                                                                                                                                                                    throw new IllegalArgumentException("The tag for dialog_exit_screen is invalid. Received: " + tag);
                                                                                                                                                                                } else {
                                                                                                                                                                                    return new AlertDialogBinding2(component, view);
                                                                                                                                                                                }
                                                                                                                                                                            } else if (!"layout/dialog_edit_watermark_0".equals(tag)) {
                                                                                                                                                                                // For index 42, dialog_edit_watermark, the tag check
                                                                                                                                                                                // passes only 'layout/dialog_edit_watermark_0'.
                                                                                                                                                                                // After that, WatermarkChangeBindingImpl is
                                                                                                                                                                                // constructed. Forty-one comparisons precede this
                                                                                                                                                                                // check.
                                                                                                                                                                                throw new IllegalArgumentException("The tag for dialog_edit_watermark is invalid. Received: " + tag);
                                                                                                                                                                            } else {
                                                                                                                                                                                return new WatermarkChangeBindingImpl(component, view);
                                                                                                                                                                            }
                                                                                                                                                                        } else if (!"layout/dialog_download_insta_post_0".equals(tag)) {
                                                                                                                                                                            // Index 41 reaches this check after 40 passing
                                                                                                                                                                            // comparisons. dialog_download_insta_post must carry
                                                                                                                                                                            // 'layout/dialog_download_insta_post_0' or the call
                                                                                                                                                                            // fails; otherwise LayoutDownloadProgressBinding is
                                                                                                                                                                            // returned.
                                                                                                                                                                            throw new IllegalArgumentException("The tag for dialog_download_insta_post is invalid. Received: " + tag);
                                                                                                                                                                        } else {
                                                                                                                                                                            return new LayoutDownloadProgressBinding(component, view);
                                                                                                                                                                        }
                                                                                                                                                                    } else if (!"layout/dialog_download_file_0".equals(tag)) {
                                                                                                                                                                        // Index 40, dialog_download_file, builds
                                                                                                                                                                        // DownloadProgressBinding. Its neighbour at 41
                                                                                                                                                                        // builds LayoutDownloadProgressBinding, so the two
                                                                                                                                                                        // are kept apart by both index and tag. A wrong tag
                                                                                                                                                                        // throws here.
                                                                                                                                                                        throw new IllegalArgumentException("The tag for dialog_download_file is invalid. Received: " + tag);
                                                                                                                                                                    } else {
                                                                                                                                                                        return new DownloadProgressBinding(component, view);
                                                                                                                                                                    }
                                                                                                                                                                } else if (!"layout/dialog_delete_screen_0".equals(tag)) {
                                                                                                                                                                    // dialog_delete_screen, index 39, returns
                                                                                                                                                                    // AlertDialogBinding only when the tag is
                                                                                                                                                                    // 'layout/dialog_delete_screen_0'. The branch for
                                                                                                                                                                    // index 43 returns AlertDialogBinding2 for a
                                                                                                                                                                    // different tag, so the two classes are never
                                                                                                                                                                    // confused for one view.
                                                                                                                                                                    throw new IllegalArgumentException("The tag for dialog_delete_screen is invalid. Received: " + tag);
                                                                                                                                                                } else {
                                                                                                                                                                    return new AlertDialogBinding(component, view);
                                                                                                                                                                }
                                                                                                                                                            } else if (!"layout/dialog_delete_file_quote_0".equals(tag)) {
                                                                                                                                                                // Index 38, dialog_delete_file_quote: a mismatched
                                                                                                                                                                // tag throws. The exact tag
                                                                                                                                                                // 'layout/dialog_delete_file_quote_0' yields
                                                                                                                                                                // DialogDeleteFileQuoteBinding, built from the
                                                                                                                                                                // component and view that getDataBinder passed in.
                                                                                                                                                                throw new IllegalArgumentException("The tag for dialog_delete_file_quote is invalid. Received: " + tag);
                                                                                                                                                            } else {
                                                                                                                                                                return new DialogDeleteFileQuoteBinding(component, view);
                                                                                                                                                            }
                                                                                                                                                        } else if (!"layout/dialog_custom_date_picker_0".equals(tag)) {
                                                                                                                                                            // Index 37 handles dialog_custom_date_picker; the
                                                                                                                                                            // arithmetic (37 - 1) / 50 = 0 routed it to this
                                                                                                                                                            // method. The tag must be
                                                                                                                                                            // 'layout/dialog_custom_date_picker_0' before
                                                                                                                                                            // DialogCustomDatePickerBinding is built.
                                                                                                                                                            throw new IllegalArgumentException("The tag for dialog_custom_date_picker is invalid. Received: " + tag);
                                                                                                                                                        } else {
                                                                                                                                                            return new DialogCustomDatePickerBinding(component, view);
                                                                                                                                                        }
                                                                                                                                                    } else if (!"layout/dialog_crop_premium_image_0".equals(tag)) {
                                                                                                                                                        // At index 36 the two crop dialogs split.
                                                                                                                                                        // dialog_crop_premium_image yields
                                                                                                                                                        // CropDialogBinding2, while index 35 yields
                                                                                                                                                        // CropDialogBinding. A tag not equal to
                                                                                                                                                        // 'layout/dialog_crop_premium_image_0' throws here.
                                                                                                                                                        throw new IllegalArgumentException("The tag for dialog_crop_premium_image is invalid. Received: " + tag);
                                                                                                                                                    } else {
                                                                                                                                                        return new CropDialogBinding2(component, view);
                                                                                                                                                    }
                                                                                                                                                } else if (!"layout/dialog_crop_background_0".equals(tag)) {
                                                                                                                                                    // Index 35, dialog_crop_background: only
                                                                                                                                                    // 'layout/dialog_crop_background_0' passes, and then
                                                                                                                                                    // CropDialogBinding is created. A view tagged for
                                                                                                                                                    // the premium crop dialog at 36 throws instead.
                                                                                                                                                    throw new IllegalArgumentException("The tag for dialog_crop_background is invalid. Received: " + tag);
                                                                                                                                                } else {
                                                                                                                                                    return new CropDialogBinding(component, view);
                                                                                                                                                }
                                                                                                                                            } else if (!"layout/dialog_close_screen_0".equals(tag)) {
                                                                                                                                                // Index 34 maps dialog_close_screen to
                                                                                                                                                // DialogConfirmBindingImpl. Reaching here takes 33
                                                                                                                                                // passing != tests. An unexpected tag throws with
                                                                                                                                                // the received value in the message.
                                                                                                                                                throw new IllegalArgumentException("The tag for dialog_close_screen is invalid. Received: " + tag);
                                                                                                                                            } else {
                                                                                                                                                return new DialogConfirmBindingImpl(component, view);
                                                                                                                                            }
                                                                                                                                        } else if (!"layout/custom_tab_view_0".equals(tag)) {
                                                                                                                                            // custom_tab_view, index 33, needs the tag
                                                                                                                                            // 'layout/custom_tab_view_0'. Otherwise the
                                                                                                                                            // exception is raised instead of building
                                                                                                                                            // CustomTabBinding. The textview variant at 32 has
                                                                                                                                            // its own tag and class.
                                                                                                                                            throw new IllegalArgumentException("The tag for custom_tab_view is invalid. Received: " + tag);
                                                                                                                                        } else {
                                                                                                                                            return new CustomTabBinding(component, view);
                                                                                                                                        }
                                                                                                                                    } else if (!"layout/custom_tab_textview_0".equals(tag)) {
                                                                                                                                        // Index 32, custom_tab_textview, returns
                                                                                                                                        // CustomTabTextviewBinding on the exact tag
                                                                                                                                        // 'layout/custom_tab_textview_0'. Any other tag,
                                                                                                                                        // including the one for custom_tab_view, throws.
                                                                                                                                        throw new IllegalArgumentException("The tag for custom_tab_textview is invalid. Received: " + tag);
                                                                                                                                    } else {
                                                                                                                                        return new CustomTabTextviewBinding(component, view);
                                                                                                                                    }
                                                                                                                                } else if (!"layout/app_bar_layout_quote_0".equals(tag)) {
                                                                                                                                    // For index 31, the view of app_bar_layout_quote
                                                                                                                                    // becomes a MainBinding, provided the tag equals
                                                                                                                                    // 'layout/app_bar_layout_quote_0'. Otherwise the tag
                                                                                                                                    // is rejected with IllegalArgumentException.
                                                                                                                                    throw new IllegalArgumentException("The tag for app_bar_layout_quote is invalid. Received: " + tag);
                                                                                                                                } else {
                                                                                                                                    return new MainBinding(component, view);
                                                                                                                                }
                                                                                                                            } else if (!"layout/app_bar_home_0".equals(tag)) {
                                                                                                                                // Index 30, app_bar_home, yields StatusListBinding2.
                                                                                                                                // Index 91 in group 1 yields StatusListBinding for
                                                                                                                                // fragment_new, so each class name goes with its own
                                                                                                                                // index. A wrong tag throws here.
                                                                                                                                throw new IllegalArgumentException("The tag for app_bar_home is invalid. Received: " + tag);
                                                                                                                            } else {
                                                                                                                                return new StatusListBinding2(component, view);
                                                                                                                            }
                                                                                                                        } else if (!"layout/activity_video_slider_0".equals(tag)) {
                                                                                                                            // Index 29: activity_video_slider must be tagged
                                                                                                                            // 'layout/activity_video_slider_0'. A match builds
                                                                                                                            // VideoSliderBindingImpl; anything else throws,
                                                                                                                            // naming activity_video_slider.
                                                                                                                            throw new IllegalArgumentException("The tag for activity_video_slider is invalid. Received: " + tag);
                                                                                                                        } else {
                                                                                                                            return new VideoSliderBindingImpl(component, view);
                                                                                                                        }
                                                                                                                    } else if (!"layout/activity_video_preview_0".equals(tag)) {
                                                                                                                        // Index 28, activity_video_preview, builds
                                                                                                                        // ActivityPreviewVideoBinding, while index 27,
                                                                                                                        // activity_video_making, builds
                                                                                                                        // ActivityVideoPreviewBinding. The class names cross
                                                                                                                        // over, so the index, not the name, says which class
                                                                                                                        // belongs to which layout. Mismatched tags throw
                                                                                                                        // here.
                                                                                                                        throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
                                                                                                                    } else {
                                                                                                                        return new ActivityPreviewVideoBinding(component, view);
                                                                                                                    }
                                                                                                                } else if (!"layout/activity_video_making_0".equals(tag)) {
                                                                                                                    // For index 27 the tag check expects
                                                                                                                    // 'layout/activity_video_making_0'. On success
                                                                                                                    // ActivityVideoPreviewBinding is returned, after 26
                                                                                                                    // comparisons have passed.
                                                                                                                    throw new IllegalArgumentException("The tag for activity_video_making is invalid. Received: " + tag);
                                                                                                                } else {
                                                                                                                    return new ActivityVideoPreviewBinding(component, view);
                                                                                                                }
                                                                                                            } else if (!"layout/activity_video_list_by_cat_0".equals(tag)) {
                                                                                                                // Index 26, activity_video_list_by_cat, returns
                                                                                                                // VideoListBinding. Index 8 returns
                                                                                                                // VideoListBinding2 for
                                                                                                                // activity_favourite_video_list. A tag mismatch
                                                                                                                // throws with both the layout name and the received
                                                                                                                // tag in the message.
                                                                                                                throw new IllegalArgumentException("The tag for activity_video_list_by_cat is invalid. Received: " + tag);
                                                                                                            } else {
                                                                                                                return new VideoListBinding(component, view);
                                                                                                            }
                                                                                                        } else if ("layout-v24/activity_todays_quote_0".equals(tag)) {
                                                                                                            // Index 25 tests the layout-v24 tag first. A view
                                                                                                            // whose tag names the layout-v24 folder gets
                                                                                                            // ActivityTodaysQuoteV24Binding. Only when this test
                                                                                                            // fails is the plain layout tag tried below.
                                                                                                            return new ActivityTodaysQuoteV24Binding(component, view);
                                                                                                        } else if (!"layout/activity_todays_quote_0".equals(tag)) {
                                                                                                            // Reached when neither tag matched. Index 25 accepts
                                                                                                            // both 'layout-v24/activity_todays_quote_0' and
                                                                                                            // 'layout/activity_todays_quote_0', and any third
                                                                                                            // value throws here. The plain tag yields
                                                                                                            // ActivityTodaysQuoteBinding2.
                                                                                                            throw new IllegalArgumentException("The tag for activity_todays_quote is invalid. Received: " + tag);
                                                                                                        } else {
                                                                                                            return new ActivityTodaysQuoteBinding2(component, view);
                                                                                                        }
                                                                                                    } else if (!"layout/activity_song_list_0".equals(tag)) {
                                                                                                        // Index 24, activity_song_list: with the exact tag
                                                                                                        // 'layout/activity_song_list_0' it returns
                                                                                                        // SongListBinding; otherwise it throws. Row items
                                                                                                        // for songs are a separate layout at index 134.
                                                                                                        throw new IllegalArgumentException("The tag for activity_song_list is invalid. Received: " + tag);
                                                                                                    } else {
                                                                                                        return new SongListBinding(component, view);
                                                                                                    }
                                                                                                } else if (!"layout/activity_search_0".equals(tag)) {
                                                                                                    // Index 23 turns activity_search into SearchBinding3
                                                                                                    // when tagged 'layout/activity_search_0'. The
                                                                                                    // message names activity_search, so a failure points
                                                                                                    // straight at this layout.
                                                                                                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                                                                                                } else {
                                                                                                    return new SearchBinding3(component, view);
                                                                                                }
                                                                                            } else if (!"layout/activity_sample_quotes_0".equals(tag)) {
                                                                                                // For index 22, activity_sample_quotes, 21
                                                                                                // comparisons pass before this check. The exact tag
                                                                                                // yields SampleQuotesBinding; any other tag throws.
                                                                                                throw new IllegalArgumentException("The tag for activity_sample_quotes is invalid. Received: " + tag);
                                                                                            } else {
                                                                                                return new SampleQuotesBinding(component, view);
                                                                                            }
                                                                                        } else if (!"layout/activity_recent_quotes_0".equals(tag)) {
                                                                                            // Index 21, activity_recent_quotes, requires
                                                                                            // 'layout/activity_recent_quotes_0' and then builds
                                                                                            // RecentQuotesBinding. A tag of the wrong type or
                                                                                            // value is rejected here.
                                                                                            throw new IllegalArgumentException("The tag for activity_recent_quotes is invalid. Received: " + tag);
                                                                                        } else {
                                                                                            return new RecentQuotesBinding(component, view);
                                                                                        }
                                                                                    } else if (!"layout/activity_quotes_main_0".equals(tag)) {
                                                                                        // Index 20 builds ActivityQuotesMainBinding2 for
                                                                                        // activity_quotes_main. Any other tag throws,
                                                                                        // reporting the tag it received.
                                                                                        throw new IllegalArgumentException("The tag for activity_quotes_main is invalid. Received: " + tag);
                                                                                    } else {
                                                                                        return new ActivityQuotesMainBinding2(component, view);
                                                                                    }
                                                                                } else if (!"layout/activity_quotes_list_0".equals(tag)) {
                                                                                    // Index 19, activity_quotes_list, returns
                                                                                    // ActivityQuotesListBinding2 after the tag matches
                                                                                    // 'layout/activity_quotes_list_0'. On a mismatch the
                                                                                    // exception is raised first.
                                                                                    throw new IllegalArgumentException("The tag for activity_quotes_list is invalid. Received: " + tag);
                                                                                } else {
                                                                                    return new ActivityQuotesListBinding2(component, view);
                                                                                }
                                                                            } else if (!"layout/activity_quotes_categories_0".equals(tag)) {
                                                                                // Index 18 maps activity_quotes_categories to
                                                                                // CreateQuoteBinding2. Indices 2 and 3 use
                                                                                // CreateQuoteBinding and CreateQuoteBindingImpl for
                                                                                // other layouts. A mismatched tag throws.
                                                                                throw new IllegalArgumentException("The tag for activity_quotes_categories is invalid. Received: " + tag);
                                                                            } else {
                                                                                return new CreateQuoteBinding2(component, view);
                                                                            }
                                                                        } else if (!"layout/activity_premium_category_0".equals(tag)) {
                                                                            // Index 17, activity_premium_category, yields
                                                                            // MainActivityBindingImpl, while activity_main at
                                                                            // index 10 yields NavDrawerBinding. The tag must
                                                                            // match 'layout/activity_premium_category_0'
                                                                            // exactly.
                                                                            throw new IllegalArgumentException("The tag for activity_premium_category is invalid. Received: " + tag);
                                                                        } else {
                                                                            return new MainActivityBindingImpl(component, view);
                                                                        }
                                                                    } else if (!"layout/activity_play_video_0".equals(tag)) {
                                                                        // Index 16, activity_play_video, gives
                                                                        // VideoDetailBindingImpl, and the adjacent index 15
                                                                        // gives VideoDetailBinding. A tag other than
                                                                        // 'layout/activity_play_video_0' throws.
                                                                        throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
                                                                    } else {
                                                                        return new VideoDetailBindingImpl(component, view);
                                                                    }
                                                                } else if (!"layout/activity_play_my_video_0".equals(tag)) {
                                                                    // For index 15, activity_play_my_video, the exact
                                                                    // tag builds VideoDetailBinding and anything else is
                                                                    // rejected. A view tagged for activity_play_video
                                                                    // fails here because the literals differ.
                                                                    throw new IllegalArgumentException("The tag for activity_play_my_video is invalid. Received: " + tag);
                                                                } else {
                                                                    return new VideoDetailBinding(component, view);
                                                                }
                                                            } else if (!"layout/activity_news_detail_0".equals(tag)) {
                                                                // Index 14, activity_news_detail, becomes a
                                                                // WebViewBinding once the tag
                                                                // 'layout/activity_news_detail_0' is verified.
                                                                // Otherwise the exception names
                                                                // activity_news_detail.
                                                                throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
                                                            } else {
                                                                return new WebViewBinding(component, view);
                                                            }
                                                        } else if (!"layout/activity_news_0".equals(tag)) {
                                                            // Index 13, activity_news: the tag must be
                                                            // 'layout/activity_news_0'. A view tagged for
                                                            // activity_news_detail throws here, since the two
                                                            // literals differ. A match builds NewsItemBinding.
                                                            throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
                                                        } else {
                                                            return new NewsItemBinding(component, view);
                                                        }
                                                    } else if (!"layout/activity_my_video_0".equals(tag)) {
                                                        // Index 12 builds ActivityMyVideoBinding2 for
                                                        // activity_my_video. Eleven comparisons pass before
                                                        // this one fails, and a wrong tag throws.
                                                        throw new IllegalArgumentException("The tag for activity_my_video is invalid. Received: " + tag);
                                                    } else {
                                                        return new ActivityMyVideoBinding2(component, view);
                                                    }
                                                } else if (!"layout/activity_more_tools_0".equals(tag)) {
                                                    // Index 11, activity_more_tools, returns
                                                    // DownloaderBinding when the tag is
                                                    // 'layout/activity_more_tools_0' and throws
                                                    // otherwise.
                                                    throw new IllegalArgumentException("The tag for activity_more_tools is invalid. Received: " + tag);
                                                } else {
                                                    return new DownloaderBinding(component, view);
                                                }
                                            } else if (!"layout/activity_main_0".equals(tag)) {
                                                // Index 10, activity_main, becomes a
                                                // NavDrawerBinding. getLayoutId resolves
                                                // 'layout/activity_main_0' back to the same R.layout
                                                // id, so the tag this branch requires has the same
                                                // shape that method accepts.
                                                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                                            } else {
                                                return new NavDrawerBinding(component, view);
                                            }
                                        } else if (!"layout/activity_gallery_album_0".equals(tag)) {
                                            // Index 9, activity_gallery_album, yields
                                            // PhotoPickerBinding after the exact tag check. Any
                                            // other tag throws before the binding is built.
                                            throw new IllegalArgumentException("The tag for activity_gallery_album is invalid. Received: " + tag);
                                        } else {
                                            return new PhotoPickerBinding(component, view);
                                        }
                                    } else if (!"layout/activity_favourite_video_list_0".equals(tag)) {
                                        // For index 8, activity_favourite_video_list, the result
                                        // is VideoListBinding2, and a wrong tag throws. The
                                        // category video list at 26 uses VideoListBinding.
                                        throw new IllegalArgumentException("The tag for activity_favourite_video_list is invalid. Received: " + tag);
                                    } else {
                                        return new VideoListBinding2(component, view);
                                    }
                                } else if (!"layout/activity_faqs_0".equals(tag)) {
                                    // Index 7, activity_faqs. If a view tagged
                                    // 'layout/activity_main_0' arrived with this layout id, the
                                    // message would read 'The tag for activity_faqs is invalid.
                                    // Received: layout/activity_main_0'. The exact tag builds
                                    // ActivityFaqsBinding.
                                    throw new IllegalArgumentException("The tag for activity_faqs is invalid. Received: " + tag);
                                } else {
                                    return new ActivityFaqsBinding(component, view);
                                }
                            } else if (!"layout/activity_edit_quote_text_0".equals(tag)) {
                                // Index 6, activity_edit_quote_text, builds
                                // ActivityEditQuoteTextBinding when tagged
                                // 'layout/activity_edit_quote_text_0'. It is the sixth case from
                                // the bottom of this chain.
                                throw new IllegalArgumentException("The tag for activity_edit_quote_text is invalid. Received: " + tag);
                            } else {
                                return new ActivityEditQuoteTextBinding(component, view);
                            }
                        } else if (!"layout/activity_dashboard_sd_0".equals(tag)) {
                            // Index 5, activity_dashboard_sd, returns DashboardBinding. Any other
                            // tag raises IllegalArgumentException.
                            throw new IllegalArgumentException("The tag for activity_dashboard_sd is invalid. Received: " + tag);
                        } else {
                            return new DashboardBinding(component, view);
                        }
                    } else if (!"layout/activity_crop_image_0".equals(tag)) {
                        // Index 4, activity_crop_image, needs three passing comparisons before
                        // this check and yields CropImageBinding. A mismatched tag throws.
                        throw new IllegalArgumentException("The tag for activity_crop_image is invalid. Received: " + tag);
                    } else {
                        return new CropImageBinding(component, view);
                    }
                } else if (!"layout/activity_created_quotes_0".equals(tag)) {
                    // Index 3, activity_created_quotes, produces CreateQuoteBindingImpl. Index 2,
                    // handled just below, produces CreateQuoteBinding for activity_create_quote.
                    // The tags keep the two layouts apart.
                    throw new IllegalArgumentException("The tag for activity_created_quotes is invalid. Received: " + tag);
                } else {
                    return new CreateQuoteBindingImpl(component, view);
                }
            } else if (!"layout/activity_create_quote_0".equals(tag)) {
                // Index 2, activity_create_quote, passes only the test for 1 before matching. The
                // exact tag 'layout/activity_create_quote_0' yields CreateQuoteBinding.
                throw new IllegalArgumentException("The tag for activity_create_quote is invalid. Received: " + tag);
            } else {
                return new CreateQuoteBinding(component, view);
            }
        } else if (!"layout/activity_app_status_0".equals(tag)) {
            // Index 1 fails the very first test, so activity_app_status is decided by this
            // outermost else. The tag must be 'layout/activity_app_status_0', and a match returns
            // StatusBarBinding.
            throw new IllegalArgumentException("The tag for activity_app_status is invalid. Received: " + tag);
        } else {
            return new StatusBarBinding(component, view);
        }

    }

    /**
     * Builds bindings for indices 51 to 100, using the same inverted nesting as group 0. Index 51
     * is handled by the outermost else at the bottom and index 100 by the innermost block at the
     * top. For example, index 75 passes the 24 tests for 51 through 74 and then meets the
     * dialog_privacy_pliocy tag check.
     */
    private final ViewDataBinding createBindingGroup1(DataBindingComponent component, View view, int layoutIndex, Object tag) {
        if (layoutIndex != 51) {
            if (layoutIndex != 52) {
                if (layoutIndex != 53) {
                    if (layoutIndex != 54) {
                        if (layoutIndex != 55) {
                            if (layoutIndex != 56) {
                                if (layoutIndex != 57) {
                                    if (layoutIndex != 58) {
                                        if (layoutIndex != 59) {
                                            if (layoutIndex != 60) {
                                                if (layoutIndex != 61) {
                                                    if (layoutIndex != 62) {
                                                        if (layoutIndex != 63) {
                                                            if (layoutIndex != 64) {
                                                                if (layoutIndex != 65) {
                                                                    if (layoutIndex != 66) {
                                                                        if (layoutIndex != 67) {
                                                                            if (layoutIndex != 68) {
                                                                                if (layoutIndex != 69) {
                                                                                    if (layoutIndex != 70) {
                                                                                        if (layoutIndex != 71) {
                                                                                            if (layoutIndex != 72) {
                                                                                                if (layoutIndex != 73) {
                                                                                                    if (layoutIndex != 74) {
                                                                                                        if (layoutIndex != 75) {
                                                                                                            if (layoutIndex != 76) {
                                                                                                                if (layoutIndex != 77) {
                                                                                                                    if (layoutIndex != 78) {
                                                                                                                        if (layoutIndex != 79) {
                                                                                                                            if (layoutIndex != 80) {
                                                                                                                                if (layoutIndex != 81) {
                                                                                                                                    if (layoutIndex != 82) {
                                                                                                                                        if (layoutIndex != 83) {
                                                                                                                                            if (layoutIndex != 84) {
                                                                                                                                                if (layoutIndex != 85) {
                                                                                                                                                    if (layoutIndex != 86) {
                                                                                                                                                        if (layoutIndex != 87) {
                                                                                                                                                            if (layoutIndex != 88) {
                                                                                                                                                                if (layoutIndex != 89) {
                                                                                                                                                                    if (layoutIndex != 90) {
                                                                                                                                                                        if (layoutIndex != 91) {
                                                                                                                                                                            if (layoutIndex != 92) {
                                                                                                                                                                                if (layoutIndex != 93) {
                                                                                                                                                                                    if (layoutIndex != 94) {
                                                                                                                                                                                        if (layoutIndex != 95) {
                                                                                                                                                                                            if (layoutIndex != 96) {
                                                                                                                                                                                                if (layoutIndex != 97) {
                                                                                                                                                                                                    if (layoutIndex != 98) {
                                                                                                                                                                                                        if (layoutIndex != 99) {
                                                                                                                                                                                                            if (layoutIndex != 100) {
                                                                                                                                                                                                                // Only an index outside 51 to 100 reaches here.
                                                                                                                                                                                                                // getDataBinder sends exactly that range, so through
                                                                                                                                                                                                                // it this null is never returned.
                                                                                                                                                                                                                return null;
                                                                                                                                                                                                            }
                                                                                                                                                                                                            if (!"layout/layout_connection_problem_0".equals(tag)) {
                                                                                                                                                                                                                // Index 100, layout_connection_problem, passes 49
                                                                                                                                                                                                                // comparisons to get here. The tag must be
                                                                                                                                                                                                                // 'layout/layout_connection_problem_0' or the call
                                                                                                                                                                                                                // throws; otherwise ConnectionProblemBinding is
                                                                                                                                                                                                                // built.
                                                                                                                                                                                                                throw new IllegalArgumentException("The tag for layout_connection_problem is invalid. Received: " + tag);
                                                                                                                                                                                                            }
                                                                                                                                                                                                            return new ConnectionProblemBinding(component, view);
                                                                                                                                                                                                        } else if (!"layout/header_layout_video_cat_0".equals(tag)) {
                                                                                                                                                                                                            // header_layout_video_cat is accepted only with the
                                                                                                                                                                                                            // tag 'layout/header_layout_video_cat_0'. Any other
                                                                                                                                                                                                            // tag aborts here before the binding below is
                                                                                                                                                                                                            // created, and the message names
                                                                                                                                                                                                            // header_layout_video_cat.
                                                                                                                                                                                                            throw new IllegalArgumentException("The tag for header_layout_video_cat is invalid. Received: " + tag);
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            // Index 99, header_layout_video_cat, yields
                                                                                                                                                                                                            // UpdateDialogBindingImpl, the category header
                                                                                                                                                                                                            // that HomeAdapter binds. Index 137,
                                                                                                                                                                                                            // row_layout_video_list, yields VideoThumbBinding2.
                                                                                                                                                                                                            return new UpdateDialogBindingImpl(component, view);
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else if (!"layout/header_layout_quotes_cat_0".equals(tag)) {
                                                                                                                                                                                                        // Index 98, header_layout_quotes_cat, yields
                                                                                                                                                                                                        // CategoryBinding on the exact tag. A mismatch
                                                                                                                                                                                                        // throws and reports the tag it received.
                                                                                                                                                                                                        throw new IllegalArgumentException("The tag for header_layout_quotes_cat is invalid. Received: " + tag);
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        return new CategoryBinding(component, view);
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else if (!"layout/fragment_wm_font_shadow_tab_0".equals(tag)) {
                                                                                                                                                                                                    // Index 97 builds FragmentWmFontShadowTabBinding for
                                                                                                                                                                                                    // fragment_wm_font_shadow_tab. Index 87,
                                                                                                                                                                                                    // fragment_font_shadow_tab, builds FontShadowBinding
                                                                                                                                                                                                    // instead. A wrong tag throws here.
                                                                                                                                                                                                    throw new IllegalArgumentException("The tag for fragment_wm_font_shadow_tab is invalid. Received: " + tag);
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    return new FragmentWmFontShadowTabBinding(component, view);
                                                                                                                                                                                                }
                                                                                                                                                                                            } else if (!"layout/fragment_used_premium_0".equals(tag)) {
                                                                                                                                                                                                // Index 96, fragment_used_premium, returns
                                                                                                                                                                                                // UsedPremiumBinding after the tag
                                                                                                                                                                                                // 'layout/fragment_used_premium_0' is confirmed.
                                                                                                                                                                                                // Otherwise IllegalArgumentException is thrown.
                                                                                                                                                                                                throw new IllegalArgumentException("The tag for fragment_used_premium is invalid. Received: " + tag);
                                                                                                                                                                                            } else {
                                                                                                                                                                                                return new UsedPremiumBinding(component, view);
                                                                                                                                                                                            }
                                                                                                                                                                                        } else if (!"layout/fragment_stared_premium_0".equals(tag)) {
                                                                                                                                                                                            // Index 95, fragment_stared_premium, returns
                                                                                                                                                                                            // StaredBinding. The tag must read exactly
                                                                                                                                                                                            // 'layout/fragment_stared_premium_0'; any difference
                                                                                                                                                                                            // throws.
                                                                                                                                                                                            throw new IllegalArgumentException("The tag for fragment_stared_premium is invalid. Received: " + tag);
                                                                                                                                                                                        } else {
                                                                                                                                                                                            return new StaredBinding(component, view);
                                                                                                                                                                                        }
                                                                                                                                                                                    } else if (!"layout/fragment_shadow_color_0".equals(tag)) {
                                                                                                                                                                                        // Index 94, fragment_shadow_color, yields
                                                                                                                                                                                        // ShadowColorPickerBindingImpl when tagged
                                                                                                                                                                                        // correctly. Otherwise the exception names
                                                                                                                                                                                        // fragment_shadow_color.
                                                                                                                                                                                        throw new IllegalArgumentException("The tag for fragment_shadow_color is invalid. Received: " + tag);
                                                                                                                                                                                    } else {
                                                                                                                                                                                        return new ShadowColorPickerBindingImpl(component, view);
                                                                                                                                                                                    }
                                                                                                                                                                                } else if (!"layout/fragment_quotes_0".equals(tag)) {
                                                                                                                                                                                    // Index 93, fragment_quotes, yields
                                                                                                                                                                                    // FragmentQuotesBinding. Index 90,
                                                                                                                                                                                    // fragment_liked_quotes, yields
                                                                                                                                                                                    // QuotesFragmentBinding, a different class. A
                                                                                                                                                                                    // mismatched tag throws here.
                                                                                                                                                                                    throw new IllegalArgumentException("The tag for fragment_quotes is invalid. Received: " + tag);
                                                                                                                                                                                } else {
                                                                                                                                                                                    return new FragmentQuotesBinding(component, view);
                                                                                                                                                                                }
                                                                                                                                                                            } else if (!"layout/fragment_premium_category_0".equals(tag)) {
                                                                                                                                                                                // Index 92, fragment_premium_category, builds
                                                                                                                                                                                // PremiumCategoryBinding. The activity with the same
                                                                                                                                                                                // stem at index 17 builds MainActivityBindingImpl,
                                                                                                                                                                                // so the fragment and activity tags must not be
                                                                                                                                                                                // mixed.
                                                                                                                                                                                throw new IllegalArgumentException("The tag for fragment_premium_category is invalid. Received: " + tag);
                                                                                                                                                                            } else {
                                                                                                                                                                                return new PremiumCategoryBinding(component, view);
                                                                                                                                                                            }
                                                                                                                                                                        } else if (!"layout/fragment_new_0".equals(tag)) {
                                                                                                                                                                            // For index 91, fragment_new, the tag check passes
                                                                                                                                                                            // only 'layout/fragment_new_0', and the result is
                                                                                                                                                                            // StatusListBinding. Any other value throws.
                                                                                                                                                                            throw new IllegalArgumentException("The tag for fragment_new is invalid. Received: " + tag);
                                                                                                                                                                        } else {
                                                                                                                                                                            return new StatusListBinding(component, view);
                                                                                                                                                                        }
                                                                                                                                                                    } else if (!"layout/fragment_liked_quotes_0".equals(tag)) {
                                                                                                                                                                        // Index 90, fragment_liked_quotes, yields
                                                                                                                                                                        // QuotesFragmentBinding after 39 passing
                                                                                                                                                                        // comparisons. Other tags throw.
                                                                                                                                                                        throw new IllegalArgumentException("The tag for fragment_liked_quotes is invalid. Received: " + tag);
                                                                                                                                                                    } else {
                                                                                                                                                                        return new QuotesFragmentBinding(component, view);
                                                                                                                                                                    }
                                                                                                                                                                } else if (!"layout/fragment_gradient_palates_0".equals(tag)) {
                                                                                                                                                                    // Index 89, fragment_gradient_palates: (89 - 1) / 50
                                                                                                                                                                    // = 1 selected this method. The exact tag yields
                                                                                                                                                                    // FragmentGradientPalatesBinding; anything else
                                                                                                                                                                    // throws.
                                                                                                                                                                    throw new IllegalArgumentException("The tag for fragment_gradient_palates is invalid. Received: " + tag);
                                                                                                                                                                } else {
                                                                                                                                                                    return new FragmentGradientPalatesBinding(component, view);
                                                                                                                                                                }
                                                                                                                                                            } else if (!"layout/fragment_google_ad_0".equals(tag)) {
                                                                                                                                                                // Index 88, fragment_google_ad, returns
                                                                                                                                                                // NativeAdBinding9 on a matching tag
                                                                                                                                                                // 'layout/fragment_google_ad_0'. A mismatch throws.
                                                                                                                                                                throw new IllegalArgumentException("The tag for fragment_google_ad is invalid. Received: " + tag);
                                                                                                                                                            } else {
                                                                                                                                                                return new NativeAdBinding9(component, view);
                                                                                                                                                            }
                                                                                                                                                        } else if (!"layout/fragment_font_shadow_tab_0".equals(tag)) {
                                                                                                                                                            // Index 87, fragment_font_shadow_tab, returns
                                                                                                                                                            // FontShadowBinding. A mismatched tag, such as the
                                                                                                                                                            // one for fragment_wm_font_shadow_tab, throws.
                                                                                                                                                            throw new IllegalArgumentException("The tag for fragment_font_shadow_tab is invalid. Received: " + tag);
                                                                                                                                                        } else {
                                                                                                                                                            return new FontShadowBinding(component, view);
                                                                                                                                                        }
                                                                                                                                                    } else if (!"layout/fragment_fb_ad_0".equals(tag)) {
                                                                                                                                                        // Index 86, fragment_fb_ad, builds
                                                                                                                                                        // NativeAdBindingImpl after the tag check. A wrong
                                                                                                                                                        // tag aborts with IllegalArgumentException.
                                                                                                                                                        throw new IllegalArgumentException("The tag for fragment_fb_ad is invalid. Received: " + tag);
                                                                                                                                                    } else {
                                                                                                                                                        return new NativeAdBindingImpl(component, view);
                                                                                                                                                    }
                                                                                                                                                } else if (!"layout/fragment_downloaded_0".equals(tag)) {
                                                                                                                                                    // Index 85, fragment_downloaded, yields
                                                                                                                                                    // DownloadedMediaBinding when tagged
                                                                                                                                                    // 'layout/fragment_downloaded_0'. Any other tag is
                                                                                                                                                    // reported in the exception.
                                                                                                                                                    throw new IllegalArgumentException("The tag for fragment_downloaded is invalid. Received: " + tag);
                                                                                                                                                } else {
                                                                                                                                                    return new DownloadedMediaBinding(component, view);
                                                                                                                                                }
                                                                                                                                            } else if (!"layout/fragment_created_quotes_0".equals(tag)) {
                                                                                                                                                // Index 84, fragment_created_quotes, yields
                                                                                                                                                // FragmentCreatedQuotesBinding. The activity at
                                                                                                                                                // index 3 uses a different class. A tag mismatch
                                                                                                                                                // throws.
                                                                                                                                                throw new IllegalArgumentException("The tag for fragment_created_quotes is invalid. Received: " + tag);
                                                                                                                                            } else {
                                                                                                                                                return new FragmentCreatedQuotesBinding(component, view);
                                                                                                                                            }
                                                                                                                                        } else if (!"layout/fragment_color_palates_0".equals(tag)) {
                                                                                                                                            // Index 83, fragment_color_palates, yields
                                                                                                                                            // ColorPickerBinding6. Color-picker layouts at 48,
                                                                                                                                            // 66 and 83 map to differently numbered classes, so
                                                                                                                                            // the index decides which one is built.
                                                                                                                                            throw new IllegalArgumentException("The tag for fragment_color_palates is invalid. Received: " + tag);
                                                                                                                                        } else {
                                                                                                                                            return new ColorPickerBinding6(component, view);
                                                                                                                                        }
                                                                                                                                    } else if (!"layout/fragment_categories_0".equals(tag)) {
                                                                                                                                        // Index 82, fragment_categories, builds
                                                                                                                                        // CategoriesFragmentBinding after an exact match on
                                                                                                                                        // 'layout/fragment_categories_0'. Otherwise it
                                                                                                                                        // throws.
                                                                                                                                        throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
                                                                                                                                    } else {
                                                                                                                                        return new CategoriesFragmentBinding(component, view);
                                                                                                                                    }
                                                                                                                                } else if (!"layout/dialog_text_picker_0".equals(tag)) {
                                                                                                                                    // Index 81, dialog_text_picker, returns
                                                                                                                                    // PickerBottomBindingImpl. Other tags throw. The row
                                                                                                                                    // layout at 135 is a separate entry with its own
                                                                                                                                    // class.
                                                                                                                                    throw new IllegalArgumentException("The tag for dialog_text_picker is invalid. Received: " + tag);
                                                                                                                                } else {
                                                                                                                                    return new PickerBottomBindingImpl(component, view);
                                                                                                                                }
                                                                                                                            } else if (!"layout/dialog_success_reward_0".equals(tag)) {
                                                                                                                                // Index 80, dialog_success_reward, returns
                                                                                                                                // LayoutRewardEarnBinding, while index 77,
                                                                                                                                // dialog_reward, returns RewardDialogBinding. A
                                                                                                                                // wrong tag throws here.
                                                                                                                                throw new IllegalArgumentException("The tag for dialog_success_reward is invalid. Received: " + tag);
                                                                                                                            } else {
                                                                                                                                return new LayoutRewardEarnBinding(component, view);
                                                                                                                            }
                                                                                                                        } else if (!"layout/dialog_search_category_0".equals(tag)) {
                                                                                                                            // Index 79, dialog_search_category, builds
                                                                                                                            // SearchTemplatesBinding once the tag
                                                                                                                            // 'layout/dialog_search_category_0' is confirmed.
                                                                                                                            throw new IllegalArgumentException("The tag for dialog_search_category is invalid. Received: " + tag);
                                                                                                                        } else {
                                                                                                                            return new SearchTemplatesBinding(component, view);
                                                                                                                        }
                                                                                                                    } else if (!"layout/dialog_save_quote_0".equals(tag)) {
                                                                                                                        // Index 78, dialog_save_quote, yields
                                                                                                                        // SaveOptionsBinding. The 27 comparisons for 51
                                                                                                                        // through 77 pass first, and a mismatched tag
                                                                                                                        // throws.
                                                                                                                        throw new IllegalArgumentException("The tag for dialog_save_quote is invalid. Received: " + tag);
                                                                                                                    } else {
                                                                                                                        return new SaveOptionsBinding(component, view);
                                                                                                                    }
                                                                                                                } else if (!"layout/dialog_reward_0".equals(tag)) {
                                                                                                                    // Index 77, dialog_reward, needs
                                                                                                                    // 'layout/dialog_reward_0'. Otherwise the exception
                                                                                                                    // carries the received tag. A match builds
                                                                                                                    // RewardDialogBinding.
                                                                                                                    throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
                                                                                                                } else {
                                                                                                                    return new RewardDialogBinding(component, view);
                                                                                                                }
                                                                                                            } else if (!"layout/dialog_rate_us_0".equals(tag)) {
                                                                                                                // Index 76, dialog_rate_us, yields
                                                                                                                // DialogRateUsBinding on the exact tag. Any other
                                                                                                                // value throws IllegalArgumentException.
                                                                                                                throw new IllegalArgumentException("The tag for dialog_rate_us is invalid. Received: " + tag);
                                                                                                            } else {
                                                                                                                return new DialogRateUsBinding(component, view);
                                                                                                            }
                                                                                                        } else if (!"layout/dialog_privacy_pliocy_0".equals(tag)) {
                                                                                                            // Index 75 requires the tag
                                                                                                            // 'layout/dialog_privacy_pliocy_0', matching the
                                                                                                            // resource name character for character, before
                                                                                                            // PrivacyPolicyBinding is built.
                                                                                                            throw new IllegalArgumentException("The tag for dialog_privacy_pliocy is invalid. Received: " + tag);
                                                                                                        } else {
                                                                                                            return new PrivacyPolicyBinding(component, view);
                                                                                                        }
                                                                                                    } else if (!"layout/dialog_premium_list_screen_0".equals(tag)) {
                                                                                                        // Index 74, dialog_premium_list_screen, returns
                                                                                                        // PremiumListBinding when the tag matches. Otherwise
                                                                                                        // the message names dialog_premium_list_screen.
                                                                                                        throw new IllegalArgumentException("The tag for dialog_premium_list_screen is invalid. Received: " + tag);
                                                                                                    } else {
                                                                                                        return new PremiumListBinding(component, view);
                                                                                                    }
                                                                                                } else if (!"layout/dialog_noti_permission_0".equals(tag)) {
                                                                                                    // Index 73, dialog_noti_permission, returns
                                                                                                    // PermissionDialogBindingImpl when tagged correctly
                                                                                                    // and throws otherwise.
                                                                                                    throw new IllegalArgumentException("The tag for dialog_noti_permission is invalid. Received: " + tag);
                                                                                                } else {
                                                                                                    return new PermissionDialogBindingImpl(component, view);
                                                                                                }
                                                                                            } else if (!"layout/dialog_layout_wm_shadow_0".equals(tag)) {
                                                                                                // Index 72, dialog_layout_wm_shadow, builds
                                                                                                // WatermarkShadowDialogBinding. Indices 67 to 72 are
                                                                                                // all dialog_layout_wm_ layouts, each with its own
                                                                                                // tag checked here. A mismatch throws.
                                                                                                throw new IllegalArgumentException("The tag for dialog_layout_wm_shadow is invalid. Received: " + tag);
                                                                                            } else {
                                                                                                return new WatermarkShadowDialogBinding(component, view);
                                                                                            }
                                                                                        } else if (!"layout/dialog_layout_wm_rotate_0".equals(tag)) {
                                                                                            // Index 71, dialog_layout_wm_rotate, yields
                                                                                            // DialogLayoutWmRotateBinding. Index 56 yields
                                                                                            // RotationDialogBinding for
                                                                                            // dialog_layout_font_rotation. A wrong tag throws.
                                                                                            throw new IllegalArgumentException("The tag for dialog_layout_wm_rotate is invalid. Received: " + tag);
                                                                                        } else {
                                                                                            return new DialogLayoutWmRotateBinding(component, view);
                                                                                        }
                                                                                    } else if (!"layout/dialog_layout_wm_opacity_0".equals(tag)) {
                                                                                        // Index 70, dialog_layout_wm_opacity, yields
                                                                                        // OpacityBinding after the tag test. A mismatch
                                                                                        // reports the received tag.
                                                                                        throw new IllegalArgumentException("The tag for dialog_layout_wm_opacity is invalid. Received: " + tag);
                                                                                    } else {
                                                                                        return new OpacityBinding(component, view);
                                                                                    }
                                                                                } else if (!"layout/dialog_layout_wm_fonts_0".equals(tag)) {
                                                                                    // Index 69, dialog_layout_wm_fonts, returns
                                                                                    // FontTypeBinding; index 140 in group 2 returns
                                                                                    // FontTypeBinding2. A wrong tag throws.
                                                                                    throw new IllegalArgumentException("The tag for dialog_layout_wm_fonts is invalid. Received: " + tag);
                                                                                } else {
                                                                                    return new FontTypeBinding(component, view);
                                                                                }
                                                                            } else if (!"layout/dialog_layout_wm_font_style_0".equals(tag)) {
                                                                                // Index 68, dialog_layout_wm_font_style, builds
                                                                                // TextStyleToolbarBindingImpl. A mismatch throws
                                                                                // with dialog_layout_wm_font_style in the message.
                                                                                throw new IllegalArgumentException("The tag for dialog_layout_wm_font_style is invalid. Received: " + tag);
                                                                            } else {
                                                                                return new TextStyleToolbarBindingImpl(component, view);
                                                                            }
                                                                        } else if (!"layout/dialog_layout_wm_color_0".equals(tag)) {
                                                                            // Index 67, dialog_layout_wm_color, builds
                                                                            // LayoutColorPickerBinding when the tag is
                                                                            // 'layout/dialog_layout_wm_color_0'. Otherwise it
                                                                            // throws.
                                                                            throw new IllegalArgumentException("The tag for dialog_layout_wm_color is invalid. Received: " + tag);
                                                                        } else {
                                                                            return new LayoutColorPickerBinding(component, view);
                                                                        }
                                                                    } else if (!"layout/dialog_layout_text_color_picker_0".equals(tag)) {
                                                                        // Index 66, dialog_layout_text_color_picker, yields
                                                                        // ColorPickerBinding2 on a matching tag. Fifteen
                                                                        // comparisons pass before this check.
                                                                        throw new IllegalArgumentException("The tag for dialog_layout_text_color_picker is invalid. Received: " + tag);
                                                                    } else {
                                                                        return new ColorPickerBinding2(component, view);
                                                                    }
                                                                } else if (!"layout/dialog_layout_sortby_list_0".equals(tag)) {
                                                                    // Index 65, dialog_layout_sortby_list, returns
                                                                    // SortOptionsBinding. A tag other than
                                                                    // 'layout/dialog_layout_sortby_list_0' throws.
                                                                    throw new IllegalArgumentException("The tag for dialog_layout_sortby_list is invalid. Received: " + tag);
                                                                } else {
                                                                    return new SortOptionsBinding(component, view);
                                                                }
                                                            } else if (!"layout/dialog_layout_remove_water_mark_ask_0".equals(tag)) {
                                                                // Index 64, dialog_layout_remove_water_mark_ask,
                                                                // returns ConfirmDialogBinding. Index 34 returns
                                                                // DialogConfirmBindingImpl for dialog_close_screen.
                                                                // A wrong tag throws here.
                                                                throw new IllegalArgumentException("The tag for dialog_layout_remove_water_mark_ask is invalid. Received: " + tag);
                                                            } else {
                                                                return new ConfirmDialogBinding(component, view);
                                                            }
                                                        } else if (!"layout/dialog_layout_quote_tint_0".equals(tag)) {
                                                            // Index 63, dialog_layout_quote_tint, returns
                                                            // DialogLayoutQuoteTintBinding after the tag check.
                                                            // A mismatch throws.
                                                            throw new IllegalArgumentException("The tag for dialog_layout_quote_tint is invalid. Received: " + tag);
                                                        } else {
                                                            return new DialogLayoutQuoteTintBinding(component, view);
                                                        }
                                                    } else if (!"layout/dialog_layout_preview_cq_0".equals(tag)) {
                                                        // Index 62, dialog_layout_preview_cq, yields
                                                        // QuoteItemBinding2 when tagged
                                                        // 'layout/dialog_layout_preview_cq_0'. Anything else
                                                        // throws.
                                                        throw new IllegalArgumentException("The tag for dialog_layout_preview_cq is invalid. Received: " + tag);
                                                    } else {
                                                        return new QuoteItemBinding2(component, view);
                                                    }
                                                } else if (!"layout/dialog_layout_premium_0".equals(tag)) {
                                                    // Index 61, dialog_layout_premium, builds
                                                    // PremiumDialogBinding. Ten comparisons, for 51
                                                    // through 60, pass first.
                                                    throw new IllegalArgumentException("The tag for dialog_layout_premium is invalid. Received: " + tag);
                                                } else {
                                                    return new PremiumDialogBinding(component, view);
                                                }
                                            } else if (!"layout/dialog_layout_image_pick_0".equals(tag)) {
                                                // Index 60, dialog_layout_image_pick, yields
                                                // GalleryDialogBindingImpl on the exact tag. A
                                                // mismatch throws IllegalArgumentException.
                                                throw new IllegalArgumentException("The tag for dialog_layout_image_pick is invalid. Received: " + tag);
                                            } else {
                                                return new GalleryDialogBindingImpl(component, view);
                                            }
                                        } else if (!"layout/dialog_layout_font_styles_0".equals(tag)) {
                                            // Index 59, dialog_layout_font_styles, yields
                                            // TextEditToolsBinding. A tag of another layout throws
                                            // here.
                                            throw new IllegalArgumentException("The tag for dialog_layout_font_styles is invalid. Received: " + tag);
                                        } else {
                                            return new TextEditToolsBinding(component, view);
                                        }
                                    } else if (!"layout/dialog_layout_font_stroke_0".equals(tag)) {
                                        // Index 58, dialog_layout_font_stroke, yields
                                        // DialogLayoutFontStrokeBinding once
                                        // 'layout/dialog_layout_font_stroke_0' matches.
                                        throw new IllegalArgumentException("The tag for dialog_layout_font_stroke is invalid. Received: " + tag);
                                    } else {
                                        return new DialogLayoutFontStrokeBinding(component, view);
                                    }
                                } else if (!"layout/dialog_layout_font_shadow_0".equals(tag)) {
                                    // Index 57, dialog_layout_font_shadow, yields
                                    // ShadowTabsBinding. A mismatch throws, naming
                                    // dialog_layout_font_shadow.
                                    throw new IllegalArgumentException("The tag for dialog_layout_font_shadow is invalid. Received: " + tag);
                                } else {
                                    return new ShadowTabsBinding(component, view);
                                }
                            } else if (!"layout/dialog_layout_font_rotation_0".equals(tag)) {
                                // Index 56, dialog_layout_font_rotation, yields
                                // RotationDialogBinding on the exact tag. Otherwise it throws.
                                throw new IllegalArgumentException("The tag for dialog_layout_font_rotation is invalid. Received: " + tag);
                            } else {
                                return new RotationDialogBinding(component, view);
                            }
                        } else if (!"layout/dialog_layout_font_family_0".equals(tag)) {
                            // Index 55, dialog_layout_font_family, yields FontTypeListBindingImpl
                            // after four passing comparisons, for 51 through 54.
                            throw new IllegalArgumentException("The tag for dialog_layout_font_family is invalid. Received: " + tag);
                        } else {
                            return new FontTypeListBindingImpl(component, view);
                        }
                    } else if (!"layout/dialog_layout_filters_0".equals(tag)) {
                        // Index 54, dialog_layout_filters, yields LayoutFilterImagesBinding. Index
                        // 120 yields FilterItemBindingImpl for row_layout_filters. A wrong tag
                        // throws.
                        throw new IllegalArgumentException("The tag for dialog_layout_filters is invalid. Received: " + tag);
                    } else {
                        return new LayoutFilterImagesBinding(component, view);
                    }
                } else if (!"layout/dialog_layout_exit_iterstitial_0".equals(tag)) {
                    // Index 53 expects 'layout/dialog_layout_exit_iterstitial_0' exactly as
                    // spelled and returns LoadingDialogBinding. Any other tag throws.
                    throw new IllegalArgumentException("The tag for dialog_layout_exit_iterstitial is invalid. Received: " + tag);
                } else {
                    return new LoadingDialogBinding(component, view);
                }
            } else if (!"layout/dialog_layout_exit_app_0".equals(tag)) {
                // Index 52, dialog_layout_exit_app, returns AdDialogBinding after passing only the
                // test for 51. A mismatch throws.
                throw new IllegalArgumentException("The tag for dialog_layout_exit_app is invalid. Received: " + tag);
            } else {
                return new AdDialogBinding(component, view);
            }
        } else if (!"layout/dialog_layout_edit_music_0".equals(tag)) {
            // Index 51 fails this method's first test, so dialog_layout_edit_music is handled by
            // the outermost else. A match on 'layout/dialog_layout_edit_music_0' returns
            // DialogLayoutEditMusicBinding.
            throw new IllegalArgumentException("The tag for dialog_layout_edit_music is invalid. Received: " + tag);
        } else {
            return new DialogLayoutEditMusicBinding(component, view);
        }

    }

    /**
     * Builds bindings for indices 101 to 150, again with inverted nesting. Index 101 is resolved
     * by the outermost else and 150 by the innermost block. For example, index 137 passes the 36
     * tests for 101 through 136 before its tag check. As in the other groups, the tag literal is
     * the receiver of equals, so a tag that is not a String fails the match.
     */
    private final ViewDataBinding createBindingGroup2(DataBindingComponent component, View view, int layoutIndex, Object tag) {
        if (layoutIndex != 101) {
            if (layoutIndex != 102) {
                if (layoutIndex != 103) {
                    if (layoutIndex != 104) {
                        if (layoutIndex != 105) {
                            if (layoutIndex != 106) {
                                if (layoutIndex != 107) {
                                    if (layoutIndex != 108) {
                                        if (layoutIndex != 109) {
                                            if (layoutIndex != 110) {
                                                if (layoutIndex != 111) {
                                                    if (layoutIndex != 112) {
                                                        if (layoutIndex != 113) {
                                                            if (layoutIndex != 114) {
                                                                if (layoutIndex != 115) {
                                                                    if (layoutIndex != 116) {
                                                                        if (layoutIndex != 117) {
                                                                            if (layoutIndex != 118) {
                                                                                if (layoutIndex != 119) {
                                                                                    if (layoutIndex != 120) {
                                                                                        if (layoutIndex != 121) {
                                                                                            if (layoutIndex != 122) {
                                                                                                if (layoutIndex != 123) {
                                                                                                    if (layoutIndex != 124) {
                                                                                                        if (layoutIndex != 125) {
                                                                                                            if (layoutIndex != 126) {
                                                                                                                if (layoutIndex != 127) {
                                                                                                                    if (layoutIndex != 128) {
                                                                                                                        if (layoutIndex != 129) {
                                                                                                                            if (layoutIndex != 130) {
                                                                                                                                if (layoutIndex != 131) {
                                                                                                                                    if (layoutIndex != 132) {
                                                                                                                                        if (layoutIndex != 133) {
                                                                                                                                            if (layoutIndex != 134) {
                                                                                                                                                if (layoutIndex != 135) {
                                                                                                                                                    if (layoutIndex != 136) {
                                                                                                                                                        if (layoutIndex != 137) {
                                                                                                                                                            if (layoutIndex != 138) {
                                                                                                                                                                if (layoutIndex != 139) {
                                                                                                                                                                    if (layoutIndex != 140) {
                                                                                                                                                                        if (layoutIndex != 141) {
                                                                                                                                                                            if (layoutIndex != 142) {
                                                                                                                                                                                if (layoutIndex != 143) {
                                                                                                                                                                                    if (layoutIndex != 144) {
                                                                                                                                                                                        if (layoutIndex != 145) {
                                                                                                                                                                                            if (layoutIndex != 146) {
                                                                                                                                                                                                if (layoutIndex != 147) {
                                                                                                                                                                                                    if (layoutIndex != 148) {
                                                                                                                                                                                                        if (layoutIndex != 149) {
                                                                                                                                                                                                            if (layoutIndex != 150) {
                                                                                                                                                                                                                // Reached only for an index outside 101 to 150.
                                                                                                                                                                                                                // getDataBinder never routes such an index here.
                                                                                                                                                                                                                return null;
                                                                                                                                                                                                            }
                                                                                                                                                                                                            if (!"layout/toolbar_create_quote_0".equals(tag)) {
                                                                                                                                                                                                                // Index 150, toolbar_create_quote, passes 49
                                                                                                                                                                                                                // comparisons and then requires
                                                                                                                                                                                                                // 'layout/toolbar_create_quote_0'. A match builds
                                                                                                                                                                                                                // ToolbarBinding. The other toolbars, at 151 to 154,
                                                                                                                                                                                                                // are handled in createBindingGroup3.
                                                                                                                                                                                                                throw new IllegalArgumentException("The tag for toolbar_create_quote is invalid. Received: " + tag);
                                                                                                                                                                                                            }
                                                                                                                                                                                                            return new ToolbarBinding(component, view);
                                                                                                                                                                                                        } else if (!"layout/row_whatsappstatus_0".equals(tag)) {
                                                                                                                                                                                                            // Index 149, row_whatsappstatus, returns
                                                                                                                                                                                                            // RowWhatsappstatusBinding. Index 148 differs in
                                                                                                                                                                                                            // both name and class, so the two tags are not
                                                                                                                                                                                                            // interchangeable.
                                                                                                                                                                                                            throw new IllegalArgumentException("The tag for row_whatsappstatus is invalid. Received: " + tag);
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            return new RowWhatsappstatusBinding(component, view);
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else if (!"layout/row_whatsapp_status_saver_0".equals(tag)) {
                                                                                                                                                                                                        // Index 148, row_whatsapp_status_saver, returns
                                                                                                                                                                                                        // RowWhatsappStatusSaverBinding on the exact tag.
                                                                                                                                                                                                        // Otherwise it throws.
                                                                                                                                                                                                        throw new IllegalArgumentException("The tag for row_whatsapp_status_saver is invalid. Received: " + tag);
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        return new RowWhatsappStatusSaverBinding(component, view);
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else if (!"layout/row_video_list_native_ad1_0".equals(tag)) {
                                                                                                                                                                                                    // Index 147, row_video_list_native_ad1, returns
                                                                                                                                                                                                    // NativeAdItemBindingImpl. The tag includes the '1',
                                                                                                                                                                                                    // so 'layout/row_video_list_native_ad_0' fails here.
                                                                                                                                                                                                    throw new IllegalArgumentException("The tag for row_video_list_native_ad1 is invalid. Received: " + tag);
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    return new NativeAdItemBindingImpl(component, view);
                                                                                                                                                                                                }
                                                                                                                                                                                            } else if (!"layout/row_video_list_native_ad_0".equals(tag)) {
                                                                                                                                                                                                // Index 146, row_video_list_native_ad, returns
                                                                                                                                                                                                // NativeAdBinding6 once
                                                                                                                                                                                                // 'layout/row_video_list_native_ad_0' matches.
                                                                                                                                                                                                // Otherwise it throws.
                                                                                                                                                                                                throw new IllegalArgumentException("The tag for row_video_list_native_ad is invalid. Received: " + tag);
                                                                                                                                                                                            } else {
                                                                                                                                                                                                return new NativeAdBinding6(component, view);
                                                                                                                                                                                            }
                                                                                                                                                                                        } else if (!"layout/row_quote_of_the_day_0".equals(tag)) {
                                                                                                                                                                                            // Index 145, row_quote_of_the_day, builds
                                                                                                                                                                                            // QuoteItemBindingImpl. Index 127 builds
                                                                                                                                                                                            // QuoteItemBindingImpl2 for a different row. A wrong
                                                                                                                                                                                            // tag throws.
                                                                                                                                                                                            throw new IllegalArgumentException("The tag for row_quote_of_the_day is invalid. Received: " + tag);
                                                                                                                                                                                        } else {
                                                                                                                                                                                            return new QuoteItemBindingImpl(component, view);
                                                                                                                                                                                        }
                                                                                                                                                                                    } else if (!"layout/row_quote_list_native_google_0".equals(tag)) {
                                                                                                                                                                                        // Index 144, row_quote_list_native_google, builds
                                                                                                                                                                                        // NativeAdBinding3. A mismatch throws and names
                                                                                                                                                                                        // row_quote_list_native_google.
                                                                                                                                                                                        throw new IllegalArgumentException("The tag for row_quote_list_native_google is invalid. Received: " + tag);
                                                                                                                                                                                    } else {
                                                                                                                                                                                        return new NativeAdBinding3(component, view);
                                                                                                                                                                                    }
                                                                                                                                                                                } else if (!"layout/row_quote_list_native_fb_0".equals(tag)) {
                                                                                                                                                                                    // Index 143, row_quote_list_native_fb, builds
                                                                                                                                                                                    // RowQuoteListNativeFbBinding after the exact tag
                                                                                                                                                                                    // check.
                                                                                                                                                                                    throw new IllegalArgumentException("The tag for row_quote_list_native_fb is invalid. Received: " + tag);
                                                                                                                                                                                } else {
                                                                                                                                                                                    return new RowQuoteListNativeFbBinding(component, view);
                                                                                                                                                                                }
                                                                                                                                                                            } else if (!"layout/row_quote_grid_native_fb_0".equals(tag)) {
                                                                                                                                                                                // Index 142, row_quote_grid_native_fb, builds
                                                                                                                                                                                // VideoItemAdBinding. Any tag other than
                                                                                                                                                                                // 'layout/row_quote_grid_native_fb_0' throws.
                                                                                                                                                                                throw new IllegalArgumentException("The tag for row_quote_grid_native_fb is invalid. Received: " + tag);
                                                                                                                                                                            } else {
                                                                                                                                                                                return new VideoItemAdBinding(component, view);
                                                                                                                                                                            }
                                                                                                                                                                        } else if (!"layout/row_quote_grid_native_ad_0".equals(tag)) {
                                                                                                                                                                            // Index 141, row_quote_grid_native_ad, builds
                                                                                                                                                                            // RowQuoteGridNativeAdBinding. Forty comparisons,
                                                                                                                                                                            // for 101 through 140, pass first.
                                                                                                                                                                            throw new IllegalArgumentException("The tag for row_quote_grid_native_ad is invalid. Received: " + tag);
                                                                                                                                                                        } else {
                                                                                                                                                                            return new RowQuoteGridNativeAdBinding(component, view);
                                                                                                                                                                        }
                                                                                                                                                                    } else if (!"layout/row_layout_wm_font_types_0".equals(tag)) {
                                                                                                                                                                        // Index 140, row_layout_wm_font_types, yields
                                                                                                                                                                        // FontTypeBinding2, while index 121,
                                                                                                                                                                        // row_layout_font_types, yields FontTypeItemBinding.
                                                                                                                                                                        // A wrong tag throws.
                                                                                                                                                                        throw new IllegalArgumentException("The tag for row_layout_wm_font_types is invalid. Received: " + tag);
                                                                                                                                                                    } else {
                                                                                                                                                                        return new FontTypeBinding2(component, view);
                                                                                                                                                                    }
                                                                                                                                                                } else if (!"layout/row_layout_video_slider_0".equals(tag)) {
                                                                                                                                                                    // Index 139, row_layout_video_slider, yields
                                                                                                                                                                    // VideoPlayerBinding4; index 44 yields
                                                                                                                                                                    // VideoPlayerBinding3. A mismatched tag throws here.
                                                                                                                                                                    throw new IllegalArgumentException("The tag for row_layout_video_slider is invalid. Received: " + tag);
                                                                                                                                                                } else {
                                                                                                                                                                    return new VideoPlayerBinding4(component, view);
                                                                                                                                                                }
                                                                                                                                                            } else if (!"layout/row_layout_video_list_ad_0".equals(tag)) {
                                                                                                                                                                // Index 138, row_layout_video_list_ad, yields
                                                                                                                                                                // VideoThumbBinding. The plain row_layout_video_list
                                                                                                                                                                // at 137 is checked below with its own tag.
                                                                                                                                                                throw new IllegalArgumentException("The tag for row_layout_video_list_ad is invalid. Received: " + tag);
                                                                                                                                                            } else {
                                                                                                                                                                return new VideoThumbBinding(component, view);
                                                                                                                                                            }
                                                                                                                                                        } else if (!"layout/row_layout_video_list_0".equals(tag)) {
                                                                                                                                                            // Index 137 requires
                                                                                                                                                            // 'layout/row_layout_video_list_0'. A view tagged
                                                                                                                                                            // for the ad variant at 138 fails here because the
                                                                                                                                                            // literals differ.
                                                                                                                                                            throw new IllegalArgumentException("The tag for row_layout_video_list is invalid. Received: " + tag);
                                                                                                                                                        } else {
                                                                                                                                                            return new VideoThumbBinding2(component, view);
                                                                                                                                                        }
                                                                                                                                                    } else if (!"layout/row_layout_trending_search_0".equals(tag)) {
                                                                                                                                                        // Index 136, row_layout_trending_search, yields
                                                                                                                                                        // RowLayoutTrendingSearchBinding on the exact tag
                                                                                                                                                        // and throws otherwise.
                                                                                                                                                        throw new IllegalArgumentException("The tag for row_layout_trending_search is invalid. Received: " + tag);
                                                                                                                                                    } else {
                                                                                                                                                        return new RowLayoutTrendingSearchBinding(component, view);
                                                                                                                                                    }
                                                                                                                                                } else if (!"layout/row_layout_text_picker_0".equals(tag)) {
                                                                                                                                                    // Index 135, row_layout_text_picker, yields
                                                                                                                                                    // RowLayoutTextPickerBinding, while
                                                                                                                                                    // dialog_text_picker at 81 yields
                                                                                                                                                    // PickerBottomBindingImpl. A mismatch throws.
                                                                                                                                                    throw new IllegalArgumentException("The tag for row_layout_text_picker is invalid. Received: " + tag);
                                                                                                                                                } else {
                                                                                                                                                    return new RowLayoutTextPickerBinding(component, view);
                                                                                                                                                }
                                                                                                                                            } else if (!"layout/row_layout_song_list_0".equals(tag)) {
                                                                                                                                                // Index 134, row_layout_song_list, yields
                                                                                                                                                // MusicItemBinding when tagged
                                                                                                                                                // 'layout/row_layout_song_list_0'.
                                                                                                                                                throw new IllegalArgumentException("The tag for row_layout_song_list is invalid. Received: " + tag);
                                                                                                                                            } else {
                                                                                                                                                return new MusicItemBinding(component, view);
                                                                                                                                            }
                                                                                                                                        } else if (!"layout/row_layout_serch_templates_0".equals(tag)) {
                                                                                                                                            // Index 133 expects
                                                                                                                                            // 'layout/row_layout_serch_templates_0', spelled as
                                                                                                                                            // the resource is, and then builds
                                                                                                                                            // SearchBarBindingImpl.
                                                                                                                                            throw new IllegalArgumentException("The tag for row_layout_serch_templates is invalid. Received: " + tag);
                                                                                                                                        } else {
                                                                                                                                            return new SearchBarBindingImpl(component, view);
                                                                                                                                        }
                                                                                                                                    } else if (!"layout/row_layout_sample_backgound_0".equals(tag)) {
                                                                                                                                        // Index 132 expects
                                                                                                                                        // 'layout/row_layout_sample_backgound_0' exactly and
                                                                                                                                        // builds ItemSampleBackgroundBinding. Any other tag
                                                                                                                                        // throws.
                                                                                                                                        throw new IllegalArgumentException("The tag for row_layout_sample_backgound is invalid. Received: " + tag);
                                                                                                                                    } else {
                                                                                                                                        return new ItemSampleBackgroundBinding(component, view);
                                                                                                                                    }
                                                                                                                                } else if (!"layout/row_layout_quotes_list_0".equals(tag)) {
                                                                                                                                    // Index 131, row_layout_quotes_list, yields
                                                                                                                                    // QuotesListItemBinding. Thirty comparisons pass
                                                                                                                                    // before this check.
                                                                                                                                    throw new IllegalArgumentException("The tag for row_layout_quotes_list is invalid. Received: " + tag);
                                                                                                                                } else {
                                                                                                                                    return new QuotesListItemBinding(component, view);
                                                                                                                                }
                                                                                                                            } else if (!"layout/row_layout_quotes_0".equals(tag)) {
                                                                                                                                // Index 130, row_layout_quotes, yields
                                                                                                                                // QuotesItemBinding. Index 131 differs only by the
                                                                                                                                // '_list' suffix, and the exact tag check keeps the
                                                                                                                                // two apart.
                                                                                                                                throw new IllegalArgumentException("The tag for row_layout_quotes is invalid. Received: " + tag);
                                                                                                                            } else {
                                                                                                                                return new QuotesItemBinding(component, view);
                                                                                                                            }
                                                                                                                        } else if (!"layout/row_layout_premium_category_0".equals(tag)) {
                                                                                                                            // Index 129, row_layout_premium_category, yields
                                                                                                                            // CategoryItemBinding2, while index 113 yields
                                                                                                                            // CategoryItemBinding. A wrong tag throws.
                                                                                                                            throw new IllegalArgumentException("The tag for row_layout_premium_category is invalid. Received: " + tag);
                                                                                                                        } else {
                                                                                                                            return new CategoryItemBinding2(component, view);
                                                                                                                        }
                                                                                                                    } else if (!"layout/row_layout_new_images_videos_0".equals(tag)) {
                                                                                                                        // Index 128, row_layout_new_images_videos, yields
                                                                                                                        // RowLayoutNewImagesVideosBinding after the tag
                                                                                                                        // check. Otherwise the message reports the tag
                                                                                                                        // received.
                                                                                                                        throw new IllegalArgumentException("The tag for row_layout_new_images_videos is invalid. Received: " + tag);
                                                                                                                    } else {
                                                                                                                        return new RowLayoutNewImagesVideosBinding(component, view);
                                                                                                                    }
                                                                                                                } else if (!"layout/row_layout_image_list_quotes_0".equals(tag)) {
                                                                                                                    // Index 127, row_layout_image_list_quotes, yields
                                                                                                                    // QuoteItemBindingImpl2. The shorter
                                                                                                                    // row_layout_image_list at 126 has a different tag
                                                                                                                    // and class.
                                                                                                                    throw new IllegalArgumentException("The tag for row_layout_image_list_quotes is invalid. Received: " + tag);
                                                                                                                } else {
                                                                                                                    return new QuoteItemBindingImpl2(component, view);
                                                                                                                }
                                                                                                            } else if (!"layout/row_layout_image_list_0".equals(tag)) {
                                                                                                                // Index 126, row_layout_image_list, yields
                                                                                                                // VideoItemBinding2 when tagged
                                                                                                                // 'layout/row_layout_image_list_0'.
                                                                                                                throw new IllegalArgumentException("The tag for row_layout_image_list is invalid. Received: " + tag);
                                                                                                            } else {
                                                                                                                return new VideoItemBinding2(component, view);
                                                                                                            }
                                                                                                        } else if (!"layout/row_layout_image_grid_0".equals(tag)) {
                                                                                                            // Index 125, row_layout_image_grid, yields
                                                                                                            // RowLayoutImageGridBinding. A mismatch throws.
                                                                                                            throw new IllegalArgumentException("The tag for row_layout_image_grid is invalid. Received: " + tag);
                                                                                                        } else {
                                                                                                            return new RowLayoutImageGridBinding(component, view);
                                                                                                        }
                                                                                                    } else if (!"layout/row_layout_gallery_selected_images_0".equals(tag)) {
                                                                                                        // Index 124, row_layout_gallery_selected_images,
                                                                                                        // yields SelectedPhotoBinding on the exact tag.
                                                                                                        throw new IllegalArgumentException("The tag for row_layout_gallery_selected_images is invalid. Received: " + tag);
                                                                                                    } else {
                                                                                                        return new SelectedPhotoBinding(component, view);
                                                                                                    }
                                                                                                } else if (!"layout/row_layout_gallery_images_0".equals(tag)) {
                                                                                                    // Index 123, row_layout_gallery_images, yields
                                                                                                    // RowLayoutGalleryImagesBinding. Twenty-two
                                                                                                    // comparisons pass first.
                                                                                                    throw new IllegalArgumentException("The tag for row_layout_gallery_images is invalid. Received: " + tag);
                                                                                                } else {
                                                                                                    return new RowLayoutGalleryImagesBinding(component, view);
                                                                                                }
                                                                                            } else if (!"layout/row_layout_gallery_albums_0".equals(tag)) {
                                                                                                // Index 122, row_layout_gallery_albums, yields
                                                                                                // AlbumItemBinding. Any other tag throws.
                                                                                                throw new IllegalArgumentException("The tag for row_layout_gallery_albums is invalid. Received: " + tag);
                                                                                            } else {
                                                                                                return new AlbumItemBinding(component, view);
                                                                                            }
                                                                                        } else if (!"layout/row_layout_font_types_0".equals(tag)) {
                                                                                            // Index 121, row_layout_font_types, yields
                                                                                            // FontTypeItemBinding when the tag is
                                                                                            // 'layout/row_layout_font_types_0'.
                                                                                            throw new IllegalArgumentException("The tag for row_layout_font_types is invalid. Received: " + tag);
                                                                                        } else {
                                                                                            return new FontTypeItemBinding(component, view);
                                                                                        }
                                                                                    } else if (!"layout/row_layout_filters_0".equals(tag)) {
                                                                                        // Index 120, row_layout_filters, yields
                                                                                        // FilterItemBindingImpl. The dialog at 54 uses
                                                                                        // LayoutFilterImagesBinding instead.
                                                                                        throw new IllegalArgumentException("The tag for row_layout_filters is invalid. Received: " + tag);
                                                                                    } else {
                                                                                        return new FilterItemBindingImpl(component, view);
                                                                                    }
                                                                                } else if (!"layout/row_layout_downloaded_videos_0".equals(tag)) {
                                                                                    // Index 119, row_layout_downloaded_videos, yields
                                                                                    // ItemDownloadedVideoBinding. A mismatched tag
                                                                                    // throws.
                                                                                    throw new IllegalArgumentException("The tag for row_layout_downloaded_videos is invalid. Received: " + tag);
                                                                                } else {
                                                                                    return new ItemDownloadedVideoBinding(component, view);
                                                                                }
                                                                            } else if (!"layout/row_layout_downloaded_quotes_0".equals(tag)) {
                                                                                // Index 118, row_layout_downloaded_quotes, yields
                                                                                // DownloadedQuotesItemBinding on the exact tag.
                                                                                throw new IllegalArgumentException("The tag for row_layout_downloaded_quotes is invalid. Received: " + tag);
                                                                            } else {
                                                                                return new DownloadedQuotesItemBinding(component, view);
                                                                            }
                                                                        } else if (!"layout/row_layout_downloaded_images_videos_0".equals(tag)) {
                                                                            // Index 117, row_layout_downloaded_images_videos,
                                                                            // yields DownloadedItemBinding. Sixteen comparisons
                                                                            // pass before this one fails.
                                                                            throw new IllegalArgumentException("The tag for row_layout_downloaded_images_videos is invalid. Received: " + tag);
                                                                        } else {
                                                                            return new DownloadedItemBinding(component, view);
                                                                        }
                                                                    } else if (!"layout/row_layout_color_palates_0".equals(tag)) {
                                                                        // Index 116, row_layout_color_palates, yields
                                                                        // ColorItemBinding when tagged
                                                                        // 'layout/row_layout_color_palates_0'.
                                                                        throw new IllegalArgumentException("The tag for row_layout_color_palates is invalid. Received: " + tag);
                                                                    } else {
                                                                        return new ColorItemBinding(component, view);
                                                                    }
                                                                } else if (!"layout/row_layout_categories_quotes_0".equals(tag)) {
                                                                    // Index 115, row_layout_categories_quotes, yields
                                                                    // RowLayoutCategoriesQuotesBinding. A tag for
                                                                    // row_layout_categories at 114 throws here.
                                                                    throw new IllegalArgumentException("The tag for row_layout_categories_quotes is invalid. Received: " + tag);
                                                                } else {
                                                                    return new RowLayoutCategoriesQuotesBinding(component, view);
                                                                }
                                                            } else if (!"layout/row_layout_categories_0".equals(tag)) {
                                                                // Index 114, row_layout_categories, yields
                                                                // CategoriesBinding on the exact tag. Otherwise it
                                                                // throws.
                                                                throw new IllegalArgumentException("The tag for row_layout_categories is invalid. Received: " + tag);
                                                            } else {
                                                                return new CategoriesBinding(component, view);
                                                            }
                                                        } else if (!"layout/row_layout_cat_0".equals(tag)) {
                                                            // Index 113, row_layout_cat, yields
                                                            // CategoryItemBinding. The much longer names at 114
                                                            // and 115 have their own tags.
                                                            throw new IllegalArgumentException("The tag for row_layout_cat is invalid. Received: " + tag);
                                                        } else {
                                                            return new CategoryItemBinding(component, view);
                                                        }
                                                    } else if (!"layout/row_gallery_native_google_0".equals(tag)) {
                                                        // Index 112, row_gallery_native_google, yields
                                                        // NativeGoogleAdRowBindingImpl. A mismatch throws.
                                                        throw new IllegalArgumentException("The tag for row_gallery_native_google is invalid. Received: " + tag);
                                                    } else {
                                                        return new NativeGoogleAdRowBindingImpl(component, view);
                                                    }
                                                } else if (!"layout/row_gallery_native_fb_0".equals(tag)) {
                                                    // Index 111, row_gallery_native_fb, yields
                                                    // NativeAdBinding2 once
                                                    // 'layout/row_gallery_native_fb_0' matches.
                                                    throw new IllegalArgumentException("The tag for row_gallery_native_fb is invalid. Received: " + tag);
                                                } else {
                                                    return new NativeAdBinding2(component, view);
                                                }
                                            } else if (!"layout/main_story_0".equals(tag)) {
                                                // Index 110, main_story, yields MainStoryBinding.
                                                // Nine comparisons, for 101 through 109, pass first.
                                                throw new IllegalArgumentException("The tag for main_story is invalid. Received: " + tag);
                                            } else {
                                                return new MainStoryBinding(component, view);
                                            }
                                        } else if (!"layout/layout_video_list_fb_native_ad_0".equals(tag)) {
                                            // Index 109, layout_video_list_fb_native_ad, yields
                                            // NativeAdBinding7. A wrong tag throws.
                                            throw new IllegalArgumentException("The tag for layout_video_list_fb_native_ad is invalid. Received: " + tag);
                                        } else {
                                            return new NativeAdBinding7(component, view);
                                        }
                                    } else if (!"layout/layout_try_again_0".equals(tag)) {
                                        // Index 108, layout_try_again, yields TryAgainBinding when
                                        // the tag is 'layout/layout_try_again_0'.
                                        throw new IllegalArgumentException("The tag for layout_try_again is invalid. Received: " + tag);
                                    } else {
                                        return new TryAgainBinding(component, view);
                                    }
                                } else if (!"layout/layout_preview_controls_0".equals(tag)) {
                                    // Index 107, layout_preview_controls, yields
                                    // PreviewControlsBinding. Any other tag throws.
                                    throw new IllegalArgumentException("The tag for layout_preview_controls is invalid. Received: " + tag);
                                } else {
                                    return new PreviewControlsBinding(component, view);
                                }
                            } else if (!"layout/layout_no_internet_0".equals(tag)) {
                                // Index 106, layout_no_internet, yields LayoutConnectionBinding,
                                // while index 100 yields ConnectionProblemBinding. A mismatch
                                // throws.
                                throw new IllegalArgumentException("The tag for layout_no_internet is invalid. Received: " + tag);
                            } else {
                                return new LayoutConnectionBinding(component, view);
                            }
                        } else if (!"layout/layout_no_favourite_videos_0".equals(tag)) {
                            // Index 105, layout_no_favourite_videos, yields NoFavouritesBinding on
                            // the exact tag.
                            throw new IllegalArgumentException("The tag for layout_no_favourite_videos is invalid. Received: " + tag);
                        } else {
                            return new NoFavouritesBinding(component, view);
                        }
                    } else if (!"layout/layout_native_fb_download_0".equals(tag)) {
                        // Index 104, layout_native_fb_download, yields NativeAdBinding. Index 103,
                        // layout_native_fb, yields NativeAdBinding11, so the suffix decides the
                        // class.
                        throw new IllegalArgumentException("The tag for layout_native_fb_download is invalid. Received: " + tag);
                    } else {
                        return new NativeAdBinding(component, view);
                    }
                } else if (!"layout/layout_native_fb_0".equals(tag)) {
                    // Index 103 passes the tests for 101 and 102 and then requires
                    // 'layout/layout_native_fb_0'. A match builds NativeAdBinding11.
                    throw new IllegalArgumentException("The tag for layout_native_fb is invalid. Received: " + tag);
                } else {
                    return new NativeAdBinding11(component, view);
                }
            } else if (!"layout/layout_insta_post_popup_0".equals(tag)) {
                // Index 102, layout_insta_post_popup, yields LayoutInstaPostPopupBinding. A wrong
                // tag throws.
                throw new IllegalArgumentException("The tag for layout_insta_post_popup is invalid. Received: " + tag);
            } else {
                return new LayoutInstaPostPopupBinding(component, view);
            }
        } else if (!"layout/layout_export_video_0".equals(tag)) {
            // Index 101 fails this method's outermost test, so layout_export_video is settled by
            // its last else. A match returns ExportProgressBinding.
            throw new IllegalArgumentException("The tag for layout_export_video is invalid. Received: " + tag);
        } else {
            return new ExportProgressBinding(component, view);
        }

    }

    /**
     * Builds bindings for indices 151 to 154: toolbar_layout_quote, toolbar_main,
     * toolbar_main_new_app and toolbar_sample_quotes. The nesting is the same as in the other
     * groups, so 151 is the outermost else and 154 the innermost block. For example, index 153
     * passes the tests for 151 and 152 and fails at 153.
     */
    private final ViewDataBinding createBindingGroup3(DataBindingComponent component, View view, int layoutIndex, Object tag) {
        if (layoutIndex != 151) {
            if (layoutIndex != 152) {
                if (layoutIndex != 153) {
                    if (layoutIndex != 154) {
                        // getDataBinder routes indices 151 through 200 here, but only 151 to 154
                        // have branches. An index from 155 to 200 added to the table without a
                        // branch here would come back as null.
                        return null;
                    }
                    if (!"layout/toolbar_sample_quotes_0".equals(tag)) {
                        // Index 154, toolbar_sample_quotes, passes three comparisons and then
                        // requires 'layout/toolbar_sample_quotes_0'. A match builds
                        // ToolbarSampleQuotesBinding.
                        throw new IllegalArgumentException("The tag for toolbar_sample_quotes is invalid. Received: " + tag);
                    }
                    return new ToolbarSampleQuotesBinding(component, view);
                } else if (!"layout/toolbar_main_new_app_0".equals(tag)) {
                    // Index 153, toolbar_main_new_app, returns ToolbarMainBinding. A view tagged
                    // 'layout/toolbar_main_0' throws here, since that tag belongs to 152.
                    throw new IllegalArgumentException("The tag for toolbar_main_new_app is invalid. Received: " + tag);
                } else {
                    return new ToolbarMainBinding(component, view);
                }
            } else if (!"layout/toolbar_main_0".equals(tag)) {
                // Index 152, toolbar_main, returns ToolbarBinding4 on the exact tag. Otherwise it
                // throws.
                throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
            } else {
                return new ToolbarBinding4(component, view);
            }
        } else if (!"layout/toolbar_layout_quote_0".equals(tag)) {
            // Index 151 fails the first test, so toolbar_layout_quote is decided by the outermost
            // else. A match returns ToolbarBinding3.
            throw new IllegalArgumentException("The tag for toolbar_layout_quote is invalid. Received: " + tag);
        } else {
            return new ToolbarBinding3(component, view);
        }

    }

    /**
     * Returns a new single-element list on every call. The list holds a fresh instance of the
     * mapper generated for the androidx baseAdapters library, so that mapper is consulted
     * alongside this one. Nothing is cached between calls.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Turns a layout id and its inflated root view into a binding. The order of steps matters. The
     * table lookup runs first, so an unmapped id returns null without touching the view. Next, a
     * tag is required. Finally, the index chooses a helper. For example, R.layout.dialog_reward
     * maps to 77, (77 - 1) / 50 = 1, and createBindingGroup1 checks the tag against
     * 'layout/dialog_reward_0'.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For an id not in the table, SparseIntArray.get returns its default of 0.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is read only after the id is known to be mapped.
        Object tag = view.getTag();
        // A mapped layout whose root view has no tag fails here with RuntimeException. A tag that
        // is present but wrong fails later, in a helper, with IllegalArgumentException.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // bindings are created by helper methods covering 50 layouts each
        int group = (localizedLayoutId - 1) / 50;
        // Group 0 covers indices 1 to 50. For index 10, (10 - 1) / 50 = 0.
        if (group == 0) {
            return createBindingGroup0(component, view, localizedLayoutId, tag);
        }
        // Group 1 covers 51 to 100. Index 100 gives 99 / 50 = 1, not 2, because 1 is subtracted
        // before the division.
        if (group == 1) {
            return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        // Group 2 covers 101 to 150. Integer division truncates, so 150 gives 149 / 50 = 2.
        if (group == 2) {
            return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        // The table's highest index is 154, so the computed group is at most 3. An index of 201 or
        // above would give 4 and fall into this null.
        if (group != 3) {
            return null;
        }
        // Only indices 151 to 154 reach group 3 from the current table.
        return createBindingGroup3(component, view, localizedLayoutId, tag);

    }

    /**
     * Returns the layout id for a root tag such as "layout/activity_main_0" or
     * "layout-v24/activity_todays_quote_0", or 0 when the layout is not in this module's table.
     */
    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        // Three shapes are rejected up front: null, a tag with no slash, and a tag not ending in
        // '_0'. So 'layout/activity_main_1' returns 0 without any reflection.
        if (tag == null || tag.indexOf('/') < 0 || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // The method drops everything up to the first slash and the last two characters, then
            // reads the public static int field of that name from R.layout. For
            // 'layout-v24/activity_todays_quote_0', the slash is at position 10, so the substring
            // runs from 11 to length - 2 and gives 'activity_todays_quote'.
            int layoutId = R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
            // A field can exist in R.layout yet be absent from this table. Such ids return 0, so
            // this method reports only ids that getDataBinder would look up successfully.
            return layoutIdToIndex.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /**
     * This module's layouts declare no variables, so the only BR id is 0, "_all".
     */
    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Any id other than 0, for example 5, returns null.
        return localId == 0 ? "_all" : null;
    }

    /**
     * The overload for a layout given as several root views. It never returns a binding. It
     * returns null when views is null or empty, when the id is unmapped, or when the first view
     * carries a tag. It throws RuntimeException when the layout is mapped and the first view has
     * no tag.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The conditions are evaluated left to right. views.length is read only after the null
        // check, and views[0] only after the length check.
        if (views == null || views.length == 0 || layoutIdToIndex.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only for a mapped layout whose first view has no tag.
        throw new RuntimeException("view must have a tag");
    }
}
