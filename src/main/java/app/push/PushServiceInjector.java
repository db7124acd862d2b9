/*
 * Sets a PushViewModel directly on a PushNotificationService's viewModel field, replacing any
 * earlier value.
 */
package app.push;

import com.misano.leannutri.services.fcm.pushnotification.PushNotificationService;

public abstract class PushServiceInjector {

    public static void injectPushViewModel(PushNotificationService pushNotificationService, PushViewModel pushViewModel) {
        pushNotificationService.viewModel = pushViewModel;
    }
}
