/*
 * Shows one quote per day on a styled card that the user can restyle, save, share, copy, like or
 * open in the editor, with ads placed around it. onCreate picks the quote (a random one on a new
 * day, else the stored id), applies intent overrides and wires the buttons; taps on the card cycle
 * image, color and gradient backgrounds and write each choice back into quote so the editor
 * receives it. A timer polls every half second and preloads an interstitial once the ad interval
 * has passed. Back and edit go through showInterstitialAd, which either shows that ad and leaves
 * pendingAction to its dismiss callback, or calls performPendingAction at once. Saving and image
 * sharing need runtime permissions and resume through onRequestPermissionsResult using
 * pendingAction.
 */
package com.example.videomaster.quotes.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.videomaster.activity.MainActivity;
import com.example.videomaster.binding.ActivityTodaysQuoteBinding;
import com.example.videomaster.createquote.activity.CreateQuoteActivity;
import com.example.videomaster.quotestyle.ColorPalette;
import com.example.videomaster.quotestyle.settings.QuoteSettings;
import com.example.videomaster.quotes.database.QuotesRepository;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.nativeAdTemplates.NativeAdStyle;
import com.example.videomaster.quotes.model.Quotes;
import com.example.videomaster.quotes.utils.GradientBackgroundDrawable;
import com.example.videomaster.quotes.utils.MediaScanUtils;
import com.example.videomaster.utils.AdPrefs;
import com.example.videomaster.utils.AppOpenManager;
import com.example.videomaster.utils.AppPreferences;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class TodaysQuoteActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Repository for quote rows; it is created again on each like tap before the like flag is
     * written.
     */
    QuotesRepository quoteStore;
    ActivityTodaysQuoteBinding binding;
    /**
     * Local copy of ColorPalette.colors, filled in onCreate; onBackgroundClick indexes it modulo
     * its size, so it must be non-empty before the first color step.
     */
    private ArrayList<Integer> colors = new ArrayList<>();
    /**
     * admobInterstitial serves edit and back through showInterstitialAd and is cleared after
     * showing; admobBackInterstitial is filled by requestNewInterstitial3 and shown by
     * showInterstitialBackPress.
     */
    com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial, admobBackInterstitial;
    /**
     * gradientNext alternates the non-image background steps between a palette color and a
     * gradient; openHome is read when a back interstitial closes or is unavailable.
     */
    private boolean gradientNext = false, openHome = false;
    /**
     * The quote on screen; its background, type, overlay and text color fields are kept in step
     * with the card so the editor gets the current look as JSON.
     */
    Quotes quote;
    Activity activity;
    /**
     * 0 means the next card tap shows an image, 1 means it shows a color or gradient; each tap
     * flips it.
     */
    private int backgroundType = 0;
    /**
     * The cycle positions start at 1, so the first tap of each kind uses the second entry of its
     * list.
     */
    private int imageIndex = 1;
    private int colorIndex = 1;
    private int gradientIndex = 1;
    private com.facebook.ads.AdView fbBannerAdView;
    private com.google.android.gms.ads.nativead.NativeAd nativeAd;
    /**
     * fbInterstitial serves edit and back, and fbBackInterstitial is the back ad loaded by
     * requestNewInterstitial3.
     */
    private InterstitialAd fbInterstitial, fbBackInterstitial;

    private Timer timer;
    private AdView bannerAdView;
    /**
     * Request code sent with runtime permission requests; onRequestPermissionsResult ignores any
     * other code.
     */
    private int permReqCode = 700;
    /**
     * Returns the height in pixels of the default display, read from its DisplayMetrics;
     * loadNativeAd compares it with 1280 to pick a template.
     */
    private int getScreenHeight() {

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        android.view.Display mdisplay = display;
        mdisplay.getMetrics(metrics);
        int screeHeight = metrics.heightPixels;

        return screeHeight;
    }

    /**
     * Handles the four action buttons registered with this listener in onCreate; the edit button,
     * the category views and the card use their own lambdas.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_quote_share:
                // Kept so that a permission grant can resume sharing as an image; the text share
                // path never needs it.
                pendingAction = "ll_quote_share";
                Globals.logAnalyticsEvent(activity, "buzo_quotes_share");
                Context context = new ContextThemeWrapper(activity, R.style.PopupMenu);
                PopupMenu menu = new PopupMenu(context, binding.llQuoteShare);
                // Item ids 1 and 2 are the ids that onPopupMenuItemClick switches on.
                menu.getMenu().add(1, 1, 1, "As Text");
                menu.getMenu().add(1, 2, 2, "As Image");
                menu.setOnMenuItemClickListener(item -> onPopupMenuItemClick(item));
                menu.show();
                break;
            case R.id.ll_quote_save:
                pendingAction = "ll_quote_save";
                Globals.logAnalyticsEvent(activity, "buzo_quotes_save");
                playSound(R.raw.water);
                QuoteSettings.actionTaken = true;
                // Without permissions the save is deferred: the request goes out and pendingAction
                // stays ll_quote_save, so onRequestPermissionsResult replays this click once
                // everything is granted.
                if (hasPermissions(activity, Globals.getRequiredPermissions())) {
                    // The watermark is made visible just before the card is rendered so that it
                    // appears in the saved image, and it is hidden again after a successful save.
                    if (!AppPreferences.isWatermarkRemoved(activity)) {
                        binding.tvWatermark.setVisibility(View.VISIBLE);
                    }
                    // Renders the whole container, background and text included, under a name
                    // built from the quote id, for example 42.jpg for id 42.
                    if (MediaScanUtils.saveViewAsImage(activity, binding.quoteContainer, (quote.getId() + ".jpg"))) {
                        binding.ivSave.setImageResource(R.drawable.ic_check_true);
                        binding.tvSave.setText("Saved");
                        binding.tvWatermark.setVisibility(View.INVISIBLE);
                    }
                    pendingAction = "";
                } else {
                    ActivityCompat.requestPermissions(activity, Globals.getRequiredPermissions(), permReqCode);
                }


                break;

            case R.id.ll_copy_quote:
                Globals.logAnalyticsEvent(activity, "buzo_quotes_copy");
                playSound(R.raw.water);
                QuoteSettings.actionTaken = true;
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("quote", quote.getQuote());

                // Skips the copy when the clipboard service is unavailable.
                if (clipboard != null) clipboard.setPrimaryClip(clip);

                Toast.makeText(activity, "Copy to clip board", Toast.LENGTH_SHORT).show();
                break;

            case R.id.ll_quote_like:
                // Toggles between 0 and 1: a like of 0 becomes 1 and any other value becomes 0.
                // The new value goes to the store first, then to the in-memory quote, then to the
                // icon and label.
                quoteStore = new QuotesRepository(activity);
                int likeCode = (quote.getLike() == 0) ? 1 : 0;
                quoteStore.updateLike(quote.getId(), likeCode);
                quote.setLike(likeCode);
                binding.ivLike.setImageResource(likeCode == 0 ? R.drawable.ic_favorite_border : R.drawable.ic_favorite_red);
                binding.tvLike.setText(likeCode == 0 ? "Like" : "Liked");
                if (likeCode == 1) {
                    playSound(R.raw.water);
                }
                break;

        }

    }

    /**
     * Names the step to resume after an interstitial closes or permissions are granted: back,
     * quote (open the editor), ll_quote_save or ll_quote_share. An empty value means nothing is
     * pending, and performPendingAction acts only on back and quote.
     */
    String pendingAction ="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before any view is accessed below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_todays_quote);
        // activity is the same object as this and serves as the Context throughout.
        activity = this;
        Globals.logAnalyticsEvent(this, "buzo_quote_notification_clicked");

        // The data extra is read only to set openHome, which ends up true whether or not the extra
        // is present.
        Bundle bundle = getIntent().getExtras();
        String str = null;
        if (bundle != null) {
            str = bundle.getString("data");
        }
        if (str != null) {
            openHome = true;
        }else {
            openHome = true;

        }

        quoteStore = new QuotesRepository(activity);
        colors.addAll(ColorPalette.colors);
        binding.header.ivBack.setOnClickListener(v -> onHeaderBackClick(v));
        // On the first open of a new day a random quote is picked and its id and day of month are
        // stored; later opens reload the same quote by that id.
        if (AppPreferences.isNewDay(activity)) {

            quote = quoteStore.getRandomQuote();
            AppPreferences.setQuoteID(activity, quote.getId());
            AppPreferences.setTodayDate(activity, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        } else {

            quote = quoteStore.getQuoteById(AppPreferences.getQuoteID(activity));
        }

        // Default card look: a black color background, no overlay and white text. The intent extra
        // below may replace these.
        quote.setBackground(activity.getResources().getColor(R.color.black)); // background color or image code / resource
        quote.setBackgroundType("color"); // type of background color or gradient or image
        quote.setOverlayColor(0); // overlay color
        quote.setTextColor(Color.WHITE); // text color

        if (getIntent().hasExtra("header_title"))
            binding.header.tvTitle.setText(getIntent().getStringExtra("header_title"));

        // An intent can carry a serialized Quotes object that restyles the card. A color type sets
        // the container color directly; any other type downloads the image URL in the background
        // and records an overlay of 0xff555555, the same value ApplyDrawableRunnable multiplies
        // in. Only non-empty text replaces the stored quote text.
        if (getIntent().hasExtra("quote")) {
            Quotes tempQuote = new Gson().fromJson(getIntent().getStringExtra("quote"), Quotes.class);

            if (tempQuote != null) {
                quote.setBackgroundType(tempQuote.getBackgroundType());

                if (tempQuote.getBackgroundType().equalsIgnoreCase("color")) {
                    quote.setOverlayColor(0);
                    quote.setBackground(tempQuote.getBackground());
                    binding.quoteContainer.setBackgroundColor(tempQuote.getBackground());
                } else {
                    new ImageLoadTask(tempQuote.getImageUrl(), "backimg").execute();
                    quote.setImageUrl(tempQuote.getImageUrl());
                    quote.setOverlayColor(0xff555555);
                }

                quote.setTextColor(Color.WHITE);

                if (tempQuote.getQuote() != null && !tempQuote.getQuote().isEmpty()) {
                    quote.setQuote(tempQuote.getQuote());
                }
            }
        }


        // Any like value other than 1 shows the empty heart.
        if (quote.getLike() != 1) {
            binding.ivLike.setImageResource(R.drawable.ic_favorite_border);
            binding.tvLike.setText("Like");
        } else {
            binding.ivLike.setImageResource(R.drawable.ic_favorite_red);
            binding.tvLike.setText("Liked");
        }
        // Looks up a drawable named category plus the category id, for example category5 for id 5;
        // getIdentifier returns 0 when no such drawable exists.
        int id = activity.getResources().getIdentifier(activity.getPackageName() + ":drawable/" + "category" + quote.getCatId(), null, null);

        // skipMemoryCache keeps the icon out of Glide's memory cache; the disk strategy is left
        // for Glide to decide.
        Glide.with(activity).load(id).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).into(binding.ivCategory);

// initializing text views
        binding.tvQuote.setText(quote.getQuote());
        binding.tvCategoryName.setText(quote.getCatName());

        // The white quote mark is set as the text view's background only on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.tvQuote.setBackgroundDrawable(VectorDrawableCompat.create(activity.getResources(), R.drawable.white_quote, null));
        }

        binding.ivCategory.setOnClickListener(v -> onCategoryClick(v));
        // Tapping the category name forwards to the category icon's click handler, so both open
        // the same list.
        binding.tvCategoryName.setOnClickListener(v -> onQuoteTextClick(v));
        binding.quoteContainer.setHasTransientState(true);
        binding.quoteContainer.setOnClickListener(v -> onBackgroundClick(v));
        // These four buttons share onClick; the edit button has its own handler that goes through
        // the interstitial.
        binding.llQuoteSave.setOnClickListener(this);
        binding.llCopyQuote.setOnClickListener(this);
        binding.llQuoteLike.setOnClickListener(this);
        binding.llQuoteShare.setOnClickListener(this);
        binding.llEditQuote.setOnClickListener(v -> onEditClick(v));
        // Ads are scheduled last, after the quote and the listeners are ready.
        scheduleAds();
    }

    /**
     * Runs on the Timer thread every 500 ms. It starts one interstitial load once ads are enabled,
     * the configured interval since the last shown ad has passed, the activity is in the
     * foreground and no load is pending. interstitialPending stays true until showInterstitialAd
     * actually shows an ad, so no reload starts meanwhile. Example: with a 60000 ms duration and
     * the last ad 61000 ms ago, the next tick loads an ad.
     */
    private TimerTask adCheckTask = new TimerTask() {
        @Override
        public void run() {
            if (AppPreferences.getAdShow(TodaysQuoteActivity.this)
                    && System.currentTimeMillis() - AppPreferences
                    .getLastDateForAds(activity) > AppPreferences
                    .getAdDuration(TodaysQuoteActivity.this)
                    && !interstitialPending && !paused) {
                interstitialPending = true;
                // Here load interstitial ad --->
                loadInterstitialAd();
            }
        }
    };

    /**
     * Called from the timer thread, so the ad load calls are posted to the UI thread. The network
     * flag picks Facebook or AdMob.
     */
    private void loadInterstitialAd() {

        if (AppPreferences.getInterAdNetworkFB(TodaysQuoteActivity.this)) {
            // The Facebook ad object is built on the timer thread; only its load, in
            // loadFbInterstitial, is posted.
            fbInterstitial = new InterstitialAd(TodaysQuoteActivity.this, AdPrefs.getFbTodayQuoteInter(activity));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadFbInterstitial();
                }
            });

        }


        else {

            // The request is built on the timer thread and captured by the runnable.
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                    .build();

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(TodaysQuoteActivity.this,
                            AdPrefs.getGlTodayQuoteInter(activity), adRequest,
                            new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);
                                    // After a failed load admobInterstitial is null, so
                                    // showInterstitialAd runs the pending action at once;
                                    // interstitialPending stays true, so the timer does not retry.
                                    admobInterstitial = null;
                                }

                                @Override
                                public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                                    super.onAdLoaded(interstitialAd);
                                    admobInterstitial = interstitialAd;

                                    // The dismiss callback is where a deferred back or edit action
                                    // finally runs, and it clears the global showing flag that was
                                    // set when the ad was shown.
                                    admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            super.onAdDismissedFullScreenContent();
                                            AppOpenManager.isInterstitialShowing = false;
                                            performPendingAction();
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            super.onAdShowedFullScreenContent();
                                        }
                                    });

                                }
                            });
                }
            });

        }

    }



    /**
     * Opening the editor waits on an interstitial: performPendingAction runs the quote action
     * either right away or when the ad is dismissed.
     */
    private void onEditClick(View v) {
        playSound(R.raw.water);
        QuoteSettings.actionTaken = true;
        Globals.logAnalyticsEvent(activity, "buzo_quotes_edit");
        pendingAction = "quote";
        showInterstitialAd();
    }


    /**
     * Each tap alternates between an image step and a non-image step, and the non-image steps
     * alternate between color and gradient: image, color, image, gradient, image, color and so on.
     * The chosen style is written into quote so the editor receives it. The save button is reset
     * because the card no longer matches a saved image.
     */
    private void onBackgroundClick(View v) {

        playSound(R.raw.all);
        if (backgroundType == 0) {

            final int[] backgroundDrawables = {
                    R.drawable.img1, R.drawable.img2, R.drawable.img3, R.drawable.img4,
                    R.drawable.img5, R.drawable.img6, R.drawable.img7, R.drawable.img8,
                    R.drawable.img9, R.drawable.img10, R.drawable.img11, R.drawable.img12,
                    R.drawable.img13, R.drawable.img14, R.drawable.img15, R.drawable.img16,
                    R.drawable.img17, R.drawable.img18, R.drawable.img19, R.drawable.img20,
                    R.drawable.img21, R.drawable.img22, R.drawable.img23, R.drawable.img24,
                    R.drawable.img25, R.drawable.img26, R.drawable.img27, R.drawable.img28,
                    R.drawable.img29, R.drawable.img30, R.drawable.img31
            };
            // imageIndex starts at 1, so the first tap shows img2. After img31 (index 30)
            // imageIndex is 31, and 31 % 31 = 0 wraps back to img1.
            int index = imageIndex % backgroundDrawables.length;
            int currentDrawable = backgroundDrawables[index];
            binding.quoteContainer.setBackgroundResource(currentDrawable);
            // A multiply filter darkens the image behind the white text; the quote separately
            // records the overlay value 0xff555555.
            binding.quoteContainer.getBackground().setColorFilter(0xff413f3f, PorterDuff.Mode.MULTIPLY);
            // For images the background field holds the drawable resource id; for colors it holds
            // the color value itself.
            quote.setBackground(currentDrawable);
            quote.setBackgroundType("image");
            quote.setOverlayColor(0xff555555);
            quote.setTextColor(Color.WHITE);
            int textColor = Color.WHITE;
            binding.tvQuote.setTextColor(textColor);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.tvQuote.setBackgroundDrawable(VectorDrawableCompat.create(activity.getResources(), R.drawable.white_quote, null));
            }

            binding.tvWatermark.setTextColor(Color.WHITE);
            imageIndex++;
            backgroundType = 1;
        } else {
            if (!gradientNext) {
                // Wraps around the palette copy; colorIndex starts at 1, so the first color tap
                // uses palette entry 1.
                int index = colorIndex % colors.size();
                binding.quoteContainer.setBackgroundColor(colors.get(index));
                quote.setBackground(colors.get(index));
                quote.setBackgroundType("color");
                quote.setOverlayColor(0);

                // The palette positions listed here, 16, 33 and onward in steps of 17 up to 1002,
                // get dark #333333 text, a dark quote mark and a black watermark, while every
                // other position gets white. Example: colorIndex 16 with a palette of more than 16
                // entries gives index 16 and dark text.
                if (index == 16 || index == 33 || index == 50 || index == 67 || index == 84 || index == 101 || index == 118 || index == 135 ||
                        index == 152 || index == 169 || index == 186 || index == 203 || index == 220 || index == 237 || index == 254 || index == 271 ||
                        index == 288 || index == 305 || index == 322 || index == 339 || index == 356 || index == 373 || index == 390 || index == 407 ||
                        index == 424 || index == 441 || index == 458 || index == 475 || index == 492 || index == 509 || index == 526 || index == 543 ||
                        index == 560 || index == 577 || index == 594 || index == 611 || index == 628 || index == 645 || index == 662 || index == 679 ||
                        index == 696 || index == 713 || index == 730 || index == 747 || index == 764 || index == 781 || index == 798 || index == 815 ||
                        index == 832 || index == 849 || index == 866 || index == 883 || index == 900 || index == 917 || index == 934 || index == 951 ||
                        index == 968 || index == 985 || index == 1002) {

                    binding.tvQuote.setTextColor(Color.parseColor("#333333"));

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        binding.tvQuote.setBackgroundDrawable(VectorDrawableCompat.create(activity.getResources(), R.drawable.ic_quote_dark, null));
                    }

                    quote.setTextColor(Color.parseColor("#333333"));
                    binding.tvWatermark.setTextColor(Color.BLACK);

                } else {
                    binding.tvQuote.setTextColor(Color.WHITE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        binding.tvQuote.setBackgroundDrawable(VectorDrawableCompat.create(activity.getResources(), R.drawable.white_quote, null));
                    }

                    binding.tvWatermark.setTextColor(Color.WHITE);
                    quote.setTextColor(Color.WHITE);
                }
                colorIndex++;
                gradientNext = true;
            } else {
                // The gradient branch records the list position in quote.gradientIndex and leaves
                // quote's background value as it was.
                int index = gradientIndex % QuoteSettings.gradients.size();
                GradientBackgroundDrawable drawable = new GradientBackgroundDrawable(QuoteSettings.gradients.get(index));
                binding.quoteContainer.setBackground(drawable);
                binding.tvQuote.setTextColor(Color.WHITE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.tvQuote.setBackgroundDrawable(VectorDrawableCompat.create(activity.getResources(), R.drawable.white_quote, null));
                }

                binding.tvWatermark.setTextColor(Color.WHITE);
                quote.gradientIndex = index;
                quote.setBackgroundType("gradient");
                quote.setTextColor(Color.WHITE);
                quote.setOverlayColor(0);
                gradientIndex++;
                gradientNext = false;
            }
            // Reset so that the next tap shows an image again.
            backgroundType = 0;
        }

        // Restores the Save label and icon, since the new look has not been saved yet.
        binding.ivSave.setImageResource(R.drawable.ic_file_download);
        binding.tvSave.setText("Save");
    }


    /**
     * Bound to the category name label; it replays the icon's click so both open the same list.
     */
    private void onQuoteTextClick(View v) {
        binding.ivCategory.performClick();
    }

    /**
     * Opens the quote list for this quote's category; CLEAR_TOP closes the activities above an
     * existing instance of that list in the task.
     */
    private void onCategoryClick(View v) {
        playSound(R.raw.button_tap);
        Intent i = new Intent(activity, QuotesListActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("CatID", quote.getCatId());
        i.putExtra("CatName", quote.getCatName());
        activity.startActivity(i);
    }

    /**
     * Header back and system back both defer leaving to showInterstitialAd with pendingAction
     * back.
     */
    private void onHeaderBackClick(View v) {
        playSound(R.raw.button_tap);
        pendingAction = "back";
        showInterstitialAd();
    }

    /**
     * super is not called, so the activity is left only through performPendingAction's finish.
     */
    @Override
    public void onBackPressed() {
        Globals.playSound(this, R.raw.button_tap);
        pendingAction = "back";
        showInterstitialAd();
    }

    /**
     * Draws the view at its current laid-out size into an ARGB_8888 bitmap. A view with zero width
     * or height makes createBitmap throw, and the caller's catch absorbs it.
     */
    private static Bitmap viewToBitmap(View view) {
        //Create a bitmap backed Canvas of the view's current size to draw the view into
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);

        view.draw(c);

        return b;
    }

    /**
     * Share choosers start with request code 100, but no result is acted on here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Resumes the deferred action only for this request code and only when every required
     * permission is now granted, checked against the current state rather than grantResults. A
     * pending save replays the save button's click through onClick; a pending share shares the
     * image directly.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != permReqCode || !hasPermissions(activity, Globals.getRequiredPermissions())) {
            return;
        }
        if (pendingAction.equals("ll_quote_save")) {
            binding.llQuoteSave.performClick();
        } else if (pendingAction.equals("ll_quote_share")) {
            // The watermark is shown only for the capture and hidden again right after it.
            if (!AppPreferences.isWatermarkRemoved(activity))
                binding.tvWatermark.setVisibility(View.VISIBLE);
            shareImageFromView(binding.quoteContainer);
            pendingAction = "";
            binding.ivSave.setImageResource(R.drawable.ic_check_true);
            binding.tvSave.setText("Saved");
            binding.tvWatermark.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Renders the view to a PNG in the cache directory, named by the current time in milliseconds.
     * The file is exposed through FileProvider under the package name plus .provider, which has to
     * match a declared provider, and a share chooser opens with the image and the share text. Any
     * failure, including a zero-size view or an I/O error, is printed and the share is skipped.
     */
    public void shareImageFromView(View v) {

        try {
            Bitmap bitmap = viewToBitmap(v);
            File cachePath = new File(this.getCacheDir(), System.currentTimeMillis() + ".png");

            FileOutputStream stream = new FileOutputStream(cachePath);
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();

            // Makes the cache file readable by all users of the device, not only its owner.
            cachePath.setReadable(true, false);

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // getUriForFile throws if the authority or the cache path is not configured for the
            // provider, which lands in the catch below.
            Uri uriFromFile = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", cachePath);

            intent.putExtra(Intent.EXTRA_STREAM, uriFromFile);
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text_quote));
            intent.setType("image/*");

            startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.app_name)), 100);

            // The media scan runs on the cache file after the chooser has been launched.
            MediaScanUtils.scanFile(activity, cachePath);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the quote as plain text, with the app name as the subject, through a chooser.
     */
    public void shareQuote(String s) {
        Intent localIntent = new Intent(Intent.ACTION_SEND);
        localIntent.setType("text/plain");

        localIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        localIntent.putExtra(Intent.EXTRA_TEXT, s);

        startActivityForResult(Intent.createChooser(localIntent, getResources().getString(R.string.app_name)), 100);
    }

    /**
     * Item 1 shares the quote as text and item 2 as an image of the card. Returning false reports
     * the click as not consumed.
     */
    private boolean onPopupMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case 1:
                QuoteSettings.actionTaken = true;
                shareQuote(quote.getQuote());
                break;
            case 2:
                QuoteSettings.actionTaken = true;
                // The watermark is shown around the capture. If permissions are missing it is
                // hidden right away, and onRequestPermissionsResult shows it again around its own
                // capture.
                if (!AppPreferences.isWatermarkRemoved(activity))
                    binding.tvWatermark.setVisibility(View.VISIBLE);
                if (hasPermissions(activity, Globals.getRequiredPermissions())) {
                    shareImageFromView(binding.quoteContainer);
                    pendingAction = "";
                    binding.ivSave.setImageResource(R.drawable.ic_check_true);
                    binding.tvSave.setText("Saved");
                } else {
                    ActivityCompat.requestPermissions(activity, Globals.getRequiredPermissions(), permReqCode);
                }
                binding.tvWatermark.setVisibility(View.INVISIBLE);
        }
        return false;
    }

    /**
     * Returns true below Android 6.0, where permissions are granted at install, and also when
     * context or permissions is null; otherwise it returns false at the first permission not
     * granted.
     */
    private boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The timer and the banner start only when ads are enabled and not removed. Otherwise timer
     * stays null, which onDestroy allows for.
     */
    private void scheduleAds() {

        if (AppPreferences.getAdShow(activity) && !AppPreferences.isRemoveAds(activity)) {
            timer = new Timer("MainActivity");
            // The first check runs after 500 ms, then every 500 ms until onDestroy cancels the
            // timer.
            timer.schedule(adCheckTask, 500, 500);

            requestSimpleBannerAd();
        }
    }

    /**
     * Fallback chain: the Facebook flag goes straight to a Facebook banner. Otherwise an AdMob
     * medium rectangle is tried; if it fails an AdMob native ad is loaded, and if that fails a
     * Facebook banner is loaded.
     */
    private void requestSimpleBannerAd() {

        if (AppPreferences.getBannerAdNetworkFB(TodaysQuoteActivity.this)) {
            loadFbBannerAd();
        }

        else {

            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

            bannerAdView = new AdView(activity);
            bannerAdView.setAdUnitId(AdPrefs.getGlQuoteMainBanner(activity));

            bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
            bannerAdView.loadAd(adRequest);

            bannerAdView.setBackgroundColor(Color.parseColor("#CCCCCC"));

            bannerAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // On failure the ad area is hidden and emptied before the native fallback,
                    // which makes the area visible again if it loads.
                    binding.adLayout.setVisibility(View.GONE);
                    binding.bannerContainer.removeAllViews();
                    loadNativeAd();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    binding.adLayout.setVisibility(View.VISIBLE);
                    // The container is cleared first because a view can have only one parent, so
                    // adding this banner while it is still attached would throw.
                    binding.bannerContainer.removeAllViews();
                    binding.bannerContainer.addView(bannerAdView);
                }
            });
        }


    }


    private void loadNativeAd() {

        // Screens taller than 1280 pixels get the template with a full media view; others get the
        // smaller one.
        if (getScreenHeight() > 1280) {
            binding.nativeTemplate.setTemplateType(R.layout.gnt_template_view_100_media);
        } else {
            binding.nativeTemplate.setTemplateType(R.layout.gnt_template_view_70);
        }
        com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(activity, AdPrefs.getGlNativeBannerTodayquote(TodaysQuoteActivity.this));

        // Each loaded native ad goes to populateNativeAd, which keeps it so onDestroy can destroy
        // it.
        builder.forNativeAd(nativeAd -> populateNativeAd(nativeAd));


        com.google.android.gms.ads.AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // A native ad failure falls through to the Facebook banner, the last step of the
                // chain.
                binding.nativeTemplate.setVisibility(View.GONE);
                loadFbBannerAd();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                binding.nativeTemplate.setVisibility(View.VISIBLE);
                binding.adLayout.setVisibility(View.VISIBLE);
                Globals.logAnalyticsEvent(activity, "backed_banner_displayed");

            }
        }).build();
        adLoader.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());


    }


    /**
     * Stores the ad in the field so onDestroy can release it, then binds it to the template with
     * default styles.
     */
    private void populateNativeAd(com.google.android.gms.ads.nativead.NativeAd nativeAd) {

        this.nativeAd = nativeAd;

        NativeAdStyle styles =
                new NativeAdStyle.NativeAdStyleBuilder().build();

        binding.nativeTemplate.setStyles(styles);
        binding.nativeTemplate.setNativeAd(this.nativeAd);

    }


    /**
     * Needs fbInterstitial to have been created by loadInterstitialAd first; dismissal is handled
     * by InterstitialDismissListener, which runs the pending action.
     */
    private void loadFbInterstitial() {

        InterstitialAd.InterstitialAdLoadConfigBuilder loadAdConfig = fbInterstitial.buildLoadAdConfig();
        loadAdConfig.withAdListener(new InterstitialDismissListener(this));
        fbInterstitial.loadAd(loadAdConfig.build());
    }

    /**
     * Downloads an image URL off the main thread and decodes it into a Drawable. onPostExecute
     * passes the result, which may be null, to PostDrawableRunnable, which then posts
     * ApplyDrawableRunnable to the quote container.
     */
    class ImageLoadTask extends AsyncTask<String, Void, Drawable> {

        // outer activity, reached by the runnables posted from onPostExecute
        final TodaysQuoteActivity quoteActivity = TodaysQuoteActivity.this;

        private String url;
        /**
         * Passed as the source name to Drawable.createFromStream.
         */
        private String srcName;

        public ImageLoadTask(String url, String srcName) {
            this.url = url;
            this.srcName = srcName;
        }

        /**
         * The execute parameters are ignored; the URL comes from the constructor. Malformed URLs
         * and I/O errors both yield null, which leaves the container's background in place, though
         * it is still darkened.
         */
        @Override
        protected Drawable doInBackground(String... params) {
            // URL.getContent returns the connection's content object, cast here to a stream;
            // try-with-resources closes it after decoding.
            try (InputStream is = (InputStream) this.openStream(url)) {
                return Drawable.createFromStream(is, srcName);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * onPostExecute already runs on the UI thread, so runOnUiThread runs the runnable at once;
         * that runnable posts the actual change to the container's queue.
         */
        @Override
        protected void onPostExecute(Drawable drawable) {
            super.onPostExecute(drawable);

            try {
                runOnUiThread(new PostDrawableRunnable(this, drawable));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Opens the connection for the given URL and returns its content without inspecting its
         * type.
         */
        private Object openStream(String url) throws IOException {
            URL urlMy = new URL(url);
            return urlMy.getContent();
        }
    }

    /**
     * True between onPause and onResume; the ad timer and showInterstitialAd both skip ads while
     * it is set.
     */
    private boolean paused = false;

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
    }

    /**
     * Cancels the ad timer so it cannot fire after the activity is gone, then releases the banner,
     * the Facebook banner and the native ad. Each of these is null when its ad path never ran.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) timer.cancel();
        if (bannerAdView != null) bannerAdView.destroy();
        if (fbBannerAdView != null) fbBannerAdView.destroy();
        if (nativeAd != null) nativeAd.destroy();
        super.onDestroy();
    }

    /**
     * Plays a raw resource only when sound is enabled. Each call creates its own MediaPlayer, and
     * the completion listener releases it once playback ends. MediaPlayer.create returns null when
     * it fails, and the resulting exception is caught and printed.
     */
    private void playSound(int resid) {
        if (AppPreferences.isSoundOn(activity)) {

            MediaPlayer mp = MediaPlayer.create(activity, resid);
            try {
                if (mp.isPlaying()) {
                    mp.stop();
                    mp.release();
                    mp = MediaPlayer.create(activity, resid);
                } else {
                    mp.start();
                }
                mp.setOnCompletionListener(MediaPlayer::release);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates a 50 dp Facebook banner and adds it to its container before loading. The ad area is
     * shown only when the banner loads, and an error hides the whole area.
     */
    private void loadFbBannerAd() {
        fbBannerAdView = new com.facebook.ads.AdView(TodaysQuoteActivity.this, AdPrefs.getFbBanner13QuotesCommon(TodaysQuoteActivity.this), AdSize.BANNER_HEIGHT_50);

        binding.fbBannerContainer.addView(fbBannerAdView);

        // Create the ad listener
        com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                // Ad error callback
                binding.adLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // Ad loaded callback
                binding.fbBannerContainer.setVisibility(View.VISIBLE);
                binding.adLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
                // Ad impression logged callback
            }
        };

        // Load the banner ad.
        fbBannerAdView.loadAd(fbBannerAdView.buildLoadAdConfig()
                .withAdListener(adListener)
                .build());

    }

    /**
     * Runs the action that was waiting on an interstitial, called either directly from
     * showInterstitialAd or from an ad's dismiss callback. back finishes the activity; when this
     * is the task root, MainActivity is started first so leaving lands there instead of ending the
     * task. quote opens CreateQuoteActivity with the current quote as JSON. Any other value does
     * nothing, and the field is cleared before acting, so a second call does nothing.
     */
    final void performPendingAction() {

        if (pendingAction.equalsIgnoreCase("back")) {
            pendingAction = "";
            if (isTaskRoot()) {
                startActivity(new Intent(this, MainActivity.class));
                finishAffinity();
            }
            finish();

        } else if (pendingAction.equalsIgnoreCase("quote")) {
            pendingAction = "";
            Intent intent = new Intent(activity, CreateQuoteActivity.class);
            intent.putExtra("quote", new Gson().toJson(quote));
            activity.startActivity(intent);
        }
    }

    /**
     * Set by adCheckTask when a load starts and cleared only when an interstitial is shown; while
     * it is true, no further load starts.
     */
    private boolean interstitialPending = false;

    /**
     * Shows the back interstitial loaded by requestNewInterstitial3, preferring a loaded Facebook
     * ad over an AdMob one; the ads' dismiss callbacks then finish the activity. With neither ad
     * available it finishes at once, first starting MainActivity with CLEAR_TOP when openHome is
     * set and this is the task root. When ads are removed, nothing happens.
     */
    public void showInterstitialBackPress() {
        if (!AppPreferences.isRemoveAds(activity)) {
            if (fbBackInterstitial != null && fbBackInterstitial.isAdLoaded()) {
                fbBackInterstitial.show();
            }
            else {
                if (admobBackInterstitial != null) {
                    admobBackInterstitial.show(activity);
                }
                else {
                    if (openHome){
                        if (isTaskRoot()) {
                            Intent intent = new Intent(activity, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        finish();
                    }else {
                        finish();
                    }
                }
            }



        }

    }




/**
 * Gate for back and edit: an ad shows only if the interval since the last ad has passed, ads are
 * not removed, the activity is not paused and the chosen network has an ad ready. Showing an ad
 * records the time, clears interstitialPending so the timer can load the next one, and leaves the
 * pending action to the dismiss callback; every other path runs performPendingAction immediately.
 * Example: 30000 ms since the last ad with a 60000 ms duration skips the ad and goes straight
 * back.
 */
public void showInterstitialAd() {
    if (System.currentTimeMillis() - AppPreferences
            .getLastDateForAds(activity) > AppPreferences.getAdDuration(activity)
            && !AppPreferences.isRemoveAds(activity)
            && !paused) {
        if (AppPreferences.getInterAdNetworkFB(activity)){
            if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                AppOpenManager.isInterstitialShowing = true;
                fbInterstitial.show();
                interstitialPending = false;
                AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());

            }
            else{
                performPendingAction();
            }

        } else{
            if (admobInterstitial != null) {
                AppOpenManager.isInterstitialShowing = true;
                admobInterstitial.show(activity);
                // An AdMob interstitial can be shown only once, so the reference is dropped; the
                // dismiss callback already registered on it still fires.
                admobInterstitial = null;
                interstitialPending = false;
                AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());

            }else{
                performPendingAction();
            }
        }
    }else{
        performPendingAction();
    }
}






/**
 * Loads the back interstitial that showInterstitialBackPress uses. Facebook is used only when its
 * network flag is set and the package checked by isPackageInstalled is present; otherwise,
 * including when the flag is set but the package is missing, the AdMob home-screen unit is loaded.
 * On either network, dismissing the ad finishes the activity, opening MainActivity first when
 * openHome is set and this is the task root.
 */
public void requestNewInterstitial3(){
    if (AppPreferences.getInterAdNetworkFB(activity) && isPackageInstalled("com.facebook.katana")) {
        try {

            // An exception while creating or loading the Facebook ad is printed, and no back ad is
            // loaded.
            fbBackInterstitial = new InterstitialAd(activity, getResources().getString(R.string.fb_home_screen_inter));

            InterstitialAd.InterstitialAdLoadConfigBuilder loadAdConfig = fbBackInterstitial.buildLoadAdConfig();
            loadAdConfig.withAdListener(new AbstractAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    super.onError(ad, adError);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    super.onAdLoaded(ad);
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    super.onInterstitialDismissed(ad);
                    if (openHome){
                        if (isTaskRoot()) {
                            Intent intent = new Intent(activity, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        finish();
                    }else{
                        finish();
                    }
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    super.onInterstitialDisplayed(ad);
                }
            });
            fbBackInterstitial.loadAd(loadAdConfig.build());


        }

        catch (Exception e){
            e.printStackTrace();
        }


    }

    // Global back
    else {
        com.google.android.gms.ads.AdRequest build = new com.google.android.gms.ads.AdRequest.Builder().build();

        // runOnUiThread runs the AdMob load immediately when already on the UI thread and posts it
        // otherwise.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                com.google.android.gms.ads.interstitial.InterstitialAd.load(TodaysQuoteActivity.this, AdPrefs.getGlHomeScreenInter(activity), build, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // After a failed load the field is null, so showInterstitialBackPress
                        // finishes without an ad.
                        admobBackInterstitial = null;
                    }

                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        admobBackInterstitial = interstitialAd;
                        admobBackInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                if (openHome){
                                    if (isTaskRoot()) {
                                        Intent intent = new Intent(activity, MainActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                    }
                                    finish();
                                }else{
                                    finish();
                                }
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                            }

                        });
                    }
                });
            }
        });

    }

}

    /**
     * getApplicationInfo throws NameNotFoundException for a package that is not installed, which
     * becomes false.
     */
    private boolean isPackageInstalled(String packageName) {
        try {
            getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Listener for the edit and back Facebook interstitial: on dismissal it clears the global
     * showing flag set in showInterstitialAd and runs the activity's pending action. It is static
     * and holds the activity through an explicit field.
     */
    static class InterstitialDismissListener extends AbstractAdListener {
      final TodaysQuoteActivity quoteActivity;

      InterstitialDismissListener(TodaysQuoteActivity activity) {
        this.quoteActivity = activity;
      }

      @Override
      public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        AppOpenManager.isInterstitialShowing = false;
        quoteActivity.performPendingAction();
      }

      @Override
      public void onInterstitialDisplayed(Ad ad) {
        super.onInterstitialDisplayed(ad);
      }
    }
}
