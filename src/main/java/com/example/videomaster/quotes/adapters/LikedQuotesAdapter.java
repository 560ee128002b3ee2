/*
 * Binds Quotes objects from a shared List<Object> into quote cards. Each card action goes to the
 * host. Likes are written to QuotesRepository and then mirrored on the Quotes object and the card.
 * Text and image sharing use the liked page fragment when one is given, and otherwise go by the
 * activity's type. Opening the editor or a category goes through the interstitial step of
 * QuotesMainActivity or QuotesListActivity, and other hosts start the target screen directly.
 * Saving and sharing as an image both need Globals.getRequiredPermissions(). The watermark is made
 * visible only around drawing the card.
 */
package com.example.videomaster.quotes.adapters;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.QuotesItemBinding;
import com.example.videomaster.createquote.activity.CreateQuoteActivity;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.quotes.activity.QuotesListActivity;
import com.example.videomaster.quotes.activity.QuotesMainActivity;
import com.example.videomaster.quotes.database.QuotesRepository;
import com.example.videomaster.quotes.model.Quotes;
import com.example.videomaster.quotes.ui.LikedQuotesFragment;
import com.example.videomaster.quotes.utils.MediaScanUtils;
import com.example.videomaster.utils.AppPreferences;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Quote cards (row_layout_quotes) for the liked quotes page and for one category's list. A card
 * likes or unlikes its quote, saves itself to the gallery, opens the editor, copies the text and
 * shares it as text or image. The card at AD_POSITION also shows the host's native ad, if any.
 */
public class LikedQuotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Only one card shows the ad, since one native ad fills one ad view. */
    static final int AD_POSITION = 3;
    /**
     * The element type is Object so that a subclass can keep a placeholder in the list. Every
     * position this class binds itself must hold a Quotes, or the cast in onBindViewHolder fails.
     */
    final ArrayList<Object> items;
    final Activity activity;
    /** Null when the list is not the liked quotes page. */
    final LikedQuotesFragment fragment;

    public LikedQuotesAdapter(ArrayList<Object> items, Activity activity, LikedQuotesFragment fragment) {
        this.items = items;
        this.activity = activity;
        this.fragment = fragment;
    }

    static class QuoteViewHolder extends RecyclerView.ViewHolder {
        final QuotesItemBinding binding;

        QuoteViewHolder(QuotesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        QuotesItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.row_layout_quotes, parent, false);
        return new QuoteViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindQuote(((QuoteViewHolder) holder).binding, (Quotes) items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The native ad the host screen has loaded, or null. */
    NativeAd getNativeAd() {
        // In this class only a QuotesListActivity host supplies an ad. QuotesAdapter overrides
        // this to read the ad from its fragment.
        return activity instanceof QuotesListActivity ? ((QuotesListActivity) activity).unifiedNativeAd1 : null;
    }

    void bindQuote(QuotesItemBinding binding, Quotes quote, int position) {
        binding.tvQuotesText.setText(quote.getQuote());
        binding.tvCategory.setText(quote.getCatName());
        binding.ivCategory.setImageResource(activity.getResources().getIdentifier("category" + quote.getCatId(), "drawable", activity.getPackageName()));
        showLike(binding, quote.getLike());
        // Holders are recycled, so the save state and the watermark are reset on every bind.
        // Without this, a reused card could show "Saved" left over from another quote.
        binding.ivSaveQuote.setImageResource(R.drawable.ic_file_download);
        binding.tvSaveQuote.setText("Save");
        binding.tvQuotesWatermark.setVisibility(View.INVISIBLE);
        showNativeAd(binding, position);

        // The listeners are replaced on every bind. Each one captures this binding and this quote,
        // so taps always act on the card's current quote.
        binding.layoutQuoteHeader.setOnClickListener(v -> openCategory(quote));
        binding.llQuoteLike.setOnClickListener(v -> onLikeClick(binding, quote));
        binding.llQuoteSave.setOnClickListener(v -> onSaveClick(binding, quote));
        binding.llQuoteCreate.setOnClickListener(v -> openEditor(quote));
        binding.llCopyQuote.setOnClickListener(v -> onCopyClick(quote));
        binding.llQuoteShare.setOnClickListener(v -> onShareClick(binding, quote));
    }

    private void showLike(QuotesItemBinding binding, int like) {
        // Any value other than 1 shows as not liked.
        binding.ivLikeQuote.setImageResource(like == 1 ? R.drawable.ic_favorite_red : R.drawable.ic_favorite_border);
        binding.tvLikeQuoteText.setText(like == 1 ? "Liked" : "Like");
    }

    private void showNativeAd(QuotesItemBinding binding, int position) {
        NativeAd nativeAd = getNativeAd();
        // The ad shows only when all three hold: an ad is loaded, the position is exactly
        // AD_POSITION, and ads are not removed. The position is the adapter position, so in
        // QuotesAdapter, where row 0 is the header, position 3 is the third quote card.
        if (nativeAd == null || position != AD_POSITION || AppPreferences.isRemoveAds(activity)) {
            binding.adZone.setVisibility(View.GONE);
            return;
        }
        binding.adZone.setVisibility(View.VISIBLE);
        // The asset views are registered with the NativeAdView before setNativeAd, so the SDK is
        // given the views along with the ad.
        binding.adView.setHeadlineView(binding.adHeadline);
        binding.adView.setBodyView(binding.adBody);
        binding.adView.setCallToActionView(binding.adCallToAction);
        binding.adView.setIconView(binding.adAppIcon);
        binding.adView.setMediaView(binding.adMedia);
        binding.adView.setAdvertiserView(binding.adAdvertiser);
        binding.adHeadline.setText(nativeAd.getHeadline());
        binding.adBody.setText(nativeAd.getBody());
        binding.adCallToAction.setText(nativeAd.getCallToAction());
        binding.adAdvertiser.setText(nativeAd.getAdvertiser());
        if (nativeAd.getIcon() != null) {
            binding.adAppIcon.setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        binding.adView.setNativeAd(nativeAd);
    }

    /**
     * Toggles the stored like. On the liked quotes page an unliked quote leaves the list.
     */
    private void onLikeClick(QuotesItemBinding binding, Quotes quote) {
        // The flag flips between 1 and 0. Any stored value other than 1 counts as unliked and
        // becomes 1.
        int like = quote.getLike() == 1 ? 0 : 1;
        // The database is written first, and the object and card follow. The next bind and the
        // next query then agree on the state.
        new QuotesRepository(activity).updateLike(quote.getId(), like);
        quote.setLike(like);
        showLike(binding, like);
        if (like == 1) {
            Globals.playSound(activity, R.raw.water);
        } else if (fragment != null) {
            // The quote is the object taken from items, so indexOf finds it. Removing it shifts
            // every later position down by one, and notifyItemRemoved animates that shift.
            // updateEmptyState runs after the removal, so it sees the smaller list.
            int position = items.indexOf(quote);
            items.remove(position);
            notifyItemRemoved(position);
            fragment.updateEmptyState();
        }
    }

    /**
     * Returns true only when every permission is granted. An empty list returns true.
     */
    private boolean hasPermissions(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The watermark is shown while the card is drawn into the image. Without the storage
     * permission it is requested and the save is not retried.
     */
    private void onSaveClick(QuotesItemBinding binding, Quotes quote) {
        Globals.playSound(activity, R.raw.water);
        Globals.logAnalyticsEvent(activity, "buzo_quotes_save");
        if (hasPermissions(Globals.getRequiredPermissions())) {
            if (!AppPreferences.isWatermarkRemoved(activity)) {
                binding.tvQuotesWatermark.setVisibility(View.VISIBLE);
            }
            // The file name comes from the quote id, so quote 42 is saved as "42.jpg". The card
            // switches to "Saved" only when the save reports success. The watermark is hidden
            // again whatever the result.
            if (MediaScanUtils.saveViewAsImage(activity, binding.layoutQuotesParentView, quote.getId() + ".jpg")) {
                binding.ivSaveQuote.setImageResource(R.drawable.ic_check_true);
                binding.tvSaveQuote.setText("Saved");
            }
            binding.tvQuotesWatermark.setVisibility(View.INVISIBLE);
        } else {
            ActivityCompat.requestPermissions(activity, Globals.getRequiredPermissions(), 1234);
        }
    }

    private void onCopyClick(Quotes quote) {
        Globals.playSound(activity, R.raw.water);
        Globals.logAnalyticsEvent(activity, "buzo_quotes_copy");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The toast is shown even when no clipboard service was returned.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("quote", quote.getQuote()));
        }
        Toast.makeText(activity, "Copy to clip board", Toast.LENGTH_SHORT).show();
    }

    private void onShareClick(QuotesItemBinding binding, Quotes quote) {
        Globals.logAnalyticsEvent(activity, "buzo_quotes_share");
        PopupMenu menu = new PopupMenu(new ContextThemeWrapper(activity, R.style.PopupMenu), binding.llQuoteShare);
        // The listener treats item id 1 as text and any other id as image.
        menu.getMenu().add(1, 1, 1, "As Text");
        menu.getMenu().add(1, 2, 2, "As Image");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                shareText(quote.getQuote());
            } else if (hasPermissions(Globals.getRequiredPermissions())) {
                if (!AppPreferences.isWatermarkRemoved(activity)) {
                    binding.tvQuotesWatermark.setVisibility(View.VISIBLE);
                }
                shareImage(binding.layoutQuotesParentView);
                // The watermark is hidden again as soon as shareImage returns.
                binding.tvQuotesWatermark.setVisibility(View.INVISIBLE);
            } else {
                ActivityCompat.requestPermissions(activity, Globals.getRequiredPermissions(), 1234);
            }
            return false;
        });
        menu.show();
    }

    private void shareText(String text) {
        // The fragment takes priority over the activity. A host that is neither quote screen gets
        // no share at all.
        if (fragment != null) {
            fragment.shareQuoteText(text);
        } else if (activity instanceof QuotesListActivity) {
            ((QuotesListActivity) activity).shareQuote(text);
        } else if (activity instanceof QuotesMainActivity) {
            ((QuotesMainActivity) activity).shareQuote(text);
        }
    }

    private void shareImage(View view) {
        if (fragment != null) {
            fragment.shareQuoteImage(view);
        } else if (activity instanceof QuotesListActivity) {
            ((QuotesListActivity) activity).shareImageFromView(view);
        } else if (activity instanceof QuotesMainActivity) {
            ((QuotesMainActivity) activity).shareImageFromView(view);
        }
    }

    /** The quote screens open the editor through their interstitial step. */
    private void openEditor(Quotes quote) {
        Globals.playSound(activity, R.raw.button_tap);
        Globals.logAnalyticsEvent(activity, "buzo_quotes_edit");
        if (activity instanceof QuotesMainActivity) {
            QuotesMainActivity mainActivity = (QuotesMainActivity) activity;
            // The chosen quote and the action "quote" are set on the host before its interstitial
            // step starts.
            mainActivity.seelctedquote = quote;
            mainActivity.strClickButton = "quote";
            mainActivity.showInterstitialAd();
        } else if (activity instanceof QuotesListActivity) {
            QuotesListActivity listActivity = (QuotesListActivity) activity;
            listActivity.seelctedquote = quote;
            listActivity.strClickButton = "quote";
            listActivity.showInterstitialAd();
        } else {
            // Without a quote screen as host, the editor is opened directly, with the quote passed
            // as Gson JSON in the extra "quote".
            Intent intent = new Intent(activity, CreateQuoteActivity.class);
            intent.putExtra("quote", new Gson().toJson(quote));
            activity.startActivity(intent);
        }
    }

    /**
     * On a QuotesListActivity this only plays the sound. Any host other than the two quote screens
     * opens QuotesListActivity directly with the quote's category.
     */
    void openCategory(Quotes quote) {
        Globals.playSound(activity, R.raw.button_tap);
        if (activity instanceof QuotesMainActivity) {
            QuotesMainActivity mainActivity = (QuotesMainActivity) activity;
            mainActivity.CatID = quote.getCatId();
            mainActivity.CatName = quote.getCatName();
            mainActivity.strClickButton = "quotecategory";
            mainActivity.showInterstitialAd();
        } else if (!(activity instanceof QuotesListActivity)) {
            Intent intent = new Intent(activity, QuotesListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("CatID", quote.getCatId());
            intent.putExtra("CatName", quote.getCatName());
            activity.startActivity(intent);
        }
    }
}
