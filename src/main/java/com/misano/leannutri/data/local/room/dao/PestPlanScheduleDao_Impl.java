/*
 * Stores and reads PestPlanSchedule records in the pest_plan_schedule table through Room. The
 * constructor builds one insert adapter whose bind method flattens each entity, including its
 * nested ScheduleTemplate and Template, into fifteen positional parameters. The two query methods
 * reverse that flattening: they rebuild the nested objects from the same column names and turn
 * stored strings back into lists with the three converter fields. Writes run through
 * DBUtil.performBlocking inside a transaction and reads run read-only without one, and every
 * prepared statement is closed in a finally block. The column order in the INSERT text, the bind
 * indexes and the column names looked up when reading must stay in step with one another.
 */
package com.misano.leannutri.data.local.room.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.misano.leannutri.data.model.api.pestplanschedule.Image;
import com.misano.leannutri.data.model.api.pestplanschedule.PossibleSchedule;
import com.misano.leannutri.data.model.api.pestplanschedule.ScheduleTemplate;
import com.misano.leannutri.data.model.api.pestplanschedule.Symptom;
import com.misano.leannutri.data.model.api.pestplanschedule.Template;
import com.misano.leannutri.data.model.db.PestPlanSchedule;
import com.misano.leannutri.data.model.db.converters.PestScheduleTemplateImageListConverter;
import com.misano.leannutri.data.model.db.converters.PestScheduleTemplateSymptomListConverter;
import com.misano.leannutri.data.model.db.converters.PossibleScheduleListConverter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class PestPlanScheduleDao_Impl implements PestPlanScheduleDao {
  // Single static holder for getRequiredConverters; it keeps no state.
  public static final Companion Companion = new Companion();

  // Database handed to DBUtil.performBlocking by every method to obtain a connection.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every call to insertOrReplacePestPlanSchedules.
  private final EntityInsertAdapter __insertAdapterOfPestPlanSchedule;

  // Converts the possibleSchedules list to and from the text stored at parameter 8; one instance
  // serves every bind and every read.
  private final PossibleScheduleListConverter __possibleScheduleListConverter = new PossibleScheduleListConverter();

  // Converts the Template image list to and from the template_images column, which is parameter
  // 12.
  private final PestScheduleTemplateImageListConverter __pestScheduleTemplateImageListConverter = new PestScheduleTemplateImageListConverter();

  // Converts the Template symptom list to and from the template_symptoms column, which is
  // parameter 14.
  private final PestScheduleTemplateSymptomListConverter __pestScheduleTemplateSymptomListConverter = new PestScheduleTemplateSymptomListConverter();

  // Only stores the database and builds the insert adapter; no SQL runs here.
  public PestPlanScheduleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // On each call bind sets all fifteen parameters, taking a NULL branch wherever a value or a
    // nested object is missing.
    this.__insertAdapterOfPestPlanSchedule = new EntityInsertAdapter<PestPlanSchedule>() {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a row that collides with an existing row on a primary key or unique
        // constraint replaces that row instead of failing, so re-inserting a schedule overwrites
        // it. The fifteen columns listed here fix the parameter numbers used in bind.
        return "INSERT OR REPLACE INTO `pest_plan_schedule` (`planId`,`scheduleId`,`farmName`,`owner`,`crop`,`status`,`executionDate`,`possibleSchedules`,`scheduleType`,`absoluteDate`,`deltaFromSowing`,`template_images`,`template_pest`,`template_symptoms`,`template_category`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PestPlanSchedule entity) {
        // planId and scheduleId are unboxed with intValue(), so both must be non-null. A null
        // throws NullPointerException, and because the insert runs inside a transaction the
        // exception aborts the whole batch.
        statement.bindLong(1, entity.getPlan().intValue());
        statement.bindLong(2, entity.getId().intValue());
        // Each absent text field binds NULL rather than an empty string, so it reads back as null.
        if (entity.getFarmName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFarmName());
        }
        if (entity.getOwner() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getOwner());
        }
        if (entity.getCrop() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCrop());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getStatus());
        }
        if (entity.getExecutionDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getExecutionDate());
        }
        // Embedded columns are bound as NULL when the embedded object is absent
        final ScheduleTemplate _tmpScheduleTemplate = entity.getScheduleTemplate();
        if (_tmpScheduleTemplate != null) {
          final List<PossibleSchedule> _tmp = _tmpScheduleTemplate.getPossibleSchedules();
          // The list is stored in the converter's text form, and a null result from the converter
          // becomes NULL in the column.
          final String _tmp_1 = __possibleScheduleListConverter.typeToStoredString(_tmp);
          if (_tmp_1 == null) {
            statement.bindNull(8);
          } else {
            statement.bindText(8, _tmp_1);
          }
          if (_tmpScheduleTemplate.getScheduleType() == null) {
            statement.bindNull(9);
          } else {
            statement.bindText(9, _tmpScheduleTemplate.getScheduleType());
          }
          if (_tmpScheduleTemplate.getAbsoluteDate() == null) {
            statement.bindNull(10);
          } else {
            statement.bindText(10, _tmpScheduleTemplate.getAbsoluteDate());
          }
          if (_tmpScheduleTemplate.getDeltaFromSowing() == null) {
            statement.bindNull(11);
          } else {
            // deltaFromSowing is stored as an integer. For example, 14 binds as 14, while null
            // binds NULL and so reads back as null rather than 0.
            statement.bindLong(11, _tmpScheduleTemplate.getDeltaFromSowing().intValue());
          }
          final Template _tmpTemplate = _tmpScheduleTemplate.getTemplate();
          // A ScheduleTemplate without a Template still writes its own parameters 8 to 11 and NULL
          // into the four template parameters 12 to 15.
          if (_tmpTemplate != null) {
            final List<Image> _tmp_2 = _tmpTemplate.getImages();
            final String _tmp_3 = __pestScheduleTemplateImageListConverter.typeToStoredString(_tmp_2);
            if (_tmp_3 == null) {
              statement.bindNull(12);
            } else {
              statement.bindText(12, _tmp_3);
            }
            if (_tmpTemplate.getPest() == null) {
              statement.bindNull(13);
            } else {
              statement.bindText(13, _tmpTemplate.getPest());
            }
            final List<Symptom> _tmp_4 = _tmpTemplate.getSymptoms();
            final String _tmp_5 = __pestScheduleTemplateSymptomListConverter.typeToStoredString(_tmp_4);
            if (_tmp_5 == null) {
              statement.bindNull(14);
            } else {
              statement.bindText(14, _tmp_5);
            }
            if (_tmpTemplate.getCategory() == null) {
              statement.bindNull(15);
            } else {
              statement.bindText(15, _tmpTemplate.getCategory());
            }
          } else {
            statement.bindNull(12);
            statement.bindNull(13);
            statement.bindNull(14);
            statement.bindNull(15);
          }
        } else {
          // All eight embedded parameters must be bound here too. On reading, a row whose eight
          // embedded columns are all NULL is given no ScheduleTemplate, so a ScheduleTemplate
          // whose every field bound NULL also comes back as null.
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
      }
    };
  }

  @Override
  public void insertOrReplacePestPlanSchedules(final List<PestPlanSchedule> schedules) {
    // The arguments mean a write (not read-only) run inside a transaction, so the whole list is
    // written together. insert binds and steps the adapter's statement once for each entity, and
    // an empty list writes nothing. The block must return a value, which Unit.INSTANCE supplies
    // for this void method.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfPestPlanSchedule.insert(_connection, schedules);
      return Unit.INSTANCE;
    });
  }

  // Returns every schedule whose planId equals the argument, in whatever order SQLite yields the
  // rows, or an empty list when none match.
  @Override
  public List<PestPlanSchedule> getPestPlanSchedulesByPlanId(final Integer planId) {
    final String _sql = "SELECT * FROM pest_plan_schedule WHERE `planId` = ?";
    // Read-only and outside a transaction, because a single SELECT changes nothing.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql_1 = _sql;
      final SQLiteStatement _stmt = _connection.prepare(_sql_1);
      try {
        int _argIndex = 1;
        // A null planId binds NULL. Since planId = NULL is never true in SQL, the result is then
        // an empty list rather than an error.
        if (planId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, planId);
        }
        // Column positions are looked up by name once, before stepping, because SELECT * takes its
        // column order from the table definition. A missing column throws at once.
        final int _columnIndexOfPlan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduleId");
        final int _columnIndexOfFarmName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmName");
        final int _columnIndexOfOwner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "owner");
        final int _columnIndexOfCrop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "crop");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfExecutionDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "executionDate");
        final int _columnIndexOfPossibleSchedules = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "possibleSchedules");
        final int _columnIndexOfScheduleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduleType");
        final int _columnIndexOfAbsoluteDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absoluteDate");
        final int _columnIndexOfDeltaFromSowing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deltaFromSowing");
        final int _columnIndexOfTemplateImages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "template_images");
        final int _columnIndexOfTemplatePest = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "template_pest");
        final int _columnIndexOfTemplateSymptoms = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "template_symptoms");
        final int _columnIndexOfTemplateCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "template_category");
        final List<PestPlanSchedule> _result = new ArrayList<PestPlanSchedule>();
        // step() advances one row and returns false after the last, so no matching rows yields an
        // empty list, never null.
        while (_stmt.step()) {
          final ScheduleTemplate _tmpScheduleTemplate;
          // The ScheduleTemplate is null only when all eight of its columns are NULL, and one
          // non-NULL column is enough to build it. For example, a row with only template_pest set
          // gets a ScheduleTemplate whose own four fields are read from NULL columns, plus a
          // Template that holds the pest.
          if ((_stmt.isNull(_columnIndexOfPossibleSchedules) && _stmt.isNull(_columnIndexOfScheduleType) && _stmt.isNull(_columnIndexOfAbsoluteDate) && _stmt.isNull(_columnIndexOfDeltaFromSowing) && _stmt.isNull(_columnIndexOfTemplateImages) && _stmt.isNull(_columnIndexOfTemplatePest) && _stmt.isNull(_columnIndexOfTemplateSymptoms) && _stmt.isNull(_columnIndexOfTemplateCategory))) {
            _tmpScheduleTemplate = null;
          } else {
            final Template _tmpTemplate;
            // The nested Template is built only if at least one of the four template_* columns is
            // non-NULL. A row with possibleSchedules set but no template columns therefore gets a
            // ScheduleTemplate with a null Template.
            if ((_stmt.isNull(_columnIndexOfTemplateImages) && _stmt.isNull(_columnIndexOfTemplatePest) && _stmt.isNull(_columnIndexOfTemplateSymptoms) && _stmt.isNull(_columnIndexOfTemplateCategory))) {
              _tmpTemplate = null;
            } else {
              _tmpTemplate = new Template();
              final String _tmp;
              if (_stmt.isNull(_columnIndexOfTemplateImages)) {
                _tmp = null;
              } else {
                _tmp = _stmt.getText(_columnIndexOfTemplateImages);
              }
              // The converter is called with null when the column is NULL, so the converter
              // decides what an empty images column becomes; the symptoms and possibleSchedules
              // columns below work the same way.
              _tmpTemplate.setImages(__pestScheduleTemplateImageListConverter.storedStringToType(_tmp));
              if (_stmt.isNull(_columnIndexOfTemplatePest)) {
                _tmpTemplate.setPest(null);
              } else {
                _tmpTemplate.setPest(_stmt.getText(_columnIndexOfTemplatePest));
              }
              final String _tmp_1;
              if (_stmt.isNull(_columnIndexOfTemplateSymptoms)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _stmt.getText(_columnIndexOfTemplateSymptoms);
              }
              _tmpTemplate.setSymptoms(__pestScheduleTemplateSymptomListConverter.storedStringToType(_tmp_1));
              if (_stmt.isNull(_columnIndexOfTemplateCategory)) {
                _tmpTemplate.setCategory(null);
              } else {
                _tmpTemplate.setCategory(_stmt.getText(_columnIndexOfTemplateCategory));
              }
            }
            _tmpScheduleTemplate = new ScheduleTemplate();
            final String _tmp_2;
            if (_stmt.isNull(_columnIndexOfPossibleSchedules)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _stmt.getText(_columnIndexOfPossibleSchedules);
            }
            _tmpScheduleTemplate.setPossibleSchedules(__possibleScheduleListConverter.storedStringToType(_tmp_2));
            if (_stmt.isNull(_columnIndexOfScheduleType)) {
              _tmpScheduleTemplate.setScheduleType(null);
            } else {
              _tmpScheduleTemplate.setScheduleType(_stmt.getText(_columnIndexOfScheduleType));
            }
            if (_stmt.isNull(_columnIndexOfAbsoluteDate)) {
              _tmpScheduleTemplate.setAbsoluteDate(null);
            } else {
              _tmpScheduleTemplate.setAbsoluteDate(_stmt.getText(_columnIndexOfAbsoluteDate));
            }
            final Integer _tmpDeltaFromSowing;
            if (_stmt.isNull(_columnIndexOfDeltaFromSowing)) {
              _tmpDeltaFromSowing = null;
            } else {
              // The stored long is narrowed to int, so values beyond the int range would wrap. A
              // value bound by the adapter always fits, because it came from an int.
              _tmpDeltaFromSowing = (int) (_stmt.getLong(_columnIndexOfDeltaFromSowing));
            }
            _tmpScheduleTemplate.setDeltaFromSowing(_tmpDeltaFromSowing);
            _tmpScheduleTemplate.setTemplate(_tmpTemplate);
          }
          final PestPlanSchedule _item;
          _item = new PestPlanSchedule();
          // The key columns are read with getLong and cast with no null check, so a NULL in either
          // would come back as 0.
          _item.setPlan((int) (_stmt.getLong(_columnIndexOfPlan)));
          _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
          if (_stmt.isNull(_columnIndexOfFarmName)) {
            _item.setFarmName(null);
          } else {
            _item.setFarmName(_stmt.getText(_columnIndexOfFarmName));
          }
          if (_stmt.isNull(_columnIndexOfOwner)) {
            _item.setOwner(null);
          } else {
            _item.setOwner(_stmt.getText(_columnIndexOfOwner));
          }
          if (_stmt.isNull(_columnIndexOfCrop)) {
            _item.setCrop(null);
          } else {
            _item.setCrop(_stmt.getText(_columnIndexOfCrop));
          }
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _item.setStatus(null);
          } else {
            _item.setStatus(_stmt.getText(_columnIndexOfStatus));
          }
          if (_stmt.isNull(_columnIndexOfExecutionDate)) {
            _item.setExecutionDate(null);
          } else {
            _item.setExecutionDate(_stmt.getText(_columnIndexOfExecutionDate));
          }
          _item.setScheduleTemplate(_tmpScheduleTemplate);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement whether the mapping finishes or throws, for
        // example on a missing column.
        _stmt.close();
      }
    });
  }

  // Uses the same row mapping as getPestPlanSchedulesByPlanId but has no WHERE clause and no bound
  // parameter, so it returns every stored row. Any change to the mapping must be made in both
  // methods.
  @Override
  public List<PestPlanSchedule> getAllPestSchedules() {
    final String _sql = "SELECT * FROM pest_plan_schedule";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql_1 = _sql;
      final SQLiteStatement _stmt = _connection.prepare(_sql_1);
      try {
        final int _columnIndexOfPlan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduleId");
        final int _columnIndexOfFarmName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmName");
        final int _columnIndexOfOwner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "owner");
        final int _columnIndexOfCrop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "crop");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfExecutionDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "executionDate");
        final int _columnIndexOfPossibleSchedules = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "possibleSchedules");
        final int _columnIndexOfScheduleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduleType");
        final int _columnIndexOfAbsoluteDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absoluteDate");
        final int _columnIndexOfDeltaFromSowing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deltaFromSowing");
        final int _columnIndexOfTemplateImages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "template_images");
        final int _columnIndexOfTemplatePest = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "template_pest");
        final int _columnIndexOfTemplateSymptoms = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "template_symptoms");
        final int _columnIndexOfTemplateCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "template_category");
        final List<PestPlanSchedule> _result = new ArrayList<PestPlanSchedule>();
        while (_stmt.step()) {
          final ScheduleTemplate _tmpScheduleTemplate;
          if ((_stmt.isNull(_columnIndexOfPossibleSchedules) && _stmt.isNull(_columnIndexOfScheduleType) && _stmt.isNull(_columnIndexOfAbsoluteDate) && _stmt.isNull(_columnIndexOfDeltaFromSowing) && _stmt.isNull(_columnIndexOfTemplateImages) && _stmt.isNull(_columnIndexOfTemplatePest) && _stmt.isNull(_columnIndexOfTemplateSymptoms) && _stmt.isNull(_columnIndexOfTemplateCategory))) {
            _tmpScheduleTemplate = null;
          } else {
            final Template _tmpTemplate;
            if ((_stmt.isNull(_columnIndexOfTemplateImages) && _stmt.isNull(_columnIndexOfTemplatePest) && _stmt.isNull(_columnIndexOfTemplateSymptoms) && _stmt.isNull(_columnIndexOfTemplateCategory))) {
              _tmpTemplate = null;
            } else {
              _tmpTemplate = new Template();
              final String _tmp;
              if (_stmt.isNull(_columnIndexOfTemplateImages)) {
                _tmp = null;
              } else {
                _tmp = _stmt.getText(_columnIndexOfTemplateImages);
              }
              _tmpTemplate.setImages(__pestScheduleTemplateImageListConverter.storedStringToType(_tmp));
              if (_stmt.isNull(_columnIndexOfTemplatePest)) {
                _tmpTemplate.setPest(null);
              } else {
                _tmpTemplate.setPest(_stmt.getText(_columnIndexOfTemplatePest));
              }
              final String _tmp_1;
              if (_stmt.isNull(_columnIndexOfTemplateSymptoms)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _stmt.getText(_columnIndexOfTemplateSymptoms);
              }
              _tmpTemplate.setSymptoms(__pestScheduleTemplateSymptomListConverter.storedStringToType(_tmp_1));
              if (_stmt.isNull(_columnIndexOfTemplateCategory)) {
                _tmpTemplate.setCategory(null);
              } else {
                _tmpTemplate.setCategory(_stmt.getText(_columnIndexOfTemplateCategory));
              }
            }
            _tmpScheduleTemplate = new ScheduleTemplate();
            final String _tmp_2;
            if (_stmt.isNull(_columnIndexOfPossibleSchedules)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _stmt.getText(_columnIndexOfPossibleSchedules);
            }
            _tmpScheduleTemplate.setPossibleSchedules(__possibleScheduleListConverter.storedStringToType(_tmp_2));
            if (_stmt.isNull(_columnIndexOfScheduleType)) {
              _tmpScheduleTemplate.setScheduleType(null);
            } else {
              _tmpScheduleTemplate.setScheduleType(_stmt.getText(_columnIndexOfScheduleType));
            }
            if (_stmt.isNull(_columnIndexOfAbsoluteDate)) {
              _tmpScheduleTemplate.setAbsoluteDate(null);
            } else {
              _tmpScheduleTemplate.setAbsoluteDate(_stmt.getText(_columnIndexOfAbsoluteDate));
            }
            final Integer _tmpDeltaFromSowing;
            if (_stmt.isNull(_columnIndexOfDeltaFromSowing)) {
              _tmpDeltaFromSowing = null;
            } else {
              _tmpDeltaFromSowing = (int) (_stmt.getLong(_columnIndexOfDeltaFromSowing));
            }
            _tmpScheduleTemplate.setDeltaFromSowing(_tmpDeltaFromSowing);
            _tmpScheduleTemplate.setTemplate(_tmpTemplate);
          }
          final PestPlanSchedule _item;
          _item = new PestPlanSchedule();
          // As in the filtered query, a NULL key column reads back as 0.
          _item.setPlan((int) (_stmt.getLong(_columnIndexOfPlan)));
          _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
          if (_stmt.isNull(_columnIndexOfFarmName)) {
            _item.setFarmName(null);
          } else {
            _item.setFarmName(_stmt.getText(_columnIndexOfFarmName));
          }
          if (_stmt.isNull(_columnIndexOfOwner)) {
            _item.setOwner(null);
          } else {
            _item.setOwner(_stmt.getText(_columnIndexOfOwner));
          }
          if (_stmt.isNull(_columnIndexOfCrop)) {
            _item.setCrop(null);
          } else {
            _item.setCrop(_stmt.getText(_columnIndexOfCrop));
          }
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _item.setStatus(null);
          } else {
            _item.setStatus(_stmt.getText(_columnIndexOfStatus));
          }
          if (_stmt.isNull(_columnIndexOfExecutionDate)) {
            _item.setExecutionDate(null);
          } else {
            _item.setExecutionDate(_stmt.getText(_columnIndexOfExecutionDate));
          }
          _item.setScheduleTemplate(_tmpScheduleTemplate);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row of pest_plan_schedule with one unconditional DELETE.
  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM pest_plan_schedule";
    // Runs as a write inside a transaction. A single step() executes the DELETE, which returns no
    // rows to iterate.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql_1 = _sql;
      final SQLiteStatement _stmt = _connection.prepare(_sql_1);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    });
  }

  // Static holder that exposes getRequiredConverters.
  public static final class Companion {
    private Companion() {
    }

    @NonNull
    public final List<KClass<?>> getRequiredConverters() {
      // Returns an empty list; the three converters used here are created as fields of this class
      // rather than listed here.
      return CollectionsKt.emptyList();
    }
  }
}
