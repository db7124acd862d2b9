/*
 * Implements DateOfAnalysisDao on Room for the si_date_of_analysis table. Each public method hands
 * a lambda to DBUtil.performSuspending, which runs it on a connection from the shared RoomDatabase
 * and returns the result or the coroutine-suspended marker. Lookups go through readDateOfAnalysis.
 * Inserts go through insertDateOfAnalysis and the adapter created in the constructor.
 */
package app.analysis.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import entity.DateOfAnalysisEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DateOfAnalysisDaoImpl implements DateOfAnalysisDao {
   public final RoomDatabase __db;
   /**
    * Created once per DAO and shared by all inserts; its INSERT OR REPLACE overwrites a row with a
    * conflicting key.
    */
   public final EntityInsertAdapter<DateOfAnalysisEntity> insertAdapter;
   public static final DateOfAnalysisDaoImpl.Companion Companion = new DateOfAnalysisDaoImpl.Companion((DefaultConstructorMarker)null);

   public DateOfAnalysisDaoImpl(RoomDatabase __db) {
      Intrinsics.checkNotNullParameter(__db, "__db");
      this.__db = __db;
      this.insertAdapter = new DateOfAnalysisInsertAdapter();
   }

   public static final String readDateOfAnalysis(String sql, int farmId, SQLiteConnection _connection) {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      SQLiteStatement stmt = _connection.prepare(sql);

      try {
         // The int farmId is widened to long for the single placeholder; for example, 12 binds as
         // 12L.
         stmt.bindLong(1, farmId);
         // Only the first matching row is read. No row, or a NULL dateOfAnalysis, gives null.
         return stmt.step() && !stmt.isNull(0) ? stmt.getText(0) : null;
      } finally {
         // The finally block releases the statement even if binding or stepping throws.
         stmt.close();
      }
   }

   public static final Unit insertDateOfAnalysis(DateOfAnalysisDaoImpl dao, DateOfAnalysisEntity dateOfAnalysisEntity, SQLiteConnection _connection) {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      dao.insertAdapter.insert(_connection, dateOfAnalysisEntity);
      return Unit.INSTANCE;
   }

   @Override
   public Object insert(final DateOfAnalysisEntity dateOfAnalysisEntity, Continuation continuation) {
      // Writable (false) and wrapped in a transaction (true), so a failed insert leaves the table
      // as it was.
      Object result = DBUtil.performSuspending(this.__db, false, true,
              (SQLiteConnection _connection) -> insertDateOfAnalysis(this, dateOfAnalysisEntity, _connection), continuation);
      // a suspended call hands its marker back to the caller
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      // Any completed insert yields Unit regardless of what the block returned.
      return Unit.INSTANCE;
   }

   @Override
   public Object getDateOfAnalysis(final int farmId, Continuation continuation) {
      final String sql = "SELECT dateOfAnalysis FROM si_date_of_analysis WHERE farmId = ?";
      // Read-only (true) with no transaction (false); the text or null from readDateOfAnalysis
      // becomes the coroutine result.
      return DBUtil.performSuspending(this.__db, true, false,
              (SQLiteConnection _connection) -> readDateOfAnalysis(sql, farmId, _connection), continuation);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      /**
       * Empty list: this DAO uses no type converters.
       */
      public final List getRequiredConverters() {
         return CollectionsKt.emptyList();
      }
   }
}
