package com.misano.leannutri.data.local.room.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.misano.leannutri.data.model.db.DynamicNotification;
import com.misano.leannutri.data.model.db.converters.ContentConverter;
import com.misano.leannutri.data.model.db.converters.RewardsImagesPayloadConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for DynamicNotification rows. The static query helpers receive the dao instance
 * only to reach the two converters, which are the only per-instance state used here.
 */
public final class DynamicNotificationDao_Impl implements DynamicNotificationDao {
  private final ContentConverter __contentConverter;

  private final RewardsImagesPayloadConverter __rewardsImagesPayloadConverter;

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
}
