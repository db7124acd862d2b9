/*
 * Implements the home page dynamic UI store on Room over the home_page_dynamicui table, whose rows
 * hold an id, a sections column and a weatherDuData column. On the way in, the sections list and
 * the weather data are turned into text by the two converter objects. On the way out, the same
 * converters turn the text back into objects, so both directions must use the same converter pair.
 * Every public method hands a lambda to DBUtil.performBlocking, which runs it on a connection of
 * the database given to the constructor. Reads ask for a read-only connection, while the insert
 * and the delete ask for a writable one inside a transaction. Both reads build the entity the same
 * way.
 */
package com.misano.leannutri.data.local.room.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.misano.leannutri.data.model.db.converters.HomePageDUSectionDataConverter;
import com.misano.leannutri.data.model.db.converters.WeatherDUDataConverter;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDynamicUIEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;

public final class HomePageDynamicUIDao_Impl implements HomePageDynamicUIDao {

    public static final Companion Companion = new Companion();

    /**
     * Turns the sections list to and from the text in the sections column; the insert adapter and
     * both reads use it.
     */
    private final HomePageDUSectionDataConverter __homePageDUSectionDataConverter;

    /**
     * Database whose connections every method borrows through DBUtil.performBlocking; set once in
     * the constructor.
     */
    private final RoomDatabase __db;

    /**
     * Builds and binds the INSERT OR REPLACE statement; it is created in the constructor because
     * its bind step reads the two converter fields through the outer instance.
     */
    private final EntityInsertAdapter<HomePageDynamicUIEntity> __insertAdapterOfHomePageDynamicUIEntity;

    /**
     * Turns weather data to and from the text in the weatherDuData column.
     */
    private final WeatherDUDataConverter __weatherDUDataConverter;

    public HomePageDynamicUIDao_Impl(RoomDatabase __db) {
        this.__homePageDUSectionDataConverter = new HomePageDUSectionDataConverter();
        this.__weatherDUDataConverter = new WeatherDUDataConverter();
        this.__db = __db;
        this.__insertAdapterOfHomePageDynamicUIEntity = new EntityInsertAdapter<HomePageDynamicUIEntity>() {
            @Override
            public final String createQuery() {
                // OR REPLACE makes a row that conflicts with an existing row on a unique key
                // replace it instead of failing, which lets insertOrReplaceDUItem overwrite a
                // stored record.
                return "INSERT OR REPLACE INTO `home_page_dynamicui` (`id`,`sections`,`weatherDuData`) VALUES (?,?,?)";
            }

            @Override
            public final void bind(SQLiteStatement statement, HomePageDynamicUIEntity entity) {
                String typeToStoredString;
                Integer id = entity.getId();
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id.intValue());
                }
                typeToStoredString = HomePageDynamicUIDao_Impl.this.__homePageDUSectionDataConverter.typeToStoredString(entity.getSections());
                if (typeToStoredString == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, typeToStoredString);
                }
                String typeToStoredString2 = HomePageDynamicUIDao_Impl.this.__weatherDUDataConverter.typeToStoredString(entity.getWeatherDuData());
                if (typeToStoredString2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, typeToStoredString2);
                }
            }
        };
    }

    @Override
    public void insertOrReplaceDUItem(final HomePageDynamicUIEntity item) {
        // Passes false for read-only and true for in-transaction, then blocks the calling thread
        // until the insert finishes.
        DBUtil.performBlocking(this.__db, false, true, _connection -> insertDUItem(this, item, _connection));
    }

    /**
     * Returns Unit.INSTANCE only because the lambda passed to performBlocking must produce a
     * value.
     */
    private static Unit insertDUItem(HomePageDynamicUIDao_Impl dao, HomePageDynamicUIEntity item, SQLiteConnection _connection) {
        dao.__insertAdapterOfHomePageDynamicUIEntity.insert(_connection, item);
        return Unit.INSTANCE;
    }

    @Override
    public HomePageDynamicUIEntity getOneDURecordWithoutId() {
        // There is no WHERE and no ORDER BY, so when the table holds several rows SQLite decides
        // which one comes back; an empty table gives null.
        final String sql = "SELECT * FROM home_page_dynamicui LIMIT 1";
        return DBUtil.performBlocking(this.__db, true, false, _connection -> readOneDURecordWithoutId(sql, this, _connection));
    }

    private static HomePageDynamicUIEntity readOneDURecordWithoutId(String sql, HomePageDynamicUIDao_Impl dao, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            // Column positions are looked up by name rather than assumed from SELECT *, and
            // getColumnIndexOrThrow throws if a column is missing.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfSections = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sections");
            int _columnIndexOfWeatherDuData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weatherDuData");
            HomePageDynamicUIEntity entity = null;
            // At most one step is taken, and with no row the method returns null rather than
            // throwing.
            if (_stmt.step()) {
                // A SQL NULL id stays null; otherwise the stored long is narrowed to int, so 42
                // becomes Integer 42.
                Integer item = _stmt.isNull(_columnIndexOfId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfId));
                String text = _stmt.isNull(_columnIndexOfSections) ? null : _stmt.getText(_columnIndexOfSections);
                List<HomePageDUSection> listStoredStringToType = dao.__homePageDUSectionDataConverter.storedStringToType(text);
                // The entity is built from the id and sections, and the weather data is set
                // afterwards through its setter.
                HomePageDynamicUIEntity entity2 = new HomePageDynamicUIEntity(item, listStoredStringToType);
                String text2 = _stmt.isNull(_columnIndexOfWeatherDuData) ? null : _stmt.getText(_columnIndexOfWeatherDuData);
                entity2.setWeatherDuData(dao.__weatherDUDataConverter.storedStringToType(text2));
                entity = entity2;
            }
            return entity;
        } finally {
            // Closing in finally releases the statement whether the mapping succeeds or a
            // converter throws.
            _stmt.close();
        }
    }

    @Override
    public HomePageDynamicUIEntity getOneDUItemById(final Integer id) {
        // The id is bound as a number against LIKE, and LIMIT 1 keeps at most the first match.
        final String sql = "SELECT * FROM home_page_dynamicui WHERE id LIKE ? LIMIT 1";
        return DBUtil.performBlocking(this.__db, true, false, _connection -> readOneDUItemById(sql, id, this, _connection));
    }

    private static HomePageDynamicUIEntity readOneDUItemById(String sql, Integer id, HomePageDynamicUIDao_Impl dao, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            // A null id binds NULL, and a comparison with NULL is never true, so that call returns
            // null.
            if (id == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, id.intValue());
            }
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfSections = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sections");
            int _columnIndexOfWeatherDuData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weatherDuData");
            HomePageDynamicUIEntity entity = null;
            // This mapping mirrors readOneDURecordWithoutId, so a change to one must be copied to
            // the other.
            if (_stmt.step()) {
                Integer item = _stmt.isNull(_columnIndexOfId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfId));
                String text = _stmt.isNull(_columnIndexOfSections) ? null : _stmt.getText(_columnIndexOfSections);
                List<HomePageDUSection> listStoredStringToType = dao.__homePageDUSectionDataConverter.storedStringToType(text);
                HomePageDynamicUIEntity entity2 = new HomePageDynamicUIEntity(item, listStoredStringToType);
                String text2 = _stmt.isNull(_columnIndexOfWeatherDuData) ? null : _stmt.getText(_columnIndexOfWeatherDuData);
                entity2.setWeatherDuData(dao.__weatherDUDataConverter.storedStringToType(text2));
                entity = entity2;
            }
            return entity;
        } finally {
            _stmt.close();
        }
    }

    @Override
    public void deleteAll() {
        final String sql = "DELETE FROM home_page_dynamicui";
        // Runs on a writable connection in a transaction; step executes the DELETE, which yields
        // no rows.
        DBUtil.performBlocking(this.__db, false, true, _connection -> runDeleteAll(sql, _connection));
    }

    private static Unit runDeleteAll(String sql, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            // The statement is closed on both the success path and the failure path, and the
            // original throwable is rethrown unchanged.
            _stmt.step();
            _stmt.close();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            _stmt.close();
            throw th;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Empty because both converters are created inside this class rather than supplied by the
         * database.
         */
        public final List<KClass<?>> getRequiredConverters() {
            return CollectionsKt.emptyList();
        }
    }
}
