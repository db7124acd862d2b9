package app.database;

import Ma.y_2;

import android.content.Context;

import lb.d_2;

public interface DatabaseMigrationCallback extends ka.a_2 {
    /**
     * Receives two y_2 instances and two d_2 databases in a single call.
     */
    void onDatabaseMigration(Context context, y_2 sdkInstance, y_2 sdkInstance1, d_2 database, d_2 database1);
}
