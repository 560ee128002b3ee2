/*
 * Static accessors over one private SharedPreferences file, with one key per setting. Each getter
 * supplies a default when its key is absent. Setters write through apply, which updates memory at
 * once and saves to disk in the background. Three integer lists (start quotes, used quotes, liked
 * videos) are stored as Gson JSON strings and changed by reading the whole list, editing it and
 * writing it back. Day checks compare stored values with the current day, and a counter limits how
 * often the notification-permission prompt counts as pending. AppOpenManager writes
 * last_date_for_ads into this same file.
 */
package com.example.videomaster.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AppPreferences {


    /**
     * Every accessor opens the same file by name, so keys share one namespace and must stay unique
     * across the class and AppOpenManager.
     */
    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("MP_Buzo", Context.MODE_PRIVATE);
    }

    /**
     * Each call returns a new editor, so each setter commits only its own change through its own
     * apply.
     */
    private static SharedPreferences.Editor getEditor(Context context) {
        return context.getSharedPreferences("MP_Buzo", Context.MODE_PRIVATE).edit();
    }

    public static void setAppVersion(Context context, String AppVersion) {
        getEditor(context).putString("AppVersion", AppVersion).apply();
    }


    public static void setAppStatus(Context context, String AppStatus) {
        getEditor(context).putString("AppStatus", AppStatus).apply();
    }

    public static void setAppLink(Context context, String AppLink) {
        getEditor(context).putString("AppLink", AppLink).apply();
    }

    public static void setInstaAppUrl(Context context, String InstaAppUrl) {
        getEditor(context).putString("InstaAppUrl", InstaAppUrl).apply();
    }

    public static void setInstaVisible(Context context, boolean InstaVisible) {
        getEditor(context).putBoolean("InstaVisible", InstaVisible).apply();
    }

    /**
     * Returns a fixed store link until setAppLink stores one.
     */
    public static String getAppLink(Context context) {
        return getPreferences(context).getString("AppLink", "https://play.google.com/store/apps/details?id=fullscreenvideostatus.vidstatus.videostatus.dpandstatus.sharechat.clip");
    }

    /**
     * The status is kept as text, not a boolean, so callers compare strings; it reads "true" when
     * unset.
     */
    public static String getAppStatus(Context context) {
        return getPreferences(context).getString("AppStatus", "true");
    }

    /**
     * No setter in this class writes RateUsEnabled, so from here it is the stored value or true.
     */
    public static boolean isRateUsEnabled(Context context) {
        return getPreferences(context).getBoolean("RateUsEnabled", true);
    }

    /**
     * There is no increment helper; updating the count means calling this getter and then
     * setExportCount.
     */
    public static int getExportCount(Context context) {
        return getPreferences(context).getInt("ExportCount", 0);
    }

    public static void setExportCount(Context context, int ExportCount) {
        getEditor(context).putInt("ExportCount", ExportCount).apply();
    }

    public static void setDailyQuote(Context context, String DailyQuote) {
        getEditor(context).putString("DailyQuote", DailyQuote).apply();
    }

    /**
     * Category id of the quote cards in the video feeds.
     */
    public static String getQuoteCategory(Context context) {
        return getPreferences(context).getString("QuoteCategory", "1");
    }

    /**
     * Day (getCurrentDateString format) the search list was last stored, "" before the first.
     */
    public static String getSearchUpdateDate(Context context) {
        return getPreferences(context).getString("SearchUpdateDate", "");
    }

    public static void setSearchUpdateDate(Context context, String SearchUpdateDate) {
        getEditor(context).putString("SearchUpdateDate", SearchUpdateDate).apply();
    }

    public static boolean isInstaVisible(Context context) {
        return getPreferences(context).getBoolean("InstaVisible", true);
    }

    public static String getInstaAppUrl(Context context) {
        return getPreferences(context).getString("InstaAppUrl", "https://play.google.com/store/apps/details?id=photo.video.downloader.repost.story.saver.reels.downloader");
    }

    /**
     * Stays false until setPolicyAccept(true) runs.
     */
    public static boolean isPolicyAccepted(Context context) {
        return getPreferences(context).getBoolean("PolicyAccept", false);
    }

    public static void setPolicyAccept(Context context, boolean accept) {
        getEditor(context).putBoolean("PolicyAccept", accept).apply();
    }


    public static void setCountryName(Context context, String CountryName) {
        getEditor(context).putString("CountryName", CountryName).apply();
    }

    public static String getCountryName(Context context) {
        // When nothing is stored, the default is read from the app's string resources on every
        // call.
        return getPreferences(context).getString("CountryName", context.getResources().getString(R.string.default_country));
    }

    /**
     * The is_rate_us key is separate from RateUsEnabled read by isRateUsEnabled.
     */
    public static void setRateUs(Context context, boolean isSaved) {
        getEditor(context).putBoolean("is_rate_us", isSaved).apply();
    }

    public static boolean isRateUs(Context context) {
        return getPreferences(context).getBoolean("is_rate_us", false);
    }

    public static void setSaved(Context context, boolean isSaved) {
        getEditor(context).putBoolean("is_saved", isSaved).apply();
    }

    public static boolean isSaved(Context context) {
        return getPreferences(context).getBoolean("is_saved", false);
    }

    public static void setFirstTimeUser(Context context, boolean isSaved) {
        getEditor(context).putBoolean("FirstTimeUser", isSaved).apply();
    }


    public static boolean isFirstTimeUser(Context context) {
        // Reads true until setFirstTimeUser(false) is stored.
        return getPreferences(context).getBoolean("FirstTimeUser", true);
    }

    public static void setTodayDate(Context context, int TodDate) {
        getEditor(context).putInt("TodayDate", TodDate).apply();
    }

    /**
     * Compares only the day of the month. Example: stored 15, today the 15th of the next month,
     * gives false. The default 0 never equals a real day (1–31), so the first call returns true.
     */
    public static boolean isNewDay(Context context) {
        int curr = Calendar.getInstance().get(Calendar.DATE);
        int prev = getPreferences(context).getInt("TodayDate", 0);
        return curr != prev;
    }

    /**
     * getBoolean returns a primitive, so the boxed result is never null; setAdShow unboxes its
     * argument, so passing null throws.
     */
    public static Boolean getAdShow(Context context) {
        return getPreferences(context).getBoolean("adShow", true);
    }


    public static void setAdShow(Context context, Boolean tempBoo) {
        getEditor(context).putBoolean("adShow", tempBoo).apply();
    }

    public static Long getAdDuration(Context context) {
        // Returns 140000 when unset; setAdDuration unboxes its Long, so a null argument throws.
        return getPreferences(context).getLong("adDuration", 140000);
    }

    public static void setAdDuration(Context context, Long tempBoo) {
        getEditor(context).putLong("adDuration", tempBoo).apply();
    }

    /**
     * Holds System.currentTimeMillis values written by AppOpenManager when an ad is shown; 0 means
     * no show has been recorded.
     */
    public static Long getLastDateForAds(Context context) {
        return getPreferences(context).getLong("last_date_for_ads", 0);
    }

    public static void setLastDateForAds(Context context, Long tempBoo) {
        getEditor(context).putLong("last_date_for_ads", tempBoo).apply();
    }



    /**
     * No setter in this class writes RemoveAds or IsWatermarkRemoved, so from here they read false
     * unless stored.
     */
    public static boolean isRemoveAds(Context context) {
        return getPreferences(context).getBoolean("RemoveAds", false);
    }

    public static boolean isWatermarkRemoved(Context context) {
        return getPreferences(context).getBoolean("IsWatermarkRemoved", false);
    }

    public static boolean isSoundOn(Context context) {
        return getPreferences(context).getBoolean("is_sound_on", true);
    }

    public static void setSoundOn(Context context, boolean isSoundOn) {
        getEditor(context).putBoolean("is_sound_on", isSoundOn).apply();
    }

    public static void setLastBackground(Context context, String LastBackground) {
        getEditor(context).putString("LastBackground", LastBackground).apply();
    }

    public static void setColorList(Context context, String ColorList) {
        getEditor(context).putString("ColorList", ColorList).apply();
    }

    public static void setQuoteID(Context context, int QuoteID) {
        getEditor(context).putInt("QuoteID", QuoteID).apply();
    }

    public static int getQuoteID(Context context) {
        return getPreferences(context).getInt("QuoteID", 111);
    }

    public static String getLastBackground(Context context) {
        return getPreferences(context).getString("LastBackground", "gradient");
    }

    public static boolean isListViewMyQuotes(Context context) {
        return getPreferences(context).getBoolean("isListViewMyQuotes", true);
    }

    public static void setListViewMyQuotes(Context context, boolean isListViewMyQuotes) {
        getEditor(context).putBoolean("isListViewMyQuotes", isListViewMyQuotes).apply();
    }

    public static int getLastNewsNotificationCode(Context context) {
        return getPreferences(context).getInt("LastNewsNotificationCode", 12340);
    }

    public static void setLastNewsNotificationCode(Context context, int LastCode) {
        getEditor(context).putInt("LastNewsNotificationCode", LastCode).apply();
    }

    public static String getInstallDate(Context context) {
        // Empty until setInstallDate stores a value.
        return getPreferences(context).getString("install_date", "");
    }

    public static void setInstallDate(Context context, String dateInstall) {
        getEditor(context).putString("install_date", dateInstall).apply();
    }

    public static boolean getStartAdBoo(Context context) {
        return getPreferences(context).getBoolean("start_ad_boo", true);
    }

    public static void setStartAdBoo(Context context, boolean start_ad_boo) {
        getEditor(context).putBoolean("start_ad_boo", start_ad_boo).apply();
    }

    public static int getRemoveWaterMarkDialog(Context context) {
        return getPreferences(context).getInt("is_remove_water_mark_dialog", 0);
    }

    public static void setRemoveWaterMarkDialog(Context context, int isRemove) {
        getEditor(context).putInt("is_remove_water_mark_dialog", isRemove).apply();
    }

    public static String getWAUri(Context context) {
        return getPreferences(context).getString("WAUri", "");
    }


    public static void setWAUri(Context context, String wAUri) {
        getEditor(context).putString("WAUri", wAUri).apply();
    }

    public static String getSearchJsonArray(Context context) {
        // Unlike the other string getters, this one defaults to null, so callers must check for
        // null before parsing.
        return getPreferences(context).getString("SearchJsonArray", null);
    }

    public static void setSearchJsonArray(Context context, String SearchJsonArray) {
        getEditor(context).putString("SearchJsonArray", SearchJsonArray).apply();
    }

    public static void setNativeAsBannerBoo(Context context, Boolean isNativeAsBannerBoo) {
        getEditor(context).putBoolean("isNativeAsBannerBoo", isNativeAsBannerBoo).apply();
    }

    public static void setNativeExitAppBoo(Context context, boolean native_exit_ad_boo) {
        getEditor(context).putBoolean("native_exit_app_boo", native_exit_ad_boo).apply();
    }

    public static void setNativeAdNetworkFB(Context context, boolean NativeAdNetworkFB) {
        getEditor(context).putBoolean("NativeAdNetworkFB", NativeAdNetworkFB).apply();
    }

    public static boolean getNativeAdNetworkFB(Context context) {
        return getPreferences(context).getBoolean("NativeAdNetworkFB", false);
    }

    public static void setNativeBannerLoadMedia(Context context, Boolean native_banner_load_media) {
        getEditor(context).putBoolean("boo_native_banner_load_media", native_banner_load_media).apply();
    }

    public static void setBannerAdNetworkFB(Context context, boolean BannerAdNetworkFB) {
        getEditor(context).putBoolean("BannerAdNetworkFB", BannerAdNetworkFB).apply();
    }

    public static boolean getBannerAdNetworkFB(Context context) {
        return getPreferences(context).getBoolean("BannerAdNetworkFB", false);
    }

    public static void setInterAdNetworkFB(Context context, boolean InterAdNetworkFB) {
        getEditor(context).putBoolean("InterAdNetworkFB", InterAdNetworkFB).apply();
    }

    public static boolean getInterAdNetworkFB(Context context) {
        return getPreferences(context).getBoolean("InterAdNetworkFB", false);
    }


    /**
     * A missing or empty key gives a new empty list. Otherwise the stored JSON is parsed. The
     * stored text "null" parses to null, which is why the add helpers check for null.
     */
    public static ArrayList<Integer> getStartQuotes(Context context) {
        Gson gson = new Gson();
        String json = getPreferences(context).getString("start_quotes", "");

        ArrayList<Integer> startQuotes;
        if (json == null || json.isEmpty()) {
            startQuotes = new ArrayList<>();
        } else {
            // The TypeToken keeps the element type, so Gson builds Integer elements (and an
            // ArrayList for the List type) instead of Doubles.
            startQuotes = gson.fromJson(json, new TypeToken<List<Integer>>() {
            }.getType());
        }

        return startQuotes;
    }

    public static void setStartQuotes(Context context, ArrayList<Integer> startQuotes) {
        SharedPreferences.Editor prefsEditor = getEditor(context);
        Gson gson = new Gson();
        // gson.toJson(null) writes "null", which getStartQuotes later reads back as null.
        String json = gson.toJson(startQuotes);
        prefsEditor.putString("start_quotes", json);
        prefsEditor.apply();
    }

    /**
     * Duplicates are allowed: adding 5 twice stores [5,5].
     */
    public static void addStartQuote(Context context, int tokenId) {
        ArrayList<Integer> allWishList = getStartQuotes(context);

        if (allWishList == null) {
            allWishList = new ArrayList<Integer>();
        }
        allWishList.add(tokenId);

        AppPreferences.setStartQuotes(context, allWishList);
    }


    /**
     * Removes only the first match. Example: [5,7,5] with tokenId 5 becomes [7,5]. If there is no
     * match, nothing is written.
     */
    public static void removeStartQuote(Context context, int tokenId) {

        ArrayList<Integer> allWishList = getStartQuotes(context);
        if (allWishList != null) {
            for (Integer lsofFile : allWishList) {
                // Comparing an Integer with an int unboxes it, so values compare by number and not
                // by object identity.
                if (lsofFile == tokenId) {
                    // Passing the Integer object selects remove(Object), which removes by value;
                    // an int argument would be taken as an index.
                    allWishList.remove(lsofFile);
                    setStartQuotes(context, allWishList);
                    // Returning right after the removal keeps the for-each loop from advancing
                    // over a changed list, which would throw ConcurrentModificationException.
                    return;
                }
            }
        }
    }

    /**
     * Same storage pattern as the start-quote list, under the used_quotes key.
     */
    public static ArrayList<Integer> getUsedQuotes(Context context) {
        Gson gson = new Gson();
        String json = getPreferences(context).getString("used_quotes", "");

        ArrayList<Integer> startQuotes;
        if (json == null || json.isEmpty()) {
            startQuotes = new ArrayList<>();
        } else {
            startQuotes = gson.fromJson(json, new TypeToken<List<Integer>>() {
            }.getType());
        }

        return startQuotes;
    }

    public static void setUsedQuotes(Context context, ArrayList<Integer> startQuotes) {
        SharedPreferences.Editor prefsEditor = getEditor(context);
        Gson gson = new Gson();
        String json = gson.toJson(startQuotes);
        prefsEditor.putString("used_quotes", json);
        prefsEditor.apply();
    }

    /**
     * Appends without checking for duplicates; this class has no remove helper for used quotes.
     */
    public static void addUsedQuote(Context context, int tokenId) {
        ArrayList<Integer> allWishList = getUsedQuotes(context);

        if (allWishList == null) {
            allWishList = new ArrayList<Integer>();
        }
        allWishList.add(tokenId);

        AppPreferences.setUsedQuotes(context, allWishList);
    }

    /**
     * Same storage pattern again, under the all_liked_videos key.
     */
    public static ArrayList<Integer> getLikedVideos(Context context) {
        Gson gson = new Gson();
        String json = getPreferences(context).getString("all_liked_videos", "");

        ArrayList<Integer> startQuotes;
        if (json == null || json.isEmpty()) {
            startQuotes = new ArrayList<>();
        } else {
            startQuotes = gson.fromJson(json, new TypeToken<List<Integer>>() {
            }.getType());
        }

        return startQuotes;
    }

    public static void setLikedVideos(Context context, ArrayList<Integer> startQuotes) {
        SharedPreferences.Editor prefsEditor = getEditor(context);
        Gson gson = new Gson();
        String json = gson.toJson(startQuotes);
        prefsEditor.putString("all_liked_videos", json);
        prefsEditor.apply();
    }

    public static void addLikedVideo(Context context, int tokenId) {
        ArrayList<Integer> allWishList = getLikedVideos(context);

        if (allWishList == null) {
            allWishList = new ArrayList<Integer>();
        }
        allWishList.add(tokenId);

        AppPreferences.setLikedVideos(context, allWishList);
    }

    /**
     * Same first-match removal and early return as removeStartQuote.
     */
    public static void removeLikedVideo(Context context, int tokenId) {

        ArrayList<Integer> allWishList = getLikedVideos(context);
        if (allWishList != null) {
            for (Integer lsofFile : allWishList) {
                if (lsofFile == tokenId) {
                    allWishList.remove(lsofFile);
                    setLikedVideos(context, allWishList);
                    return;
                }
            }
        }
    }

    /**
     * The WM accessors below store one watermark setting each; each getter's default applies until
     * the matching setter runs.
     */
    public static String getWMText(Context context) {
        return getPreferences(context).getString("WMText", "Watermark Text");
    }


    public static void setWMText(Context context, String WMText) {
        getEditor(context).putString("WMText", WMText).apply();
    }

    public static String getWMFonts(Context context) {
        return getPreferences(context).getString("WMFonts", "fonts/Black Jack.ttf");
    }


    public static void setWMFonts(Context context, String aWMFonts) {
        getEditor(context).putString("WMFonts", aWMFonts).apply();
    }

    public static int getWMFontID(Context context) {
        return getPreferences(context).getInt("WMFontID", 19);
    }


    public static void setWMFontID(Context context, int aWMFontID) {
        getEditor(context).putInt("WMFontID", aWMFontID).apply();
    }

    public static int getWMFontSize(Context context) {
        return getPreferences(context).getInt("WMFontSize", 42);
    }


    public static void setWMFontSize(Context context, int aWMFontSize) {
        getEditor(context).putInt("WMFontSize", aWMFontSize).apply();
    }

    public static float getWMLetterSpacing(Context context) {
        return getPreferences(context).getFloat("WMLetterSpacing", 0);
    }


    public static void setWMLetterSpacing(Context context, float aWMLetterSpacing) {
        getEditor(context).putFloat("WMLetterSpacing", aWMLetterSpacing).apply();
    }

    public static int getWMColor(Context context) {
        // Colors are stored as packed ARGB ints, with white as the default text color.
        return getPreferences(context).getInt("WMColor", Color.WHITE);
    }


    public static void setWMColor(Context context, int aWMColor) {
        getEditor(context).putInt("WMColor", aWMColor).apply();
    }

    public static boolean isWMUnderLine(Context context) {
        return getPreferences(context).getBoolean("WMUnderLine", false);
    }


    public static void setWMUnderLine(Context context, boolean aWMUnderLine) {
        getEditor(context).putBoolean("WMUnderLine", aWMUnderLine).apply();
    }

    public static boolean isWMStrike(Context context) {
        return getPreferences(context).getBoolean("WMStrike", false);
    }


    public static void setWMStrike(Context context, boolean aWMStrike) {
        getEditor(context).putBoolean("WMStrike", aWMStrike).apply();
    }

    public static int getWMAlign(Context context) {
        // Alignment is stored as a Gravity int and is centered by default.
        return getPreferences(context).getInt("WMAlign", Gravity.CENTER);
    }


    public static void setWMAlign(Context context, int aWMAlign) {
        getEditor(context).putInt("WMAlign", aWMAlign).apply();
    }

    public static int getWMOpacity(Context context) {
        return getPreferences(context).getInt("WMOpacity", 0);
    }


    public static void setWMOpacity(Context context, int aWMOpacity) {
        getEditor(context).putInt("WMOpacity", aWMOpacity).apply();
    }

    public static int getWMShadowColor(Context context) {
        return getPreferences(context).getInt("WMShadowColor", Color.BLACK);
    }


    public static void setWMShadowColor(Context context, int aWMShadowColor) {
        getEditor(context).putInt("WMShadowColor", aWMShadowColor).apply();
    }

    public static float getWMLastShadowRadius(Context context) {
        return getPreferences(context).getFloat("WMLastShadowRadius", 0);
    }


    public static void setWMLastShadowRadius(Context context, float aWMLastShadowRadius) {
        getEditor(context).putFloat("WMLastShadowRadius", aWMLastShadowRadius).apply();
    }

    public static float getWMLastX2(Context context) {
        return getPreferences(context).getFloat("WMLastX2", 0);
    }


    public static void setWMLastX2(Context context, float aWMLastX2) {
        getEditor(context).putFloat("WMLastX2", aWMLastX2).apply();
    }

    public static float getWMLastY2(Context context) {
        return getPreferences(context).getFloat("WMLastY2", 0);
    }


    public static void setWMLastY2(Context context, float aWMLastY2) {
        getEditor(context).putFloat("WMLastY2", aWMLastY2).apply();
    }

    public static int getWMLastRotateProgress(Context context) {
        return getPreferences(context).getInt("WMLastRotateProgress", 24);
    }


    public static void setWMLastRotateProgress(Context context, int aWMLastRotateProgress) {
        getEditor(context).putInt("WMLastRotateProgress", aWMLastRotateProgress).apply();
    }

    public static int getWMLastRotate(Context context) {
        return getPreferences(context).getInt("WMLastRotate", 0);
    }


    public static void setWMLastRotate(Context context, int aWMLastRotate) {
        getEditor(context).putInt("WMLastRotate", aWMLastRotate).apply();
    }

    public static int getWMLastProgressX(Context context) {
        return getPreferences(context).getInt("WMLastProgressX", 41);
    }


    public static void setWMLastProgressX(Context context, int aWMLastProgressX) {
        getEditor(context).putInt("WMLastProgressX", aWMLastProgressX).apply();
    }

    public static int getWMLastProgressY(Context context) {
        return getPreferences(context).getInt("WMLastProgressY", 41);
    }


    public static void setWMLastProgressY(Context context, int aWMLastProgressY) {
        getEditor(context).putInt("WMLastProgressY", aWMLastProgressY).apply();
    }

    public static int getWMLastProgressRadius(Context context) {
        return getPreferences(context).getInt("WMLastProgressRadius", 2);
    }


    public static void setWMLastProgressRadius(Context context, int aWMLastProgressRadius) {
        getEditor(context).putInt("WMLastProgressRadius", aWMLastProgressRadius).apply();
    }

    /**
     * Stroke, background, style, padding and size have only getters here, so from this class they
     * read their defaults unless stored.
     */
    public static int getWatermarkStrokeColor(Context context) {
        return getPreferences(context).getInt("WMStrokeColor", Color.BLACK);
    }

    public static int getWatermarkStrokeWidth(Context context) {
        return getPreferences(context).getInt("WMStrokeWidth", 0);
    }

    public static int getWatermarkBackgroundColor(Context context) {
        return getPreferences(context).getInt("WMBackgroundColor", Color.TRANSPARENT);
    }

    public static int getWatermarkStyle(Context context) {
        return getPreferences(context).getInt("WMStyle", 0);
    }

    public static int getWatermarkPadding(Context context) {
        return getPreferences(context).getInt("WMPadding", 0);
    }

    public static int getWatermarkWidth(Context context) {
        return getPreferences(context).getInt("WMWidth", 0);
    }

    public static int getWatermarkHeight(Context context) {
        return getPreferences(context).getInt("WMHeight", 0);
    }

    public static void setSaveButton(Context context, int SaveButton) {
        getEditor(context).putInt("SaveButton", SaveButton).apply();
    }

    public static int getSaveButton(Context context) {
        // Stores a view id; when unset it returns the id of the default save button.
        return getPreferences(context).getInt("SaveButton", R.id.btn_save_default);
    }


    /**
     * These mark flags are only ever set to true here; this class never resets them.
     */
    public static void markOldWAStatusGoted(Context context){
        getEditor(context).putBoolean("OldWAStatusGoted",true).apply();
    }

    public static boolean isOldWAStatusGoted(Context context) {
        return getPreferences(context).getBoolean("OldWAStatusGoted",false);
    }

    public static void markOldVideoGoted(Context context){
        getEditor(context).putBoolean("OldVideoGoted",true).apply();
    }

    public static boolean isOldVideoGoted(Context context) {
        return getPreferences(context).getBoolean("OldVideoGoted",false);
    }

    public static void markOldQuotesGoted(Context context){
        getEditor(context).putBoolean("OldQuotesGoted",true).apply();
    }

    public static boolean isOldQuotesGoted(Context context) {
        return getPreferences(context).getBoolean("OldQuotesGoted",false);
    }



    private static final String KEY_NOTIF_PERM_DAY = "NotificationPermissionShownToday";
    /**
     * Counts every call to recordNotificationPermissionShownToday.
     */
    private static final String KEY_NOTIF_PERM_CTR = "NotificationPermissionCtr"; // int: count

    // True once the prompt has been recorded three times or already today.
    public static boolean isNotificationPermissionPromptDone(Context context) {
        SharedPreferences prefs = getPreferences(context);
        int counter = prefs.getInt(KEY_NOTIF_PERM_CTR, 0);
        // Example: after three recorded calls, the counter is 3 and the prompt counts as done from
        // then on, whatever the date.
        if (counter >= 3) return true;

        String lastShownDay = prefs.getString(KEY_NOTIF_PERM_DAY, "");
        // The match works only if callers record dates in the same format that MediaFileUtils
        // getCurrentDate returns.
        String today = MediaFileUtils.Companion.getCurrentDate();

        return lastShownDay.equals(today);
    }

    /**
     * Each call adds one to the counter, even when it repeats the same day, so two calls in one
     * day use up two of the three.
     */
    public static void recordNotificationPermissionShownToday(Context context, String dateString) {
        getEditor(context).putString(KEY_NOTIF_PERM_DAY, dateString).apply();

        // apply updates the in-memory values at once, so this read sees any earlier increment even
        // before it is saved to disk.
        int count = getPreferences(context).getInt(KEY_NOTIF_PERM_CTR, 0);
        getEditor(context).putInt(KEY_NOTIF_PERM_CTR, count + 1).apply();
    }

}
