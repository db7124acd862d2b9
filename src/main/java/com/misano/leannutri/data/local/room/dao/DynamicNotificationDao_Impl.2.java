package com.misano.leannutri.data.local.room.dao;

import Y0.SQLiteStatementUtil;

import b1.SQLiteConnection;
import b1.SQLiteStatement;

import be.ArrayIteratorKt;
import be.Intrinsics;
import com.misano.leannutri.data.model.db.DynamicNotification;
import com.misano.leannutri.data.model.db.converters.ContentConverter;
import com.misano.leannutri.data.model.db.converters.RewardsImagesPayloadConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import Jd.Unit;

/**
 * Room-style DAO that maps rows of the dynamic notification table into DynamicNotification
 * objects. The content and rewardsImagesPayload columns hold text, and the two converter fields
 * turn that text into their typed values.
 */
public final class DynamicNotificationDao_Impl implements DynamicNotificationDao {
   private final ContentConverter __contentConverter;
   private final RewardsImagesPayloadConverter __rewardsImagesPayloadConverter;

   // Public entry point that forwards to the private query lambda.
   public static List invokeInitPastCustomDynamicNotification(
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
   public static Unit invokeInsertOrIgnoreDynamicNotifications(
      DynamicNotificationDao_Impl impl, List dynamicNotifications, SQLiteConnection connection
   ) {
      return insertOrIgnoreDynamicNotifications$lambda$2(impl, dynamicNotifications, connection);
   }

   /**
    * Runs the prepared SQL with no bound arguments and returns one DynamicNotification per row, in
    * the order the query yields them. If no rows match, the result is an empty list, never null.
    * The statement is closed in the finally block, so it is released even if mapping a row throws;
    * in that case no partial list is returned.
    */
   private static final List getAllDynamicNotifications$lambda$7(String $tmp0, DynamicNotificationDao_Impl this$0, SQLiteConnection _connection) {
      Intrinsics.g(_connection, "_connection");
      SQLiteStatement _stmt = _connection.prepare($tmp0);

      List _resultList;
      try {
         // Column indexes are looked up by name once, before any row is read, so the loop does no
         // name lookups. Any column added to the mapping needs its own lookup here.
         int _columnIndexOfId = SQLiteStatementUtil.c(_stmt, "id");
         int _columnIndexOfTitle = SQLiteStatementUtil.c(_stmt, "title");
         int _columnIndexOfSubTitle = SQLiteStatementUtil.c(_stmt, "subTitle");
         int _columnIndexOfIcon = SQLiteStatementUtil.c(_stmt, "icon");
         int _columnIndexOfImage = SQLiteStatementUtil.c(_stmt, "image");
         int _columnIndexOfNotificationType = SQLiteStatementUtil.c(_stmt, "notificationType");
         int _columnIndexOfNotificationTypeId = SQLiteStatementUtil.c(_stmt, "notificationTypeId");
         int _columnIndexOfPrimaryRedirection = SQLiteStatementUtil.c(_stmt, "primaryRedirection");
         int _columnIndexOfSecondaryRedirection = SQLiteStatementUtil.c(_stmt, "secondaryRedirection");
         int _columnIndexOfCreatedOn = SQLiteStatementUtil.c(_stmt, "createdOn");
         int _columnIndexOfContent = SQLiteStatementUtil.c(_stmt, "content");
         int _columnIndexOfIsRead = SQLiteStatementUtil.c(_stmt, "read");
         int _columnIndexOfNotificationPosition = SQLiteStatementUtil.c(_stmt, "notificationPosition");
         int _columnIndexOfSecondaryRedirectionDeepLink = SQLiteStatementUtil.c(_stmt, "secondaryRedirectionDeepLink");
         int _columnIndexOfSecondaryRedirectionHint = SQLiteStatementUtil.c(_stmt, "secondaryRedirectionHint");
         int _columnIndexOfVideoUrl = SQLiteStatementUtil.c(_stmt, "videoUrl");
         int _columnIndexOfCropId = SQLiteStatementUtil.c(_stmt, "cropId");
         int _columnIndexOfFarmId = SQLiteStatementUtil.c(_stmt, "farmId");
         int _columnIndexOfPlanId = SQLiteStatementUtil.c(_stmt, "planId");
         int _columnIndexOfPlanGeneratedNotification = SQLiteStatementUtil.c(_stmt, "planGeneratedNotification");
         int _columnIndexOfAutomated = SQLiteStatementUtil.c(_stmt, "automated");
         int _columnIndexOfScheduleTo = SQLiteStatementUtil.c(_stmt, "scheduleTo");
         int _columnIndexOfRewardsPopup = SQLiteStatementUtil.c(_stmt, "rewardsPopup");
         int _columnIndexOfRewardsImagesPayload = SQLiteStatementUtil.c(_stmt, "rewardsImagesPayload");
         int _columnIndexOfPoints = SQLiteStatementUtil.c(_stmt, "points");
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
            _item.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.F0(_columnIndexOfTitle));
            _item.setSubTitle(_stmt.isNull(_columnIndexOfSubTitle) ? null : _stmt.F0(_columnIndexOfSubTitle));
            _item.setIcon(_stmt.isNull(_columnIndexOfIcon) ? null : _stmt.F0(_columnIndexOfIcon));
            _item.setImage(_stmt.isNull(_columnIndexOfImage) ? null : _stmt.F0(_columnIndexOfImage));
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
            _item.setCreatedOn(_stmt.isNull(_columnIndexOfCreatedOn) ? null : _stmt.F0(_columnIndexOfCreatedOn));
            String _contentText = _stmt.isNull(_columnIndexOfContent) ? null : _stmt.F0(_columnIndexOfContent);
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
               _stmt.isNull(_columnIndexOfSecondaryRedirectionDeepLink) ? null : _stmt.F0(_columnIndexOfSecondaryRedirectionDeepLink)
            );
            String _text;
            if (_stmt.isNull(_columnIndexOfSecondaryRedirectionHint)) {
               _text = null;
            } else {
               _text = _stmt.F0(_columnIndexOfSecondaryRedirectionHint);
            }

            _item.setSecondaryRedirectionHint(_text);
            if (_stmt.isNull(_columnIndexOfVideoUrl)) {
               _text = null;
            } else {
               _text = _stmt.F0(_columnIndexOfVideoUrl);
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
            _item.setScheduleTo(_stmt.isNull(_columnIndexOfScheduleTo) ? null : _stmt.F0(_columnIndexOfScheduleTo));
            if (_stmt.isNull(_columnIndexOfRewardsPopup)) {
               _flagValue = null;
            } else {
               _flagValue = (int)_stmt.getLong(_columnIndexOfRewardsPopup);
            }

            _item.rewardsPopup = _flagValue != null ? Boolean.valueOf(_flagValue.intValue() != 0) : null;
            String _payloadText = _stmt.isNull(_columnIndexOfRewardsImagesPayload) ? null : _stmt.F0(_columnIndexOfRewardsImagesPayload);
            // This is the same pattern as content: the text, or null, goes through the rewards
            // images converter before it is stored on the item.
            _item.setRewardsImagesPayload(this$0.__rewardsImagesPayloadConverter.storedStringToType(_payloadText));
            String _points;
            if (_stmt.isNull(_columnIndexOfPoints)) {
               _points = null;
            } else {
               _points = _stmt.F0(_columnIndexOfPoints);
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
      Intrinsics.g(_connection, "_connection");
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
      Intrinsics.g(_connection, "_connection");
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
            _stmt.g(_notificationTypeIdIndex, $notificationTypeId.intValue());
         }

         // Arguments are all bound before the result columns are resolved and the first step runs.
         int _columnIndexOfId = SQLiteStatementUtil.c(_stmt, "id");
         int _columnIndexOfTitle = SQLiteStatementUtil.c(_stmt, "title");
         int _columnIndexOfSubTitle = SQLiteStatementUtil.c(_stmt, "subTitle");
         int _columnIndexOfIcon = SQLiteStatementUtil.c(_stmt, "icon");
         int _columnIndexOfImage = SQLiteStatementUtil.c(_stmt, "image");
         int _columnIndexOfNotificationType = SQLiteStatementUtil.c(_stmt, "notificationType");
         int _columnIndexOfNotificationTypeId = SQLiteStatementUtil.c(_stmt, "notificationTypeId");
         int _columnIndexOfPrimaryRedirection = SQLiteStatementUtil.c(_stmt, "primaryRedirection");
         int _columnIndexOfSecondaryRedirection = SQLiteStatementUtil.c(_stmt, "secondaryRedirection");
         int _columnIndexOfCreatedOn = SQLiteStatementUtil.c(_stmt, "createdOn");
         int _columnIndexOfContent = SQLiteStatementUtil.c(_stmt, "content");
         int _columnIndexOfIsRead = SQLiteStatementUtil.c(_stmt, "read");
         int _columnIndexOfNotificationPosition = SQLiteStatementUtil.c(_stmt, "notificationPosition");
         int _columnIndexOfSecondaryRedirectionDeepLink = SQLiteStatementUtil.c(_stmt, "secondaryRedirectionDeepLink");
         int _columnIndexOfSecondaryRedirectionHint = SQLiteStatementUtil.c(_stmt, "secondaryRedirectionHint");
         int _columnIndexOfVideoUrl = SQLiteStatementUtil.c(_stmt, "videoUrl");
         int _columnIndexOfCropId = SQLiteStatementUtil.c(_stmt, "cropId");
         int _columnIndexOfFarmId = SQLiteStatementUtil.c(_stmt, "farmId");
         int _columnIndexOfPlanId = SQLiteStatementUtil.c(_stmt, "planId");
         int _columnIndexOfPlanGeneratedNotification = SQLiteStatementUtil.c(_stmt, "planGeneratedNotification");
         int _columnIndexOfAutomated = SQLiteStatementUtil.c(_stmt, "automated");
         int _columnIndexOfScheduleTo = SQLiteStatementUtil.c(_stmt, "scheduleTo");
         int _columnIndexOfRewardsPopup = SQLiteStatementUtil.c(_stmt, "rewardsPopup");
         int _columnIndexOfRewardsImagesPayload = SQLiteStatementUtil.c(_stmt, "rewardsImagesPayload");
         int _columnIndexOfPoints = SQLiteStatementUtil.c(_stmt, "points");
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
            _item.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.F0(_columnIndexOfTitle));
            _item.setSubTitle(_stmt.isNull(_columnIndexOfSubTitle) ? null : _stmt.F0(_columnIndexOfSubTitle));
            _item.setIcon(_stmt.isNull(_columnIndexOfIcon) ? null : _stmt.F0(_columnIndexOfIcon));
            _item.setImage(_stmt.isNull(_columnIndexOfImage) ? null : _stmt.F0(_columnIndexOfImage));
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
            _item.setCreatedOn(_stmt.isNull(_columnIndexOfCreatedOn) ? null : _stmt.F0(_columnIndexOfCreatedOn));
            String _contentText = _stmt.isNull(_columnIndexOfContent) ? null : _stmt.F0(_columnIndexOfContent);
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
               _stmt.isNull(_columnIndexOfSecondaryRedirectionDeepLink) ? null : _stmt.F0(_columnIndexOfSecondaryRedirectionDeepLink)
            );
            String _text;
            if (_stmt.isNull(_columnIndexOfSecondaryRedirectionHint)) {
               _text = null;
            } else {
               _text = _stmt.F0(_columnIndexOfSecondaryRedirectionHint);
            }

            _item.setSecondaryRedirectionHint(_text);
            if (_stmt.isNull(_columnIndexOfVideoUrl)) {
               _text = null;
            } else {
               _text = _stmt.F0(_columnIndexOfVideoUrl);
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
            _item.setScheduleTo(_stmt.isNull(_columnIndexOfScheduleTo) ? null : _stmt.F0(_columnIndexOfScheduleTo));
            if (_stmt.isNull(_columnIndexOfRewardsPopup)) {
               _flagValue = null;
            } else {
               _flagValue = (int)_stmt.getLong(_columnIndexOfRewardsPopup);
            }

            // This is the same direct field write as in the full-table query. A NULL column leaves
            // the popup flag null, not false.
            _item.rewardsPopup = _flagValue != null ? Boolean.valueOf(_flagValue.intValue() != 0) : null;
            String _payloadText = _stmt.isNull(_columnIndexOfRewardsImagesPayload) ? null : _stmt.F0(_columnIndexOfRewardsImagesPayload);
            _item.setRewardsImagesPayload(this$0.__rewardsImagesPayloadConverter.storedStringToType(_payloadText));
            String _points;
            if (_stmt.isNull(_columnIndexOfPoints)) {
               _points = null;
            } else {
               _points = _stmt.F0(_columnIndexOfPoints);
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
}
