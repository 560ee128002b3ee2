/*
 * Holds references to a save-options panel with three scale choices, 1.5x, 2x and default. Each
 * choice has a button row, an icon, a size text and a label. There are also save, share and close
 * controls. A concrete subclass passes the fifteen views to the protected constructor, which
 * stores each unchanged in a public final field. Nothing is bound here; callers work with the
 * fields directly.
 */
package com.example.videomaster.binding;

import android.view.View;

public abstract class SettingsItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout btnSave1o5x;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout btnSave2x;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout btnSaveDefault;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout btnSave;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout btnShare;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgSave1o5x;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgSave2x;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgSaveDefault;
    /**
     * btnClose is typed as plain View rather than a widget class, so any view in the layout can be
     * passed for it.
     */
    @androidx.annotation.NonNull
    public final android.view.View btnClose;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSize1o5x;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSize2x;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSizeDefault;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLabel2x;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLabel1o5x;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLabelDefault;

    /**
     * Parameters are positional and grouped by type: five LinearLayouts, three ImageViews, one
     * View, then six TextViews. Within each group a swap still compiles.
     */
    protected SettingsItemBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout btnSave1o5x
            , android.widget.LinearLayout btnSave2x
            , android.widget.LinearLayout btnSaveDefault
            , android.widget.LinearLayout btnSave
            , android.widget.LinearLayout btnShare
            , android.widget.ImageView imgSave1o5x
            , android.widget.ImageView imgSave2x
            , android.widget.ImageView imgSaveDefault
            , android.view.View btnClose
            , android.widget.TextView tvSize1o5x
            , android.widget.TextView tvSize2x
            , android.widget.TextView tvSizeDefault
            , android.widget.TextView tvLabel2x
            , android.widget.TextView tvLabel1o5x
            , android.widget.TextView tvLabelDefault
    ) {
        // The base class is set up before any field is assigned, with localFieldCount passed
        // through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.btnSave1o5x = btnSave1o5x;
        this.btnSave2x = btnSave2x;
        this.btnSaveDefault = btnSaveDefault;
        this.btnSave = btnSave;
        this.btnShare = btnShare;
        this.imgSave1o5x = imgSave1o5x;
        this.imgSave2x = imgSave2x;
        this.imgSaveDefault = imgSaveDefault;
        this.btnClose = btnClose;
        this.tvSize1o5x = tvSize1o5x;
        this.tvSize2x = tvSize2x;
        this.tvSizeDefault = tvSizeDefault;
        this.tvLabel2x = tvLabel2x;
        this.tvLabel1o5x = tvLabel1o5x;
        this.tvLabelDefault = tvLabelDefault;
    }

}
