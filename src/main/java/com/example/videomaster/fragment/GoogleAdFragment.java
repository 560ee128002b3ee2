/*
 * Shows one AdMob native ad from a ModelSD inside a NativeAdView, or a no-ad layout when the model
 * or its ad is null. onCreateView inflates the binding and calls bindAd. bindAd first registers
 * the asset views with the NativeAdView, then has populateAdView copy the ad's headline, call to
 * action, body, media, icon, rating and advertiser into them before attaching the ad. After
 * layout, the body text is cut to two lines and given a styled ellipsis. Exceptions raised while
 * filling the views are caught and ignored.
 */
package com.example.videomaster.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.NativeAdBaseBinding;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.model.ModelSD;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class GoogleAdFragment extends Fragment {
    private NativeAdBaseBinding binding;
    ModelSD modelSD;
    Context context = getContext();

    /**
     * This is also the constructor used when the system recreates the fragment; modelSD stays null
     * and bindAd shows the no-ad layout.
     */
    public GoogleAdFragment() {
    }

    public GoogleAdFragment(ModelSD modelSD) {
        this.modelSD = modelSD;
    }

    private void onBackClick(View view) {
        try {
            Globals.playSound(context, R.raw.button_tap);
            getActivity().onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Helper method to truncate text to two lines with ellipsis
    private void setTruncatedText(final TextView textView, final String fullText) {
        textView.setText(fullText); // Set the full text to the TextView
        // Posted so that it runs after the TextView has laid out the full text and getLineCount
        // and getLayout reflect it. Any exception inside leaves the full text in place.
        textView.post(() -> {
            try {
                SpannableStringBuilder ellipsis = new SpannableStringBuilder(" ...");
                // The ellipsis is white and bold italic so it stands apart from the body text.
                ellipsis.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)),
                        0, ellipsis.length(), 0);
                ellipsis.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0,
                        ellipsis.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                if (textView.getLineCount() > 2) {

                    int lineEnd = textView.getLayout().getLineEnd(1);
                    // The cut falls four characters before the end of the second line, leaving
                    // room for the " ..." suffix. For example, a second line ending at offset 90
                    // keeps characters 0 to 85; offsets of 5 or less are used unchanged.
                    if (lineEnd > 5) {
                        lineEnd = lineEnd - 4;
                    }

                    int end = lineEnd;

                    SpannableStringBuilder truncatedString = new SpannableStringBuilder();
                    // Cut from the plain string, so any spans already in the shown text are
                    // dropped.
                    truncatedString.append(new SpannableString(textView.getText().toString().substring(0, end)));
                    truncatedString.append(ellipsis);
                    textView.setText(truncatedString, TextView.BufferType.SPANNABLE);
                } else if (textView.getLineCount() < 2) {

                    textView.setText(fullText);
                } else {
                    textView.setText(fullText);
                }
            } catch (Exception e) {
            }
        });
    }

    // Method to populate the native ad view
    private void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        // The casts rely on the view types registered in bindAd. Any exception, including a failed
        // cast, skips every later step, setNativeAd included.
        try {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

            if (nativeAd.getBody() != null && adView.getBodyView() != null) {
                setTruncatedText((TextView) adView.getBodyView(), nativeAd.getBody());
            }

            NativeAd.Image icon = nativeAd.getIcon();
            // Media content is set only when the ad supplies some; otherwise the media view keeps
            // whatever it had.
            if (nativeAd.getMediaContent() != null) {
                adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
            }

            if (icon == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.GONE);
            } else {
                adView.getPriceView().setVisibility(View.GONE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }

            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.GONE);
            } else {
                adView.getStoreView().setVisibility(View.GONE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }

            // The Double rating passes through a string to become a float, so 4.5 becomes "4.5"
            // and then 4.5f.
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.GONE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(Float.parseFloat("" + nativeAd.getStarRating()));
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.GONE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // The ad is attached last, after every asset view holds its content.
            adView.setNativeAd(nativeAd);
        } catch (Exception ignored) {
        }
    }

    // Apply the ad to the template
    public void bindAd(ModelSD modelSD) {
        this.modelSD = modelSD;
        // A null model and a model without an AdMob ad both lead to the no-ad layout. This method
        // uses binding, so it must run after onCreateView.
        if (modelSD == null || modelSD.getAdMobAd() == null) {
            binding.adLayout.setVisibility(View.GONE);
            binding.noAdLayout.setVisibility(View.VISIBLE);
        }else {
            // populateAdView reads the asset views back through the NativeAdView getters, so
            // registering them here has to come first.
            binding.nativeAdView.setMediaView(binding.mediaView);

            binding.nativeAdView.setHeadlineView(binding.headlineText);
            binding.nativeAdView.setBodyView(binding.bodyText);
            binding.nativeAdView.setCallToActionView(binding.callToActionButton);
            binding.nativeAdView.setIconView(binding.iconImage);
            binding.nativeAdView.setPriceView(binding.priceText);
            binding.nativeAdView.setStarRatingView(binding.ratingBar);
            binding.nativeAdView.setStoreView(binding.storeText);
            binding.nativeAdView.setAdvertiserView(binding.advertiserText);

            NativeAd nativeAd = this.modelSD.getAdMobAd();

            binding.adLayout.setVisibility(View.VISIBLE);
            binding.noAdLayout.setVisibility(View.GONE);
            populateAdView(nativeAd, binding.nativeAdView);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_google_ad, container, false);
        context = getContext();

        binding.backButton.setOnClickListener(this::onBackClick);
        // bindAd handles a null modelSD itself, so a recreated fragment shows the no-ad layout
        // without a separate check.
        bindAd(modelSD);
        return binding.getRoot();
    }
}
