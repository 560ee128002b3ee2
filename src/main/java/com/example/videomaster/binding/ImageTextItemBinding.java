package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds an icon, a container and two text lines for a list row.
 */
public abstract class ImageTextItemBinding extends ViewDataBinding {

    public final ImageView ivIcon;
    public final LinearLayout llContainer;
    public final TextView tvTitle;
    public final TextView tvSubtitle;

    /**
     * tvTitle and tvSubtitle share a type, so passing them in the wrong order compiles but swaps
     * the two texts.
     */
    protected ImageTextItemBinding(Object bindingComponent, View root, int localFieldCount,
                                   ImageView ivIcon,
                                   LinearLayout llContainer,
                                   TextView tvTitle,
                                   TextView tvSubtitle) {
        // localFieldCount is the observable-field slot count.
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.llContainer = llContainer;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

}
