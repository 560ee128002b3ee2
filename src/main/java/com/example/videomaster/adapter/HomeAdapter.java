/*
 * Builds the mixed home feed for a RecyclerView: a header with a category strip and an update
 * banner, video template cards, a WhatsApp status card, a daily quote card, and AdMob or Facebook
 * native ad cells. getItemViewType picks a layout from the runtime class of each entry in the
 * shared items list, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills
 * it and wires its clicks. Several paths depend on the host activity's concrete class:
 * MainActivity gets the header row and the status and ad-removal hooks, and the other hosts are
 * called through their own clickPosition and showInterstitialAd members. Permission requests and
 * update actions go back to the host through ActionListener. The quote card's background cycle
 * keeps its counters on the adapter, so every quote card in one adapter shares one sequence.
 */
package com.example.videomaster.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.videomaster.activity.DashboardSDActivity;
import com.example.videomaster.activity.FavouriteVideoListActivity;
import com.example.videomaster.activity.MainActivity;
import com.example.videomaster.activity.SearchActivity;
import com.example.videomaster.activity.VideoListByCatActivity;
import com.example.videomaster.binding.AdViewBinding;
import com.example.videomaster.binding.FacebookAdBinding2;
import com.example.videomaster.binding.HomeCardsBinding;
import com.example.videomaster.binding.SquareLayoutBinding;
import com.example.videomaster.binding.UpdateDialogBinding;
import com.example.videomaster.binding.VideoItemBinding;
import com.example.videomaster.createquote.activity.CreateQuoteActivity;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.model.ModelVideoCat;
import com.example.videomaster.model.ModelVideoList;
import com.example.videomaster.model.WhatsAppStatus;
import com.example.videomaster.quotes.activity.QuotesListActivity;
import com.example.videomaster.quotes.activity.QuotesMainActivity;
import com.example.videomaster.quotes.model.Quotes;
import com.example.videomaster.quotes.utils.GradientBackgroundDrawable;
import com.example.videomaster.quotes.utils.MediaScanUtils;
import com.example.videomaster.quotestyle.ColorPalette;
import com.example.videomaster.quotestyle.settings.QuoteSettings;
import com.example.videomaster.utils.AppOpenManager;
import com.example.videomaster.utils.AppPreferences;
import com.example.videomaster.utils.CustomLinearLayoutManager;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;

import jp.wasabeef.glide.transformations.BlurTransformation;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These five strings are compared with equals against MainActivity.updateStatus during the
     * header bind, and each value selects a different setup for the update banner.
     */
    public static String updateStatusNone = "UPDATE_STATUS_NONE";
    public static String updateStatusResultNotOk = "UPDATE_STATUS_RESULT_NOT_OK";
    public static String updateStatusDownloading = "UPDATE_STATUS_DOWNLOADING";
    public static String updateStatusDownloaded = "UPDATE_STATUS_DOWNLOADED";
    public static String updateStatusAvailable = "UPDATE_STATUS_AVAILABLE";
    /**
     * Set only by the four-argument constructor and handed to a new VideoCategoryAdapter on every
     * header bind; with the three-argument constructor it stays null.
     */
    ArrayList<ModelVideoCat> categories;
    /**
     * Written only when the video item at position 0 is bound; it then holds the computed card
     * width in pixels.
     */
    int itemWidth = 0;
    ActionListener listener;
    private Activity activity;
    /**
     * Kept by reference rather than copied, so the host can add or remove entries and then notify
     * the adapter; every position lookup reads this same list.
     */
    private ArrayList<Object> items;
    /**
     * View type codes returned by getItemViewType and mapped back to layouts in
     * onCreateViewHolder; each value is distinct, and the value 5 is not used.
     */
    private int viewTypeVideoList = 1;
    private int viewTypeAdmob = 2;
    private int viewTypeFbAd = 3;
    private int viewTypeWhatsAppStatus = 4;
    private int viewTypeQuote = 6;
    private int viewTypeHeader = 7;
    /**
     * 0 means the next quote card tap shows an image and 1 means it shows a colour or gradient;
     * shared by all quote cards, so a tap on one card continues the cycle that another card left.
     */
    private int imageToggle = 0;
    /**
     * The image, colour and gradient counters all start at 1, so the first pick from each list is
     * its second entry; they grow without bound and are reduced modulo the list length when read.
     */
    private int imageIndex = 1;
    private int colorIndex = 1;
    private int gradientIndex = 1;
    /**
     * Filled once in each constructor by copying the entries of ColorPalette.colors into this
     * adapter's own list.
     */
    private ArrayList<Integer> colorList = new ArrayList<>();
    /**
     * True until the first header bind, so the category strip's layout animation plays only once
     * for each adapter instance and not on every rebind of the header.
     */
    private boolean layoutAnimationPending = true;

    // Track if we should show gradient next (alternating between solid color and gradient)
    private boolean colorShown = false;

    /**
     * Constructor for hosts without header categories; categories stays null here.
     */
    public HomeAdapter(ArrayList<Object> items, Activity mainActivity, ActionListener listener2) {
        this.items = items;
        this.activity = mainActivity;
        this.listener = listener2;
        colorList.addAll(ColorPalette.colors);
    }

    /**
     * Constructor for hosts that show the header row; categories feeds the horizontal category
     * strip.
     */
    public HomeAdapter(ArrayList<Object> items,ArrayList<ModelVideoCat> categories, Activity mainActivity, ActionListener listener2) {
        this.items = items;
        this.activity = mainActivity;
        this.listener = listener2;
        this.categories = categories;
        colorList.addAll(ColorPalette.colors);
    }

    /**
     * Multiplies by the system display density and truncates toward zero: 30 dp at density 2.625
     * gives 78.75, returned as 78. Resources.getSystem reflects the device display, not the
     * activity's own configuration.
     */
    private Integer dpToPx(Integer i) {
        return (int) (i.intValue() * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Returns false as soon as one permission is not granted (checkSelfPermission returns 0 for
     * PERMISSION_GRANTED). It returns true without any check below API 23, when activity or
     * strings is null, and for an empty list.
     */
    private boolean hasPermissions(String... strings) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && this.activity != null && strings != null) {
            for (String str : strings) {
                if (ContextCompat.checkSelfPermission(this.activity, str) != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int getItemCount() {
        // The header, ads, status card and quotes are all entries of items, so adapter positions
        // are plain indexes into that list.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Classification checks Google NativeAd, Facebook NativeAd, ModelVideoList, WhatsAppStatus
        // and Quotes in that order; any other object, null included, falls through to the AdMob
        // type.
        Object obj = this.items.get(i);
        // Under MainActivity position 0 is always the header, so whatever object sits at index 0
        // is never shown as its own type.
        if (this.activity instanceof MainActivity) {
            if (i == 0) {
                return this.viewTypeHeader;
            }
            if (obj instanceof com.google.android.gms.ads.nativead.NativeAd) {
                return this.viewTypeAdmob;
            }
            if (obj instanceof NativeAd) {
                return this.viewTypeFbAd;
            }
            if (obj instanceof ModelVideoList) {
                return this.viewTypeVideoList;
            }
            if (obj instanceof WhatsAppStatus) {
                return this.viewTypeWhatsAppStatus;
            }
            if (obj instanceof Quotes) {
                return this.viewTypeQuote;
            }
            // An unrecognised entry is bound as an AdMob cell, whose bind hides the ad and asks
            // MainActivity to remove that entry.
            return this.viewTypeAdmob;
        }
        // Hosts other than MainActivity have no header row, so position 0 is classified like any
        // other entry.
        if (obj instanceof com.google.android.gms.ads.nativead.NativeAd) {
            return this.viewTypeAdmob;
        }
        if (obj instanceof NativeAd) {
            return this.viewTypeFbAd;
        }
        if (obj instanceof ModelVideoList) {
            return this.viewTypeVideoList;
        }
        if (obj instanceof WhatsAppStatus) {
            return this.viewTypeWhatsAppStatus;
        }
        if (obj instanceof Quotes) {
            return this.viewTypeQuote;
        }
        return this.viewTypeAdmob;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        // Branches on the holder class built by onCreateViewHolder; the video, status, quote and
        // AdMob branches re-check the entry's type before casting, and a failed check leaves a
        // recycled holder showing its earlier content.
        if (holder instanceof HeaderViewHolder) {
            Activity activity2 = this.activity;
            if (activity2 instanceof MainActivity) {
                final UpdateDialogBinding updateDialogBinding = ((HeaderViewHolder) holder).binding;
                // A new layout manager and VideoCategoryAdapter are built on every header bind, so
                // the strip shows the categories list as it is at bind time and starts again from
                // its first item.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity2, LinearLayoutManager.HORIZONTAL, false);
                VideoCategoryAdapter videoCategoryAdapter = new VideoCategoryAdapter(categories,activity);
                updateDialogBinding.rvCat.setLayoutManager(linearLayoutManager);
                updateDialogBinding.rvCat.setAdapter(videoCategoryAdapter);

                // The flag is cleared before scheduling so later rebinds skip the animation;
                // invalidate asks for a redraw so the scheduled animation starts.
                if (layoutAnimationPending) {
                    layoutAnimationPending = false;
                    updateDialogBinding.rvCat.scheduleLayoutAnimation();
                    updateDialogBinding.rvCat.invalidate();
                }

                // NONE hides the banner; RESULT_NOT_OK shows the update button with its message;
                // DOWNLOADING shows only the downloading indicator; DOWNLOADED shows the restart
                // button with the restart message. AVAILABLE only makes the banner visible and
                // leaves text and buttons as the layout or a previous bind left them, and an
                // unmatched value changes nothing.
                if (MainActivity.updateStatus.equals(updateStatusNone)) {
                    updateDialogBinding.llNewUpdate.setVisibility(View.GONE);
                } else if (MainActivity.updateStatus.equals(updateStatusResultNotOk)) {
                    updateDialogBinding.llNewUpdate.setVisibility(View.VISIBLE);
                    updateDialogBinding.tvUpdateInfo.setText("Better, new app version is available");
                    updateDialogBinding.btUpdate.setVisibility(View.VISIBLE);
                    updateDialogBinding.btRestart.setVisibility(View.GONE);
                    updateDialogBinding.btDownloading.setVisibility(View.GONE);
                } else if (MainActivity.updateStatus.equals(updateStatusAvailable)) {
                    updateDialogBinding.llNewUpdate.setVisibility(View.VISIBLE);
                } else if (MainActivity.updateStatus.equals(updateStatusDownloading)) {
                    updateDialogBinding.llNewUpdate.setVisibility(View.VISIBLE);
                    updateDialogBinding.btUpdate.setVisibility(View.GONE);
                    updateDialogBinding.btRestart.setVisibility(View.GONE);
                    updateDialogBinding.btDownloading.setVisibility(View.VISIBLE);
                } else if (MainActivity.updateStatus.equals(updateStatusDownloaded)) {
                    updateDialogBinding.llNewUpdate.setVisibility(View.VISIBLE);
                    updateDialogBinding.tvUpdateInfo.setText("Restart the app for new version");
                    updateDialogBinding.btUpdate.setVisibility(View.GONE);
                    updateDialogBinding.btRestart.setVisibility(View.VISIBLE);
                    updateDialogBinding.btDownloading.setVisibility(View.GONE);
                }

                // Listeners are attached again on every bind and simply forward to the host's
                // ActionListener.
                updateDialogBinding.btUpdate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HomeAdapter.this.listener.onUpdateClick();
                    }
                });
                updateDialogBinding.btRestart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HomeAdapter.this.listener.onRestartClick();
                    }
                });
                // A tap on the banner forwards to whichever of update or restart is visible,
                // checking update first; while downloading neither is visible, so the tap does
                // nothing.
                updateDialogBinding.llNewUpdate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (updateDialogBinding.btUpdate.getVisibility() == View.VISIBLE) {
                            updateDialogBinding.btUpdate.performClick();
                        } else if (updateDialogBinding.btRestart.getVisibility() == View.VISIBLE) {
                            updateDialogBinding.btRestart.performClick();
                        }
                    }
                });
            }
        } else if (holder instanceof VideoListViewHolder) {
            final VideoItemBinding videoItemBinding = ((VideoListViewHolder) holder).binding;

            // Guards against a null or mismatched entry; in that case none of the fields below are
            // rebound.
            if (items.get(i) != null && (items.get(i) instanceof ModelVideoList)) {
                final ModelVideoList modelVideoList = (ModelVideoList) items.get(i);
                videoItemBinding.textViewSecond.setText(modelVideoList.getTitle());
                // Half the screen width minus 30 dp: on a 1080 px wide screen at density 3 this is
                // 540 - 90 = 450 px.
                int width = (Resources.getSystem().getDisplayMetrics().widthPixels / 2) - dpToPx(30).intValue();
                if (i == 0) {
                    itemWidth = width;
                }

                // The ConstraintSet is cloned from the current root, given a 540:960 ratio (9:16
                // portrait) for the thumbnail and applied back, so the thumbnail's height follows
                // its width: a 450 px wide thumbnail becomes 800 px tall.
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(videoItemBinding.rootLayout);
                constraintSet.setDimensionRatio(videoItemBinding.imageViewThird.getId(), "540:960");
                constraintSet.applyTo(videoItemBinding.rootLayout);

                videoItemBinding.textViewSecond.setText(modelVideoList.getTitle());

                // Hot takes priority over New when both are set; with neither, the badge is
                // removed from the layout.
                if (modelVideoList.isHot()) {
                    videoItemBinding.textView.setVisibility(View.VISIBLE);
                    videoItemBinding.textView.setBackgroundResource(R.drawable.bg_hot);
                    videoItemBinding.textView.setText("Hot");
                } else if (modelVideoList.isNew()) {
                    videoItemBinding.textView.setVisibility(View.VISIBLE);
                    videoItemBinding.textView.setBackgroundResource(R.drawable.bg_new);
                    videoItemBinding.textView.setText("New");
                } else {
                    videoItemBinding.textView.setVisibility(View.GONE);
                }

                // The premium badge appears only when getPremium returns exactly 1; any other
                // value hides it.
                if (modelVideoList.getPremium() == 1 ) {
                    videoItemBinding.imageViewSecond.setVisibility(View.VISIBLE);
                } else {
                    videoItemBinding.imageViewSecond.setVisibility(View.GONE);
                }

                // The heart icon reflects the stored favourite state at bind time.
                if (Globals.containsStoredId(this.activity, modelVideoList.getId())) {
                    videoItemBinding.imageView.setImageResource(R.drawable.ic_favorite_red);
                } else {
                    videoItemBinding.imageView.setImageResource(R.drawable.ic_favorite_border_white);
                }
                // The handler reads the stored state again on each tap instead of using the
                // bind-time result, so repeated taps alternate between removing and adding without
                // a rebind.
                videoItemBinding.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Globals.playSound(HomeAdapter.this.activity,R.raw.water);
                        if (Globals.containsStoredId(HomeAdapter.this.activity, modelVideoList.getId())) {
                            AppPreferences.removeLikedVideo(HomeAdapter.this.activity, modelVideoList.getId());
                            videoItemBinding.imageView.setImageResource(R.drawable.ic_favorite_border_white);
                            return;
                        }
                        AppPreferences.addLikedVideo(HomeAdapter.this.activity, modelVideoList.getId());
                        videoItemBinding.imageView.setImageResource(R.drawable.ic_favorite_red);
                    }
                });

                try {
                    // Caches every form of the image on disk and rounds its corners with a 10 px
                    // radius; any exception from Glide, such as a load started for a destroyed
                    // activity, is swallowed and the thumbnail stays as it was.
                    Glide.with(this.activity).load(modelVideoList.getThumbUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new RoundedCorners(10)).into(videoItemBinding.imageViewThird);
                } catch (Exception ignored) {
                }
            }
        } else if (holder instanceof WhatsAppViewHolder) {
            final HomeCardsBinding homeCardsBinding = ((WhatsAppViewHolder) holder).binding;

            if (items.get(i) != null && (items.get(i) instanceof WhatsAppStatus)) {
                WhatsAppStatus whatsAppStatus = (WhatsAppStatus) items.get(i);
                // A new status adapter over whatsAppStatus.statusItems is set on every bind,
                // replacing the one from the previous bind.
                CustomLinearLayoutManager linearLayoutManager2 = new CustomLinearLayoutManager(this.activity, 0, false);
                homeCardsBinding.rvStatus.setLayoutManager(linearLayoutManager2);
                StatusAdapter statusAdapter = new StatusAdapter(whatsAppStatus.statusItems, this.activity);
                homeCardsBinding.rvStatus.setAdapter(statusAdapter);

                // While the host's loading flag is set only the loading view shows. Otherwise API
                // 30 and above skips the legacy permission check and instead needs
                // Globals.hasTreePermission, showing the scope-permission panel when it is
                // missing; below API 30, missing required permissions show the storage-permission
                // panel.
                if (this.activity instanceof MainActivity) {
                    if (((MainActivity) this.activity).isWhatsAppstutusLoading) {
                        homeCardsBinding.loadingView.setVisibility(View.VISIBLE);
                        homeCardsBinding.emptyView.setVisibility(View.GONE);
                        homeCardsBinding.rvStatus.setVisibility(View.GONE);
                        homeCardsBinding.viewAll.setVisibility(View.GONE);
                        homeCardsBinding.llStoragePermission.setVisibility(View.GONE);
                        homeCardsBinding.llScopePermission.setVisibility(View.GONE);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || hasPermissions(Globals.getRequiredPermissions())) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Globals.hasTreePermission(this.activity)) {
                            homeCardsBinding.btOpenWhatsApp.setEnabled(true);
                            homeCardsBinding.loadingView.setVisibility(View.GONE);
                            homeCardsBinding.rvStatus.setVisibility(View.VISIBLE);
                            homeCardsBinding.llStoragePermission.setVisibility(View.GONE);
                            homeCardsBinding.llScopePermission.setVisibility(View.GONE);
                            // Null and empty status lists are handled the same way: the empty view
                            // shows and View all is hidden. Only a non-empty list clears the
                            // host's loading flag.
                            if (whatsAppStatus.statusItems == null || whatsAppStatus.statusItems.isEmpty()) {
                                homeCardsBinding.viewAll.setVisibility(View.GONE);
                                homeCardsBinding.emptyView.setVisibility(View.VISIBLE);
                            } else {
                                homeCardsBinding.emptyView.setVisibility(View.GONE);
                                homeCardsBinding.viewAll.setVisibility(View.VISIBLE);
                                ((MainActivity) this.activity).isWhatsAppstutusLoading = false;
                            }
                        } else {
                            homeCardsBinding.llScopePermission.setVisibility(View.VISIBLE);
                            homeCardsBinding.rvStatus.setVisibility(View.GONE);
                            homeCardsBinding.viewAll.setVisibility(View.GONE);
                        }
                    } else {
                        homeCardsBinding.llStoragePermission.setVisibility(View.VISIBLE);
                        homeCardsBinding.rvStatus.setVisibility(View.GONE);
                        homeCardsBinding.viewAll.setVisibility(View.GONE);
                    }
                }

                // The same decision table as the MainActivity block, with the tree-permission test
                // written the other way round; hosts other than these two get the click listeners
                // below but no visibility changes from this bind.
                if (this.activity instanceof VideoListByCatActivity) {
                    if (((VideoListByCatActivity) this.activity).isWhatsAppstutusLoading) {
                        homeCardsBinding.loadingView.setVisibility(View.VISIBLE);
                        homeCardsBinding.emptyView.setVisibility(View.GONE);
                        homeCardsBinding.rvStatus.setVisibility(View.GONE);
                        homeCardsBinding.viewAll.setVisibility(View.GONE);
                        homeCardsBinding.llStoragePermission.setVisibility(View.GONE);
                        homeCardsBinding.llScopePermission.setVisibility(View.GONE);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || hasPermissions(Globals.getRequiredPermissions())) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Globals.hasTreePermission(this.activity)) {
                            homeCardsBinding.llScopePermission.setVisibility(View.VISIBLE);
                            homeCardsBinding.rvStatus.setVisibility(View.GONE);
                            homeCardsBinding.viewAll.setVisibility(View.GONE);
                        } else {
                            homeCardsBinding.btOpenWhatsApp.setEnabled(true);
                            homeCardsBinding.loadingView.setVisibility(View.GONE);
                            homeCardsBinding.rvStatus.setVisibility(View.VISIBLE);
                            homeCardsBinding.llStoragePermission.setVisibility(View.GONE);
                            homeCardsBinding.llScopePermission.setVisibility(View.GONE);
                            if (whatsAppStatus.statusItems == null || whatsAppStatus.statusItems.isEmpty()) {
                                homeCardsBinding.viewAll.setVisibility(View.GONE);
                                homeCardsBinding.emptyView.setVisibility(View.VISIBLE);
                            } else {
                                homeCardsBinding.emptyView.setVisibility(View.GONE);
                                homeCardsBinding.viewAll.setVisibility(View.VISIBLE);
                                ((VideoListByCatActivity) this.activity).isWhatsAppstutusLoading = false;
                            }
                        }
                    } else {
                        homeCardsBinding.llStoragePermission.setVisibility(View.VISIBLE);
                        homeCardsBinding.rvStatus.setVisibility(View.GONE);
                        homeCardsBinding.viewAll.setVisibility(View.GONE);
                    }
                }

                homeCardsBinding.viewAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // View all always opens DashboardSDActivity, whatever the host.
                        Intent intent2 = new Intent(HomeAdapter.this.activity, DashboardSDActivity.class);
                        HomeAdapter.this.activity.startActivity(intent2);
                    }
                });
                homeCardsBinding.btOpenWhatsApp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Globals.playSound(HomeAdapter.this.activity,R.raw.button_tap);
                        HomeAdapter.this.openWhatsApp();
                    }
                });
                // Both permission buttons hand the request to the host through ActionListener, so
                // the host also receives and handles the permission result.
                homeCardsBinding.btGrantScopePermission.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HomeAdapter.this.listener.grantScopeStoragePermission();
                    }
                });
                homeCardsBinding.btGrantStoragePermission.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HomeAdapter.this.listener.grantStoragePermission();
                    }
                });
            }
        } else if (holder instanceof QuoteViewHolder) {
            final SquareLayoutBinding quoteItemBinding = ((QuoteViewHolder) holder).binding;
            if (items.get(i) != null && (items.get(i) instanceof Quotes)) {
                final Quotes quotes = (Quotes) items.get(i);
                // Each bind resets the stored style on the Quotes object to a black colour
                // background with no overlay and white text; only these stored fields change here,
                // and quoteLayout's background is not set in this bind.
                quotes.setBackgroundValue(this.activity.getResources().getColor(R.color.black));
                quotes.setBackgroundType("color");
                quotes.setOverlayColor(0);
                quotes.setTextColor(Color.WHITE);
                this.activity.getResources().getIdentifier(this.activity.getPackageName() + ":drawable/category" + quotes.getCatId(), null, null);
                quoteItemBinding.tvQuote.setText(quotes.getText());
                // The quote-mark drawable is set only on API 21 and above; older versions keep the
                // layout's own background for tvQuote.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    quoteItemBinding.tvQuote.setBackgroundDrawable(VectorDrawableCompat.create(this.activity.getResources(), R.drawable.white_quote, null));
                }

                // The label forwards its tap to the category view, so both open the same quote
                // category.
                quoteItemBinding.categoryView.setOnClickListener(view -> openQuoteCategory(quotes, view));
                quoteItemBinding.categoryLabel.setOnClickListener(view -> quoteItemBinding.categoryView.performClick());
                // Marks the card as having transient state, which RecyclerView treats as a reason
                // not to recycle that view.
                quoteItemBinding.quoteLayout.setHasTransientState(true);

                // Each tap advances the shared background cycle and records the new look on this
                // quote; see onQuoteCardClick.
                quoteItemBinding.quoteLayout.setOnClickListener(view -> onQuoteCardClick(quoteItemBinding, quotes, view));

                quoteItemBinding.saveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Globals.playSound(HomeAdapter.this.activity,R.raw.water);
                        Globals.logAnalyticsEvent(HomeAdapter.this.activity,"buzo_quotes_save");
                        QuoteSettings.quoteActionPerformed = true;
                        // With permissions, the watermark is shown unless the user removed it,
                        // then the quote layout is rendered to a JPEG named after the quote id; on
                        // success the check icon and Saved label appear and the watermark is
                        // hidden again. Without permissions a runtime request with code 1234 is
                        // made and nothing is saved on this tap.
                        if (HomeAdapter.this.hasPermissions(Globals.getRequiredPermissions())) {
                            if (!AppPreferences.isWatermarkRemoved(HomeAdapter.this.activity)) {
                                quoteItemBinding.tvWatermark.setVisibility(View.VISIBLE);
                            }
                            if (MediaScanUtils.saveViewAsImage(HomeAdapter.this.activity,quoteItemBinding.quoteLayout, quotes.getId() + ".jpg")) {
                                quoteItemBinding.ivSave.setImageResource(R.drawable.ic_check_true);
                                quoteItemBinding.tvSave.setText("Saved");
                                quoteItemBinding.tvWatermark.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            ActivityCompat.requestPermissions(HomeAdapter.this.activity, Globals.getRequiredPermissions(), 1234);
                        }
                    }
                });

                quoteItemBinding.copyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Globals.playSound(HomeAdapter.this.activity,R.raw.water);
                        Globals.logAnalyticsEvent(HomeAdapter.this.activity,"buzo_quotes_copy");
                        QuoteSettings.quoteActionPerformed = true;
                        // Looks up the clipboard service by its name; when the manager is null
                        // nothing is copied, but the toast still shows.
                        ClipboardManager clipboardManager = (ClipboardManager) HomeAdapter.this.activity.getSystemService("clipboard");
                        ClipData newPlainText = ClipData.newPlainText("quote", quotes.getText());
                        if (clipboardManager != null) {
                            clipboardManager.setPrimaryClip(newPlainText);
                        }
                        Toast.makeText(HomeAdapter.this.activity, "Copy to clip board", Toast.LENGTH_SHORT).show();
                    }
                });

                quoteItemBinding.shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Globals.logAnalyticsEvent(HomeAdapter.this.activity,"buzo_quotes_share");
                        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(HomeAdapter.this.activity, R.style.PopupMenu);
                        // The popup is anchored to the share button and styled through the
                        // ContextThemeWrapper; item id 1 shares text and item id 2 shares an
                        // image.
                        PopupMenu popupMenu = new PopupMenu(contextThemeWrapper, quoteItemBinding.shareButton);
                        popupMenu.getMenu().add(1, 1, 1, "As Text");
                        popupMenu.getMenu().add(1, 2, 2, "As Image");
                        popupMenu.setOnMenuItemClickListener(menuItem -> {
                            int itemId = menuItem.getItemId();
                            if (itemId == 1) {
                                QuoteSettings.quoteActionPerformed = true;
                                HomeAdapter.this.shareQuoteText(quotes.getText());
                            } else if (itemId == 2) {
                                QuoteSettings.quoteActionPerformed = true;
                                // The watermark is made visible before the capture and hidden
                                // again after it, whether or not permissions allowed the share, so
                                // it only appears in the exported image.
                                if (!AppPreferences.isWatermarkRemoved(HomeAdapter.this.activity)) {
                                    quoteItemBinding.tvWatermark.setVisibility(View.VISIBLE);
                                }
                                if (HomeAdapter.this.hasPermissions(Globals.getRequiredPermissions())) {
                                    HomeAdapter.this.shareQuoteImage(quoteItemBinding.quoteLayout);
                                    quoteItemBinding.ivSave.setImageResource(R.drawable.ic_check_true);
                                    quoteItemBinding.tvSave.setText("Saved");
                                } else {
                                    ActivityCompat.requestPermissions(HomeAdapter.this.activity, Globals.getRequiredPermissions(), 1234);
                                }
                                quoteItemBinding.tvWatermark.setVisibility(View.INVISIBLE);
                            }
                            return false;
                        });
                        popupMenu.show();
                    }
                });

                // The editor receives the quote as currently styled by the bind reset and any card
                // taps.
                quoteItemBinding.editButton.setOnClickListener(view -> openQuoteEditor(quotes, view));

                quoteItemBinding.moreQuotesButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Globals.playSound(HomeAdapter.this.activity,R.raw.button_tap);
                        // More quotes opens QuotesMainActivity on every tap.
                        Intent intent2 = new Intent(HomeAdapter.this.activity, QuotesMainActivity.class);
                        HomeAdapter.this.activity.startActivity(intent2);
                    }
                });
            }
        } else if (holder instanceof AdmobViewHolder) {
            AdmobViewHolder admobViewHolder = (AdmobViewHolder) holder;
            // Same width rule as the video cards, with a 16:9 height: a 450 px wide cell is 800 px
            // tall, with 10 px margins on each side of the card.
            int width = (Resources.getSystem().getDisplayMetrics().widthPixels / 2) - dpToPx(30).intValue();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
                    width * 16 / 9);
            params.setMargins(10, 10, 10, 10);
            admobViewHolder.thumbCard.setLayoutParams(params);
            if (items.get(i) != null && (items.get(i) instanceof com.google.android.gms.ads.nativead.NativeAd)) {
                com.google.android.gms.ads.nativead.NativeAd unifiedNativeAd = (com.google.android.gms.ads.nativead.NativeAd) items.get(i);
                // A blurred copy of the ad's main image fills the background, using
                // Globals.limitSeconds and Globals.pageSize as the blur arguments.
                Glide.with(this.activity).load(unifiedNativeAd.getMediaContent().getMainImage()).apply(RequestOptions.bitmapTransform(new BlurTransformation(Globals.limitSeconds, Globals.pageSize))).into(admobViewHolder.blurImage);
                populateUnifiedNativeAdView(unifiedNativeAd, admobViewHolder.nativeAdView);
                admobViewHolder.adContainer.setVisibility(View.VISIBLE);
                admobViewHolder.noAdView.setVisibility(View.GONE);
                return;
            }
            // For a non-ad entry the ad container is hidden, the placeholder shown, and
            // MainActivity asked to remove the entry at this position; any exception from that
            // call is ignored, and other hosts keep the entry.
            admobViewHolder.adContainer.setVisibility(View.GONE);
            admobViewHolder.noAdView.setVisibility(View.VISIBLE);
            try {
                if (this.activity instanceof MainActivity) {
                    ((MainActivity) this.activity).removeItem(i);
                }
            } catch (Exception ignored) {
            }
        } else if (holder instanceof FbAdViewHolder) {
            final FbAdViewHolder fbAdViewHolder = (FbAdViewHolder) holder;
            FacebookAdBinding2 facebookAdBinding = fbAdViewHolder.binding;
            // Cast without a check: this holder only exists for entries that getItemViewType
            // classified as Facebook NativeAd.
            NativeAd nativeAd = (NativeAd) this.items.get(i);

            int width = (Resources.getSystem().getDisplayMetrics().widthPixels / 2) - dpToPx(30).intValue();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
                    width * 16 / 9);
            // Same 16:9 cell size as the AdMob branch, applied to the ad container without
            // margins.
            fbAdViewHolder.adContainer.setLayoutParams(params);
            fbAdViewHolder.adContainer.setVisibility(View.VISIBLE);

            bindFacebookAd(nativeAd, facebookAdBinding);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each view type maps to one layout and binding; the AdMob layout is the default for any
        // unmatched type, and its holder is built from the root view rather than the binding.
        if (viewType == this.viewTypeHeader) {
            UpdateDialogBinding updateDialogBinding = (UpdateDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(this.activity), R.layout.header_layout_video_cat, viewGroup, false);
            return new HeaderViewHolder(updateDialogBinding);
        }
        if (viewType == this.viewTypeVideoList) {
            VideoItemBinding videoItemBinding = (VideoItemBinding) DataBindingUtil.inflate(LayoutInflater.from(this.activity), R.layout.row_layout_video_list, viewGroup, false);
            return new VideoListViewHolder(videoItemBinding);
        }
        if (viewType == this.viewTypeFbAd) {
            FacebookAdBinding2 facebookAdBinding = (FacebookAdBinding2) DataBindingUtil.inflate(LayoutInflater.from(this.activity), R.layout.layout_video_list_fb_native_ad, viewGroup, false);
            return new FbAdViewHolder(facebookAdBinding);
        }
        if (viewType == this.viewTypeWhatsAppStatus) {
            HomeCardsBinding homeCardsBinding = (HomeCardsBinding) DataBindingUtil.inflate(LayoutInflater.from(this.activity), R.layout.row_whatsapp_status_saver, viewGroup, false);
            return new WhatsAppViewHolder(homeCardsBinding);
        }
        if (viewType == this.viewTypeQuote) {
            SquareLayoutBinding quotesListItemBinding = (SquareLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(this.activity), R.layout.row_quote_of_the_day, viewGroup, false);
            return new QuoteViewHolder(quotesListItemBinding);
        }
        AdViewBinding adViewBinding = (AdViewBinding) DataBindingUtil.inflate(LayoutInflater.from(this.activity), R.layout.row_video_list_native_ad, viewGroup, false);
        return new AdmobViewHolder(adViewBinding.getRoot());
    }

    /**
     * Holds the status card binding; all visibility and click wiring happens in onBindViewHolder.
     */
    class WhatsAppViewHolder extends RecyclerView.ViewHolder {
        HomeCardsBinding binding;

        WhatsAppViewHolder(HomeCardsBinding homeCardsBinding) {
            super(homeCardsBinding.getRoot());
            this.binding = homeCardsBinding;
        }
    }

    /**
     * The only click target registered is the category RecyclerView itself, not its individual
     * category items.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        UpdateDialogBinding binding;

        HeaderViewHolder(UpdateDialogBinding updateDialogBinding) {
            super(updateDialogBinding.getRoot());
            this.binding = updateDialogBinding;
            updateDialogBinding.rvCat.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The sound plays before the position check, so it plays even when the click is then
            // ignored.
            Globals.playSound(HomeAdapter.this.activity,R.raw.button_tap);
            // Nothing happens while getAdapterPosition() returns -1, or when the host is not MainActivity.
            if (getAdapterPosition() != -1 && (HomeAdapter.this.activity instanceof MainActivity)) {
                ((MainActivity) HomeAdapter.this.activity).clickPosition = getAdapterPosition();
                ((MainActivity) HomeAdapter.this.activity).strClickButton = "rvVideoList";
                ((MainActivity) HomeAdapter.this.activity).showInterstitialAd();
            }
        }

    }

    /**
     * The whole card is the click target; the favourite icon has its own handler set during bind.
     */
    class VideoListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        VideoItemBinding binding;

        VideoListViewHolder(VideoItemBinding videoItemBinding) {
            super(videoItemBinding.getRoot());
            this.binding = videoItemBinding;
            videoItemBinding.cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Globals.playSound(HomeAdapter.this.activity,R.raw.button_tap);
            // getAdapterPosition returns -1 when the holder is no longer tied to a position, for
            // example while its item is being removed.
            if (getAdapterPosition() != -1) {
                // MainActivity also gets an analytics event and strClickButton; every listed host
                // records clickPosition and then runs its showInterstitialAd, and any other host
                // gets only the sound.
                if (HomeAdapter.this.activity instanceof MainActivity) {
                    Globals.logAnalyticsEvent(HomeAdapter.this.activity,"template_clicked");
                    ((MainActivity) HomeAdapter.this.activity).clickPosition = getAdapterPosition();
                    ((MainActivity) HomeAdapter.this.activity).strClickButton = "rvVideoList";
                    ((MainActivity) HomeAdapter.this.activity).showInterstitialAd();
                    return;
                }
                if (HomeAdapter.this.activity instanceof VideoListByCatActivity) {
                    ((VideoListByCatActivity) HomeAdapter.this.activity).clickPosition = getAdapterPosition();
                    ((VideoListByCatActivity) HomeAdapter.this.activity).showInterstitialAd();
                } else if (HomeAdapter.this.activity instanceof SearchActivity) {
                    ((SearchActivity) HomeAdapter.this.activity).clickPosition = getAdapterPosition();
                    ((SearchActivity) HomeAdapter.this.activity).showInterstitialAd();
                } else if (HomeAdapter.this.activity instanceof FavouriteVideoListActivity) {
                    ((FavouriteVideoListActivity) HomeAdapter.this.activity).clickPosition = getAdapterPosition();
                    ((FavouriteVideoListActivity) HomeAdapter.this.activity).showInterstitialAd();
                }
            }
        }

    }

    /**
     * Finds the asset views once and registers them with the NativeAdView so
     * populateUnifiedNativeAdView can read them back through its getters; a missing id leaves that
     * getter null, and the resulting exception ends that binding early.
     */
    class AdmobViewHolder extends RecyclerView.ViewHolder {
        NativeAdView nativeAdView;
        RelativeLayout adContainer;
        RelativeLayout noAdView;
        RoundedImageView blurImage;
        CardView thumbCard;
        AdmobViewHolder(View view) {
            super(view);
            nativeAdView =  view.findViewById(R.id.ad_view);
            noAdView =  view.findViewById(R.id.rlNoadView);
            thumbCard =  view.findViewById(R.id.cv_video_thumb);
            adContainer =  view.findViewById(R.id.rladView);
            blurImage =  view.findViewById(R.id.ivBlurIMage);
            nativeAdView.setMediaView( view.findViewById(R.id.ad_media));
            nativeAdView.setHeadlineView( view.findViewById(R.id.ad_headline));
            nativeAdView.setBodyView( view.findViewById(R.id.ad_body));
            nativeAdView.setCallToActionView( view.findViewById(R.id.ad_call_to_action));
            nativeAdView.setIconView( view.findViewById(R.id.ad_icon));
            nativeAdView.setPriceView( view.findViewById(R.id.ad_price));
            nativeAdView.setStarRatingView( view.findViewById(R.id.ad_stars));
            nativeAdView.setStoreView( view.findViewById(R.id.ad_store));
            nativeAdView.setAdvertiserView( view.findViewById(R.id.ad_advertiser));
        }
    }

    /**
     * Keeps the binding plus direct references to two containers; only adContainer is resized and
     * shown during bind.
     */
    class FbAdViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout actionContainer;
        FacebookAdBinding2 binding;
        RelativeLayout adContainer;
        FbAdViewHolder(FacebookAdBinding2 facebookAdBinding) {
            super(facebookAdBinding.getRoot());
            this.binding = facebookAdBinding;
            adContainer = facebookAdBinding.adContainer;
            actionContainer = facebookAdBinding.actionContainer;
        }
    }

    class QuoteViewHolder extends RecyclerView.ViewHolder {
        SquareLayoutBinding binding;

        QuoteViewHolder(SquareLayoutBinding quotesListItemBinding) {
            super(quotesListItemBinding.getRoot());
            this.binding = quotesListItemBinding;
        }
    }

    /**
     * Implemented by the host; the adapter calls these from the status card's permission buttons
     * and the header's update and restart buttons.
     */
    public interface ActionListener {
        void grantScopeStoragePermission();
        void grantStoragePermission();
        void onRestartClick();

        void onUpdateClick();
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing QuotesListActivity in the
     * task, and the category arrives through the CatID and CatName extras.
     */
    private void openQuoteCategory(Quotes quotes, View view) {
        Globals.playSound(this.activity, R.raw.button_tap);
        Intent intent = new Intent(this.activity, QuotesListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("CatID", quotes.getCatId());
        intent.putExtra("CatName", quotes.getCatName());
        this.activity.startActivity(intent);
    }

    /**
     * Handles quote card click to cycle the background:
     * every other click shows an image, the clicks in between
     * alternate between a solid color and a gradient.
     */
    private void onQuoteCardClick(SquareLayoutBinding binding, Quotes quotes, View view) {
        Globals.playSound(this.activity, R.raw.button_tap);

        // The array is rebuilt on every tap; its 31 entries make the image index wrap modulo 31,
        // so imageIndex 31 selects img1.
        int[] images = {
            R.drawable.img1, R.drawable.img2, R.drawable.img3, R.drawable.img4,
            R.drawable.img5, R.drawable.img6, R.drawable.img7, R.drawable.img8,
            R.drawable.img9, R.drawable.img10, R.drawable.img11, R.drawable.img12,
            R.drawable.img13, R.drawable.img14, R.drawable.img15, R.drawable.img16,
            R.drawable.img17, R.drawable.img18, R.drawable.img19, R.drawable.img20,
            R.drawable.img21, R.drawable.img22, R.drawable.img23, R.drawable.img24,
            R.drawable.img25, R.drawable.img26, R.drawable.img27, R.drawable.img28,
            R.drawable.img29, R.drawable.img30, R.drawable.img31
        };

        // From the start values the taps go: img2, colorList[1], img3, gradient 1, img4,
        // colorList[2], img5, gradient 2; images advance on every other tap, and colours and
        // gradients each advance on every fourth tap.
        if (this.imageToggle == 0) {
            // Show image background, darkened by a color filter
            int imageIndex = this.imageIndex % images.length;
            binding.quoteLayout.setBackgroundResource(images[imageIndex]);
            // The MULTIPLY filter blends the image with a fixed colour value; it is applied to the
            // drawable returned by getBackground right after setting it.
            binding.quoteLayout.getBackground().setColorFilter(-12501185, android.graphics.PorterDuff.Mode.MULTIPLY);

            // Update quote object to store current state
            quotes.setBackgroundValue(images[imageIndex]);
            // The quote records the image resource id, the image type and an overlay colour, so
            // the editor receives the same look.
            quotes.setBackgroundType("image");
            quotes.setOverlayColor(-11184811);
            quotes.setTextColor(Color.WHITE);

            binding.tvQuote.setTextColor(-1);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.tvQuote.setBackgroundDrawable(VectorDrawableCompat.create(this.activity.getResources(), R.drawable.white_quote, null));
            }
            binding.tvWatermark.setTextColor(Color.WHITE);

            this.imageIndex++;
            this.imageToggle = 1;
        } else {
            // Alternate between solid color and gradient backgrounds
            if (!this.colorShown) {
                // Show solid color background
                int colorIndex = this.colorIndex % this.colorList.size();
                // The colour is taken after the modulo, so colorIndex always stays inside
                // colorList.
                binding.quoteLayout.setBackgroundColor(this.colorList.get(colorIndex).intValue());

                // Update quote object to store current state
                quotes.setBackgroundValue(this.colorList.get(colorIndex).intValue());
                quotes.setBackgroundType("color");
                quotes.setOverlayColor(0); // No overlay for solid color

                // Palette positions listed here are light colors that take dark text
                if (colorIndex == 16 || colorIndex == 33 || colorIndex == 50 || colorIndex == 67 ||
                    colorIndex == 84 || colorIndex == 101 || colorIndex == 118 || colorIndex == 135 ||
                    colorIndex == 152 || colorIndex == 169 || colorIndex == 186 || colorIndex == 203 ||
                    colorIndex == 220 || colorIndex == 237 || colorIndex == 254 || colorIndex == 271 ||
                    colorIndex == 288 || colorIndex == 305 || colorIndex == 322 || colorIndex == 339 ||
                    colorIndex == 356 || colorIndex == 373 || colorIndex == 390 || colorIndex == 407 ||
                    colorIndex == 424 || colorIndex == 441 || colorIndex == 458 || colorIndex == 475 ||
                    colorIndex == 492 || colorIndex == 509 || colorIndex == 526 || colorIndex == 543 ||
                    colorIndex == 560 || colorIndex == 577 || colorIndex == 594 || colorIndex == 611 ||
                    colorIndex == 628 || colorIndex == 645 || colorIndex == 662 || colorIndex == 679 ||
                    colorIndex == 696 || colorIndex == 713 || colorIndex == 730 || colorIndex == 747 ||
                    colorIndex == 764 || colorIndex == 781 || colorIndex == 798 || colorIndex == 815 ||
                    colorIndex == 832 || colorIndex == 849 || colorIndex == 866 || colorIndex == 883 ||
                    colorIndex == 900 || colorIndex == 917 || colorIndex == 934 || colorIndex == 951 ||
                    colorIndex == 968 || colorIndex == 985 || colorIndex == 1002) {
                    // Light background -> use dark text
                    binding.tvQuote.setTextColor(Color.parseColor("#333333"));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        binding.tvQuote.setBackgroundDrawable(VectorDrawableCompat.create(this.activity.getResources(), R.drawable.ic_quote_dark, null));
                    }
                    quotes.setTextColor(Color.parseColor("#333333"));
                    binding.tvWatermark.setTextColor(Color.BLACK);
                } else {
                    // Dark background -> use white text
                    binding.tvQuote.setTextColor(-1); // White
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        binding.tvQuote.setBackgroundDrawable(VectorDrawableCompat.create(this.activity.getResources(), R.drawable.white_quote, null));
                    }
                    binding.tvWatermark.setTextColor(Color.WHITE);
                    quotes.setTextColor(Color.WHITE);
                }

                // colorShown set true sends the next non-image tap to a gradient.
                this.colorShown = true;
                this.colorIndex++;
            } else {
                // Show gradient background
                int gradIndex = this.gradientIndex % QuoteSettings.gradients.size();
                GradientBackgroundDrawable gradient = new GradientBackgroundDrawable(QuoteSettings.gradients.get(gradIndex));
                binding.quoteLayout.setBackground(gradient);

                // Gradient backgrounds always use white text
                binding.tvQuote.setTextColor(-1); // White
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.tvQuote.setBackgroundDrawable(VectorDrawableCompat.create(this.activity.getResources(), R.drawable.white_quote, null));
                }
                binding.tvWatermark.setTextColor(Color.WHITE);

                // Remember the current gradient
                QuoteSettings.selectedGradient = gradient;

                // Update quote object to store current state
                quotes.setBackgroundType("gradient");
                quotes.setTextColor(Color.WHITE);
                quotes.setOverlayColor(0); // No overlay for gradient
                quotes.gradientIndex = gradIndex;

                this.gradientIndex++;
                this.colorShown = false;
            }

            // After any colour or gradient the toggle returns to 0, so the next tap shows an image
            // again.
            this.imageToggle = 0;
        }

        // Resets the save indicator after every look change, so a card that showed Saved offers
        // Save again.
        binding.ivSave.setImageResource(R.drawable.ic_file_download);
        binding.tvSave.setText("Save");
    }

    /**
     * The whole Quotes object is serialised with Gson under the extra "quote", including the
     * background type, value, overlay, text colour and gradient index set by the card.
     */
    private void openQuoteEditor(Quotes quotes, View view) {
        Globals.playSound(this.activity, R.raw.button_tap);
        QuoteSettings.quoteActionPerformed = true;
        Globals.logAnalyticsEvent(this.activity,"buzo_quotes_edit");
        Intent intent = new Intent(this.activity, CreateQuoteActivity.class);
        intent.putExtra("quote", new Gson().toJson(quotes));
        this.activity.startActivity(intent);
    }

    /**
     * Shows str in white and, once laid out, cuts it to two lines ending in a bold-italic " ..."
     * when it wraps to more than two lines.
     */
    private void setTruncatedText(final TextView textView, final String str) {
        textView.setText(str);
        textView.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
        // Posting defers the work until after layout, so getLineCount and getLayout reflect the
        // wrapped text; any exception inside, such as a null layout, is ignored and the full text
        // stays.
        textView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(" ...");
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(HomeAdapter.this.activity, R.color.white)), 0, spannableStringBuilder.length(), 0);
                    // StyleSpan(3) is Typeface.BOLD_ITALIC and flag 33 is
                    // SPAN_EXCLUSIVE_EXCLUSIVE; the colour span uses flag 0.
                    spannableStringBuilder.setSpan(new StyleSpan(3), 0, spannableStringBuilder.length(), 33);
                    if (textView.getLineCount() > 2) {
                        // getLineEnd(1) is the end offset of the second line; 4 characters are
                        // dropped to make room for " ...", so an end of 58 keeps 54 characters
                        // plus the suffix, and ends of 5 or less are kept whole.
                        int lineEnd = textView.getLayout().getLineEnd(1);
                        if (lineEnd > 5) lineEnd -= 4;
                        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                        SpannableString spannableString = new SpannableString(textView.getText().toString().substring(0, lineEnd));
                        spannableStringBuilder2.append(spannableString);
                        spannableStringBuilder2.append(spannableStringBuilder);
                        textView.setText(spannableStringBuilder2, TextView.BufferType.SPANNABLE);
                        return;
                    } else if (textView.getLineCount() < 2) {
                        textView.setText(str);
                        textView.setText(str);
                        return;
                    } else {
                        textView.setText(str);
                        textView.setText(str);
                        return;
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    private void populateUnifiedNativeAdView(com.google.android.gms.ads.nativead.NativeAd nativeAd, NativeAdView nativeAdView) {
        // The whole binding sits in one try, so any exception stops it and skips setNativeAd at
        // the end.
        try {
            ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            // The body text is filled through setTruncatedText and then hidden, so it is not shown
            // in this cell.
            if (!(nativeAd.getBody() == null || nativeAdView.getBodyView() == null)) {
                setTruncatedText((TextView) nativeAdView.getBodyView(), nativeAd.getBody());
                nativeAdView.getBodyView().setVisibility(View.GONE);
            }
            com.google.android.gms.ads.nativead.NativeAd.Image icon = nativeAd.getIcon();
            // The media view gets the ad's media content only when there is some.
            if (nativeAd.getMediaContent() != null) {
                nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
            }
            // The icon view is hidden when the ad has no icon and shown with the icon drawable
            // otherwise.
            if (icon == null) {
                nativeAdView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) nativeAdView.getIconView()).setImageDrawable(icon.getDrawable());
                nativeAdView.getIconView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getPrice() == null) {
                nativeAdView.getPriceView().setVisibility(View.GONE);
            } else {
                nativeAdView.getPriceView().setVisibility(View.GONE);
                ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
            }
            if (nativeAd.getStore() == null) {
                nativeAdView.getStoreView().setVisibility(View.GONE);
            } else {
                nativeAdView.getStoreView().setVisibility(View.GONE);
                ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
            }
            // The rating is turned into a string and parsed back as a float: 4.5 becomes "4.5" and
            // then 4.5f.
            if (nativeAd.getStarRating() == null) {
                nativeAdView.getStarRatingView().setVisibility(View.GONE);
            } else {
                ((RatingBar) nativeAdView.getStarRatingView()).setRating(Float.parseFloat("" + nativeAd.getStarRating()));
                nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getAdvertiser() == null) {
                nativeAdView.getAdvertiserView().setVisibility(View.GONE);
            } else {
                ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
            // The ad is attached last, after every asset view has been filled.
            nativeAdView.setNativeAd(nativeAd);
        } catch (Exception e) {

        }

    }

    /**
     * Renders the view at its current size and state, so the watermark visibility at call time is
     * captured; a zero width or height makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    private static Bitmap createBitmapFromView(View view) {
        Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(createBitmap));
        return createBitmap;
    }

    private void bindFacebookAd(NativeAd nativeAd, FacebookAdBinding2 facebookAdBinding) {
        // Clears any earlier registration of this ad before it is registered again with this
        // holder's views.
        nativeAd.unregisterView();
        AdOptionsView adOptionsView = new AdOptionsView(this.activity, nativeAd, facebookAdBinding.nativeAdLayout);
        // The container is emptied before the options view is added, so rebinding does not stack
        // several of them.
        facebookAdBinding.adChoicesContainer.removeAllViews();
        facebookAdBinding.adChoicesContainer.addView(adOptionsView, 0);
        facebookAdBinding.tvAdvertiserName.setText(nativeAd.getAdvertiserName());
        facebookAdBinding.tvAdBody.setText(nativeAd.getAdBodyText());
        facebookAdBinding.tvSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        facebookAdBinding.btnCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        facebookAdBinding.btnCallToAction.setText(nativeAd.getAdCallToAction());
        facebookAdBinding.tvSponsored.setText(nativeAd.getSponsoredTranslation());
        // Only the advertiser name and call-to-action button are registered as clickable; adMedia
        // and adIcon are passed as the media and icon views.
        ArrayList<View> arrayList = new ArrayList<>();
        arrayList.add(facebookAdBinding.tvAdvertiserName);
        arrayList.add(facebookAdBinding.btnCallToAction);
        nativeAd.registerViewForInteraction(facebookAdBinding.adUnit, facebookAdBinding.adMedia, facebookAdBinding.adIcon, arrayList);
        facebookAdBinding.adUnit.setVisibility(View.VISIBLE);
    }

    /**
     * The host reports that a status load the user asked for found no statuses.
     */
    public void onWhatsAppStatusEmpty() {
        Toast.makeText(this.activity, "No status found. View some statuses in WhatsApp first.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Launches WhatsApp through its launcher intent; a null intent is turned into
     * NameNotFoundException and caught, so nothing happens when it cannot be launched.
     */
    public void openWhatsApp() {
        PackageManager packageManager = this.activity.getPackageManager();
        try {
            Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage("com.whatsapp");
            if (launchIntentForPackage == null) {
                throw new PackageManager.NameNotFoundException();
            }
            launchIntentForPackage.addCategory("android.intent.category.LAUNCHER");
            // The flag is changed only when a launch intent exists, just before the activity is
            // started.
            AppOpenManager.shouldShowOnStart = false;
            this.activity.startActivity(launchIntentForPackage);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    public void shareQuoteImage(View view) {
        try {
            Bitmap createBitmapFromView = createBitmapFromView(view);
            // Each share writes a new timestamp-named PNG in the app cache, made readable by all.
            File file = new File(this.activity.getCacheDir(), System.currentTimeMillis() + ".png");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            createBitmapFromView.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            file.setReadable(true, false);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The authority is the package name plus ".provider", which must match a FileProvider
            // declared with a path covering the cache directory, or getUriForFile throws and the
            // catch below takes over.
            intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this.activity, this.activity.getApplicationContext().getPackageName() + ".provider", file));
            intent.putExtra("android.intent.extra.TEXT", this.activity.getString(R.string.share_text_quote));
            intent.setType("image/*");
            Activity activity2 = this.activity;
            // The chooser is titled with the app name and started with request code 100, so the
            // result reaches the host's onActivityResult.
            activity2.startActivityForResult(Intent.createChooser(intent, activity2.getResources().getString(R.string.app_name)), 100);
            MediaScanUtils.scanFile(this.activity, file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the quote as plain text with the app name as subject, through a chooser started with
     * request code 100.
     */
    public void shareQuoteText(String str) {
        AppPreferences.isRemoveAds(this.activity);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", this.activity.getString(R.string.app_name));
        intent.putExtra("android.intent.extra.TEXT", str);
        Activity activity2 = this.activity;
        activity2.startActivityForResult(Intent.createChooser(intent, activity2.getResources().getString(R.string.app_name)), 100);
    }
}
