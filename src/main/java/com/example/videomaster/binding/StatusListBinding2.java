/*
 * Binds a home list screen layout to the HomeFragmentBinding fields. Two of its parts,
 * layout_no_internet and layout_connection_problem, are included layouts with their own child
 * bindings. The public constructor has mapBindings fill a 24-slot array from the root, using both
 * the include table and the id map. The private constructor casts every slot into the superclass,
 * registers the two child bindings, tags the root and requests a first bind. executeBindings,
 * hasPendingBindings and invalidateAll each act on this binding's flag and then on both children,
 * so pending work in either child keeps the whole screen pending.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.airbnb.lottie.LottieAnimationView;

public class StatusListBinding2 extends HomeFragmentBinding {

  /**
   * Tells mapBindings which layouts are included inside the view at slot 0 and where their
   * bindings go: layout_no_internet fills slot 1 and layout_connection_problem fills slot 2. The
   * 24 matches the array size used in the public constructor.
   */
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewIdMap;

  static {
    includes = new ViewDataBinding.IncludedLayouts(24);
    includes.setIncludes(0
        , new String[] {"layout_no_internet", "layout_connection_problem"}
        , new int[] {1, 2}
        , new int[] {R.layout.layout_no_internet, R.layout.layout_connection_problem});
    // Ids fill slots 3 to 23, after the two include slots. A new id needs a new slot, which means
    // raising both the IncludedLayouts size and the mapBindings size beyond 24.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.status_bar, 3);
    viewIdMap.put(R.id.toolbar, 4);
    viewIdMap.put(R.id.iv_nav_button, 5);
    viewIdMap.put(R.id.llSearch, 6);
    viewIdMap.put(R.id.watermark, 7);
    viewIdMap.put(R.id.ltStatusSaver, 8);
    viewIdMap.put(R.id.swipe_video_list, 9);
    viewIdMap.put(R.id.rv_video_list, 10);
    viewIdMap.put(R.id.progress_video_list, 11);
    viewIdMap.put(R.id.pb_load_more, 12);
    viewIdMap.put(R.id.fab_sort, 13);
    viewIdMap.put(R.id.fab, 14);
    viewIdMap.put(R.id.layout_try_more, 15);
    viewIdMap.put(R.id.tv_retry_more, 16);
    viewIdMap.put(R.id.llAppUpdate, 17);
    viewIdMap.put(R.id.tvRestart, 18);
    viewIdMap.put(R.id.separator, 19);
    viewIdMap.put(R.id.layout_ad, 20);
    viewIdMap.put(R.id.adZone, 21);
    viewIdMap.put(R.id.nativeTemplate, 22);
    viewIdMap.put(R.id.banner_container, 23);
  }

  /**
   * Starts at -1, which is nonzero, so the binding reports pending work before the first
   * executeBindings.
   */
  private  long dirtyFlags = -1;
  public StatusListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includes, viewIdMap));
  }
  private StatusListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count here is 2 rather than 0. The include slots hold child bindings, not
    // views: bindings[2] is cast to CardBaseBinding and bindings[1] to CardTextBinding, so each
    // included layout must produce the matching binding class or the cast throws.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[23]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[20]
        , (CardBaseBinding) bindings[2]
        , (CardTextBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[6]
        , (LottieAnimationView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.example.videomaster.nativeAdTemplates.TemplateView) bindings[22]
        , (android.widget.ProgressBar) bindings[12]
        , (android.widget.ProgressBar) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.view.View) bindings[19]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[16]
        , (pl.droidsonroids.gif.GifImageView) bindings[7]
        );
    // Registers each child with this binding so the child's rebind requests are routed through
    // this parent.
    setContainedBinding(this.layoutNoInternet);
    setContainedBinding(this.layoutServerError);
    // Clears the tag on contentLayout before setRootTag records this binding on root.
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Clears this binding's flag first, then runs pending work on each child in the same pass. The
   * server-error child runs before the no-internet child.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(layoutServerError);
    executeBindingsOn(layoutNoInternet);
  }
  /**
   * Checks this binding's own flag, then each child's. For example, after executeBindings the own
   * flag is 0, but if layoutNoInternet has been invalidated since, this still returns true.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (layoutServerError.hasPendingBindings()) {
      return true;
    }
    if (layoutNoInternet.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  /**
   * Sets this binding's flag to 4, a nonzero value, and invalidates both children. It then
   * requests a single rebind, so the next pass executes all three bindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 4;
    }
    layoutServerError.invalidateAll();
    layoutNoInternet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
