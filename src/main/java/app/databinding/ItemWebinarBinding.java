/*
 * Binds a webinar card to a WebinarItem: the banner image is loaded from getBannerImage through
 * AppBindings.loadImageWithFallback, textView shows getLiveNowDisplayText, and layout is visible
 * only when isLiveNow is true. setWebinarItem stores the item, sets bit 0x1 and requests a rebind;
 * executeBindings then reads all three values and updates all three views together. No observables
 * are registered, so changes inside the item appear only after setWebinarItem or invalidateAll.
 */
package app.databinding;

import android.view.View;

import app.binding.adapters.AppBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** Holds all the dynamic bindings */
public class ItemWebinarBinding extends WebinarItemBinding2 {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

  public static final android.util.SparseIntArray VIEW_IDS = null;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final androidx.appcompat.widget.AppCompatImageView bannerImage;
  // 0x1: video, 0x2: full rebind
  public long mDirtyFlags = -1L;

  public ItemWebinarBinding(
      androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Four views: root layout and banner image at indices 0 and 1 stay here, layout and textView
    // at 2 and 3 go to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
  }

  public ItemWebinarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 matches the empty switch in onFieldChange.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.layout.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.bannerImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.bannerImage.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 47 is accepted, the same id setWebinarItem announces.
    if (47 == variableId) {
      setWebinarItem((com.misano.leannutri.v3_1.infra.api.models.webinar.WebinarItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWebinarItem(com.misano.leannutri.v3_1.infra.api.models.webinar.WebinarItem Video) {
    this.webinarItem = Video;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.misano.leannutri.v3_1.infra.api.models.webinar.WebinarItem video = webinarItem;
    int videoIsLiveNowVisibility = 0;
    java.lang.String videoGetBannerImage = null;
    java.lang.String videoGetLiveNowDisplayText = null;
    java.lang.Boolean videoIsLiveNow = null;

      // Mask 0x3 is the item bit or full rebind; either one refreshes every view.
      if ((dirtyFlags & 0x3L) != 0) {
          if ((video) != (null)) {
                // read video.isLiveNow()
                videoIsLiveNow = video.isLiveNow();
                // read video.getBannerImage()
                videoGetBannerImage = video.getBannerImage();
                // read video.getLiveNowDisplayText()
                videoGetLiveNowDisplayText = video.getLiveNowDisplayText();
          }
          // read video.isLiveNow() ? View.VISIBLE : View.GONE
          boolean liveNow = androidx.databinding.ViewDataBinding.safeUnbox(videoIsLiveNow);
          if((dirtyFlags & 0x3L) != 0) {
              dirtyFlags |= liveNow ? 0x8L : 0x4L;
          }
          // The visibility local starts at 0, which is View.VISIBLE, so only a false or null
          // isLiveNow changes it, to GONE. A null item gives false here, plus a null banner and
          // null text.
          if (!liveNow) {
              videoIsLiveNowVisibility = android.view.View.GONE;
          }
      }
    if ((dirtyFlags & 0x3L) != 0) {
      this.layout.setVisibility(videoIsLiveNowVisibility);
      // Receives null as the image string when no item is set.
      AppBindings.loadImageWithFallback(this.bannerImage, videoGetBannerImage);
      TextViewBindingAdapter.setText(this.textView, videoGetLiveNowDisplayText);
    }
  }
}
