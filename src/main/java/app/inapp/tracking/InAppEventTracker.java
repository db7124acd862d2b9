/*
 * Sends analytics events for four in-app campaign moments: shown, clicked, dismissed and
 * auto-dismissed. Each method builds a fresh PropertiesBuilder and fills in the campaign id,
 * version and name through ImageLoaderUtils.addCampaignAttributes. It then adds any event-specific
 * attribute and dispatches through AnalyticsHelper.EventDispatcher, tagged with the app id from
 * the SDK instance's config. The shown and auto-dismiss events call disableDefaults, while the
 * click and dismiss events keep whatever defaults the builder adds.
 */
package app.inapp.tracking;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import analytics.AnalyticsHelper;

import app.analytics2.PropertiesBuilder;

import campaign.InAppCampaign;

import inapp.InAppConfigMeta;

import moengage.SdkInstance;

/**
 * Handles tracking for MoE in-app message events.
 */
public abstract class InAppEventTracker {

    public static void trackShown(@NonNull final Context context, @NonNull SdkInstance sdkInstance, @NonNull InAppCampaign data) {

        PropertiesBuilder propertiesBuilder = new PropertiesBuilder();

        ImageLoaderUtils.addCampaignAttributes(propertiesBuilder, data.getCampaignId(), data.getCampaignVersion(), data.getCampaignName());
        // Unlike trackClick and trackDismiss, default properties are turned off for this event.
        propertiesBuilder.disableDefaults();

        AnalyticsHelper.EventDispatcher.trackEvent(context, "MOE_IN_APP_SHOWN", propertiesBuilder, sdkInstance.getConfig().getAppId());

    }

    public static void trackClick(@NonNull final Context context, @NonNull SdkInstance sdkInstance, @NonNull InAppCampaign data, @Nullable Object widgetId) {

        PropertiesBuilder propertiesBuilder = new PropertiesBuilder();
        ImageLoaderUtils.addCampaignAttributes(propertiesBuilder, data.getCampaignId(), data.getCampaignVersion(), data.getCampaignName());
        // Only a positive Integer or a non-blank String is sent as widget_id; null, 0, -5, a Long,
        // or a string of spaces leaves the attribute out.
        if ((widgetId instanceof Integer && ((int) widgetId) > 0) || (widgetId instanceof String && !((String) widgetId).isBlank())) {
            propertiesBuilder.addAttribute2("widget_id", widgetId);
        }
        AnalyticsHelper.EventDispatcher.trackEvent(context, "MOE_IN_APP_CLICKED", propertiesBuilder, sdkInstance.getConfig().getAppId());
    }

    public static void trackDismiss(@NonNull final Context context, @NonNull SdkInstance sdkInstance,
                                    @NonNull InAppCampaign data) {

        PropertiesBuilder propertiesBuilder = new PropertiesBuilder();
        ImageLoaderUtils.addCampaignAttributes(propertiesBuilder, data.getCampaignId(), data.getCampaignVersion(), data.getCampaignName());

        AnalyticsHelper.EventDispatcher.trackEvent(context, "MOE_IN_APP_DISMISSED", propertiesBuilder, sdkInstance.getConfig().getAppId());

    }

    /**
     * Takes campaign details from InAppConfigMeta rather than InAppCampaign, and records
     * dismissReason under source.
     */
    public static void trackAutoDismiss(@NonNull final Context context, @NonNull SdkInstance sdkInstance,
                                   @NonNull InAppConfigMeta inAppConfigMeta, @NonNull String dismissReason) {

        PropertiesBuilder propertiesBuilder = new PropertiesBuilder();
        ImageLoaderUtils.addCampaignAttributes(propertiesBuilder, inAppConfigMeta.getCampaignId(), inAppConfigMeta.getCampaignVersion(), inAppConfigMeta.getCampaignName());
        propertiesBuilder.addAttribute2("source", dismissReason);
        propertiesBuilder.disableDefaults();

        AnalyticsHelper.EventDispatcher.trackEvent(context, "MOE_IN_APP_AUTO_DISMISS", propertiesBuilder, sdkInstance.getConfig().getAppId());

    }
}
