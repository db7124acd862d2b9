package com.misano.leannutri.data.local.room.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.misano.leannutri.data.model.api.getweather.Content;
import com.misano.leannutri.data.model.api.getweather.RewardsImagesPayload;
import com.misano.leannutri.data.model.db.DynamicNotification;
import com.misano.leannutri.data.model.db.converters.ContentConverter;
import com.misano.leannutri.data.model.db.converters.RewardsImagesPayloadConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

/**
 * Room DAO for the automated_notification table. It holds two insert adapters that bind
 * identically and differ only in the conflict clause, plus static per-connection query bodies.
 *
 * Runs the automated_notification queries of DynamicNotificationDao. Each method builds its SQL
 * and hands it, with the arguments, to a run method that binds them and reads on a connection from
 * __db. The caller's thread waits until that finishes.
 *
 * Each static query body prepares its statement on the connection it is given, binds arguments by
 * 1-based position, maps every row into a new DynamicNotification and closes the statement in a
 * finally block. It takes the DAO instance only to reach the two converters, which turn the stored
 * text of the content and rewardsImagesPayload columns into their typed values. The bodies repeat
 * the same row mapping, so a column added to DynamicNotification needs the same read in each.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class DynamicNotificationDao_Impl implements DynamicNotificationDao {
    /**
     * This converter is shared by all rows and queries. It turns the stored text of the content
     * column into the entity's content value, and it receives null when the column is NULL.
     */
    private final ContentConverter __contentConverter;

    /**
     * This converter does the same for the rewardsImagesPayload column. A NULL column reaches it as
     * null, and whatever it returns is set unchanged.
     */
    private final RewardsImagesPayloadConverter __rewardsImagesPayloadConverter;

    private final RoomDatabase __db;

    /**
     * Uses the OR REPLACE statement, so a conflicting stored row is removed and the new one takes
     * its place. Shared by both insertOrReplace methods, for single rows and for lists.
     */
    private final EntityInsertAdapter<DynamicNotification> __insertAdapterOfDynamicNotification;

    /**
     * Uses the OR IGNORE statement, so a conflicting new row is dropped and the stored one is
     * kept. Used only by insertOrIgnoreDynamicNotifications.
     */
    private final EntityInsertAdapter<DynamicNotification> __insertAdapterOfDynamicNotification_1;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Empty because both converters are built in the constructor, so no converter instance has
         * to be supplied from outside.
         */
        public final List<KClass<?>> getRequiredConverters() {
            return CollectionsKt.emptyList();
        }
    }

    public DynamicNotificationDao_Impl(RoomDatabase __db) {
        // One converter instance per DAO serves both directions: the insert adapters reach it
        // through the outer instance, and the static read lambda reaches it through its dao
        // parameter.
        this.__contentConverter = new ContentConverter();
        this.__rewardsImagesPayloadConverter = new RewardsImagesPayloadConverter();
        this.__db = __db;
        this.__insertAdapterOfDynamicNotification = new EntityInsertAdapter<DynamicNotification>() {
            @Override
            public String createQuery() {
                // The 25 placeholders are bound by position, so the column order here must match
                // the bind indexes 1 to 25 below. Adding or moving a column means changing both
                // adapters' SQL and bind code and the column lookups in
                // checkDynamicNotificationDataExist.
                return "INSERT OR REPLACE INTO `automated_notification` (`id`,`title`,`subTitle`,`icon`,`image`,`notificationType`,`notificationTypeId`,`primaryRedirection`,`secondaryRedirection`,`createdOn`,`content`,`read`,`notificationPosition`,`secondaryRedirectionDeepLink`,`secondaryRedirectionHint`,`videoUrl`,`cropId`,`farmId`,`planId`,`planGeneratedNotification`,`automated`,`scheduleTo`,`rewardsPopup`,`rewardsImagesPayload`,`points`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds every column in table order; booleans are stored as 1/0.
            @Override
            public void bind(SQLiteStatement statement, DynamicNotification entity) {
                Integer id = entity.getId();
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, (long) id.intValue());
                }
                String title = entity.getTitle();
                if (title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, title);
                }
                String subTitle = entity.getSubTitle();
                if (subTitle == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, subTitle);
                }
                String icon = entity.getIcon();
                if (icon == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, icon);
                }
                String image = entity.getImage();
                if (image == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, image);
                }
                Integer notificationType = entity.getNotificationType();
                if (notificationType == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, (long) notificationType.intValue());
                }
                Integer notificationTypeId = entity.getNotificationTypeId();
                if (notificationTypeId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, (long) notificationTypeId.intValue());
                }
                Integer primaryRedirection = entity.getPrimaryRedirection();
                if (primaryRedirection == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, (long) primaryRedirection.intValue());
                }
                Integer secondaryRedirection = entity.getSecondaryRedirection();
                if (secondaryRedirection == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, (long) secondaryRedirection.intValue());
                }
                String createdOn = entity.getCreatedOn();
                if (createdOn == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, createdOn);
                }
                Content content = entity.getContent();
                // The converter's output, not the entity field, decides between NULL and text, so
                // a null Content binds NULL only if the converter returns null for it.
                String contentJson = DynamicNotificationDao_Impl.this.__contentConverter.typeToStoredString(content);
                if (contentJson == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, contentJson);
                }
                Boolean read = entity.getRead();
                // A null Boolean stays NULL instead of becoming 0, so the column keeps three
                // states: true binds 1, false binds 0, null binds NULL, and the read side turns
                // each back into the same value.
                Integer readValue = read == null ? null : Integer.valueOf(read.booleanValue() ? 1 : 0);
                if (readValue == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, (long) readValue.intValue());
                }
                Integer notificationPosition = entity.getNotificationPosition();
                if (notificationPosition == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, (long) notificationPosition.intValue());
                }
                String secondaryRedirectionDeepLink = entity.getSecondaryRedirectionDeepLink();
                if (secondaryRedirectionDeepLink == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, secondaryRedirectionDeepLink);
                }
                String secondaryRedirectionHint = entity.getSecondaryRedirectionHint();
                if (secondaryRedirectionHint == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, secondaryRedirectionHint);
                }
                String videoUrl = entity.getVideoUrl();
                if (videoUrl == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, videoUrl);
                }
                Integer cropId = entity.getCropId();
                if (cropId == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, (long) cropId.intValue());
                }
                Integer farmId = entity.getFarmId();
                if (farmId == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, (long) farmId.intValue());
                }
                Integer planId = entity.getPlanId();
                if (planId == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, (long) planId.intValue());
                }
                // Read straight from the field rather than through a getter, as is rewardsPopup;
                // the read path also assigns both fields directly, so hiding either field means
                // changing both insert adapters and checkDynamicNotificationDataExist together.
                Boolean planGeneratedNotification = entity.planGeneratedNotification;
                Integer planGeneratedValue = planGeneratedNotification == null ? null : Integer.valueOf(planGeneratedNotification.booleanValue() ? 1 : 0);
                if (planGeneratedValue == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, (long) planGeneratedValue.intValue());
                }
                Boolean automated = entity.getAutomated();
                Integer automatedValue = automated == null ? null : Integer.valueOf(automated.booleanValue() ? 1 : 0);
                if (automatedValue == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, (long) automatedValue.intValue());
                }
                String scheduleTo = entity.getScheduleTo();
                if (scheduleTo == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22, scheduleTo);
                }
                Boolean rewardsPopup = entity.rewardsPopup;
                Integer rewardsPopupValue = rewardsPopup == null ? null : Integer.valueOf(rewardsPopup.booleanValue() ? 1 : 0);
                if (rewardsPopupValue == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, (long) rewardsPopupValue.intValue());
                }
                RewardsImagesPayload rewardsImagesPayload = entity.getRewardsImagesPayload();
                // As with content, the payload is stored as the converter's string; a null result
                // binds NULL.
                String rewardsJson = DynamicNotificationDao_Impl.this.__rewardsImagesPayloadConverter.typeToStoredString(rewardsImagesPayload);
                if (rewardsJson == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindText(24, rewardsJson);
                }
                String points = entity.getPoints();
                if (points == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindText(25, points);
                }
            }
        };
        this.__insertAdapterOfDynamicNotification_1 = new EntityInsertAdapter<DynamicNotification>() {
            @Override
            public String createQuery() {
                // Same columns and binding as the replace adapter; only the conflict clause
                // differs. A row that hits a constraint conflict is skipped and the stored row
                // stays as it was.
                return "INSERT OR IGNORE INTO `automated_notification` (`id`,`title`,`subTitle`,`icon`,`image`,`notificationType`,`notificationTypeId`,`primaryRedirection`,`secondaryRedirection`,`createdOn`,`content`,`read`,`notificationPosition`,`secondaryRedirectionDeepLink`,`secondaryRedirectionHint`,`videoUrl`,`cropId`,`farmId`,`planId`,`planGeneratedNotification`,`automated`,`scheduleTo`,`rewardsPopup`,`rewardsImagesPayload`,`points`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds every column in table order; booleans are stored as 1/0.
            @Override
            public void bind(SQLiteStatement statement, DynamicNotification entity) {
                Integer id = entity.getId();
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, (long) id.intValue());
                }
                String title = entity.getTitle();
                if (title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, title);
                }
                String subTitle = entity.getSubTitle();
                if (subTitle == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, subTitle);
                }
                String icon = entity.getIcon();
                if (icon == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, icon);
                }
                String image = entity.getImage();
                if (image == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, image);
                }
                Integer notificationType = entity.getNotificationType();
                if (notificationType == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, (long) notificationType.intValue());
                }
                Integer notificationTypeId = entity.getNotificationTypeId();
                if (notificationTypeId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, (long) notificationTypeId.intValue());
                }
                Integer primaryRedirection = entity.getPrimaryRedirection();
                if (primaryRedirection == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, (long) primaryRedirection.intValue());
                }
                Integer secondaryRedirection = entity.getSecondaryRedirection();
                if (secondaryRedirection == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, (long) secondaryRedirection.intValue());
                }
                String createdOn = entity.getCreatedOn();
                if (createdOn == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, createdOn);
                }
                Content content = entity.getContent();
                String contentJson = DynamicNotificationDao_Impl.this.__contentConverter.typeToStoredString(content);
                if (contentJson == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, contentJson);
                }
                Boolean read = entity.getRead();
                Integer readValue = read == null ? null : Integer.valueOf(read.booleanValue() ? 1 : 0);
                if (readValue == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, (long) readValue.intValue());
                }
                Integer notificationPosition = entity.getNotificationPosition();
                if (notificationPosition == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, (long) notificationPosition.intValue());
                }
                String secondaryRedirectionDeepLink = entity.getSecondaryRedirectionDeepLink();
                if (secondaryRedirectionDeepLink == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, secondaryRedirectionDeepLink);
                }
                String secondaryRedirectionHint = entity.getSecondaryRedirectionHint();
                if (secondaryRedirectionHint == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, secondaryRedirectionHint);
                }
                String videoUrl = entity.getVideoUrl();
                if (videoUrl == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, videoUrl);
                }
                Integer cropId = entity.getCropId();
                if (cropId == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, (long) cropId.intValue());
                }
                Integer farmId = entity.getFarmId();
                if (farmId == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, (long) farmId.intValue());
                }
                Integer planId = entity.getPlanId();
                if (planId == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, (long) planId.intValue());
                }
                Boolean planGeneratedNotification = entity.planGeneratedNotification;
                Integer planGeneratedValue = planGeneratedNotification == null ? null : Integer.valueOf(planGeneratedNotification.booleanValue() ? 1 : 0);
                if (planGeneratedValue == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, (long) planGeneratedValue.intValue());
                }
                Boolean automated = entity.getAutomated();
                Integer automatedValue = automated == null ? null : Integer.valueOf(automated.booleanValue() ? 1 : 0);
                if (automatedValue == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, (long) automatedValue.intValue());
                }
                String scheduleTo = entity.getScheduleTo();
                if (scheduleTo == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22, scheduleTo);
                }
                Boolean rewardsPopup = entity.rewardsPopup;
                Integer rewardsPopupValue = rewardsPopup == null ? null : Integer.valueOf(rewardsPopup.booleanValue() ? 1 : 0);
                if (rewardsPopupValue == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, (long) rewardsPopupValue.intValue());
                }
                RewardsImagesPayload rewardsImagesPayload = entity.getRewardsImagesPayload();
                String rewardsJson = DynamicNotificationDao_Impl.this.__rewardsImagesPayloadConverter.typeToStoredString(rewardsImagesPayload);
                if (rewardsJson == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindText(24, rewardsJson);
                }
                String points = entity.getPoints();
                if (points == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindText(25, points);
                }
            }
        };
    }

    @Override
    public DynamicNotification checkDynamicNotificationDataExist(Integer id) {
        // LIMIT 1 means at most one row is read, even if an id appears more than once.
        final String _sql = "SELECT * FROM automated_notification WHERE id = ? LIMIT 1";
        // Reads pass read-only true and transaction false. The write methods pass the reverse, so each
        // write runs inside one transaction.
        DynamicNotification _result = DBUtil.performBlocking(__db, true, false,
                (_connection) -> checkDynamicNotificationDataExist$lambda$86(_sql, id, this, _connection));
        return _result;
    }

    @Override
    public void deleteAll() {
        // Removes every row in one statement inside a write transaction.
        final String _sql = "DELETE FROM automated_notification";
        DBUtil.performBlocking(__db, false, true, (_connection) -> deleteAll$lambda$102(_sql, _connection));
    }

    @Override
    public List<DynamicNotification> getAllDynamicNotifications() {
        // Only rows with automated = 1 are returned. The unread counts do not apply this filter.
        final String _sql = "SELECT * FROM automated_notification WHERE automated =1";
        List<DynamicNotification> _result = DBUtil.performBlocking(__db, true, false,
                (_connection) -> runGetAllDynamicNotifications(_sql, this, _connection));
        return _result;
    }

    @Override
    public Integer getDynamicNotificationUnreadCount() {
        // COUNT(id) gives 0 when no row matches and skips rows whose id is null.
        final String _sql = "SELECT COUNT(id) FROM automated_notification WHERE read = 0";
        Integer _result = DBUtil.performBlocking(__db, true, false,
                (_connection) -> runGetDynamicNotificationUnreadCount(_sql, _connection));
        return _result;
    }

    @Override
    public List<DynamicNotification> getInitialNotificationWbdaPlanId(
            final String[] notificationTypeId, final String[] cropId,
            final String[] planId, final Integer limit) {
        final StringBuilder _stringBuilder = new StringBuilder();
        // Unlike the paging queries, this one has no automated filter, so non-automated rows that
        // match the three lists are returned too.
        _stringBuilder.append("SELECT * FROM automated_notification WHERE notificationTypeId IN (");
        // A null array still gets one placeholder, so the IN list always has a parameter. A non-null
        // empty array gets none, and SQLite reads the resulting "IN ()" as matching no row.
        final int _inputSize = notificationTypeId == null ? 1 : notificationTypeId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND cropId IN (");
        final int _inputSize_1 = cropId == null ? 1 : cropId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(") AND planId IN (");
        final int _inputSize_2 = planId == null ? 1 : planId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
        // The limit is the last placeholder, after all three lists. SQLite treats a negative limit as
        // no upper bound.
        _stringBuilder.append(") ORDER BY createdOn DESC limit ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        List<DynamicNotification> _result = DBUtil.performBlocking(__db, true, false,
                (_connection) -> runGetInitialNotificationWbdaPlanId(_sql, notificationTypeId, _inputSize, cropId, _inputSize_1, planId, _inputSize_2, limit, this, _connection));
        return _result;
    }

    @Override
    public List<DynamicNotification> getNotificationWbdaId(final String[] notificationTypeId,
            final String[] cropId, final String[] farmId) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM automated_notification WHERE notificationTypeId IN (");
        final int _inputSize = notificationTypeId == null ? 1 : notificationTypeId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND cropId IN (");
        final int _inputSize_1 = cropId == null ? 1 : cropId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(") AND farmId IN (");
        final int _inputSize_2 = farmId == null ? 1 : farmId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
        // There is no limit, so every matching row comes back in one list.
        _stringBuilder.append(") ORDER BY createdOn DESC");
        final String _sql = _stringBuilder.toString();
        List<DynamicNotification> _result = DBUtil.performBlocking(__db, true, false,
                (_connection) -> getNotificationWbdaId$lambda$91(_sql, notificationTypeId, _inputSize, cropId, _inputSize_1, farmId, this, _connection));
        return _result;
    }

    @Override
    public List<DynamicNotification> getNotificationWbdaPlanId(
            final String[] notificationTypeId, final String[] cropId,
            final String[] planId, final Integer id, final Integer limit) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM automated_notification WHERE notificationTypeId IN (");
        final int _inputSize = notificationTypeId == null ? 1 : notificationTypeId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND cropId IN (");
        final int _inputSize_1 = cropId == null ? 1 : cropId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(") AND planId IN (");
        final int _inputSize_2 = planId == null ? 1 : planId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
        // The cursor filters on id while the sort is on createdOn. A page carries on from the previous
        // one only while a higher id also means a later createdOn.
        _stringBuilder.append(") AND id<");
        _stringBuilder.append("?");
        _stringBuilder.append(" ORDER BY createdOn DESC limit ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        List<DynamicNotification> _result = DBUtil.performBlocking(__db, true, false,
                (_connection) -> runGetNotificationWbdaPlanId(_sql, notificationTypeId, _inputSize, cropId, _inputSize_1, planId, _inputSize_2, id, limit, this, _connection));
        return _result;
    }

    @Override
    public List<DynamicNotification> getOneDynamicNotificationByTypeId(
            final String[] notificationTypeId) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM automated_notification WHERE notificationTypeId IN (");
        final int _inputSize = notificationTypeId == null ? 1 : notificationTypeId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND automated =1");
        final String _sql = _stringBuilder.toString();
        List<DynamicNotification> _result = DBUtil.performBlocking(__db, true, false,
                (_connection) -> runGetOneDynamicNotificationByTypeId(_sql, notificationTypeId, this, _connection));
        return _result;
    }

    @Override
    public List<DynamicNotification> initCustomDynamicNotification(
            final String[] notificationTypeId, final Integer limit) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM automated_notification WHERE notificationTypeId IN (");
        final int _inputSize = notificationTypeId == null ? 1 : notificationTypeId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND automated =1 ORDER BY createdOn DESC limit ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        List<DynamicNotification> _result = DBUtil.performBlocking(__db, true, false,
                (_connection) -> runInitCustomDynamicNotification(_sql, notificationTypeId, _inputSize, limit, this, _connection));
        return _result;
    }

    @Override
    public List<DynamicNotification> initExcludedCustomDynamicNotification(
            final String[] notificationTypeId, final Integer id,
            final Integer[] excludeCompletedIds, final Integer limit) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM automated_notification WHERE notificationTypeId IN (");
        final int _inputSize = notificationTypeId == null ? 1 : notificationTypeId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // Placeholders run in this order: type ids, the id cursor, the excluded ids, then the limit.
        // With 2 type ids and 3 excluded ids, the cursor binds at 3, the excluded ids at 4 to 6 and
        // the limit at 7.
        _stringBuilder.append(") AND automated =1 AND id < ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND id NOT IN (");
        // An empty exclusion array gives "NOT IN ()", which excludes nothing. A null one still
        // reserves one placeholder between the cursor and the limit.
        final int _inputSize_1 = excludeCompletedIds == null ? 1 : excludeCompletedIds.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(") ORDER BY createdOn DESC limit ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        List<DynamicNotification> _result = DBUtil.performBlocking(__db, true, false,
                (_connection) -> initExcludedCustomDynamicNotification$lambda$64(_sql, notificationTypeId, _inputSize, id, excludeCompletedIds, _inputSize_1, limit, this, _connection));
        return _result;
    }

    @Override
    public List<DynamicNotification> initFirstCustomDynamicNotification(
            final String[] notificationTypeId, final Integer limit) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM automated_notification WHERE notificationTypeId IN (");
        final int _inputSize = notificationTypeId == null ? 1 : notificationTypeId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // The SQL is the same as in initCustomDynamicNotification. The two differ only in which run
        // method reads the rows.
        _stringBuilder.append(") AND automated =1 ORDER BY createdOn DESC limit ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        List<DynamicNotification> _result = DBUtil.performBlocking(__db, true, false,
                (_connection) -> runInitFirstCustomDynamicNotification(_sql, notificationTypeId, _inputSize, limit, this, _connection));
        return _result;
    }

    @Override
    public List<DynamicNotification> initLoadMoreCustomDynamicNotification(
            final String[] notificationTypeId, final Integer id,
            final Integer limit) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM automated_notification WHERE notificationTypeId IN (");
        final int _inputSize = notificationTypeId == null ? 1 : notificationTypeId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND automated =1 AND id < ");
        _stringBuilder.append("?");
        _stringBuilder.append(" ORDER BY createdOn DESC limit ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        List<DynamicNotification> _result = DBUtil.performBlocking(__db, true, false,
                (_connection) -> runInitLoadMoreCustomDynamicNotification(_sql, notificationTypeId, _inputSize, id, limit, this, _connection));
        return _result;
    }

    @Override
    public List<DynamicNotification> initPastCustomDynamicNotification(
            final String[] notificationTypeId, final Integer id,
            final String createdOn, final Integer limit) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM automated_notification WHERE notificationTypeId IN (");
        final int _inputSize = notificationTypeId == null ? 1 : notificationTypeId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND automated =1 AND id < ");
        _stringBuilder.append("?");
        // Both cursors apply together, so a row must fall below both the id and the createdOn value.
        _stringBuilder.append(" AND createdOn < ");
        _stringBuilder.append("?");
        _stringBuilder.append(" ORDER BY createdOn DESC limit ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        List<DynamicNotification> _result = DBUtil.performBlocking(__db, true, false,
                (_connection) -> runInitPastCustomDynamicNotification(_sql, notificationTypeId, _inputSize, id, createdOn, limit, this, _connection));
        return _result;
    }

    @Override
    public List<DynamicNotification> initialPage(final Integer limit) {
        // This is the first page across all types, newest createdOn first. pageAfter continues from
        // the id of its last row.
        final String _sql = "SELECT * FROM automated_notification WHERE automated =1 ORDER BY createdOn DESC limit ?";
        List<DynamicNotification> _result = DBUtil.performBlocking(__db, true, false,
                (_connection) -> initialPage$lambda$17(_sql, limit, this, _connection));
        return _result;
    }

    @Override
    public List<DynamicNotification> initialPageNotificationTypeId(
            final String[] notificationTypeId, final Integer limit) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM automated_notification WHERE notificationTypeId IN (");
        final int _inputSize = notificationTypeId == null ? 1 : notificationTypeId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND automated =1 ORDER BY createdOn DESC limit ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        List<DynamicNotification> _result = DBUtil.performBlocking(__db, true, false,
                (_connection) -> initialPageNotificationTypeId$lambda$27(_sql, notificationTypeId, _inputSize, limit, this, _connection));
        return _result;
    }

    @Override
    public List<DynamicNotification> initialPageNotificationWbdaId(
            final String[] notificationTypeId, final String[] cropId,
            final String[] farmId, final Integer limit) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM automated_notification WHERE notificationTypeId IN (");
        final int _inputSize = notificationTypeId == null ? 1 : notificationTypeId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND cropId IN (");
        final int _inputSize_1 = cropId == null ? 1 : cropId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(") AND farmId IN (");
        final int _inputSize_2 = farmId == null ? 1 : farmId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
        _stringBuilder.append(")  AND automated =1 ORDER BY createdOn DESC limit ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        List<DynamicNotification> _result = DBUtil.performBlocking(__db, true, false,
                (_connection) -> runInitialPageNotificationWbdaId(_sql, notificationTypeId, _inputSize, cropId, _inputSize_1, farmId, _inputSize_2, limit, this, _connection));
        return _result;
    }

    @Override
    public List<DynamicNotification> initialPagePlanNotification(
            final String[] notificationTypeId, final String[] planId,
            final Integer limit) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM automated_notification WHERE notificationTypeId IN (");
        final int _inputSize = notificationTypeId == null ? 1 : notificationTypeId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND automated =1 AND planId IN (");
        final int _inputSize_1 = planId == null ? 1 : planId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(")  ORDER BY createdOn DESC limit ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        List<DynamicNotification> _result = DBUtil.performBlocking(__db, true, false,
                (_connection) -> runInitialPagePlanNotification(_sql, notificationTypeId, _inputSize, planId, _inputSize_1, limit, this, _connection));
        return _result;
    }

    @Override
    public void insertOrIgnoreDynamicNotifications(
            final List<DynamicNotification> dynamicNotification) {
        // The whole list is written in one transaction, so a failure partway through rolls back every
        // row of the call.
        DBUtil.performBlocking(__db, false, true,
                (_connection) -> runInsertOrIgnoreDynamicNotifications(this, dynamicNotification, _connection));
    }

    @Override
    public void insertOrReplaceDynamicNotification(
            final DynamicNotification dynamicNotification) {
        // This single-row write is still wrapped in a transaction, like the list writes.
        DBUtil.performBlocking(__db, false, true,
                (_connection) -> runInsertOrReplaceDynamicNotification(this, dynamicNotification, _connection));
    }

    @Override
    public void insertOrReplaceDynamicNotifications(
            final List<DynamicNotification> dynamicNotification) {
        DBUtil.performBlocking(__db, false, true,
                (_connection) -> runInsertOrReplaceDynamicNotifications(this, dynamicNotification, _connection));
    }

    @Override
    public List<DynamicNotification> pageAfter(final String id,
            final Integer limit) {
        final String _sql = "SELECT * FROM automated_notification WHERE id < ? AND automated =1 ORDER BY createdOn DESC limit ?";
        List<DynamicNotification> _result = DBUtil.performBlocking(__db, true, false,
                (_connection) -> runPageAfter(_sql, id, limit, this, _connection));
        return _result;
    }

    @Override
    public List<DynamicNotification> pageAfterNotificationTypeId(
            final String[] notificationTypeId, final String id,
            final Integer limit) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM automated_notification WHERE notificationTypeId IN (");
        final int _inputSize = notificationTypeId == null ? 1 : notificationTypeId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND id < ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND automated =1 ORDER BY createdOn DESC limit ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        List<DynamicNotification> _result = DBUtil.performBlocking(__db, true, false,
                (_connection) -> runPageAfterNotificationTypeId(_sql, notificationTypeId, _inputSize, id, limit, this, _connection));
        return _result;
    }

    @Override
    public List<DynamicNotification> pageAfterNotificationWbdaId(
            final String[] notificationTypeId, final String[] cropId,
            final String[] farmId, final String id, final Integer limit) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM automated_notification WHERE notificationTypeId IN (");
        final int _inputSize = notificationTypeId == null ? 1 : notificationTypeId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND cropId IN (");
        final int _inputSize_1 = cropId == null ? 1 : cropId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(") AND farmId IN (");
        final int _inputSize_2 = farmId == null ? 1 : farmId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
        _stringBuilder.append(") AND id<");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND automated =1 ORDER BY createdOn DESC limit ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        List<DynamicNotification> _result = DBUtil.performBlocking(__db, true, false,
                (_connection) -> runPageAfterNotificationWbdaId(_sql, notificationTypeId, _inputSize, cropId, _inputSize_1, farmId, _inputSize_2, id, limit, this, _connection));
        return _result;
    }

    @Override
    public List<DynamicNotification> pageAfterPagePlanNotification(
            final String[] notificationTypeId, final String[] planId,
            final String id, final Integer limit) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM automated_notification WHERE notificationTypeId IN (");
        final int _inputSize = notificationTypeId == null ? 1 : notificationTypeId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND automated =1 AND planId IN (");
        final int _inputSize_1 = planId == null ? 1 : planId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(") AND id<");
        _stringBuilder.append("?");
        _stringBuilder.append("  ORDER BY createdOn DESC limit ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        List<DynamicNotification> _result = DBUtil.performBlocking(__db, true, false,
                (_connection) -> runPageAfterPagePlanNotification(_sql, notificationTypeId, _inputSize, planId, _inputSize_1, id, limit, this, _connection));
        return _result;
    }

    @Override
    public Integer paidPlanNotificationCount(final String[] notificationTypeId,
            final String[] planId) {
        final StringBuilder _stringBuilder = new StringBuilder();
        // Counts only automated rows, unlike the unread counts.
        _stringBuilder.append("SELECT COUNT(id) FROM automated_notification WHERE notificationTypeId IN (");
        final int _inputSize = notificationTypeId == null ? 1 : notificationTypeId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND automated =1 AND planId IN (");
        final int _inputSize_1 = planId == null ? 1 : planId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        Integer _result = DBUtil.performBlocking(__db, true, false,
                (_connection) -> paidPlanNotificationCount$lambda$80(_sql, notificationTypeId, _inputSize, planId, _connection));
        return _result;
    }

    @Override
    public Integer queryDynamicNotificationCountByTypeId(
            final String[] notificationTypeId) {
        final StringBuilder _stringBuilder = new StringBuilder();
        // Counts unread rows of the given types whether or not they are automated.
        _stringBuilder.append("SELECT COUNT(id) FROM automated_notification WHERE notificationTypeId IN  (");
        final int _inputSize = notificationTypeId == null ? 1 : notificationTypeId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND read = 0");
        final String _sql = _stringBuilder.toString();
        Integer _result = DBUtil.performBlocking(__db, true, false,
                (_connection) -> queryDynamicNotificationCountByTypeId$lambda$43(_sql, notificationTypeId, _connection));
        return _result;
    }

    @Override
    public Integer unpaidPlanNotificationCount(final String[] notificationTypeId,
            final String[] farmId, final String[] cropId) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT COUNT(id) FROM automated_notification WHERE notificationTypeId IN (");
        final int _inputSize = notificationTypeId == null ? 1 : notificationTypeId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // Farm ids come before crop ids here, in both the parameter list and the SQL. This is the
        // reverse of the paging queries, so callers must pass them in this order.
        _stringBuilder.append(") AND automated =1 AND  farmId IN (");
        final int _inputSize_1 = farmId == null ? 1 : farmId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(") AND cropId IN (");
        final int _inputSize_2 = cropId == null ? 1 : cropId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        Integer _result = DBUtil.performBlocking(__db, true, false,
                (_connection) -> unpaidPlanNotificationCount$lambda$81(_sql, notificationTypeId, _inputSize, farmId, _inputSize_1, cropId, _connection));
        return _result;
    }

    /**
     * Executes a statement that returns no rows, stepping it once and closing it even if the step
     * throws.
     */
    private static final Unit deleteAll$lambda$102(String sql, SQLiteConnection _connection) {
        SQLiteStatement statement = _connection.prepare(sql);
        try {
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * Runs the query on the given connection with one bound argument and returns the first row as
     * a DynamicNotification, or null when the query yields no rows.
     */
    private static final DynamicNotification checkDynamicNotificationDataExist$lambda$86(String sql, Integer bindValue, DynamicNotificationDao_Impl dao, SQLiteConnection _connection) {
        Boolean read;
        SQLiteStatement statement = _connection.prepare(sql);
        try {
            // A null argument is bound as SQL NULL rather than throwing; what that matches depends
            // on the query text.
            if (bindValue == null) {
                statement.bindNull(1);
            } else {
                statement.bindLong(1, (long) bindValue.intValue());
            }
            // Column positions are looked up by name before stepping, so the query may list
            // columns in any order, but it must include all 25 or this throws before any row is
            // read.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int subTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subTitle");
            int iconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icon");
            int imageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "image");
            int notificationTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "notificationType");
            int notificationTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "notificationTypeId");
            int primaryRedirectionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "primaryRedirection");
            int secondaryRedirectionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "secondaryRedirection");
            int createdOnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdOn");
            int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
            int readIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "read");
            int notificationPositionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "notificationPosition");
            int secondaryRedirectionDeepLinkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "secondaryRedirectionDeepLink");
            int secondaryRedirectionHintIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "secondaryRedirectionHint");
            int videoUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "videoUrl");
            int cropIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cropId");
            int farmIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "farmId");
            int planIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "planId");
            int planGeneratedNotificationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "planGeneratedNotification");
            int automatedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "automated");
            int scheduleToIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "scheduleTo");
            int rewardsPopupIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rewardsPopup");
            int rewardsImagesPayloadIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rewardsImagesPayload");
            int pointsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "points");
            DynamicNotification result = null;
            // Steps only once; any further rows are ignored, so with several matches the result is
            // whichever row the query returns first.
            if (statement.step()) {
                DynamicNotification notification = new DynamicNotification();
                // The stored long is narrowed with an int cast, so a value outside int range wraps
                // instead of failing; for example 4294967297 would come back as 1. The same cast
                // applies to every Integer column read here.
                notification.setId(statement.isNull(idIndex) ? null : Integer.valueOf((int) statement.getLong(idIndex)));
                notification.setTitle(statement.isNull(titleIndex) ? null : statement.getText(titleIndex));
                notification.setSubTitle(statement.isNull(subTitleIndex) ? null : statement.getText(subTitleIndex));
                notification.setIcon(statement.isNull(iconIndex) ? null : statement.getText(iconIndex));
                notification.setImage(statement.isNull(imageIndex) ? null : statement.getText(imageIndex));
                notification.setNotificationType(statement.isNull(notificationTypeIndex) ? null : Integer.valueOf((int) statement.getLong(notificationTypeIndex)));
                notification.setNotificationTypeId(statement.isNull(notificationTypeIdIndex) ? null : Integer.valueOf((int) statement.getLong(notificationTypeIdIndex)));
                notification.setPrimaryRedirection(statement.isNull(primaryRedirectionIndex) ? null : Integer.valueOf((int) statement.getLong(primaryRedirectionIndex)));
                notification.setSecondaryRedirection(statement.isNull(secondaryRedirectionIndex) ? null : Integer.valueOf((int) statement.getLong(secondaryRedirectionIndex)));
                notification.setCreatedOn(statement.isNull(createdOnIndex) ? null : statement.getText(createdOnIndex));
                // A NULL column is passed to the converter as null, so the converter alone decides
                // what an empty content value becomes.
                String contentJson = statement.isNull(contentIndex) ? null : statement.getText(contentIndex);
                notification.setContent(dao.__contentConverter.storedStringToType(contentJson));
                // Any non-zero value reads back as true, so a stored 1 or 2 both give true; only 0
                // gives false and only NULL gives null.
                Integer readValue = statement.isNull(readIndex) ? null : Integer.valueOf((int) statement.getLong(readIndex));
                if (readValue == null) {
                    read = null;
                } else {
                    read = Boolean.valueOf(readValue.intValue() != 0);
                }
                notification.setRead(read);
                notification.setNotificationPosition(statement.isNull(notificationPositionIndex) ? null : Integer.valueOf((int) statement.getLong(notificationPositionIndex)));
                notification.setSecondaryRedirectionDeepLink(statement.isNull(secondaryRedirectionDeepLinkIndex) ? null : statement.getText(secondaryRedirectionDeepLinkIndex));
                notification.setSecondaryRedirectionHint(statement.isNull(secondaryRedirectionHintIndex) ? null : statement.getText(secondaryRedirectionHintIndex));
                notification.setVideoUrl(statement.isNull(videoUrlIndex) ? null : statement.getText(videoUrlIndex));
                notification.setCropId(statement.isNull(cropIdIndex) ? null : Integer.valueOf((int) statement.getLong(cropIdIndex)));
                notification.setFarmId(statement.isNull(farmIdIndex) ? null : Integer.valueOf((int) statement.getLong(farmIdIndex)));
                notification.setPlanId(statement.isNull(planIdIndex) ? null : Integer.valueOf((int) statement.getLong(planIdIndex)));
                Integer planGeneratedValue = statement.isNull(planGeneratedNotificationIndex) ? null : Integer.valueOf((int) statement.getLong(planGeneratedNotificationIndex));
                notification.planGeneratedNotification = planGeneratedValue == null ? null : Boolean.valueOf(planGeneratedValue.intValue() != 0);
                Integer automatedValue = statement.isNull(automatedIndex) ? null : Integer.valueOf((int) statement.getLong(automatedIndex));
                notification.setAutomated(automatedValue == null ? null : Boolean.valueOf(automatedValue.intValue() != 0));
                notification.setScheduleTo(statement.isNull(scheduleToIndex) ? null : statement.getText(scheduleToIndex));
                Integer rewardsPopupValue = statement.isNull(rewardsPopupIndex) ? null : Integer.valueOf((int) statement.getLong(rewardsPopupIndex));
                notification.rewardsPopup = rewardsPopupValue == null ? null : Boolean.valueOf(rewardsPopupValue.intValue() != 0);
                // As with content, a NULL column reaches the converter as null.
                String rewardsJson = statement.isNull(rewardsImagesPayloadIndex) ? null : statement.getText(rewardsImagesPayloadIndex);
                notification.setRewardsImagesPayload(dao.__rewardsImagesPayloadConverter.storedStringToType(rewardsJson));
                notification.setPoints(statement.isNull(pointsIndex) ? null : statement.getText(pointsIndex));
                result = notification;
            }
            return result;
        } finally {
            statement.close();
        }
    }

    /**
     * Runs the prepared SQL with no bound arguments and returns one DynamicNotification per row, in
     * the order the query yields them. If no rows match, the result is an empty list, never null.
     * The statement is closed in the finally block, so it is released even if mapping a row throws;
     * in that case no partial list is returned.
     */
    private static final List getAllDynamicNotifications$lambda$7(String $tmp0, DynamicNotificationDao_Impl this$0, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare($tmp0);

        List _resultList;
        try {
            // Column indexes are looked up by name once, before any row is read, so the loop does no
            // name lookups. Any column added to the mapping needs its own lookup here.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfSubTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subTitle");
            int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
            int _columnIndexOfNotificationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationType");
            int _columnIndexOfNotificationTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationTypeId");
            int _columnIndexOfPrimaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryRedirection");
            int _columnIndexOfSecondaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirection");
            int _columnIndexOfCreatedOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdOn");
            int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            int _columnIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
            int _columnIndexOfNotificationPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationPosition");
            int _columnIndexOfSecondaryRedirectionDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionDeepLink");
            int _columnIndexOfSecondaryRedirectionHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionHint");
            int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
            int _columnIndexOfCropId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropId");
            int _columnIndexOfFarmId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmId");
            int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
            int _columnIndexOfPlanGeneratedNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planGeneratedNotification");
            int _columnIndexOfAutomated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "automated");
            int _columnIndexOfScheduleTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduleTo");
            int _columnIndexOfRewardsPopup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsPopup");
            int _columnIndexOfRewardsImagesPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsImagesPayload");
            int _columnIndexOfPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "points");
            ArrayList<DynamicNotification> _result = new ArrayList<>();

            // Every nullable column is checked with isNull before it is read, so a SQL NULL becomes a
            // Java null rather than a zero or an empty value. The reused locals (_intValue,
            // _flagValue, _text) are assigned on both branches before each use, so no value carries
            // over from the previous column.
            while (_stmt.step()) {
                DynamicNotification _item = new DynamicNotification();
                Integer _id;
                if (_stmt.isNull(_columnIndexOfId)) {
                    _id = null;
                } else {
                    // The long is narrowed to int by a plain cast, which keeps only the low 32 bits.
                    // For example, 4294967297 becomes 1 and 2147483648 becomes -2147483648; no error is
                    // raised.
                    _id = (int)_stmt.getLong(_columnIndexOfId);
                }

                _item.setId(_id);
                _item.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
                _item.setSubTitle(_stmt.isNull(_columnIndexOfSubTitle) ? null : _stmt.getText(_columnIndexOfSubTitle));
                _item.setIcon(_stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getText(_columnIndexOfIcon));
                _item.setImage(_stmt.isNull(_columnIndexOfImage) ? null : _stmt.getText(_columnIndexOfImage));
                Integer _intValue;
                if (_stmt.isNull(_columnIndexOfNotificationType)) {
                    _intValue = null;
                } else {
                    _intValue = (int)_stmt.getLong(_columnIndexOfNotificationType);
                }

                _item.setNotificationType(_intValue);
                if (_stmt.isNull(_columnIndexOfNotificationTypeId)) {
                    _intValue = null;
                } else {
                    _intValue = (int)_stmt.getLong(_columnIndexOfNotificationTypeId);
                }

                _item.setNotificationTypeId(_intValue);
                if (_stmt.isNull(_columnIndexOfPrimaryRedirection)) {
                    _intValue = null;
                } else {
                    _intValue = (int)_stmt.getLong(_columnIndexOfPrimaryRedirection);
                }

                _item.setPrimaryRedirection(_intValue);
                if (_stmt.isNull(_columnIndexOfSecondaryRedirection)) {
                    _intValue = null;
                } else {
                    _intValue = (int)_stmt.getLong(_columnIndexOfSecondaryRedirection);
                }

                _item.setSecondaryRedirection(_intValue);
                _item.setCreatedOn(_stmt.isNull(_columnIndexOfCreatedOn) ? null : _stmt.getText(_columnIndexOfCreatedOn));
                String _contentText = _stmt.isNull(_columnIndexOfContent) ? null : _stmt.getText(_columnIndexOfContent);
                // The raw text, including null, is handed to the converter unchanged. Whatever the
                // converter returns for null is what the item receives.
                _item.setContent(this$0.__contentConverter.storedStringToType(_contentText));
                Integer _flagValue;
                if (_stmt.isNull(_columnIndexOfIsRead)) {
                    _flagValue = null;
                } else {
                    _flagValue = (int)_stmt.getLong(_columnIndexOfIsRead);
                }

                // Booleans are stored as integers and give three states: NULL stays null, 0 becomes
                // false, and any other value becomes true. For example, 2 and -1 both read as true.
                _item.setRead(_flagValue != null ? Boolean.valueOf(_flagValue.intValue() != 0) : null);
                Integer _position;
                if (_stmt.isNull(_columnIndexOfNotificationPosition)) {
                    _position = null;
                } else {
                    _position = (int)_stmt.getLong(_columnIndexOfNotificationPosition);
                }

                _item.setNotificationPosition(_position);
                _item.setSecondaryRedirectionDeepLink(
                    _stmt.isNull(_columnIndexOfSecondaryRedirectionDeepLink) ? null : _stmt.getText(_columnIndexOfSecondaryRedirectionDeepLink)
                );
                String _text;
                if (_stmt.isNull(_columnIndexOfSecondaryRedirectionHint)) {
                    _text = null;
                } else {
                    _text = _stmt.getText(_columnIndexOfSecondaryRedirectionHint);
                }

                _item.setSecondaryRedirectionHint(_text);
                if (_stmt.isNull(_columnIndexOfVideoUrl)) {
                    _text = null;
                } else {
                    _text = _stmt.getText(_columnIndexOfVideoUrl);
                }

                _item.setVideoUrl(_text);
                if (_stmt.isNull(_columnIndexOfCropId)) {
                    _intValue = null;
                } else {
                    _intValue = (int)_stmt.getLong(_columnIndexOfCropId);
                }

                _item.setCropId(_intValue);
                if (_stmt.isNull(_columnIndexOfFarmId)) {
                    _intValue = null;
                } else {
                    _intValue = (int)_stmt.getLong(_columnIndexOfFarmId);
                }

                _item.setFarmId(_intValue);
                if (_stmt.isNull(_columnIndexOfPlanId)) {
                    _intValue = null;
                } else {
                    _intValue = (int)_stmt.getLong(_columnIndexOfPlanId);
                }

                _item.setPlanId(_intValue);
                if (_stmt.isNull(_columnIndexOfPlanGeneratedNotification)) {
                    _flagValue = null;
                } else {
                    _flagValue = (int)_stmt.getLong(_columnIndexOfPlanGeneratedNotification);
                }

                // This flag and rewardsPopup are written to public fields directly; the other
                // properties go through setters. A rename of either field has to be matched here and
                // in the query method below.
                _item.planGeneratedNotification = _flagValue != null ? Boolean.valueOf(_flagValue.intValue() != 0) : null;
                if (_stmt.isNull(_columnIndexOfAutomated)) {
                    _flagValue = null;
                } else {
                    _flagValue = (int)_stmt.getLong(_columnIndexOfAutomated);
                }

                _item.setAutomated(_flagValue != null ? Boolean.valueOf(_flagValue.intValue() != 0) : null);
                _item.setScheduleTo(_stmt.isNull(_columnIndexOfScheduleTo) ? null : _stmt.getText(_columnIndexOfScheduleTo));
                if (_stmt.isNull(_columnIndexOfRewardsPopup)) {
                    _flagValue = null;
                } else {
                    _flagValue = (int)_stmt.getLong(_columnIndexOfRewardsPopup);
                }

                _item.rewardsPopup = _flagValue != null ? Boolean.valueOf(_flagValue.intValue() != 0) : null;
                String _payloadText = _stmt.isNull(_columnIndexOfRewardsImagesPayload) ? null : _stmt.getText(_columnIndexOfRewardsImagesPayload);
                // This is the same pattern as content: the text, or null, goes through the rewards
                // images converter before it is stored on the item.
                _item.setRewardsImagesPayload(this$0.__rewardsImagesPayloadConverter.storedStringToType(_payloadText));
                String _points;
                if (_stmt.isNull(_columnIndexOfPoints)) {
                    _points = null;
                } else {
                    _points = _stmt.getText(_columnIndexOfPoints);
                }

                _item.setPoints(_points);
                _result.add(_item);
            }

            _resultList = _result;
        } finally {
            _stmt.close();
        }

        return _resultList;
    }

    /**
     * Reads a single integer from the first column of the first row. If there is no row, the result
     * is 0. If the row holds NULL, the result is null, so callers must handle a null count. A
     * non-null value is narrowed to int in the same way as the row fields.
     */
    private static final Integer getDynamicNotificationUnreadCount$lambda$44(String $tmp0, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare($tmp0);

        Integer _count;
        try {
            _count = _stmt.step() ? (_stmt.isNull(0) ? null : Integer.valueOf((int)_stmt.getLong(0))) : Integer.valueOf(0);
        } finally {
            _stmt.close();
        }

        return _count;
    }

    /**
     * Binds three variable-length string lists and one integer, then maps rows the same way as the
     * full-table query above. Each size argument must equal the number of placeholders the SQL has
     * for that list, because the next list's start position is computed from it. The arrays' own
     * lengths are not consulted for that. For example, sizes 3, 2 and 4 put ids at 1..3, reads at
     * 4..5, notification ids at 6..9 and the type id at 10.
     */
    private static final List getInitialNotificationWbdaPlanId$lambda$96(
        String $tmp0,
        String[] $idList,
        int $_idListSize,
        String[] $readList,
        int $_readListSize,
        String[] $notificationIdList,
        int $_notificationIdListSize,
        Integer $notificationTypeId,
        DynamicNotificationDao_Impl this$0,
        SQLiteConnection _connection
    ) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare($tmp0);

        List _resultList;
        try {
            // A null array binds a single NULL at the list's first position. The positions that
            // follow still advance by the passed size, not by one.
            if ($idList == null) {
                _stmt.bindNull(1);
            } else {
                Iterator _iterator = ArrayIteratorKt.iterator($idList);
                // SQLite argument positions are 1-based, so the first list starts at 1.
                int _argIndex = 1;
                while (_iterator.hasNext()) {
                    String _value = (String)_iterator.next();
                    // A null element inside a list binds NULL at its own position. It does not stop or
                    // shift the rest of the list.
                    if (_value == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _value);
                    }

                    _argIndex++;
                }
            }

            // Each list starts right after the previous one, even when that list was bound as null.
            int _readListStart = $_idListSize + 1;
            if ($readList == null) {
                _stmt.bindNull(_readListStart);
            } else {
                Iterator _iterator = ArrayIteratorKt.iterator($readList);
                int _argIndex = _readListStart;
                while (_iterator.hasNext()) {
                    String _value = (String)_iterator.next();
                    if (_value == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _value);
                    }

                    _argIndex++;
                }
            }

            // Starts where the read list ends; this is the same arithmetic as _readListStart.
            int _notificationIdListStart = _readListStart + $_readListSize;
            if ($notificationIdList == null) {
                _stmt.bindNull(_notificationIdListStart);
            } else {
                Iterator _iterator = ArrayIteratorKt.iterator($notificationIdList);
                int _argIndex = _notificationIdListStart;
                while (_iterator.hasNext()) {
                    String _value = (String)_iterator.next();
                    if (_value == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _value);
                    }

                    _argIndex++;
                }
            }

            // The single integer argument takes the position right after the last notification id.
            int _notificationTypeIdIndex = _notificationIdListStart + $_notificationIdListSize;
            if ($notificationTypeId == null) {
                _stmt.bindNull(_notificationTypeIdIndex);
            } else {
                _stmt.bindLong(_notificationTypeIdIndex, $notificationTypeId.intValue());
            }

            // Arguments are all bound before the result columns are resolved and the first step runs.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfSubTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subTitle");
            int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
            int _columnIndexOfNotificationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationType");
            int _columnIndexOfNotificationTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationTypeId");
            int _columnIndexOfPrimaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryRedirection");
            int _columnIndexOfSecondaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirection");
            int _columnIndexOfCreatedOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdOn");
            int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            int _columnIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
            int _columnIndexOfNotificationPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationPosition");
            int _columnIndexOfSecondaryRedirectionDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionDeepLink");
            int _columnIndexOfSecondaryRedirectionHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionHint");
            int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
            int _columnIndexOfCropId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropId");
            int _columnIndexOfFarmId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmId");
            int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
            int _columnIndexOfPlanGeneratedNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planGeneratedNotification");
            int _columnIndexOfAutomated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "automated");
            int _columnIndexOfScheduleTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduleTo");
            int _columnIndexOfRewardsPopup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsPopup");
            int _columnIndexOfRewardsImagesPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsImagesPayload");
            int _columnIndexOfPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "points");
            ArrayList<DynamicNotification> _result = new ArrayList<>();

            // The row mapping here must stay field-for-field identical to the full-table query: same
            // null handling, int narrowing, boolean rule and converters.
            while (_stmt.step()) {
                DynamicNotification _item = new DynamicNotification();
                Integer _id;
                if (_stmt.isNull(_columnIndexOfId)) {
                    _id = null;
                } else {
                    _id = (int)_stmt.getLong(_columnIndexOfId);
                }

                _item.setId(_id);
                _item.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
                _item.setSubTitle(_stmt.isNull(_columnIndexOfSubTitle) ? null : _stmt.getText(_columnIndexOfSubTitle));
                _item.setIcon(_stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getText(_columnIndexOfIcon));
                _item.setImage(_stmt.isNull(_columnIndexOfImage) ? null : _stmt.getText(_columnIndexOfImage));
                Integer _intValue;
                if (_stmt.isNull(_columnIndexOfNotificationType)) {
                    _intValue = null;
                } else {
                    _intValue = (int)_stmt.getLong(_columnIndexOfNotificationType);
                }

                _item.setNotificationType(_intValue);
                if (_stmt.isNull(_columnIndexOfNotificationTypeId)) {
                    _intValue = null;
                } else {
                    _intValue = (int)_stmt.getLong(_columnIndexOfNotificationTypeId);
                }

                _item.setNotificationTypeId(_intValue);
                if (_stmt.isNull(_columnIndexOfPrimaryRedirection)) {
                    _intValue = null;
                } else {
                    _intValue = (int)_stmt.getLong(_columnIndexOfPrimaryRedirection);
                }

                _item.setPrimaryRedirection(_intValue);
                if (_stmt.isNull(_columnIndexOfSecondaryRedirection)) {
                    _intValue = null;
                } else {
                    _intValue = (int)_stmt.getLong(_columnIndexOfSecondaryRedirection);
                }

                _item.setSecondaryRedirection(_intValue);
                _item.setCreatedOn(_stmt.isNull(_columnIndexOfCreatedOn) ? null : _stmt.getText(_columnIndexOfCreatedOn));
                String _contentText = _stmt.isNull(_columnIndexOfContent) ? null : _stmt.getText(_columnIndexOfContent);
                _item.setContent(this$0.__contentConverter.storedStringToType(_contentText));
                Integer _flagValue;
                if (_stmt.isNull(_columnIndexOfIsRead)) {
                    _flagValue = null;
                } else {
                    _flagValue = (int)_stmt.getLong(_columnIndexOfIsRead);
                }

                _item.setRead(_flagValue != null ? Boolean.valueOf(_flagValue.intValue() != 0) : null);
                Integer _position;
                if (_stmt.isNull(_columnIndexOfNotificationPosition)) {
                    _position = null;
                } else {
                    _position = (int)_stmt.getLong(_columnIndexOfNotificationPosition);
                }

                _item.setNotificationPosition(_position);
                _item.setSecondaryRedirectionDeepLink(
                    _stmt.isNull(_columnIndexOfSecondaryRedirectionDeepLink) ? null : _stmt.getText(_columnIndexOfSecondaryRedirectionDeepLink)
                );
                String _text;
                if (_stmt.isNull(_columnIndexOfSecondaryRedirectionHint)) {
                    _text = null;
                } else {
                    _text = _stmt.getText(_columnIndexOfSecondaryRedirectionHint);
                }

                _item.setSecondaryRedirectionHint(_text);
                if (_stmt.isNull(_columnIndexOfVideoUrl)) {
                    _text = null;
                } else {
                    _text = _stmt.getText(_columnIndexOfVideoUrl);
                }

                _item.setVideoUrl(_text);
                if (_stmt.isNull(_columnIndexOfCropId)) {
                    _intValue = null;
                } else {
                    _intValue = (int)_stmt.getLong(_columnIndexOfCropId);
                }

                _item.setCropId(_intValue);
                if (_stmt.isNull(_columnIndexOfFarmId)) {
                    _intValue = null;
                } else {
                    _intValue = (int)_stmt.getLong(_columnIndexOfFarmId);
                }

                _item.setFarmId(_intValue);
                if (_stmt.isNull(_columnIndexOfPlanId)) {
                    _intValue = null;
                } else {
                    _intValue = (int)_stmt.getLong(_columnIndexOfPlanId);
                }

                _item.setPlanId(_intValue);
                if (_stmt.isNull(_columnIndexOfPlanGeneratedNotification)) {
                    _flagValue = null;
                } else {
                    _flagValue = (int)_stmt.getLong(_columnIndexOfPlanGeneratedNotification);
                }

                _item.planGeneratedNotification = _flagValue != null ? Boolean.valueOf(_flagValue.intValue() != 0) : null;
                if (_stmt.isNull(_columnIndexOfAutomated)) {
                    _flagValue = null;
                } else {
                    _flagValue = (int)_stmt.getLong(_columnIndexOfAutomated);
                }

                _item.setAutomated(_flagValue != null ? Boolean.valueOf(_flagValue.intValue() != 0) : null);
                _item.setScheduleTo(_stmt.isNull(_columnIndexOfScheduleTo) ? null : _stmt.getText(_columnIndexOfScheduleTo));
                if (_stmt.isNull(_columnIndexOfRewardsPopup)) {
                    _flagValue = null;
                } else {
                    _flagValue = (int)_stmt.getLong(_columnIndexOfRewardsPopup);
                }

                // This is the same direct field write as in the full-table query. A NULL column leaves
                // the popup flag null, not false.
                _item.rewardsPopup = _flagValue != null ? Boolean.valueOf(_flagValue.intValue() != 0) : null;
                String _payloadText = _stmt.isNull(_columnIndexOfRewardsImagesPayload) ? null : _stmt.getText(_columnIndexOfRewardsImagesPayload);
                _item.setRewardsImagesPayload(this$0.__rewardsImagesPayloadConverter.storedStringToType(_payloadText));
                String _points;
                if (_stmt.isNull(_columnIndexOfPoints)) {
                    _points = null;
                } else {
                    _points = _stmt.getText(_columnIndexOfPoints);
                }

                _item.setPoints(_points);
                _result.add(_item);
            }

            _resultList = _result;
        } finally {
            _stmt.close();
        }

        return _resultList;
    }

    // Binds the three id lists one after another, then maps every row into a DynamicNotification.
    private static final List getNotificationWbdaId$lambda$91(String __tempQuery,
            String[] wbdaIds, int _argIndex, String[] planWbdaIds, int _argIndex_1, String[] cropWbdaIds,
            DynamicNotificationDao_Impl _this, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // The statement is prepared from the caller's final SQL, so the placeholders in it fix how
        // many values must be bound below.
        SQLiteStatement _stmt = _connection.prepare(__tempQuery);
        try {
            int _argIndex_2 = 1;
            // A null array binds only one NULL, at the list's first slot. Any other placeholders counted
            // for that list stay unbound.
            if (wbdaIds == null) {
                _stmt.bindNull(_argIndex_2);
            } else {
                Iterator _iterator = ArrayIteratorKt.iterator(wbdaIds);
                while (_iterator.hasNext()) {
                    String _item = (String) _iterator.next();
                    // A null element is bound as SQL NULL. Under SQL rules it never matches in an IN
                    // comparison, so it does not act as a wildcard.
                    if (_item == null) {
                        _stmt.bindNull(_argIndex_2);
                    } else {
                        _stmt.bindText(_argIndex_2, _item);
                    }
                    _argIndex_2++;
                }
            }
            // Each list starts at 1 plus the passed counts of the lists before it. The counts _argIndex
            // and _argIndex_1 must equal the number of placeholders the query text has for each list, or
            // every later value lands in the wrong slot. With 3 wbda ids and 2 plan ids, the plan ids
            // take 4 and 5.
            int _argIndex_3 = 1 + _argIndex;
            if (planWbdaIds == null) {
                _stmt.bindNull(_argIndex_3);
            } else {
                Iterator _iterator_1 = ArrayIteratorKt.iterator(planWbdaIds);
                int _bindIndex = _argIndex_3;
                while (_iterator_1.hasNext()) {
                    String _item_1 = (String) _iterator_1.next();
                    if (_item_1 == null) {
                        _stmt.bindNull(_bindIndex);
                    } else {
                        _stmt.bindText(_bindIndex, _item_1);
                    }
                    _bindIndex++;
                }
            }
            // The crop list starts at 1 + _argIndex + _argIndex_1. The loop below moves this variable
            // forward, and nothing after it reads the variable.
            int _argIndex_4 = _argIndex_3 + _argIndex_1;
            if (cropWbdaIds == null) {
                _stmt.bindNull(_argIndex_4);
            } else {
                Iterator _iterator_2 = ArrayIteratorKt.iterator(cropWbdaIds);
                while (_iterator_2.hasNext()) {
                    String _item_2 = (String) _iterator_2.next();
                    if (_item_2 == null) {
                        _stmt.bindNull(_argIndex_4);
                    } else {
                        _stmt.bindText(_argIndex_4, _item_2);
                    }
                    _argIndex_4++;
                }
            }
            // Every column index is looked up once, before the row loop. A query whose result lacks any
            // of these column names throws here, before any row is read.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfSubTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subTitle");
            int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
            int _columnIndexOfNotificationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationType");
            int _columnIndexOfNotificationTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationTypeId");
            int _columnIndexOfPrimaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryRedirection");
            int _columnIndexOfSecondaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirection");
            int _columnIndexOfCreatedOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdOn");
            int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
            int _columnIndexOfNotificationPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationPosition");
            int _columnIndexOfSecondaryRedirectionDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionDeepLink");
            int _columnIndexOfSecondaryRedirectionHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionHint");
            int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
            int _columnIndexOfCropId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropId");
            int _columnIndexOfFarmId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmId");
            int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
            int _columnIndexOfPlanGeneratedNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planGeneratedNotification");
            int _columnIndexOfAutomated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "automated");
            int _columnIndexOfScheduleTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduleTo");
            int _columnIndexOfRewardsPopup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsPopup");
            int _columnIndexOfRewardsImagesPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsImagesPayload");
            int _columnIndexOfPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "points");
            // The list starts empty, so a query with no matching rows returns an empty list, not null.
            List _result = new ArrayList();
            // Each step() moves to the next row. The loop ends when no rows remain, and the row count is
            // not checked against any limit here.
            while (_stmt.step()) {
                DynamicNotification dynamicNotification = new DynamicNotification();
                // The 64-bit column value is narrowed to int by a plain cast. Anything outside int range
                // wraps, for example 4294967297 becomes 1. The same applies to every integer column mapped
                // below.
                Integer _tmpId = _stmt.isNull(_columnIndexOfId) ? null : (int) _stmt.getLong(_columnIndexOfId);
                dynamicNotification.setId(_tmpId);
                dynamicNotification.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
                dynamicNotification.setSubTitle(_stmt.isNull(_columnIndexOfSubTitle) ? null : _stmt.getText(_columnIndexOfSubTitle));
                dynamicNotification.setIcon(_stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getText(_columnIndexOfIcon));
                dynamicNotification.setImage(_stmt.isNull(_columnIndexOfImage) ? null : _stmt.getText(_columnIndexOfImage));
                dynamicNotification.setNotificationType(_stmt.isNull(_columnIndexOfNotificationType) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfNotificationType)));
                dynamicNotification.setNotificationTypeId(_stmt.isNull(_columnIndexOfNotificationTypeId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfNotificationTypeId)));
                dynamicNotification.setPrimaryRedirection(_stmt.isNull(_columnIndexOfPrimaryRedirection) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfPrimaryRedirection)));
                dynamicNotification.setSecondaryRedirection(_stmt.isNull(_columnIndexOfSecondaryRedirection) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfSecondaryRedirection)));
                dynamicNotification.setCreatedOn(_stmt.isNull(_columnIndexOfCreatedOn) ? null : _stmt.getText(_columnIndexOfCreatedOn));
                // Content is stored as text and turned into its type by the instance's converter. That is
                // why this static method takes _this.
                String _stringTmp = _stmt.isNull(_columnIndexOfContent) ? null : _stmt.getText(_columnIndexOfContent);
                // The converter is called even when the column is NULL, so it receives null and must
                // handle it.
                dynamicNotification.setContent(_this.__contentConverter.storedStringToType(_stringTmp));
                Integer _tmpRead = _stmt.isNull(_columnIndexOfRead) ? null : (int) _stmt.getLong(_columnIndexOfRead);
                // Stored integers become Booleans as nonzero to true and zero to false, so -1 and 2 both
                // read as true. A NULL column stays null rather than false.
                Boolean _readValue = _tmpRead == null ? null : Boolean.valueOf(_tmpRead.intValue() != 0);
                dynamicNotification.setRead(_readValue);
                dynamicNotification.setNotificationPosition(_stmt.isNull(_columnIndexOfNotificationPosition) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfNotificationPosition)));
                dynamicNotification.setSecondaryRedirectionDeepLink(_stmt.isNull(_columnIndexOfSecondaryRedirectionDeepLink) ? null : _stmt.getText(_columnIndexOfSecondaryRedirectionDeepLink));
                dynamicNotification.setSecondaryRedirectionHint(_stmt.isNull(_columnIndexOfSecondaryRedirectionHint) ? null : _stmt.getText(_columnIndexOfSecondaryRedirectionHint));
                dynamicNotification.setVideoUrl(_stmt.isNull(_columnIndexOfVideoUrl) ? null : _stmt.getText(_columnIndexOfVideoUrl));
                dynamicNotification.setCropId(_stmt.isNull(_columnIndexOfCropId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfCropId)));
                dynamicNotification.setFarmId(_stmt.isNull(_columnIndexOfFarmId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfFarmId)));
                dynamicNotification.setPlanId(_stmt.isNull(_columnIndexOfPlanId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfPlanId)));
                Integer _tmpPlanGeneratedNotification = _stmt.isNull(_columnIndexOfPlanGeneratedNotification) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfPlanGeneratedNotification));
                // Same nullable mapping as read. This field is assigned directly rather than through a
                // setter.
                dynamicNotification.planGeneratedNotification = _tmpPlanGeneratedNotification == null ? null : Boolean.valueOf(_tmpPlanGeneratedNotification.intValue() != 0);
                Integer _tmpAutomated = _stmt.isNull(_columnIndexOfAutomated) ? null : (int) _stmt.getLong(_columnIndexOfAutomated);
                // NULL leaves automated null. Zero gives false and nonzero gives true.
                dynamicNotification.setAutomated(_tmpAutomated == null ? null : Boolean.valueOf(_tmpAutomated.intValue() != 0));
                dynamicNotification.setScheduleTo(_stmt.isNull(_columnIndexOfScheduleTo) ? null : _stmt.getText(_columnIndexOfScheduleTo));
                Integer _tmpRewardsPopup = _stmt.isNull(_columnIndexOfRewardsPopup) ? null : (int) _stmt.getLong(_columnIndexOfRewardsPopup);
                // NULL stays null. Any nonzero value counts as true.
                dynamicNotification.rewardsPopup = _tmpRewardsPopup == null ? null : Boolean.valueOf(_tmpRewardsPopup.intValue() != 0);
                String _stringTmp_1 = _stmt.isNull(_columnIndexOfRewardsImagesPayload) ? null : _stmt.getText(_columnIndexOfRewardsImagesPayload);
                // As with content, a NULL column reaches the converter as null.
                dynamicNotification.setRewardsImagesPayload(_this.__rewardsImagesPayloadConverter.storedStringToType(_stringTmp_1));
                dynamicNotification.setPoints(_stmt.isNull(_columnIndexOfPoints) ? null : _stmt.getText(_columnIndexOfPoints));
                _result.add(dynamicNotification);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    // Like the above, with crop and farm ids bound after the three id lists.
    private static final List getNotificationWbdaPlanId$lambda$101(String __tempQuery,
            String[] wbdaIds, int _argIndex, String[] planWbdaIds, int _argIndex_1, String[] cropWbdaIds,
            int _argIndex_2, Integer cropId, Integer farmId,
            DynamicNotificationDao_Impl _this, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare(__tempQuery);
        try {
            int _argIndex_3 = 1;
            // Same binding as the first query: a null array gives one NULL at slot 1, otherwise one slot
            // per element in order.
            if (wbdaIds == null) {
                _stmt.bindNull(_argIndex_3);
            } else {
                Iterator _iterator = ArrayIteratorKt.iterator(wbdaIds);
                while (_iterator.hasNext()) {
                    String _item = (String) _iterator.next();
                    if (_item == null) {
                        _stmt.bindNull(_argIndex_3);
                    } else {
                        _stmt.bindText(_argIndex_3, _item);
                    }
                    _argIndex_3++;
                }
            }
            // Same offset rule as the first query: the plan list starts right after the wbdaIds
            // placeholders, counted by _argIndex.
            int _argIndex_4 = 1 + _argIndex;
            if (planWbdaIds == null) {
                _stmt.bindNull(_argIndex_4);
            } else {
                Iterator _iterator_1 = ArrayIteratorKt.iterator(planWbdaIds);
                // A separate cursor walks the plan slots, which leaves _argIndex_4 as the list's start for
                // the crop offset below.
                int _bindIndex = _argIndex_4;
                while (_iterator_1.hasNext()) {
                    String _item_1 = (String) _iterator_1.next();
                    if (_item_1 == null) {
                        _stmt.bindNull(_bindIndex);
                    } else {
                        _stmt.bindText(_bindIndex, _item_1);
                    }
                    _bindIndex++;
                }
            }
            // The crop list starts after both earlier lists. With counts 3 and 2 it begins at slot 6.
            int _argIndex_5 = _argIndex_4 + _argIndex_1;
            if (cropWbdaIds == null) {
                _stmt.bindNull(_argIndex_5);
            } else {
                Iterator _iterator_2 = ArrayIteratorKt.iterator(cropWbdaIds);
                // A separate cursor walks the crop slots, so _argIndex_5 still marks the list start when
                // the cropId slot is computed.
                int _bindIndex_1 = _argIndex_5;
                while (_iterator_2.hasNext()) {
                    String _item_2 = (String) _iterator_2.next();
                    if (_item_2 == null) {
                        _stmt.bindNull(_bindIndex_1);
                    } else {
                        _stmt.bindText(_bindIndex_1, _item_2);
                    }
                    _bindIndex_1++;
                }
            }
            // cropId goes straight after the last crop id slot. Its position comes from the passed count
            // _argIndex_2, not from how far the loop above actually went.
            int _argIndex_6 = _argIndex_5 + _argIndex_2;
            if (cropId == null) {
                _stmt.bindNull(_argIndex_6);
            } else {
                // The Integer is widened to a long for binding, so any int value fits without loss.
                _stmt.bindLong(_argIndex_6, cropId.intValue());
            }
            // The farm id slot is worked out from the three list counts, not from the cropId slot, so it
            // must stay one past the cropId slot. With counts 3, 2 and 4, the lists fill 1 to 9, cropId
            // is 10 and farmId is 3 + 2 + 2 + 4 = 11.
            int _argIndex_7 = _argIndex + 2 + _argIndex_1 + _argIndex_2;
            if (farmId == null) {
                _stmt.bindNull(_argIndex_7);
            } else {
                _stmt.bindLong(_argIndex_7, farmId.intValue());
            }
            // All listed columns must appear in the result under these exact names, or the lookup
            // throws.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfSubTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subTitle");
            int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
            int _columnIndexOfNotificationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationType");
            int _columnIndexOfNotificationTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationTypeId");
            int _columnIndexOfPrimaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryRedirection");
            int _columnIndexOfSecondaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirection");
            int _columnIndexOfCreatedOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdOn");
            int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
            int _columnIndexOfNotificationPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationPosition");
            int _columnIndexOfSecondaryRedirectionDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionDeepLink");
            int _columnIndexOfSecondaryRedirectionHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionHint");
            int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
            int _columnIndexOfCropId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropId");
            int _columnIndexOfFarmId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmId");
            int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
            int _columnIndexOfPlanGeneratedNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planGeneratedNotification");
            int _columnIndexOfAutomated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "automated");
            int _columnIndexOfScheduleTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduleTo");
            int _columnIndexOfRewardsPopup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsPopup");
            int _columnIndexOfRewardsImagesPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsImagesPayload");
            int _columnIndexOfPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "points");
            List _result = new ArrayList();
            while (_stmt.step()) {
                DynamicNotification dynamicNotification = new DynamicNotification();
                Integer _tmpId = _stmt.isNull(_columnIndexOfId) ? null : (int) _stmt.getLong(_columnIndexOfId);
                dynamicNotification.setId(_tmpId);
                dynamicNotification.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
                dynamicNotification.setSubTitle(_stmt.isNull(_columnIndexOfSubTitle) ? null : _stmt.getText(_columnIndexOfSubTitle));
                dynamicNotification.setIcon(_stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getText(_columnIndexOfIcon));
                dynamicNotification.setImage(_stmt.isNull(_columnIndexOfImage) ? null : _stmt.getText(_columnIndexOfImage));
                dynamicNotification.setNotificationType(_stmt.isNull(_columnIndexOfNotificationType) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfNotificationType)));
                dynamicNotification.setNotificationTypeId(_stmt.isNull(_columnIndexOfNotificationTypeId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfNotificationTypeId)));
                dynamicNotification.setPrimaryRedirection(_stmt.isNull(_columnIndexOfPrimaryRedirection) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfPrimaryRedirection)));
                dynamicNotification.setSecondaryRedirection(_stmt.isNull(_columnIndexOfSecondaryRedirection) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfSecondaryRedirection)));
                dynamicNotification.setCreatedOn(_stmt.isNull(_columnIndexOfCreatedOn) ? null : _stmt.getText(_columnIndexOfCreatedOn));
                String _stringTmp = _stmt.isNull(_columnIndexOfContent) ? null : _stmt.getText(_columnIndexOfContent);
                dynamicNotification.setContent(_this.__contentConverter.storedStringToType(_stringTmp));
                Integer _tmpRead = _stmt.isNull(_columnIndexOfRead) ? null : (int) _stmt.getLong(_columnIndexOfRead);
                Boolean _readValue = _tmpRead == null ? null : Boolean.valueOf(_tmpRead.intValue() != 0);
                dynamicNotification.setRead(_readValue);
                dynamicNotification.setNotificationPosition(_stmt.isNull(_columnIndexOfNotificationPosition) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfNotificationPosition)));
                dynamicNotification.setSecondaryRedirectionDeepLink(_stmt.isNull(_columnIndexOfSecondaryRedirectionDeepLink) ? null : _stmt.getText(_columnIndexOfSecondaryRedirectionDeepLink));
                dynamicNotification.setSecondaryRedirectionHint(_stmt.isNull(_columnIndexOfSecondaryRedirectionHint) ? null : _stmt.getText(_columnIndexOfSecondaryRedirectionHint));
                dynamicNotification.setVideoUrl(_stmt.isNull(_columnIndexOfVideoUrl) ? null : _stmt.getText(_columnIndexOfVideoUrl));
                dynamicNotification.setCropId(_stmt.isNull(_columnIndexOfCropId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfCropId)));
                dynamicNotification.setFarmId(_stmt.isNull(_columnIndexOfFarmId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfFarmId)));
                dynamicNotification.setPlanId(_stmt.isNull(_columnIndexOfPlanId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfPlanId)));
                Integer _tmpPlanGeneratedNotification = _stmt.isNull(_columnIndexOfPlanGeneratedNotification) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfPlanGeneratedNotification));
                dynamicNotification.planGeneratedNotification = _tmpPlanGeneratedNotification == null ? null : Boolean.valueOf(_tmpPlanGeneratedNotification.intValue() != 0);
                Integer _tmpAutomated = _stmt.isNull(_columnIndexOfAutomated) ? null : (int) _stmt.getLong(_columnIndexOfAutomated);
                dynamicNotification.setAutomated(_tmpAutomated == null ? null : Boolean.valueOf(_tmpAutomated.intValue() != 0));
                dynamicNotification.setScheduleTo(_stmt.isNull(_columnIndexOfScheduleTo) ? null : _stmt.getText(_columnIndexOfScheduleTo));
                Integer _tmpRewardsPopup = _stmt.isNull(_columnIndexOfRewardsPopup) ? null : (int) _stmt.getLong(_columnIndexOfRewardsPopup);
                dynamicNotification.rewardsPopup = _tmpRewardsPopup == null ? null : Boolean.valueOf(_tmpRewardsPopup.intValue() != 0);
                String _stringTmp_1 = _stmt.isNull(_columnIndexOfRewardsImagesPayload) ? null : _stmt.getText(_columnIndexOfRewardsImagesPayload);
                dynamicNotification.setRewardsImagesPayload(_this.__rewardsImagesPayloadConverter.storedStringToType(_stringTmp_1));
                dynamicNotification.setPoints(_stmt.isNull(_columnIndexOfPoints) ? null : _stmt.getText(_columnIndexOfPoints));
                _result.add(dynamicNotification);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    // Binds the type id list, then maps every row into a DynamicNotification.
    private static final List getOneDynamicNotificationByTypeId$lambda$12(String __tempQuery, String[] typeIds,
            DynamicNotificationDao_Impl _this, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare(__tempQuery);
        try {
            int _argIndex = 1;
            // A null typeIds binds one NULL at slot 1. Otherwise each element takes the next slot from 1
            // upward, in array order.
            if (typeIds == null) {
                _stmt.bindNull(_argIndex);
            } else {
                Iterator _iterator = ArrayIteratorKt.iterator(typeIds);
                while (_iterator.hasNext()) {
                    String _item = (String) _iterator.next();
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _item);
                    }
                    _argIndex++;
                }
            }
            // The result must carry every mapped column by name, so the query has to select the full
            // row.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfSubTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subTitle");
            int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
            int _columnIndexOfNotificationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationType");
            int _columnIndexOfNotificationTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationTypeId");
            int _columnIndexOfPrimaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryRedirection");
            int _columnIndexOfSecondaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirection");
            int _columnIndexOfCreatedOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdOn");
            int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
            int _columnIndexOfNotificationPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationPosition");
            int _columnIndexOfSecondaryRedirectionDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionDeepLink");
            int _columnIndexOfSecondaryRedirectionHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionHint");
            int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
            int _columnIndexOfCropId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropId");
            int _columnIndexOfFarmId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmId");
            int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
            int _columnIndexOfPlanGeneratedNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planGeneratedNotification");
            int _columnIndexOfAutomated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "automated");
            int _columnIndexOfScheduleTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduleTo");
            int _columnIndexOfRewardsPopup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsPopup");
            int _columnIndexOfRewardsImagesPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsImagesPayload");
            int _columnIndexOfPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "points");
            List _result = new ArrayList();
            // Every row the statement yields is added. Any restriction to a single row has to come from
            // the query text.
            while (_stmt.step()) {
                DynamicNotification dynamicNotification = new DynamicNotification();
                Integer _tmpId = _stmt.isNull(_columnIndexOfId) ? null : (int) _stmt.getLong(_columnIndexOfId);
                dynamicNotification.setId(_tmpId);
                dynamicNotification.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
                dynamicNotification.setSubTitle(_stmt.isNull(_columnIndexOfSubTitle) ? null : _stmt.getText(_columnIndexOfSubTitle));
                dynamicNotification.setIcon(_stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getText(_columnIndexOfIcon));
                dynamicNotification.setImage(_stmt.isNull(_columnIndexOfImage) ? null : _stmt.getText(_columnIndexOfImage));
                dynamicNotification.setNotificationType(_stmt.isNull(_columnIndexOfNotificationType) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfNotificationType)));
                dynamicNotification.setNotificationTypeId(_stmt.isNull(_columnIndexOfNotificationTypeId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfNotificationTypeId)));
                dynamicNotification.setPrimaryRedirection(_stmt.isNull(_columnIndexOfPrimaryRedirection) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfPrimaryRedirection)));
                dynamicNotification.setSecondaryRedirection(_stmt.isNull(_columnIndexOfSecondaryRedirection) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfSecondaryRedirection)));
                dynamicNotification.setCreatedOn(_stmt.isNull(_columnIndexOfCreatedOn) ? null : _stmt.getText(_columnIndexOfCreatedOn));
                String _stringTmp = _stmt.isNull(_columnIndexOfContent) ? null : _stmt.getText(_columnIndexOfContent);
                dynamicNotification.setContent(_this.__contentConverter.storedStringToType(_stringTmp));
                Integer _tmpRead = _stmt.isNull(_columnIndexOfRead) ? null : (int) _stmt.getLong(_columnIndexOfRead);
                Boolean _readValue = _tmpRead == null ? null : Boolean.valueOf(_tmpRead.intValue() != 0);
                dynamicNotification.setRead(_readValue);
                dynamicNotification.setNotificationPosition(_stmt.isNull(_columnIndexOfNotificationPosition) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfNotificationPosition)));
                dynamicNotification.setSecondaryRedirectionDeepLink(_stmt.isNull(_columnIndexOfSecondaryRedirectionDeepLink) ? null : _stmt.getText(_columnIndexOfSecondaryRedirectionDeepLink));
                dynamicNotification.setSecondaryRedirectionHint(_stmt.isNull(_columnIndexOfSecondaryRedirectionHint) ? null : _stmt.getText(_columnIndexOfSecondaryRedirectionHint));
                dynamicNotification.setVideoUrl(_stmt.isNull(_columnIndexOfVideoUrl) ? null : _stmt.getText(_columnIndexOfVideoUrl));
                dynamicNotification.setCropId(_stmt.isNull(_columnIndexOfCropId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfCropId)));
                dynamicNotification.setFarmId(_stmt.isNull(_columnIndexOfFarmId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfFarmId)));
                dynamicNotification.setPlanId(_stmt.isNull(_columnIndexOfPlanId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfPlanId)));
                Integer _tmpPlanGeneratedNotification = _stmt.isNull(_columnIndexOfPlanGeneratedNotification) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfPlanGeneratedNotification));
                dynamicNotification.planGeneratedNotification = _tmpPlanGeneratedNotification == null ? null : Boolean.valueOf(_tmpPlanGeneratedNotification.intValue() != 0);
                Integer _tmpAutomated = _stmt.isNull(_columnIndexOfAutomated) ? null : (int) _stmt.getLong(_columnIndexOfAutomated);
                dynamicNotification.setAutomated(_tmpAutomated == null ? null : Boolean.valueOf(_tmpAutomated.intValue() != 0));
                dynamicNotification.setScheduleTo(_stmt.isNull(_columnIndexOfScheduleTo) ? null : _stmt.getText(_columnIndexOfScheduleTo));
                Integer _tmpRewardsPopup = _stmt.isNull(_columnIndexOfRewardsPopup) ? null : (int) _stmt.getLong(_columnIndexOfRewardsPopup);
                dynamicNotification.rewardsPopup = _tmpRewardsPopup == null ? null : Boolean.valueOf(_tmpRewardsPopup.intValue() != 0);
                String _stringTmp_1 = _stmt.isNull(_columnIndexOfRewardsImagesPayload) ? null : _stmt.getText(_columnIndexOfRewardsImagesPayload);
                dynamicNotification.setRewardsImagesPayload(_this.__rewardsImagesPayloadConverter.storedStringToType(_stringTmp_1));
                dynamicNotification.setPoints(_stmt.isNull(_columnIndexOfPoints) ? null : _stmt.getText(_columnIndexOfPoints));
                _result.add(dynamicNotification);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Runs a query with an exclusion filter and maps every row to a DynamicNotification. The SQL
     * must hold its placeholders in this order: the args slots, one slot for excl1, the excl2 slots,
     * then one slot for the limit. The indexes below are computed from paramCount and offset rather
     * than counted while binding, so both values must match the SQL exactly. The list is fully built
     * before it is returned.
     */
    private static final List initExcludedCustomDynamicNotification$lambda$64(String sql, String[] args,
            int paramCount, Integer excl1, Integer[] excl2, int offset, Integer limit, final DynamicNotificationDao_Impl dao,
            SQLiteConnection _connection) {
        final SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            int _argIndex = 1;
            // A null args array still binds NULL at slot 1. Later slots are placed from paramCount, not
            // from _argIndex, so the count of slots must still be passed correctly.
            if (args == null) {
                _stmt.bindNull(_argIndex);
            } else {
                for (String _item : args) {
                    // A null entry binds NULL in place rather than being skipped, so each string stays in
                    // the slot matching its position in args.
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _item);
                    }
                    _argIndex++;
                }
            }
            // The slot after the args block. With paramCount 3, args fill slots 1 to 3 and excl1 goes to
            // slot 4. paramCount must equal the number of slots args occupies. If args holds more
            // strings than paramCount, excl1 overwrites the last of them. If it holds fewer, a slot
            // between them stays unbound.
            int _argIndex_1 = 1 + paramCount;
            if (excl1 == null) {
                _stmt.bindNull(_argIndex_1);
            } else {
                _stmt.bindLong(_argIndex_1, excl1);
            }
            // excl2 starts one slot past excl1. Continuing the example, two excl2 values go to slots 5
            // and 6. The limit then lands at 2 + 3 + 2 = 7 only when offset is 2.
            _argIndex_1 = 2 + paramCount;
            // A null array still takes one slot with a single NULL. In that case offset has to be 1 for
            // the limit to follow it.
            if (excl2 == null) {
                _stmt.bindNull(_argIndex_1);
            } else {
                for (Integer _item_1 : excl2) {
                    // A null element binds NULL in its own slot, so the later values keep their positions.
                    if (_item_1 == null) {
                        _stmt.bindNull(_argIndex_1);
                    } else {
                        _stmt.bindLong(_argIndex_1, _item_1);
                    }
                    _argIndex_1++;
                }
            }
            // excl2 takes offset placeholders; the limit is bound right after them
            _argIndex_1 = 2 + paramCount + offset;
            if (limit == null) {
                _stmt.bindNull(_argIndex_1);
            } else {
                _stmt.bindLong(_argIndex_1, limit);
            }
            // Columns are looked up by name after all binding and before the first step. The lookup
            // throws if the result has no column with that exact name, so the SQL must select every
            // column listed here. The column order in the result does not matter.
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _cursorIndexOfSubTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subTitle");
            final int _cursorIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            final int _cursorIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
            final int _cursorIndexOfNotificationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationType");
            final int _cursorIndexOfNotificationTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationTypeId");
            final int _cursorIndexOfPrimaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryRedirection");
            final int _cursorIndexOfSecondaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirection");
            final int _cursorIndexOfCreatedOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdOn");
            final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            final int _cursorIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
            final int _cursorIndexOfNotificationPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationPosition");
            final int _cursorIndexOfSecondaryRedirectionDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionDeepLink");
            final int _cursorIndexOfSecondaryRedirectionHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionHint");
            final int _cursorIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
            final int _cursorIndexOfCropId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropId");
            final int _cursorIndexOfFarmId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmId");
            final int _cursorIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
            final int _cursorIndexOfPlanGeneratedNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planGeneratedNotification");
            final int _cursorIndexOfAutomated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "automated");
            final int _cursorIndexOfScheduleTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduleTo");
            final int _cursorIndexOfRewardsPopup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsPopup");
            final int _cursorIndexOfRewardsImagesPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsImagesPayload");
            final int _cursorIndexOfPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "points");
            // With no matching rows the loop never runs and an empty list is returned, never null.
            final List<DynamicNotification> _result = new ArrayList<DynamicNotification>();
            // Rows are added in the order SQLite returns them, so any ordering must come from the SQL.
            while (_stmt.step()) {
                final DynamicNotification _item_2;
                _item_2 = new DynamicNotification();
                final Integer _tmpId;
                if (_stmt.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    // Integer columns are read as long and narrowed to int. A stored value outside the int
                    // range comes back with its high bits dropped; it is not rejected. For example,
                    // 4294967297 becomes 1.
                    _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                }
                _item_2.setId(_tmpId);
                final String _tmpTitle;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                }
                _item_2.setTitle(_tmpTitle);
                final String _tmpSubTitle;
                if (_stmt.isNull(_cursorIndexOfSubTitle)) {
                    _tmpSubTitle = null;
                } else {
                    _tmpSubTitle = _stmt.getText(_cursorIndexOfSubTitle);
                }
                _item_2.setSubTitle(_tmpSubTitle);
                final String _tmpIcon;
                if (_stmt.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _stmt.getText(_cursorIndexOfIcon);
                }
                _item_2.setIcon(_tmpIcon);
                final String _tmpImage;
                if (_stmt.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _stmt.getText(_cursorIndexOfImage);
                }
                _item_2.setImage(_tmpImage);
                final Integer _tmpNotificationType;
                if (_stmt.isNull(_cursorIndexOfNotificationType)) {
                    _tmpNotificationType = null;
                } else {
                    _tmpNotificationType = (int) (_stmt.getLong(_cursorIndexOfNotificationType));
                }
                _item_2.setNotificationType(_tmpNotificationType);
                final Integer _tmpNotificationTypeId;
                if (_stmt.isNull(_cursorIndexOfNotificationTypeId)) {
                    _tmpNotificationTypeId = null;
                } else {
                    _tmpNotificationTypeId = (int) (_stmt.getLong(_cursorIndexOfNotificationTypeId));
                }
                _item_2.setNotificationTypeId(_tmpNotificationTypeId);
                final Integer _tmpPrimaryRedirection;
                if (_stmt.isNull(_cursorIndexOfPrimaryRedirection)) {
                    _tmpPrimaryRedirection = null;
                } else {
                    _tmpPrimaryRedirection = (int) (_stmt.getLong(_cursorIndexOfPrimaryRedirection));
                }
                _item_2.setPrimaryRedirection(_tmpPrimaryRedirection);
                final Integer _tmpSecondaryRedirection;
                if (_stmt.isNull(_cursorIndexOfSecondaryRedirection)) {
                    _tmpSecondaryRedirection = null;
                } else {
                    _tmpSecondaryRedirection = (int) (_stmt.getLong(_cursorIndexOfSecondaryRedirection));
                }
                _item_2.setSecondaryRedirection(_tmpSecondaryRedirection);
                final String _tmpCreatedOn;
                if (_stmt.isNull(_cursorIndexOfCreatedOn)) {
                    _tmpCreatedOn = null;
                } else {
                    _tmpCreatedOn = _stmt.getText(_cursorIndexOfCreatedOn);
                }
                _item_2.setCreatedOn(_tmpCreatedOn);
                final String _tmp;
                if (_stmt.isNull(_cursorIndexOfContent)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_cursorIndexOfContent);
                }
                // The raw text goes to the converter as is, including null for a NULL column. What a null
                // or malformed value becomes is decided by ContentConverter, and any exception it throws
                // ends the whole query.
                _item_2.setContent(dao.__contentConverter.storedStringToType(_tmp));
                final Boolean _tmpRead;
                final Integer _tmp_1;
                if (_stmt.isNull(_cursorIndexOfRead)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfRead));
                }
                // Booleans are stored as integers. NULL stays null, 0 is false, and any other value, such
                // as 2 or -1, is true.
                _tmpRead = _tmp_1 == null ? null : _tmp_1 != 0;
                _item_2.setRead(_tmpRead);
                final Integer _tmpNotificationPosition;
                if (_stmt.isNull(_cursorIndexOfNotificationPosition)) {
                    _tmpNotificationPosition = null;
                } else {
                    _tmpNotificationPosition = (int) (_stmt.getLong(_cursorIndexOfNotificationPosition));
                }
                _item_2.setNotificationPosition(_tmpNotificationPosition);
                final String _tmpSecondaryRedirectionDeepLink;
                if (_stmt.isNull(_cursorIndexOfSecondaryRedirectionDeepLink)) {
                    _tmpSecondaryRedirectionDeepLink = null;
                } else {
                    _tmpSecondaryRedirectionDeepLink = _stmt.getText(_cursorIndexOfSecondaryRedirectionDeepLink);
                }
                _item_2.setSecondaryRedirectionDeepLink(_tmpSecondaryRedirectionDeepLink);
                final String _tmpSecondaryRedirectionHint;
                if (_stmt.isNull(_cursorIndexOfSecondaryRedirectionHint)) {
                    _tmpSecondaryRedirectionHint = null;
                } else {
                    _tmpSecondaryRedirectionHint = _stmt.getText(_cursorIndexOfSecondaryRedirectionHint);
                }
                _item_2.setSecondaryRedirectionHint(_tmpSecondaryRedirectionHint);
                final String _tmpVideoUrl;
                if (_stmt.isNull(_cursorIndexOfVideoUrl)) {
                    _tmpVideoUrl = null;
                } else {
                    _tmpVideoUrl = _stmt.getText(_cursorIndexOfVideoUrl);
                }
                _item_2.setVideoUrl(_tmpVideoUrl);
                final Integer _tmpCropId;
                if (_stmt.isNull(_cursorIndexOfCropId)) {
                    _tmpCropId = null;
                } else {
                    _tmpCropId = (int) (_stmt.getLong(_cursorIndexOfCropId));
                }
                _item_2.setCropId(_tmpCropId);
                final Integer _tmpFarmId;
                if (_stmt.isNull(_cursorIndexOfFarmId)) {
                    _tmpFarmId = null;
                } else {
                    _tmpFarmId = (int) (_stmt.getLong(_cursorIndexOfFarmId));
                }
                _item_2.setFarmId(_tmpFarmId);
                final Integer _tmpPlanId;
                if (_stmt.isNull(_cursorIndexOfPlanId)) {
                    _tmpPlanId = null;
                } else {
                    _tmpPlanId = (int) (_stmt.getLong(_cursorIndexOfPlanId));
                }
                _item_2.setPlanId(_tmpPlanId);
                final Boolean _tmpPlanGeneratedNotification;
                final Integer _tmp_2;
                if (_stmt.isNull(_cursorIndexOfPlanGeneratedNotification)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfPlanGeneratedNotification));
                }
                _tmpPlanGeneratedNotification = _tmp_2 == null ? null : _tmp_2 != 0;
                // This value is written straight to the field, not through a setter.
                _item_2.planGeneratedNotification = _tmpPlanGeneratedNotification;
                final Boolean _tmpAutomated;
                final Integer _tmp_3;
                if (_stmt.isNull(_cursorIndexOfAutomated)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfAutomated));
                }
                _tmpAutomated = _tmp_3 == null ? null : _tmp_3 != 0;
                _item_2.setAutomated(_tmpAutomated);
                final String _tmpScheduleTo;
                if (_stmt.isNull(_cursorIndexOfScheduleTo)) {
                    _tmpScheduleTo = null;
                } else {
                    _tmpScheduleTo = _stmt.getText(_cursorIndexOfScheduleTo);
                }
                _item_2.setScheduleTo(_tmpScheduleTo);
                final Boolean _tmpRewardsPopup;
                final Integer _tmp_4;
                if (_stmt.isNull(_cursorIndexOfRewardsPopup)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfRewardsPopup));
                }
                _tmpRewardsPopup = _tmp_4 == null ? null : _tmp_4 != 0;
                // This value is written straight to the field, not through a setter.
                _item_2.rewardsPopup = _tmpRewardsPopup;
                final String _tmp_5;
                if (_stmt.isNull(_cursorIndexOfRewardsImagesPayload)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _stmt.getText(_cursorIndexOfRewardsImagesPayload);
                }
                // The payload text, or null, is decoded by the rewards converter. A failure there aborts
                // the query and discards the rows already read.
                _item_2.setRewardsImagesPayload(dao.__rewardsImagesPayloadConverter.storedStringToType(_tmp_5));
                final String _tmpPoints;
                if (_stmt.isNull(_cursorIndexOfPoints)) {
                    _tmpPoints = null;
                } else {
                    _tmpPoints = _stmt.getText(_cursorIndexOfPoints);
                }
                // points is kept as text exactly as stored; no numeric parsing happens here.
                _item_2.setPoints(_tmpPoints);
                _result.add(_item_2);
            }
            return _result;
        } finally {
            // Closing in finally releases the statement even when binding, a missing column or a
            // converter throws. Every value has already been copied into the list, so nothing returned
            // depends on the statement.
            _stmt.close();
        }
    }

    /**
     * Runs a query with no exclusion filter. Args fill slots 1 to paramCount and the limit takes the
     * single slot after them. Rows are mapped exactly as in
     * initExcludedCustomDynamicNotification$lambda$64.
     */
    private static final List initFirstCustomDynamicNotification$lambda$54(String sql, String[] args,
            int paramCount, Integer limit, final DynamicNotificationDao_Impl dao,
            SQLiteConnection _connection) {
        final SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            int _argIndex = 1;
            // A null args array still binds NULL at slot 1, while the limit slot is placed from
            // paramCount regardless.
            if (args == null) {
                _stmt.bindNull(_argIndex);
            } else {
                for (String _item : args) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _item);
                    }
                    _argIndex++;
                }
            }
            // With paramCount 2, args fill slots 1 and 2 and the limit goes to slot 3. A mismatch
            // between paramCount and the real number of args slots makes the limit overwrite an arg or
            // leaves a slot unbound.
            int _argIndex_1 = 1 + paramCount;
            if (limit == null) {
                _stmt.bindNull(_argIndex_1);
            } else {
                _stmt.bindLong(_argIndex_1, limit);
            }
            // Every lookup throws if the SQL does not select that column under exactly this name.
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _cursorIndexOfSubTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subTitle");
            final int _cursorIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            final int _cursorIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
            final int _cursorIndexOfNotificationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationType");
            final int _cursorIndexOfNotificationTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationTypeId");
            final int _cursorIndexOfPrimaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryRedirection");
            final int _cursorIndexOfSecondaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirection");
            final int _cursorIndexOfCreatedOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdOn");
            final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            final int _cursorIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
            final int _cursorIndexOfNotificationPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationPosition");
            final int _cursorIndexOfSecondaryRedirectionDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionDeepLink");
            final int _cursorIndexOfSecondaryRedirectionHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionHint");
            final int _cursorIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
            final int _cursorIndexOfCropId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropId");
            final int _cursorIndexOfFarmId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmId");
            final int _cursorIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
            final int _cursorIndexOfPlanGeneratedNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planGeneratedNotification");
            final int _cursorIndexOfAutomated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "automated");
            final int _cursorIndexOfScheduleTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduleTo");
            final int _cursorIndexOfRewardsPopup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsPopup");
            final int _cursorIndexOfRewardsImagesPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsImagesPayload");
            final int _cursorIndexOfPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "points");
            // Returns an empty list, never null, when no rows match.
            final List<DynamicNotification> _result = new ArrayList<DynamicNotification>();
            while (_stmt.step()) {
                final DynamicNotification _item_1;
                _item_1 = new DynamicNotification();
                final Integer _tmpId;
                if (_stmt.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    // Narrowed from long to int; values outside the int range wrap.
                    _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                }
                _item_1.setId(_tmpId);
                final String _tmpTitle;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                }
                _item_1.setTitle(_tmpTitle);
                final String _tmpSubTitle;
                if (_stmt.isNull(_cursorIndexOfSubTitle)) {
                    _tmpSubTitle = null;
                } else {
                    _tmpSubTitle = _stmt.getText(_cursorIndexOfSubTitle);
                }
                _item_1.setSubTitle(_tmpSubTitle);
                final String _tmpIcon;
                if (_stmt.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _stmt.getText(_cursorIndexOfIcon);
                }
                _item_1.setIcon(_tmpIcon);
                final String _tmpImage;
                if (_stmt.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _stmt.getText(_cursorIndexOfImage);
                }
                _item_1.setImage(_tmpImage);
                final Integer _tmpNotificationType;
                if (_stmt.isNull(_cursorIndexOfNotificationType)) {
                    _tmpNotificationType = null;
                } else {
                    _tmpNotificationType = (int) (_stmt.getLong(_cursorIndexOfNotificationType));
                }
                _item_1.setNotificationType(_tmpNotificationType);
                final Integer _tmpNotificationTypeId;
                if (_stmt.isNull(_cursorIndexOfNotificationTypeId)) {
                    _tmpNotificationTypeId = null;
                } else {
                    _tmpNotificationTypeId = (int) (_stmt.getLong(_cursorIndexOfNotificationTypeId));
                }
                _item_1.setNotificationTypeId(_tmpNotificationTypeId);
                final Integer _tmpPrimaryRedirection;
                if (_stmt.isNull(_cursorIndexOfPrimaryRedirection)) {
                    _tmpPrimaryRedirection = null;
                } else {
                    _tmpPrimaryRedirection = (int) (_stmt.getLong(_cursorIndexOfPrimaryRedirection));
                }
                _item_1.setPrimaryRedirection(_tmpPrimaryRedirection);
                final Integer _tmpSecondaryRedirection;
                if (_stmt.isNull(_cursorIndexOfSecondaryRedirection)) {
                    _tmpSecondaryRedirection = null;
                } else {
                    _tmpSecondaryRedirection = (int) (_stmt.getLong(_cursorIndexOfSecondaryRedirection));
                }
                _item_1.setSecondaryRedirection(_tmpSecondaryRedirection);
                final String _tmpCreatedOn;
                if (_stmt.isNull(_cursorIndexOfCreatedOn)) {
                    _tmpCreatedOn = null;
                } else {
                    _tmpCreatedOn = _stmt.getText(_cursorIndexOfCreatedOn);
                }
                _item_1.setCreatedOn(_tmpCreatedOn);
                final String _tmp;
                if (_stmt.isNull(_cursorIndexOfContent)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_cursorIndexOfContent);
                }
                // The converter receives null for a NULL column; its result is stored as is.
                _item_1.setContent(dao.__contentConverter.storedStringToType(_tmp));
                final Boolean _tmpRead;
                final Integer _tmp_1;
                if (_stmt.isNull(_cursorIndexOfRead)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfRead));
                }
                // Any nonzero integer reads as true, 0 as false, and NULL as null.
                _tmpRead = _tmp_1 == null ? null : _tmp_1 != 0;
                _item_1.setRead(_tmpRead);
                final Integer _tmpNotificationPosition;
                if (_stmt.isNull(_cursorIndexOfNotificationPosition)) {
                    _tmpNotificationPosition = null;
                } else {
                    _tmpNotificationPosition = (int) (_stmt.getLong(_cursorIndexOfNotificationPosition));
                }
                _item_1.setNotificationPosition(_tmpNotificationPosition);
                final String _tmpSecondaryRedirectionDeepLink;
                if (_stmt.isNull(_cursorIndexOfSecondaryRedirectionDeepLink)) {
                    _tmpSecondaryRedirectionDeepLink = null;
                } else {
                    _tmpSecondaryRedirectionDeepLink = _stmt.getText(_cursorIndexOfSecondaryRedirectionDeepLink);
                }
                _item_1.setSecondaryRedirectionDeepLink(_tmpSecondaryRedirectionDeepLink);
                final String _tmpSecondaryRedirectionHint;
                if (_stmt.isNull(_cursorIndexOfSecondaryRedirectionHint)) {
                    _tmpSecondaryRedirectionHint = null;
                } else {
                    _tmpSecondaryRedirectionHint = _stmt.getText(_cursorIndexOfSecondaryRedirectionHint);
                }
                _item_1.setSecondaryRedirectionHint(_tmpSecondaryRedirectionHint);
                final String _tmpVideoUrl;
                if (_stmt.isNull(_cursorIndexOfVideoUrl)) {
                    _tmpVideoUrl = null;
                } else {
                    _tmpVideoUrl = _stmt.getText(_cursorIndexOfVideoUrl);
                }
                _item_1.setVideoUrl(_tmpVideoUrl);
                final Integer _tmpCropId;
                if (_stmt.isNull(_cursorIndexOfCropId)) {
                    _tmpCropId = null;
                } else {
                    _tmpCropId = (int) (_stmt.getLong(_cursorIndexOfCropId));
                }
                _item_1.setCropId(_tmpCropId);
                final Integer _tmpFarmId;
                if (_stmt.isNull(_cursorIndexOfFarmId)) {
                    _tmpFarmId = null;
                } else {
                    _tmpFarmId = (int) (_stmt.getLong(_cursorIndexOfFarmId));
                }
                _item_1.setFarmId(_tmpFarmId);
                final Integer _tmpPlanId;
                if (_stmt.isNull(_cursorIndexOfPlanId)) {
                    _tmpPlanId = null;
                } else {
                    _tmpPlanId = (int) (_stmt.getLong(_cursorIndexOfPlanId));
                }
                _item_1.setPlanId(_tmpPlanId);
                final Boolean _tmpPlanGeneratedNotification;
                final Integer _tmp_2;
                if (_stmt.isNull(_cursorIndexOfPlanGeneratedNotification)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfPlanGeneratedNotification));
                }
                _tmpPlanGeneratedNotification = _tmp_2 == null ? null : _tmp_2 != 0;
                _item_1.planGeneratedNotification = _tmpPlanGeneratedNotification;
                final Boolean _tmpAutomated;
                final Integer _tmp_3;
                if (_stmt.isNull(_cursorIndexOfAutomated)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfAutomated));
                }
                _tmpAutomated = _tmp_3 == null ? null : _tmp_3 != 0;
                _item_1.setAutomated(_tmpAutomated);
                final String _tmpScheduleTo;
                if (_stmt.isNull(_cursorIndexOfScheduleTo)) {
                    _tmpScheduleTo = null;
                } else {
                    _tmpScheduleTo = _stmt.getText(_cursorIndexOfScheduleTo);
                }
                _item_1.setScheduleTo(_tmpScheduleTo);
                final Boolean _tmpRewardsPopup;
                final Integer _tmp_4;
                if (_stmt.isNull(_cursorIndexOfRewardsPopup)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfRewardsPopup));
                }
                _tmpRewardsPopup = _tmp_4 == null ? null : _tmp_4 != 0;
                _item_1.rewardsPopup = _tmpRewardsPopup;
                final String _tmp_5;
                if (_stmt.isNull(_cursorIndexOfRewardsImagesPayload)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _stmt.getText(_cursorIndexOfRewardsImagesPayload);
                }
                // Decoding is done by the rewards converter; an exception there ends the query.
                _item_1.setRewardsImagesPayload(dao.__rewardsImagesPayloadConverter.storedStringToType(_tmp_5));
                final String _tmpPoints;
                if (_stmt.isNull(_cursorIndexOfPoints)) {
                    _tmpPoints = null;
                } else {
                    _tmpPoints = _stmt.getText(_cursorIndexOfPoints);
                }
                _item_1.setPoints(_tmpPoints);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // Released in finally so a throw during binding or mapping does not leak the statement.
            _stmt.close();
        }
    }

    /**
     * Binds and maps in the same way as initFirstCustomDynamicNotification$lambda$54. Any difference
     * in the rows returned comes only from the sql passed in. The limit again takes slot 1 +
     * paramCount.
     */
    private static final List initCustomDynamicNotification$lambda$49(String sql, String[] args,
            int paramCount, Integer limit, final DynamicNotificationDao_Impl dao,
            SQLiteConnection _connection) {
        final SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            int _argIndex = 1;
            // A null args array binds NULL at slot 1. The limit position still depends only on
            // paramCount.
            if (args == null) {
                _stmt.bindNull(_argIndex);
            } else {
                for (String _item : args) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _item);
                    }
                    _argIndex++;
                }
            }
            // With paramCount 4, the limit goes to slot 5. paramCount must match the number of args
            // slots in the SQL, or the limit lands on the wrong slot.
            int _argIndex_1 = 1 + paramCount;
            if (limit == null) {
                _stmt.bindNull(_argIndex_1);
            } else {
                _stmt.bindLong(_argIndex_1, limit);
            }
            // These lookups throw when a named column is absent from the result, before any row is read.
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _cursorIndexOfSubTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subTitle");
            final int _cursorIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            final int _cursorIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
            final int _cursorIndexOfNotificationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationType");
            final int _cursorIndexOfNotificationTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationTypeId");
            final int _cursorIndexOfPrimaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryRedirection");
            final int _cursorIndexOfSecondaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirection");
            final int _cursorIndexOfCreatedOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdOn");
            final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            final int _cursorIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
            final int _cursorIndexOfNotificationPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationPosition");
            final int _cursorIndexOfSecondaryRedirectionDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionDeepLink");
            final int _cursorIndexOfSecondaryRedirectionHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionHint");
            final int _cursorIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
            final int _cursorIndexOfCropId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropId");
            final int _cursorIndexOfFarmId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmId");
            final int _cursorIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
            final int _cursorIndexOfPlanGeneratedNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planGeneratedNotification");
            final int _cursorIndexOfAutomated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "automated");
            final int _cursorIndexOfScheduleTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduleTo");
            final int _cursorIndexOfRewardsPopup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsPopup");
            final int _cursorIndexOfRewardsImagesPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsImagesPayload");
            final int _cursorIndexOfPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "points");
            // No matching rows gives an empty list, never null.
            final List<DynamicNotification> _result = new ArrayList<DynamicNotification>();
            while (_stmt.step()) {
                final DynamicNotification _item_1;
                _item_1 = new DynamicNotification();
                final Integer _tmpId;
                if (_stmt.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    // The long value is narrowed to int, so values beyond the int range wrap instead of
                    // failing.
                    _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                }
                _item_1.setId(_tmpId);
                final String _tmpTitle;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                }
                _item_1.setTitle(_tmpTitle);
                final String _tmpSubTitle;
                if (_stmt.isNull(_cursorIndexOfSubTitle)) {
                    _tmpSubTitle = null;
                } else {
                    _tmpSubTitle = _stmt.getText(_cursorIndexOfSubTitle);
                }
                _item_1.setSubTitle(_tmpSubTitle);
                final String _tmpIcon;
                if (_stmt.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _stmt.getText(_cursorIndexOfIcon);
                }
                _item_1.setIcon(_tmpIcon);
                final String _tmpImage;
                if (_stmt.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _stmt.getText(_cursorIndexOfImage);
                }
                _item_1.setImage(_tmpImage);
                final Integer _tmpNotificationType;
                if (_stmt.isNull(_cursorIndexOfNotificationType)) {
                    _tmpNotificationType = null;
                } else {
                    _tmpNotificationType = (int) (_stmt.getLong(_cursorIndexOfNotificationType));
                }
                _item_1.setNotificationType(_tmpNotificationType);
                final Integer _tmpNotificationTypeId;
                if (_stmt.isNull(_cursorIndexOfNotificationTypeId)) {
                    _tmpNotificationTypeId = null;
                } else {
                    _tmpNotificationTypeId = (int) (_stmt.getLong(_cursorIndexOfNotificationTypeId));
                }
                _item_1.setNotificationTypeId(_tmpNotificationTypeId);
                final Integer _tmpPrimaryRedirection;
                if (_stmt.isNull(_cursorIndexOfPrimaryRedirection)) {
                    _tmpPrimaryRedirection = null;
                } else {
                    _tmpPrimaryRedirection = (int) (_stmt.getLong(_cursorIndexOfPrimaryRedirection));
                }
                _item_1.setPrimaryRedirection(_tmpPrimaryRedirection);
                final Integer _tmpSecondaryRedirection;
                if (_stmt.isNull(_cursorIndexOfSecondaryRedirection)) {
                    _tmpSecondaryRedirection = null;
                } else {
                    _tmpSecondaryRedirection = (int) (_stmt.getLong(_cursorIndexOfSecondaryRedirection));
                }
                _item_1.setSecondaryRedirection(_tmpSecondaryRedirection);
                final String _tmpCreatedOn;
                if (_stmt.isNull(_cursorIndexOfCreatedOn)) {
                    _tmpCreatedOn = null;
                } else {
                    _tmpCreatedOn = _stmt.getText(_cursorIndexOfCreatedOn);
                }
                _item_1.setCreatedOn(_tmpCreatedOn);
                final String _tmp;
                if (_stmt.isNull(_cursorIndexOfContent)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_cursorIndexOfContent);
                }
                // A NULL column reaches the converter as null; what that yields depends on
                // ContentConverter.
                _item_1.setContent(dao.__contentConverter.storedStringToType(_tmp));
                final Boolean _tmpRead;
                final Integer _tmp_1;
                if (_stmt.isNull(_cursorIndexOfRead)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfRead));
                }
                // Stored integers map to Boolean as follows: NULL gives null, 0 gives false, and anything
                // else gives true.
                _tmpRead = _tmp_1 == null ? null : _tmp_1 != 0;
                _item_1.setRead(_tmpRead);
                final Integer _tmpNotificationPosition;
                if (_stmt.isNull(_cursorIndexOfNotificationPosition)) {
                    _tmpNotificationPosition = null;
                } else {
                    _tmpNotificationPosition = (int) (_stmt.getLong(_cursorIndexOfNotificationPosition));
                }
                _item_1.setNotificationPosition(_tmpNotificationPosition);
                final String _tmpSecondaryRedirectionDeepLink;
                if (_stmt.isNull(_cursorIndexOfSecondaryRedirectionDeepLink)) {
                    _tmpSecondaryRedirectionDeepLink = null;
                } else {
                    _tmpSecondaryRedirectionDeepLink = _stmt.getText(_cursorIndexOfSecondaryRedirectionDeepLink);
                }
                _item_1.setSecondaryRedirectionDeepLink(_tmpSecondaryRedirectionDeepLink);
                final String _tmpSecondaryRedirectionHint;
                if (_stmt.isNull(_cursorIndexOfSecondaryRedirectionHint)) {
                    _tmpSecondaryRedirectionHint = null;
                } else {
                    _tmpSecondaryRedirectionHint = _stmt.getText(_cursorIndexOfSecondaryRedirectionHint);
                }
                _item_1.setSecondaryRedirectionHint(_tmpSecondaryRedirectionHint);
                final String _tmpVideoUrl;
                if (_stmt.isNull(_cursorIndexOfVideoUrl)) {
                    _tmpVideoUrl = null;
                } else {
                    _tmpVideoUrl = _stmt.getText(_cursorIndexOfVideoUrl);
                }
                _item_1.setVideoUrl(_tmpVideoUrl);
                final Integer _tmpCropId;
                if (_stmt.isNull(_cursorIndexOfCropId)) {
                    _tmpCropId = null;
                } else {
                    _tmpCropId = (int) (_stmt.getLong(_cursorIndexOfCropId));
                }
                _item_1.setCropId(_tmpCropId);
                final Integer _tmpFarmId;
                if (_stmt.isNull(_cursorIndexOfFarmId)) {
                    _tmpFarmId = null;
                } else {
                    _tmpFarmId = (int) (_stmt.getLong(_cursorIndexOfFarmId));
                }
                _item_1.setFarmId(_tmpFarmId);
                final Integer _tmpPlanId;
                if (_stmt.isNull(_cursorIndexOfPlanId)) {
                    _tmpPlanId = null;
                } else {
                    _tmpPlanId = (int) (_stmt.getLong(_cursorIndexOfPlanId));
                }
                _item_1.setPlanId(_tmpPlanId);
                final Boolean _tmpPlanGeneratedNotification;
                final Integer _tmp_2;
                if (_stmt.isNull(_cursorIndexOfPlanGeneratedNotification)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfPlanGeneratedNotification));
                }
                _tmpPlanGeneratedNotification = _tmp_2 == null ? null : _tmp_2 != 0;
                _item_1.planGeneratedNotification = _tmpPlanGeneratedNotification;
                final Boolean _tmpAutomated;
                final Integer _tmp_3;
                if (_stmt.isNull(_cursorIndexOfAutomated)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfAutomated));
                }
                _tmpAutomated = _tmp_3 == null ? null : _tmp_3 != 0;
                _item_1.setAutomated(_tmpAutomated);
                final String _tmpScheduleTo;
                if (_stmt.isNull(_cursorIndexOfScheduleTo)) {
                    _tmpScheduleTo = null;
                } else {
                    _tmpScheduleTo = _stmt.getText(_cursorIndexOfScheduleTo);
                }
                _item_1.setScheduleTo(_tmpScheduleTo);
                final Boolean _tmpRewardsPopup;
                final Integer _tmp_4;
                if (_stmt.isNull(_cursorIndexOfRewardsPopup)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfRewardsPopup));
                }
                _tmpRewardsPopup = _tmp_4 == null ? null : _tmp_4 != 0;
                _item_1.rewardsPopup = _tmpRewardsPopup;
                final String _tmp_5;
                if (_stmt.isNull(_cursorIndexOfRewardsImagesPayload)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _stmt.getText(_cursorIndexOfRewardsImagesPayload);
                }
                // Decoding is done by the rewards converter; if it throws, the partly built list is
                // discarded.
                _item_1.setRewardsImagesPayload(dao.__rewardsImagesPayloadConverter.storedStringToType(_tmp_5));
                final String _tmpPoints;
                if (_stmt.isNull(_cursorIndexOfPoints)) {
                    _tmpPoints = null;
                } else {
                    _tmpPoints = _stmt.getText(_cursorIndexOfPoints);
                }
                _item_1.setPoints(_tmpPoints);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // Closed in finally on every path, after all values have been copied out.
            _stmt.close();
        }
    }

    /**
     * Runs a query filtered by an IN list, with a limit and an offset. The IN list takes positions 1
     * to inCount, the limit takes inCount + 1 and the offset takes inCount + 2. With three values,
     * positions 1 to 3 get the strings, 4 gets the limit and 5 gets the offset. The method is
     * static, so dao is passed in only to reach the two converters.
     */
    private static final List<DynamicNotification> initLoadMoreCustomDynamicNotification$lambda$59(
            String _sql, String[] inValues, int inCount, Integer limit, Integer offset,
            DynamicNotificationDao_Impl dao, SQLiteConnection _connection) {
        // The statement is prepared before the try block. A failure in prepare therefore leaves
        // nothing to close, and every later failure reaches the finally block.
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            // A null array binds a single NULL at position 1 instead of a list. The trailing arguments
            // are still placed from inCount, so in this case inCount must also match the number of
            // placeholders the SQL was built with.
            if (inValues == null) {
                _stmt.bindNull(_argIndex);
            } else {
                // Values are bound in array order, and inCount must equal the array length. The counter
                // reaches length + 1 here but is then replaced by inCount + 1, so a mismatch either leaves
                // a placeholder unbound or overwrites one.
                final Iterator<String> _iter = ArrayIteratorKt.iterator(inValues);
                while (_iter.hasNext()) {
                    final String _item = _iter.next();
                    // A null element binds NULL. Under SQL comparison rules a NULL in an IN list never
                    // equals a column value, so such an element matches no row.
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _item);
                    }
                    _argIndex++;
                }
            }
            // the remaining arguments follow the IN list, whose size is inCount
            _argIndex = inCount + 1;
            // A null limit binds NULL rather than being left out, because the placeholder is present in
            // the SQL either way.
            if (limit == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, limit.longValue());
            }
            _argIndex = inCount + 2;
            if (offset == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, offset.longValue());
            }
            // Column positions are resolved by name once, before any row is read. The query must return
            // all 25 columns named here. If one is missing, the lookup throws and no list is built.
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _columnIndexOfSubTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subTitle");
            final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
            final int _columnIndexOfNotificationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationType");
            final int _columnIndexOfNotificationTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationTypeId");
            final int _columnIndexOfPrimaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryRedirection");
            final int _columnIndexOfSecondaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirection");
            final int _columnIndexOfCreatedOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdOn");
            final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            final int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
            final int _columnIndexOfNotificationPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationPosition");
            final int _columnIndexOfSecondaryRedirectionDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionDeepLink");
            final int _columnIndexOfSecondaryRedirectionHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionHint");
            final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
            final int _columnIndexOfCropId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropId");
            final int _columnIndexOfFarmId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmId");
            final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
            final int _columnIndexOfPlanGeneratedNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planGeneratedNotification");
            final int _columnIndexOfAutomated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "automated");
            final int _columnIndexOfScheduleTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduleTo");
            final int _columnIndexOfRewardsPopup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsPopup");
            final int _columnIndexOfRewardsImagesPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsImagesPayload");
            final int _columnIndexOfPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "points");
            // The list stays empty when no row matches, and the method never returns null.
            final List<DynamicNotification> _result = new ArrayList<DynamicNotification>();
            while (_stmt.step()) {
                final DynamicNotification _item_2;
                _item_2 = new DynamicNotification();
                final Integer _tmpId;
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmpId = null;
                } else {
                    // The value from getLong is narrowed to int, which keeps only the low 32 bits, so a
                    // stored 4294967297 reads back as 1. The same narrowing applies to every integer column
                    // below.
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                }
                _item_2.setId(_tmpId);
                final String _tmpTitle;
                // A NULL in a text column is mapped to null explicitly rather than read as text.
                if (_stmt.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                }
                _item_2.setTitle(_tmpTitle);
                final String _tmpSubTitle;
                if (_stmt.isNull(_columnIndexOfSubTitle)) {
                    _tmpSubTitle = null;
                } else {
                    _tmpSubTitle = _stmt.getText(_columnIndexOfSubTitle);
                }
                _item_2.setSubTitle(_tmpSubTitle);
                final String _tmpIcon;
                if (_stmt.isNull(_columnIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _stmt.getText(_columnIndexOfIcon);
                }
                _item_2.setIcon(_tmpIcon);
                final String _tmpImage;
                if (_stmt.isNull(_columnIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _stmt.getText(_columnIndexOfImage);
                }
                _item_2.setImage(_tmpImage);
                final Integer _tmpNotificationType;
                if (_stmt.isNull(_columnIndexOfNotificationType)) {
                    _tmpNotificationType = null;
                } else {
                    _tmpNotificationType = (int) (_stmt.getLong(_columnIndexOfNotificationType));
                }
                _item_2.setNotificationType(_tmpNotificationType);
                final Integer _tmpNotificationTypeId;
                if (_stmt.isNull(_columnIndexOfNotificationTypeId)) {
                    _tmpNotificationTypeId = null;
                } else {
                    _tmpNotificationTypeId = (int) (_stmt.getLong(_columnIndexOfNotificationTypeId));
                }
                _item_2.setNotificationTypeId(_tmpNotificationTypeId);
                final Integer _tmpPrimaryRedirection;
                if (_stmt.isNull(_columnIndexOfPrimaryRedirection)) {
                    _tmpPrimaryRedirection = null;
                } else {
                    _tmpPrimaryRedirection = (int) (_stmt.getLong(_columnIndexOfPrimaryRedirection));
                }
                _item_2.setPrimaryRedirection(_tmpPrimaryRedirection);
                final Integer _tmpSecondaryRedirection;
                if (_stmt.isNull(_columnIndexOfSecondaryRedirection)) {
                    _tmpSecondaryRedirection = null;
                } else {
                    _tmpSecondaryRedirection = (int) (_stmt.getLong(_columnIndexOfSecondaryRedirection));
                }
                _item_2.setSecondaryRedirection(_tmpSecondaryRedirection);
                final String _tmpCreatedOn;
                if (_stmt.isNull(_columnIndexOfCreatedOn)) {
                    _tmpCreatedOn = null;
                } else {
                    _tmpCreatedOn = _stmt.getText(_columnIndexOfCreatedOn);
                }
                _item_2.setCreatedOn(_tmpCreatedOn);
                final String _tmp;
                if (_stmt.isNull(_columnIndexOfContent)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_columnIndexOfContent);
                }
                // The converter is called even when the column is NULL, so it receives null and decides
                // the result itself.
                _item_2.setContent(dao.__contentConverter.storedStringToType(_tmp));
                final Boolean _tmpRead;
                final Integer _tmp_1;
                // Booleans are stored as integers and read as three states: NULL gives null, 0 gives
                // false, and any other value gives true.
                if (_stmt.isNull(_columnIndexOfRead)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRead));
                }
                if (_tmp_1 == null) {
                    _tmpRead = null;
                } else {
                    // The zero test runs after the int narrowing. A stored 4294967296 therefore truncates to
                    // 0 and reads as false, while 2 reads as true.
                    _tmpRead = _tmp_1 != 0;
                }
                _item_2.setRead(_tmpRead);
                final Integer _tmpNotificationPosition;
                if (_stmt.isNull(_columnIndexOfNotificationPosition)) {
                    _tmpNotificationPosition = null;
                } else {
                    _tmpNotificationPosition = (int) (_stmt.getLong(_columnIndexOfNotificationPosition));
                }
                _item_2.setNotificationPosition(_tmpNotificationPosition);
                final String _tmpSecondaryRedirectionDeepLink;
                if (_stmt.isNull(_columnIndexOfSecondaryRedirectionDeepLink)) {
                    _tmpSecondaryRedirectionDeepLink = null;
                } else {
                    _tmpSecondaryRedirectionDeepLink = _stmt.getText(_columnIndexOfSecondaryRedirectionDeepLink);
                }
                _item_2.setSecondaryRedirectionDeepLink(_tmpSecondaryRedirectionDeepLink);
                final String _tmpSecondaryRedirectionHint;
                if (_stmt.isNull(_columnIndexOfSecondaryRedirectionHint)) {
                    _tmpSecondaryRedirectionHint = null;
                } else {
                    _tmpSecondaryRedirectionHint = _stmt.getText(_columnIndexOfSecondaryRedirectionHint);
                }
                _item_2.setSecondaryRedirectionHint(_tmpSecondaryRedirectionHint);
                final String _tmpVideoUrl;
                if (_stmt.isNull(_columnIndexOfVideoUrl)) {
                    _tmpVideoUrl = null;
                } else {
                    _tmpVideoUrl = _stmt.getText(_columnIndexOfVideoUrl);
                }
                _item_2.setVideoUrl(_tmpVideoUrl);
                final Integer _tmpCropId;
                if (_stmt.isNull(_columnIndexOfCropId)) {
                    _tmpCropId = null;
                } else {
                    _tmpCropId = (int) (_stmt.getLong(_columnIndexOfCropId));
                }
                _item_2.setCropId(_tmpCropId);
                final Integer _tmpFarmId;
                if (_stmt.isNull(_columnIndexOfFarmId)) {
                    _tmpFarmId = null;
                } else {
                    _tmpFarmId = (int) (_stmt.getLong(_columnIndexOfFarmId));
                }
                _item_2.setFarmId(_tmpFarmId);
                final Integer _tmpPlanId;
                if (_stmt.isNull(_columnIndexOfPlanId)) {
                    _tmpPlanId = null;
                } else {
                    _tmpPlanId = (int) (_stmt.getLong(_columnIndexOfPlanId));
                }
                _item_2.setPlanId(_tmpPlanId);
                final Boolean _tmpPlanGeneratedNotification;
                final Integer _tmp_2;
                if (_stmt.isNull(_columnIndexOfPlanGeneratedNotification)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPlanGeneratedNotification));
                }
                if (_tmp_2 == null) {
                    _tmpPlanGeneratedNotification = null;
                } else {
                    _tmpPlanGeneratedNotification = _tmp_2 != 0;
                }
                // This flag is written to the field directly, not through a setter like the neighbouring
                // values. The value written is still null, false or true.
                _item_2.planGeneratedNotification = _tmpPlanGeneratedNotification;
                final Boolean _tmpAutomated;
                final Integer _tmp_3;
                if (_stmt.isNull(_columnIndexOfAutomated)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = (int) (_stmt.getLong(_columnIndexOfAutomated));
                }
                if (_tmp_3 == null) {
                    _tmpAutomated = null;
                } else {
                    _tmpAutomated = _tmp_3 != 0;
                }
                _item_2.setAutomated(_tmpAutomated);
                final String _tmpScheduleTo;
                if (_stmt.isNull(_columnIndexOfScheduleTo)) {
                    _tmpScheduleTo = null;
                } else {
                    _tmpScheduleTo = _stmt.getText(_columnIndexOfScheduleTo);
                }
                _item_2.setScheduleTo(_tmpScheduleTo);
                final Boolean _tmpRewardsPopup;
                final Integer _tmp_4;
                if (_stmt.isNull(_columnIndexOfRewardsPopup)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = (int) (_stmt.getLong(_columnIndexOfRewardsPopup));
                }
                if (_tmp_4 == null) {
                    _tmpRewardsPopup = null;
                } else {
                    _tmpRewardsPopup = _tmp_4 != 0;
                }
                // This value is also assigned to the field directly, as with planGeneratedNotification
                // above.
                _item_2.rewardsPopup = _tmpRewardsPopup;
                final String _tmp_5;
                if (_stmt.isNull(_columnIndexOfRewardsImagesPayload)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _stmt.getText(_columnIndexOfRewardsImagesPayload);
                }
                // As with content, a NULL column is passed to the converter as null rather than skipped.
                _item_2.setRewardsImagesPayload(dao.__rewardsImagesPayloadConverter.storedStringToType(_tmp_5));
                final String _tmpPoints;
                if (_stmt.isNull(_columnIndexOfPoints)) {
                    _tmpPoints = null;
                } else {
                    // Points are read as text, not as a number, so the stored string form is kept as it is.
                    _tmpPoints = _stmt.getText(_columnIndexOfPoints);
                }
                _item_2.setPoints(_tmpPoints);
                // Rows are added in the order step returns them, so any ordering in the SQL carries
                // through to the list.
                _result.add(_item_2);
            }
            return _result;
        } finally {
            // Closes the statement on every path, including when a converter throws or a column lookup
            // fails.
            _stmt.close();
        }
    }

    /**
     * Runs a query filtered by an IN list and two further values, with a limit. The IN list takes
     * positions 1 to inCount, intValue takes inCount + 1, textValue takes inCount + 2 and limit
     * takes inCount + 3. With two values, positions 1 and 2 get the strings, 3 gets intValue, 4 gets
     * textValue and 5 gets limit. No offset is bound here.
     */
    private static final List<DynamicNotification> initPastCustomDynamicNotification$lambda$69(
            String _sql, String[] inValues, int inCount, Integer intValue, String textValue,
            Integer limit, DynamicNotificationDao_Impl dao, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            // As above, a null array binds one NULL at position 1, and inCount still fixes where the
            // trailing arguments go.
            if (inValues == null) {
                _stmt.bindNull(_argIndex);
            } else {
                // inCount must equal the array length, because the positions after the list are computed
                // from inCount and not from the loop counter.
                final Iterator<String> _iter = ArrayIteratorKt.iterator(inValues);
                while (_iter.hasNext()) {
                    final String _item = _iter.next();
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _item);
                    }
                    _argIndex++;
                }
            }
            // the remaining arguments follow the IN list, whose size is inCount
            _argIndex = inCount + 1;
            // intValue is bound as a 64-bit integer. A null here, or in textValue below, binds NULL
            // instead of skipping the placeholder.
            if (intValue == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, intValue.longValue());
            }
            _argIndex = inCount + 2;
            if (textValue == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, textValue);
            }
            // The limit comes last in this query, one position later than in the limit-and-offset query,
            // because of the two extra values.
            _argIndex = inCount + 3;
            if (limit == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, limit.longValue());
            }
            // The same rule applies as in the other queries: all 25 named columns must be present, or
            // the lookup throws before any row is read.
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _columnIndexOfSubTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subTitle");
            final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
            final int _columnIndexOfNotificationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationType");
            final int _columnIndexOfNotificationTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationTypeId");
            final int _columnIndexOfPrimaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryRedirection");
            final int _columnIndexOfSecondaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirection");
            final int _columnIndexOfCreatedOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdOn");
            final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            final int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
            final int _columnIndexOfNotificationPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationPosition");
            final int _columnIndexOfSecondaryRedirectionDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionDeepLink");
            final int _columnIndexOfSecondaryRedirectionHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionHint");
            final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
            final int _columnIndexOfCropId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropId");
            final int _columnIndexOfFarmId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmId");
            final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
            final int _columnIndexOfPlanGeneratedNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planGeneratedNotification");
            final int _columnIndexOfAutomated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "automated");
            final int _columnIndexOfScheduleTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduleTo");
            final int _columnIndexOfRewardsPopup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsPopup");
            final int _columnIndexOfRewardsImagesPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsImagesPayload");
            final int _columnIndexOfPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "points");
            final List<DynamicNotification> _result = new ArrayList<DynamicNotification>();
            while (_stmt.step()) {
                final DynamicNotification _item_2;
                _item_2 = new DynamicNotification();
                final Integer _tmpId;
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmpId = null;
                } else {
                    // The value is narrowed to int here as well, so values outside the int range wrap.
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                }
                _item_2.setId(_tmpId);
                final String _tmpTitle;
                if (_stmt.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                }
                _item_2.setTitle(_tmpTitle);
                final String _tmpSubTitle;
                if (_stmt.isNull(_columnIndexOfSubTitle)) {
                    _tmpSubTitle = null;
                } else {
                    _tmpSubTitle = _stmt.getText(_columnIndexOfSubTitle);
                }
                _item_2.setSubTitle(_tmpSubTitle);
                final String _tmpIcon;
                if (_stmt.isNull(_columnIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _stmt.getText(_columnIndexOfIcon);
                }
                _item_2.setIcon(_tmpIcon);
                final String _tmpImage;
                if (_stmt.isNull(_columnIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _stmt.getText(_columnIndexOfImage);
                }
                _item_2.setImage(_tmpImage);
                final Integer _tmpNotificationType;
                if (_stmt.isNull(_columnIndexOfNotificationType)) {
                    _tmpNotificationType = null;
                } else {
                    _tmpNotificationType = (int) (_stmt.getLong(_columnIndexOfNotificationType));
                }
                _item_2.setNotificationType(_tmpNotificationType);
                final Integer _tmpNotificationTypeId;
                if (_stmt.isNull(_columnIndexOfNotificationTypeId)) {
                    _tmpNotificationTypeId = null;
                } else {
                    _tmpNotificationTypeId = (int) (_stmt.getLong(_columnIndexOfNotificationTypeId));
                }
                _item_2.setNotificationTypeId(_tmpNotificationTypeId);
                final Integer _tmpPrimaryRedirection;
                if (_stmt.isNull(_columnIndexOfPrimaryRedirection)) {
                    _tmpPrimaryRedirection = null;
                } else {
                    _tmpPrimaryRedirection = (int) (_stmt.getLong(_columnIndexOfPrimaryRedirection));
                }
                _item_2.setPrimaryRedirection(_tmpPrimaryRedirection);
                final Integer _tmpSecondaryRedirection;
                if (_stmt.isNull(_columnIndexOfSecondaryRedirection)) {
                    _tmpSecondaryRedirection = null;
                } else {
                    _tmpSecondaryRedirection = (int) (_stmt.getLong(_columnIndexOfSecondaryRedirection));
                }
                _item_2.setSecondaryRedirection(_tmpSecondaryRedirection);
                final String _tmpCreatedOn;
                if (_stmt.isNull(_columnIndexOfCreatedOn)) {
                    _tmpCreatedOn = null;
                } else {
                    _tmpCreatedOn = _stmt.getText(_columnIndexOfCreatedOn);
                }
                _item_2.setCreatedOn(_tmpCreatedOn);
                final String _tmp;
                if (_stmt.isNull(_columnIndexOfContent)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_columnIndexOfContent);
                }
                _item_2.setContent(dao.__contentConverter.storedStringToType(_tmp));
                final Boolean _tmpRead;
                final Integer _tmp_1;
                if (_stmt.isNull(_columnIndexOfRead)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRead));
                }
                if (_tmp_1 == null) {
                    _tmpRead = null;
                } else {
                    // This uses the same three-state boolean mapping, with the zero test applied after
                    // narrowing.
                    _tmpRead = _tmp_1 != 0;
                }
                _item_2.setRead(_tmpRead);
                final Integer _tmpNotificationPosition;
                if (_stmt.isNull(_columnIndexOfNotificationPosition)) {
                    _tmpNotificationPosition = null;
                } else {
                    _tmpNotificationPosition = (int) (_stmt.getLong(_columnIndexOfNotificationPosition));
                }
                _item_2.setNotificationPosition(_tmpNotificationPosition);
                final String _tmpSecondaryRedirectionDeepLink;
                if (_stmt.isNull(_columnIndexOfSecondaryRedirectionDeepLink)) {
                    _tmpSecondaryRedirectionDeepLink = null;
                } else {
                    _tmpSecondaryRedirectionDeepLink = _stmt.getText(_columnIndexOfSecondaryRedirectionDeepLink);
                }
                _item_2.setSecondaryRedirectionDeepLink(_tmpSecondaryRedirectionDeepLink);
                final String _tmpSecondaryRedirectionHint;
                if (_stmt.isNull(_columnIndexOfSecondaryRedirectionHint)) {
                    _tmpSecondaryRedirectionHint = null;
                } else {
                    _tmpSecondaryRedirectionHint = _stmt.getText(_columnIndexOfSecondaryRedirectionHint);
                }
                _item_2.setSecondaryRedirectionHint(_tmpSecondaryRedirectionHint);
                final String _tmpVideoUrl;
                if (_stmt.isNull(_columnIndexOfVideoUrl)) {
                    _tmpVideoUrl = null;
                } else {
                    _tmpVideoUrl = _stmt.getText(_columnIndexOfVideoUrl);
                }
                _item_2.setVideoUrl(_tmpVideoUrl);
                final Integer _tmpCropId;
                if (_stmt.isNull(_columnIndexOfCropId)) {
                    _tmpCropId = null;
                } else {
                    _tmpCropId = (int) (_stmt.getLong(_columnIndexOfCropId));
                }
                _item_2.setCropId(_tmpCropId);
                final Integer _tmpFarmId;
                if (_stmt.isNull(_columnIndexOfFarmId)) {
                    _tmpFarmId = null;
                } else {
                    _tmpFarmId = (int) (_stmt.getLong(_columnIndexOfFarmId));
                }
                _item_2.setFarmId(_tmpFarmId);
                final Integer _tmpPlanId;
                if (_stmt.isNull(_columnIndexOfPlanId)) {
                    _tmpPlanId = null;
                } else {
                    _tmpPlanId = (int) (_stmt.getLong(_columnIndexOfPlanId));
                }
                _item_2.setPlanId(_tmpPlanId);
                final Boolean _tmpPlanGeneratedNotification;
                final Integer _tmp_2;
                if (_stmt.isNull(_columnIndexOfPlanGeneratedNotification)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPlanGeneratedNotification));
                }
                if (_tmp_2 == null) {
                    _tmpPlanGeneratedNotification = null;
                } else {
                    _tmpPlanGeneratedNotification = _tmp_2 != 0;
                }
                _item_2.planGeneratedNotification = _tmpPlanGeneratedNotification;
                final Boolean _tmpAutomated;
                final Integer _tmp_3;
                if (_stmt.isNull(_columnIndexOfAutomated)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = (int) (_stmt.getLong(_columnIndexOfAutomated));
                }
                if (_tmp_3 == null) {
                    _tmpAutomated = null;
                } else {
                    _tmpAutomated = _tmp_3 != 0;
                }
                _item_2.setAutomated(_tmpAutomated);
                final String _tmpScheduleTo;
                if (_stmt.isNull(_columnIndexOfScheduleTo)) {
                    _tmpScheduleTo = null;
                } else {
                    _tmpScheduleTo = _stmt.getText(_columnIndexOfScheduleTo);
                }
                _item_2.setScheduleTo(_tmpScheduleTo);
                final Boolean _tmpRewardsPopup;
                final Integer _tmp_4;
                if (_stmt.isNull(_columnIndexOfRewardsPopup)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = (int) (_stmt.getLong(_columnIndexOfRewardsPopup));
                }
                if (_tmp_4 == null) {
                    _tmpRewardsPopup = null;
                } else {
                    _tmpRewardsPopup = _tmp_4 != 0;
                }
                _item_2.rewardsPopup = _tmpRewardsPopup;
                final String _tmp_5;
                if (_stmt.isNull(_columnIndexOfRewardsImagesPayload)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _stmt.getText(_columnIndexOfRewardsImagesPayload);
                }
                _item_2.setRewardsImagesPayload(dao.__rewardsImagesPayloadConverter.storedStringToType(_tmp_5));
                final String _tmpPoints;
                if (_stmt.isNull(_columnIndexOfPoints)) {
                    _tmpPoints = null;
                } else {
                    _tmpPoints = _stmt.getText(_columnIndexOfPoints);
                }
                _item_2.setPoints(_tmpPoints);
                _result.add(_item_2);
            }
            // The list is fully built before returning and is empty when nothing matches.
            return _result;
        } finally {
            // Closes the statement whether the method returns or throws.
            _stmt.close();
        }
    }

    /**
     * Runs a query with a single parameter. Only the limit is bound, at position 1, so the SQL must
     * contain exactly one placeholder. Rows are mapped exactly as in the IN-list queries above.
     */
    private static final List<DynamicNotification> initialPage$lambda$17(String _sql,
            Integer limit, DynamicNotificationDao_Impl dao, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            // A null limit binds NULL at position 1 rather than leaving the placeholder unbound.
            if (limit == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, limit.longValue());
            }
            // Column names are resolved once per call, and a missing column throws before the loop
            // starts.
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _columnIndexOfSubTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subTitle");
            final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
            final int _columnIndexOfNotificationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationType");
            final int _columnIndexOfNotificationTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationTypeId");
            final int _columnIndexOfPrimaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryRedirection");
            final int _columnIndexOfSecondaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirection");
            final int _columnIndexOfCreatedOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdOn");
            final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            final int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
            final int _columnIndexOfNotificationPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationPosition");
            final int _columnIndexOfSecondaryRedirectionDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionDeepLink");
            final int _columnIndexOfSecondaryRedirectionHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionHint");
            final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
            final int _columnIndexOfCropId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropId");
            final int _columnIndexOfFarmId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmId");
            final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
            final int _columnIndexOfPlanGeneratedNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planGeneratedNotification");
            final int _columnIndexOfAutomated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "automated");
            final int _columnIndexOfScheduleTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduleTo");
            final int _columnIndexOfRewardsPopup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsPopup");
            final int _columnIndexOfRewardsImagesPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsImagesPayload");
            final int _columnIndexOfPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "points");
            final List<DynamicNotification> _result = new ArrayList<DynamicNotification>();
            while (_stmt.step()) {
                final DynamicNotification _item;
                _item = new DynamicNotification();
                final Integer _tmpId;
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmpId = null;
                } else {
                    // Narrowing to int keeps only the low 32 bits of the stored id.
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                }
                _item.setId(_tmpId);
                final String _tmpTitle;
                if (_stmt.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                final String _tmpSubTitle;
                if (_stmt.isNull(_columnIndexOfSubTitle)) {
                    _tmpSubTitle = null;
                } else {
                    _tmpSubTitle = _stmt.getText(_columnIndexOfSubTitle);
                }
                _item.setSubTitle(_tmpSubTitle);
                final String _tmpIcon;
                if (_stmt.isNull(_columnIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _stmt.getText(_columnIndexOfIcon);
                }
                _item.setIcon(_tmpIcon);
                final String _tmpImage;
                if (_stmt.isNull(_columnIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _stmt.getText(_columnIndexOfImage);
                }
                _item.setImage(_tmpImage);
                final Integer _tmpNotificationType;
                if (_stmt.isNull(_columnIndexOfNotificationType)) {
                    _tmpNotificationType = null;
                } else {
                    _tmpNotificationType = (int) (_stmt.getLong(_columnIndexOfNotificationType));
                }
                _item.setNotificationType(_tmpNotificationType);
                final Integer _tmpNotificationTypeId;
                if (_stmt.isNull(_columnIndexOfNotificationTypeId)) {
                    _tmpNotificationTypeId = null;
                } else {
                    _tmpNotificationTypeId = (int) (_stmt.getLong(_columnIndexOfNotificationTypeId));
                }
                _item.setNotificationTypeId(_tmpNotificationTypeId);
                final Integer _tmpPrimaryRedirection;
                if (_stmt.isNull(_columnIndexOfPrimaryRedirection)) {
                    _tmpPrimaryRedirection = null;
                } else {
                    _tmpPrimaryRedirection = (int) (_stmt.getLong(_columnIndexOfPrimaryRedirection));
                }
                _item.setPrimaryRedirection(_tmpPrimaryRedirection);
                final Integer _tmpSecondaryRedirection;
                if (_stmt.isNull(_columnIndexOfSecondaryRedirection)) {
                    _tmpSecondaryRedirection = null;
                } else {
                    _tmpSecondaryRedirection = (int) (_stmt.getLong(_columnIndexOfSecondaryRedirection));
                }
                _item.setSecondaryRedirection(_tmpSecondaryRedirection);
                final String _tmpCreatedOn;
                if (_stmt.isNull(_columnIndexOfCreatedOn)) {
                    _tmpCreatedOn = null;
                } else {
                    _tmpCreatedOn = _stmt.getText(_columnIndexOfCreatedOn);
                }
                _item.setCreatedOn(_tmpCreatedOn);
                final String _tmp;
                if (_stmt.isNull(_columnIndexOfContent)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_columnIndexOfContent);
                }
                _item.setContent(dao.__contentConverter.storedStringToType(_tmp));
                final Boolean _tmpRead;
                final Integer _tmp_1;
                if (_stmt.isNull(_columnIndexOfRead)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRead));
                }
                if (_tmp_1 == null) {
                    _tmpRead = null;
                } else {
                    // Any non-zero value that survives narrowing reads as true, and NULL stays null.
                    _tmpRead = _tmp_1 != 0;
                }
                _item.setRead(_tmpRead);
                final Integer _tmpNotificationPosition;
                if (_stmt.isNull(_columnIndexOfNotificationPosition)) {
                    _tmpNotificationPosition = null;
                } else {
                    _tmpNotificationPosition = (int) (_stmt.getLong(_columnIndexOfNotificationPosition));
                }
                _item.setNotificationPosition(_tmpNotificationPosition);
                final String _tmpSecondaryRedirectionDeepLink;
                if (_stmt.isNull(_columnIndexOfSecondaryRedirectionDeepLink)) {
                    _tmpSecondaryRedirectionDeepLink = null;
                } else {
                    _tmpSecondaryRedirectionDeepLink = _stmt.getText(_columnIndexOfSecondaryRedirectionDeepLink);
                }
                _item.setSecondaryRedirectionDeepLink(_tmpSecondaryRedirectionDeepLink);
                final String _tmpSecondaryRedirectionHint;
                if (_stmt.isNull(_columnIndexOfSecondaryRedirectionHint)) {
                    _tmpSecondaryRedirectionHint = null;
                } else {
                    _tmpSecondaryRedirectionHint = _stmt.getText(_columnIndexOfSecondaryRedirectionHint);
                }
                _item.setSecondaryRedirectionHint(_tmpSecondaryRedirectionHint);
                final String _tmpVideoUrl;
                if (_stmt.isNull(_columnIndexOfVideoUrl)) {
                    _tmpVideoUrl = null;
                } else {
                    _tmpVideoUrl = _stmt.getText(_columnIndexOfVideoUrl);
                }
                _item.setVideoUrl(_tmpVideoUrl);
                final Integer _tmpCropId;
                if (_stmt.isNull(_columnIndexOfCropId)) {
                    _tmpCropId = null;
                } else {
                    _tmpCropId = (int) (_stmt.getLong(_columnIndexOfCropId));
                }
                _item.setCropId(_tmpCropId);
                final Integer _tmpFarmId;
                if (_stmt.isNull(_columnIndexOfFarmId)) {
                    _tmpFarmId = null;
                } else {
                    _tmpFarmId = (int) (_stmt.getLong(_columnIndexOfFarmId));
                }
                _item.setFarmId(_tmpFarmId);
                final Integer _tmpPlanId;
                if (_stmt.isNull(_columnIndexOfPlanId)) {
                    _tmpPlanId = null;
                } else {
                    _tmpPlanId = (int) (_stmt.getLong(_columnIndexOfPlanId));
                }
                _item.setPlanId(_tmpPlanId);
                final Boolean _tmpPlanGeneratedNotification;
                final Integer _tmp_2;
                if (_stmt.isNull(_columnIndexOfPlanGeneratedNotification)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPlanGeneratedNotification));
                }
                if (_tmp_2 == null) {
                    _tmpPlanGeneratedNotification = null;
                } else {
                    _tmpPlanGeneratedNotification = _tmp_2 != 0;
                }
                _item.planGeneratedNotification = _tmpPlanGeneratedNotification;
                final Boolean _tmpAutomated;
                final Integer _tmp_3;
                if (_stmt.isNull(_columnIndexOfAutomated)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = (int) (_stmt.getLong(_columnIndexOfAutomated));
                }
                if (_tmp_3 == null) {
                    _tmpAutomated = null;
                } else {
                    _tmpAutomated = _tmp_3 != 0;
                }
                _item.setAutomated(_tmpAutomated);
                final String _tmpScheduleTo;
                if (_stmt.isNull(_columnIndexOfScheduleTo)) {
                    _tmpScheduleTo = null;
                } else {
                    _tmpScheduleTo = _stmt.getText(_columnIndexOfScheduleTo);
                }
                _item.setScheduleTo(_tmpScheduleTo);
                final Boolean _tmpRewardsPopup;
                final Integer _tmp_4;
                if (_stmt.isNull(_columnIndexOfRewardsPopup)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = (int) (_stmt.getLong(_columnIndexOfRewardsPopup));
                }
                if (_tmp_4 == null) {
                    _tmpRewardsPopup = null;
                } else {
                    _tmpRewardsPopup = _tmp_4 != 0;
                }
                _item.rewardsPopup = _tmpRewardsPopup;
                final String _tmp_5;
                if (_stmt.isNull(_columnIndexOfRewardsImagesPayload)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _stmt.getText(_columnIndexOfRewardsImagesPayload);
                }
                _item.setRewardsImagesPayload(dao.__rewardsImagesPayloadConverter.storedStringToType(_tmp_5));
                final String _tmpPoints;
                if (_stmt.isNull(_columnIndexOfPoints)) {
                    _tmpPoints = null;
                } else {
                    _tmpPoints = _stmt.getText(_columnIndexOfPoints);
                }
                _item.setPoints(_tmpPoints);
                _result.add(_item);
            }
            // The method returns an empty list, never null, when no row matches.
            return _result;
        } finally {
            // Closes the statement on every path, including exceptions thrown during binding or mapping.
            _stmt.close();
        }
    }

    // Runs _sql with three argument groups bound in a fixed order: notification types, then plans,
    // then the position. The size arguments must equal the number of placeholders each group has
    // in _sql, because later groups are offset by them and not by the array lengths. Returns one
    // DynamicNotification per row.
    private static final List initialPagePlanNotification$lambda$74(String _sql,
            String[] _inputNotificationTypes, int _inputSize_notificationTypes_, String[] _inputPlans,
            int _inputSize_plans_, Integer notificationPosition,
            DynamicNotificationDao_Impl _this, SQLiteConnection _connection) {
        final String _stmtSql = _sql;
        // The statement opened here is closed in the finally block on every exit, including when a
        // bind, a read or a converter throws.
        final SQLiteStatement _stmt = _connection.prepare(_stmtSql);
        try {
            // A null array takes the m path at index 1 only. The next group still starts after
            // _inputSize_notificationTypes_, so that size must fit the placeholders in _sql even
            // then.
            if (_inputNotificationTypes == null) {
                _stmt.bindNull(1);
            } else {
                // Bind indices are 1-based, so the first type goes to index 1.
                int _tmpBindIndex_notificationTypes_ = 1;
                for (String _item_notificationTypes_ : _inputNotificationTypes) {
                    // A null element still uses its own index, so the elements after it stay in
                    // place.
                    if (_item_notificationTypes_ == null) {
                        _stmt.bindNull(_tmpBindIndex_notificationTypes_);
                    } else {
                        _stmt.bindText(_tmpBindIndex_notificationTypes_, _item_notificationTypes_);
                    }
                    _tmpBindIndex_notificationTypes_++;
                }
            }
            // Plans start right after the types. With 3 types and 2 plans, the types use 1 to 3
            // and the plans use 4 and 5.
            int _argIndex_plans_ = _inputSize_notificationTypes_ + 1;
            if (_inputPlans == null) {
                _stmt.bindNull(_argIndex_plans_);
            } else {
                int _tmpBindIndex_plans_ = _argIndex_plans_;
                for (String _item_plans_ : _inputPlans) {
                    if (_item_plans_ == null) {
                        _stmt.bindNull(_tmpBindIndex_plans_);
                    } else {
                        _stmt.bindText(_tmpBindIndex_plans_, _item_plans_);
                    }
                    _tmpBindIndex_plans_++;
                }
            }
            // The position comes after the last plan. With 3 types and 2 plans, that is 6 + 2 - 2
            // = 4 + 2 = 6.
            int _argIndex_notificationPosition_ = _argIndex_plans_ + _inputSize_plans_;
            // A null position takes the m path instead of being unboxed. Calling intValue on null
            // would throw.
            if (notificationPosition == null) {
                _stmt.bindNull(_argIndex_notificationPosition_);
            } else {
                _stmt.bindLong(_argIndex_notificationPosition_, notificationPosition.intValue());
            }
            // Each column position is looked up once before the row loop, and every read inside
            // the loop reuses these values. Changing a name string here changes which column every
            // row reads.
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _columnIndexOfSubTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subTitle");
            final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
            final int _columnIndexOfNotificationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationType");
            final int _columnIndexOfNotificationTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationTypeId");
            final int _columnIndexOfPrimaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryRedirection");
            final int _columnIndexOfSecondaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirection");
            final int _columnIndexOfCreatedOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdOn");
            final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            final int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
            final int _columnIndexOfNotificationPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationPosition");
            final int _columnIndexOfSecondaryRedirectionDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionDeepLink");
            final int _columnIndexOfSecondaryRedirectionHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionHint");
            final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
            final int _columnIndexOfCropId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropId");
            final int _columnIndexOfFarmId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmId");
            final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
            final int _columnIndexOfPlanGeneratedNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planGeneratedNotification");
            final int _columnIndexOfAutomated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "automated");
            final int _columnIndexOfScheduleTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduleTo");
            final int _columnIndexOfRewardsPopup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsPopup");
            final int _columnIndexOfRewardsImagesPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsImagesPayload");
            final int _columnIndexOfPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "points");
            // A new list is built on every call. If the loop body never runs, the caller gets an
            // empty list, never null.
            final List<DynamicNotification> _result = new ArrayList<DynamicNotification>();
            while (_stmt.step()) {
                final DynamicNotification _item;
                // Each row gets its own instance, so the entries in the list never share state.
                _item = new DynamicNotification();
                final Integer _tmpId;
                // Every nullable column is checked with isNull first, so a SQL NULL becomes a Java
                // null rather than 0.
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmpId = null;
                } else {
                    // The long is narrowed to int, which keeps only the low 32 bits. For example,
                    // 4294967297 becomes 1.
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                }
                _item.setId(_tmpId);
                final String _tmpTitle;
                if (_stmt.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                final String _tmpSubTitle;
                if (_stmt.isNull(_columnIndexOfSubTitle)) {
                    _tmpSubTitle = null;
                } else {
                    _tmpSubTitle = _stmt.getText(_columnIndexOfSubTitle);
                }
                _item.setSubTitle(_tmpSubTitle);
                final String _tmpIcon;
                if (_stmt.isNull(_columnIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _stmt.getText(_columnIndexOfIcon);
                }
                _item.setIcon(_tmpIcon);
                final String _tmpImage;
                if (_stmt.isNull(_columnIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _stmt.getText(_columnIndexOfImage);
                }
                _item.setImage(_tmpImage);
                final Integer _tmpNotificationType;
                if (_stmt.isNull(_columnIndexOfNotificationType)) {
                    _tmpNotificationType = null;
                } else {
                    _tmpNotificationType = (int) (_stmt.getLong(_columnIndexOfNotificationType));
                }
                _item.setNotificationType(_tmpNotificationType);
                final Integer _tmpNotificationTypeId;
                if (_stmt.isNull(_columnIndexOfNotificationTypeId)) {
                    _tmpNotificationTypeId = null;
                } else {
                    _tmpNotificationTypeId = (int) (_stmt.getLong(_columnIndexOfNotificationTypeId));
                }
                _item.setNotificationTypeId(_tmpNotificationTypeId);
                final Integer _tmpPrimaryRedirection;
                if (_stmt.isNull(_columnIndexOfPrimaryRedirection)) {
                    _tmpPrimaryRedirection = null;
                } else {
                    _tmpPrimaryRedirection = (int) (_stmt.getLong(_columnIndexOfPrimaryRedirection));
                }
                _item.setPrimaryRedirection(_tmpPrimaryRedirection);
                final Integer _tmpSecondaryRedirection;
                if (_stmt.isNull(_columnIndexOfSecondaryRedirection)) {
                    _tmpSecondaryRedirection = null;
                } else {
                    _tmpSecondaryRedirection = (int) (_stmt.getLong(_columnIndexOfSecondaryRedirection));
                }
                _item.setSecondaryRedirection(_tmpSecondaryRedirection);
                final String _tmpCreatedOn;
                if (_stmt.isNull(_columnIndexOfCreatedOn)) {
                    _tmpCreatedOn = null;
                } else {
                    _tmpCreatedOn = _stmt.getText(_columnIndexOfCreatedOn);
                }
                _item.setCreatedOn(_tmpCreatedOn);
                final String _tmp;
                if (_stmt.isNull(_columnIndexOfContent)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_columnIndexOfContent);
                }
                // A null content column reaches the converter as null. Whatever the converter
                // returns is stored as is.
                _item.setContent(_this.__contentConverter.storedStringToType(_tmp));
                final Boolean _tmpRead;
                final Integer _tmp_1;
                if (_stmt.isNull(_columnIndexOfRead)) {
                    _tmp_1 = null;
                } else {
                    // The value is narrowed to int before the zero test. A stored 4294967296
                    // narrows to 0 and reads as false.
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRead));
                }
                // Three states are kept: a null column gives null, 0 gives false, and any other
                // value gives true, so 2 and -1 are both true.
                _tmpRead = _tmp_1 == null ? null : _tmp_1 != 0;
                _item.setRead(_tmpRead);
                final Integer _tmpNotificationPosition;
                if (_stmt.isNull(_columnIndexOfNotificationPosition)) {
                    _tmpNotificationPosition = null;
                } else {
                    _tmpNotificationPosition = (int) (_stmt.getLong(_columnIndexOfNotificationPosition));
                }
                _item.setNotificationPosition(_tmpNotificationPosition);
                final String _tmpSecondaryRedirectionDeepLink;
                if (_stmt.isNull(_columnIndexOfSecondaryRedirectionDeepLink)) {
                    _tmpSecondaryRedirectionDeepLink = null;
                } else {
                    _tmpSecondaryRedirectionDeepLink = _stmt.getText(_columnIndexOfSecondaryRedirectionDeepLink);
                }
                _item.setSecondaryRedirectionDeepLink(_tmpSecondaryRedirectionDeepLink);
                final String _tmpSecondaryRedirectionHint;
                if (_stmt.isNull(_columnIndexOfSecondaryRedirectionHint)) {
                    _tmpSecondaryRedirectionHint = null;
                } else {
                    _tmpSecondaryRedirectionHint = _stmt.getText(_columnIndexOfSecondaryRedirectionHint);
                }
                _item.setSecondaryRedirectionHint(_tmpSecondaryRedirectionHint);
                final String _tmpVideoUrl;
                if (_stmt.isNull(_columnIndexOfVideoUrl)) {
                    _tmpVideoUrl = null;
                } else {
                    _tmpVideoUrl = _stmt.getText(_columnIndexOfVideoUrl);
                }
                _item.setVideoUrl(_tmpVideoUrl);
                final Integer _tmpCropId;
                if (_stmt.isNull(_columnIndexOfCropId)) {
                    _tmpCropId = null;
                } else {
                    _tmpCropId = (int) (_stmt.getLong(_columnIndexOfCropId));
                }
                _item.setCropId(_tmpCropId);
                final Integer _tmpFarmId;
                if (_stmt.isNull(_columnIndexOfFarmId)) {
                    _tmpFarmId = null;
                } else {
                    _tmpFarmId = (int) (_stmt.getLong(_columnIndexOfFarmId));
                }
                _item.setFarmId(_tmpFarmId);
                final Integer _tmpPlanId;
                if (_stmt.isNull(_columnIndexOfPlanId)) {
                    _tmpPlanId = null;
                } else {
                    _tmpPlanId = (int) (_stmt.getLong(_columnIndexOfPlanId));
                }
                _item.setPlanId(_tmpPlanId);
                final Boolean _tmpPlanGeneratedNotification;
                final Integer _tmp_2;
                if (_stmt.isNull(_columnIndexOfPlanGeneratedNotification)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPlanGeneratedNotification));
                }
                _tmpPlanGeneratedNotification = _tmp_2 == null ? null : _tmp_2 != 0;
                // Assigned to the field directly, so no setter runs for this value, unlike the
                // neighbouring columns.
                _item.planGeneratedNotification = _tmpPlanGeneratedNotification;
                final Boolean _tmpAutomated;
                final Integer _tmp_3;
                if (_stmt.isNull(_columnIndexOfAutomated)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = (int) (_stmt.getLong(_columnIndexOfAutomated));
                }
                _tmpAutomated = _tmp_3 == null ? null : _tmp_3 != 0;
                _item.setAutomated(_tmpAutomated);
                final String _tmpScheduleTo;
                if (_stmt.isNull(_columnIndexOfScheduleTo)) {
                    _tmpScheduleTo = null;
                } else {
                    _tmpScheduleTo = _stmt.getText(_columnIndexOfScheduleTo);
                }
                _item.setScheduleTo(_tmpScheduleTo);
                final Boolean _tmpRewardsPopup;
                final Integer _tmp_4;
                if (_stmt.isNull(_columnIndexOfRewardsPopup)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = (int) (_stmt.getLong(_columnIndexOfRewardsPopup));
                }
                _tmpRewardsPopup = _tmp_4 == null ? null : _tmp_4 != 0;
                // Also a direct field write. rewardsPopup follows the same null, false and true
                // mapping as read.
                _item.rewardsPopup = _tmpRewardsPopup;
                final String _tmp_5;
                if (_stmt.isNull(_columnIndexOfRewardsImagesPayload)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _stmt.getText(_columnIndexOfRewardsImagesPayload);
                }
                // A null payload column is handed to the converter as null, the same way content
                // is.
                _item.setRewardsImagesPayload(_this.__rewardsImagesPayloadConverter.storedStringToType(_tmp_5));
                final String _tmpPoints;
                if (_stmt.isNull(_columnIndexOfPoints)) {
                    _tmpPoints = null;
                } else {
                    _tmpPoints = _stmt.getText(_columnIndexOfPoints);
                }
                _item.setPoints(_tmpPoints);
                _result.add(_item);
            }
            // Rows appear in the list in the order the loop visits them. No sorting or
            // de-duplication happens here.
            return _result;
        } finally {
            // close runs after the return value is computed, so the list is complete before the
            // statement is released.
            _stmt.close();
        }
    }

    // Same shape as initialPagePlanNotification$lambda$74, with a wbdas group between the types
    // and the plans. Bind order is types, wbdas, plans, position, and each size argument must
    // match its group's placeholders in _sql.
    private static final List initialPageNotificationWbdaId$lambda$37(String _sql,
            String[] _inputNotificationTypes, int _inputSize_notificationTypes_, String[] _inputWbdas, int _inputSize_wbdas_,
            String[] _inputPlans, int _inputSize_plans_, Integer notificationPosition,
            DynamicNotificationDao_Impl _this, SQLiteConnection _connection) {
        final String _stmtSql = _sql;
        // Closed in the finally block on every exit path, as in the plan variant.
        final SQLiteStatement _stmt = _connection.prepare(_stmtSql);
        try {
            // A null types array takes the m path at index 1 only. The wbdas group still starts at
            // _inputSize_notificationTypes_ + 1.
            if (_inputNotificationTypes == null) {
                _stmt.bindNull(1);
            } else {
                int _tmpBindIndex_notificationTypes_ = 1;
                for (String _item_notificationTypes_ : _inputNotificationTypes) {
                    if (_item_notificationTypes_ == null) {
                        _stmt.bindNull(_tmpBindIndex_notificationTypes_);
                    } else {
                        _stmt.bindText(_tmpBindIndex_notificationTypes_, _item_notificationTypes_);
                    }
                    _tmpBindIndex_notificationTypes_++;
                }
            }
            // With 2 types, 3 wbdas and 1 plan, the types use 1 and 2, and the wbdas use 3 to 5.
            int _argIndex_wbdas_ = _inputSize_notificationTypes_ + 1;
            if (_inputWbdas == null) {
                _stmt.bindNull(_argIndex_wbdas_);
            } else {
                int _tmpBindIndex_wbdas_ = _argIndex_wbdas_;
                for (String _item_wbdas_ : _inputWbdas) {
                    // A null wbdas element keeps its own index, so the plans offset stays valid.
                    if (_item_wbdas_ == null) {
                        _stmt.bindNull(_tmpBindIndex_wbdas_);
                    } else {
                        _stmt.bindText(_tmpBindIndex_wbdas_, _item_wbdas_);
                    }
                    _tmpBindIndex_wbdas_++;
                }
            }
            // In the same example the plan goes to 3 + 3 = 6.
            int _argIndex_plans_ = _argIndex_wbdas_ + _inputSize_wbdas_;
            if (_inputPlans == null) {
                _stmt.bindNull(_argIndex_plans_);
            } else {
                int _tmpBindIndex_plans_ = _argIndex_plans_;
                for (String _item_plans_ : _inputPlans) {
                    if (_item_plans_ == null) {
                        _stmt.bindNull(_tmpBindIndex_plans_);
                    } else {
                        _stmt.bindText(_tmpBindIndex_plans_, _item_plans_);
                    }
                    _tmpBindIndex_plans_++;
                }
            }
            // The position follows at 6 + 1 = 7. An error in any earlier size shifts this index
            // too.
            int _argIndex_notificationPosition_ = _argIndex_plans_ + _inputSize_plans_;
            // A null position is not unboxed, as in the plan variant.
            if (notificationPosition == null) {
                _stmt.bindNull(_argIndex_notificationPosition_);
            } else {
                _stmt.bindLong(_argIndex_notificationPosition_, notificationPosition.intValue());
            }
            // Looked up once before the loop. The mapping below must stay identical to the other
            // two query bodies.
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _columnIndexOfSubTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subTitle");
            final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
            final int _columnIndexOfNotificationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationType");
            final int _columnIndexOfNotificationTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationTypeId");
            final int _columnIndexOfPrimaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryRedirection");
            final int _columnIndexOfSecondaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirection");
            final int _columnIndexOfCreatedOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdOn");
            final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            final int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
            final int _columnIndexOfNotificationPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationPosition");
            final int _columnIndexOfSecondaryRedirectionDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionDeepLink");
            final int _columnIndexOfSecondaryRedirectionHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionHint");
            final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
            final int _columnIndexOfCropId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropId");
            final int _columnIndexOfFarmId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmId");
            final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
            final int _columnIndexOfPlanGeneratedNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planGeneratedNotification");
            final int _columnIndexOfAutomated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "automated");
            final int _columnIndexOfScheduleTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduleTo");
            final int _columnIndexOfRewardsPopup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsPopup");
            final int _columnIndexOfRewardsImagesPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsImagesPayload");
            final int _columnIndexOfPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "points");
            // A fresh list is returned, and it is empty when no row is read.
            final List<DynamicNotification> _result = new ArrayList<DynamicNotification>();
            while (_stmt.step()) {
                final DynamicNotification _item;
                _item = new DynamicNotification();
                final Integer _tmpId;
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmpId = null;
                } else {
                    // Narrowing to int keeps the low 32 bits, as for every integer column below.
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                }
                _item.setId(_tmpId);
                final String _tmpTitle;
                if (_stmt.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                final String _tmpSubTitle;
                if (_stmt.isNull(_columnIndexOfSubTitle)) {
                    _tmpSubTitle = null;
                } else {
                    _tmpSubTitle = _stmt.getText(_columnIndexOfSubTitle);
                }
                _item.setSubTitle(_tmpSubTitle);
                final String _tmpIcon;
                if (_stmt.isNull(_columnIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _stmt.getText(_columnIndexOfIcon);
                }
                _item.setIcon(_tmpIcon);
                final String _tmpImage;
                if (_stmt.isNull(_columnIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _stmt.getText(_columnIndexOfImage);
                }
                _item.setImage(_tmpImage);
                final Integer _tmpNotificationType;
                if (_stmt.isNull(_columnIndexOfNotificationType)) {
                    _tmpNotificationType = null;
                } else {
                    _tmpNotificationType = (int) (_stmt.getLong(_columnIndexOfNotificationType));
                }
                _item.setNotificationType(_tmpNotificationType);
                final Integer _tmpNotificationTypeId;
                if (_stmt.isNull(_columnIndexOfNotificationTypeId)) {
                    _tmpNotificationTypeId = null;
                } else {
                    _tmpNotificationTypeId = (int) (_stmt.getLong(_columnIndexOfNotificationTypeId));
                }
                _item.setNotificationTypeId(_tmpNotificationTypeId);
                final Integer _tmpPrimaryRedirection;
                if (_stmt.isNull(_columnIndexOfPrimaryRedirection)) {
                    _tmpPrimaryRedirection = null;
                } else {
                    _tmpPrimaryRedirection = (int) (_stmt.getLong(_columnIndexOfPrimaryRedirection));
                }
                _item.setPrimaryRedirection(_tmpPrimaryRedirection);
                final Integer _tmpSecondaryRedirection;
                if (_stmt.isNull(_columnIndexOfSecondaryRedirection)) {
                    _tmpSecondaryRedirection = null;
                } else {
                    _tmpSecondaryRedirection = (int) (_stmt.getLong(_columnIndexOfSecondaryRedirection));
                }
                _item.setSecondaryRedirection(_tmpSecondaryRedirection);
                final String _tmpCreatedOn;
                if (_stmt.isNull(_columnIndexOfCreatedOn)) {
                    _tmpCreatedOn = null;
                } else {
                    _tmpCreatedOn = _stmt.getText(_columnIndexOfCreatedOn);
                }
                _item.setCreatedOn(_tmpCreatedOn);
                final String _tmp;
                if (_stmt.isNull(_columnIndexOfContent)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_columnIndexOfContent);
                }
                // The content converter gets null for a null column.
                _item.setContent(_this.__contentConverter.storedStringToType(_tmp));
                final Boolean _tmpRead;
                final Integer _tmp_1;
                if (_stmt.isNull(_columnIndexOfRead)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRead));
                }
                // null, false or true, with the test applied after narrowing to int.
                _tmpRead = _tmp_1 == null ? null : _tmp_1 != 0;
                _item.setRead(_tmpRead);
                final Integer _tmpNotificationPosition;
                if (_stmt.isNull(_columnIndexOfNotificationPosition)) {
                    _tmpNotificationPosition = null;
                } else {
                    _tmpNotificationPosition = (int) (_stmt.getLong(_columnIndexOfNotificationPosition));
                }
                _item.setNotificationPosition(_tmpNotificationPosition);
                final String _tmpSecondaryRedirectionDeepLink;
                if (_stmt.isNull(_columnIndexOfSecondaryRedirectionDeepLink)) {
                    _tmpSecondaryRedirectionDeepLink = null;
                } else {
                    _tmpSecondaryRedirectionDeepLink = _stmt.getText(_columnIndexOfSecondaryRedirectionDeepLink);
                }
                _item.setSecondaryRedirectionDeepLink(_tmpSecondaryRedirectionDeepLink);
                final String _tmpSecondaryRedirectionHint;
                if (_stmt.isNull(_columnIndexOfSecondaryRedirectionHint)) {
                    _tmpSecondaryRedirectionHint = null;
                } else {
                    _tmpSecondaryRedirectionHint = _stmt.getText(_columnIndexOfSecondaryRedirectionHint);
                }
                _item.setSecondaryRedirectionHint(_tmpSecondaryRedirectionHint);
                final String _tmpVideoUrl;
                if (_stmt.isNull(_columnIndexOfVideoUrl)) {
                    _tmpVideoUrl = null;
                } else {
                    _tmpVideoUrl = _stmt.getText(_columnIndexOfVideoUrl);
                }
                _item.setVideoUrl(_tmpVideoUrl);
                final Integer _tmpCropId;
                if (_stmt.isNull(_columnIndexOfCropId)) {
                    _tmpCropId = null;
                } else {
                    _tmpCropId = (int) (_stmt.getLong(_columnIndexOfCropId));
                }
                _item.setCropId(_tmpCropId);
                final Integer _tmpFarmId;
                if (_stmt.isNull(_columnIndexOfFarmId)) {
                    _tmpFarmId = null;
                } else {
                    _tmpFarmId = (int) (_stmt.getLong(_columnIndexOfFarmId));
                }
                _item.setFarmId(_tmpFarmId);
                final Integer _tmpPlanId;
                if (_stmt.isNull(_columnIndexOfPlanId)) {
                    _tmpPlanId = null;
                } else {
                    _tmpPlanId = (int) (_stmt.getLong(_columnIndexOfPlanId));
                }
                _item.setPlanId(_tmpPlanId);
                final Boolean _tmpPlanGeneratedNotification;
                final Integer _tmp_2;
                if (_stmt.isNull(_columnIndexOfPlanGeneratedNotification)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPlanGeneratedNotification));
                }
                _tmpPlanGeneratedNotification = _tmp_2 == null ? null : _tmp_2 != 0;
                // Direct field write, so no setter is involved.
                _item.planGeneratedNotification = _tmpPlanGeneratedNotification;
                final Boolean _tmpAutomated;
                final Integer _tmp_3;
                if (_stmt.isNull(_columnIndexOfAutomated)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = (int) (_stmt.getLong(_columnIndexOfAutomated));
                }
                _tmpAutomated = _tmp_3 == null ? null : _tmp_3 != 0;
                _item.setAutomated(_tmpAutomated);
                final String _tmpScheduleTo;
                if (_stmt.isNull(_columnIndexOfScheduleTo)) {
                    _tmpScheduleTo = null;
                } else {
                    _tmpScheduleTo = _stmt.getText(_columnIndexOfScheduleTo);
                }
                _item.setScheduleTo(_tmpScheduleTo);
                final Boolean _tmpRewardsPopup;
                final Integer _tmp_4;
                if (_stmt.isNull(_columnIndexOfRewardsPopup)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = (int) (_stmt.getLong(_columnIndexOfRewardsPopup));
                }
                _tmpRewardsPopup = _tmp_4 == null ? null : _tmp_4 != 0;
                // Direct field write, so no setter is involved.
                _item.rewardsPopup = _tmpRewardsPopup;
                final String _tmp_5;
                if (_stmt.isNull(_columnIndexOfRewardsImagesPayload)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _stmt.getText(_columnIndexOfRewardsImagesPayload);
                }
                // The payload converter gets null for a null column.
                _item.setRewardsImagesPayload(_this.__rewardsImagesPayloadConverter.storedStringToType(_tmp_5));
                final String _tmpPoints;
                if (_stmt.isNull(_columnIndexOfPoints)) {
                    _tmpPoints = null;
                } else {
                    _tmpPoints = _stmt.getText(_columnIndexOfPoints);
                }
                _item.setPoints(_tmpPoints);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on both normal return and exception.
            _stmt.close();
        }
    }

    // The smallest variant: one notification-types group followed by the position, with no plans
    // or wbdas group. _inputSize_notificationTypes_ alone decides where the position goes.
    private static final List initialPageNotificationTypeId$lambda$27(String _sql,
            String[] _inputNotificationTypes, int _inputSize_notificationTypes_, Integer notificationPosition,
            DynamicNotificationDao_Impl _this, SQLiteConnection _connection) {
        final String _stmtSql = _sql;
        // Closed in the finally block whatever happens while binding or reading.
        final SQLiteStatement _stmt = _connection.prepare(_stmtSql);
        try {
            // A null array takes the m path at index 1 only. The position index still comes from
            // the size argument.
            if (_inputNotificationTypes == null) {
                _stmt.bindNull(1);
            } else {
                int _tmpBindIndex_notificationTypes_ = 1;
                for (String _item_notificationTypes_ : _inputNotificationTypes) {
                    // A null element keeps its own slot, so the position index does not move.
                    if (_item_notificationTypes_ == null) {
                        _stmt.bindNull(_tmpBindIndex_notificationTypes_);
                    } else {
                        _stmt.bindText(_tmpBindIndex_notificationTypes_, _item_notificationTypes_);
                    }
                    _tmpBindIndex_notificationTypes_++;
                }
            }
            // With 4 types, the types use 1 to 4 and the position goes to 5.
            int _argIndex_notificationPosition_ = _inputSize_notificationTypes_ + 1;
            // A null position takes the m path and is never unboxed.
            if (notificationPosition == null) {
                _stmt.bindNull(_argIndex_notificationPosition_);
            } else {
                _stmt.bindLong(_argIndex_notificationPosition_, notificationPosition.intValue());
            }
            // Resolved once, outside the per-row loop, with the same column names as the other two
            // bodies.
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _columnIndexOfSubTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subTitle");
            final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
            final int _columnIndexOfNotificationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationType");
            final int _columnIndexOfNotificationTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationTypeId");
            final int _columnIndexOfPrimaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryRedirection");
            final int _columnIndexOfSecondaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirection");
            final int _columnIndexOfCreatedOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdOn");
            final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            final int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
            final int _columnIndexOfNotificationPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationPosition");
            final int _columnIndexOfSecondaryRedirectionDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionDeepLink");
            final int _columnIndexOfSecondaryRedirectionHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionHint");
            final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
            final int _columnIndexOfCropId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropId");
            final int _columnIndexOfFarmId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmId");
            final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
            final int _columnIndexOfPlanGeneratedNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planGeneratedNotification");
            final int _columnIndexOfAutomated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "automated");
            final int _columnIndexOfScheduleTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduleTo");
            final int _columnIndexOfRewardsPopup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsPopup");
            final int _columnIndexOfRewardsImagesPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsImagesPayload");
            final int _columnIndexOfPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "points");
            // Each call returns its own list. It is empty, not null, when the loop body never
            // runs.
            final List<DynamicNotification> _result = new ArrayList<DynamicNotification>();
            while (_stmt.step()) {
                final DynamicNotification _item;
                _item = new DynamicNotification();
                final Integer _tmpId;
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmpId = null;
                } else {
                    // Narrowed to int, so only the low 32 bits survive.
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                }
                _item.setId(_tmpId);
                final String _tmpTitle;
                if (_stmt.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                final String _tmpSubTitle;
                if (_stmt.isNull(_columnIndexOfSubTitle)) {
                    _tmpSubTitle = null;
                } else {
                    _tmpSubTitle = _stmt.getText(_columnIndexOfSubTitle);
                }
                _item.setSubTitle(_tmpSubTitle);
                final String _tmpIcon;
                if (_stmt.isNull(_columnIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _stmt.getText(_columnIndexOfIcon);
                }
                _item.setIcon(_tmpIcon);
                final String _tmpImage;
                if (_stmt.isNull(_columnIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _stmt.getText(_columnIndexOfImage);
                }
                _item.setImage(_tmpImage);
                final Integer _tmpNotificationType;
                if (_stmt.isNull(_columnIndexOfNotificationType)) {
                    _tmpNotificationType = null;
                } else {
                    _tmpNotificationType = (int) (_stmt.getLong(_columnIndexOfNotificationType));
                }
                _item.setNotificationType(_tmpNotificationType);
                final Integer _tmpNotificationTypeId;
                if (_stmt.isNull(_columnIndexOfNotificationTypeId)) {
                    _tmpNotificationTypeId = null;
                } else {
                    _tmpNotificationTypeId = (int) (_stmt.getLong(_columnIndexOfNotificationTypeId));
                }
                _item.setNotificationTypeId(_tmpNotificationTypeId);
                final Integer _tmpPrimaryRedirection;
                if (_stmt.isNull(_columnIndexOfPrimaryRedirection)) {
                    _tmpPrimaryRedirection = null;
                } else {
                    _tmpPrimaryRedirection = (int) (_stmt.getLong(_columnIndexOfPrimaryRedirection));
                }
                _item.setPrimaryRedirection(_tmpPrimaryRedirection);
                final Integer _tmpSecondaryRedirection;
                if (_stmt.isNull(_columnIndexOfSecondaryRedirection)) {
                    _tmpSecondaryRedirection = null;
                } else {
                    _tmpSecondaryRedirection = (int) (_stmt.getLong(_columnIndexOfSecondaryRedirection));
                }
                _item.setSecondaryRedirection(_tmpSecondaryRedirection);
                final String _tmpCreatedOn;
                if (_stmt.isNull(_columnIndexOfCreatedOn)) {
                    _tmpCreatedOn = null;
                } else {
                    _tmpCreatedOn = _stmt.getText(_columnIndexOfCreatedOn);
                }
                _item.setCreatedOn(_tmpCreatedOn);
                final String _tmp;
                if (_stmt.isNull(_columnIndexOfContent)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_columnIndexOfContent);
                }
                // The converter is called even when the column is null, and then receives null.
                _item.setContent(_this.__contentConverter.storedStringToType(_tmp));
                final Boolean _tmpRead;
                final Integer _tmp_1;
                if (_stmt.isNull(_columnIndexOfRead)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRead));
                }
                // A null column stays null, 0 becomes false, and any other narrowed value becomes
                // true.
                _tmpRead = _tmp_1 == null ? null : _tmp_1 != 0;
                _item.setRead(_tmpRead);
                final Integer _tmpNotificationPosition;
                if (_stmt.isNull(_columnIndexOfNotificationPosition)) {
                    _tmpNotificationPosition = null;
                } else {
                    _tmpNotificationPosition = (int) (_stmt.getLong(_columnIndexOfNotificationPosition));
                }
                _item.setNotificationPosition(_tmpNotificationPosition);
                final String _tmpSecondaryRedirectionDeepLink;
                if (_stmt.isNull(_columnIndexOfSecondaryRedirectionDeepLink)) {
                    _tmpSecondaryRedirectionDeepLink = null;
                } else {
                    _tmpSecondaryRedirectionDeepLink = _stmt.getText(_columnIndexOfSecondaryRedirectionDeepLink);
                }
                _item.setSecondaryRedirectionDeepLink(_tmpSecondaryRedirectionDeepLink);
                final String _tmpSecondaryRedirectionHint;
                if (_stmt.isNull(_columnIndexOfSecondaryRedirectionHint)) {
                    _tmpSecondaryRedirectionHint = null;
                } else {
                    _tmpSecondaryRedirectionHint = _stmt.getText(_columnIndexOfSecondaryRedirectionHint);
                }
                _item.setSecondaryRedirectionHint(_tmpSecondaryRedirectionHint);
                final String _tmpVideoUrl;
                if (_stmt.isNull(_columnIndexOfVideoUrl)) {
                    _tmpVideoUrl = null;
                } else {
                    _tmpVideoUrl = _stmt.getText(_columnIndexOfVideoUrl);
                }
                _item.setVideoUrl(_tmpVideoUrl);
                final Integer _tmpCropId;
                if (_stmt.isNull(_columnIndexOfCropId)) {
                    _tmpCropId = null;
                } else {
                    _tmpCropId = (int) (_stmt.getLong(_columnIndexOfCropId));
                }
                _item.setCropId(_tmpCropId);
                final Integer _tmpFarmId;
                if (_stmt.isNull(_columnIndexOfFarmId)) {
                    _tmpFarmId = null;
                } else {
                    _tmpFarmId = (int) (_stmt.getLong(_columnIndexOfFarmId));
                }
                _item.setFarmId(_tmpFarmId);
                final Integer _tmpPlanId;
                if (_stmt.isNull(_columnIndexOfPlanId)) {
                    _tmpPlanId = null;
                } else {
                    _tmpPlanId = (int) (_stmt.getLong(_columnIndexOfPlanId));
                }
                _item.setPlanId(_tmpPlanId);
                final Boolean _tmpPlanGeneratedNotification;
                final Integer _tmp_2;
                if (_stmt.isNull(_columnIndexOfPlanGeneratedNotification)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPlanGeneratedNotification));
                }
                _tmpPlanGeneratedNotification = _tmp_2 == null ? null : _tmp_2 != 0;
                // Set on the field directly, bypassing any setter.
                _item.planGeneratedNotification = _tmpPlanGeneratedNotification;
                final Boolean _tmpAutomated;
                final Integer _tmp_3;
                if (_stmt.isNull(_columnIndexOfAutomated)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = (int) (_stmt.getLong(_columnIndexOfAutomated));
                }
                _tmpAutomated = _tmp_3 == null ? null : _tmp_3 != 0;
                _item.setAutomated(_tmpAutomated);
                final String _tmpScheduleTo;
                if (_stmt.isNull(_columnIndexOfScheduleTo)) {
                    _tmpScheduleTo = null;
                } else {
                    _tmpScheduleTo = _stmt.getText(_columnIndexOfScheduleTo);
                }
                _item.setScheduleTo(_tmpScheduleTo);
                final Boolean _tmpRewardsPopup;
                final Integer _tmp_4;
                if (_stmt.isNull(_columnIndexOfRewardsPopup)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = (int) (_stmt.getLong(_columnIndexOfRewardsPopup));
                }
                _tmpRewardsPopup = _tmp_4 == null ? null : _tmp_4 != 0;
                // Set on the field directly, bypassing any setter.
                _item.rewardsPopup = _tmpRewardsPopup;
                final String _tmp_5;
                if (_stmt.isNull(_columnIndexOfRewardsImagesPayload)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _stmt.getText(_columnIndexOfRewardsImagesPayload);
                }
                // The payload converter is handed null when the column is null.
                _item.setRewardsImagesPayload(_this.__rewardsImagesPayloadConverter.storedStringToType(_tmp_5));
                final String _tmpPoints;
                if (_stmt.isNull(_columnIndexOfPoints)) {
                    _tmpPoints = null;
                } else {
                    _tmpPoints = _stmt.getText(_columnIndexOfPoints);
                }
                _item.setPoints(_tmpPoints);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Always reached, so the statement is released even if a converter throws partway
            // through a row.
            _stmt.close();
        }
    }

    // Body of the single-row insert, run on the connection Room supplies. It returns Unit.INSTANCE
    // because the Kotlin function type it fulfils must return a value.
    private static Unit insertOrReplaceDynamicNotification$lambda$0(DynamicNotificationDao_Impl this_,
            DynamicNotification notification, SQLiteConnection _connection) {
        this_.__insertAdapterOfDynamicNotification.insert(_connection, notification);
        return Unit.INSTANCE;
    }

    // Same adapter as the single-row insert, handed the whole list at once.
    private static Unit insertOrReplaceDynamicNotifications$lambda$1(DynamicNotificationDao_Impl this_,
            List list, SQLiteConnection _connection) {
        this_.__insertAdapterOfDynamicNotification.insert(_connection, list);
        return Unit.INSTANCE;
    }

    // Uses the second adapter, which no other method here touches. The replace methods above share
    // the first.
    private static Unit insertOrIgnoreDynamicNotifications$lambda$2(DynamicNotificationDao_Impl this_,
            List list, SQLiteConnection _connection) {
        this_.__insertAdapterOfDynamicNotification_1.insert(_connection, list);
        return Unit.INSTANCE;
    }

    // Runs the paging query on the given connection and maps every row to a new DynamicNotification,
    // in the order the statement returns them.
    private static List pageAfter$lambda$22(String _sql, String user_ids, Integer points,
            DynamicNotificationDao_Impl this_, SQLiteConnection _connection) {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // Placeholders are 1-based, so user_ids must be the first parameter in _sql and points the
            // second. A null for either binds SQL NULL.
            var _argIndex = 1;
            if (user_ids == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, user_ids);
            }
            _argIndex = 2;
            if (points == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, points);
            }
            // Column positions are looked up by name once, before the row loop. A result set lacking any
            // of these columns throws here, before a single row is read, so the query's select list must
            // cover every column mapped below.
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _cursorIndexOfSubTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subTitle");
            final int _cursorIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            final int _cursorIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
            final int _cursorIndexOfNotificationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationType");
            final int _cursorIndexOfNotificationTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationTypeId");
            final int _cursorIndexOfPrimaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryRedirection");
            final int _cursorIndexOfSecondaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirection");
            final int _cursorIndexOfCreatedOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdOn");
            final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            final int _cursorIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
            final int _cursorIndexOfNotificationPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationPosition");
            final int _cursorIndexOfSecondaryRedirectionDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionDeepLink");
            final int _cursorIndexOfSecondaryRedirectionHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionHint");
            final int _cursorIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
            final int _cursorIndexOfCropId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropId");
            final int _cursorIndexOfFarmId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmId");
            final int _cursorIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
            final int _cursorIndexOfPlanGeneratedNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planGeneratedNotification");
            final int _cursorIndexOfAutomated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "automated");
            final int _cursorIndexOfScheduleTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduleTo");
            final int _cursorIndexOfRewardsPopup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsPopup");
            final int _cursorIndexOfRewardsImagesPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsImagesPayload");
            final int _cursorIndexOfPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "points");
            // A query with no matching rows returns an empty list, never null.
            final List<DynamicNotification> _result = new ArrayList<DynamicNotification>();
            // step() returns false once the rows run out, so exactly one DynamicNotification is built
            // per row.
            while (_stmt.step()) {
                final DynamicNotification _item;
                _item = new DynamicNotification();
                final Integer _tmpId;
                if (_stmt.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    // SQLite integers are 64-bit, and this narrowing cast keeps only the low 32 bits, so a
                    // stored 4294967297 comes back as 1. Every Integer column below goes through the same
                    // cast.
                    _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                }
                _item.setId(_tmpId);
                final String _tmpTitle;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                final String _tmpSubTitle;
                if (_stmt.isNull(_cursorIndexOfSubTitle)) {
                    _tmpSubTitle = null;
                } else {
                    _tmpSubTitle = _stmt.getText(_cursorIndexOfSubTitle);
                }
                _item.setSubTitle(_tmpSubTitle);
                final String _tmpIcon;
                if (_stmt.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _stmt.getText(_cursorIndexOfIcon);
                }
                _item.setIcon(_tmpIcon);
                final String _tmpImage;
                if (_stmt.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _stmt.getText(_cursorIndexOfImage);
                }
                _item.setImage(_tmpImage);
                final Integer _tmpNotificationType;
                if (_stmt.isNull(_cursorIndexOfNotificationType)) {
                    _tmpNotificationType = null;
                } else {
                    _tmpNotificationType = (int) (_stmt.getLong(_cursorIndexOfNotificationType));
                }
                _item.setNotificationType(_tmpNotificationType);
                final Integer _tmpNotificationTypeId;
                if (_stmt.isNull(_cursorIndexOfNotificationTypeId)) {
                    _tmpNotificationTypeId = null;
                } else {
                    _tmpNotificationTypeId = (int) (_stmt.getLong(_cursorIndexOfNotificationTypeId));
                }
                _item.setNotificationTypeId(_tmpNotificationTypeId);
                final Integer _tmpPrimaryRedirection;
                if (_stmt.isNull(_cursorIndexOfPrimaryRedirection)) {
                    _tmpPrimaryRedirection = null;
                } else {
                    _tmpPrimaryRedirection = (int) (_stmt.getLong(_cursorIndexOfPrimaryRedirection));
                }
                _item.setPrimaryRedirection(_tmpPrimaryRedirection);
                final Integer _tmpSecondaryRedirection;
                if (_stmt.isNull(_cursorIndexOfSecondaryRedirection)) {
                    _tmpSecondaryRedirection = null;
                } else {
                    _tmpSecondaryRedirection = (int) (_stmt.getLong(_cursorIndexOfSecondaryRedirection));
                }
                _item.setSecondaryRedirection(_tmpSecondaryRedirection);
                final String _tmpCreatedOn;
                if (_stmt.isNull(_cursorIndexOfCreatedOn)) {
                    _tmpCreatedOn = null;
                } else {
                    _tmpCreatedOn = _stmt.getText(_cursorIndexOfCreatedOn);
                }
                _item.setCreatedOn(_tmpCreatedOn);
                final String _tmp;
                if (_stmt.isNull(_cursorIndexOfContent)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_cursorIndexOfContent);
                }
                // The converter receives null when the column is NULL, so what an absent value becomes is
                // decided by ContentConverter, not here.
                _item.setContent(this_.__contentConverter.storedStringToType(_tmp));
                final Boolean _tmpRead;
                final Integer _tmp_1;
                if (_stmt.isNull(_cursorIndexOfRead)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfRead));
                }
                // SQLite has no boolean type, so the flag is stored as an integer. NULL stays null, 0
                // becomes false, and any other value, such as 2 or -1, becomes true. The test runs after
                // the int cast, so a stored 4294967296 narrows to 0 and reads as false. The other Boolean
                // columns below follow the same rule.
                if (_tmp_1 == null) {
                    _tmpRead = null;
                } else {
                    _tmpRead = _tmp_1 != 0;
                }
                _item.setRead(_tmpRead);
                final Integer _tmpNotificationPosition;
                if (_stmt.isNull(_cursorIndexOfNotificationPosition)) {
                    _tmpNotificationPosition = null;
                } else {
                    _tmpNotificationPosition = (int) (_stmt.getLong(_cursorIndexOfNotificationPosition));
                }
                _item.setNotificationPosition(_tmpNotificationPosition);
                final String _tmpSecondaryRedirectionDeepLink;
                if (_stmt.isNull(_cursorIndexOfSecondaryRedirectionDeepLink)) {
                    _tmpSecondaryRedirectionDeepLink = null;
                } else {
                    _tmpSecondaryRedirectionDeepLink = _stmt.getText(_cursorIndexOfSecondaryRedirectionDeepLink);
                }
                _item.setSecondaryRedirectionDeepLink(_tmpSecondaryRedirectionDeepLink);
                final String _tmpSecondaryRedirectionHint;
                if (_stmt.isNull(_cursorIndexOfSecondaryRedirectionHint)) {
                    _tmpSecondaryRedirectionHint = null;
                } else {
                    _tmpSecondaryRedirectionHint = _stmt.getText(_cursorIndexOfSecondaryRedirectionHint);
                }
                _item.setSecondaryRedirectionHint(_tmpSecondaryRedirectionHint);
                final String _tmpVideoUrl;
                if (_stmt.isNull(_cursorIndexOfVideoUrl)) {
                    _tmpVideoUrl = null;
                } else {
                    _tmpVideoUrl = _stmt.getText(_cursorIndexOfVideoUrl);
                }
                _item.setVideoUrl(_tmpVideoUrl);
                final Integer _tmpCropId;
                if (_stmt.isNull(_cursorIndexOfCropId)) {
                    _tmpCropId = null;
                } else {
                    _tmpCropId = (int) (_stmt.getLong(_cursorIndexOfCropId));
                }
                _item.setCropId(_tmpCropId);
                final Integer _tmpFarmId;
                if (_stmt.isNull(_cursorIndexOfFarmId)) {
                    _tmpFarmId = null;
                } else {
                    _tmpFarmId = (int) (_stmt.getLong(_cursorIndexOfFarmId));
                }
                _item.setFarmId(_tmpFarmId);
                final Integer _tmpPlanId;
                if (_stmt.isNull(_cursorIndexOfPlanId)) {
                    _tmpPlanId = null;
                } else {
                    _tmpPlanId = (int) (_stmt.getLong(_cursorIndexOfPlanId));
                }
                _item.setPlanId(_tmpPlanId);
                final Boolean _tmpPlanGeneratedNotification;
                final Integer _tmp_2;
                if (_stmt.isNull(_cursorIndexOfPlanGeneratedNotification)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfPlanGeneratedNotification));
                }
                if (_tmp_2 == null) {
                    _tmpPlanGeneratedNotification = null;
                } else {
                    _tmpPlanGeneratedNotification = _tmp_2 != 0;
                }
                // Written straight to the field rather than through a setter, as is rewardsPopup below.
                // DynamicNotification lives in another package, so both fields must stay public for this
                // to compile.
                _item.planGeneratedNotification = _tmpPlanGeneratedNotification;
                final Boolean _tmpAutomated;
                final Integer _tmp_3;
                if (_stmt.isNull(_cursorIndexOfAutomated)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfAutomated));
                }
                if (_tmp_3 == null) {
                    _tmpAutomated = null;
                } else {
                    _tmpAutomated = _tmp_3 != 0;
                }
                _item.setAutomated(_tmpAutomated);
                final String _tmpScheduleTo;
                if (_stmt.isNull(_cursorIndexOfScheduleTo)) {
                    _tmpScheduleTo = null;
                } else {
                    _tmpScheduleTo = _stmt.getText(_cursorIndexOfScheduleTo);
                }
                _item.setScheduleTo(_tmpScheduleTo);
                final Boolean _tmpRewardsPopup;
                final Integer _tmp_4;
                if (_stmt.isNull(_cursorIndexOfRewardsPopup)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfRewardsPopup));
                }
                if (_tmp_4 == null) {
                    _tmpRewardsPopup = null;
                } else {
                    _tmpRewardsPopup = _tmp_4 != 0;
                }
                _item.rewardsPopup = _tmpRewardsPopup;
                final String _tmp_5;
                if (_stmt.isNull(_cursorIndexOfRewardsImagesPayload)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _stmt.getText(_cursorIndexOfRewardsImagesPayload);
                }
                // As with content, a NULL payload column reaches RewardsImagesPayloadConverter as null.
                _item.setRewardsImagesPayload(this_.__rewardsImagesPayloadConverter.storedStringToType(_tmp_5));
                final String _tmpPoints;
                if (_stmt.isNull(_cursorIndexOfPoints)) {
                    _tmpPoints = null;
                } else {
                    _tmpPoints = _stmt.getText(_cursorIndexOfPoints);
                }
                _item.setPoints(_tmpPoints);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally releases the prepared statement even when binding, a missing column or
            // a converter throws.
            _stmt.close();
        }
    }

    // Same row mapping as pageAfter, but _sql also carries an IN-list of notification type ids ahead
    // of the user_ids and points placeholders.
    private static List pageAfterNotificationTypeId$lambda$32(String _sql,
            String[] notification_type_id, int notification_type_id_startIndex, String user_ids,
            Integer points, DynamicNotificationDao_Impl this_, SQLiteConnection _connection) {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // The IN-list values are bound first; the remaining arguments follow them.
            var _argIndex = 1;
            // A null array binds one SQL NULL at index 1 without advancing the index. The caller's
            // startIndex then decides whether user_ids lands on index 2 (startIndex 1) or rebinds index
            // 1 (startIndex 0).
            if (notification_type_id == null) {
                _stmt.bindNull(_argIndex);
            } else {
                // The array is walked in index order, so the i-th type id lands on placeholder i + 1.
                final Iterator<String> _iter = ArrayIteratorKt.iterator(notification_type_id);
                while (_iter.hasNext()) {
                    final String _item = _iter.next();
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _item);
                    }
                    // Each element, including a null one, takes exactly one placeholder. An empty array
                    // binds nothing, which leaves index 1 free for user_ids when startIndex is 0.
                    _argIndex++;
                }
            }
            // The first non-IN argument sits right after the IN-list, so notification_type_id_startIndex
            // has to equal the number of IN placeholders in _sql. With three type ids bound to 1, 2 and
            // 3 and a startIndex of 3, user_ids goes to 4 and points to 5. A smaller startIndex would
            // rebind the last IN values, and a larger one would leave a placeholder in between unbound.
            _argIndex = 1 + notification_type_id_startIndex;
            if (user_ids == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, user_ids);
            }
            // points always takes the slot right after user_ids, whatever the IN-list length.
            _argIndex = 2 + notification_type_id_startIndex;
            if (points == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, points);
            }
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _cursorIndexOfSubTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subTitle");
            final int _cursorIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            final int _cursorIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
            final int _cursorIndexOfNotificationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationType");
            final int _cursorIndexOfNotificationTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationTypeId");
            final int _cursorIndexOfPrimaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryRedirection");
            final int _cursorIndexOfSecondaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirection");
            final int _cursorIndexOfCreatedOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdOn");
            final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            final int _cursorIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
            final int _cursorIndexOfNotificationPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationPosition");
            final int _cursorIndexOfSecondaryRedirectionDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionDeepLink");
            final int _cursorIndexOfSecondaryRedirectionHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionHint");
            final int _cursorIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
            final int _cursorIndexOfCropId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropId");
            final int _cursorIndexOfFarmId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmId");
            final int _cursorIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
            final int _cursorIndexOfPlanGeneratedNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planGeneratedNotification");
            final int _cursorIndexOfAutomated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "automated");
            final int _cursorIndexOfScheduleTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduleTo");
            final int _cursorIndexOfRewardsPopup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsPopup");
            final int _cursorIndexOfRewardsImagesPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsImagesPayload");
            final int _cursorIndexOfPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "points");
            final List<DynamicNotification> _result = new ArrayList<DynamicNotification>();
            while (_stmt.step()) {
                final DynamicNotification _item_1;
                _item_1 = new DynamicNotification();
                final Integer _tmpId;
                if (_stmt.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                }
                _item_1.setId(_tmpId);
                final String _tmpTitle;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                }
                _item_1.setTitle(_tmpTitle);
                final String _tmpSubTitle;
                if (_stmt.isNull(_cursorIndexOfSubTitle)) {
                    _tmpSubTitle = null;
                } else {
                    _tmpSubTitle = _stmt.getText(_cursorIndexOfSubTitle);
                }
                _item_1.setSubTitle(_tmpSubTitle);
                final String _tmpIcon;
                if (_stmt.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _stmt.getText(_cursorIndexOfIcon);
                }
                _item_1.setIcon(_tmpIcon);
                final String _tmpImage;
                if (_stmt.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _stmt.getText(_cursorIndexOfImage);
                }
                _item_1.setImage(_tmpImage);
                final Integer _tmpNotificationType;
                if (_stmt.isNull(_cursorIndexOfNotificationType)) {
                    _tmpNotificationType = null;
                } else {
                    _tmpNotificationType = (int) (_stmt.getLong(_cursorIndexOfNotificationType));
                }
                _item_1.setNotificationType(_tmpNotificationType);
                final Integer _tmpNotificationTypeId;
                if (_stmt.isNull(_cursorIndexOfNotificationTypeId)) {
                    _tmpNotificationTypeId = null;
                } else {
                    _tmpNotificationTypeId = (int) (_stmt.getLong(_cursorIndexOfNotificationTypeId));
                }
                _item_1.setNotificationTypeId(_tmpNotificationTypeId);
                final Integer _tmpPrimaryRedirection;
                if (_stmt.isNull(_cursorIndexOfPrimaryRedirection)) {
                    _tmpPrimaryRedirection = null;
                } else {
                    _tmpPrimaryRedirection = (int) (_stmt.getLong(_cursorIndexOfPrimaryRedirection));
                }
                _item_1.setPrimaryRedirection(_tmpPrimaryRedirection);
                final Integer _tmpSecondaryRedirection;
                if (_stmt.isNull(_cursorIndexOfSecondaryRedirection)) {
                    _tmpSecondaryRedirection = null;
                } else {
                    _tmpSecondaryRedirection = (int) (_stmt.getLong(_cursorIndexOfSecondaryRedirection));
                }
                _item_1.setSecondaryRedirection(_tmpSecondaryRedirection);
                final String _tmpCreatedOn;
                if (_stmt.isNull(_cursorIndexOfCreatedOn)) {
                    _tmpCreatedOn = null;
                } else {
                    _tmpCreatedOn = _stmt.getText(_cursorIndexOfCreatedOn);
                }
                _item_1.setCreatedOn(_tmpCreatedOn);
                final String _tmp;
                if (_stmt.isNull(_cursorIndexOfContent)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_cursorIndexOfContent);
                }
                _item_1.setContent(this_.__contentConverter.storedStringToType(_tmp));
                final Boolean _tmpRead;
                final Integer _tmp_1;
                if (_stmt.isNull(_cursorIndexOfRead)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfRead));
                }
                if (_tmp_1 == null) {
                    _tmpRead = null;
                } else {
                    _tmpRead = _tmp_1 != 0;
                }
                _item_1.setRead(_tmpRead);
                final Integer _tmpNotificationPosition;
                if (_stmt.isNull(_cursorIndexOfNotificationPosition)) {
                    _tmpNotificationPosition = null;
                } else {
                    _tmpNotificationPosition = (int) (_stmt.getLong(_cursorIndexOfNotificationPosition));
                }
                _item_1.setNotificationPosition(_tmpNotificationPosition);
                final String _tmpSecondaryRedirectionDeepLink;
                if (_stmt.isNull(_cursorIndexOfSecondaryRedirectionDeepLink)) {
                    _tmpSecondaryRedirectionDeepLink = null;
                } else {
                    _tmpSecondaryRedirectionDeepLink = _stmt.getText(_cursorIndexOfSecondaryRedirectionDeepLink);
                }
                _item_1.setSecondaryRedirectionDeepLink(_tmpSecondaryRedirectionDeepLink);
                final String _tmpSecondaryRedirectionHint;
                if (_stmt.isNull(_cursorIndexOfSecondaryRedirectionHint)) {
                    _tmpSecondaryRedirectionHint = null;
                } else {
                    _tmpSecondaryRedirectionHint = _stmt.getText(_cursorIndexOfSecondaryRedirectionHint);
                }
                _item_1.setSecondaryRedirectionHint(_tmpSecondaryRedirectionHint);
                final String _tmpVideoUrl;
                if (_stmt.isNull(_cursorIndexOfVideoUrl)) {
                    _tmpVideoUrl = null;
                } else {
                    _tmpVideoUrl = _stmt.getText(_cursorIndexOfVideoUrl);
                }
                _item_1.setVideoUrl(_tmpVideoUrl);
                final Integer _tmpCropId;
                if (_stmt.isNull(_cursorIndexOfCropId)) {
                    _tmpCropId = null;
                } else {
                    _tmpCropId = (int) (_stmt.getLong(_cursorIndexOfCropId));
                }
                _item_1.setCropId(_tmpCropId);
                final Integer _tmpFarmId;
                if (_stmt.isNull(_cursorIndexOfFarmId)) {
                    _tmpFarmId = null;
                } else {
                    _tmpFarmId = (int) (_stmt.getLong(_cursorIndexOfFarmId));
                }
                _item_1.setFarmId(_tmpFarmId);
                final Integer _tmpPlanId;
                if (_stmt.isNull(_cursorIndexOfPlanId)) {
                    _tmpPlanId = null;
                } else {
                    _tmpPlanId = (int) (_stmt.getLong(_cursorIndexOfPlanId));
                }
                _item_1.setPlanId(_tmpPlanId);
                final Boolean _tmpPlanGeneratedNotification;
                final Integer _tmp_2;
                if (_stmt.isNull(_cursorIndexOfPlanGeneratedNotification)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfPlanGeneratedNotification));
                }
                if (_tmp_2 == null) {
                    _tmpPlanGeneratedNotification = null;
                } else {
                    _tmpPlanGeneratedNotification = _tmp_2 != 0;
                }
                _item_1.planGeneratedNotification = _tmpPlanGeneratedNotification;
                final Boolean _tmpAutomated;
                final Integer _tmp_3;
                if (_stmt.isNull(_cursorIndexOfAutomated)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfAutomated));
                }
                if (_tmp_3 == null) {
                    _tmpAutomated = null;
                } else {
                    _tmpAutomated = _tmp_3 != 0;
                }
                _item_1.setAutomated(_tmpAutomated);
                final String _tmpScheduleTo;
                if (_stmt.isNull(_cursorIndexOfScheduleTo)) {
                    _tmpScheduleTo = null;
                } else {
                    _tmpScheduleTo = _stmt.getText(_cursorIndexOfScheduleTo);
                }
                _item_1.setScheduleTo(_tmpScheduleTo);
                final Boolean _tmpRewardsPopup;
                final Integer _tmp_4;
                if (_stmt.isNull(_cursorIndexOfRewardsPopup)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfRewardsPopup));
                }
                if (_tmp_4 == null) {
                    _tmpRewardsPopup = null;
                } else {
                    _tmpRewardsPopup = _tmp_4 != 0;
                }
                _item_1.rewardsPopup = _tmpRewardsPopup;
                final String _tmp_5;
                if (_stmt.isNull(_cursorIndexOfRewardsImagesPayload)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _stmt.getText(_cursorIndexOfRewardsImagesPayload);
                }
                _item_1.setRewardsImagesPayload(this_.__rewardsImagesPayloadConverter.storedStringToType(_tmp_5));
                final String _tmpPoints;
                if (_stmt.isNull(_cursorIndexOfPoints)) {
                    _tmpPoints = null;
                } else {
                    _tmpPoints = _stmt.getText(_cursorIndexOfPoints);
                }
                _item_1.setPoints(_tmpPoints);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Binds, in this order: the notification list, the area ids, the position list, the last seen
     * id, then the limit. The SQL must expand each list into exactly as many placeholders as its
     * count, in the same order, or every later argument lands in the wrong slot. Returns an empty
     * list, never null, when no row matches.
     */
    private static final List pageAfterNotificationWbdaId$lambda$42(
        String $sql,
        String[] $dynamicNotificationList,
        int $_argsCount_dynamicNotificationList,
        String[] $areaIds,
        int $_argsCount_areaIds,
        String[] $positionList,
        int $_argsCount_positionList,
        String $lastSeenId,
        Integer $limit,
        DynamicNotificationDao_Impl this$0,
        SQLiteConnection _connection
    ) {
        // Fails before prepare when the connection is null, so no statement is left open.
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // Prepared outside the try, so a failing prepare leaves nothing for the finally block to
        // close.
        SQLiteStatement _stmt = _connection.prepare($sql);
        List<DynamicNotification> _result;
        try {
            // A null array binds a single NULL at the block's first position. The following block
            // still starts count slots later, so the count passed in must match the placeholders the
            // SQL was built with.
            if ($dynamicNotificationList == null) {
                _stmt.bindNull(1);
            } else {
                Iterator<String> _iterator = ArrayIteratorKt.iterator($dynamicNotificationList);
                int _argIndex = 1;
                while (_iterator.hasNext()) {
                    String _item = _iterator.next();
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _item);
                    }
                    _argIndex++;
                }
            }

            // The next start comes from the caller's count, not from how many values were bound. With
            // a notification count of 3, the area ids start at slot 4.
            int _areaIdsStart = $_argsCount_dynamicNotificationList + 1;
            if ($areaIds == null) {
                _stmt.bindNull(_areaIdsStart);
            } else {
                Iterator<String> _iterator = ArrayIteratorKt.iterator($areaIds);
                int _argIndex = _areaIdsStart;
                while (_iterator.hasNext()) {
                    String _item = _iterator.next();
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _item);
                    }
                    _argIndex++;
                }
            }

            // Continuing the example with 2 area ids: areas fill slots 4 and 5, and positions start
            // at 6.
            int _positionListStart = _areaIdsStart + $_argsCount_areaIds;
            if ($positionList == null) {
                _stmt.bindNull(_positionListStart);
            } else {
                Iterator<String> _iterator = ArrayIteratorKt.iterator($positionList);
                int _argIndex = _positionListStart;
                while (_iterator.hasNext()) {
                    String _item = _iterator.next();
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _item);
                    }
                    _argIndex++;
                }
            }

            // With counts 3, 2 and 1, the last seen id goes in slot 7 and the limit in slot 3 + 2 + 2
            // + 1 = 8, one past this index.
            int _lastSeenIdIndex = _positionListStart + $_argsCount_positionList;
            if ($lastSeenId == null) {
                _stmt.bindNull(_lastSeenIdIndex);
            } else {
                _stmt.bindText(_lastSeenIdIndex, $lastSeenId);
            }

            // the limit follows the three lists and the last seen id
            int _limitIndex = $_argsCount_dynamicNotificationList + 2 + $_argsCount_areaIds + $_argsCount_positionList;
            // A null limit is bound as NULL. Any other value is widened to a long.
            if ($limit == null) {
                _stmt.bindNull(_limitIndex);
            } else {
                _stmt.bindLong(_limitIndex, $limit.intValue());
            }

            // Columns are looked up by name once, before the loop. Each lookup throws if the result
            // set lacks that column, so the query must select all 25 names below.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfSubTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subTitle");
            int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
            int _columnIndexOfNotificationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationType");
            int _columnIndexOfNotificationTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationTypeId");
            int _columnIndexOfPrimaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryRedirection");
            int _columnIndexOfSecondaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirection");
            int _columnIndexOfCreatedOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdOn");
            int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
            int _columnIndexOfNotificationPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationPosition");
            int _columnIndexOfSecondaryRedirectionDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionDeepLink");
            int _columnIndexOfSecondaryRedirectionHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionHint");
            int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
            int _columnIndexOfCropId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropId");
            int _columnIndexOfFarmId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmId");
            int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
            int _columnIndexOfPlanGeneratedNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planGeneratedNotification");
            int _columnIndexOfAutomated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "automated");
            int _columnIndexOfScheduleTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduleTo");
            int _columnIndexOfRewardsPopup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsPopup");
            int _columnIndexOfRewardsImagesPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsImagesPayload");
            int _columnIndexOfPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "points");
            _result = new ArrayList<>();
            // One object per row, added in the order the SQL returns them.
            while (_stmt.step()) {
                DynamicNotification _notification = new DynamicNotification();
                Integer _id;
                if (_stmt.isNull(_columnIndexOfId)) {
                    _id = null;
                } else {
                    // The stored long is cast to int, so values outside the int range keep only their
                    // low 32 bits. The same holds for every integer column below.
                    _id = (int)_stmt.getLong(_columnIndexOfId);
                }

                _notification.setId(_id);
                _notification.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
                _notification.setSubTitle(_stmt.isNull(_columnIndexOfSubTitle) ? null : _stmt.getText(_columnIndexOfSubTitle));
                _notification.setIcon(_stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getText(_columnIndexOfIcon));
                _notification.setImage(_stmt.isNull(_columnIndexOfImage) ? null : _stmt.getText(_columnIndexOfImage));
                _notification.setNotificationType(_stmt.isNull(_columnIndexOfNotificationType) ? null : Integer.valueOf((int)_stmt.getLong(_columnIndexOfNotificationType)));
                _notification.setNotificationTypeId(_stmt.isNull(_columnIndexOfNotificationTypeId) ? null : Integer.valueOf((int)_stmt.getLong(_columnIndexOfNotificationTypeId)));
                _notification.setPrimaryRedirection(_stmt.isNull(_columnIndexOfPrimaryRedirection) ? null : Integer.valueOf((int)_stmt.getLong(_columnIndexOfPrimaryRedirection)));
                _notification.setSecondaryRedirection(_stmt.isNull(_columnIndexOfSecondaryRedirection) ? null : Integer.valueOf((int)_stmt.getLong(_columnIndexOfSecondaryRedirection)));
                _notification.setCreatedOn(_stmt.isNull(_columnIndexOfCreatedOn) ? null : _stmt.getText(_columnIndexOfCreatedOn));
                String _content = _stmt.isNull(_columnIndexOfContent) ? null : _stmt.getText(_columnIndexOfContent);
                // The converter's result is stored as is, including whatever it returns for null.
                _notification.setContent(this$0.__contentConverter.storedStringToType(_content));
                Integer _read;
                if (_stmt.isNull(_columnIndexOfRead)) {
                    _read = null;
                } else {
                    _read = (int)_stmt.getLong(_columnIndexOfRead);
                }

                // Flags are stored as integers: any nonzero value reads as true and 0 as false. A NULL
                // stays null, so the flag has three states. The same rule applies to the other flag
                // columns below.
                _notification.setRead(_read == null ? null : Boolean.valueOf(_read.intValue() != 0));
                Integer _notificationPosition;
                if (_stmt.isNull(_columnIndexOfNotificationPosition)) {
                    _notificationPosition = null;
                } else {
                    _notificationPosition = (int)_stmt.getLong(_columnIndexOfNotificationPosition);
                }

                _notification.setNotificationPosition(_notificationPosition);
                _notification.setSecondaryRedirectionDeepLink(_stmt.isNull(_columnIndexOfSecondaryRedirectionDeepLink) ? null : _stmt.getText(_columnIndexOfSecondaryRedirectionDeepLink));
                String _secondaryRedirectionHint;
                if (_stmt.isNull(_columnIndexOfSecondaryRedirectionHint)) {
                    _secondaryRedirectionHint = null;
                } else {
                    _secondaryRedirectionHint = _stmt.getText(_columnIndexOfSecondaryRedirectionHint);
                }

                _notification.setSecondaryRedirectionHint(_secondaryRedirectionHint);
                String _videoUrl;
                if (_stmt.isNull(_columnIndexOfVideoUrl)) {
                    _videoUrl = null;
                } else {
                    _videoUrl = _stmt.getText(_columnIndexOfVideoUrl);
                }

                _notification.setVideoUrl(_videoUrl);
                Integer _cropId;
                if (_stmt.isNull(_columnIndexOfCropId)) {
                    _cropId = null;
                } else {
                    _cropId = (int)_stmt.getLong(_columnIndexOfCropId);
                }

                _notification.setCropId(_cropId);
                Integer _farmId;
                if (_stmt.isNull(_columnIndexOfFarmId)) {
                    _farmId = null;
                } else {
                    _farmId = (int)_stmt.getLong(_columnIndexOfFarmId);
                }

                _notification.setFarmId(_farmId);
                Integer _planId;
                if (_stmt.isNull(_columnIndexOfPlanId)) {
                    _planId = null;
                } else {
                    _planId = (int)_stmt.getLong(_columnIndexOfPlanId);
                }

                _notification.setPlanId(_planId);
                Integer _planGeneratedNotification;
                if (_stmt.isNull(_columnIndexOfPlanGeneratedNotification)) {
                    _planGeneratedNotification = null;
                } else {
                    _planGeneratedNotification = (int)_stmt.getLong(_columnIndexOfPlanGeneratedNotification);
                }

                // Written to the field directly instead of through a setter, using the same
                // three-state mapping.
                _notification.planGeneratedNotification = _planGeneratedNotification == null ? null : Boolean.valueOf(_planGeneratedNotification.intValue() != 0);
                Integer _automated;
                if (_stmt.isNull(_columnIndexOfAutomated)) {
                    _automated = null;
                } else {
                    _automated = (int)_stmt.getLong(_columnIndexOfAutomated);
                }

                _notification.setAutomated(_automated == null ? null : Boolean.valueOf(_automated.intValue() != 0));
                _notification.setScheduleTo(_stmt.isNull(_columnIndexOfScheduleTo) ? null : _stmt.getText(_columnIndexOfScheduleTo));
                Integer _rewardsPopup;
                if (_stmt.isNull(_columnIndexOfRewardsPopup)) {
                    _rewardsPopup = null;
                } else {
                    _rewardsPopup = (int)_stmt.getLong(_columnIndexOfRewardsPopup);
                }

                // Written to the field directly, using the same three-state mapping.
                _notification.rewardsPopup = _rewardsPopup == null ? null : Boolean.valueOf(_rewardsPopup.intValue() != 0);
                String _rewardsImagesPayload = _stmt.isNull(_columnIndexOfRewardsImagesPayload) ? null : _stmt.getText(_columnIndexOfRewardsImagesPayload);
                // A NULL column reaches the converter as null.
                _notification.setRewardsImagesPayload(this$0.__rewardsImagesPayloadConverter.storedStringToType(_rewardsImagesPayload));
                String _points;
                if (_stmt.isNull(_columnIndexOfPoints)) {
                    _points = null;
                } else {
                    _points = _stmt.getText(_columnIndexOfPoints);
                }

                _notification.setPoints(_points);
                _result.add(_notification);
            }
        } finally {
            // Closes on both success and failure. The result is returned only when every row has been
            // read.
            _stmt.close();
        }

        return _result;
    }

    /**
     * Binds the custom notification list, the plan notification page list, the last seen id, then
     * the limit. The SQL must expand each list into exactly as many placeholders as its count, in
     * this order.
     */
    private static final List pageAfterPagePlanNotification$lambda$79(
        String $sql,
        String[] $customDynamicNotification,
        int $_argsCount_customDynamicNotification,
        String[] $planNotificationPage,
        int $_argsCount_planNotificationPage,
        String $lastSeenId,
        Integer $limit,
        DynamicNotificationDao_Impl this$0,
        SQLiteConnection _connection
    ) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare($sql);
        List<DynamicNotification> _result;
        try {
            if ($customDynamicNotification == null) {
                _stmt.bindNull(1);
            } else {
                Iterator<String> _iterator = ArrayIteratorKt.iterator($customDynamicNotification);
                int _argIndex = 1;
                while (_iterator.hasNext()) {
                    String _item = _iterator.next();
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _item);
                    }
                    _argIndex++;
                }
            }

            // Starts after the first list's count. With 2 custom ids, the page list begins at slot 3.
            int _planNotificationPageStart = $_argsCount_customDynamicNotification + 1;
            if ($planNotificationPage == null) {
                _stmt.bindNull(_planNotificationPageStart);
            } else {
                Iterator<String> _iterator = ArrayIteratorKt.iterator($planNotificationPage);
                int _argIndex = _planNotificationPageStart;
                while (_iterator.hasNext()) {
                    String _item = _iterator.next();
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _item);
                    }
                    _argIndex++;
                }
            }

            // Continuing the example with 3 page ids: they fill slots 3 to 5, the last seen id is
            // slot 6, and the limit is slot 2 + 2 + 3 = 7.
            int _lastSeenIdIndex = _planNotificationPageStart + $_argsCount_planNotificationPage;
            if ($lastSeenId == null) {
                _stmt.bindNull(_lastSeenIdIndex);
            } else {
                _stmt.bindText(_lastSeenIdIndex, $lastSeenId);
            }

            // the limit follows the two lists and the last seen id
            int _limitIndex = $_argsCount_customDynamicNotification + 2 + $_argsCount_planNotificationPage;
            // A null limit is bound as NULL.
            if ($limit == null) {
                _stmt.bindNull(_limitIndex);
            } else {
                _stmt.bindLong(_limitIndex, $limit.intValue());
            }

            // This column set and the per-row mapping below match the first paging helper. Both must
            // change together if the table gains or loses a column.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfSubTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subTitle");
            int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
            int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
            int _columnIndexOfNotificationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationType");
            int _columnIndexOfNotificationTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationTypeId");
            int _columnIndexOfPrimaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryRedirection");
            int _columnIndexOfSecondaryRedirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirection");
            int _columnIndexOfCreatedOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdOn");
            int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
            int _columnIndexOfNotificationPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationPosition");
            int _columnIndexOfSecondaryRedirectionDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionDeepLink");
            int _columnIndexOfSecondaryRedirectionHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryRedirectionHint");
            int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
            int _columnIndexOfCropId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropId");
            int _columnIndexOfFarmId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmId");
            int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
            int _columnIndexOfPlanGeneratedNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planGeneratedNotification");
            int _columnIndexOfAutomated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "automated");
            int _columnIndexOfScheduleTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduleTo");
            int _columnIndexOfRewardsPopup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsPopup");
            int _columnIndexOfRewardsImagesPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsImagesPayload");
            int _columnIndexOfPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "points");
            _result = new ArrayList<>();
            // Zero rows give an empty list.
            while (_stmt.step()) {
                DynamicNotification _notification = new DynamicNotification();
                Integer _id;
                if (_stmt.isNull(_columnIndexOfId)) {
                    _id = null;
                } else {
                    _id = (int)_stmt.getLong(_columnIndexOfId);
                }

                _notification.setId(_id);
                _notification.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
                _notification.setSubTitle(_stmt.isNull(_columnIndexOfSubTitle) ? null : _stmt.getText(_columnIndexOfSubTitle));
                _notification.setIcon(_stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getText(_columnIndexOfIcon));
                _notification.setImage(_stmt.isNull(_columnIndexOfImage) ? null : _stmt.getText(_columnIndexOfImage));
                _notification.setNotificationType(_stmt.isNull(_columnIndexOfNotificationType) ? null : Integer.valueOf((int)_stmt.getLong(_columnIndexOfNotificationType)));
                _notification.setNotificationTypeId(_stmt.isNull(_columnIndexOfNotificationTypeId) ? null : Integer.valueOf((int)_stmt.getLong(_columnIndexOfNotificationTypeId)));
                _notification.setPrimaryRedirection(_stmt.isNull(_columnIndexOfPrimaryRedirection) ? null : Integer.valueOf((int)_stmt.getLong(_columnIndexOfPrimaryRedirection)));
                _notification.setSecondaryRedirection(_stmt.isNull(_columnIndexOfSecondaryRedirection) ? null : Integer.valueOf((int)_stmt.getLong(_columnIndexOfSecondaryRedirection)));
                _notification.setCreatedOn(_stmt.isNull(_columnIndexOfCreatedOn) ? null : _stmt.getText(_columnIndexOfCreatedOn));
                String _content = _stmt.isNull(_columnIndexOfContent) ? null : _stmt.getText(_columnIndexOfContent);
                _notification.setContent(this$0.__contentConverter.storedStringToType(_content));
                Integer _read;
                if (_stmt.isNull(_columnIndexOfRead)) {
                    _read = null;
                } else {
                    _read = (int)_stmt.getLong(_columnIndexOfRead);
                }

                _notification.setRead(_read == null ? null : Boolean.valueOf(_read.intValue() != 0));
                Integer _notificationPosition;
                if (_stmt.isNull(_columnIndexOfNotificationPosition)) {
                    _notificationPosition = null;
                } else {
                    _notificationPosition = (int)_stmt.getLong(_columnIndexOfNotificationPosition);
                }

                _notification.setNotificationPosition(_notificationPosition);
                _notification.setSecondaryRedirectionDeepLink(_stmt.isNull(_columnIndexOfSecondaryRedirectionDeepLink) ? null : _stmt.getText(_columnIndexOfSecondaryRedirectionDeepLink));
                String _secondaryRedirectionHint;
                if (_stmt.isNull(_columnIndexOfSecondaryRedirectionHint)) {
                    _secondaryRedirectionHint = null;
                } else {
                    _secondaryRedirectionHint = _stmt.getText(_columnIndexOfSecondaryRedirectionHint);
                }

                _notification.setSecondaryRedirectionHint(_secondaryRedirectionHint);
                String _videoUrl;
                if (_stmt.isNull(_columnIndexOfVideoUrl)) {
                    _videoUrl = null;
                } else {
                    _videoUrl = _stmt.getText(_columnIndexOfVideoUrl);
                }

                _notification.setVideoUrl(_videoUrl);
                Integer _cropId;
                if (_stmt.isNull(_columnIndexOfCropId)) {
                    _cropId = null;
                } else {
                    _cropId = (int)_stmt.getLong(_columnIndexOfCropId);
                }

                _notification.setCropId(_cropId);
                Integer _farmId;
                if (_stmt.isNull(_columnIndexOfFarmId)) {
                    _farmId = null;
                } else {
                    _farmId = (int)_stmt.getLong(_columnIndexOfFarmId);
                }

                _notification.setFarmId(_farmId);
                Integer _planId;
                if (_stmt.isNull(_columnIndexOfPlanId)) {
                    _planId = null;
                } else {
                    _planId = (int)_stmt.getLong(_columnIndexOfPlanId);
                }

                _notification.setPlanId(_planId);
                Integer _planGeneratedNotification;
                if (_stmt.isNull(_columnIndexOfPlanGeneratedNotification)) {
                    _planGeneratedNotification = null;
                } else {
                    _planGeneratedNotification = (int)_stmt.getLong(_columnIndexOfPlanGeneratedNotification);
                }

                _notification.planGeneratedNotification = _planGeneratedNotification == null ? null : Boolean.valueOf(_planGeneratedNotification.intValue() != 0);
                Integer _automated;
                if (_stmt.isNull(_columnIndexOfAutomated)) {
                    _automated = null;
                } else {
                    _automated = (int)_stmt.getLong(_columnIndexOfAutomated);
                }

                _notification.setAutomated(_automated == null ? null : Boolean.valueOf(_automated.intValue() != 0));
                _notification.setScheduleTo(_stmt.isNull(_columnIndexOfScheduleTo) ? null : _stmt.getText(_columnIndexOfScheduleTo));
                Integer _rewardsPopup;
                if (_stmt.isNull(_columnIndexOfRewardsPopup)) {
                    _rewardsPopup = null;
                } else {
                    _rewardsPopup = (int)_stmt.getLong(_columnIndexOfRewardsPopup);
                }

                _notification.rewardsPopup = _rewardsPopup == null ? null : Boolean.valueOf(_rewardsPopup.intValue() != 0);
                String _rewardsImagesPayload = _stmt.isNull(_columnIndexOfRewardsImagesPayload) ? null : _stmt.getText(_columnIndexOfRewardsImagesPayload);
                _notification.setRewardsImagesPayload(this$0.__rewardsImagesPayloadConverter.storedStringToType(_rewardsImagesPayload));
                String _points;
                if (_stmt.isNull(_columnIndexOfPoints)) {
                    _points = null;
                } else {
                    _points = _stmt.getText(_columnIndexOfPoints);
                }

                _notification.setPoints(_points);
                _result.add(_notification);
            }
        } finally {
            // Closes on both success and failure.
            _stmt.close();
        }

        return _result;
    }

    /**
     * Count query over two lists. Only the first list's count is needed, because nothing is bound
     * after the second list.
     */
    private static final Integer paidPlanNotificationCount$lambda$80(
        String $sql,
        String[] $negativeList,
        int $_argsCount_negativeList,
        String[] $customDynamicNotification,
        SQLiteConnection _connection
    ) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare($sql);
        try {
            if ($negativeList == null) {
                _stmt.bindNull(1);
            } else {
                Iterator<String> _iterator = ArrayIteratorKt.iterator($negativeList);
                int _argIndex = 1;
                while (_iterator.hasNext()) {
                    String _item = _iterator.next();
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _item);
                    }
                    _argIndex++;
                }
            }

            // This index keeps running through the whole second list. With 4 negative ids, the custom
            // ids start at slot 5.
            int _customArgIndex = $_argsCount_negativeList + 1;
            if ($customDynamicNotification == null) {
                _stmt.bindNull(_customArgIndex);
            } else {
                Iterator<String> _iterator = ArrayIteratorKt.iterator($customDynamicNotification);
                while (_iterator.hasNext()) {
                    String _item = _iterator.next();
                    if (_item == null) {
                        _stmt.bindNull(_customArgIndex);
                    } else {
                        _stmt.bindText(_customArgIndex, _item);
                    }
                    _customArgIndex++;
                }
            }

            // No row returns 0, while a row holding NULL returns null. Callers must handle null as
            // well as a number. The count is cast to int.
            return _stmt.step() ? (_stmt.isNull(0) ? null : Integer.valueOf((int)_stmt.getLong(0))) : Integer.valueOf(0);
        } finally {
            // Closes even when binding or stepping throws.
            _stmt.close();
        }
    }

    /**
     * Count query over a single list that starts at slot 1.
     */
    private static final Integer queryDynamicNotificationCountByTypeId$lambda$43(
        String $sql, String[] $typeIds, SQLiteConnection _connection
    ) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare($sql);
        // The running index starts at the first placeholder. It is advanced only for non-null
        // arrays.
        int _argIndex = 1;
        try {
            // A null array binds one NULL at slot 1.
            if ($typeIds == null) {
                _stmt.bindNull(1);
            } else {
                Iterator<String> _iterator = ArrayIteratorKt.iterator($typeIds);
                while (_iterator.hasNext()) {
                    String _item = _iterator.next();
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _item);
                    }
                    _argIndex++;
                }
            }

            // No row returns 0, while a row holding NULL returns null.
            return _stmt.step() ? (_stmt.isNull(0) ? null : Integer.valueOf((int)_stmt.getLong(0))) : Integer.valueOf(0);
        } finally {
            _stmt.close();
        }
    }

    /**
     * Count query over three lists. The last list needs no count, because nothing is bound after
     * it.
     */
    private static final Integer unpaidPlanNotificationCount$lambda$81(
        String $sql,
        String[] $planDateList,
        int $_argsCount_planDateList,
        String[] $customDynamicNotification,
        int $_argsCount_customDynamicNotification,
        String[] $maxSubCategoryIds,
        SQLiteConnection _connection
    ) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare($sql);
        try {
            if ($planDateList == null) {
                _stmt.bindNull(1);
            } else {
                Iterator<String> _iterator = ArrayIteratorKt.iterator($planDateList);
                int _argIndex = 1;
                while (_iterator.hasNext()) {
                    String _item = _iterator.next();
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _item);
                    }
                    _argIndex++;
                }
            }

            // Starts after the plan date count. With 2 dates, the custom ids begin at slot 3.
            int _customStart = $_argsCount_planDateList + 1;
            if ($customDynamicNotification == null) {
                _stmt.bindNull(_customStart);
            } else {
                Iterator<String> _iterator = ArrayIteratorKt.iterator($customDynamicNotification);
                int _argIndex = _customStart;
                while (_iterator.hasNext()) {
                    String _item = _iterator.next();
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _item);
                    }
                    _argIndex++;
                }
            }

            // Continuing the example with 3 custom ids: the max sub-category ids start at slot 6 and
            // run to the end.
            int _maxSubCategoryArgIndex = _customStart + $_argsCount_customDynamicNotification;
            if ($maxSubCategoryIds == null) {
                _stmt.bindNull(_maxSubCategoryArgIndex);
            } else {
                Iterator<String> _iterator = ArrayIteratorKt.iterator($maxSubCategoryIds);
                while (_iterator.hasNext()) {
                    String _item = _iterator.next();
                    if (_item == null) {
                        _stmt.bindNull(_maxSubCategoryArgIndex);
                    } else {
                        _stmt.bindText(_maxSubCategoryArgIndex, _item);
                    }
                    _maxSubCategoryArgIndex++;
                }
            }

            // No row returns 0, while a row holding NULL returns null.
            return _stmt.step() ? (_stmt.isNull(0) ? null : Integer.valueOf((int)_stmt.getLong(0))) : Integer.valueOf(0);
        } finally {
            _stmt.close();
        }
    }

    // Static entry points that forward to the connection lambdas.
    public static List runPageAfterNotificationTypeId(String sql, String[] values, int valueCount, String text, Integer number, DynamicNotificationDao_Impl dao, SQLiteConnection _connection) {
        return pageAfterNotificationTypeId$lambda$32(sql, values, valueCount, text, number, dao, _connection);
    }

    public static List runGetOneDynamicNotificationByTypeId(String sql, String[] values, DynamicNotificationDao_Impl dao, SQLiteConnection _connection) {
        return getOneDynamicNotificationByTypeId$lambda$12(sql, values, dao, _connection);
    }

    public static List runInitialPageNotificationWbdaId(String sql, String[] firstValues, int firstCount, String[] secondValues, int secondCount, String[] thirdValues, int thirdCount, Integer number, DynamicNotificationDao_Impl dao, SQLiteConnection _connection) {
        return initialPageNotificationWbdaId$lambda$37(sql, firstValues, firstCount, secondValues, secondCount, thirdValues, thirdCount, number, dao, _connection);
    }

    public static List runPageAfterPagePlanNotification(String sql, String[] firstValues, int firstCount, String[] secondValues, int secondCount, String text, Integer number, DynamicNotificationDao_Impl dao, SQLiteConnection _connection) {
        return pageAfterPagePlanNotification$lambda$79(sql, firstValues, firstCount, secondValues, secondCount, text, number, dao, _connection);
    }

    /**
     * Goes through the DAO instance because the insert adapters are instance fields, unlike the
     * query bodies that get the DAO as a parameter.
     */
    public static Unit runInsertOrReplaceDynamicNotifications(DynamicNotificationDao_Impl dao, List list, SQLiteConnection _connection) {
        return insertOrReplaceDynamicNotifications$lambda$1(dao, list, _connection);
    }

    public static List runInitLoadMoreCustomDynamicNotification(String sql, String[] values, int valueCount, Integer firstNumber, Integer secondNumber, DynamicNotificationDao_Impl dao, SQLiteConnection _connection) {
        return initLoadMoreCustomDynamicNotification$lambda$59(sql, values, valueCount, firstNumber, secondNumber, dao, _connection);
    }

    // Public entry point that forwards to the private query lambda.
    public static List runInitPastCustomDynamicNotification(
        String sql,
        String[] values,
        int valueCount,
        Integer firstValue,
        String textValue,
        Integer secondValue,
        DynamicNotificationDao_Impl impl,
        SQLiteConnection connection
    ) {
        return initPastCustomDynamicNotification$lambda$69(sql, values, valueCount, firstValue, textValue, secondValue, impl, connection);
    }

    // Public entry point that forwards to the private insert lambda.
    public static Unit runInsertOrIgnoreDynamicNotifications(
        DynamicNotificationDao_Impl impl, List dynamicNotifications, SQLiteConnection connection
    ) {
        return insertOrIgnoreDynamicNotifications$lambda$2(impl, dynamicNotifications, connection);
    }

    /**
     * Forwards its arguments unchanged, in the same order.
     */
    public static Integer runGetDynamicNotificationUnreadCount(String sql, SQLiteConnection connection) {
        return getDynamicNotificationUnreadCount$lambda$44(sql, connection);
    }

    /**
     * Forwards its arguments unchanged, in the same order. Binding is positional, so swapping two
     * arguments of the same type rebinds them silently, with no error.
     */
    public static List runInitFirstCustomDynamicNotification(
        String sql, String[] args, int argsCount, Integer limit, DynamicNotificationDao_Impl impl, SQLiteConnection connection
    ) {
        return initFirstCustomDynamicNotification$lambda$54(sql, args, argsCount, limit, impl, connection);
    }

    /**
     * Forwards both arrays with their counts and the limit, in this order. Each count must belong
     * to the array just before it.
     */
    public static List runInitialPagePlanNotification(
        String sql, String[] firstArgs, int firstArgsCount, String[] secondArgs, int secondArgsCount, Integer limit,
        DynamicNotificationDao_Impl impl, SQLiteConnection connection
    ) {
        return initialPagePlanNotification$lambda$74(sql, firstArgs, firstArgsCount, secondArgs, secondArgsCount, limit, impl, connection);
    }

    /**
     * Forwards its arguments unchanged, in the same order.
     */
    public static List runInitCustomDynamicNotification(
        String sql, String[] args, int argsCount, Integer limit, DynamicNotificationDao_Impl impl, SQLiteConnection connection
    ) {
        return initCustomDynamicNotification$lambda$49(sql, args, argsCount, limit, impl, connection);
    }

    /**
     * Forwards three arrays, each followed by its count, then the limit. Keeping each array next to
     * its own count keeps the positional binding aligned.
     */
    public static List runGetInitialNotificationWbdaPlanId(
        String sql,
        String[] firstArgs,
        int firstArgsCount,
        String[] secondArgs,
        int secondArgsCount,
        String[] thirdArgs,
        int thirdArgsCount,
        Integer limit,
        DynamicNotificationDao_Impl impl,
        SQLiteConnection connection
    ) {
        return getInitialNotificationWbdaPlanId$lambda$96(sql, firstArgs, firstArgsCount, secondArgs, secondArgsCount, thirdArgs, thirdArgsCount, limit, impl, connection);
    }

    /**
     * Forwards three arrays with their counts, then the two Integer arguments in the same order.
     * Swapping the two Integers would swap their bound slots.
     */
    public static List runGetNotificationWbdaPlanId(
        String sql,
        String[] firstArgs,
        int firstArgsCount,
        String[] secondArgs,
        int secondArgsCount,
        String[] thirdArgs,
        int thirdArgsCount,
        Integer firstIntArg,
        Integer secondIntArg,
        DynamicNotificationDao_Impl impl,
        SQLiteConnection connection
    ) {
        return getNotificationWbdaPlanId$lambda$101(sql, firstArgs, firstArgsCount, secondArgs, secondArgsCount, thirdArgs, thirdArgsCount, firstIntArg, secondIntArg, impl, connection);
    }

    /**
     * Forwards the notification and connection, and returns Unit.
     */
    public static Unit runInsertOrReplaceDynamicNotification(DynamicNotificationDao_Impl impl, DynamicNotification notification, SQLiteConnection connection) {
        return insertOrReplaceDynamicNotification$lambda$0(impl, notification, connection);
    }

    /**
     * Forwards to the three-list paging helper. The first, second and third arrays are bound as the
     * notification list, area ids and position list, in that order.
     */
    public static List runPageAfterNotificationWbdaId(
        String sql,
        String[] firstArgs,
        int firstArgsCount,
        String[] secondArgs,
        int secondArgsCount,
        String[] thirdArgs,
        int thirdArgsCount,
        String lastSeenId,
        Integer limit,
        DynamicNotificationDao_Impl impl,
        SQLiteConnection connection
    ) {
        return pageAfterNotificationWbdaId$lambda$42(sql, firstArgs, firstArgsCount, secondArgs, secondArgsCount, thirdArgs, thirdArgsCount, lastSeenId, limit, impl, connection);
    }

    /**
     * Forwards the last seen id and limit, in that order.
     */
    public static List runPageAfter(String sql, String lastSeenId, Integer limit, DynamicNotificationDao_Impl impl, SQLiteConnection connection) {
        return pageAfter$lambda$22(sql, lastSeenId, limit, impl, connection);
    }

    /**
     * Forwards the SQL and connection unchanged.
     */
    public static List runGetAllDynamicNotifications(String sql, DynamicNotificationDao_Impl impl, SQLiteConnection connection) {
        return getAllDynamicNotifications$lambda$7(sql, impl, connection);
    }
}
