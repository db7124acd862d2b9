/*
 * Builds the real Room database file under Robolectric and inserts a notification and a mapping
 * through their DAOs. It reads them back through AppDataManager backed by AppDbHelper and checks
 * the unread count. After closing, it reopens the same file with a plain SQLite driver and asks
 * the generated open delegate to validate the schema it finds, so the entity definitions and the
 * created tables must agree.
 */
package com.misano.leannutri.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.driver.AndroidSQLiteDriver;

import com.google.gson.Gson;
import com.misano.leannutri.data.local.prefs.AppPreferencesHelper;
import com.misano.leannutri.data.local.room.AppDatabase;
import com.misano.leannutri.data.local.room.AppDatabase_Impl;
import com.misano.leannutri.data.local.room.AppDbHelper;
import com.misano.leannutri.data.model.db.DynamicNotification;
import com.misano.leannutri.data.model.db.TelroTra;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A record written through a DAO is read back through AppDataManager; the schema validates. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class RoomDataLayerTest {
  @Test
  public void daoWriteReadsBackThroughAppDataManager() {
    Application app = RuntimeEnvironment.getApplication();
    // allowMainThreadQueries lets the DAO calls and blockingGet run on the test thread, which Room
    // would otherwise refuse.
    AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, "test.db").allowMainThreadQueries().build();
    DynamicNotification n = new DynamicNotification();
    n.setId(5);
    n.setTitle("hello");
    n.setAutomated(true);
    // With read false and no other notification inserted, the unread count checked below is
    // exactly 1.
    n.setRead(false);
    n.setNotificationTypeId(3);
    db.dynamicNotificationDao().insertOrReplaceDynamicNotification(n);
    db.farmMappingsDao().insertOrReplaceTelroTra(new TelroTra(9, false, "map"));
    AppDataManager dm = new AppDataManager(app, new AppDbHelper(db),
        new AppPreferencesHelper(app, "test_prefs"), new Gson(), null, null);
    // The lookup uses id 9 with the flag false, the same pair stored through TelroTra above.
    assertEquals("map", dm.fetchTelroTraInDb(9, false).blockingGet().getTelroTra());
    assertEquals("hello", dm.getAllDynamicNotifications().blockingGet().get(0).getTitle());
    assertEquals(Integer.valueOf(1), db.dynamicNotificationDao().getDynamicNotificationUnreadCount());
    // The database is closed before the file is reopened below, so validation reads only what Room
    // has written.
    db.close();

    SQLiteConnection connection = new AndroidSQLiteDriver().open(app.getDatabasePath("test.db").getPath());
    // A new AppDatabase_Impl is used only for its open delegate. onValidateSchema compares the
    // expected tables with those found on the connection, and expectedFoundMsg becomes the failure
    // text when they differ.
    RoomOpenDelegate.ValidationResult result = new AppDatabase_Impl().createOpenDelegate().onValidateSchema(connection);
    connection.close();
    assertTrue(result.expectedFoundMsg, result.isValid);
  }
}
