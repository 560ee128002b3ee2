/*
 * Reads a nested ad configuration with a "google" section and an "fb" section, each split into
 * per-format sub-objects, and hands every string value to a matching AdPrefs setter together with
 * the Activity. The google section has banner, interstitial and native objects plus app_open and
 * rewarded; the fb section has banner, interstitial and native. The writes run strictly in source
 * order inside one try block. The first missing key or missing section stops everything after it,
 * while every write before it stays done. Nothing is returned, and no failure reaches the caller;
 * a bad config leaves only a printed stack trace.
 */
package com.example.videomaster.utils;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Copies ad unit ids from a JSON config into AdPrefs. It keeps no state of its own; all of the work
 * happens in the constructor.
 */
public class AdConfigLoader {

    /**
     * The activity is used only as the first argument to each AdPrefs setter. jsonObject must
     * carry "google" and "fb" as JSON objects. Each key below is looked up with getString, which
     * throws when the key is absent; a number or boolean value is accepted and passed on as its
     * text form, for example 123 becomes "123". Because the whole body is one try, a partly valid
     * config yields a partly applied one rather than none.
     */
    public AdConfigLoader(Activity activity, JSONObject jsonObject) {
        try {
            // If "google" is missing or is not an object, this throws before any setter runs. The
            // "fb" section is then never reached either, because it is read later in the same try.
            JSONObject google = jsonObject.getJSONObject("google");

            // All five google sub-objects are fetched before the first write. A config without
            // "rewarded", for example, writes nothing at all, not even the app open id below.
            JSONObject appOpen = google.getJSONObject("app_open");
            JSONObject banner = google.getJSONObject("banner");
            JSONObject interstitial = google.getJSONObject("interstitial");
            JSONObject nativeObj = google.getJSONObject("native");
            JSONObject rewarded = google.getJSONObject("rewarded");

            // This is the first write of the run. From here on, each throw leaves earlier values
            // passed on and later ones untouched.
            AdPrefs.setGlAppOpenAd(activity, appOpen.getString("gl_app_open_ad"));

            // Banner ids for each screen all come from the "banner" object. If one key is absent,
            // for example "gl_news_banner", the ids on the following lines stay unwritten, while
            // the home banner and the others above it have already been passed on.
            AdPrefs.setGlHomeBanner(activity, banner.getString("gl_home_banner"));
            AdPrefs.setGlVideoDetailBanner(activity, banner.getString("gl_video_detail_banner"));
            AdPrefs.setGlVideoMakingBanner(activity, banner.getString("gl_video_making_banner"));
            AdPrefs.setGlVideoPreviewBanner(activity, banner.getString("gl_video_preview_banner"));
            AdPrefs.setGlMyVideoListBanner(activity, banner.getString("gl_my_video_list_banner"));
            AdPrefs.setGlMyVideoDetailBanner(activity, banner.getString("gl_my_video_detail_banner"));
            AdPrefs.setGlGalleryBanner(activity, banner.getString("gl_gallery_banner"));
            AdPrefs.setGlGalleryCropBanner(activity, banner.getString("gl_gallery_crop_banner"));
            AdPrefs.setGlListByCatBanner(activity, banner.getString("gl_list_by_cat_banner"));
            AdPrefs.setGlSearchListBanner(activity, banner.getString("gl_search_list_banner"));
            AdPrefs.setGlFavoritesBanner(activity, banner.getString("gl_favorites_banner"));
            AdPrefs.setGlQuoteMainBanner(activity, banner.getString("gl_quote_main_banner"));
            AdPrefs.setGlNewsBanner(activity, banner.getString("gl_news_banner"));
            AdPrefs.setGlInstaUserStoryBanner(activity, banner.getString("gl_insta_user_story_banner"));
            AdPrefs.setGlInstaStoryAllBanner(activity, banner.getString("gl_insta_story_all_banner"));
            AdPrefs.setGlNewsDetailBanner(activity, banner.getString("gl_news_detail_banner"));
            AdPrefs.setGlInstaSaverBanner(activity, banner.getString("gl_insta_saver_banner"));
            AdPrefs.setGlPremiumCategoryBanner(activity, banner.getString("gl_premium_category_banner"));
            AdPrefs.setGlTodayQuoteBanner(activity, banner.getString("gl_today_quote_banner"));
            AdPrefs.setGlQuoteListBanner(activity, banner.getString("gl_quote_list_banner"));
            AdPrefs.setGlQuoteCategoryBanner(activity, banner.getString("gl_quote_category_banner"));
            AdPrefs.setGlCreatedQuoteBanner(activity, banner.getString("gl_created_quote_banner"));
            AdPrefs.setGlChangeMusicBanner(activity, banner.getString("gl_change_music_banner"));

            // Interstitial ids come only from the "interstitial" object. Keys are matched exactly
            // as written, including "gl_search_liat_inter", so the config must spell them the same
            // way or the rest of the run is skipped.
            AdPrefs.setGlVideoPlayInter(activity, interstitial.getString("gl_video_play_inter"));
            AdPrefs.setGlHomeScreenInter(activity, interstitial.getString("gl_home_screen_inter"));
            AdPrefs.setGlListByCatInter(activity, interstitial.getString("gl_list_by_cat_inter"));
            AdPrefs.setGlVideoMakingInter(activity, interstitial.getString("gl_video_making_inter"));
            AdPrefs.setGlVideoPreviewShareInter(activity, interstitial.getString("gl_video_preview_share_inter"));
            AdPrefs.setGlMyVideoShareInter(activity, interstitial.getString("gl_my_video_share_inter"));
            AdPrefs.setGlMyVideoInter(activity, interstitial.getString("gl_my_video_inter"));
            AdPrefs.setGlSearchLiatInter(activity, interstitial.getString("gl_search_liat_inter"));
            AdPrefs.setGlStartAppInter(activity, interstitial.getString("gl_start_app_inter"));
            AdPrefs.setGlSdShareInter(activity, interstitial.getString("gl_sd_share_inter"));
            AdPrefs.setGlFavoritesInter(activity, interstitial.getString("gl_favorites_inter"));

            AdPrefs.setGlCreateQuoteInter(activity, interstitial.getString("gl_create_quote_inter"));
            AdPrefs.setGlCreatedQuoteInter(activity, interstitial.getString("gl_created_quote_inter"));
            AdPrefs.setGlShareCreateQuoteInter(activity, interstitial.getString("gl_share_create_quote_inter"));
            AdPrefs.setGlShareCreatedQuoteInter(activity, interstitial.getString("gl_share_created_quote_inter"));
            AdPrefs.setGlQuoteMainInter(activity, interstitial.getString("gl_quote_main_inter"));
            AdPrefs.setGlTodayQuoteInter(activity, interstitial.getString("gl_today_quote_inter"));
            AdPrefs.setGlInstaSaverInter(activity, interstitial.getString("gl_insta_saver_inter"));

            AdPrefs.setGlQuoteListInter(activity, interstitial.getString("gl_quote_list_inter"));
            AdPrefs.setGlVideoMakingInter(activity, interstitial.getString("gl_video_making_inter"));
            AdPrefs.setGlQuoteCategoryInter(activity, interstitial.getString("gl_quote_category_inter"));
            AdPrefs.setGlShareQuoteListInter(activity, interstitial.getString("gl_share_quote_list_inter"));
            AdPrefs.setGlInstaStoryInter(activity, interstitial.getString("gl_insta_story_inter"));
            AdPrefs.setGlInstaUseInter(activity, interstitial.getString("gl_insta_use_inter"));
            AdPrefs.setGlInstaUserStoryInter(activity, interstitial.getString("gl_insta_user_story_inter"));
            AdPrefs.setGlInstaStoryAllInter(activity, interstitial.getString("gl_insta_story_all_inter"));
            AdPrefs.setGlNewsInter(activity, interstitial.getString("gl_news_inter"));
            // This key has a doubled underscore. A config that writes "gl_news_detail_inter"
            // instead makes getString throw here, and the google native and rewarded ids plus the
            // whole fb section are then skipped.
            AdPrefs.setGlNewsDetailInter(activity, interstitial.getString("gl_news__detail_inter"));
            AdPrefs.setGlShareNewsInter(activity, interstitial.getString("gl_share_news_inter"));
            AdPrefs.setGlShareTodayQuoteInter(activity, interstitial.getString("gl_share_today_quote_inter"));
            AdPrefs.setGlShareInstaSaverInter(activity, interstitial.getString("gl_share_insta_saver_inter"));

            // The "native" object holds keys with both the "native_" and "gl_" prefixes. All of
            // them are read from this same object, not from "banner", even where the setter name
            // mentions a banner.
            AdPrefs.setNativeExit(activity, nativeObj.getString("native_exit"));
            AdPrefs.setNativeDownload(activity, nativeObj.getString("native_download"));
            AdPrefs.setNativeHome(activity, nativeObj.getString("native_home"));
            AdPrefs.setNativeMyVideos(activity, nativeObj.getString("native_my_videos"));
            AdPrefs.setNativePlayMyVideos(activity, nativeObj.getString("native_play_my_videos"));
            AdPrefs.setNativePlayVideo(activity, nativeObj.getString("native_play_video"));
            AdPrefs.setNativeVideoByCat(activity, nativeObj.getString("native_video_by_cat"));
            AdPrefs.setNativeCropImage(activity, nativeObj.getString("native_crop_image"));
            AdPrefs.setNativeGallery(activity, nativeObj.getString("native_gallery"));
            AdPrefs.setNativeVideoMaking(activity, nativeObj.getString("native_video_making"));
            AdPrefs.setNativeVideoPreview(activity, nativeObj.getString("native_video_preview"));
            AdPrefs.setNativeSearchList(activity, nativeObj.getString("native_search_list"));

            // These gl_ native ids sit in the google native object next to the native_ ones. A
            // config that moves them elsewhere makes this line throw after the native_ ids above
            // have already been written.
            AdPrefs.setGlVideoListNative(activity, nativeObj.getString("gl_video_list_native"));
            AdPrefs.setNativeFavoritesBottom(activity, nativeObj.getString("native_favorites_bottom"));
            AdPrefs.setGlNativeListGallery(activity, nativeObj.getString("gl_native_list_gallery"));
            AdPrefs.setGlNativeBannerQuoteMain(activity, nativeObj.getString("gl_native_banner_quote_main"));
            AdPrefs.setGlNativeBannerNews(activity, nativeObj.getString("gl_native_banner_news"));
            AdPrefs.setGlNativeBannerInstaUserStory(activity, nativeObj.getString("gl_native_banner_insta_user_story"));
            AdPrefs.setGlNativeBannerInstaStoryAll(activity, nativeObj.getString("gl_native_banner_insta_story_all"));
            // The key is looked up exactly as "gl_native_banner_news_detatil", so the spelling in
            // the config has to match it.
            AdPrefs.setGlNativeBannerNewsDetatil(activity, nativeObj.getString("gl_native_banner_news_detatil"));
            AdPrefs.setGlNativeBannerTodayquote(activity, nativeObj.getString("gl_native_banner_todayquote"));
            AdPrefs.setGlNativeBannerInstaSaver(activity, nativeObj.getString("gl_native_banner_insta_saver"));
            AdPrefs.setGlNativeBannerPremiumcategory(activity, nativeObj.getString("gl_native_banner_premiumcategory"));
            AdPrefs.setGlNativeBannerQuoteList(activity, nativeObj.getString("gl_native_banner_quote_list"));
            AdPrefs.setGlNativeBannerQuoteCategory(activity, nativeObj.getString("gl_native_banner_quote_category"));
            AdPrefs.setGlNativeBannerCreatedQuote(activity, nativeObj.getString("gl_native_banner_created_quote"));

            // The song list ids are also read from the google native object, after all the native
            // banner ids.
            AdPrefs.setNativeSongList(activity, nativeObj.getString("native_song_list"));
            AdPrefs.setNativeSongListBanner(activity, nativeObj.getString("native_song_list_banner"));

            // The rewarded ids are the last google writes. Once this pair succeeds, every google
            // value has been passed on, so a later failure in the fb part cannot undo or skip any
            // of them.
            AdPrefs.setGlRewardedPremium(activity, rewarded.getString("gl_rewarded_premium"));
            AdPrefs.setGlRewardedRemoveWatermark(activity, rewarded.getString("gl_rewarded_remove_watermark"));

            /*---------------------------Facebook Ads------------------------------*/

            JSONObject fb = jsonObject.getJSONObject("fb");

            // A missing "fb" object, or a missing banner, interstitial or native sub-object,
            // throws here. That happens after all google writes have completed and before any fb
            // write, so every fb id stays at whatever AdPrefs held before.
            JSONObject fbBanner = fb.getJSONObject("banner");
            JSONObject fbInterstitial = fb.getJSONObject("interstitial");
            JSONObject fbNative = fb.getJSONObject("native");

            AdPrefs.setFbBanner1Common(activity, fbBanner.getString("fb_banner1_common"));
            AdPrefs.setFbBanner6InstaCommon(activity, fbBanner.getString("fb_banner6_insta_common"));
            AdPrefs.setFbBanner13QuotesCommon(activity, fbBanner.getString("fb_banner13_quotes_common"));
            AdPrefs.setFbBanner2HomeScreen(activity, fbBanner.getString("fb_banner2_home_screen"));
            AdPrefs.setFbBanner3CropImgScreen(activity, fbBanner.getString("fb_banner3_crop_img_screen"));
            // JSON keys are case-sensitive, so the upper-case "WA" in this key must appear exactly
            // so in the config.
            AdPrefs.setFbBanner4WADownloaderScreen(activity, fbBanner.getString("fb_banner4_WA_downloader_screen"));
            AdPrefs.setFbBanner5GalleryScreen(activity, fbBanner.getString("fb_banner5_gallery_screen"));
            AdPrefs.setFbBanner7MoreToolsScreen(activity, fbBanner.getString("fb_banner7_more_tools_screen"));
            AdPrefs.setFbBanner8PlayVideoScreen(activity, fbBanner.getString("fb_banner8_play_video_screen"));
            AdPrefs.setFbBanner9VideoCateScreen(activity, fbBanner.getString("fb_banner9_video_cate_screen"));
            AdPrefs.setFbBanner10VideoMakingScreen(activity, fbBanner.getString("fb_banner10_video_making_screen"));
            AdPrefs.setFbBanner11VideoPreviewScreen(activity, fbBanner.getString("fb_banner11_video_preview_screen"));
            AdPrefs.setFbBanner12VideoSliderScreen(activity, fbBanner.getString("fb_banner12_video_slider_screen"));

            // Facebook interstitial ids are read one by one in this order. A failure partway
            // leaves the earlier ones written and the rest skipped, including the fb native ids
            // below.
            AdPrefs.setFbFavoritesInter(activity, fbInterstitial.getString("fb_favorites_inter"));
            AdPrefs.setFbHomeScreenInter(activity, fbInterstitial.getString("fb_home_screen_inter"));
            AdPrefs.setFbVideoPlayInter(activity, fbInterstitial.getString("fb_video_play_inter"));
            AdPrefs.setFbVideoMakingInter(activity, fbInterstitial.getString("fb_video_making_inter"));
            AdPrefs.setFbVideoPreviewShareInter(activity, fbInterstitial.getString("fb_video_preview_share_inter"));
            AdPrefs.setFbListByCatInter(activity, fbInterstitial.getString("fb_list_by_cat_inter"));
            AdPrefs.setFbMyVideoShareInter(activity, fbInterstitial.getString("fb_my_video_share_inter"));
            AdPrefs.setFbMyVideoInter(activity, fbInterstitial.getString("fb_my_video_inter"));
            AdPrefs.setFbShareMyAppInter(activity, fbInterstitial.getString("fb_share_my_app_inter"));
            AdPrefs.setFbSearchListInter(activity, fbInterstitial.getString("fb_search_list_inter"));
            AdPrefs.setFbStatusSaverInter(activity, fbInterstitial.getString("fb_status_saver_inter"));
            AdPrefs.setFbStartAppInter(activity, fbInterstitial.getString("fb_start_app_inter"));
            AdPrefs.setFbSdShareInter(activity, fbInterstitial.getString("fb_sd_share_inter"));
            AdPrefs.setFbQuoteMainInter(activity, fbInterstitial.getString("fb_quote_main_inter"));
            AdPrefs.setFbQuoteCategoryInter(activity, fbInterstitial.getString("fb_quote_category_inter"));
            AdPrefs.setFbQuoteListInter(activity, fbInterstitial.getString("fb_quote_list_inter"));
            AdPrefs.setFbShareQuoteListInter(activity, fbInterstitial.getString("fb_share_quote_list_inter"));
            AdPrefs.setFbShareCreatedQuoteInter(activity, fbInterstitial.getString("fb_share_created_quote_inter"));
            AdPrefs.setFbCreatedQuoteInter(activity, fbInterstitial.getString("fb_created_quote_inter"));
            AdPrefs.setFbCreateQuoteInter(activity, fbInterstitial.getString("fb_create_quote_inter"));
            AdPrefs.setFbShareCreateQuoteInter(activity, fbInterstitial.getString("fb_share_create_quote_inter"));

            AdPrefs.setFbShareNewsInter(activity, fbInterstitial.getString("fb_share_news_inter"));
            AdPrefs.setFbInstaStoryAllInter(activity, fbInterstitial.getString("fb_insta_story_all_inter"));
            AdPrefs.setFbInstaStoryInter(activity, fbInterstitial.getString("fb_insta_story_inter"));
            AdPrefs.setFbNewsInter(activity, fbInterstitial.getString("fb_news_inter"));
            AdPrefs.setFbNewsInstaUserStoryInter(activity, fbInterstitial.getString("fb_news_insta_user_story_inter"));
            AdPrefs.setFbInstaSaverInter(activity, fbInterstitial.getString("fb_insta_saver_inter"));
            AdPrefs.setFbShareInstaSaverInter(activity, fbInterstitial.getString("fb_share_insta_saver_inter"));
            // As in the google section, this key carries a doubled underscore and must match it
            // exactly.
            AdPrefs.setFbNewsDetailInter(activity, fbInterstitial.getString("fb_news__detail_inter"));
            AdPrefs.setFbShareTodayQuoteInter(activity, fbInterstitial.getString("fb_share_today_quote_inter"));
            AdPrefs.setFbTodayQuoteInter(activity, fbInterstitial.getString("fb_today_quote_inter"));

            // The fb native block is the last step. Reaching the end of it means every key in both
            // sections was present.
            AdPrefs.setFbVideoListNative(activity, fbNative.getString("fb_video_list_native"));
            AdPrefs.setFbExitPopupNative(activity, fbNative.getString("fb_exit_popup_native"));
            AdPrefs.setFbDownloadNative(activity, fbNative.getString("fb_download_native"));
            AdPrefs.setFbChangeMusicListNative(activity, fbNative.getString("fb_change_music_list_native"));

        } catch (JSONException jsonException) {
            // The exception is only printed, and the constructor returns normally, so callers
            // cannot tell a full load from a partial one. For example, a config whose "fb" object
            // lacks "native" ends with all google ids and all fb banner and interstitial ids
            // passed on. The four fb native ids stay unwritten, and this stack trace is the only
            // signal.
            jsonException.printStackTrace();
        }
    }
}
