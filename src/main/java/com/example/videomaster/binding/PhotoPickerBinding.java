/*
 * Binds the photo picker layout. Nineteen view IDs map to slots 1 to 19 of the array from
 * ViewDataBinding.mapBindings, and slot 0 is the root LinearLayout. The private constructor casts
 * slots into the parent constructor's arguments in the order that constructor takes them. No
 * variables or observables are bound, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear a pending-rebind flag.
 */
package com.example.videomaster.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import buzo.particle.ly.mbit.video.status.maker.R;

public class PhotoPickerBinding extends HomeActivityBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Slots group the views: toolbar items 1 to 6, the photo list with its loader, fab and
        // selection 7 to 12, the album list and separator 13 to 15, and ad views 16 to 19.
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.iv_back, 2);
        viewIds.put(R.id.btn_album, 3);
        viewIds.put(R.id.tv_title, 4);
        viewIds.put(R.id.iv_arrow, 5);
        viewIds.put(R.id.cv_done, 6);
        viewIds.put(R.id.layout_images, 7);
        viewIds.put(R.id.rv_photos, 8);
        viewIds.put(R.id.pb_loading, 9);
        viewIds.put(R.id.fab, 10);
        viewIds.put(R.id.tv_selection, 11);
        viewIds.put(R.id.rv_selected_photos, 12);
        viewIds.put(R.id.layout_albums, 13);
        viewIds.put(R.id.rv_albums, 14);
        viewIds.put(R.id.separator, 15);
        viewIds.put(R.id.layout_ad, 16);
        viewIds.put(R.id.adZone, 17);
        viewIds.put(R.id.nativeTemplate, 18);
        viewIds.put(R.id.banner_container, 19);
    }

    // views
    private final android.widget.LinearLayout llRoot;

    private long dirtyFlags = -1L;
    public PhotoPickerBinding(DataBindingComponent bindingComponent, View root) {
        // 20 is one root slot plus the nineteen mapped IDs; adding a view needs a bigger count
        // here, a put above and an argument below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES, viewIds));
    }
    private PhotoPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example, adZone (17)
        // and banner_container (19) come first, and the toolbar (1) comes near the end.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[7]
                , (com.example.videomaster.nativeAdTemplates.TemplateView) bindings[18]
                , (android.widget.ProgressBar) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.view.View) bindings[15]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
        );
        // The root is kept only in this private field; its tag is cleared before setRootTag
        // records this binding on root.
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
