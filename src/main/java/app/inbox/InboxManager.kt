/*
 * Probes once, on first use of the object, for an optional inbox handler implementation.
 * initialise and migrateData do nothing, and getEmptyList returns an empty list.
 */
package app.inbox

import android.content.Context
import com.moengage.core.internal.inbox.InboxHandler
import database.DbAdapter
import logging.InAppLogger
import moengage.SdkInstance

internal object InboxManager {
    init {
        loadInAppHandler()
    }

    fun initialise(context: Context, sdkInstance: SdkInstance) {
    }

    fun migrateData(
        context: Context,
        unencryptedSdkInstance: SdkInstance,
        encryptedSdkInstance: SdkInstance,
        unencryptedDbAdapter: DbAdapter,
        encryptedDbAdapter: DbAdapter
    ) {
    }

    fun loadInAppHandler() {
        try {
            // Probes whether the optional inbox module is on the classpath
            Class.forName("com.moengage.inbox.core.internal.InboxHandlerImpl").newInstance() as InboxHandler
            return
        } catch (t: Throwable) {
            InAppLogger.log { "Core_InboxManager loadInAppHandler() : Inbox Module not present " }
        }
    }

    fun getEmptyList(): List<*> {
        return emptyList<Any>()
    }
}
