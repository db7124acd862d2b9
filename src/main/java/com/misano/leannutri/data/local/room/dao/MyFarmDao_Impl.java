/*
 * Stores and reads MyFarm rows in the SQLite table my_farm through Room. Each public method hands
 * a lambda to DBUtil.performBlocking, which lends it a connection. The matching private static
 * helper prepares the statement, binds its parameters, steps it, and closes it whether the step
 * succeeds or throws. Writes share one insert adapter that maps an entity's seventeen properties
 * onto positional parameters. Reads map columns back by name, turning 0/1 integers into Booleans
 * and passing crop and area-unit names through the two converters this instance owns, with NULL
 * and null carried across in both directions.
 */
package com.misano.leannutri.data.local.room.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.misano.leannutri.data.model.db.MyFarm;
import com.misano.leannutri.data.model.db.converters.AreaUnitNameConverter;
import com.misano.leannutri.data.model.db.converters.CropNameConverter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class MyFarmDao_Impl implements MyFarmDao {
    /**
     * Created with a null marker that the Companion's public constructor ignores; the Companion
     * only exposes getRequiredConverters.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Turns the cropName property into text in bind and back in both queries; the two directions
     * must agree or a row will not survive a write and read unchanged.
     */
    private final CropNameConverter __cropNameConverter;
    /**
     * Same role as the crop converter, but for the areaUnitName column.
     */
    private final AreaUnitNameConverter __areaUnitNameConverter;
    /**
     * Database whose connections performBlocking lends to every call; checked non-null in the
     * constructor before anything else is stored.
     */
    private final RoomDatabase __db;
    /**
     * One adapter serves both the single-entity and list inserts, so both write with the same SQL
     * and the same binding.
     */
    private final EntityInsertAdapter<MyFarm> __insertAdapterOfMyFarm;

    public MyFarmDao_Impl(RoomDatabase __db) {
        Intrinsics.checkNotNullParameter(__db, "__db");
        this.__cropNameConverter = new CropNameConverter();
        this.__areaUnitNameConverter = new AreaUnitNameConverter();
        this.__db = __db;
        // The adapter's insert prepares the SQL from createQuery and then calls bind for each
        // entity before executing it.
        this.__insertAdapterOfMyFarm = new EntityInsertAdapter<MyFarm>() {
            @Override
            public String createQuery() {
                // When a row conflicts on a uniqueness constraint, it is replaced instead of the
                // insert failing. The column order here fixes the 1-based parameter indices used
                // in bind, so adding or reordering a column means changing both together.
                return "INSERT OR REPLACE INTO `my_farm` (`id`,`cropFkId`,`userProfileFkId`,`sowingDate`,`currentStageDay`,`farmArea`,`areaUnitPrefFkId`,`farmName`,`enableWeatherNotif`,`cropCycleOver`,`deleted`,`planId`,`paymentSuccessful`,`cropName`,`areaUnitName`,`cropFkImageUrl`,`createdDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds parameters 1 to 17 in the column-list order above, and binds each absent
            // property as NULL. Integer properties use bindLong, farmArea uses bindDouble, and the
            // dates, farm name and image URL use bindText unchanged, with no format check on the
            // dates.
            public void bind(SQLiteStatement statement, MyFarm myfarm) {
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(myfarm, "entity");
                Integer id = myfarm.getId();
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id.intValue());
                }
                Integer cropFkId = myfarm.getCropFkId();
                if (cropFkId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, cropFkId.intValue());
                }
                Integer userProfileFkId = myfarm.getUserProfileFkId();
                if (userProfileFkId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, userProfileFkId.intValue());
                }
                if (myfarm.getSowingDate() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, myfarm.getSowingDate());
                }
                Integer currentStageDay = myfarm.getCurrentStageDay();
                if (currentStageDay == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, currentStageDay.intValue());
                }
                // The only floating-point column; it is bound as a double, so an area of 2.5 is
                // stored as 2.5, not rounded.
                Double farmArea = myfarm.getFarmArea();
                if (farmArea == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, farmArea.doubleValue());
                }
                Integer areaUnitPrefFkId = myfarm.getAreaUnitPrefFkId();
                if (areaUnitPrefFkId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, areaUnitPrefFkId.intValue());
                }
                if (myfarm.getFarmName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, myfarm.getFarmName());
                }
                // Booleans are stored as 0/1 integers.
                Boolean enableWeatherNotif = myfarm.getEnableWeatherNotif();
                // Declared early but only filled in further down, for parameter 13.
                Integer paymentSuccessfulValue = null;
                // Three-state mapping: true becomes 1, false becomes 0 and null stays NULL, so the
                // column can tell an unset flag from false.
                Integer enableWeatherNotifValue = enableWeatherNotif != null ? Integer.valueOf(enableWeatherNotif.booleanValue() ? 1 : 0) : null;
                if (enableWeatherNotifValue == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, enableWeatherNotifValue.intValue());
                }
                Boolean cropCycleOver = myfarm.getCropCycleOver();
                Integer cropCycleOverValue = cropCycleOver != null ? Integer.valueOf(cropCycleOver.booleanValue() ? 1 : 0) : null;
                if (cropCycleOverValue == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, cropCycleOverValue.intValue());
                }
                Boolean deleted = myfarm.getDeleted();
                Integer deletedValue = deleted != null ? Integer.valueOf(deleted.booleanValue() ? 1 : 0) : null;
                if (deletedValue == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, deletedValue.intValue());
                }
                Integer planId = myfarm.getPlanId();
                if (planId == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, planId.intValue());
                }
                // Same three-state encoding as the other flags, written as an if-assignment into
                // the variable declared earlier.
                Boolean paymentSuccessful = myfarm.getPaymentSuccessful();
                if (paymentSuccessful != null) {
                    paymentSuccessfulValue = Integer.valueOf(paymentSuccessful.booleanValue() ? 1 : 0);
                }
                if (paymentSuccessfulValue == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, paymentSuccessfulValue.intValue());
                }
                // Whatever the converter returns is bound, and a null result is bound as NULL.
                String stored = MyFarmDao_Impl.this.__cropNameConverter.typeToStoredString(myfarm.getCropName());
                if (stored == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, stored);
                }
                String stored2 = MyFarmDao_Impl.this.__areaUnitNameConverter.typeToStoredString(myfarm.getAreaUnitName());
                if (stored2 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, stored2);
                }
                if (myfarm.getCropFkImageUrl() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, myfarm.getCropFkImageUrl());
                }
                if (myfarm.getCreatedDate() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, myfarm.getCreatedDate());
                }
            }
        };
    }

    /**
     * Opens a writable connection inside a transaction (isReadOnly false, inTransaction true) and
     * blocks the caller until the row is written.
     */
    @Override
    public void insertOrReplaceMyFarm(final MyFarm myfarm) {
        DBUtil.performBlocking(this.__db, false, true, connection -> doInsertOrReplaceMyFarm(this, myfarm, connection));
    }

    /**
     * Returns Unit because performBlocking's block is a Kotlin function that must yield a value;
     * insertOrReplaceMyFarm discards it.
     */
    private static final Unit doInsertOrReplaceMyFarm(MyFarmDao_Impl dao, MyFarm myfarm, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        dao.__insertAdapterOfMyFarm.insert(_connection, myfarm);
        return Unit.INSTANCE;
    }

    @Override
    public void insertOrReplaceMyFarms(final List<MyFarm> list) {
        DBUtil.performBlocking(this.__db, false, true, connection -> doInsertOrReplaceMyFarms(this, list, connection));
    }

    private static final Unit doInsertOrReplaceMyFarms(MyFarmDao_Impl dao, List<MyFarm> list, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        dao.__insertAdapterOfMyFarm.insert(_connection, list);
        return Unit.INSTANCE;
    }

    /**
     * Flips the soft-delete flag without removing the row; queryUnpaidFarmLimitCount stops
     * counting a farm once its flag is 1.
     */
    @Override
    public void updateIsDeletedMyFarmById(final String id, final boolean deleted) {
        DBUtil.performBlocking(this.__db, false, true, connection -> doUpdateIsDeletedMyFarmById(id, deleted, connection));
    }

    private static final Unit doUpdateIsDeletedMyFarmById(String id, boolean deleted, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // LIKE treats id as a pattern matched against the column's text, so every matching row
        // changes. A '%' or '_' in id widens the match: "1%" hits 1, 10, 12 and so on.
        SQLiteStatement ps = _connection.prepare("UPDATE my_farm SET deleted = ? WHERE id LIKE ?");
        try {
            // Stored as 1 or 0, the same encoding bind uses for Booleans and the reads decode.
            ps.bindLong(1, deleted ? 1L : 0L);
            // A null id binds NULL, and `id LIKE NULL` is never true, so no row changes.
            if (id == null) {
                ps.bindNull(2);
            } else {
                ps.bindText(2, id);
            }
            ps.step();
            ps.close();
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // The statement is closed on the exception path too, so it is released before the
            // exception is rethrown unchanged.
            ps.close();
            throw e;
        }
    }

    /**
     * Removes matching rows outright, unlike updateIsDeletedMyFarmById, which only sets the flag.
     */
    @Override
    public void deleteMyFarm(final String id) {
        DBUtil.performBlocking(this.__db, false, true, connection -> doDeleteMyFarm(id, connection));
    }

    private static final Unit doDeleteMyFarm(String id, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // Same LIKE pattern rules as the update: wildcards in id can delete several rows, and a
        // null id deletes none.
        SQLiteStatement ps = _connection.prepare("DELETE FROM my_farm WHERE id LIKE ?");
        try {
            if (id == null) {
                ps.bindNull(1);
            } else {
                ps.bindText(1, id);
            }
            ps.step();
            ps.close();
            return Unit.INSTANCE;
        } catch (Throwable e) {
            ps.close();
            throw e;
        }
    }

    /**
     * Empties the table in one transaction, including rows whose deleted flag is still 0.
     */
    @Override
    public void deleteAll() {
        DBUtil.performBlocking(this.__db, false, true, connection -> doDeleteAll(connection));
    }

    private static final Unit doDeleteAll(SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement ps = _connection.prepare("DELETE FROM my_farm");
        try {
            ps.step();
            ps.close();
            return Unit.INSTANCE;
        } catch (Throwable e) {
            ps.close();
            throw e;
        }
    }

    @Override
    public List<MyFarm> getAllMyFarm() {
        // Runs on a read-only connection with no transaction (isReadOnly true, inTransaction
        // false).
        return DBUtil.performBlocking(this.__db, true, false, connection -> queryAllMyFarm(this, connection));
    }

    /**
     * Takes the DAO as a parameter because the helper is static and still needs the instance's
     * converters.
     */
    private static final List<MyFarm> queryAllMyFarm(MyFarmDao_Impl dao, SQLiteConnection _connection) {
        Boolean enableWeatherNotif;
        Boolean cropCycleOver;
        Boolean deleted;
        Boolean paymentSuccessful;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // No WHERE clause, so rows flagged deleted or with a finished crop cycle are returned too.
        SQLiteStatement ps = _connection.prepare("SELECT * FROM my_farm");
        try {
            // Column indices are looked up once by name before the loop, so the mapping does not
            // depend on the table's physical column order. A missing column throws before any row
            // is read.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "id");
            int _columnIndexOfCropFkId = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "cropFkId");
            int _columnIndexOfUserProfileFkId = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "userProfileFkId");
            int _columnIndexOfSowingDate = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "sowingDate");
            int _columnIndexOfCurrentStageDay = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "currentStageDay");
            int _columnIndexOfFarmArea = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "farmArea");
            int _columnIndexOfAreaUnitPrefFkId = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "areaUnitPrefFkId");
            int _columnIndexOfFarmName = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "farmName");
            int _columnIndexOfEnableWeatherNotif = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "enableWeatherNotif");
            int _columnIndexOfCropCycleOver = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "cropCycleOver");
            int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "deleted");
            int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "planId");
            int _columnIndexOfPaymentSuccessful = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "paymentSuccessful");
            int _columnIndexOfCropName = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "cropName");
            int _columnIndexOfAreaUnitName = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "areaUnitName");
            int _columnIndexOfCropFkImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "cropFkImageUrl");
            int _columnIndexOfCreatedDate = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "createdDate");
            // An empty table yields an empty list, never null.
            ArrayList<MyFarm> _result = new ArrayList<>();
            while (ps.step()) {
                MyFarm myFarm = new MyFarm();
                // Integer columns are read as long and cast to int, which keeps only the low 32
                // bits; a stored 4294967297 comes back as 1.
                myFarm.setId(ps.isNull(_columnIndexOfId) ? null : Integer.valueOf((int) ps.getLong(_columnIndexOfId)));
                // Reset for each row and left null unless the createdDate column holds a value.
                String createdDate = null;
                myFarm.setCropFkId(ps.isNull(_columnIndexOfCropFkId) ? null : Integer.valueOf((int) ps.getLong(_columnIndexOfCropFkId)));
                myFarm.setUserProfileFkId(ps.isNull(_columnIndexOfUserProfileFkId) ? null : Integer.valueOf((int) ps.getLong(_columnIndexOfUserProfileFkId)));
                myFarm.setSowingDate(ps.isNull(_columnIndexOfSowingDate) ? null : ps.getText(_columnIndexOfSowingDate));
                myFarm.setCurrentStageDay(ps.isNull(_columnIndexOfCurrentStageDay) ? null : Integer.valueOf((int) ps.getLong(_columnIndexOfCurrentStageDay)));
                myFarm.setFarmArea(ps.isNull(_columnIndexOfFarmArea) ? null : Double.valueOf(ps.getDouble(_columnIndexOfFarmArea)));
                myFarm.setAreaUnitPrefFkId(ps.isNull(_columnIndexOfAreaUnitPrefFkId) ? null : Integer.valueOf((int) ps.getLong(_columnIndexOfAreaUnitPrefFkId)));
                myFarm.setFarmName(ps.isNull(_columnIndexOfFarmName) ? null : ps.getText(_columnIndexOfFarmName));
                // Any non-zero value decodes as true (2 gives true), 0 as false and NULL as null,
                // mirroring the encoding in bind.
                Integer enableWeatherNotifValue = ps.isNull(_columnIndexOfEnableWeatherNotif) ? null : Integer.valueOf((int) ps.getLong(_columnIndexOfEnableWeatherNotif));
                if (enableWeatherNotifValue == null) {
                    enableWeatherNotif = null;
                } else {
                    enableWeatherNotif = Boolean.valueOf(enableWeatherNotifValue.intValue() != 0);
                }
                myFarm.setEnableWeatherNotif(enableWeatherNotif);
                Integer cropCycleOverValue = ps.isNull(_columnIndexOfCropCycleOver) ? null : Integer.valueOf((int) ps.getLong(_columnIndexOfCropCycleOver));
                if (cropCycleOverValue == null) {
                    cropCycleOver = null;
                } else {
                    cropCycleOver = Boolean.valueOf(cropCycleOverValue.intValue() != 0);
                }
                myFarm.setCropCycleOver(cropCycleOver);
                Integer deletedValue = ps.isNull(_columnIndexOfDeleted) ? null : Integer.valueOf((int) ps.getLong(_columnIndexOfDeleted));
                if (deletedValue == null) {
                    deleted = null;
                } else {
                    deleted = Boolean.valueOf(deletedValue.intValue() != 0);
                }
                myFarm.setDeleted(deleted);
                myFarm.setPlanId(ps.isNull(_columnIndexOfPlanId) ? null : Integer.valueOf((int) ps.getLong(_columnIndexOfPlanId)));
                Integer paymentSuccessfulValue = ps.isNull(_columnIndexOfPaymentSuccessful) ? null : Integer.valueOf((int) ps.getLong(_columnIndexOfPaymentSuccessful));
                if (paymentSuccessfulValue == null) {
                    paymentSuccessful = null;
                } else {
                    paymentSuccessful = Boolean.valueOf(paymentSuccessfulValue.intValue() != 0);
                }
                myFarm.setPaymentSuccessful(paymentSuccessful);
                // The converter gets null for a NULL column and decides what the property becomes.
                myFarm.setCropName(dao.__cropNameConverter.storedStringToType(ps.isNull(_columnIndexOfCropName) ? null : ps.getText(_columnIndexOfCropName)));
                myFarm.setAreaUnitName(dao.__areaUnitNameConverter.storedStringToType(ps.isNull(_columnIndexOfAreaUnitName) ? null : ps.getText(_columnIndexOfAreaUnitName)));
                myFarm.setCropFkImageUrl(ps.isNull(_columnIndexOfCropFkImageUrl) ? null : ps.getText(_columnIndexOfCropFkImageUrl));
                if (!ps.isNull(_columnIndexOfCreatedDate)) {
                    createdDate = ps.getText(_columnIndexOfCreatedDate);
                }
                myFarm.setCreatedDate(createdDate);
                _result.add(myFarm);
            }
            ps.close();
            return _result;
        } catch (Throwable e) {
            ps.close();
            throw e;
        }
    }

    @Override
    public MyFarm getOneMyFarmById(final String id) {
        // Returns null when no row matches, so callers must handle a missing farm.
        return DBUtil.performBlocking(this.__db, true, false, connection -> queryOneMyFarmById(id, this, connection));
    }

    private static final MyFarm queryOneMyFarmById(String id, MyFarmDao_Impl dao, SQLiteConnection _connection) {
        Boolean enableWeatherNotif;
        Boolean cropCycleOver;
        Boolean deleted;
        Boolean paymentSuccessful;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // LIMIT 1 with no ORDER BY means that when the pattern matches several rows, which one
        // comes back is not fixed. A null id matches nothing.
        SQLiteStatement ps = _connection.prepare("SELECT * FROM my_farm WHERE id LIKE ? LIMIT 1");
        try {
            if (id == null) {
                ps.bindNull(1);
            } else {
                ps.bindText(1, id);
            }
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "id");
            int _columnIndexOfCropFkId = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "cropFkId");
            int _columnIndexOfUserProfileFkId = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "userProfileFkId");
            int _columnIndexOfSowingDate = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "sowingDate");
            int _columnIndexOfCurrentStageDay = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "currentStageDay");
            int _columnIndexOfFarmArea = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "farmArea");
            int _columnIndexOfAreaUnitPrefFkId = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "areaUnitPrefFkId");
            int _columnIndexOfFarmName = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "farmName");
            int _columnIndexOfEnableWeatherNotif = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "enableWeatherNotif");
            int _columnIndexOfCropCycleOver = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "cropCycleOver");
            int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "deleted");
            int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "planId");
            int _columnIndexOfPaymentSuccessful = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "paymentSuccessful");
            int _columnIndexOfCropName = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "cropName");
            int _columnIndexOfAreaUnitName = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "areaUnitName");
            int _columnIndexOfCropFkImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "cropFkImageUrl");
            int _columnIndexOfCreatedDate = SQLiteStatementUtil.getColumnIndexOrThrow(ps, "createdDate");
            MyFarm _result = null;
            // At most one step is taken. A match fills a MyFarm using the same column mapping as
            // queryAllMyFarm, and no match leaves _result null.
            if (ps.step()) {
                MyFarm myFarm = new MyFarm();
                myFarm.setId(ps.isNull(_columnIndexOfId) ? null : Integer.valueOf((int) ps.getLong(_columnIndexOfId)));
                String createdDate = null;
                myFarm.setCropFkId(ps.isNull(_columnIndexOfCropFkId) ? null : Integer.valueOf((int) ps.getLong(_columnIndexOfCropFkId)));
                myFarm.setUserProfileFkId(ps.isNull(_columnIndexOfUserProfileFkId) ? null : Integer.valueOf((int) ps.getLong(_columnIndexOfUserProfileFkId)));
                myFarm.setSowingDate(ps.isNull(_columnIndexOfSowingDate) ? null : ps.getText(_columnIndexOfSowingDate));
                myFarm.setCurrentStageDay(ps.isNull(_columnIndexOfCurrentStageDay) ? null : Integer.valueOf((int) ps.getLong(_columnIndexOfCurrentStageDay)));
                myFarm.setFarmArea(ps.isNull(_columnIndexOfFarmArea) ? null : Double.valueOf(ps.getDouble(_columnIndexOfFarmArea)));
                myFarm.setAreaUnitPrefFkId(ps.isNull(_columnIndexOfAreaUnitPrefFkId) ? null : Integer.valueOf((int) ps.getLong(_columnIndexOfAreaUnitPrefFkId)));
                myFarm.setFarmName(ps.isNull(_columnIndexOfFarmName) ? null : ps.getText(_columnIndexOfFarmName));
                Integer enableWeatherNotifValue = ps.isNull(_columnIndexOfEnableWeatherNotif) ? null : Integer.valueOf((int) ps.getLong(_columnIndexOfEnableWeatherNotif));
                if (enableWeatherNotifValue == null) {
                    enableWeatherNotif = null;
                } else {
                    enableWeatherNotif = Boolean.valueOf(enableWeatherNotifValue.intValue() != 0);
                }
                myFarm.setEnableWeatherNotif(enableWeatherNotif);
                Integer cropCycleOverValue = ps.isNull(_columnIndexOfCropCycleOver) ? null : Integer.valueOf((int) ps.getLong(_columnIndexOfCropCycleOver));
                if (cropCycleOverValue == null) {
                    cropCycleOver = null;
                } else {
                    cropCycleOver = Boolean.valueOf(cropCycleOverValue.intValue() != 0);
                }
                myFarm.setCropCycleOver(cropCycleOver);
                Integer deletedValue = ps.isNull(_columnIndexOfDeleted) ? null : Integer.valueOf((int) ps.getLong(_columnIndexOfDeleted));
                if (deletedValue == null) {
                    deleted = null;
                } else {
                    deleted = Boolean.valueOf(deletedValue.intValue() != 0);
                }
                myFarm.setDeleted(deleted);
                myFarm.setPlanId(ps.isNull(_columnIndexOfPlanId) ? null : Integer.valueOf((int) ps.getLong(_columnIndexOfPlanId)));
                Integer paymentSuccessfulValue = ps.isNull(_columnIndexOfPaymentSuccessful) ? null : Integer.valueOf((int) ps.getLong(_columnIndexOfPaymentSuccessful));
                if (paymentSuccessfulValue == null) {
                    paymentSuccessful = null;
                } else {
                    paymentSuccessful = Boolean.valueOf(paymentSuccessfulValue.intValue() != 0);
                }
                myFarm.setPaymentSuccessful(paymentSuccessful);
                myFarm.setCropName(dao.__cropNameConverter.storedStringToType(ps.isNull(_columnIndexOfCropName) ? null : ps.getText(_columnIndexOfCropName)));
                myFarm.setAreaUnitName(dao.__areaUnitNameConverter.storedStringToType(ps.isNull(_columnIndexOfAreaUnitName) ? null : ps.getText(_columnIndexOfAreaUnitName)));
                myFarm.setCropFkImageUrl(ps.isNull(_columnIndexOfCropFkImageUrl) ? null : ps.getText(_columnIndexOfCropFkImageUrl));
                if (!ps.isNull(_columnIndexOfCreatedDate)) {
                    createdDate = ps.getText(_columnIndexOfCreatedDate);
                }
                myFarm.setCreatedDate(createdDate);
                _result = myFarm;
            }
            ps.close();
            return _result;
        } catch (Throwable e) {
            ps.close();
            throw e;
        }
    }

    @Override
    public Integer unpaidFarmLimitCount() {
        // Counts active farms on a read-only connection with no transaction.
        return DBUtil.performBlocking(this.__db, true, false, connection -> queryUnpaidFarmLimitCount(connection));
    }

    private static final Integer queryUnpaidFarmLimitCount(SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // Counts only rows whose deleted and cropCycleOver columns are both 0. A NULL in either
        // column fails `= 0`, and COUNT(id) skips rows whose id is NULL. For example, rows with
        // (deleted, cropCycleOver) of (0,0), (0,1), (1,0) and (NULL,0) give a count of 1.
        SQLiteStatement ps = _connection.prepare("SELECT COUNT(id) FROM my_farm WHERE deleted = 0 AND cropCycleOver = 0");
        try {
            Integer count = null;
            // COUNT always returns exactly one row, so the else branch that sets 0 only covers a
            // result with no rows. A NULL in that row leaves the count null.
            if (ps.step()) {
                if (!ps.isNull(0)) {
                    count = Integer.valueOf((int) ps.getLong(0));
                }
            } else {
                count = 0;
            }
            ps.close();
            return count;
        } catch (Throwable e) {
            ps.close();
            throw e;
        }
    }

    public static final class Companion {
        /**
         * This public constructor ignores its marker and delegates to the private one; the static
         * Companion field passes null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The list is empty because this DAO builds both of its converters itself in the
         * constructor instead of asking for them from outside.
         */
        public final List<KClass<?>> getRequiredConverters() {
            return CollectionsKt.emptyList();
        }

        private Companion() {
        }
    }
}
