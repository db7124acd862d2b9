package com.misano.leannutri.data.local.room.dao;

import Y0.SQLiteStatementUtil;

import b1.SQLiteConnection;
import b1.SQLiteStatement;

import be.ArrayIteratorKt;
import com.misano.leannutri.data.model.db.DynamicNotification;
import com.misano.leannutri.data.model.db.converters.ContentConverter;
import com.misano.leannutri.data.model.db.converters.RewardsImagesPayloadConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Maps rows of DynamicNotification queries to objects. Each query method below prepares its own
 * statement on the connection it is given. It binds arguments by 1-based position, reads every
 * row, and closes the statement before returning, so no cursor outlives the call.
 */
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
}
