/*
 * Maps SelectionCrop objects to and from rows of the selection_crop table through Room's
 * connection API. Each public method passes a lambda to DBUtil.performBlocking, which supplies a
 * connection. That lambda calls a private static helper that prepares, runs and closes one SQL
 * statement. Writes go through one insert adapter that binds nineteen columns in a fixed order,
 * and the three readers share the same column lookup and row-to-object mapping. Nullable Boolean
 * fields are stored as 1, 0 or NULL and read back with any nonzero value meaning true.
 */
package com.misano.leannutri.data.local.room.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.misano.leannutri.data.model.db.SelectionCrop;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;

/**
 * Holds the database handle and the insert adapter, both set once in the constructor and never
 * reassigned, so one instance serves every call.
 */
public final class SelectionCropDao_Impl implements SelectionCropDao {
  /**
   * Single shared instance exposing the converter list this implementation reports; see the
   * Companion class at the end.
   */
  public static final Companion Companion = new Companion();

   /**
    * Database that every operation runs against; performBlocking obtains its connections from it.
    */
   private final RoomDatabase __db;

   /**
    * Reusable writer for selection_crop rows; its SQL and its column binding order are defined
    * once in the constructor and used by insertOrReplaceSelectionCrops.
    */
   private final EntityInsertAdapter<SelectionCrop> __insertAdapterOfSelectionCrop;

  /**
   * Builds the insert adapter immediately, so it exists before any method can run an insert.
   */
  public SelectionCropDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter that pairs the INSERT text with a bind method; the adapter prepares the
    // statement from createQuery and calls bind once per entity.
    this.__insertAdapterOfSelectionCrop = new EntityInsertAdapter<SelectionCrop>() {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that collides on a unique or primary key constraint
        // overwrite the stored row instead of failing the batch. The nineteen placeholders follow
        // the column list in order, so placeholder 1 is id and 19 is showInApp; adding a column
        // means changing this list, the placeholder count and bind together.
        return "INSERT OR REPLACE INTO `selection_crop` (`id`,`name`,`nameEn`,`nameMr`,`nameHi`,`nameTe`,`nameKn`,`imageUrl`,`priority`,`priorityIndex`,`deltaSowingHarvesting`,`plantation`,`sowingDateVariantEn`,`sowingDateVariantMr`,`sowingDateVariantHi`,`deeplink`,`displayPrice`,`item`,`showInApp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 19 with one-based indexes that must match the column order in
      // createQuery. Each field is checked for null first and bound as SQL NULL when absent,
      // because bindLong and bindText take plain values. Integer fields go through bindLong and
      // String fields through bindText.
      @Override
      public void bind(SQLiteStatement statement, SelectionCrop entity) {
        // A null id is still bound, as NULL, so every placeholder receives a value and the later
        // indexes stay aligned.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getNameEn() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getNameEn());
        }
        if (entity.getNameMr() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getNameMr());
        }
        if (entity.getNameHi() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getNameHi());
        }
        if (entity.getNameTe() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getNameTe());
        }
        if (entity.getNameKn() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getNameKn());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getImageUrl());
        }
        // Priority is turned into 1 for true, 0 for false, or null before binding; for example
        // Boolean.TRUE binds 1 at placeholder 9.
        final Integer _tmp;
        if (entity.getPriority() != null) {
          _tmp = entity.getPriority() ? 1 : 0;
        } else {
          _tmp = null;
        }
        // The three-state meaning survives: null becomes SQL NULL rather than 0, so an unset
        // priority reads back as null, not false.
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        // Integer fields are widened to long for bindLong; a priorityIndex of 7 binds as 7.
        if (entity.getPriorityIndex() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getPriorityIndex());
        }
        if (entity.getDeltaSowingHarvesting() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getDeltaSowingHarvesting());
        }
        final Integer _tmp_1;
        // Plantation uses the same 1, 0 or NULL encoding as priority, bound at placeholder 12.
        if (entity.getPlantation() != null) {
          _tmp_1 = entity.getPlantation() ? 1 : 0;
        } else {
          _tmp_1 = null;
        }
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_1);
        }
        if (entity.getSowingDateVariantEn() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getSowingDateVariantEn());
        }
        if (entity.getSowingDateVariantMr() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getSowingDateVariantMr());
        }
        if (entity.getSowingDateVariantHi() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getSowingDateVariantHi());
        }
        if (entity.getDeeplink() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getDeeplink());
        }
        // displayPrice and item are Integer fields bound as whole numbers at placeholders 17 and
        // 18.
        if (entity.getDisplayPrice() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getDisplayPrice());
        }
        if (entity.getItem() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getItem());
        }
        // showInApp is encoded last as 1, 0 or NULL at placeholder 19; getAllSelectionCropsForApp
        // selects rows where this column equals 1, so only entities saved with Boolean.TRUE appear
        // there.
        final Integer _tmp_2;
        if (entity.getShowInApp() != null) {
          _tmp_2 = entity.getShowInApp() ? 1 : 0;
        } else {
          _tmp_2 = null;
        }
        if (_tmp_2 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_2);
        }
      }
    };
  }

  /**
   * Writes every crop in the list in one call; an empty list runs no inserts. Entries that collide
   * with stored rows replace them, as set by the OR REPLACE clause.
   */
  @Override
  public void insertOrReplaceSelectionCrops(final List<SelectionCrop> cropData) {
    // Runs on the calling thread and blocks until done; the flags ask for a writable connection
    // inside a transaction, so the whole list is committed together, or none of it if an insert
    // throws.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      SelectionCropDao_Impl.insertOrReplaceSelectionCrops(this, cropData, _connection);
      return Unit.INSTANCE;
    });
  }

  /**
   * Empties the table with one statement without dropping it, so later inserts need no schema
   * setup.
   */
  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM selection_crop";
    // Also a writable, transactional call; the helper runs the DELETE without arguments.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      SelectionCropDao_Impl.deleteAll(_sql, _connection);
      return Unit.INSTANCE;
    });
  }

  /**
   * Returns every row in a new list, which is empty rather than null when the table has no rows.
   */
  @Override
  public List<SelectionCrop> getAllSelectionCrop() {
    final String _sql = "SELECT * FROM selection_crop";
    // Read-only, non-transactional connection; the list built by the helper is returned unchanged.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return SelectionCropDao_Impl.getAllSelectionCrop(_sql, _connection);
    });
  }

  /**
   * Same mapping as getAllSelectionCrop, but limited by the showInApp filter in the SQL.
   */
  @Override
  public List<SelectionCrop> getAllSelectionCropsForApp() {
    // Matches only rows whose showInApp equals exactly 1; rows holding 0 or NULL are left out. A
    // stored 2 would be read as true by the other readers yet still be excluded here, because this
    // filter compares with 1 rather than with nonzero.
    final String _sql = "SELECT * FROM selection_crop WHERE showInApp = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return SelectionCropDao_Impl.getAllSelectionCropsForApp(_sql, _connection);
    });
  }

  /**
   * Looks up one crop by id and returns null when nothing matches.
   */
  @Override
  public SelectionCrop getSelectionCropId(final Integer id) {
    // LIKE compares the textual forms of id and the bound number, so id 12 matches a stored 12
    // without wildcards; binding NULL makes the comparison NULL, which selects nothing. LIMIT 1
    // keeps only the first matching row.
    final String _sql = "SELECT * FROM selection_crop WHERE id LIKE ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return SelectionCropDao_Impl.getSelectionCropId(_sql, id, _connection);
    });
  }

  /**
   * Static helper that receives the instance explicitly so the lambda can reach the adapter; every
   * row goes through that one adapter on the supplied connection.
   */
  private static Unit insertOrReplaceSelectionCrops(SelectionCropDao_Impl _this,
      List<SelectionCrop> cropData, SQLiteConnection _connection) {
    // The adapter prepares its INSERT, binds and steps it once per crop in list order, then
    // releases it; any failure propagates out through performBlocking.
    _this.__insertAdapterOfSelectionCrop.insert(_connection, cropData);
    return Unit.INSTANCE;
  }

  /**
   * Executes the given DELETE text on the connection supplied by performBlocking.
   */
  private static Unit deleteAll(String _sql, SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // A DELETE yields no rows, so a single step runs it to completion; the boolean result is
      // ignored.
      _stmt.step();
    } finally {
      // Closing in finally releases the prepared statement even when the delete throws.
      _stmt.close();
    }
    return Unit.INSTANCE;
  }

  /**
   * Runs a full-table SELECT and converts each row into a SelectionCrop; the same mapping is
   * repeated in getAllSelectionCropsForApp and getSelectionCropId.
   */
  private static List<SelectionCrop> getAllSelectionCrop(String _sql,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Column positions are resolved by name once, before stepping, so the mapping does not
      // depend on the order SELECT * returns; a missing column makes the lookup throw before any
      // row is read.
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfNameEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nameEn");
      final int _columnIndexOfNameMr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nameMr");
      final int _columnIndexOfNameHi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nameHi");
      final int _columnIndexOfNameTe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nameTe");
      final int _columnIndexOfNameKn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nameKn");
      final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
      final int _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
      final int _columnIndexOfPriorityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priorityIndex");
      final int _columnIndexOfDeltaSowingHarvesting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deltaSowingHarvesting");
      final int _columnIndexOfPlantation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plantation");
      final int _columnIndexOfSowingDateVariantEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sowingDateVariantEn");
      final int _columnIndexOfSowingDateVariantMr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sowingDateVariantMr");
      final int _columnIndexOfSowingDateVariantHi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sowingDateVariantHi");
      final int _columnIndexOfDeeplink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deeplink");
      final int _columnIndexOfDisplayPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayPrice");
      final int _columnIndexOfItem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item");
      final int _columnIndexOfShowInApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showInApp");
      // Starts empty and stays empty when the query returns no rows.
      final List<SelectionCrop> _result = new ArrayList<SelectionCrop>();
      // Each step advances to the next row and returns false after the last one, which ends the
      // loop.
      while (_stmt.step()) {
        final SelectionCrop _item;
        // A fresh object for each row, filled through setters, so no instance is shared between
        // rows.
        _item = new SelectionCrop();
        final Integer _tmpId;
        // Each column is checked for NULL first, so a missing value becomes a Java null instead of
        // 0 or empty text.
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          // getLong is narrowed to int to fit the Integer field; a stored 42 becomes 42.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpNameEn;
        if (_stmt.isNull(_columnIndexOfNameEn)) {
          _tmpNameEn = null;
        } else {
          _tmpNameEn = _stmt.getText(_columnIndexOfNameEn);
        }
        _item.setNameEn(_tmpNameEn);
        final String _tmpNameMr;
        if (_stmt.isNull(_columnIndexOfNameMr)) {
          _tmpNameMr = null;
        } else {
          _tmpNameMr = _stmt.getText(_columnIndexOfNameMr);
        }
        _item.setNameMr(_tmpNameMr);
        final String _tmpNameHi;
        if (_stmt.isNull(_columnIndexOfNameHi)) {
          _tmpNameHi = null;
        } else {
          _tmpNameHi = _stmt.getText(_columnIndexOfNameHi);
        }
        _item.setNameHi(_tmpNameHi);
        final String _tmpNameTe;
        if (_stmt.isNull(_columnIndexOfNameTe)) {
          _tmpNameTe = null;
        } else {
          _tmpNameTe = _stmt.getText(_columnIndexOfNameTe);
        }
        _item.setNameTe(_tmpNameTe);
        final String _tmpNameKn;
        if (_stmt.isNull(_columnIndexOfNameKn)) {
          _tmpNameKn = null;
        } else {
          _tmpNameKn = _stmt.getText(_columnIndexOfNameKn);
        }
        _item.setNameKn(_tmpNameKn);
        final String _tmpImageUrl;
        if (_stmt.isNull(_columnIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        // Priority is read as an integer first and turned into a Boolean in the next step.
        final Integer _tmp;
        if (_stmt.isNull(_columnIndexOfPriority)) {
          _tmp = null;
        } else {
          _tmp = (int) (_stmt.getLong(_columnIndexOfPriority));
        }
        final Boolean _tmpPriority;
        // A NULL column stays null, keeping the unset state that bind wrote.
        if (_tmp == null) {
          _tmpPriority = null;
        } else {
          // Any nonzero value counts as true: 1 gives true, 0 gives false, and a stored 5 would
          // also give true.
          _tmpPriority = _tmp != 0;
        }
        _item.setPriority(_tmpPriority);
        final Integer _tmpPriorityIndex;
        if (_stmt.isNull(_columnIndexOfPriorityIndex)) {
          _tmpPriorityIndex = null;
        } else {
          _tmpPriorityIndex = (int) (_stmt.getLong(_columnIndexOfPriorityIndex));
        }
        _item.setPriorityIndex(_tmpPriorityIndex);
        final Integer _tmpDeltaSowingHarvesting;
        if (_stmt.isNull(_columnIndexOfDeltaSowingHarvesting)) {
          _tmpDeltaSowingHarvesting = null;
        } else {
          _tmpDeltaSowingHarvesting = (int) (_stmt.getLong(_columnIndexOfDeltaSowingHarvesting));
        }
        _item.setDeltaSowingHarvesting(_tmpDeltaSowingHarvesting);
        final Integer _tmp_1;
        if (_stmt.isNull(_columnIndexOfPlantation)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPlantation));
        }
        final Boolean _tmpPlantation;
        if (_tmp_1 == null) {
          _tmpPlantation = null;
        } else {
          _tmpPlantation = _tmp_1 != 0;
        }
        _item.setPlantation(_tmpPlantation);
        final String _tmpSowingDateVariantEn;
        if (_stmt.isNull(_columnIndexOfSowingDateVariantEn)) {
          _tmpSowingDateVariantEn = null;
        } else {
          _tmpSowingDateVariantEn = _stmt.getText(_columnIndexOfSowingDateVariantEn);
        }
        _item.setSowingDateVariantEn(_tmpSowingDateVariantEn);
        final String _tmpSowingDateVariantMr;
        if (_stmt.isNull(_columnIndexOfSowingDateVariantMr)) {
          _tmpSowingDateVariantMr = null;
        } else {
          _tmpSowingDateVariantMr = _stmt.getText(_columnIndexOfSowingDateVariantMr);
        }
        _item.setSowingDateVariantMr(_tmpSowingDateVariantMr);
        final String _tmpSowingDateVariantHi;
        if (_stmt.isNull(_columnIndexOfSowingDateVariantHi)) {
          _tmpSowingDateVariantHi = null;
        } else {
          _tmpSowingDateVariantHi = _stmt.getText(_columnIndexOfSowingDateVariantHi);
        }
        _item.setSowingDateVariantHi(_tmpSowingDateVariantHi);
        final String _tmpDeeplink;
        if (_stmt.isNull(_columnIndexOfDeeplink)) {
          _tmpDeeplink = null;
        } else {
          _tmpDeeplink = _stmt.getText(_columnIndexOfDeeplink);
        }
        _item.setDeeplink(_tmpDeeplink);
        final Integer _tmpDisplayPrice;
        if (_stmt.isNull(_columnIndexOfDisplayPrice)) {
          _tmpDisplayPrice = null;
        } else {
          _tmpDisplayPrice = (int) (_stmt.getLong(_columnIndexOfDisplayPrice));
        }
        _item.setDisplayPrice(_tmpDisplayPrice);
        final Integer _tmpItem;
        if (_stmt.isNull(_columnIndexOfItem)) {
          _tmpItem = null;
        } else {
          _tmpItem = (int) (_stmt.getLong(_columnIndexOfItem));
        }
        _item.setItem(_tmpItem);
        // showInApp is decoded like priority, by the nonzero rule, while
        // getAllSelectionCropsForApp filters on exactly 1.
        final Integer _tmp_2;
        if (_stmt.isNull(_columnIndexOfShowInApp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfShowInApp));
        }
        final Boolean _tmpShowInApp;
        if (_tmp_2 == null) {
          _tmpShowInApp = null;
        } else {
          _tmpShowInApp = _tmp_2 != 0;
        }
        _item.setShowInApp(_tmpShowInApp);
        // Rows are appended in the order the query returns them; the SQL has no ORDER BY, so that
        // order is not defined.
        _result.add(_item);
      }
      // Returned from inside try, yet the finally block still closes the statement before control
      // leaves.
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Same row mapping as getAllSelectionCrop with only the SQL passed in differing, so a change to
   * column handling has to be made in all three readers.
   */
  private static List<SelectionCrop> getAllSelectionCropsForApp(String _sql,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfNameEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nameEn");
      final int _columnIndexOfNameMr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nameMr");
      final int _columnIndexOfNameHi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nameHi");
      final int _columnIndexOfNameTe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nameTe");
      final int _columnIndexOfNameKn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nameKn");
      final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
      final int _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
      final int _columnIndexOfPriorityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priorityIndex");
      final int _columnIndexOfDeltaSowingHarvesting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deltaSowingHarvesting");
      final int _columnIndexOfPlantation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plantation");
      final int _columnIndexOfSowingDateVariantEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sowingDateVariantEn");
      final int _columnIndexOfSowingDateVariantMr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sowingDateVariantMr");
      final int _columnIndexOfSowingDateVariantHi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sowingDateVariantHi");
      final int _columnIndexOfDeeplink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deeplink");
      final int _columnIndexOfDisplayPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayPrice");
      final int _columnIndexOfItem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item");
      final int _columnIndexOfShowInApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showInApp");
      final List<SelectionCrop> _result = new ArrayList<SelectionCrop>();
      // Loops only over rows that pass the showInApp filter; since such a column holds 1, each
      // object collected here gets showInApp set to true.
      while (_stmt.step()) {
        final SelectionCrop _item;
        _item = new SelectionCrop();
        final Integer _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpNameEn;
        if (_stmt.isNull(_columnIndexOfNameEn)) {
          _tmpNameEn = null;
        } else {
          _tmpNameEn = _stmt.getText(_columnIndexOfNameEn);
        }
        _item.setNameEn(_tmpNameEn);
        final String _tmpNameMr;
        if (_stmt.isNull(_columnIndexOfNameMr)) {
          _tmpNameMr = null;
        } else {
          _tmpNameMr = _stmt.getText(_columnIndexOfNameMr);
        }
        _item.setNameMr(_tmpNameMr);
        final String _tmpNameHi;
        if (_stmt.isNull(_columnIndexOfNameHi)) {
          _tmpNameHi = null;
        } else {
          _tmpNameHi = _stmt.getText(_columnIndexOfNameHi);
        }
        _item.setNameHi(_tmpNameHi);
        final String _tmpNameTe;
        if (_stmt.isNull(_columnIndexOfNameTe)) {
          _tmpNameTe = null;
        } else {
          _tmpNameTe = _stmt.getText(_columnIndexOfNameTe);
        }
        _item.setNameTe(_tmpNameTe);
        final String _tmpNameKn;
        if (_stmt.isNull(_columnIndexOfNameKn)) {
          _tmpNameKn = null;
        } else {
          _tmpNameKn = _stmt.getText(_columnIndexOfNameKn);
        }
        _item.setNameKn(_tmpNameKn);
        final String _tmpImageUrl;
        if (_stmt.isNull(_columnIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final Integer _tmp;
        if (_stmt.isNull(_columnIndexOfPriority)) {
          _tmp = null;
        } else {
          _tmp = (int) (_stmt.getLong(_columnIndexOfPriority));
        }
        final Boolean _tmpPriority;
        if (_tmp == null) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _tmp != 0;
        }
        _item.setPriority(_tmpPriority);
        final Integer _tmpPriorityIndex;
        if (_stmt.isNull(_columnIndexOfPriorityIndex)) {
          _tmpPriorityIndex = null;
        } else {
          _tmpPriorityIndex = (int) (_stmt.getLong(_columnIndexOfPriorityIndex));
        }
        _item.setPriorityIndex(_tmpPriorityIndex);
        final Integer _tmpDeltaSowingHarvesting;
        if (_stmt.isNull(_columnIndexOfDeltaSowingHarvesting)) {
          _tmpDeltaSowingHarvesting = null;
        } else {
          _tmpDeltaSowingHarvesting = (int) (_stmt.getLong(_columnIndexOfDeltaSowingHarvesting));
        }
        _item.setDeltaSowingHarvesting(_tmpDeltaSowingHarvesting);
        final Integer _tmp_1;
        if (_stmt.isNull(_columnIndexOfPlantation)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPlantation));
        }
        final Boolean _tmpPlantation;
        if (_tmp_1 == null) {
          _tmpPlantation = null;
        } else {
          _tmpPlantation = _tmp_1 != 0;
        }
        _item.setPlantation(_tmpPlantation);
        final String _tmpSowingDateVariantEn;
        if (_stmt.isNull(_columnIndexOfSowingDateVariantEn)) {
          _tmpSowingDateVariantEn = null;
        } else {
          _tmpSowingDateVariantEn = _stmt.getText(_columnIndexOfSowingDateVariantEn);
        }
        _item.setSowingDateVariantEn(_tmpSowingDateVariantEn);
        final String _tmpSowingDateVariantMr;
        if (_stmt.isNull(_columnIndexOfSowingDateVariantMr)) {
          _tmpSowingDateVariantMr = null;
        } else {
          _tmpSowingDateVariantMr = _stmt.getText(_columnIndexOfSowingDateVariantMr);
        }
        _item.setSowingDateVariantMr(_tmpSowingDateVariantMr);
        final String _tmpSowingDateVariantHi;
        if (_stmt.isNull(_columnIndexOfSowingDateVariantHi)) {
          _tmpSowingDateVariantHi = null;
        } else {
          _tmpSowingDateVariantHi = _stmt.getText(_columnIndexOfSowingDateVariantHi);
        }
        _item.setSowingDateVariantHi(_tmpSowingDateVariantHi);
        final String _tmpDeeplink;
        if (_stmt.isNull(_columnIndexOfDeeplink)) {
          _tmpDeeplink = null;
        } else {
          _tmpDeeplink = _stmt.getText(_columnIndexOfDeeplink);
        }
        _item.setDeeplink(_tmpDeeplink);
        final Integer _tmpDisplayPrice;
        if (_stmt.isNull(_columnIndexOfDisplayPrice)) {
          _tmpDisplayPrice = null;
        } else {
          _tmpDisplayPrice = (int) (_stmt.getLong(_columnIndexOfDisplayPrice));
        }
        _item.setDisplayPrice(_tmpDisplayPrice);
        final Integer _tmpItem;
        if (_stmt.isNull(_columnIndexOfItem)) {
          _tmpItem = null;
        } else {
          _tmpItem = (int) (_stmt.getLong(_columnIndexOfItem));
        }
        _item.setItem(_tmpItem);
        final Integer _tmp_2;
        if (_stmt.isNull(_columnIndexOfShowInApp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfShowInApp));
        }
        final Boolean _tmpShowInApp;
        if (_tmp_2 == null) {
          _tmpShowInApp = null;
        } else {
          _tmpShowInApp = _tmp_2 != 0;
        }
        _item.setShowInApp(_tmpShowInApp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Binds the id, then reads at most one row and returns the mapped crop or null.
   */
  private static SelectionCrop getSelectionCropId(String _sql, Integer id,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Argument indexes are one-based, so the single placeholder is index 1.
      int _argIndex = 1;
      // A null id is bound as SQL NULL, which the LIKE comparison never matches, so a null id
      // yields a null result.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, id);
      }
      // Columns are resolved after binding but before the first step; the lookup uses the column
      // names of the prepared statement, so it works before any row is fetched.
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfNameEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nameEn");
      final int _columnIndexOfNameMr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nameMr");
      final int _columnIndexOfNameHi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nameHi");
      final int _columnIndexOfNameTe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nameTe");
      final int _columnIndexOfNameKn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nameKn");
      final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
      final int _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
      final int _columnIndexOfPriorityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priorityIndex");
      final int _columnIndexOfDeltaSowingHarvesting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deltaSowingHarvesting");
      final int _columnIndexOfPlantation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plantation");
      final int _columnIndexOfSowingDateVariantEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sowingDateVariantEn");
      final int _columnIndexOfSowingDateVariantMr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sowingDateVariantMr");
      final int _columnIndexOfSowingDateVariantHi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sowingDateVariantHi");
      final int _columnIndexOfDeeplink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deeplink");
      final int _columnIndexOfDisplayPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayPrice");
      final int _columnIndexOfItem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item");
      final int _columnIndexOfShowInApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showInApp");
      final SelectionCrop _result;
      // Only one step is taken: true means a row exists and is mapped, false leads to a null
      // result.
      if (_stmt.step()) {
        // The mapping below mirrors the list readers but writes into this single result object.
        _result = new SelectionCrop();
        final Integer _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
        }
        _result.setId(_tmpId);
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpNameEn;
        if (_stmt.isNull(_columnIndexOfNameEn)) {
          _tmpNameEn = null;
        } else {
          _tmpNameEn = _stmt.getText(_columnIndexOfNameEn);
        }
        _result.setNameEn(_tmpNameEn);
        final String _tmpNameMr;
        if (_stmt.isNull(_columnIndexOfNameMr)) {
          _tmpNameMr = null;
        } else {
          _tmpNameMr = _stmt.getText(_columnIndexOfNameMr);
        }
        _result.setNameMr(_tmpNameMr);
        final String _tmpNameHi;
        if (_stmt.isNull(_columnIndexOfNameHi)) {
          _tmpNameHi = null;
        } else {
          _tmpNameHi = _stmt.getText(_columnIndexOfNameHi);
        }
        _result.setNameHi(_tmpNameHi);
        final String _tmpNameTe;
        if (_stmt.isNull(_columnIndexOfNameTe)) {
          _tmpNameTe = null;
        } else {
          _tmpNameTe = _stmt.getText(_columnIndexOfNameTe);
        }
        _result.setNameTe(_tmpNameTe);
        final String _tmpNameKn;
        if (_stmt.isNull(_columnIndexOfNameKn)) {
          _tmpNameKn = null;
        } else {
          _tmpNameKn = _stmt.getText(_columnIndexOfNameKn);
        }
        _result.setNameKn(_tmpNameKn);
        final String _tmpImageUrl;
        if (_stmt.isNull(_columnIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
        }
        _result.setImageUrl(_tmpImageUrl);
        final Integer _tmp;
        if (_stmt.isNull(_columnIndexOfPriority)) {
          _tmp = null;
        } else {
          _tmp = (int) (_stmt.getLong(_columnIndexOfPriority));
        }
        final Boolean _tmpPriority;
        if (_tmp == null) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _tmp != 0;
        }
        _result.setPriority(_tmpPriority);
        final Integer _tmpPriorityIndex;
        if (_stmt.isNull(_columnIndexOfPriorityIndex)) {
          _tmpPriorityIndex = null;
        } else {
          _tmpPriorityIndex = (int) (_stmt.getLong(_columnIndexOfPriorityIndex));
        }
        _result.setPriorityIndex(_tmpPriorityIndex);
        final Integer _tmpDeltaSowingHarvesting;
        if (_stmt.isNull(_columnIndexOfDeltaSowingHarvesting)) {
          _tmpDeltaSowingHarvesting = null;
        } else {
          _tmpDeltaSowingHarvesting = (int) (_stmt.getLong(_columnIndexOfDeltaSowingHarvesting));
        }
        _result.setDeltaSowingHarvesting(_tmpDeltaSowingHarvesting);
        final Integer _tmp_1;
        if (_stmt.isNull(_columnIndexOfPlantation)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPlantation));
        }
        final Boolean _tmpPlantation;
        if (_tmp_1 == null) {
          _tmpPlantation = null;
        } else {
          _tmpPlantation = _tmp_1 != 0;
        }
        _result.setPlantation(_tmpPlantation);
        final String _tmpSowingDateVariantEn;
        if (_stmt.isNull(_columnIndexOfSowingDateVariantEn)) {
          _tmpSowingDateVariantEn = null;
        } else {
          _tmpSowingDateVariantEn = _stmt.getText(_columnIndexOfSowingDateVariantEn);
        }
        _result.setSowingDateVariantEn(_tmpSowingDateVariantEn);
        final String _tmpSowingDateVariantMr;
        if (_stmt.isNull(_columnIndexOfSowingDateVariantMr)) {
          _tmpSowingDateVariantMr = null;
        } else {
          _tmpSowingDateVariantMr = _stmt.getText(_columnIndexOfSowingDateVariantMr);
        }
        _result.setSowingDateVariantMr(_tmpSowingDateVariantMr);
        final String _tmpSowingDateVariantHi;
        if (_stmt.isNull(_columnIndexOfSowingDateVariantHi)) {
          _tmpSowingDateVariantHi = null;
        } else {
          _tmpSowingDateVariantHi = _stmt.getText(_columnIndexOfSowingDateVariantHi);
        }
        _result.setSowingDateVariantHi(_tmpSowingDateVariantHi);
        final String _tmpDeeplink;
        if (_stmt.isNull(_columnIndexOfDeeplink)) {
          _tmpDeeplink = null;
        } else {
          _tmpDeeplink = _stmt.getText(_columnIndexOfDeeplink);
        }
        _result.setDeeplink(_tmpDeeplink);
        final Integer _tmpDisplayPrice;
        if (_stmt.isNull(_columnIndexOfDisplayPrice)) {
          _tmpDisplayPrice = null;
        } else {
          _tmpDisplayPrice = (int) (_stmt.getLong(_columnIndexOfDisplayPrice));
        }
        _result.setDisplayPrice(_tmpDisplayPrice);
        final Integer _tmpItem;
        if (_stmt.isNull(_columnIndexOfItem)) {
          _tmpItem = null;
        } else {
          _tmpItem = (int) (_stmt.getLong(_columnIndexOfItem));
        }
        _result.setItem(_tmpItem);
        final Integer _tmp_2;
        if (_stmt.isNull(_columnIndexOfShowInApp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfShowInApp));
        }
        final Boolean _tmpShowInApp;
        if (_tmp_2 == null) {
          _tmpShowInApp = null;
        } else {
          _tmpShowInApp = _tmp_2 != 0;
        }
        _result.setShowInApp(_tmpShowInApp);
      } else {
        // No matching row gives null rather than an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // Released whether a row was found, none was, or reading threw.
      _stmt.close();
    }
  }

  /**
   * Static holder for metadata about this implementation; its private constructor leaves the
   * shared field above as the only instance.
   */
  public static final class Companion {
    private Companion() {
    }

    /**
     * Returns an empty list because no type converter classes are used; booleans are encoded to 1
     * and 0 in bind and decoded in the readers.
     */
    public final List<KClass<?>> getRequiredConverters() {
      return CollectionsKt.emptyList();
    }
  }
}
