package com.example.videomaster.utils;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Copies ad unit ids from a JSON config into AdIds. It keeps no state of its own; all of the work
 * happens in the constructor.
 */
public class AdConfigLoader {

    /**
     * Expects {"google": {app_open, banner, interstitial, native, rewarded}, "fb": {banner,
     * interstitial, native}}, each holding the keys read below. Setters run in source order and
     * nothing is rolled back. The first missing object or key ends the load: every id set before
     * it stays in place and every later one is left untouched.
     */
    public AdConfigLoader(Activity activity, JSONObject jsonObject) {
        try {
            // All five google sub-objects are fetched before any setter runs, so a missing section
            // here stores nothing at all.
            JSONObject google = jsonObject.getJSONObject("google");

            JSONObject appOpen = google.getJSONObject("app_open");
            JSONObject banner = google.getJSONObject("banner");
            JSONObject interstitial = google.getJSONObject("interstitial");
            JSONObject nativeObj = google.getJSONObject("native");
            JSONObject rewarded = google.getJSONObject("rewarded");

            // From here on, a missing key aborts partway through, after earlier setters have
            // already been called.
            AdIds.setGlAppOpenAd(activity, appOpen.getString("gl_app_open_ad"));

            AdIds.setGlHomeBanner(activity, banner.getString("gl_home_banner"));
            AdIds.setGlVideoDetailBanner(activity, banner.getString("gl_video_detail_banner"));
            AdIds.setGlVideoMakingBanner(activity, banner.getString("gl_video_making_banner"));
            AdIds.setGlVideoPreviewBanner(activity, banner.getString("gl_video_preview_banner"));
            AdIds.setGlMyVideoListBanner(activity, banner.getString("gl_my_video_list_banner"));
            AdIds.setGlMyVideoDetailBanner(activity, banner.getString("gl_my_video_detail_banner"));
            AdIds.setGlGalleryBanner(activity, banner.getString("gl_gallery_banner"));
            AdIds.setGlGalleryCropBanner(activity, banner.getString("gl_gallery_crop_banner"));
            AdIds.setGlListByCatBanner(activity, banner.getString("gl_list_by_cat_banner"));
            AdIds.setGlSearchListBanner(activity, banner.getString("gl_search_list_banner"));
            AdIds.setGlFavoritesBanner(activity, banner.getString("gl_favorites_banner"));
            AdIds.setGlQuoteMainBanner(activity, banner.getString("gl_quote_main_banner"));
            AdIds.setGlNewsBanner(activity, banner.getString("gl_news_banner"));
            AdIds.setGlInstaUserStoryBanner(activity, banner.getString("gl_insta_user_story_banner"));
            AdIds.setGlInstaStoryAllBanner(activity, banner.getString("gl_insta_story_all_banner"));
            AdIds.setGlNewsDetailBanner(activity, banner.getString("gl_news_detail_banner"));
            AdIds.setGlInstaSaverBanner(activity, banner.getString("gl_insta_saver_banner"));
            AdIds.setGlPremiumCategoryBanner(activity, banner.getString("gl_premium_category_banner"));
            AdIds.setGlTodayQuoteBanner(activity, banner.getString("gl_today_quote_banner"));
            AdIds.setGlQuoteListBanner(activity, banner.getString("gl_quote_list_banner"));
            AdIds.setGlQuoteCategoryBanner(activity, banner.getString("gl_quote_category_banner"));
            AdIds.setGlCreatedQuoteBanner(activity, banner.getString("gl_created_quote_banner"));
            AdIds.setGlChangeMusicBanner(activity, banner.getString("gl_change_music_banner"));

            // Interstitial keys are read only after every banner key above was found.
            AdIds.setGlVideoPlayInter(activity, interstitial.getString("gl_video_play_inter"));
            AdIds.setGlHomeScreenInter(activity, interstitial.getString("gl_home_screen_inter"));
            AdIds.setGlListByCatInter(activity, interstitial.getString("gl_list_by_cat_inter"));
            AdIds.setGlVideoMakingInter(activity, interstitial.getString("gl_video_making_inter"));
            AdIds.setGlVideoPreviewShareInter(activity, interstitial.getString("gl_video_preview_share_inter"));
            AdIds.setGlMyVideoShareInter(activity, interstitial.getString("gl_my_video_share_inter"));
            AdIds.setGlMyVideoInter(activity, interstitial.getString("gl_my_video_inter"));
            // Keys are matched exactly, so the config must spell this one as written here.
            AdIds.setGlSearchLiatInter(activity, interstitial.getString("gl_search_liat_inter"));
            AdIds.setGlStartAppInter(activity, interstitial.getString("gl_start_app_inter"));
            AdIds.setGlSdShareInter(activity, interstitial.getString("gl_sd_share_inter"));
            AdIds.setGlFavoritesInter(activity, interstitial.getString("gl_favorites_inter"));

            AdIds.setGlCreateQuoteInter(activity, interstitial.getString("gl_create_quote_inter"));
            AdIds.setGlCreatedQuoteInter(activity, interstitial.getString("gl_created_quote_inter"));
            AdIds.setGlShareCreateQuoteInter(activity, interstitial.getString("gl_share_create_quote_inter"));
            AdIds.setGlShareCreatedQuoteInter(activity, interstitial.getString("gl_share_created_quote_inter"));
            AdIds.setGlQuoteMainInter(activity, interstitial.getString("gl_quote_main_inter"));
            AdIds.setGlTodayQuoteInter(activity, interstitial.getString("gl_today_quote_inter"));
            AdIds.setGlInstaSaverInter(activity, interstitial.getString("gl_insta_saver_inter"));

            AdIds.setGlQuoteListInter(activity, interstitial.getString("gl_quote_list_inter"));
            AdIds.setGlVideoMakingInter(activity, interstitial.getString("gl_video_making_inter"));
            AdIds.setGlQuoteCategoryInter(activity, interstitial.getString("gl_quote_category_inter"));
            AdIds.setGlShareQuoteListInter(activity, interstitial.getString("gl_share_quote_list_inter"));
            AdIds.setGlInstaStoryInter(activity, interstitial.getString("gl_insta_story_inter"));
            AdIds.setGlInstaUseInter(activity, interstitial.getString("gl_insta_use_inter"));
            AdIds.setGlInstaUserStoryInter(activity, interstitial.getString("gl_insta_user_story_inter"));
            AdIds.setGlInstaStoryAllInter(activity, interstitial.getString("gl_insta_story_all_inter"));
            AdIds.setGlNewsInter(activity, interstitial.getString("gl_news_inter"));
            // This key has a double underscore. The fb section below reads the same spelling.
            AdIds.setGlNewsDetailInter(activity, interstitial.getString("gl_news__detail_inter"));
            AdIds.setGlShareNewsInter(activity, interstitial.getString("gl_share_news_inter"));
            AdIds.setGlShareTodayQuoteInter(activity, interstitial.getString("gl_share_today_quote_inter"));
            AdIds.setGlShareInstaSaverInter(activity, interstitial.getString("gl_share_insta_saver_inter"));

            // The native object mixes keys with and without the gl_ prefix. Each setter is tied to
            // its own key, so renaming one in the config affects only that slot.
            AdIds.setNativeExit(activity, nativeObj.getString("native_exit"));
            AdIds.setNativeDownload(activity, nativeObj.getString("native_download"));
            AdIds.setNativeHome(activity, nativeObj.getString("native_home"));
            AdIds.setNativeMyVideos(activity, nativeObj.getString("native_my_videos"));
            AdIds.setNativePlayMyVideos(activity, nativeObj.getString("native_play_my_videos"));
            AdIds.setNativePlayVideo(activity, nativeObj.getString("native_play_video"));
            AdIds.setNativeVideoByCat(activity, nativeObj.getString("native_video_by_cat"));
            AdIds.setNativeCropImage(activity, nativeObj.getString("native_crop_image"));
            AdIds.setNativeGallery(activity, nativeObj.getString("native_gallery"));
            AdIds.setNativeVideoMaking(activity, nativeObj.getString("native_video_making"));
            AdIds.setNativeVideoPreview(activity, nativeObj.getString("native_video_preview"));
            AdIds.setNativeSearchList(activity, nativeObj.getString("native_search_list"));

            AdIds.setGlVideoListNative(activity, nativeObj.getString("gl_video_list_native"));
            AdIds.setNativeFavoritesBottom(activity, nativeObj.getString("native_favorites_bottom"));
            AdIds.setGlNativeListGallery(activity, nativeObj.getString("gl_native_list_gallery"));
            AdIds.setGlNativeBannerQuoteMain(activity, nativeObj.getString("gl_native_banner_quote_main"));
            AdIds.setGlNativeBannerNews(activity, nativeObj.getString("gl_native_banner_news"));
            AdIds.setGlNativeBannerInstaUserStory(activity, nativeObj.getString("gl_native_banner_insta_user_story"));
            AdIds.setGlNativeBannerInstaStoryAll(activity, nativeObj.getString("gl_native_banner_insta_story_all"));
            AdIds.setGlNativeBannerNewsDetatil(activity, nativeObj.getString("gl_native_banner_news_detatil"));
            AdIds.setGlNativeBannerTodayquote(activity, nativeObj.getString("gl_native_banner_todayquote"));
            AdIds.setGlNativeBannerInstaSaver(activity, nativeObj.getString("gl_native_banner_insta_saver"));
            AdIds.setGlNativeBannerPremiumcategory(activity, nativeObj.getString("gl_native_banner_premiumcategory"));
            AdIds.setGlNativeBannerQuoteList(activity, nativeObj.getString("gl_native_banner_quote_list"));
            AdIds.setGlNativeBannerQuoteCategory(activity, nativeObj.getString("gl_native_banner_quote_category"));
            AdIds.setGlNativeBannerCreatedQuote(activity, nativeObj.getString("gl_native_banner_created_quote"));

            AdIds.setNativeSongList(activity, nativeObj.getString("native_song_list"));
            AdIds.setNativeSongListBanner(activity, nativeObj.getString("native_song_list_banner"));

            // Rewarded ids are the last google entries, so any failure above skips them.
            AdIds.setGlRewardedPremium(activity, rewarded.getString("gl_rewarded_premium"));
            AdIds.setGlRewardedRemoveWatermark(activity, rewarded.getString("gl_rewarded_remove_watermark"));

            /*---------------------------Facebook Ads------------------------------*/

            JSONObject fb = jsonObject.getJSONObject("fb");

            // The fb section is reached only if every google key above was present. A gap anywhere
            // in google leaves all fb ids unset.
            JSONObject fbBanner = fb.getJSONObject("banner");
            JSONObject fbInterstitial = fb.getJSONObject("interstitial");
            JSONObject fbNative = fb.getJSONObject("native");

            // The number after fb_banner is part of the key and must match the config.
            AdIds.setFbBanner1Common(activity, fbBanner.getString("fb_banner1_common"));
            AdIds.setFbBanner6InstaCommon(activity, fbBanner.getString("fb_banner6_insta_common"));
            AdIds.setFbBanner13QuotesCommon(activity, fbBanner.getString("fb_banner13_quotes_common"));
            AdIds.setFbBanner2HomeScreen(activity, fbBanner.getString("fb_banner2_home_screen"));
            AdIds.setFbBanner3CropImgScreen(activity, fbBanner.getString("fb_banner3_crop_img_screen"));
            // Keys are case-sensitive, so the uppercase WA must appear exactly like this.
            AdIds.setFbBanner4WADownloaderScreen(activity, fbBanner.getString("fb_banner4_WA_downloader_screen"));
            AdIds.setFbBanner5GalleryScreen(activity, fbBanner.getString("fb_banner5_gallery_screen"));
            AdIds.setFbBanner7MoreToolsScreen(activity, fbBanner.getString("fb_banner7_more_tools_screen"));
            AdIds.setFbBanner8PlayVideoScreen(activity, fbBanner.getString("fb_banner8_play_video_screen"));
            AdIds.setFbBanner9VideoCateScreen(activity, fbBanner.getString("fb_banner9_video_cate_screen"));
            AdIds.setFbBanner10VideoMakingScreen(activity, fbBanner.getString("fb_banner10_video_making_screen"));
            AdIds.setFbBanner11VideoPreviewScreen(activity, fbBanner.getString("fb_banner11_video_preview_screen"));
            AdIds.setFbBanner12VideoSliderScreen(activity, fbBanner.getString("fb_banner12_video_slider_screen"));

            // Every fb banner key above must be present before any fb interstitial is stored.
            AdIds.setFbFavoritesInter(activity, fbInterstitial.getString("fb_favorites_inter"));
            AdIds.setFbHomeScreenInter(activity, fbInterstitial.getString("fb_home_screen_inter"));
            AdIds.setFbVideoPlayInter(activity, fbInterstitial.getString("fb_video_play_inter"));
            AdIds.setFbVideoMakingInter(activity, fbInterstitial.getString("fb_video_making_inter"));
            AdIds.setFbVideoPreviewShareInter(activity, fbInterstitial.getString("fb_video_preview_share_inter"));
            AdIds.setFbListByCatInter(activity, fbInterstitial.getString("fb_list_by_cat_inter"));
            AdIds.setFbMyVideoShareInter(activity, fbInterstitial.getString("fb_my_video_share_inter"));
            AdIds.setFbMyVideoInter(activity, fbInterstitial.getString("fb_my_video_inter"));
            AdIds.setFbShareMyAppInter(activity, fbInterstitial.getString("fb_share_my_app_inter"));
            AdIds.setFbSearchListInter(activity, fbInterstitial.getString("fb_search_list_inter"));
            AdIds.setFbStatusSaverInter(activity, fbInterstitial.getString("fb_status_saver_inter"));
            AdIds.setFbStartAppInter(activity, fbInterstitial.getString("fb_start_app_inter"));
            AdIds.setFbSdShareInter(activity, fbInterstitial.getString("fb_sd_share_inter"));
            AdIds.setFbQuoteMainInter(activity, fbInterstitial.getString("fb_quote_main_inter"));
            AdIds.setFbQuoteCategoryInter(activity, fbInterstitial.getString("fb_quote_category_inter"));
            AdIds.setFbQuoteListInter(activity, fbInterstitial.getString("fb_quote_list_inter"));
            AdIds.setFbShareQuoteListInter(activity, fbInterstitial.getString("fb_share_quote_list_inter"));
            AdIds.setFbShareCreatedQuoteInter(activity, fbInterstitial.getString("fb_share_created_quote_inter"));
            AdIds.setFbCreatedQuoteInter(activity, fbInterstitial.getString("fb_created_quote_inter"));
            AdIds.setFbCreateQuoteInter(activity, fbInterstitial.getString("fb_create_quote_inter"));
            AdIds.setFbShareCreateQuoteInter(activity, fbInterstitial.getString("fb_share_create_quote_inter"));

            AdIds.setFbShareNewsInter(activity, fbInterstitial.getString("fb_share_news_inter"));
            AdIds.setFbInstaStoryAllInter(activity, fbInterstitial.getString("fb_insta_story_all_inter"));
            AdIds.setFbInstaStoryInter(activity, fbInterstitial.getString("fb_insta_story_inter"));
            AdIds.setFbNewsInter(activity, fbInterstitial.getString("fb_news_inter"));
            AdIds.setFbNewsInstaUserStoryInter(activity, fbInterstitial.getString("fb_news_insta_user_story_inter"));
            AdIds.setFbInstaSaverInter(activity, fbInterstitial.getString("fb_insta_saver_inter"));
            AdIds.setFbShareInstaSaverInter(activity, fbInterstitial.getString("fb_share_insta_saver_inter"));
            // This key has the same double underscore as its google counterpart.
            AdIds.setFbNewsDetailInter(activity, fbInterstitial.getString("fb_news__detail_inter"));
            AdIds.setFbShareTodayQuoteInter(activity, fbInterstitial.getString("fb_share_today_quote_inter"));
            AdIds.setFbTodayQuoteInter(activity, fbInterstitial.getString("fb_today_quote_inter"));

            // These four are the final setters. They run only when every earlier lookup succeeded.
            AdIds.setFbVideoListNative(activity, fbNative.getString("fb_video_list_native"));
            AdIds.setFbExitPopupNative(activity, fbNative.getString("fb_exit_popup_native"));
            AdIds.setFbDownloadNative(activity, fbNative.getString("fb_download_native"));
            AdIds.setFbChangeMusicListNative(activity, fbNative.getString("fb_change_music_list_native"));

        } catch (JSONException jsonException) {
            // The error is only printed and the constructor returns normally, so callers can't
            // tell a partial load from a full one.
            jsonException.printStackTrace();
        }
    }
}
