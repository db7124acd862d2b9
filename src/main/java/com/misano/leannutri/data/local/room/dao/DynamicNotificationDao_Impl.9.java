package com.misano.leannutri.data.local.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.misano.leannutri.data.model.db.DynamicNotification;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;

/**
 * Runs the automated_notification queries of DynamicNotificationDao. Each method builds its SQL
 * and hands it, with the arguments, to a run method that binds them and reads on a connection from
 * __db. The caller's thread waits until that finishes.
 */
public final class DynamicNotificationDao_Impl implements DynamicNotificationDao {
  public static final Companion Companion = new Companion();

  private final RoomDatabase __db;

  @Override
  public DynamicNotification checkDynamicNotificationDataExist(Integer id) {
    // LIMIT 1 means at most one row is read, even if an id appears more than once.
    final String _sql = "SELECT * FROM automated_notification WHERE id = ? LIMIT 1";
    // Reads pass read-only true and transaction false. The write methods pass the reverse, so each
    // write runs inside one transaction.
    DynamicNotification _result = DBUtil.performBlocking(__db, true, false,
        (_connection) -> runCheckDynamicNotificationDataExist(_sql, id, this, _connection));
    return _result;
  }

  @Override
  public void deleteAll() {
    // Removes every row in one statement inside a write transaction.
    final String _sql = "DELETE FROM automated_notification";
    DBUtil.performBlocking(__db, false, true, (_connection) -> runDeleteAll(_sql, _connection));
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
        (_connection) -> runGetNotificationWbdaId(_sql, notificationTypeId, _inputSize, cropId, _inputSize_1, farmId, this, _connection));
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
        (_connection) -> runInitExcludedCustomDynamicNotification(_sql, notificationTypeId, _inputSize, id, excludeCompletedIds, _inputSize_1, limit, this, _connection));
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
        (_connection) -> runInitialPage(_sql, limit, this, _connection));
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
        (_connection) -> runInitialPageNotificationTypeId(_sql, notificationTypeId, _inputSize, limit, this, _connection));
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
        (_connection) -> runPaidPlanNotificationCount(_sql, notificationTypeId, _inputSize, planId, _connection));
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
        (_connection) -> runQueryDynamicNotificationCountByTypeId(_sql, notificationTypeId, _connection));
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
        (_connection) -> runUnpaidPlanNotificationCount(_sql, notificationTypeId, _inputSize, farmId, _inputSize_1, cropId, _connection));
    return _result;
  }

  public static final class Companion {
      private Companion() {
      }

      /**
       * None of this DAO's columns need type converters, so the list is empty.
       */
      public final List<KClass<?>> getRequiredConverters() {
          return CollectionsKt.emptyList();
      }
  }
}
