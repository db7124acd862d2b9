package com.misano.leannutri.data.local.room.dao;

import roomutil.CursorHelper;

import sqlite.DbConnection;
import sqlite.DbStatement;

import be.Intrinsics;
import kotlinsupport.ArrayUtils;
import com.misano.leannutri.data.model.db.DynamicNotification;
import com.misano.leannutri.data.model.db.converters.ContentConverter;
import com.misano.leannutri.data.model.db.converters.RewardsImagesPayloadConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Maps notification rows to DynamicNotification objects. The static query bodies take this
 * instance only to reach its two column converters.
 */
public final class DynamicNotificationDao_Impl implements DynamicNotificationDao {
  /**
   * Turns the stored content text back into its field type when rows are read.
   */
  private final ContentConverter __contentConverter;

  /**
   * Turns the stored rewardsImagesPayload text back into its field type when rows are read.
   */
  private final RewardsImagesPayloadConverter __rewardsImagesPayloadConverter;

  // Binds the three id lists one after another, then maps every row into a DynamicNotification.
  private static final List getNotificationWbdaId$lambda$91(String __tempQuery,
      String[] wbdaIds, int _argIndex, String[] planWbdaIds, int _argIndex_1, String[] cropWbdaIds,
      DynamicNotificationDao_Impl _this, DbConnection _connection) {
    Intrinsics.checkNotNullParameter(_connection, "_connection");
    // The statement is prepared from the caller's final SQL, so the placeholders in it fix how
    // many values must be bound below.
    DbStatement _stmt = _connection.prepare(__tempQuery);
    try {
      int _argIndex_2 = 1;
      // A null array binds only one NULL, at the list's first slot. Any other placeholders counted
      // for that list stay unbound.
      if (wbdaIds == null) {
        _stmt.bindNull(_argIndex_2);
      } else {
        Iterator _iterator = ArrayUtils.iteratorOf(wbdaIds);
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
        Iterator _iterator_1 = ArrayUtils.iteratorOf(planWbdaIds);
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
        Iterator _iterator_2 = ArrayUtils.iteratorOf(cropWbdaIds);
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
      int _columnIndexOfId = CursorHelper.getColumnIndexOrThrow(_stmt, "id");
      int _columnIndexOfTitle = CursorHelper.getColumnIndexOrThrow(_stmt, "title");
      int _columnIndexOfSubTitle = CursorHelper.getColumnIndexOrThrow(_stmt, "subTitle");
      int _columnIndexOfIcon = CursorHelper.getColumnIndexOrThrow(_stmt, "icon");
      int _columnIndexOfImage = CursorHelper.getColumnIndexOrThrow(_stmt, "image");
      int _columnIndexOfNotificationType = CursorHelper.getColumnIndexOrThrow(_stmt, "notificationType");
      int _columnIndexOfNotificationTypeId = CursorHelper.getColumnIndexOrThrow(_stmt, "notificationTypeId");
      int _columnIndexOfPrimaryRedirection = CursorHelper.getColumnIndexOrThrow(_stmt, "primaryRedirection");
      int _columnIndexOfSecondaryRedirection = CursorHelper.getColumnIndexOrThrow(_stmt, "secondaryRedirection");
      int _columnIndexOfCreatedOn = CursorHelper.getColumnIndexOrThrow(_stmt, "createdOn");
      int _columnIndexOfContent = CursorHelper.getColumnIndexOrThrow(_stmt, "content");
      int _columnIndexOfRead = CursorHelper.getColumnIndexOrThrow(_stmt, "read");
      int _columnIndexOfNotificationPosition = CursorHelper.getColumnIndexOrThrow(_stmt, "notificationPosition");
      int _columnIndexOfSecondaryRedirectionDeepLink = CursorHelper.getColumnIndexOrThrow(_stmt, "secondaryRedirectionDeepLink");
      int _columnIndexOfSecondaryRedirectionHint = CursorHelper.getColumnIndexOrThrow(_stmt, "secondaryRedirectionHint");
      int _columnIndexOfVideoUrl = CursorHelper.getColumnIndexOrThrow(_stmt, "videoUrl");
      int _columnIndexOfCropId = CursorHelper.getColumnIndexOrThrow(_stmt, "cropId");
      int _columnIndexOfFarmId = CursorHelper.getColumnIndexOrThrow(_stmt, "farmId");
      int _columnIndexOfPlanId = CursorHelper.getColumnIndexOrThrow(_stmt, "planId");
      int _columnIndexOfPlanGeneratedNotification = CursorHelper.getColumnIndexOrThrow(_stmt, "planGeneratedNotification");
      int _columnIndexOfAutomated = CursorHelper.getColumnIndexOrThrow(_stmt, "automated");
      int _columnIndexOfScheduleTo = CursorHelper.getColumnIndexOrThrow(_stmt, "scheduleTo");
      int _columnIndexOfRewardsPopup = CursorHelper.getColumnIndexOrThrow(_stmt, "rewardsPopup");
      int _columnIndexOfRewardsImagesPayload = CursorHelper.getColumnIndexOrThrow(_stmt, "rewardsImagesPayload");
      int _columnIndexOfPoints = CursorHelper.getColumnIndexOrThrow(_stmt, "points");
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
      DynamicNotificationDao_Impl _this, DbConnection _connection) {
    Intrinsics.checkNotNullParameter(_connection, "_connection");
    DbStatement _stmt = _connection.prepare(__tempQuery);
    try {
      int _argIndex_3 = 1;
      // Same binding as the first query: a null array gives one NULL at slot 1, otherwise one slot
      // per element in order.
      if (wbdaIds == null) {
        _stmt.bindNull(_argIndex_3);
      } else {
        Iterator _iterator = ArrayUtils.iteratorOf(wbdaIds);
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
        Iterator _iterator_1 = ArrayUtils.iteratorOf(planWbdaIds);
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
        Iterator _iterator_2 = ArrayUtils.iteratorOf(cropWbdaIds);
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
      int _columnIndexOfId = CursorHelper.getColumnIndexOrThrow(_stmt, "id");
      int _columnIndexOfTitle = CursorHelper.getColumnIndexOrThrow(_stmt, "title");
      int _columnIndexOfSubTitle = CursorHelper.getColumnIndexOrThrow(_stmt, "subTitle");
      int _columnIndexOfIcon = CursorHelper.getColumnIndexOrThrow(_stmt, "icon");
      int _columnIndexOfImage = CursorHelper.getColumnIndexOrThrow(_stmt, "image");
      int _columnIndexOfNotificationType = CursorHelper.getColumnIndexOrThrow(_stmt, "notificationType");
      int _columnIndexOfNotificationTypeId = CursorHelper.getColumnIndexOrThrow(_stmt, "notificationTypeId");
      int _columnIndexOfPrimaryRedirection = CursorHelper.getColumnIndexOrThrow(_stmt, "primaryRedirection");
      int _columnIndexOfSecondaryRedirection = CursorHelper.getColumnIndexOrThrow(_stmt, "secondaryRedirection");
      int _columnIndexOfCreatedOn = CursorHelper.getColumnIndexOrThrow(_stmt, "createdOn");
      int _columnIndexOfContent = CursorHelper.getColumnIndexOrThrow(_stmt, "content");
      int _columnIndexOfRead = CursorHelper.getColumnIndexOrThrow(_stmt, "read");
      int _columnIndexOfNotificationPosition = CursorHelper.getColumnIndexOrThrow(_stmt, "notificationPosition");
      int _columnIndexOfSecondaryRedirectionDeepLink = CursorHelper.getColumnIndexOrThrow(_stmt, "secondaryRedirectionDeepLink");
      int _columnIndexOfSecondaryRedirectionHint = CursorHelper.getColumnIndexOrThrow(_stmt, "secondaryRedirectionHint");
      int _columnIndexOfVideoUrl = CursorHelper.getColumnIndexOrThrow(_stmt, "videoUrl");
      int _columnIndexOfCropId = CursorHelper.getColumnIndexOrThrow(_stmt, "cropId");
      int _columnIndexOfFarmId = CursorHelper.getColumnIndexOrThrow(_stmt, "farmId");
      int _columnIndexOfPlanId = CursorHelper.getColumnIndexOrThrow(_stmt, "planId");
      int _columnIndexOfPlanGeneratedNotification = CursorHelper.getColumnIndexOrThrow(_stmt, "planGeneratedNotification");
      int _columnIndexOfAutomated = CursorHelper.getColumnIndexOrThrow(_stmt, "automated");
      int _columnIndexOfScheduleTo = CursorHelper.getColumnIndexOrThrow(_stmt, "scheduleTo");
      int _columnIndexOfRewardsPopup = CursorHelper.getColumnIndexOrThrow(_stmt, "rewardsPopup");
      int _columnIndexOfRewardsImagesPayload = CursorHelper.getColumnIndexOrThrow(_stmt, "rewardsImagesPayload");
      int _columnIndexOfPoints = CursorHelper.getColumnIndexOrThrow(_stmt, "points");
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
      DynamicNotificationDao_Impl _this, DbConnection _connection) {
    Intrinsics.checkNotNullParameter(_connection, "_connection");
    DbStatement _stmt = _connection.prepare(__tempQuery);
    try {
      int _argIndex = 1;
      // A null typeIds binds one NULL at slot 1. Otherwise each element takes the next slot from 1
      // upward, in array order.
      if (typeIds == null) {
        _stmt.bindNull(_argIndex);
      } else {
        Iterator _iterator = ArrayUtils.iteratorOf(typeIds);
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
      int _columnIndexOfId = CursorHelper.getColumnIndexOrThrow(_stmt, "id");
      int _columnIndexOfTitle = CursorHelper.getColumnIndexOrThrow(_stmt, "title");
      int _columnIndexOfSubTitle = CursorHelper.getColumnIndexOrThrow(_stmt, "subTitle");
      int _columnIndexOfIcon = CursorHelper.getColumnIndexOrThrow(_stmt, "icon");
      int _columnIndexOfImage = CursorHelper.getColumnIndexOrThrow(_stmt, "image");
      int _columnIndexOfNotificationType = CursorHelper.getColumnIndexOrThrow(_stmt, "notificationType");
      int _columnIndexOfNotificationTypeId = CursorHelper.getColumnIndexOrThrow(_stmt, "notificationTypeId");
      int _columnIndexOfPrimaryRedirection = CursorHelper.getColumnIndexOrThrow(_stmt, "primaryRedirection");
      int _columnIndexOfSecondaryRedirection = CursorHelper.getColumnIndexOrThrow(_stmt, "secondaryRedirection");
      int _columnIndexOfCreatedOn = CursorHelper.getColumnIndexOrThrow(_stmt, "createdOn");
      int _columnIndexOfContent = CursorHelper.getColumnIndexOrThrow(_stmt, "content");
      int _columnIndexOfRead = CursorHelper.getColumnIndexOrThrow(_stmt, "read");
      int _columnIndexOfNotificationPosition = CursorHelper.getColumnIndexOrThrow(_stmt, "notificationPosition");
      int _columnIndexOfSecondaryRedirectionDeepLink = CursorHelper.getColumnIndexOrThrow(_stmt, "secondaryRedirectionDeepLink");
      int _columnIndexOfSecondaryRedirectionHint = CursorHelper.getColumnIndexOrThrow(_stmt, "secondaryRedirectionHint");
      int _columnIndexOfVideoUrl = CursorHelper.getColumnIndexOrThrow(_stmt, "videoUrl");
      int _columnIndexOfCropId = CursorHelper.getColumnIndexOrThrow(_stmt, "cropId");
      int _columnIndexOfFarmId = CursorHelper.getColumnIndexOrThrow(_stmt, "farmId");
      int _columnIndexOfPlanId = CursorHelper.getColumnIndexOrThrow(_stmt, "planId");
      int _columnIndexOfPlanGeneratedNotification = CursorHelper.getColumnIndexOrThrow(_stmt, "planGeneratedNotification");
      int _columnIndexOfAutomated = CursorHelper.getColumnIndexOrThrow(_stmt, "automated");
      int _columnIndexOfScheduleTo = CursorHelper.getColumnIndexOrThrow(_stmt, "scheduleTo");
      int _columnIndexOfRewardsPopup = CursorHelper.getColumnIndexOrThrow(_stmt, "rewardsPopup");
      int _columnIndexOfRewardsImagesPayload = CursorHelper.getColumnIndexOrThrow(_stmt, "rewardsImagesPayload");
      int _columnIndexOfPoints = CursorHelper.getColumnIndexOrThrow(_stmt, "points");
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
}
