package com.misano.leannutri.data.local.room.dao;

import Y0.j_2;

import b1.b_2;
import b1.d_2;

import com.misano.leannutri.data.model.db.DynamicNotification;
import com.misano.leannutri.data.model.db.converters.ContentConverter;
import com.misano.leannutri.data.model.db.converters.RewardsImagesPayloadConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style DAO implementation. Each static query body takes the DAO instance as _this only to
 * reach the two converters, and turns every result row into a new DynamicNotification. The three
 * bodies repeat the same row mapping, so a column added to DynamicNotification needs the same read
 * in all three.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class DynamicNotificationDao_Impl implements DynamicNotificationDao {
    // Receives the raw content string, or null when the column is null, and its result goes
    // straight to setContent.
    private final ContentConverter __contentConverter;
    // Receives the raw rewardsImagesPayload string, or null when the column is null, and its
    // result goes straight to setRewardsImagesPayload.
    private final RewardsImagesPayloadConverter __rewardsImagesPayloadConverter;

    // Runs _sql with three argument groups bound in a fixed order: notification types, then plans,
    // then the position. The size arguments must equal the number of placeholders each group has
    // in _sql, because later groups are offset by them and not by the array lengths. Returns one
    // DynamicNotification per row.
    private static final List initialPagePlanNotification$lambda$74(String _sql,
            String[] _inputNotificationTypes, int _inputSize_notificationTypes_, String[] _inputPlans,
            int _inputSize_plans_, Integer notificationPosition,
            DynamicNotificationDao_Impl _this, b_2 _connection) {
        final String _stmtSql = _sql;
        // The statement opened here is closed in the finally block on every exit, including when a
        // bind, a read or a converter throws.
        final d_2 _stmt = _connection.C1(_stmtSql);
        try {
            // A null array takes the m path at index 1 only. The next group still starts after
            // _inputSize_notificationTypes_, so that size must fit the placeholders in _sql even
            // then.
            if (_inputNotificationTypes == null) {
                _stmt.m(1);
            } else {
                // Bind indices are 1-based, so the first type goes to index 1.
                int _tmpBindIndex_notificationTypes_ = 1;
                for (String _item_notificationTypes_ : _inputNotificationTypes) {
                    // A null element still uses its own index, so the elements after it stay in
                    // place.
                    if (_item_notificationTypes_ == null) {
                        _stmt.m(_tmpBindIndex_notificationTypes_);
                    } else {
                        _stmt.b0(_tmpBindIndex_notificationTypes_, _item_notificationTypes_);
                    }
                    _tmpBindIndex_notificationTypes_++;
                }
            }
            // Plans start right after the types. With 3 types and 2 plans, the types use 1 to 3
            // and the plans use 4 and 5.
            int _argIndex_plans_ = _inputSize_notificationTypes_ + 1;
            if (_inputPlans == null) {
                _stmt.m(_argIndex_plans_);
            } else {
                int _tmpBindIndex_plans_ = _argIndex_plans_;
                for (String _item_plans_ : _inputPlans) {
                    if (_item_plans_ == null) {
                        _stmt.m(_tmpBindIndex_plans_);
                    } else {
                        _stmt.b0(_tmpBindIndex_plans_, _item_plans_);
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
                _stmt.m(_argIndex_notificationPosition_);
            } else {
                _stmt.g(_argIndex_notificationPosition_, notificationPosition.intValue());
            }
            // Each column position is looked up once before the row loop, and every read inside
            // the loop reuses these values. Changing a name string here changes which column every
            // row reads.
            final int _columnIndexOfId = j_2.c(_stmt, "id");
            final int _columnIndexOfTitle = j_2.c(_stmt, "title");
            final int _columnIndexOfSubTitle = j_2.c(_stmt, "subTitle");
            final int _columnIndexOfIcon = j_2.c(_stmt, "icon");
            final int _columnIndexOfImage = j_2.c(_stmt, "image");
            final int _columnIndexOfNotificationType = j_2.c(_stmt, "notificationType");
            final int _columnIndexOfNotificationTypeId = j_2.c(_stmt, "notificationTypeId");
            final int _columnIndexOfPrimaryRedirection = j_2.c(_stmt, "primaryRedirection");
            final int _columnIndexOfSecondaryRedirection = j_2.c(_stmt, "secondaryRedirection");
            final int _columnIndexOfCreatedOn = j_2.c(_stmt, "createdOn");
            final int _columnIndexOfContent = j_2.c(_stmt, "content");
            final int _columnIndexOfRead = j_2.c(_stmt, "read");
            final int _columnIndexOfNotificationPosition = j_2.c(_stmt, "notificationPosition");
            final int _columnIndexOfSecondaryRedirectionDeepLink = j_2.c(_stmt, "secondaryRedirectionDeepLink");
            final int _columnIndexOfSecondaryRedirectionHint = j_2.c(_stmt, "secondaryRedirectionHint");
            final int _columnIndexOfVideoUrl = j_2.c(_stmt, "videoUrl");
            final int _columnIndexOfCropId = j_2.c(_stmt, "cropId");
            final int _columnIndexOfFarmId = j_2.c(_stmt, "farmId");
            final int _columnIndexOfPlanId = j_2.c(_stmt, "planId");
            final int _columnIndexOfPlanGeneratedNotification = j_2.c(_stmt, "planGeneratedNotification");
            final int _columnIndexOfAutomated = j_2.c(_stmt, "automated");
            final int _columnIndexOfScheduleTo = j_2.c(_stmt, "scheduleTo");
            final int _columnIndexOfRewardsPopup = j_2.c(_stmt, "rewardsPopup");
            final int _columnIndexOfRewardsImagesPayload = j_2.c(_stmt, "rewardsImagesPayload");
            final int _columnIndexOfPoints = j_2.c(_stmt, "points");
            // A new list is built on every call. If the loop body never runs, the caller gets an
            // empty list, never null.
            final List<DynamicNotification> _result = new ArrayList<DynamicNotification>();
            while (_stmt.v1()) {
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
                    _tmpTitle = _stmt.F0(_columnIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                final String _tmpSubTitle;
                if (_stmt.isNull(_columnIndexOfSubTitle)) {
                    _tmpSubTitle = null;
                } else {
                    _tmpSubTitle = _stmt.F0(_columnIndexOfSubTitle);
                }
                _item.setSubTitle(_tmpSubTitle);
                final String _tmpIcon;
                if (_stmt.isNull(_columnIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _stmt.F0(_columnIndexOfIcon);
                }
                _item.setIcon(_tmpIcon);
                final String _tmpImage;
                if (_stmt.isNull(_columnIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _stmt.F0(_columnIndexOfImage);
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
                    _tmpCreatedOn = _stmt.F0(_columnIndexOfCreatedOn);
                }
                _item.setCreatedOn(_tmpCreatedOn);
                final String _tmp;
                if (_stmt.isNull(_columnIndexOfContent)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.F0(_columnIndexOfContent);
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
                    _tmpSecondaryRedirectionDeepLink = _stmt.F0(_columnIndexOfSecondaryRedirectionDeepLink);
                }
                _item.setSecondaryRedirectionDeepLink(_tmpSecondaryRedirectionDeepLink);
                final String _tmpSecondaryRedirectionHint;
                if (_stmt.isNull(_columnIndexOfSecondaryRedirectionHint)) {
                    _tmpSecondaryRedirectionHint = null;
                } else {
                    _tmpSecondaryRedirectionHint = _stmt.F0(_columnIndexOfSecondaryRedirectionHint);
                }
                _item.setSecondaryRedirectionHint(_tmpSecondaryRedirectionHint);
                final String _tmpVideoUrl;
                if (_stmt.isNull(_columnIndexOfVideoUrl)) {
                    _tmpVideoUrl = null;
                } else {
                    _tmpVideoUrl = _stmt.F0(_columnIndexOfVideoUrl);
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
                    _tmpScheduleTo = _stmt.F0(_columnIndexOfScheduleTo);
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
                    _tmp_5 = _stmt.F0(_columnIndexOfRewardsImagesPayload);
                }
                // A null payload column is handed to the converter as null, the same way content
                // is.
                _item.setRewardsImagesPayload(_this.__rewardsImagesPayloadConverter.storedStringToType(_tmp_5));
                final String _tmpPoints;
                if (_stmt.isNull(_columnIndexOfPoints)) {
                    _tmpPoints = null;
                } else {
                    _tmpPoints = _stmt.F0(_columnIndexOfPoints);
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
            DynamicNotificationDao_Impl _this, b_2 _connection) {
        final String _stmtSql = _sql;
        // Closed in the finally block on every exit path, as in the plan variant.
        final d_2 _stmt = _connection.C1(_stmtSql);
        try {
            // A null types array takes the m path at index 1 only. The wbdas group still starts at
            // _inputSize_notificationTypes_ + 1.
            if (_inputNotificationTypes == null) {
                _stmt.m(1);
            } else {
                int _tmpBindIndex_notificationTypes_ = 1;
                for (String _item_notificationTypes_ : _inputNotificationTypes) {
                    if (_item_notificationTypes_ == null) {
                        _stmt.m(_tmpBindIndex_notificationTypes_);
                    } else {
                        _stmt.b0(_tmpBindIndex_notificationTypes_, _item_notificationTypes_);
                    }
                    _tmpBindIndex_notificationTypes_++;
                }
            }
            // With 2 types, 3 wbdas and 1 plan, the types use 1 and 2, and the wbdas use 3 to 5.
            int _argIndex_wbdas_ = _inputSize_notificationTypes_ + 1;
            if (_inputWbdas == null) {
                _stmt.m(_argIndex_wbdas_);
            } else {
                int _tmpBindIndex_wbdas_ = _argIndex_wbdas_;
                for (String _item_wbdas_ : _inputWbdas) {
                    // A null wbdas element keeps its own index, so the plans offset stays valid.
                    if (_item_wbdas_ == null) {
                        _stmt.m(_tmpBindIndex_wbdas_);
                    } else {
                        _stmt.b0(_tmpBindIndex_wbdas_, _item_wbdas_);
                    }
                    _tmpBindIndex_wbdas_++;
                }
            }
            // In the same example the plan goes to 3 + 3 = 6.
            int _argIndex_plans_ = _argIndex_wbdas_ + _inputSize_wbdas_;
            if (_inputPlans == null) {
                _stmt.m(_argIndex_plans_);
            } else {
                int _tmpBindIndex_plans_ = _argIndex_plans_;
                for (String _item_plans_ : _inputPlans) {
                    if (_item_plans_ == null) {
                        _stmt.m(_tmpBindIndex_plans_);
                    } else {
                        _stmt.b0(_tmpBindIndex_plans_, _item_plans_);
                    }
                    _tmpBindIndex_plans_++;
                }
            }
            // The position follows at 6 + 1 = 7. An error in any earlier size shifts this index
            // too.
            int _argIndex_notificationPosition_ = _argIndex_plans_ + _inputSize_plans_;
            // A null position is not unboxed, as in the plan variant.
            if (notificationPosition == null) {
                _stmt.m(_argIndex_notificationPosition_);
            } else {
                _stmt.g(_argIndex_notificationPosition_, notificationPosition.intValue());
            }
            // Looked up once before the loop. The mapping below must stay identical to the other
            // two query bodies.
            final int _columnIndexOfId = j_2.c(_stmt, "id");
            final int _columnIndexOfTitle = j_2.c(_stmt, "title");
            final int _columnIndexOfSubTitle = j_2.c(_stmt, "subTitle");
            final int _columnIndexOfIcon = j_2.c(_stmt, "icon");
            final int _columnIndexOfImage = j_2.c(_stmt, "image");
            final int _columnIndexOfNotificationType = j_2.c(_stmt, "notificationType");
            final int _columnIndexOfNotificationTypeId = j_2.c(_stmt, "notificationTypeId");
            final int _columnIndexOfPrimaryRedirection = j_2.c(_stmt, "primaryRedirection");
            final int _columnIndexOfSecondaryRedirection = j_2.c(_stmt, "secondaryRedirection");
            final int _columnIndexOfCreatedOn = j_2.c(_stmt, "createdOn");
            final int _columnIndexOfContent = j_2.c(_stmt, "content");
            final int _columnIndexOfRead = j_2.c(_stmt, "read");
            final int _columnIndexOfNotificationPosition = j_2.c(_stmt, "notificationPosition");
            final int _columnIndexOfSecondaryRedirectionDeepLink = j_2.c(_stmt, "secondaryRedirectionDeepLink");
            final int _columnIndexOfSecondaryRedirectionHint = j_2.c(_stmt, "secondaryRedirectionHint");
            final int _columnIndexOfVideoUrl = j_2.c(_stmt, "videoUrl");
            final int _columnIndexOfCropId = j_2.c(_stmt, "cropId");
            final int _columnIndexOfFarmId = j_2.c(_stmt, "farmId");
            final int _columnIndexOfPlanId = j_2.c(_stmt, "planId");
            final int _columnIndexOfPlanGeneratedNotification = j_2.c(_stmt, "planGeneratedNotification");
            final int _columnIndexOfAutomated = j_2.c(_stmt, "automated");
            final int _columnIndexOfScheduleTo = j_2.c(_stmt, "scheduleTo");
            final int _columnIndexOfRewardsPopup = j_2.c(_stmt, "rewardsPopup");
            final int _columnIndexOfRewardsImagesPayload = j_2.c(_stmt, "rewardsImagesPayload");
            final int _columnIndexOfPoints = j_2.c(_stmt, "points");
            // A fresh list is returned, and it is empty when no row is read.
            final List<DynamicNotification> _result = new ArrayList<DynamicNotification>();
            while (_stmt.v1()) {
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
                    _tmpTitle = _stmt.F0(_columnIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                final String _tmpSubTitle;
                if (_stmt.isNull(_columnIndexOfSubTitle)) {
                    _tmpSubTitle = null;
                } else {
                    _tmpSubTitle = _stmt.F0(_columnIndexOfSubTitle);
                }
                _item.setSubTitle(_tmpSubTitle);
                final String _tmpIcon;
                if (_stmt.isNull(_columnIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _stmt.F0(_columnIndexOfIcon);
                }
                _item.setIcon(_tmpIcon);
                final String _tmpImage;
                if (_stmt.isNull(_columnIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _stmt.F0(_columnIndexOfImage);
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
                    _tmpCreatedOn = _stmt.F0(_columnIndexOfCreatedOn);
                }
                _item.setCreatedOn(_tmpCreatedOn);
                final String _tmp;
                if (_stmt.isNull(_columnIndexOfContent)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.F0(_columnIndexOfContent);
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
                    _tmpSecondaryRedirectionDeepLink = _stmt.F0(_columnIndexOfSecondaryRedirectionDeepLink);
                }
                _item.setSecondaryRedirectionDeepLink(_tmpSecondaryRedirectionDeepLink);
                final String _tmpSecondaryRedirectionHint;
                if (_stmt.isNull(_columnIndexOfSecondaryRedirectionHint)) {
                    _tmpSecondaryRedirectionHint = null;
                } else {
                    _tmpSecondaryRedirectionHint = _stmt.F0(_columnIndexOfSecondaryRedirectionHint);
                }
                _item.setSecondaryRedirectionHint(_tmpSecondaryRedirectionHint);
                final String _tmpVideoUrl;
                if (_stmt.isNull(_columnIndexOfVideoUrl)) {
                    _tmpVideoUrl = null;
                } else {
                    _tmpVideoUrl = _stmt.F0(_columnIndexOfVideoUrl);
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
                    _tmpScheduleTo = _stmt.F0(_columnIndexOfScheduleTo);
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
                    _tmp_5 = _stmt.F0(_columnIndexOfRewardsImagesPayload);
                }
                // The payload converter gets null for a null column.
                _item.setRewardsImagesPayload(_this.__rewardsImagesPayloadConverter.storedStringToType(_tmp_5));
                final String _tmpPoints;
                if (_stmt.isNull(_columnIndexOfPoints)) {
                    _tmpPoints = null;
                } else {
                    _tmpPoints = _stmt.F0(_columnIndexOfPoints);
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
            DynamicNotificationDao_Impl _this, b_2 _connection) {
        final String _stmtSql = _sql;
        // Closed in the finally block whatever happens while binding or reading.
        final d_2 _stmt = _connection.C1(_stmtSql);
        try {
            // A null array takes the m path at index 1 only. The position index still comes from
            // the size argument.
            if (_inputNotificationTypes == null) {
                _stmt.m(1);
            } else {
                int _tmpBindIndex_notificationTypes_ = 1;
                for (String _item_notificationTypes_ : _inputNotificationTypes) {
                    // A null element keeps its own slot, so the position index does not move.
                    if (_item_notificationTypes_ == null) {
                        _stmt.m(_tmpBindIndex_notificationTypes_);
                    } else {
                        _stmt.b0(_tmpBindIndex_notificationTypes_, _item_notificationTypes_);
                    }
                    _tmpBindIndex_notificationTypes_++;
                }
            }
            // With 4 types, the types use 1 to 4 and the position goes to 5.
            int _argIndex_notificationPosition_ = _inputSize_notificationTypes_ + 1;
            // A null position takes the m path and is never unboxed.
            if (notificationPosition == null) {
                _stmt.m(_argIndex_notificationPosition_);
            } else {
                _stmt.g(_argIndex_notificationPosition_, notificationPosition.intValue());
            }
            // Resolved once, outside the per-row loop, with the same column names as the other two
            // bodies.
            final int _columnIndexOfId = j_2.c(_stmt, "id");
            final int _columnIndexOfTitle = j_2.c(_stmt, "title");
            final int _columnIndexOfSubTitle = j_2.c(_stmt, "subTitle");
            final int _columnIndexOfIcon = j_2.c(_stmt, "icon");
            final int _columnIndexOfImage = j_2.c(_stmt, "image");
            final int _columnIndexOfNotificationType = j_2.c(_stmt, "notificationType");
            final int _columnIndexOfNotificationTypeId = j_2.c(_stmt, "notificationTypeId");
            final int _columnIndexOfPrimaryRedirection = j_2.c(_stmt, "primaryRedirection");
            final int _columnIndexOfSecondaryRedirection = j_2.c(_stmt, "secondaryRedirection");
            final int _columnIndexOfCreatedOn = j_2.c(_stmt, "createdOn");
            final int _columnIndexOfContent = j_2.c(_stmt, "content");
            final int _columnIndexOfRead = j_2.c(_stmt, "read");
            final int _columnIndexOfNotificationPosition = j_2.c(_stmt, "notificationPosition");
            final int _columnIndexOfSecondaryRedirectionDeepLink = j_2.c(_stmt, "secondaryRedirectionDeepLink");
            final int _columnIndexOfSecondaryRedirectionHint = j_2.c(_stmt, "secondaryRedirectionHint");
            final int _columnIndexOfVideoUrl = j_2.c(_stmt, "videoUrl");
            final int _columnIndexOfCropId = j_2.c(_stmt, "cropId");
            final int _columnIndexOfFarmId = j_2.c(_stmt, "farmId");
            final int _columnIndexOfPlanId = j_2.c(_stmt, "planId");
            final int _columnIndexOfPlanGeneratedNotification = j_2.c(_stmt, "planGeneratedNotification");
            final int _columnIndexOfAutomated = j_2.c(_stmt, "automated");
            final int _columnIndexOfScheduleTo = j_2.c(_stmt, "scheduleTo");
            final int _columnIndexOfRewardsPopup = j_2.c(_stmt, "rewardsPopup");
            final int _columnIndexOfRewardsImagesPayload = j_2.c(_stmt, "rewardsImagesPayload");
            final int _columnIndexOfPoints = j_2.c(_stmt, "points");
            // Each call returns its own list. It is empty, not null, when the loop body never
            // runs.
            final List<DynamicNotification> _result = new ArrayList<DynamicNotification>();
            while (_stmt.v1()) {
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
                    _tmpTitle = _stmt.F0(_columnIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                final String _tmpSubTitle;
                if (_stmt.isNull(_columnIndexOfSubTitle)) {
                    _tmpSubTitle = null;
                } else {
                    _tmpSubTitle = _stmt.F0(_columnIndexOfSubTitle);
                }
                _item.setSubTitle(_tmpSubTitle);
                final String _tmpIcon;
                if (_stmt.isNull(_columnIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _stmt.F0(_columnIndexOfIcon);
                }
                _item.setIcon(_tmpIcon);
                final String _tmpImage;
                if (_stmt.isNull(_columnIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _stmt.F0(_columnIndexOfImage);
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
                    _tmpCreatedOn = _stmt.F0(_columnIndexOfCreatedOn);
                }
                _item.setCreatedOn(_tmpCreatedOn);
                final String _tmp;
                if (_stmt.isNull(_columnIndexOfContent)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.F0(_columnIndexOfContent);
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
                    _tmpSecondaryRedirectionDeepLink = _stmt.F0(_columnIndexOfSecondaryRedirectionDeepLink);
                }
                _item.setSecondaryRedirectionDeepLink(_tmpSecondaryRedirectionDeepLink);
                final String _tmpSecondaryRedirectionHint;
                if (_stmt.isNull(_columnIndexOfSecondaryRedirectionHint)) {
                    _tmpSecondaryRedirectionHint = null;
                } else {
                    _tmpSecondaryRedirectionHint = _stmt.F0(_columnIndexOfSecondaryRedirectionHint);
                }
                _item.setSecondaryRedirectionHint(_tmpSecondaryRedirectionHint);
                final String _tmpVideoUrl;
                if (_stmt.isNull(_columnIndexOfVideoUrl)) {
                    _tmpVideoUrl = null;
                } else {
                    _tmpVideoUrl = _stmt.F0(_columnIndexOfVideoUrl);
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
                    _tmpScheduleTo = _stmt.F0(_columnIndexOfScheduleTo);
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
                    _tmp_5 = _stmt.F0(_columnIndexOfRewardsImagesPayload);
                }
                // The payload converter is handed null when the column is null.
                _item.setRewardsImagesPayload(_this.__rewardsImagesPayloadConverter.storedStringToType(_tmp_5));
                final String _tmpPoints;
                if (_stmt.isNull(_columnIndexOfPoints)) {
                    _tmpPoints = null;
                } else {
                    _tmpPoints = _stmt.F0(_columnIndexOfPoints);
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
}
