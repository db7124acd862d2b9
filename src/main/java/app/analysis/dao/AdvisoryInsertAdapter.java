/*
 * Maps an AdvisoryInfoEntity onto the five placeholders of an INSERT OR REPLACE into si_info.
 * AdvisoryDaoImpl calls the inherited insert, which uses createQuery and then bind.
 */
package app.analysis.dao;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import entity.AdvisoryInfoEntity;

import kotlin.jvm.internal.Intrinsics;

public final class AdvisoryInsertAdapter extends EntityInsertAdapter<AdvisoryInfoEntity> {
   @Override
   public void bind(SQLiteStatement statement, AdvisoryInfoEntity entity) {
      Intrinsics.checkNotNullParameter(statement, "statement");
      Intrinsics.checkNotNullParameter(entity, "entity");
      // Placeholder indexes are 1-based and must follow the column order in createQuery. id is
      // bound without the null branch the other columns have.
      statement.bindText(1, entity.getId());
      Integer farmId = entity.getFarmId();
      // A null farmId stores SQL NULL; otherwise the Integer is widened to long, so 7 becomes 7L.
      if (farmId == null) {
         statement.bindNull(2);
      } else {
         statement.bindLong(2, (long)farmId);
      }

      String value = entity.getLang();
      if (value == null) {
         statement.bindNull(3);
      } else {
         statement.bindText(3, value);
      }

      value = entity.getDateOfAnalysis();
      if (value == null) {
         statement.bindNull(4);
      } else {
         statement.bindText(4, value);
      }

      value = entity.getAdvisoryInfo();
      if (value == null) {
         statement.bindNull(5);
      } else {
         statement.bindText(5, value);
      }

   }

   @Override
   public String createQuery() {
      return "INSERT OR REPLACE INTO `si_info` (`id`,`farmId`,`lang`,`dateOfAnalysis`,`advisoryInfo`) VALUES (?,?,?,?,?)";
   }
}
