/*
 * Data-binding holder for the item_popup_window layout that carries a StepsIndicatorData and a
 * current step number. The steps data is assigned through an abstract setter that a subclass
 * implements. The current step is stored here and followed by a rebind request, and both values
 * are read back through getters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.native_trail.StepsIndicatorData;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps no view references. mStepsData and mCurrentStep are the only state and stay null until set.
 */
public abstract class StepsIndicatorBinding extends ViewDataBinding {
   public StepsIndicatorData mStepsData;
   /**
    * Boxed Integer, so code that unboxes it before setCurrentStep has assigned a value throws
    * NullPointerException.
    */
   public Integer mCurrentStep;

   public StepsIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }

   public abstract void setStepsData(StepsIndicatorData stepsData);

   public StepsIndicatorData getStepsData() {
       return mStepsData;
   }

   /**
    * Accepts null and any integer; no range check against the steps data is made before the rebind
    * is requested.
    */
   public void setCurrentStep(Integer currentStep) {
       mCurrentStep = currentStep;
       requestRebind();
   }

   public Integer getCurrentStep() {
       return mCurrentStep;
   }

   /**
    * DataBindingUtil.getDefaultComponent() runs only on this three-argument path, and the component passed on is null.
    */
   public static StepsIndicatorBinding inflate(LayoutInflater inflater,
         ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   public static StepsIndicatorBinding inflate(LayoutInflater inflater,
         ViewGroup root, boolean attachToRoot, Object component) {
      return (StepsIndicatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_popup_window, root, attachToRoot, component);
   }
}
