/*
 * Implements AdvisoryDao on Room for the si_info table. Each public method passes a lambda to
 * DBUtil.performSuspending, which runs it on a connection from the shared RoomDatabase and returns
 * either the result or the coroutine-suspended marker. Reads go through readAdvisoryInfo with a
 * prepared statement. Writes go through insertAdvisoryInfo and the insert adapter built in the
 * constructor.
 */
package app.analysis.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import entity.AdvisoryInfoEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdvisoryDaoImpl implements AdvisoryDao {
   public final RoomDatabase __db;
   /**
    * Built once per DAO and reused by every insert; its INSERT OR REPLACE query overwrites a
    * conflicting row instead of failing.
    */
   public final EntityInsertAdapter<AdvisoryInfoEntity> insertAdapter;
   public static final AdvisoryDaoImpl.Companion Companion = new AdvisoryDaoImpl.Companion((DefaultConstructorMarker)null);

   public AdvisoryDaoImpl(RoomDatabase __db) {
      Intrinsics.checkNotNullParameter(__db, "__db");
      this.__db = __db;
      this.insertAdapter = new AdvisoryInsertAdapter();
   }

   public static final String readAdvisoryInfo(String sql, String id, String lang, SQLiteConnection _connection) {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      SQLiteStatement stmt = _connection.prepare(sql);

      try {
         stmt.bindText(1, id);
         stmt.bindText(2, lang);
         // Binds id then lang to the placeholders in that order and reads only the first row. A
         // missing row (step() is false) and a NULL advisoryInfo column both yield null.
         return stmt.step() && !stmt.isNull(0) ? stmt.getText(0) : null;
      } finally {
         // Closing in finally releases the statement even when binding or stepping throws.
         stmt.close();
      }
   }

   @Override
   public Object getAdvisoryInfo(final String id, final String lang, Continuation continuation) {
      final String sql = "SELECT advisoryInfo FROM si_info WHERE id = ? AND lang = ?";
      // Runs read-only (true) and outside a transaction (false); the String or null from
      // readAdvisoryInfo becomes the coroutine's result.
      return DBUtil.performSuspending(this.__db, true, false,
              (SQLiteConnection _connection) -> readAdvisoryInfo(sql, id, lang, _connection), continuation);
   }

   public static final Unit insertAdvisoryInfo(AdvisoryDaoImpl dao, AdvisoryInfoEntity advisoryInfo, SQLiteConnection _connection) {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      dao.insertAdapter.insert(_connection, advisoryInfo);
      return Unit.INSTANCE;
   }

   @Override
   public Object insert(final AdvisoryInfoEntity advisoryInfo, Continuation continuation) {
      // Runs writable (false) inside a transaction (true), so a failing insert leaves the table
      // unchanged.
      Object result = DBUtil.performSuspending(this.__db, false, true,
              (SQLiteConnection _connection) -> insertAdvisoryInfo(this, advisoryInfo, _connection), continuation);
      // a suspended call hands its marker back to the caller
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      // A completed insert is reported as Unit whatever the block returned.
      return Unit.INSTANCE;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      /**
       * Empty, so this DAO needs no type converters.
       */
      public final List getRequiredConverters() {
         return CollectionsKt.emptyList();
      }
   }
}
