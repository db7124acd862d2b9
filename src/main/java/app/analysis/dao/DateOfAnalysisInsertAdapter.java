/*
 * Binds a DateOfAnalysisEntity to the two placeholders of an INSERT OR REPLACE into
 * si_date_of_analysis, for DateOfAnalysisDaoImpl's insert.
 */
package app.analysis.dao;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import entity.DateOfAnalysisEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DateOfAnalysisInsertAdapter extends EntityInsertAdapter<DateOfAnalysisEntity> {
   @Override
   public void bind(SQLiteStatement statement, DateOfAnalysisEntity entity) {
      Intrinsics.checkNotNullParameter(statement, "statement");
      Intrinsics.checkNotNullParameter(entity, "entity");
      // farmId goes in as a long without a null branch, while a null dateOfAnalysis is stored as
      // SQL NULL.
      statement.bindLong(1, (long)entity.getFarmId());
      String dateOfAnalysis = entity.getDateOfAnalysis();
      if (dateOfAnalysis == null) {
         statement.bindNull(2);
      } else {
         statement.bindText(2, dateOfAnalysis);
      }

   }

   @Override
   public String createQuery() {
      return "INSERT OR REPLACE INTO `si_date_of_analysis` (`farmId`,`dateOfAnalysis`) VALUES (?,?)";
   }
}
