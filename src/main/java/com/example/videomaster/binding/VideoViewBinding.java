/*
 * Abstract binding base that holds 26 references for a layout built around an ExoPlayer
 * PlayerView: a native ad TemplateView, image icons, a toolbar, a progress bar, several
 * containers, and two nested bindings for included layouts. The constructor hands the binding data
 * to ViewDataBinding and stores every argument in a final field of the same name.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.videomaster.nativeAdTemplates.TemplateView;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoViewBinding extends ViewDataBinding {
    public final LinearLayout firstLayout;
   
    public final LinearLayout secondLayout;
   
    public final LinearLayout thirdLayout;
  
    public final ConstraintLayout constraintRoot;
    
    public final ImageView thumbnailView;
    
    public final CardView videoCard;
   
    public final PlayerView playerView;
   
    public final ImageView shareIcon;
    
    public final ImageView deleteIcon;
   
    public final ImageView editIcon;
    
    public final ImageView playIcon;
   
    /**
     * separatorView and adZoneLayout are typed ImageView here, so only ImageView instances can be
     * passed for them.
     */
    public final ImageView separatorView;
    
    public final ImageView adZoneLayout;
    
    public final ImageView backIcon;
   
    public final TextView titleText;
   
    public final RelativeLayout aspectLayout;
    
    /**
     * toolbarInclude and retryInclude hold bindings of included layouts, not views. Their views
     * are reached through those bindings.
     */
    public final ExportProgressBaseBinding toolbarInclude;
    
    public final TemplateView templateView;
    
    public final LinearContainerBinding retryInclude;
    
    public final ProgressBar progressBar;
   
    public final View dividerView;
    
    public final Toolbar toolbar;
  
    /**
     * statusBarView, like dividerView, is a plain View and accepts any view type.
     */
    public final View statusBarView;
    /**
     * The three banner fields are LinearLayouts written with the full class name, which is the
     * same class as the imported LinearLayout.
     */
    public final android.widget.LinearLayout bannerAdArea;
    public final android.widget.LinearLayout bannerContainer;
    public final android.widget.LinearLayout fbBannerContainer;

   
    /**
     * Eight ImageView parameters, counting thumbnailView, and six LinearLayout parameters share
     * types. A swapped pair compiles and binds the wrong view, so arguments must follow exactly
     * this order.
     */
    protected VideoViewBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, ConstraintLayout constraintRoot, ImageView thumbnailView, CardView videoCard, PlayerView playerView, ImageView shareIcon, ImageView deleteIcon, ImageView editIcon, ImageView playIcon, ImageView separatorView, ImageView adZoneLayout, ImageView backIcon, TextView titleText, RelativeLayout aspectLayout, ExportProgressBaseBinding toolbarInclude, TemplateView templateView, LinearContainerBinding retryInclude, ProgressBar progressBar, View dividerView, Toolbar toolbar, View statusBarView, android.widget.LinearLayout bannerAdArea, android.widget.LinearLayout bannerContainer, android.widget.LinearLayout fbBannerContainer) {
        super(bindingComponent, root, localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.constraintRoot = constraintRoot;
        this.thumbnailView = thumbnailView;
        this.videoCard = videoCard;
        this.playerView = playerView;
        this.shareIcon = shareIcon;
        this.deleteIcon = deleteIcon;
        this.editIcon = editIcon;
        this.playIcon = playIcon;
        this.separatorView = separatorView;
        this.adZoneLayout = adZoneLayout;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.aspectLayout = aspectLayout;
        this.toolbarInclude = toolbarInclude;
        this.templateView = templateView;
        this.retryInclude = retryInclude;
        this.progressBar = progressBar;
        this.dividerView = dividerView;
        this.toolbar = toolbar;
        this.statusBarView = statusBarView;
        this.bannerAdArea = bannerAdArea;
        this.bannerContainer = bannerContainer;
        this.fbBannerContainer = fbBannerContainer;
    }
}
