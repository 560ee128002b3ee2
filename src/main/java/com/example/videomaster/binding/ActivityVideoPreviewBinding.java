/*
 * Binds a screen layout whose root holds a frame with two included sub-layouts and 25 id-mapped
 * views, passing every view to the superclass constructor by slot index. The static tables tell
 * mapBindings which slot each view and include fills. The constructor then links the two included
 * bindings as children, so invalidating, checking or executing this binding also reaches them. No
 * expressions are evaluated here: executeBindings only clears a lock-guarded dirty-flag word and
 * flushes the children.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.nativeAdTemplates.TemplateView;
import com.google.android.exoplayer2.ui.PlayerView;

import pl.droidsonroids.gif.GifImageView;

public class ActivityVideoPreviewBinding extends ExoPlayerLayoutBinding {
  /**
   * Describes which views contain include tags. It is sized 29 to match the slot array built in
   * the public constructor.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(29);
    // The frame at slot 1 holds both includes: the preview-controls binding lands in slot 2 and
    // the export-video binding in slot 3.
    includedLayouts.setIncludes(1, 
        new String[] {"layout_preview_controls", "layout_export_video"},
        new int[] {2, 3},
        new int[] {R.layout.layout_preview_controls,
        R.layout.layout_export_video});
    // Slot 0 is the root and slots 1 to 3 are taken by the frame and the includes, so these ids
    // run from 4 to 28, giving 29 slots in all.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.toolbar, 4);
    viewIdMap.put(R.id.ib_back, 5);
    viewIdMap.put(R.id.layout_change_music, 6);
    viewIdMap.put(R.id.toolbar_title, 7);
    viewIdMap.put(R.id.iv_watermark, 8);
    viewIdMap.put(R.id.rel_doted_top, 9);
    viewIdMap.put(R.id.watermark_top, 10);
    viewIdMap.put(R.id.iv_close_top, 11);
    viewIdMap.put(R.id.cv_export_video, 12);
    viewIdMap.put(R.id.clPreview, 13);
    viewIdMap.put(R.id.cv_view, 14);
    viewIdMap.put(R.id.exo_player_video_detail, 15);
    viewIdMap.put(R.id.progressBar_exoplayer, 16);
    viewIdMap.put(R.id.view_main, 17);
    viewIdMap.put(R.id.exo_thumb, 18);
    viewIdMap.put(R.id.remove, 19);
    viewIdMap.put(R.id.rel_doted, 20);
    viewIdMap.put(R.id.watermark, 21);
    viewIdMap.put(R.id.iv_close, 22);
    viewIdMap.put(R.id.rv_image_list, 23);
    viewIdMap.put(R.id.separator, 24);
    viewIdMap.put(R.id.layout_ad, 25);
    viewIdMap.put(R.id.adZone, 26);
    viewIdMap.put(R.id.nativeTemplate, 27);
    viewIdMap.put(R.id.banner_container, 28);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final FrameLayout overlayContainer;

  /**
   * Starting at -1 marks every bit dirty until the constructor's invalidateAll narrows it to bit 2
   * (0x4), the rebind-everything flag.
   */
  private long dirtyFlags = -1L;

  public ActivityVideoPreviewBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and returns 29 views and include bindings, indexed
    // as the static tables say.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includedLayouts, viewIdMap));
  }

  private ActivityVideoPreviewBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to the type the superclass expects. For example, slot 15, found by
    // R.id.exo_player_video_detail, must be a PlayerView, and a layout change that alters a view's
    // class makes this throw ClassCastException.
    super(bindingComponent, root, 2, (LinearLayout) bindings[26], (LinearLayout) bindings[28],
        (ConstraintLayout) bindings[13], (CardView) bindings[12], (CardView) bindings[14],
        (PlayerView) bindings[15], (ImageView) bindings[18], (ImageView) bindings[5],
        (ImageView) bindings[22], (ImageView) bindings[11], (RelativeLayout) bindings[8],
        (RelativeLayout) bindings[25], (LinearLayout) bindings[6],
        (ExportProgressBaseBinding) bindings[3], (TemplateView) bindings[27],
        (LinearContainerBinding) bindings[2], (ProgressBar) bindings[16],
        (RelativeLayout) bindings[20], (RelativeLayout) bindings[9],
        (RelativeLayout) bindings[19], (RecyclerView) bindings[23], (View) bindings[24],
        (Toolbar) bindings[4], (TextView) bindings[7], (View) bindings[17],
        (GifImageView) bindings[21], (GifImageView) bindings[10]);
    // Registering the include as a contained binding routes its rebind requests through this
    // parent. It must come after super, which assigns the field.
    setContainedBinding(layoutProgress);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view.
    this.rootLayout.setTag(null);
    this.overlayContainer = (FrameLayout) bindings[1];
    this.overlayContainer.setTag(null);
    setContainedBinding(layoutPlay);
    // Tags the root so the binding can be found again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps flag writes here consistent with the reads in hasPendingBindings when they
    // run on different threads.
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    // Children are invalidated too, so a full rebind also refreshes both included layouts.
    layoutPlay.invalidateAll();
    layoutProgress.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding counts as pending here.
    if (layoutPlay.hasPendingBindings()) {
      return true;
    }
    if (layoutProgress.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the children run, so an invalidateAll arriving meanwhile is kept
      // for the next pass.
      this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(layoutPlay);
    ViewDataBinding.executeBindingsOn(layoutProgress);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
