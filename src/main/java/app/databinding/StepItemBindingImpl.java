/*
 * Shows one StepData as a title, a subtitle and an icon loaded through AppBindings.loadImageFade.
 * Data enters only through bindStepData, which stores it, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll uses bit 0x2. executeBindings takes and clears the flags under the lock
 * and rewrites all three views when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.AppBindings;

import com.misano.leannutri.v3_1.infra.api.models.wallet.StepData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One step of the wallet's "how it works" sheet (gamification_step_item): its icon, title and
 * subtitle. It observes no fields, so only bindStepData or a full rebind marks it dirty.
 */
public class StepItemBindingImpl extends StepItemBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
  public static final SparseIntArray SPARSE_INCLUDES = null;
  public long dirtyFlags = -1L;

  public StepItemBindingImpl(DataBindingComponent component, View root) {
    // Four views: slot 0 is the root container, then the icon, the title and the subtitle.
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, INCLUDES, SPARSE_INCLUDES));
  }

  public StepItemBindingImpl(DataBindingComponent component, View root, Object[] views) {
    // The root container comes from slot 0 but is the second argument; the icon, title and
    // subtitle come from slots 1 to 3.
    super(component, root, 0, (AppCompatImageView) views[1], (ConstraintLayout) views[0],
        (AppCompatTextView) views[2], (AppCompatTextView) views[3]);
    this.icon.setTag(null);
    this.container.setTag(null);
    this.titleText.setTag(null);
    this.descriptionText.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, dropping a pending 0x1, which is harmless since the 0x3 mask in
      // executeBindings covers both bits.
      this.dirtyFlags = 2L;
    }
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts no variable id, so a StepData must be given through bindStepData.
    return false;
  }

  @Override
  public void bindStepData(StepData stepData) {
    this.mStepData = stepData;
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    StepData stepData = this.mStepData;
    // For example, after invalidateAll the flags are 2, and 2 & 3 is nonzero; a null stepData then
    // writes null into both texts and passes null to loadImageFade.
    if ((dirtyFlags & 3L) != 0L) {
      TextViewBindingAdapter.setText(this.titleText, stepData != null ? stepData.getTitle() : null);
      TextViewBindingAdapter.setText(this.descriptionText, stepData != null ? stepData.getSub_title() : null);
      AppBindings.loadImageFade(this.icon, stepData != null ? stepData.getIcon() : null);
    }
  }
}
