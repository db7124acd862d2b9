/*
 * Bridges calls from an integration partner into an SDK instance looked up by app id. Each public
 * method resolves the instance through InstanceManager. When no instance exists it logs and
 * returns; otherwise it runs its work inside a try that logs any Throwable instead of propagating
 * it. For the SEGMENT partner, event and user attribute tracking are queued as AsyncJobs on the
 * instance's task handler, and these later call the static trackSegment helpers, which hand the
 * data to a new SegmentTracker along with the helper's stored context. The companion's
 * addIntegrationMeta stores a meta entry only when no equal name and value pair is already
 * present.
 */
package integration;

import segment.SegmentTracker;

import kotlin.collections.CollectionsKt;

import logger.InAppLogger;
import logger.JsonSerializer;

import data.NamedValue;

import core.async.AsyncJob;

import sdk.InstanceManager;
import sdk.SdkController;

import kotlin.text.StringsKt;

import model.IntegrationMeta;
import moengage.SdkInstance;

import utils.SdkUtils;

import config.IntegrationPartner;

import events.EventDispatcher;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * This class provides helper methods required by integration partners.
 */
public final class IntegrationHelper {

    /**
     * Shared instance through which addIntegrationMeta is reached; that method needs only an app
     * id, not a context or partner.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Context used for push registration, the user handler, EventDispatcher and SegmentTracker;
     * initialize registers push with this context rather than its Application argument.
     */
    public final Context context;
    /**
     * Gates the tracking calls: trackEvent and trackUserAttribute act only when this is SEGMENT,
     * while setPartnerUserId reads the partner from the instance config instead of this field.
     */
    public final IntegrationPartner partner;

    public IntegrationHelper(Context context, IntegrationPartner partner) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(partner, "partner");
        this.context = context;
        this.partner = partner;
    }

    /**
     * Runs component initialization with the Application, then registers push only if
     * SdkUtils.isEnabled holds for the instance, passing the app id read back from the instance's
     * config. Both steps share one try, so a throw from initialize skips push registration and is
     * only logged.
     */
    public final void initialize(String appId, Application application) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(application, "application");
        InAppLogger.Companion.log(InAppLogger.logger, 0, null, null, () -> {
            return "Core_MoEIntegrationHelper initialize() : App-Id: " + appId;
        }, 7, null);
        SdkInstance instance = InstanceManager.companion.getInstance(appId);
        if (instance == null) {
            InAppLogger.Companion.log(InAppLogger.logger, 1, null, null, () -> {
                return "Core_MoEIntegrationHelper initialize(): Instance not initialised.";
            }, 6, null);
            return;
        }
        try {
            SdkController.INSTANCE.getComponent(instance).initialize(application);
            if (SdkUtils.isEnabled(instance)) {
                SdkController.INSTANCE.getComponent(instance).registerPush(this.context, instance.getAppConfig().getAppId());
            }
        } catch (Throwable th) {
            InAppLogger.Companion.log(InAppLogger.logger, 1, th, null, () -> {
                return "Core_MoEIntegrationHelper initialize() : ";
            }, 4, null);
        }
    }

    /**
     * Returns once the job is queued; the tracker runs later on the task handler, and the lambda
     * captures the same eventAttributes reference that was passed in.
     */
    public final void trackEvent(final String eventName, final JSONObject eventAttributes, String appId) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(eventAttributes, "eventAttributes");
        Intrinsics.checkNotNullParameter(appId, "appId");
        final SdkInstance instance = InstanceManager.companion.getInstance(appId);
        if (instance == null) {
            InAppLogger.Companion.log(InAppLogger.logger, 1, null, null, () -> {
                return "Core_MoEIntegrationHelper trackEvent(): Instance not initialised.";
            }, 6, null);
            return;
        }
        try {
            InAppLogger.log(instance.logger, 0, null, null, () -> {
                return "Core_MoEIntegrationHelper trackEvent() : Event Name: " + eventName;
            }, 7, null);
            InAppLogger.log(instance.logger, 0, null, null, () -> {
                return "Core_MoEIntegrationHelper trackEvent() : Attributes: " + eventAttributes;
            }, 7, null);
            // isBlank counts both "" and whitespace such as "   " as blank, so such events are
            // logged and dropped before any job is queued.
            if (StringsKt.isBlank(eventName)) {
                InAppLogger.log(instance.logger, 2, null, null, () -> {
                    return "Core_MoEIntegrationHelper trackEvent() : Event name cannot be empty";
                }, 6, null);
                return;
            }
            // For any partner other than SEGMENT, the event is checked and logged but never
            // tracked.
            if (this.partner == IntegrationPartner.SEGMENT) {
                // Only the submission sits inside this try; an exception thrown while the job
                // later runs is not caught by this method.
                instance.getTaskHandler().submit(new AsyncJob("TRACK_EVENT_SEGMENT", false, () -> {
                    trackSegmentEvent(this, eventName, eventAttributes, instance);
                }));
            }
        } catch (Throwable th) {
            InAppLogger.log(instance.logger, 1, th, null, () -> {
                return "Core_MoEIntegrationHelper trackEvent() : ";
            }, 4, null);
        }
    }

    /**
     * Unlike trackEvent, attributes may be null; a null map or a non-SEGMENT partner makes this a
     * silent no-op after the instance lookup.
     */
    public final void trackUserAttribute(final Map<String, ? extends Object> attributes, String appId) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        final SdkInstance instance = InstanceManager.companion.getInstance(appId);
        if (instance == null) {
            InAppLogger.Companion.log(InAppLogger.logger, 1, null, null, () -> {
                return "Core_MoEIntegrationHelper trackUserAttribute(): Instance not initialised.";
            }, 6, null);
            return;
        }
        try {
            if (attributes != null && this.partner == IntegrationPartner.SEGMENT) {
                instance.getTaskHandler().submit(new AsyncJob("TRACK_USER_ATTRIBUTE_SEGMENT", false, () -> {
                    trackSegmentUserAttribute(this, instance, attributes);
                }));
            }
        } catch (Throwable th) {
            InAppLogger.log(instance.logger, 1, th, null, () -> {
                return "Core_MoEIntegrationHelper trackUserAttribute() : ";
            }, 4, null);
        }
    }

    /**
     * A null, empty or blank id, or a disabled instance, is ignored without logging; otherwise the
     * unique id is set first and the partner user id second.
     */
    public final void trackAnonymousId(String anonymousId, String appId) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        final SdkInstance instance = InstanceManager.companion.getInstance(appId);
        if (instance == null) {
            InAppLogger.Companion.log(InAppLogger.logger, 1, null, null, () -> {
                return "Core_MoEIntegrationHelper trackAnonymousId(): Instance not initialised.";
            }, 6, null);
            return;
        }
        try {
            if (SdkUtils.isEnabled(instance) && anonymousId != null && !StringsKt.isBlank(anonymousId)) {
                SdkController.INSTANCE.getUserHandler(this.context, instance).setUniqueId(anonymousId);
                // setPartnerUserId throws UnsupportedOperationException for partners other than
                // SEGMENT and M_PARTICLE; the catch below logs it, but setUniqueId has already
                // taken effect by then.
                setPartnerUserId(instance, anonymousId);
            }
        } catch (Throwable th) {
            InAppLogger.log(instance.logger, 1, th, null, () -> {
                return "Core_MoEIntegrationHelper trackAnonymousId() : ";
            }, 4, null);
        }
    }

    /**
     * Chooses the attribute key from the instance's configured partner, for example SEGMENT gives
     * USER_ATTRIBUTE_SEGMENT_ID, and saves mappedUserId under it. Called directly, an unsupported
     * partner's exception reaches the caller, since there is no try here.
     */
    public final void setPartnerUserId(SdkInstance instance, String mappedUserId) {
        EventDispatcher dispatcher = EventDispatcher.companion;
        Context context = this.context;
        IntegrationPartner integrationPartner = instance.getConfig().getIntegrationPartner();
        String str;
        // The attribute key depends on the partner configured for this instance.
        if (integrationPartner == IntegrationPartner.SEGMENT) {
            str = "USER_ATTRIBUTE_SEGMENT_ID";
        } else if (integrationPartner == IntegrationPartner.M_PARTICLE) {
            str = "USER_ATTRIBUTE_MPARTICLE_ID";
        } else {
            throw new UnsupportedOperationException("Integration Partner Not Supported.");
        }
        dispatcher.saveUserAttribute(context, str, mappedUserId);
    }

    /**
     * Body of the queued SEGMENT event job; a fresh SegmentTracker is built on every call, so no
     * tracker state carries over between jobs.
     */
    public static final void trackSegmentEvent(IntegrationHelper this$0, String eventName, JSONObject eventAttributes, SdkInstance instance) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(eventName, "$eventName");
        Intrinsics.checkNotNullParameter(eventAttributes, "$eventAttributes");
        Intrinsics.checkNotNullParameter(instance, "$instance");
        new SegmentTracker().trackEvent(this$0.context, eventName, eventAttributes, instance);
    }

    /**
     * Body of the queued user attribute job; attributes has no null check here because
     * trackUserAttribute only queues the job when the map is non-null.
     */
    public static final void trackSegmentUserAttribute(IntegrationHelper this$0, SdkInstance instance, Map attributes) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(instance, "$instance");
        new SegmentTracker().trackUserAttribute(this$0.context, instance, attributes);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Logs the serialized meta, then collects stored entries whose name and value both match,
         * using null-safe equality. For example, with ("a","1") stored, adding ("a","1") changes
         * nothing, while ("a","2") is added, so one name can hold several values.
         */
        public final void addIntegrationMeta(IntegrationMeta meta, String appId) {
            Intrinsics.checkNotNullParameter(meta, "meta");
            Intrinsics.checkNotNullParameter(appId, "appId");
            SdkInstance instance = InstanceManager.companion.getInstance(appId);
            if (instance == null) {
                InAppLogger.Companion.log(InAppLogger.logger, 1, null, null, () -> {
                    return "Core_MoEIntegrationHelper addIntegrationMeta(): Instance not initialised.";
                }, 6, null);
                return;
            }
            try {
                InAppLogger.log(instance.logger, 4, null, () -> {
                    return CollectionsKt.listOf(new NamedValue("IntegrationMeta", JsonSerializer.toJson(IntegrationMeta.Companion.serializer(), meta)));
                }, () -> {
                    return "Core_MoEIntegrationHelper setIntegrationMeta(): ";
                }, 2, null);
                Iterable<IntegrationMeta> metaList = SdkController.INSTANCE.getAttributeHandler(instance).getMetaList();
                ArrayList<IntegrationMeta> arrayList = new ArrayList<>();
                for (IntegrationMeta it : metaList) {
                    IntegrationMeta integrationMeta = it;
                    if (Intrinsics.areEqual(integrationMeta.getName(), meta.getName()) && Intrinsics.areEqual(integrationMeta.getValue(), meta.getValue())) {
                        arrayList.add(it);
                    }
                }
                // Only add the meta when no entry with the same name and value is stored yet.
                if (!arrayList.isEmpty()) {
                    return;
                }
                SdkController.INSTANCE.getAttributeHandler(instance).add(meta);
            } catch (Throwable th) {
                InAppLogger.log(instance.logger, 1, th, null, () -> {
                    return "Core_MoEIntegrationHelper setIntegrationMeta() : ";
                }, 4, null);
            }
        }

        /**
         * Delegates to the no-argument constructor and ignores the marker, which is why the
         * companion field can pass null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
