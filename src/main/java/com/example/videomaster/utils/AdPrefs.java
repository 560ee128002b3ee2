/*
 * Persists a flat set of keyed string values in one private SharedPreferences file and hands them
 * back with a built-in fallback. Each public getter reads one key constant and, when that key is
 * absent, returns the app string resource passed as the default. Each public setter opens a fresh
 * editor, writes one string under the same constant and applies it. The two private helpers are
 * the only places the file name and mode appear, so every accessor shares one store and the class
 * itself holds no state. Before a setter runs, its matching getter yields the resource value;
 * afterwards, the next read in the process sees the new value.
 */
package com.example.videomaster.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import buzo.particle.ly.mbit.video.status.maker.R;

/**
 * All members are static, so no instance is needed. The persisted map behind NAME is the only
 * state, and every caller that passes any Context of the same app shares it.
 */
public class AdPrefs {

    /**
     * File name of the store. Every accessor goes through the two helpers that use it, so changing
     * this string points all of them at a new, empty file. Each getter would then return its
     * resource default until the setters write again.
     */
    private static final String NAME = "ads_prefs_buzo";

    //fb
    private static final String PREF_FB_FAVORITES_INTER = "fb_favorites_inter";
    /**
     * Each key string is the name the value is saved under on disk, not just a code label. If a
     * string is changed once values exist, anything saved under the old name can no longer be
     * reached, and the matching getter falls back to its resource.
     */
    private static final String PREF_FB_START_APP_INTER = "fb_start_app_inter";
    private static final String PREF_FB_HOME_SCREEN_INTER = "fb_home_screen_inter";
    private static final String PREF_FB_TODAY_QUOTE_INTER = "fb_today_quote_inter";
    private static final String PREF_FB_SHARE_TODAY_QUOTE_INTER = "fb_share_today_quote_inter";
    private static final String PREF_FB_CREATE_QUOTE_INTER = "fb_create_quote_inter";
    private static final String PREF_FB_CREATED_QUOTE_INTER = "fb_created_quote_inter";
    private static final String PREF_FB_SHARE_CREATE_QUOTE_INTER = "fb_share_create_quote_inter";
    private static final String PREF_FB_SHARE_CREATED_QUOTE_INTER = "fb_share_created_quote_inter";
    private static final String PREF_FB_NEWS_INTER = "fb_news_inter";
    /**
     * The double underscore is part of the stored name. The same spelling appears in the resource
     * the getter uses as its default, but the key and the resource are two separate names that
     * only happen to match.
     */
    private static final String PREF_FB_NEWS_DETAIL_INTER = "fb_news__detail_inter";
    private static final String PREF_FB_SHARE_NEWS_INTER = "fb_share_news_inter";
    private static final String PREF_FB_NEWS_INSTA_USER_STORY_INTER = "fb_news_insta_user_story_inter";
    private static final String PREF_FB_QUOTE_CATEGORY_INTER = "fb_quote_category_inter";
    private static final String PREF_FB_QUOTE_LIST_INTER = "fb_quote_list_inter";
    private static final String PREF_FB_QUOTE_MAIN_INTER = "fb_quote_main_inter";
    private static final String PREF_FB_SHARE_QUOTE_LIST_INTER = "fb_share_quote_list_inter";
    private static final String PREF_FB_MY_VIDEO_INTER = "fb_my_video_inter";
    private static final String PREF_FB_MY_VIDEO_SHARE_INTER = "fb_my_video_share_inter";
    private static final String PREF_FB_VIDEO_MAKING_INTER = "fb_video_making_inter";
    private static final String PREF_FB_INSTA_STORY_INTER = "fb_insta_story_inter";
    private static final String PREF_FB_INSTA_SAVER_INTER = "fb_insta_saver_inter";
    private static final String PREF_FB_INSTA_STORY_ALL_INTER = "fb_insta_story_all_inter";
    private static final String PREF_FB_VIDEO_PLAY_INTER = "fb_video_play_inter";
    private static final String PREF_FB_VIDEO_PREVIEW_SHARE_INTER = "fb_video_preview_share_inter";
    private static final String PREF_FB_SD_SHARE_INTER = "fb_sd_share_inter";
    private static final String PREF_FB_LIST_BY_CAT_INTER = "fb_list_by_cat_inter";
    private static final String PREF_FB_SEARCH_LIST_INTER = "fb_search_list_inter";
    private static final String PREF_FB_STATUS_SAVER_INTER = "fb_status_saver_inter";
    private static final String PREF_FB_SHARE_MY_APP_INTER = "fb_share_my_app_inter";
    private static final String PREF_FB_SHARE_INSTA_SAVER_INTER = "fb_share_insta_saver_inter";
    /**
     * Listed with the fb keys although its suffix says native. The grouping comments mean nothing
     * to the store, which sees only the key strings.
     */
    private static final String PREF_FB_EXIT_POPUP_NATIVE = "fb_exit_popup_native";
    //fb_banner
    private static final String PREF_FB_BANNER_1_COMMON = "fb_banner1_common";
    /**
     * The banner keys carry their number both in the constant name and in the stored string.
     * Renumbering a constant without touching its string keeps the old data, while changing the
     * string drops it.
     */
    private static final String PREF_FB_BANNER_2_HOME_SCREEN = "fb_banner2_home_screen";
    private static final String PREF_FB_BANNER_3_CROP_IMG_SCREEN = "fb_banner3_crop_img_screen";
    /**
     * SharedPreferences keys are case-sensitive, so the capital letters in this string must be
     * kept exactly. A lowercased key would be a different entry with nothing stored under it.
     */
    private static final String PREF_FB_BANNER_4_WA_DOWNLOADER_SCREEN = "fb_banner4_WA_downloader_screen";
    private static final String PREF_FB_BANNER_5_GALLERY_SCREEN = "fb_banner5_gallery_screen";
    private static final String PREF_FB_BANNER_6_INSTA_COMMON = "fb_banner6_insta_common";
    private static final String PREF_FB_BANNER_7_MORE_TOOLS_SCREEN = "fb_banner7_more_tools_screen";
    private static final String PREF_FB_BANNER_8_PLAY_VIDEO_SCREEN = "fb_banner8_play_video_screen";
    private static final String PREF_FB_BANNER_9_VIDEO_CATE_SCREEN = "fb_banner9_video_cate_screen";
    private static final String PREF_FB_BANNER_10_VIDEO_MAKING_SCREEN = "fb_banner10_video_making_screen";
    private static final String PREF_FB_BANNER_11_VIDEO_PREVIEW_SCREEN = "fb_banner11_video_preview_screen";
    private static final String PREF_FB_BANNER_12_VIDEO_SLIDER_SCREEN = "fb_banner12_video_slider_screen";
    private static final String PREF_FB_BANNER_13_QUOTES_COMMON = "fb_banner13_quotes_common";
    //native
    private static final String PREF_NATIVE_HOME = "native_home";
    /**
     * Keys in this group have no fb or gl prefix. All groups share one file and one namespace, so
     * two constants holding the same string would make their accessors read and overwrite each
     * other's value.
     */
    private static final String PREF_NATIVE_MY_VIDEOS = "native_my_videos";
    private static final String PREF_NATIVE_PLAY_MY_VIDEOS = "native_play_my_videos";
    private static final String PREF_NATIVE_VIDEO_BY_CAT = "native_video_by_cat";
    private static final String PREF_NATIVE_SEARCH_LIST = "native_search_list";
    private static final String PREF_NATIVE_SONG_LIST = "native_song_list";
    private static final String PREF_NATIVE_SONG_LIST_BANNER = "native_song_list_banner";
    private static final String PREF_NATIVE_VIDEO_MAKING = "native_video_making";
    private static final String PREF_NATIVE_PLAY_VIDEO = "native_play_video";
    private static final String PREF_NATIVE_VIDEO_PREVIEW = "native_video_preview";
    private static final String PREF_NATIVE_GALLERY = "native_gallery";
    private static final String PREF_NATIVE_DOWNLOAD = "native_download";
    private static final String PREF_NATIVE_FAVORITES_BOTTOM = "native_favorites_bottom"; //fav
    private static final String PREF_NATIVE_CROP_IMAGE = "native_crop_image";
    private static final String PREF_NATIVE_EXIT = "native_exit";
    /**
     * These three start with fb_ even though they sit under the native heading. Only the string
     * decides which entry a value lands in.
     */
    private static final String PREF_FB_CHANGE_MUSIC_LIST_NATIVE = "fb_change_music_list_native";
    private static final String PREF_FB_VIDEO_LIST_NATIVE = "fb_video_list_native";
    private static final String PREF_FB_DOWNLOAD_NATIVE = "fb_download_native";


    //gl

    private static final String PREF_GL_LIST_BY_CAT_BANNER = "gl_list_by_cat_banner";
    private static final String PREF_GL_LIST_BY_CAT_INTER = "gl_list_by_cat_inter";
    private static final String PREF_GL_HOME_BANNER = "gl_home_banner";
    private static final String PREF_GL_CREATED_QUOTE_BANNER = "gl_created_quote_banner";
    private static final String PREF_GL_MY_VIDEO_LIST_BANNER = "gl_my_video_list_banner";
    private static final String PREF_GL_GALLERY_BANNER = "gl_gallery_banner";
    private static final String PREF_GL_SEARCH_LIST_BANNER = "gl_search_list_banner";
    private static final String PREF_GL_MYVIDEO_DETAIL_BANNER = "gl_my_video_detail_banner";
    private static final String PREF_GL_CHANGE_MUSIC_BANNER = "gl_change_music_banner";
    private static final String PREF_GL_VIDEO_MAKING_BANNER = "gl_video_making_banner";
    private static final String PREF_GL_VIDEO_PREVIEW_BANNER = "gl_video_preview_banner";
    private static final String PREF_GL_VIDEO_DETAIL_BANNER = "gl_video_detail_banner";
    private static final String PREF_GL_FAVORITES_BANNER = "gl_favorites_banner";
    /**
     * The spelling liat is part of the stored key and of its accessor names. Spelling it
     * differently would create a new key with nothing stored under it.
     */
    private static final String PREF_GL_SEARCH_LIAT_INTER = "gl_search_liat_inter";
    private static final String PREF_GL_STATUS_SAVER_INTER = "gl_status_saver_inter";
    private static final String PREF_GL_GALLERY_CROP_BANNER = "gl_gallery_crop_banner";
    private static final String PREF_GL_NEWS_DETAIL_BANNER = "gl_news_detail_banner";


    private static final String PREF_GL_FAVORITES_INTER = "gl_favorites_inter";
    private static final String PREF_GL_QUOTE_MAIN_BANNER = "gl_quote_main_banner";
    private static final String PREF_GL_QUOTE_MAIN_INTER = "gl_quote_main_inter";

    private static final String PREF_GL_QUOTE_CATEGORY_BANNER = "gl_quote_category_banner";
    private static final String PREF_GL_QUOTE_CATEGORY_INTER = "gl_quote_category_inter";

    private static final String PREF_GL_QUOTE_LIST_BANNER = "gl_quote_list_banner";
    private static final String PREF_GL_QUOTE_LIST_INTER = "gl_quote_list_inter";

    private static final String PREF_GL_CREATE_QUOTE_INTER = "gl_create_quote_inter";
    private static final String PREF_GL_CREATED_QUOTE_INTER = "gl_created_quote_inter";
    private static final String PREF_GL_SHARE_CREATE_QUOTE_INTER = "gl_share_create_quote_inter";
    private static final String PREF_GL_SHARE_CREATED_QUOTE_INTER = "gl_share_created_quote_inter";
    private static final String PREF_GL_SHARE_TODAY_QUOTE_INTER = "gl_share_today_quote_inter";
    private static final String PREF_GL_SHARE_QUOTE_LIST_INTER = "gl_share_quote_list_inter";
    private static final String PREF_GL_SHARE_INSTA_SAVER_INTER = "gl_share_insta_saver_inter";
    private static final String PREF_GL_INSTA_STORY_INTER = "gl_insta_story_inter";
    private static final String PREF_GL_INSTA_SAVER_BANNER = "gl_insta_saver_banner";
    private static final String PREF_GL_INSTA_SAVER_INTER = "gl_insta_saver_inter";
    private static final String PREF_GL_INSTA_STORY_ALL_BANNER = "gl_insta_story_all_banner";
    private static final String PREF_GL_INSTA_STORY_ALL_INTER = "gl_insta_story_all_inter";
    private static final String PREF_GL_INSTA_USER_STORY_BANNER = "gl_insta_user_story_banner";
    private static final String PREF_GL_INSTA_USER_STORY_INTER = "gl_insta_user_story_inter";
    private static final String PREF_GL_INSTA_USE_INTER = "gl_insta_use_inter";

    private static final String PREF_GL_TODAY_QUOTE_BANNER = "gl_today_quote_banner";
    private static final String PREF_GL_TODAY_QUOTE_INTER = "gl_today_quote_inter";

    private static final String PREF_GL_NEWS_BANNER = "gl_news_banner";
    private static final String PREF_GL_NEWS_INTER = "gl_news_inter";
    /**
     * Uses the same double-underscore shape as the fb news detail key. The gl and fb prefixes keep
     * the two entries apart.
     */
    private static final String PREF_GL_NEWS_DETAIL_INTER = "gl_news__detail_inter";
    private static final String PREF_GL_SHARE_NEWS_INTER = "gl_share_news_inter";
    private static final String PREF_GL_MY_VIDEO_INTER = "gl_my_video_inter";
    private static final String PREF_GL_VIDEO_MAKING_INTER = "gl_video_making_inter";
    private static final String PREF_GL_VIDEO_PLAY_INTER = "gl_video_play_inter";
    private static final String PREF_GL_VIDEO_PREVIEW_SHARE_INTER = "gl_video_preview_share_inter";
    private static final String PREF_GL_SD_SHARE_INTER = "gl_sd_share_inter";
    private static final String PREF_GL_MY_VIDEO_SHARE_INTER = "gl_my_video_share_inter";

    private static final String PREF_GL_HOME_SCREEN_INTER = "gl_home_screen_inter";
    private static final String PREF_GL_START_APP_INTER = "gl_start_app_inter";

    /**
     * Its getter takes the default from the resource app_open_ad_id, not from a resource named
     * like this key. Changing the fallback therefore means editing that resource.
     */
    private static final String PREF_GL_APP_OPEN_AD = "gl_app_open_ad";
    private static final String PREF_GL_REWARDED_PREMIUM  = "gl_rewarded_premium";
    private static final String PREF_GL_REWARDED_REMOVE_WATERMARK  = "gl_rewarded_remove_watermark";
    private static final String PREF_GL_PREMIUM_CATEGORY_BANNER = "gl_premium_category_banner";
    private static final String PREF_GL_NATIVE_BANNER_QUOTE_MAIN = "gl_native_banner_quote_main";
    private static final String PREF_GL_NATIVE_BANNER_QUOTE_CATEGORY = "gl_native_banner_quote_category";
    private static final String PREF_GL_NATIVE_BANNER_QUOTE_LIST = "gl_native_banner_quote_list";
    private static final String PREF_GL_NATIVE_BANNER_TODAYQUOTE = "gl_native_banner_todayquote";
    private static final String PREF_GL_NATIVE_BANNER_NEWS_DETATIL = "gl_native_banner_news_detatil";
    private static final String PREF_GL_NATIVE_BANNER_NEWS = "gl_native_banner_news";
    private static final String PREF_GL_NATIVE_BANNER_CREATED_QUOTE = "gl_native_banner_created_quote";
    private static final String PREF_GL_NATIVE_BANNER_INSTA_SAVER = "gl_native_banner_insta_saver";
    private static final String PREF_GL_NATIVE_BANNER_INSTA_STORY_ALL = "gl_native_banner_insta_story_all";
    private static final String PREF_GL_NATIVE_BANNER_INSTA_USER_STORY = "gl_native_banner_insta_user_story";
    private static final String PREF_GL_NATIVE_BANNER_PREMIUMCATEGORY = "gl_native_banner_premiumcategory";


    private static final String PREF_GL_NATIVE_LIST_GALLERY = "gl_native_list_gallery";
    private static final String PREF_GL_VIDEO_LIST_NATIVE = "gl_video_list_native";




    /**
     * Fetches the store on every call instead of holding it in a field. Android caches one
     * SharedPreferences object per file name in each process, so repeated calls return the same
     * loaded map. The first read after the process starts may wait while the file loads from disk.
     */
    @NonNull
    private static SharedPreferences getPreferences(@NonNull Context context) {
        // MODE_PRIVATE makes the file accessible only to the calling app, or to apps sharing its
        // user id.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns a new Editor on every call. Edits on it stay pending until commit or apply runs,
     * which is why each setter chains apply onto the same expression; without the apply, the write
     * would be discarded.
     */
    @NonNull
    private static SharedPreferences.Editor getPreferencesEditor(@NonNull Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit();
    }

    /*fb*/


    @NonNull
    public static String getFbFavoritesInter(@NonNull Context context){
        // The default argument is evaluated before getString runs, so the resource is looked up on
        // every call even when a stored value wins. The result is the stored string if the key
        // exists, otherwise the resource text.
        return getPreferences(context).getString(PREF_FB_FAVORITES_INTER, context.getString(R.string.fb_favorites_inter));
    }
    /**
     * Example: on first launch nothing is stored, so this returns the fb_start_app_inter resource.
     * After setFbStartAppInter(ctx, s) it returns s. After setFbStartAppInter(ctx, null) the key
     * is removed and the resource text comes back.
     */
    @NonNull
    public static String getFbStartAppInter(@NonNull Context context){
        return getPreferences(context).getString(PREF_FB_START_APP_INTER, context.getString(R.string.fb_start_app_inter));
    }

    /**
     * A stored empty string counts as present, so getString returns it instead of the resource.
     * Only a missing key brings the default back.
     */
    @NonNull
    public static String getFbHomeScreenInter(@NonNull Context context){
        return getPreferences(context).getString(PREF_FB_HOME_SCREEN_INTER, context.getString(R.string.fb_home_screen_inter));
    }
    /**
     * getString throws ClassCastException if a non-string value sits under the key. This class
     * writes the key only through putString, so reads here find a String.
     */
    @NonNull
    public static String getFbTodayQuoteInter(@NonNull Context context){
        return getPreferences(context).getString(PREF_FB_TODAY_QUOTE_INTER, context.getString(R.string.fb_today_quote_inter));
    }
    @NonNull
    public static String getFbCreateQuoteInter(@NonNull Context context){
        return getPreferences(context).getString(PREF_FB_CREATE_QUOTE_INTER, context.getString(R.string.fb_create_quote_inter));
    }
    /**
     * Reads what setFbCreatedQuoteInter writes. The two agree only because both use
     * PREF_FB_CREATED_QUOTE_INTER, so a key change belongs in the constant, not in one of the
     * methods.
     */
    @NonNull
    public static String getFbCreatedQuoteInter(@NonNull Context context){
        return getPreferences(context).getString(PREF_FB_CREATED_QUOTE_INTER, context.getString(R.string.fb_created_quote_inter));
    }

    /**
     * Every Context of the app resolves to the same file, so an activity context and the
     * application context see the same stored value here.
     */
    @NonNull
    public static String getFbNewsInter(@NonNull Context context){
        return getPreferences(context).getString(PREF_FB_NEWS_INTER, context.getString(R.string.fb_news_inter));
    }
    /**
     * Pairs with setFbNewsDetailInter through the double-underscore key, and the default resource
     * name uses the same spelling.
     */
    @NonNull
    public static String getFbNewsDetailInter(@NonNull Context context){
        return getPreferences(context).getString(PREF_FB_NEWS_DETAIL_INTER, context.getString(R.string.fb_news__detail_inter));
    }
    /**
     * If the default resource has configuration-specific variants, context.getString picks the one
     * for the passed context's current configuration. A stored value overrides every variant
     * alike.
     */
    @NonNull
    public static String getFbQuoteCategoryInter(@NonNull Context context){
        return getPreferences(context).getString(PREF_FB_QUOTE_CATEGORY_INTER, context.getString(R.string.fb_quote_category_inter));
    }
    /**
     * After the first load, reads are served from the in-memory map. Repeated calls cost one map
     * lookup plus one resource lookup.
     */
    @NonNull
    public static String getFbQuoteListInter(@NonNull Context context){
        return getPreferences(context).getString(PREF_FB_QUOTE_LIST_INTER, context.getString(R.string.fb_quote_list_inter));
    }
    /**
     * A value applied by setFbQuoteMainInter is visible here at once in the same process, because
     * apply updates the memory map before its disk write finishes.
     */
    @NonNull
    public static String getFbQuoteMainInter(@NonNull Context context){
        return getPreferences(context).getString(PREF_FB_QUOTE_MAIN_INTER, context.getString(R.string.fb_quote_main_inter));
    }
    /**
     * The context is dereferenced first, inside getPreferences. A null context therefore throws
     * NullPointerException; the annotation is a lint hint the compiler does not enforce.
     */
    @NonNull
    public static String getFbMyVideoInter(@NonNull Context context){
        return getPreferences(context).getString(PREF_FB_MY_VIDEO_INTER, context.getString(R.string.fb_my_video_inter));
    }
    @NonNull
    public static String getFbVideoPlayInter(@NonNull Context context){
        return getPreferences(context).getString(PREF_FB_VIDEO_PLAY_INTER, context.getString(R.string.fb_video_play_inter));
    }
    /**
     * A value written by setFbListByCatInter stays until it is overwritten or removed with a null
     * write. Clearing the app's data deletes the file and brings back the resource default.
     */
    @NonNull
    public static String getFbListByCatInter(@NonNull Context context){
        return getPreferences(context).getString(PREF_FB_LIST_BY_CAT_INTER, context.getString(R.string.fb_list_by_cat_inter));
    }
    @NonNull
    public static String getFbSearchListInter(@NonNull Context context){
        return getPreferences(context).getString(PREF_FB_SEARCH_LIST_INTER, context.getString(R.string.fb_search_list_inter));
    }
    @NonNull
    public static String getFbStatusSaverInter(@NonNull Context context){
        return getPreferences(context).getString(PREF_FB_STATUS_SAVER_INTER, context.getString(R.string.fb_status_saver_inter));
    }
    @NonNull
    public static String getFbVideoMakingInter(@NonNull Context context){
        return getPreferences(context).getString(PREF_FB_VIDEO_MAKING_INTER, context.getString(R.string.fb_video_making_inter));
    }
    @NonNull
    public static String getFbVideoPreviewShareInter(@NonNull Context context){
        return getPreferences(context).getString(PREF_FB_VIDEO_PREVIEW_SHARE_INTER, context.getString(R.string.fb_video_preview_share_inter));
    }
    /**
     * The stored string is returned exactly as saved, with no trimming or checking. Every getter
     * in the class behaves this way.
     */
    @NonNull
    public static String getFbExitPopupNative(@NonNull Context context){
        return getPreferences(context).getString(PREF_FB_EXIT_POPUP_NATIVE, context.getString(R.string.fb_exit_popup_native));
    }

    /*fb_banner*/
    @NonNull
    public static String getFbBanner1Common(@NonNull Context context){
        // Each numbered banner has its own key and resource. The numbers imply no shared value and
        // no fallback from one banner to another.
        return getPreferences(context).getString(PREF_FB_BANNER_1_COMMON, context.getString(R.string.fb_banner1_common));
    }
    @NonNull
    public static String getFbBanner2HomeScreen(@NonNull Context context){
        return getPreferences(context).getString(PREF_FB_BANNER_2_HOME_SCREEN, context.getString(R.string.fb_banner2_home_screen));
    }
    @NonNull
    public static String getFbBanner3CropImgScreen(@NonNull Context context){
        return getPreferences(context).getString(PREF_FB_BANNER_3_CROP_IMG_SCREEN, context.getString(R.string.fb_banner3_crop_img_screen));
    }
    @NonNull
    public static String getFbBanner4WADownloaderScreen(@NonNull Context context){
        // Passes the mixed-case resource fb_banner4_WA_downloader_screen as the default. Generated
        // R field names are Java identifiers and are case-sensitive, like the key.
        return getPreferences(context).getString(PREF_FB_BANNER_4_WA_DOWNLOADER_SCREEN, context.getString(R.string.fb_banner4_WA_downloader_screen));
    }
    @NonNull
    public static String getFbBanner5GalleryScreen(@NonNull Context context){
        return getPreferences(context).getString(PREF_FB_BANNER_5_GALLERY_SCREEN, context.getString(R.string.fb_banner5_gallery_screen));
    }
    @NonNull
    public static String getFbBanner7MoreToolsScreen(@NonNull Context context){
        return getPreferences(context).getString(PREF_FB_BANNER_7_MORE_TOOLS_SCREEN, context.getString(R.string.fb_banner7_more_tools_screen));
    }
    @NonNull
    public static String getFbBanner8PlayVideoScreen(@NonNull Context context){
        return getPreferences(context).getString(PREF_FB_BANNER_8_PLAY_VIDEO_SCREEN, context.getString(R.string.fb_banner8_play_video_screen));
    }
    @NonNull
    public static String getFbBanner9VideoCateScreen(@NonNull Context context){
        return getPreferences(context).getString(PREF_FB_BANNER_9_VIDEO_CATE_SCREEN, context.getString(R.string.fb_banner9_video_cate_screen));
    }
    @NonNull
    public static String getFbBanner10VideoMakingScreen(@NonNull Context context){
        return getPreferences(context).getString(PREF_FB_BANNER_10_VIDEO_MAKING_SCREEN, context.getString(R.string.fb_banner10_video_making_screen));
    }
    @NonNull
    public static String getFbBanner11VideoPreviewScreen(@NonNull Context context){
        return getPreferences(context).getString(PREF_FB_BANNER_11_VIDEO_PREVIEW_SCREEN, context.getString(R.string.fb_banner11_video_preview_screen));
    }
    @NonNull
    public static String getFbBanner12VideoSliderScreen(@NonNull Context context){
        return getPreferences(context).getString(PREF_FB_BANNER_12_VIDEO_SLIDER_SCREEN, context.getString(R.string.fb_banner12_video_slider_screen));
    }
    @NonNull
    public static String getFbBanner13QuotesCommon(@NonNull Context context){
        // Like every getter, it opens the store through getPreferences, so the banner values live
        // in the same file as the fb, gl and native keys.
        return getPreferences(context).getString(PREF_FB_BANNER_13_QUOTES_COMMON, context.getString(R.string.fb_banner13_quotes_common));
    }

    /*native*/
    @NonNull
    public static String getNativeHome(@NonNull Context context) {
        // Native reads work like the fb and gl ones. The key and the default resource share the
        // name native_home, and this call is the only thing linking them.
        return getPreferences(context).getString(PREF_NATIVE_HOME, context.getString(R.string.native_home));
    }
    @NonNull
    public static String getNativeMyVideos(@NonNull Context context) {
        return getPreferences(context).getString(PREF_NATIVE_MY_VIDEOS, context.getString(R.string.native_my_videos));
    }
    /**
     * With nothing stored it returns the native_play_video resource. A stored value takes over
     * from the next read on and lasts until a null write removes it.
     */
    @NonNull
    public static String getNativePlayVideo(@NonNull Context context) {
        return getPreferences(context).getString(PREF_NATIVE_PLAY_VIDEO, context.getString(R.string.native_play_video));
    }
    @NonNull
    public static String getNativeVideoByCat(@NonNull Context context) {
        return getPreferences(context).getString(PREF_NATIVE_VIDEO_BY_CAT, context.getString(R.string.native_video_by_cat));
    }

    @NonNull
    public static String getNativeSearchList(@NonNull Context context) {
        return getPreferences(context).getString(PREF_NATIVE_SEARCH_LIST, context.getString(R.string.native_search_list));
    }
    /**
     * Example: if the map holds native_song_list_banner mapped to b, this returns b whatever the
     * resource says. If that entry is removed, it returns the resource text.
     */
    @NonNull
    public static String getNativeSongListBanner(@NonNull Context context) {
        return getPreferences(context).getString(PREF_NATIVE_SONG_LIST_BANNER, context.getString(R.string.native_song_list_banner));
    }

    @NonNull
    public static String getNativeVideoMaking(@NonNull Context context) {
        return getPreferences(context).getString(PREF_NATIVE_VIDEO_MAKING, context.getString(R.string.native_video_making));
    }
    @NonNull
    public static String getNativeVideoPreview(@NonNull Context context) {
        return getPreferences(context).getString(PREF_NATIVE_VIDEO_PREVIEW, context.getString(R.string.native_video_preview));
    }
    @NonNull
    public static String getNativeGallery(@NonNull Context context) {
        return getPreferences(context).getString(PREF_NATIVE_GALLERY, context.getString(R.string.native_gallery));
    }
    @NonNull
    public static String getNativeDownload(@NonNull Context context) {
        return getPreferences(context).getString(PREF_NATIVE_DOWNLOAD, context.getString(R.string.native_download));
    }
    @NonNull
    public static String getNativeFavoritesBottom(@NonNull Context context) {
        return getPreferences(context).getString(PREF_NATIVE_FAVORITES_BOTTOM, context.getString(R.string.native_favorites_bottom));
    }
    @NonNull
    public static String getNativeCropImage(@NonNull Context context) {
        return getPreferences(context).getString(PREF_NATIVE_CROP_IMAGE, context.getString(R.string.native_crop_image));
    }
    /**
     * Example: with nothing stored this returns the native_exit resource. After setNativeExit(ctx,
     * "") it returns the empty string, because an empty value still counts as a present key.
     */
    @NonNull
    public static String getNativeExit(@NonNull Context context) {
        return getPreferences(context).getString(PREF_NATIVE_EXIT, context.getString(R.string.native_exit));
    }

    //GL
    @NonNull
    public static String getGlAppOpenAd(@NonNull Context context) {
        // Unlike most getters, the default here comes from R.string.app_open_ad_id, so the stored
        // key and the fallback resource have unrelated names.
        return getPreferences(context).getString(PREF_GL_APP_OPEN_AD, context.getString(R.string.app_open_ad_id));
    }


    /**
     * Both this method and setGlStartAppInter use PREF_GL_START_APP_INTER, so
     * setGlStartAppInter(ctx, s) makes this return s on the next call.
     */
    @NonNull
    public static String getGlStartAppInter(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_START_APP_INTER, context.getString(R.string.gl_start_app_inter));
    }


    /**
     * Example: after setGlHomeBanner(ctx, "a") and then setGlHomeBanner(ctx, "b"), the in-memory
     * map holds b. This returns b even if the first apply has not yet reached disk.
     */
    @NonNull
    public static String getGlHomeBanner(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_HOME_BANNER, context.getString(R.string.gl_home_banner));
    }

    @NonNull
    public static String getGlHomeScreenInter(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_HOME_SCREEN_INTER, context.getString(R.string.gl_home_screen_inter));
    }

    /**
     * Nothing checks whether the stored text is well formed. Whatever the matching setter stored
     * is handed to the caller unchanged.
     */
    @NonNull
    public static String getGlRewardedRemoveWatermark(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_REWARDED_REMOVE_WATERMARK, context.getString(R.string.gl_rewarded_remove_watermark));
    }

    @NonNull
    public static String getGlRewardedPremium(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_REWARDED_PREMIUM, context.getString(R.string.gl_rewarded_premium));
    }

    /**
     * Reads the premium category banner key, which is separate from
     * PREF_GL_NATIVE_BANNER_PREMIUMCATEGORY read by getGlNativeBannerPremiumcategory. The two can
     * hold different values.
     */
    @NonNull
    public static String getGlPremiumCategoryBanner(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_PREMIUM_CATEGORY_BANNER, context.getString(R.string.gl_premium_category_banner));
    }

    @NonNull
    public static String getGlQuoteMainBanner(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_QUOTE_MAIN_BANNER, context.getString(R.string.gl_quote_main_banner));
    }

    /**
     * The quote main banner and the quote main inter live under separate keys. Updating one
     * through its setter leaves the other's stored value or default untouched.
     */
    @NonNull
    public static String getGlQuoteMainInter(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_QUOTE_MAIN_INTER, context.getString(R.string.gl_quote_main_inter));
    }

    @NonNull
    public static String getGlQuoteCategoryBanner(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_QUOTE_CATEGORY_BANNER, context.getString(R.string.gl_quote_category_banner));
    }
    @NonNull
    public static String getGlQuoteCategoryInter(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_QUOTE_CATEGORY_INTER, context.getString(R.string.gl_quote_category_inter));
    }


    @NonNull
    public static String getGlQuoteListBanner(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_QUOTE_LIST_BANNER, context.getString(R.string.gl_quote_list_banner));
    }
    @NonNull
    public static String getGlQuoteListInter(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_QUOTE_LIST_INTER, context.getString(R.string.gl_quote_list_inter));
    }

    /**
     * Reads only the create quote key. The created quote key and the share create quote key are
     * separate entries despite their similar names.
     */
    @NonNull
    public static String getGlCreateQuoteInter(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_CREATE_QUOTE_INTER, context.getString(R.string.gl_create_quote_inter));
    }

    @NonNull
    public static String getGlCreatedQuoteBanner(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_CREATED_QUOTE_BANNER, context.getString(R.string.gl_created_quote_banner));
    }

    @NonNull
    public static String getGlCreatedQuoteInter(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_CREATED_QUOTE_INTER, context.getString(R.string.gl_created_quote_inter));
    }

    @NonNull
    public static String getGlTodayQuoteInter(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_TODAY_QUOTE_INTER, context.getString(R.string.gl_today_quote_inter));
    }

    @NonNull
    public static String getGlNewsInter(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_NEWS_INTER, context.getString(R.string.gl_news_inter));
    }

    /**
     * Uses the gl double-underscore key and resource. It matches the fb news detail pair only in
     * shape, and the prefixes keep the values separate.
     */
    @NonNull
    public static String getGlNewsDetailInter(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_NEWS_DETAIL_INTER, context.getString(R.string.gl_news__detail_inter));
    }

    @NonNull
    public static String getGlFavoritesBanner(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_FAVORITES_BANNER, context.getString(R.string.gl_favorites_banner));
    }

    @NonNull
    public static String getGlFavoritesInter(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_FAVORITES_INTER, context.getString(R.string.gl_favorites_inter));
    }

    @NonNull
    public static String getGlGalleryBanner(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_GALLERY_BANNER, context.getString(R.string.gl_gallery_banner));
    }

    /**
     * Reads the my video list banner key, which differs from PREF_GL_MYVIDEO_DETAIL_BANNER written
     * by setGlMyVideoDetailBanner.
     */
    @NonNull
    public static String getGlMyVideoListBanner(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_MY_VIDEO_LIST_BANNER, context.getString(R.string.gl_my_video_list_banner));
    }

    @NonNull
    public static String getGlMyVideoInter(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_MY_VIDEO_INTER, context.getString(R.string.gl_my_video_inter));
    }

    @NonNull
    public static String getGlVideoMakingInter(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_VIDEO_MAKING_INTER, context.getString(R.string.gl_video_making_inter));
    }

    @NonNull
    public static String getGlVideoPlayInter(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_VIDEO_PLAY_INTER, context.getString(R.string.gl_video_play_inter));
    }

    @NonNull
    public static String getGlVideoPreviewShareInter(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_VIDEO_PREVIEW_SHARE_INTER, context.getString(R.string.gl_video_preview_share_inter));
    }

    @NonNull
    public static String getGlListByCatBanner(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_LIST_BY_CAT_BANNER, context.getString(R.string.gl_list_by_cat_banner));
    }

    @NonNull
    public static String getGlListByCatInter(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_LIST_BY_CAT_INTER, context.getString(R.string.gl_list_by_cat_inter));
    }

    @NonNull
    public static String getGlSearchListBanner(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_SEARCH_LIST_BANNER, context.getString(R.string.gl_search_list_banner));
    }

    /**
     * The accessor name keeps the liat spelling of its key and resource, and callers must use it
     * as spelled.
     */
    @NonNull
    public static String getGlSearchLiatInter(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_SEARCH_LIAT_INTER, context.getString(R.string.gl_search_liat_inter));
    }

    @NonNull
    public static String getGlStatusSaverInter(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_STATUS_SAVER_INTER, context.getString(R.string.gl_status_saver_inter));
    }

    /**
     * Reads the gl change music banner key. The fb change music list native key is a separate
     * entry with its own getter further down.
     */
    @NonNull
    public static String getGlChangeMusicBanner(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_CHANGE_MUSIC_BANNER, context.getString(R.string.gl_change_music_banner));
    }

    @NonNull
    public static String getGlVideoMakingBanner(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_VIDEO_MAKING_BANNER, context.getString(R.string.gl_video_making_banner));
    }

    @NonNull
    public static String getGlVideoPreviewBanner(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_VIDEO_PREVIEW_BANNER, context.getString(R.string.gl_video_preview_banner));
    }

    /**
     * The video detail banner key is separate from the video preview and video making banner keys,
     * so each can hold its own value.
     */
    @NonNull
    public static String getGlVideoDetailBanner(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_VIDEO_DETAIL_BANNER, context.getString(R.string.gl_video_detail_banner));
    }

    @NonNull
    public static String getGlNewsDetailBanner(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_NEWS_DETAIL_BANNER, context.getString(R.string.gl_news_detail_banner));
    }

    /**
     * Native banner reads use their own keys, separate from the plain banner keys with similar
     * names. For example, setGlQuoteMainBanner does not change what this returns.
     */
    @NonNull
    public static String getGlNativeBannerQuoteMain(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_NATIVE_BANNER_QUOTE_MAIN, context.getString(R.string.gl_native_banner_quote_main));
    }

    @NonNull
    public static String getGlNativeBannerQuoteCategory(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_NATIVE_BANNER_QUOTE_CATEGORY, context.getString(R.string.gl_native_banner_quote_category));
    }

    @NonNull
    public static String getGlNativeBannerQuoteList(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_NATIVE_BANNER_QUOTE_LIST, context.getString(R.string.gl_native_banner_quote_list));
    }

    /**
     * The key and resource spell todayquote as one word, unlike the today_quote keys, so the two
     * spellings are different entries in the store.
     */
    @NonNull
    public static String getGlNativeBannerTodayquote(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_NATIVE_BANNER_TODAYQUOTE, context.getString(R.string.gl_native_banner_todayquote));
    }

    /**
     * Reads gl_native_banner_news, not the news detail variant written by
     * setGlNativeBannerNewsDetatil.
     */
    @NonNull
    public static String getGlNativeBannerNews(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_NATIVE_BANNER_NEWS, context.getString(R.string.gl_native_banner_news));
    }


    @NonNull
    public static String getGlNativeBannerPremiumcategory(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_NATIVE_BANNER_PREMIUMCATEGORY, context.getString(R.string.gl_native_banner_premiumcategory));
    }

    /**
     * Reads the gl video list native key. The fb video list native key written by
     * setFbVideoListNative is a separate entry.
     */
    @NonNull
    public static String getGlVideoListNative(@NonNull Context context) {
        return getPreferences(context).getString(PREF_GL_VIDEO_LIST_NATIVE, context.getString(R.string.gl_video_list_native));
    }

    /**
     * Writes one key through a fresh editor and apply. The in-memory map changes before this
     * returns, the disk write is queued, and no result or error reaches the caller. Passing null
     * removes the key, so getGlAppOpenAd falls back to app_open_ad_id.
     */
    public static void setGlAppOpenAd(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_APP_OPEN_AD,gl).apply();
    }


    /**
     * The Context parameter has no annotation. Passing null throws NullPointerException inside
     * getPreferencesEditor before anything is written.
     */
    public static void setGlStartAppInter(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_START_APP_INTER,gl).apply();
    }

    /**
     * Each call opens its own editor, so setting several keys in a row makes several separate
     * apply calls. Reads in this process see the changes in call order.
     */
    public static void setGlHomeBanner(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_HOME_BANNER,gl).apply();
    }

    public static void setGlHomeScreenInter(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_HOME_SCREEN_INTER,gl).apply();
    }
    /**
     * Example: setGlListByCatBanner(ctx, "x") followed by getGlListByCatBanner(ctx) returns x.
     * After setGlListByCatBanner(ctx, null), the getter returns the gl_list_by_cat_banner
     * resource.
     */
    public static void setGlListByCatBanner(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_LIST_BY_CAT_BANNER,gl).apply();
    }
    public static void setGlListByCatInter(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_LIST_BY_CAT_INTER,gl).apply();
    }


    public static void setGlQuoteMainBanner(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_QUOTE_MAIN_BANNER,gl).apply();
    }

    public static void setGlQuoteMainInter(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_QUOTE_MAIN_INTER,gl).apply();
    }

    public static void setGlQuoteCategoryInter(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_QUOTE_CATEGORY_INTER,gl).apply();
    }
    public static void setGlQuoteCategoryBanner(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_QUOTE_CATEGORY_BANNER,gl).apply();
    }

    public static void setGlQuoteListInter(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_QUOTE_LIST_INTER,gl).apply();
    }
    public static void setGlQuoteListBanner(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_QUOTE_LIST_BANNER,gl).apply();
    }

    public static void setGlCreateQuoteInter(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_CREATE_QUOTE_INTER,gl).apply();
    }

    public static void setGlCreatedQuoteBanner(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_CREATED_QUOTE_BANNER,gl).apply();
    }

    public static void setGlCreatedQuoteInter(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_CREATED_QUOTE_INTER,gl).apply();
    }

    /**
     * Stores under the today quote banner key. The string is saved exactly as passed, without
     * trimming or checks.
     */
    public static void setGlTodayQuoteBanner(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_TODAY_QUOTE_BANNER,gl).apply();
    }

    public static void setGlTodayQuoteInter(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_TODAY_QUOTE_INTER,gl).apply();
    }

    /**
     * Writes gl_news_banner, a key separate from gl_native_banner_news and gl_news_detail_banner.
     */
    public static void setGlNewsBanner(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_NEWS_BANNER,gl).apply();
    }

    public static void setGlNewsInter(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_NEWS_INTER,gl).apply();
    }

    /**
     * Targets the double-underscore news detail key, the same one getGlNewsDetailInter reads.
     */
    public static void setGlNewsDetailInter(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_NEWS_DETAIL_INTER,gl).apply();
    }

    public static void setGlFavoritesBanner(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_FAVORITES_BANNER,gl).apply();
    }

    public static void setGlFavoritesInter(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_FAVORITES_INTER,gl).apply();
    }

    public static void setGlGalleryBanner(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_GALLERY_BANNER,gl).apply();
    }

    public static void setGlMyVideoListBanner(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_MY_VIDEO_LIST_BANNER,gl).apply();
    }

    public static void setGlMyVideoInter(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_MY_VIDEO_INTER,gl).apply();
    }

    /**
     * Writes the my video share key, which is distinct from the my video inter key that
     * getGlMyVideoInter reads.
     */
    public static void setGlMyVideoShareInter(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_MY_VIDEO_SHARE_INTER,gl).apply();
    }

    /**
     * The share keys for create, created, today and list quotes are four separate entries, and
     * each setter here touches only its own.
     */
    public static void setGlShareCreateQuoteInter(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_SHARE_CREATE_QUOTE_INTER,gl).apply();
    }

    public static void setGlShareCreatedQuoteInter(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_SHARE_CREATED_QUOTE_INTER,gl).apply();
    }

    public static void setGlShareTodayQuoteInter(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_SHARE_TODAY_QUOTE_INTER,gl).apply();
    }

    public static void setGlShareQuoteListInter(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_SHARE_QUOTE_LIST_INTER,gl).apply();
    }

    public static void setGlShareNewsInter(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_SHARE_NEWS_INTER,gl).apply();
    }

    /**
     * Writes the insta story key. The insta story all and insta user story keys below are separate
     * entries with their own setters.
     */
    public static void setGlInstaStoryInter(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_INSTA_STORY_INTER,gl).apply();
    }
    public static void setGlInstaSaverBanner(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_INSTA_SAVER_BANNER,gl).apply();
    }
    public static void setGlInstaSaverInter(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_INSTA_SAVER_INTER,gl).apply();
    }

    public static void setGlInstaStoryAllBanner(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_INSTA_STORY_ALL_BANNER,gl).apply();
    }

    public static void setGlInstaStoryAllInter(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_INSTA_STORY_ALL_INTER,gl).apply();
    }

    /**
     * Stores under gl_insta_use_inter, which differs from the insta user story keys despite the
     * similar name.
     */
    public static void setGlInstaUseInter(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_INSTA_USE_INTER,gl).apply();
    }

    public static void setGlInstaUserStoryBanner(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_INSTA_USER_STORY_BANNER,gl).apply();
    }

    public static void setGlInstaUserStoryInter(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_INSTA_USER_STORY_INTER,gl).apply();
    }



    /**
     * The key string spells my_video with an underscore while the constant name does not. Only the
     * string matters to the store.
     */
    public static void setGlMyVideoDetailBanner(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_MYVIDEO_DETAIL_BANNER,gl).apply();
    }

    /**
     * Writes the gallery crop banner key, which is separate from the gallery banner key read by
     * getGlGalleryBanner.
     */
    public static void setGlGalleryCropBanner(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_GALLERY_CROP_BANNER,gl).apply();
    }

    public static void setGlChangeMusicBanner(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_CHANGE_MUSIC_BANNER,gl).apply();
    }

    public static void setGlVideoMakingBanner(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_VIDEO_MAKING_BANNER,gl).apply();
    }

    public static void setGlVideoMakingInter(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_VIDEO_MAKING_INTER,gl).apply();
    }

    public static void setGlVideoPlayInter(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_VIDEO_PLAY_INTER,gl).apply();
    }

    public static void setGlVideoPreviewBanner(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_VIDEO_PREVIEW_BANNER,gl).apply();
    }

    public static void setGlVideoPreviewShareInter(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_VIDEO_PREVIEW_SHARE_INTER,gl).apply();
    }

    public static void setGlVideoDetailBanner(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_VIDEO_DETAIL_BANNER,gl).apply();
    }

    public static void setGlNewsDetailBanner(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_NEWS_DETAIL_BANNER,gl).apply();
    }

    /**
     * Writes the gl share insta saver key. The fb counterpart is written by
     * setFbShareInstaSaverInter, and the two never share a value.
     */
    public static void setGlShareInstaSaverInter(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_SHARE_INSTA_SAVER_INTER,gl).apply();
    }
    public static void setGlSdShareInter(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_SD_SHARE_INTER,gl).apply();
    }
    public static void setGlSearchListBanner(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_SEARCH_LIST_BANNER,gl).apply();
    }

    /**
     * Writes the liat-spelled key that getGlSearchLiatInter reads. The pair stays matched only
     * while both use PREF_GL_SEARCH_LIAT_INTER.
     */
    public static void setGlSearchLiatInter(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_SEARCH_LIAT_INTER,gl).apply();
    }

    public static void setGlPremiumCategoryBanner(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_PREMIUM_CATEGORY_BANNER,gl).apply();
    }

    public static void setGlNativeBannerQuoteMain(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_NATIVE_BANNER_QUOTE_MAIN,gl).apply();
    }

    public static void setGlNativeBannerQuoteCategory(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_NATIVE_BANNER_QUOTE_CATEGORY,gl).apply();
    }

    public static void setGlNativeBannerQuoteList(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_NATIVE_BANNER_QUOTE_LIST,gl).apply();
    }

    public static void setGlNativeBannerTodayquote(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_NATIVE_BANNER_TODAYQUOTE,gl).apply();
    }
    /**
     * The method and constant spell Detatil, and the key string gl_native_banner_news_detatil
     * follows that spelling, so callers must use it as written.
     */
    public static void setGlNativeBannerNewsDetatil(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_NATIVE_BANNER_NEWS_DETATIL,gl).apply();
    }

    public static void setGlNativeBannerNews(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_NATIVE_BANNER_NEWS,gl).apply();
    }


    public static void setGlNativeBannerCreatedQuote(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_NATIVE_BANNER_CREATED_QUOTE,gl).apply();
    }

    public static void setGlNativeBannerInstaSaver(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_NATIVE_BANNER_INSTA_SAVER,gl).apply();
    }

    public static void setGlNativeBannerInstaStoryAll(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_NATIVE_BANNER_INSTA_STORY_ALL,gl).apply();
    }

    public static void setGlNativeBannerInstaUserStory(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_NATIVE_BANNER_INSTA_USER_STORY,gl).apply();
    }

    /**
     * Rewarded premium and rewarded remove watermark are separate keys, so a null here removes
     * only the premium entry.
     */
    public static void setGlRewardedPremium(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_REWARDED_PREMIUM,gl).apply();
    }

    public static void setGlRewardedRemoveWatermark(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_REWARDED_REMOVE_WATERMARK,gl).apply();
    }

    /**
     * Writes the native banner premiumcategory key, not PREF_GL_PREMIUM_CATEGORY_BANNER, which
     * setGlPremiumCategoryBanner writes.
     */
    public static void setGlNativeBannerPremiumcategory(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_NATIVE_BANNER_PREMIUMCATEGORY,gl).apply();
    }


    /**
     * Writes gl_native_list_gallery, a key separate from the gallery banner, gallery crop banner
     * and native gallery keys.
     */
    public static void setGlNativeListGallery(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_NATIVE_LIST_GALLERY,gl).apply();
    }

    /**
     * Writes the key getGlVideoListNative reads, so the stored value replaces the
     * gl_video_list_native resource default on the next read.
     */
    public static void setGlVideoListNative(Context context, @Nullable String gl) {
        getPreferencesEditor(context).putString(PREF_GL_VIDEO_LIST_NATIVE,gl).apply();
    }


    /**
     * Follows the same pattern as the gl setters: one key, a fresh editor, one apply, and null
     * removes the entry. The fb setters write only fb-prefixed keys, so gl values are untouched.
     */
    public static void setFbStartAppInter(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_START_APP_INTER,fb).apply();
    }

    public static void setFbFavoritesInter(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_FAVORITES_INTER,fb).apply();
    }

    public static void setFbHomeScreenInter(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_HOME_SCREEN_INTER,fb).apply();
    }

    /**
     * Example: setFbTodayQuoteInter(ctx, "t") makes getFbTodayQuoteInter return t. The share today
     * quote key written by setFbShareTodayQuoteInter keeps its own value.
     */
    public static void setFbTodayQuoteInter(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_TODAY_QUOTE_INTER,fb).apply();
    }

    public static void setFbCreateQuoteInter(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_CREATE_QUOTE_INTER,fb).apply();
    }

    public static void setFbCreatedQuoteInter(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_CREATED_QUOTE_INTER,fb).apply();
    }

    public static void setFbShareCreateQuoteInter(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_SHARE_CREATE_QUOTE_INTER,fb).apply();
    }

    public static void setFbShareCreatedQuoteInter(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_SHARE_CREATED_QUOTE_INTER,fb).apply();
    }

    public static void setFbShareTodayQuoteInter(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_SHARE_TODAY_QUOTE_INTER,fb).apply();
    }

    public static void setFbNewsInter(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_NEWS_INTER,fb).apply();
    }

    public static void setFbNewsDetailInter(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_NEWS_DETAIL_INTER,fb).apply();
    }

    public static void setFbShareNewsInter(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_SHARE_NEWS_INTER,fb).apply();
    }

    /**
     * Writes fb_news_insta_user_story_inter, which combines news and insta user story in one
     * stored name. It is unrelated to the gl insta user story keys.
     */
    public static void setFbNewsInstaUserStoryInter(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_NEWS_INSTA_USER_STORY_INTER,fb).apply();
    }

    public static void setFbQuoteCategoryInter(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_QUOTE_CATEGORY_INTER,fb).apply();
    }

    public static void setFbQuoteListInter(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_QUOTE_LIST_INTER,fb).apply();
    }

    public static void setFbQuoteMainInter(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_QUOTE_MAIN_INTER,fb).apply();
    }

    public static void setFbMyVideoInter(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_MY_VIDEO_INTER,fb).apply();
    }

    public static void setFbShareQuoteListInter(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_SHARE_QUOTE_LIST_INTER,fb).apply();
    }

    /**
     * Writes the fb my video share key, which is distinct from the fb my video key that
     * getFbMyVideoInter reads.
     */
    public static void setFbMyVideoShareInter(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_MY_VIDEO_SHARE_INTER,fb).apply();
    }

    public static void setFbVideoMakingInter(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_VIDEO_MAKING_INTER,fb).apply();
    }
    public static void setFbInstaStoryInter(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_INSTA_STORY_INTER,fb).apply();
    }

    public static void setFbInstaStoryAllInter(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_INSTA_STORY_ALL_INTER,fb).apply();
    }

    public static void setFbVideoPlayInter(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_VIDEO_PLAY_INTER,fb).apply();
    }
    public static void setFbVideoPreviewShareInter(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_VIDEO_PREVIEW_SHARE_INTER,fb).apply();
    }
    /**
     * Writes fb_sd_share_inter. The gl sd share key is a separate entry, so each prefix keeps its
     * own value.
     */
    public static void setFbSdShareInter(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_SD_SHARE_INTER,fb).apply();
    }

    public static void setFbListByCatInter(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_LIST_BY_CAT_INTER,fb).apply();
    }
    public static void setFbSearchListInter(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_SEARCH_LIST_INTER,fb).apply();
    }
    public static void setFbStatusSaverInter(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_STATUS_SAVER_INTER,fb).apply();
    }
    public static void setFbInstaSaverInter(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_INSTA_SAVER_INTER,fb).apply();
    }
    /**
     * Writes fb_share_my_app_inter. As with every setter here, apply writes to disk
     * asynchronously, so the value reaches the file only after that queued write runs.
     */
    public static void setFbShareMyAppInter(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_SHARE_MY_APP_INTER,fb).apply();
    }
    public static void setFbShareInstaSaverInter(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_SHARE_INSTA_SAVER_INTER,fb).apply();
    }
    /**
     * Writes the exit popup key that getFbExitPopupNative reads, not PREF_NATIVE_EXIT written by
     * setNativeExit. The two exit entries are independent.
     */
    public static void setFbExitPopupNative(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_EXIT_POPUP_NATIVE,fb).apply();
    }

    /*fb_banner*/
    public static void setFbBanner1Common(Context context, @Nullable String fb) {
        // Each banner setter writes one numbered key. Nothing copies banner 1 into the others, so
        // each banner needs its own write to move off its default.
        getPreferencesEditor(context).putString(PREF_FB_BANNER_1_COMMON,fb).apply();
    }
    public static void setFbBanner2HomeScreen(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_BANNER_2_HOME_SCREEN,fb).apply();
    }
    public static void setFbBanner3CropImgScreen(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_BANNER_3_CROP_IMG_SCREEN,fb).apply();
    }
    /**
     * The key written here contains uppercase WA. It matches what getFbBanner4WADownloaderScreen
     * reads because both use the same constant.
     */
    public static void setFbBanner4WADownloaderScreen(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_BANNER_4_WA_DOWNLOADER_SCREEN,fb).apply();
    }
    public static void setFbBanner5GalleryScreen(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_BANNER_5_GALLERY_SCREEN,fb).apply();
    }
    /**
     * Writes banner 6's key. The stored value stays in the file like the others and is cleared
     * only by a null write or by removing the app's data.
     */
    public static void setFbBanner6InstaCommon(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_BANNER_6_INSTA_COMMON,fb).apply();
    }
    public static void setFbBanner7MoreToolsScreen(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_BANNER_7_MORE_TOOLS_SCREEN,fb).apply();
    }
    public static void setFbBanner8PlayVideoScreen(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_BANNER_8_PLAY_VIDEO_SCREEN,fb).apply();
    }
    public static void setFbBanner9VideoCateScreen(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_BANNER_9_VIDEO_CATE_SCREEN,fb).apply();
    }
    public static void setFbBanner10VideoMakingScreen(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_BANNER_10_VIDEO_MAKING_SCREEN,fb).apply();
    }
    public static void setFbBanner11VideoPreviewScreen(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_BANNER_11_VIDEO_PREVIEW_SCREEN,fb).apply();
    }
    public static void setFbBanner12VideoSliderScreen(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_BANNER_12_VIDEO_SLIDER_SCREEN,fb).apply();
    }
    public static void setFbBanner13QuotesCommon(Context context, @Nullable String fb) {
        getPreferencesEditor(context).putString(PREF_FB_BANNER_13_QUOTES_COMMON,fb).apply();
    }

    /*native*/

    public static void setNativeHome(Context context, @Nullable String nat) {
        // Native setters write keys with no fb or gl prefix into the same shared file, so a name
        // clash with another group would overwrite values across groups.
        getPreferencesEditor(context).putString(PREF_NATIVE_HOME,nat).apply();
    }
    public static void setNativeMyVideos(Context context, @Nullable String nat) {
        getPreferencesEditor(context).putString(PREF_NATIVE_MY_VIDEOS,nat).apply();
    }
    /**
     * Writes native_play_my_videos. getNativePlayVideo does not read it; that getter uses
     * native_play_video.
     */
    public static void setNativePlayMyVideos(Context context, @Nullable String nat) {
        getPreferencesEditor(context).putString(PREF_NATIVE_PLAY_MY_VIDEOS,nat).apply();
    }
    public static void setNativePlayVideo(Context context, @Nullable String nat) {
        getPreferencesEditor(context).putString(PREF_NATIVE_PLAY_VIDEO,nat).apply();
    }
    public static void setNativeVideoByCat(Context context, @Nullable String nat) {
        getPreferencesEditor(context).putString(PREF_NATIVE_VIDEO_BY_CAT,nat).apply();
    }
    public static void setNativeSearchList(Context context, @Nullable String nat) {
        getPreferencesEditor(context).putString(PREF_NATIVE_SEARCH_LIST,nat).apply();
    }
    /**
     * Writes native_song_list. getNativeSongListBanner reads the separate native_song_list_banner
     * key, so this write does not change its result.
     */
    public static void setNativeSongList(Context context, @Nullable String nat) {
        getPreferencesEditor(context).putString(PREF_NATIVE_SONG_LIST,nat).apply();
    }
    public static void setNativeSongListBanner(Context context, @Nullable String nat) {
        getPreferencesEditor(context).putString(PREF_NATIVE_SONG_LIST_BANNER,nat).apply();
    }
    public static void setNativeVideoMaking(Context context, @Nullable String nat) {
        getPreferencesEditor(context).putString(PREF_NATIVE_VIDEO_MAKING,nat).apply();
    }
    public static void setNativeVideoPreview(Context context, @Nullable String nat) {
        getPreferencesEditor(context).putString(PREF_NATIVE_VIDEO_PREVIEW,nat).apply();
    }
    public static void setNativeGallery(Context context, @Nullable String nat) {
        getPreferencesEditor(context).putString(PREF_NATIVE_GALLERY,nat).apply();
    }
    public static void setNativeDownload(Context context, @Nullable String nat) {
        getPreferencesEditor(context).putString(PREF_NATIVE_DOWNLOAD,nat).apply();
    }
    public static void setNativeFavoritesBottom(Context context, @Nullable String nat) {
        getPreferencesEditor(context).putString(PREF_NATIVE_FAVORITES_BOTTOM,nat).apply();
    }
    public static void setNativeCropImage(Context context, @Nullable String nat) {
        getPreferencesEditor(context).putString(PREF_NATIVE_CROP_IMAGE,nat).apply();
    }
    /**
     * Example: setNativeExit(ctx, "e") makes getNativeExit return e. setNativeExit(ctx, null)
     * removes the key, and the native_exit resource comes back.
     */
    public static void setNativeExit(Context context, @Nullable String nat) {
        getPreferencesEditor(context).putString(PREF_NATIVE_EXIT,nat).apply();
    }
    /**
     * Placed after the native setters but keyed with an fb prefix. It reads
     * PREF_FB_CHANGE_MUSIC_LIST_NATIVE and falls back to the resource of the same name.
     */
    @NonNull
    public static String getFbChangeMusicListNative(@NonNull Context context) {
        return getPreferences(context).getString(PREF_FB_CHANGE_MUSIC_LIST_NATIVE, context.getString(R.string.fb_change_music_list_native));
    }
    /**
     * Writes the key that getFbChangeMusicListNative just above reads. The two stay paired through
     * the shared constant.
     */
    public static void setFbChangeMusicListNative(Context context, @Nullable String nat) {
        getPreferencesEditor(context).putString(PREF_FB_CHANGE_MUSIC_LIST_NATIVE,nat).apply();
    }
    /**
     * Writes fb_video_list_native, which is separate from the gl video list native key that
     * getGlVideoListNative reads.
     */
    public static void setFbVideoListNative(Context context, @Nullable String nat) {
        getPreferencesEditor(context).putString(PREF_FB_VIDEO_LIST_NATIVE,nat).apply();
    }
    /**
     * Reads fb_download_native, which is separate from native_download read by getNativeDownload.
     * Each key holds its own value and has its own default.
     */
    @NonNull
    public static String getFbDownloadNative(@NonNull Context context) {
        return getPreferences(context).getString(PREF_FB_DOWNLOAD_NATIVE, context.getString(R.string.fb_download_native));
    }
    /**
     * Like every setter, it returns nothing and reports no failure, because apply hands the disk
     * write off asynchronously after updating memory.
     */
    public static void setFbDownloadNative(Context context, @Nullable String nat) {
        getPreferencesEditor(context).putString(PREF_FB_DOWNLOAD_NATIVE,nat).apply();
    }
}
