package app.database;

import com.moengage.core.internal.model.SdkInstance;

import android.content.Context;

import com.moengage.core.internal.storage.database.DbAdapter;

public interface DatabaseMigrationCallback extends com.moengage.core.internal.modules.BaseModuleHandler {
    /**
     * Receives two SdkInstance instances and two DbAdapter databases in a single call.
     */
    void onDatabaseMigration(Context context, SdkInstance sdkInstance, SdkInstance sdkInstance1, DbAdapter database, DbAdapter database1);
}
