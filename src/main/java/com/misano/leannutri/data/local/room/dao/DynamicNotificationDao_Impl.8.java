package com.misano.leannutri.data.local.room.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.misano.leannutri.data.model.db.DynamicNotification;
import com.misano.leannutri.data.model.db.converters.ContentConverter;
import com.misano.leannutri.data.model.db.converters.RewardsImagesPayloadConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps rows of the dynamic notification table to DynamicNotification objects. Each query helper
 * prepares its SQL on the connection it is given, binds arguments by 1-based position, reads the
 * rows and closes the statement in a finally block.
 */
public final class DynamicNotificationDao_Impl implements DynamicNotificationDao {
   /**
    * Turns the stored content text into the value passed to setContent. A NULL column is handed to
    * it as null.
    */
   private final ContentConverter __contentConverter;
   /**
    * Turns the stored rewardsImagesPayload text into the value passed to setRewardsImagesPayload.
    * A NULL column is handed to it as null.
    */
   private final RewardsImagesPayloadConverter __rewardsImagesPayloadConverter;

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
    * Forwards its arguments unchanged, in the same order.
    */
   public static Integer lambda$made$17(String sql, SQLiteConnection connection) {
      return getDynamicNotificationUnreadCount$lambda$44(sql, connection);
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
    * Forwards its arguments unchanged, in the same order. Binding is positional, so swapping two
    * arguments of the same type rebinds them silently, with no error.
    */
   public static List lambda$made$18(
      String sql, String[] args, int argsCount, Integer limit, DynamicNotificationDao_Impl impl, SQLiteConnection connection
   ) {
      return initFirstCustomDynamicNotification$lambda$54(sql, args, argsCount, limit, impl, connection);
   }

   /**
    * Forwards both arrays with their counts and the limit, in this order. Each count must belong
    * to the array just before it.
    */
   public static List lambda$made$19(
      String sql, String[] firstArgs, int firstArgsCount, String[] secondArgs, int secondArgsCount, Integer limit,
      DynamicNotificationDao_Impl impl, SQLiteConnection connection
   ) {
      return initialPagePlanNotification$lambda$74(sql, firstArgs, firstArgsCount, secondArgs, secondArgsCount, limit, impl, connection);
   }

   /**
    * Forwards its arguments unchanged, in the same order.
    */
   public static List lambda$made$20(
      String sql, String[] args, int argsCount, Integer limit, DynamicNotificationDao_Impl impl, SQLiteConnection connection
   ) {
      return initCustomDynamicNotification$lambda$49(sql, args, argsCount, limit, impl, connection);
   }

   /**
    * Forwards three arrays, each followed by its count, then the limit. Keeping each array next to
    * its own count keeps the positional binding aligned.
    */
   public static List lambda$made$21(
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

   /**
    * Forwards three arrays with their counts, then the two Integer arguments in the same order.
    * Swapping the two Integers would swap their bound slots.
    */
   public static List lambda$made$22(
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
   public static Unit lambda$made$23(DynamicNotificationDao_Impl impl, DynamicNotification notification, SQLiteConnection connection) {
      return insertOrReplaceDynamicNotification$lambda$0(impl, notification, connection);
   }

   /**
    * Forwards to the three-list paging helper. The first, second and third arrays are bound as the
    * notification list, area ids and position list, in that order.
    */
   public static List lambda$made$24(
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
   public static List lambda$made$25(String sql, String lastSeenId, Integer limit, DynamicNotificationDao_Impl impl, SQLiteConnection connection) {
      return pageAfter$lambda$22(sql, lastSeenId, limit, impl, connection);
   }

   /**
    * Forwards the SQL and connection unchanged.
    */
   public static List lambda$made$26(String sql, DynamicNotificationDao_Impl impl, SQLiteConnection connection) {
      return getAllDynamicNotifications$lambda$7(sql, impl, connection);
   }
}
