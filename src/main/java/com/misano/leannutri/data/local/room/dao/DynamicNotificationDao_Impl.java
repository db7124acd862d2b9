package com.misano.leannutri.data.local.room.dao;

import collections.ListHelper;

import roomutil.CursorUtil;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import sqlite.BottomSheetState;
import sqlite.EnterPincodeBottomSheet;

import lang.Unit;

import reflect.KClass;

import com.misano.leannutri.data.model.api.getweather.Content;
import com.misano.leannutri.data.model.api.getweather.RewardsImagesPayload;
import com.misano.leannutri.data.model.db.DynamicNotification;
import com.misano.leannutri.data.model.db.converters.ContentConverter;
import com.misano.leannutri.data.model.db.converters.RewardsImagesPayloadConverter;
import java.util.List;

/**
 * Room DAO for the automated_notification table. It holds two insert adapters that bind
 * identically and differ only in the conflict clause, plus static per-connection query bodies.
 */
public final class DynamicNotificationDao_Impl implements DynamicNotificationDao {
    private final ContentConverter __contentConverter;
    private final RewardsImagesPayloadConverter __rewardsImagesPayloadConverter;
    private final RoomDatabase __db;
    /**
     * Uses the OR REPLACE statement, so a conflicting stored row is removed and the new one takes
     * its place.
     */
    private final EntityInsertAdapter<DynamicNotification> __insertAdapterOfDynamicNotification;
    /**
     * Uses the OR IGNORE statement, so a conflicting new row is dropped and the stored one is
     * kept.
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
            return ListHelper.emptyList();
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
            public void bind(EnterPincodeBottomSheet statement, DynamicNotification entity) {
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
            public void bind(EnterPincodeBottomSheet statement, DynamicNotification entity) {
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

    /**
     * Executes a statement that returns no rows, stepping it once and closing it even if the step
     * throws.
     */
    private static final Unit deleteAll$lambda$102(String sql, BottomSheetState _connection) {
        EnterPincodeBottomSheet statement = _connection.prepare(sql);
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
    private static final DynamicNotification checkDynamicNotificationDataExist$lambda$86(String sql, Integer bindValue, DynamicNotificationDao_Impl dao, BottomSheetState _connection) {
        Boolean read;
        EnterPincodeBottomSheet statement = _connection.prepare(sql);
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
            int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(statement, "title");
            int subTitleIndex = CursorUtil.getColumnIndexOrThrow(statement, "subTitle");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(statement, "icon");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(statement, "image");
            int notificationTypeIndex = CursorUtil.getColumnIndexOrThrow(statement, "notificationType");
            int notificationTypeIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "notificationTypeId");
            int primaryRedirectionIndex = CursorUtil.getColumnIndexOrThrow(statement, "primaryRedirection");
            int secondaryRedirectionIndex = CursorUtil.getColumnIndexOrThrow(statement, "secondaryRedirection");
            int createdOnIndex = CursorUtil.getColumnIndexOrThrow(statement, "createdOn");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(statement, "content");
            int readIndex = CursorUtil.getColumnIndexOrThrow(statement, "read");
            int notificationPositionIndex = CursorUtil.getColumnIndexOrThrow(statement, "notificationPosition");
            int secondaryRedirectionDeepLinkIndex = CursorUtil.getColumnIndexOrThrow(statement, "secondaryRedirectionDeepLink");
            int secondaryRedirectionHintIndex = CursorUtil.getColumnIndexOrThrow(statement, "secondaryRedirectionHint");
            int videoUrlIndex = CursorUtil.getColumnIndexOrThrow(statement, "videoUrl");
            int cropIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "cropId");
            int farmIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "farmId");
            int planIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "planId");
            int planGeneratedNotificationIndex = CursorUtil.getColumnIndexOrThrow(statement, "planGeneratedNotification");
            int automatedIndex = CursorUtil.getColumnIndexOrThrow(statement, "automated");
            int scheduleToIndex = CursorUtil.getColumnIndexOrThrow(statement, "scheduleTo");
            int rewardsPopupIndex = CursorUtil.getColumnIndexOrThrow(statement, "rewardsPopup");
            int rewardsImagesPayloadIndex = CursorUtil.getColumnIndexOrThrow(statement, "rewardsImagesPayload");
            int pointsIndex = CursorUtil.getColumnIndexOrThrow(statement, "points");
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

    // Static entry points that forward to the connection lambdas.
    public static List runPageAfterNotificationTypeId(String sql, String[] values, int valueCount, String text, Integer number, DynamicNotificationDao_Impl dao, BottomSheetState _connection) {
        return pageAfterNotificationTypeId$lambda$32(sql, values, valueCount, text, number, dao, _connection);
    }

    public static List runGetOneDynamicNotificationByTypeId(String sql, String[] values, DynamicNotificationDao_Impl dao, BottomSheetState _connection) {
        return getOneDynamicNotificationByTypeId$lambda$12(sql, values, dao, _connection);
    }

    public static List runInitialPageNotificationWbdaId(String sql, String[] firstValues, int firstCount, String[] secondValues, int secondCount, String[] thirdValues, int thirdCount, Integer number, DynamicNotificationDao_Impl dao, BottomSheetState _connection) {
        return initialPageNotificationWbdaId$lambda$37(sql, firstValues, firstCount, secondValues, secondCount, thirdValues, thirdCount, number, dao, _connection);
    }

    public static List runPageAfterPagePlanNotification(String sql, String[] firstValues, int firstCount, String[] secondValues, int secondCount, String text, Integer number, DynamicNotificationDao_Impl dao, BottomSheetState _connection) {
        return pageAfterPagePlanNotification$lambda$79(sql, firstValues, firstCount, secondValues, secondCount, text, number, dao, _connection);
    }

    /**
     * Goes through the DAO instance because the insert adapters are instance fields, unlike the
     * query bodies that get the DAO as a parameter.
     */
    public static Unit runInsertOrReplaceDynamicNotifications(DynamicNotificationDao_Impl dao, List list, BottomSheetState _connection) {
        return insertOrReplaceDynamicNotifications$lambda$1(dao, list, _connection);
    }

    public static List runInitLoadMoreCustomDynamicNotification(String sql, String[] values, int valueCount, Integer firstNumber, Integer secondNumber, DynamicNotificationDao_Impl dao, BottomSheetState _connection) {
        return initLoadMoreCustomDynamicNotification$lambda$59(sql, values, valueCount, firstNumber, secondNumber, dao, _connection);
    }
}
