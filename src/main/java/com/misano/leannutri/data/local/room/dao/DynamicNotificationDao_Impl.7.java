package com.misano.leannutri.data.local.room.dao;

import static androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow;

import androidx.room.EntityInsertAdapter;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.internal.ArrayIteratorKt;
import com.misano.leannutri.data.model.db.DynamicNotification;
import com.misano.leannutri.data.model.db.converters.ContentConverter;
import com.misano.leannutri.data.model.db.converters.RewardsImagesPayloadConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Room-style DAO implementation. Inserts go through prebuilt insert adapters. Reads prepare a
 * statement on the supplied connection and map each row field by field into a new
 * DynamicNotification. Both paging queries repeat the same mapping, so a new column has to be
 * added to both.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DynamicNotificationDao_Impl implements DynamicNotificationDao {
  // Rebuilds the content value from its stored text on every row read. Reads pass it null for NULL
  // columns.
  private final ContentConverter __contentConverter;

  // Rebuilds the rewards images payload from its stored text. Reads pass it null for NULL columns.
  private final RewardsImagesPayloadConverter __rewardsImagesPayloadConverter;

  // Shared by both insertOrReplace methods, for single rows and for lists.
  private final EntityInsertAdapter<DynamicNotification> __insertAdapterOfDynamicNotification;

  // Used only by insertOrIgnoreDynamicNotifications.
  private final EntityInsertAdapter<DynamicNotification> __insertAdapterOfDynamicNotification_1;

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
      final int _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id");
      final int _cursorIndexOfTitle = getColumnIndexOrThrow(_stmt, "title");
      final int _cursorIndexOfSubTitle = getColumnIndexOrThrow(_stmt, "subTitle");
      final int _cursorIndexOfIcon = getColumnIndexOrThrow(_stmt, "icon");
      final int _cursorIndexOfImage = getColumnIndexOrThrow(_stmt, "image");
      final int _cursorIndexOfNotificationType = getColumnIndexOrThrow(_stmt, "notificationType");
      final int _cursorIndexOfNotificationTypeId = getColumnIndexOrThrow(_stmt, "notificationTypeId");
      final int _cursorIndexOfPrimaryRedirection = getColumnIndexOrThrow(_stmt, "primaryRedirection");
      final int _cursorIndexOfSecondaryRedirection = getColumnIndexOrThrow(_stmt, "secondaryRedirection");
      final int _cursorIndexOfCreatedOn = getColumnIndexOrThrow(_stmt, "createdOn");
      final int _cursorIndexOfContent = getColumnIndexOrThrow(_stmt, "content");
      final int _cursorIndexOfRead = getColumnIndexOrThrow(_stmt, "read");
      final int _cursorIndexOfNotificationPosition = getColumnIndexOrThrow(_stmt, "notificationPosition");
      final int _cursorIndexOfSecondaryRedirectionDeepLink = getColumnIndexOrThrow(_stmt, "secondaryRedirectionDeepLink");
      final int _cursorIndexOfSecondaryRedirectionHint = getColumnIndexOrThrow(_stmt, "secondaryRedirectionHint");
      final int _cursorIndexOfVideoUrl = getColumnIndexOrThrow(_stmt, "videoUrl");
      final int _cursorIndexOfCropId = getColumnIndexOrThrow(_stmt, "cropId");
      final int _cursorIndexOfFarmId = getColumnIndexOrThrow(_stmt, "farmId");
      final int _cursorIndexOfPlanId = getColumnIndexOrThrow(_stmt, "planId");
      final int _cursorIndexOfPlanGeneratedNotification = getColumnIndexOrThrow(_stmt, "planGeneratedNotification");
      final int _cursorIndexOfAutomated = getColumnIndexOrThrow(_stmt, "automated");
      final int _cursorIndexOfScheduleTo = getColumnIndexOrThrow(_stmt, "scheduleTo");
      final int _cursorIndexOfRewardsPopup = getColumnIndexOrThrow(_stmt, "rewardsPopup");
      final int _cursorIndexOfRewardsImagesPayload = getColumnIndexOrThrow(_stmt, "rewardsImagesPayload");
      final int _cursorIndexOfPoints = getColumnIndexOrThrow(_stmt, "points");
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
      final int _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id");
      final int _cursorIndexOfTitle = getColumnIndexOrThrow(_stmt, "title");
      final int _cursorIndexOfSubTitle = getColumnIndexOrThrow(_stmt, "subTitle");
      final int _cursorIndexOfIcon = getColumnIndexOrThrow(_stmt, "icon");
      final int _cursorIndexOfImage = getColumnIndexOrThrow(_stmt, "image");
      final int _cursorIndexOfNotificationType = getColumnIndexOrThrow(_stmt, "notificationType");
      final int _cursorIndexOfNotificationTypeId = getColumnIndexOrThrow(_stmt, "notificationTypeId");
      final int _cursorIndexOfPrimaryRedirection = getColumnIndexOrThrow(_stmt, "primaryRedirection");
      final int _cursorIndexOfSecondaryRedirection = getColumnIndexOrThrow(_stmt, "secondaryRedirection");
      final int _cursorIndexOfCreatedOn = getColumnIndexOrThrow(_stmt, "createdOn");
      final int _cursorIndexOfContent = getColumnIndexOrThrow(_stmt, "content");
      final int _cursorIndexOfRead = getColumnIndexOrThrow(_stmt, "read");
      final int _cursorIndexOfNotificationPosition = getColumnIndexOrThrow(_stmt, "notificationPosition");
      final int _cursorIndexOfSecondaryRedirectionDeepLink = getColumnIndexOrThrow(_stmt, "secondaryRedirectionDeepLink");
      final int _cursorIndexOfSecondaryRedirectionHint = getColumnIndexOrThrow(_stmt, "secondaryRedirectionHint");
      final int _cursorIndexOfVideoUrl = getColumnIndexOrThrow(_stmt, "videoUrl");
      final int _cursorIndexOfCropId = getColumnIndexOrThrow(_stmt, "cropId");
      final int _cursorIndexOfFarmId = getColumnIndexOrThrow(_stmt, "farmId");
      final int _cursorIndexOfPlanId = getColumnIndexOrThrow(_stmt, "planId");
      final int _cursorIndexOfPlanGeneratedNotification = getColumnIndexOrThrow(_stmt, "planGeneratedNotification");
      final int _cursorIndexOfAutomated = getColumnIndexOrThrow(_stmt, "automated");
      final int _cursorIndexOfScheduleTo = getColumnIndexOrThrow(_stmt, "scheduleTo");
      final int _cursorIndexOfRewardsPopup = getColumnIndexOrThrow(_stmt, "rewardsPopup");
      final int _cursorIndexOfRewardsImagesPayload = getColumnIndexOrThrow(_stmt, "rewardsImagesPayload");
      final int _cursorIndexOfPoints = getColumnIndexOrThrow(_stmt, "points");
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

}
