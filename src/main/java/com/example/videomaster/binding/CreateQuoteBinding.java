/*
 * Concrete binding for the create-quote layout. mapBindings walks the inflated tree once and fills
 * a 39-slot array, guided by the two include entries and 35 id entries set up in the static block.
 * The private constructor casts each slot to the type the base expects. The layout declares no
 * variables, so a binding pass only clears a dirty flag and forwards execution and invalidation to
 * the two included bindings.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class CreateQuoteBinding extends CreateQuoteLayoutBinding {
  
    /**
     * Describes the layout's two include tags, so mapBindings turns those slots into nested
     * bindings instead of plain views.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
   
    /**
     * Maps each view id to its slot. Slots 0 to 3 are absent because they are reached through the
     * root and the include entries.
     */
    private static final SparseIntArray viewsWithIds;

   
    /**
     * -1 sets every bit, so the binding stays pending until executeBindings() first runs.
     */
    private long dirtyFlags = -1L;
   
    /**
     * Outermost RelativeLayout from slot 0. It is kept here because no constructor argument of the
     * base receives it.
     */
    private final RelativeLayout rootLayout3;

    static
    {
        // 39 is the size of the bindings array and must equal the count passed to mapBindings
        // below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(39);
        // Inside the root at slot 0, the toolbar_create_quote include goes to slot 3, so
        // bindings[3] holds a NativeAdStubBinding.
        includedLayouts.setIncludes
                (0, new String[] {"toolbar_create_quote"}, new int[] {3},
                        new int[] { R.layout.toolbar_create_quote});
        // Inside the view at slot 1, layout_try_again goes to slot 2, which is why bindings[2] is
        // cast to CardDialogBinding.
        includedLayouts.setIncludes
                (1, new String[] {"layout_try_again"}, new int[] {2},
                        new int[] { R.layout.layout_try_again});
        // Slots 4 to 38 are used without gaps. Adding a view means using slot 39 and raising both
        // 39 counts.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.touchable_frame_create_quote, 4);
        viewsWithIds.put(R.id.frame_create_quote, 5);
        viewsWithIds.put(R.id.iv_create_quote, 6);
        viewsWithIds.put(R.id.quote_tint_view, 7);
        viewsWithIds.put(R.id.line_horz, 8);
        viewsWithIds.put(R.id.line_vertical, 9);
        viewsWithIds.put(R.id.ll_add_water_mark, 10);
        viewsWithIds.put(R.id.tv_add_water_mark, 11);
        viewsWithIds.put(R.id.ll_quote_frame, 12);
        viewsWithIds.put(R.id.tv_create_quote_text, 13);
        viewsWithIds.put(R.id.tv_quotes_watermark, 14);
        viewsWithIds.put(R.id.ll_loading, 15);
        viewsWithIds.put(R.id.rv_sample_images, 16);
        viewsWithIds.put(R.id.ll_edit_quote, 17);
        viewsWithIds.put(R.id.iv_edit_quote, 18);
        viewsWithIds.put(R.id.ll_gallery_image, 19);
        viewsWithIds.put(R.id.iv_gallery_image, 20);
        viewsWithIds.put(R.id.ll_font_style, 21);
        viewsWithIds.put(R.id.ll_font_family, 22);
        viewsWithIds.put(R.id.ll_text_colors, 23);
        viewsWithIds.put(R.id.ll_font_stroke, 24);
        viewsWithIds.put(R.id.ll_font_rotation, 25);
        viewsWithIds.put(R.id.ll_quote_shadow, 26);
        viewsWithIds.put(R.id.ll_filters, 27);
        viewsWithIds.put(R.id.ll_quote_tint, 28);
        viewsWithIds.put(R.id.rl_add_wm_options, 29);
        viewsWithIds.put(R.id.ll_edit_wm, 30);
        viewsWithIds.put(R.id.iv_edit_wm, 31);
        viewsWithIds.put(R.id.ll_wm_size, 32);
        viewsWithIds.put(R.id.ll_wm_fonts, 33);
        viewsWithIds.put(R.id.ll_wm_colors, 34);
        viewsWithIds.put(R.id.iv_wm_color, 35);
        viewsWithIds.put(R.id.ll_wm_shadow, 36);
        viewsWithIds.put(R.id.ll_wm_rotation, 37);
        viewsWithIds.put(R.id.ll_wm_opacity, 38);
    }


  
    public CreateQuoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Each entry of the returned array is a View, a nested binding for an include, or null if
        // nothing in the tree matched that slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, includedLayouts, viewsWithIds));
    }

    private CreateQuoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast that does not match what the layout puts at a slot throws ClassCastException
        // while the binding is built. The 2 is the local field count given to ViewDataBinding.
        super(bindingComponent, root, 2
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.RelativeLayout) bindings[1]
                , (CardDialogBinding) bindings[2]
                , (com.example.videomaster.createquote.utils.DividerView) bindings[8]
                , (com.example.videomaster.createquote.utils.DividerView) bindings[9]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[32]
                , (android.view.View) bindings[7]
                , (android.widget.RelativeLayout) bindings[29]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (NativeAdStubBinding) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (com.example.videomaster.createquote.utils.OpacityTextView) bindings[11]
                , (com.example.videomaster.createquote.utils.OpacityTextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                );
        this.toolsLayout.setTag(null);
        // Marks each included binding as contained by this one, so its rebind requests go through
        // this binding.
        setContainedBinding(toolbarBinding);
        this.rootLayout3 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setContainedBinding(nativeAdBinding);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Runs after the field initializer, so dirtyFlags ends as 4, not -1, and a first pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the included bindings run, so an invalidateAll arriving
        // meanwhile sets it again and is not lost.
        synchronized(this) {
                dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
        ViewDataBinding.executeBindingsOn(nativeAdBinding);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, even when this binding's own flag
        // is zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (nativeAdBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is binary 100. Only nonzero matters to hasPendingBindings, and executeBindings() clears the
                // whole value.
                dirtyFlags = 4;
        }
        toolbarBinding.invalidateAll();
        nativeAdBinding.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }
}
