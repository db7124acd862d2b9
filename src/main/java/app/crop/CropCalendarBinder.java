/*
 * Static helper that injects a ViewModelFactory by writing it straight into the landing fragment's
 * public viewModelFactory field.
 */
package app.crop;

import com.misano.leannutri.v3_1.ui.native_trial.crop_calendar.landing.CropCalendarLandingFragment;

import di.viewmodel.ViewModelFactory;

public abstract class CropCalendarBinder {
    public static void setCallback(CropCalendarLandingFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
