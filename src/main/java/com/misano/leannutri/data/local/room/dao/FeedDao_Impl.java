/*
 * Maps rows of the non_automated_notification SQLite table to Feed objects and back through Room,
 * giving the FeedDao operations their SQL. Writes go through two entity adapters that bind all 26
 * columns in one fixed order, through four reusable shared statements for table-wide or
 * single-column changes, and through a statement compiled per call for bulk deletion by id. Reads
 * build their SQL, expanding each IN list to one placeholder per element, run it through DBUtil,
 * look up column indexes by name and copy each row field by field into a new Feed. Booleans are
 * stored as 0/1 integers, and content passes through one shared ContentConverter in both
 * directions. Every write runs in its own transaction, and each shared statement and pooled query
 * object is released in a finally block.
 */
package com.misano.leannutri.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.misano.leannutri.data.model.db.Feed;
import com.misano.leannutri.data.model.db.converters.ContentConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is final and set once, in the constructor or its initializer, so an instance keeps
 * no per-call state beyond what the shared statement helpers track internally between acquire and
 * release.
 */
public final class FeedDao_Impl implements FeedDao {
  /**
   * Source of transactions, cursors and compiled statements for every method below; the adapters
   * and shared statements are all bound to this same instance in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Feed objects with INSERT OR REPLACE and is used only by insertOrReplaceFeedList;
   * it compiles its statement once and reuses it for each element of a list.
   */
  private final EntityInsertionAdapter<Feed> __insertionAdapterOfFeed;

  /**
   * One converter instance serves the insert binder, the update binder and all six readers.
   * Content goes through typeToStoredString on the way in and storedStringToType on the way out,
   * so the two methods must agree on the stored text format or content will not survive a write
   * and a read.
   */
  private final ContentConverter __contentConverter = new ContentConverter();

  /**
   * Rewrites all 26 columns of the row whose id equals the Feed's own id; used only by
   * updateFeedList.
   */
  private final EntityDeletionOrUpdateAdapter<Feed> __updateAdapterOfFeed;

  /**
   * Parameterless DELETE of the whole table, compiled once and reused through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFeed;

  /**
   * Update of likes and views keyed by id, taking three parameters in that order.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFeedData;

  /**
   * Update of the isLiked column alone, keyed by id, taking two parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFeedLikedData;

  /**
   * Sets isDeleted to 1 on every row, with no parameters and no WHERE clause.
   */
  private final SharedSQLiteStatement __preparedStmtOfArchiveFeeds;

  /**
   * Wires every adapter and shared statement to the given database once. The SQL text each one
   * returns is only compiled when its statement is first acquired, so each query string is fixed
   * for the life of this object.
   */
  public FeedDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeed = new EntityInsertionAdapter<Feed>(__db) {
      @Override
      public String createQuery() {
        // The 26 placeholders map one-to-one, in order, to the column list, and bind below must
        // use the same positions: content is position 11 and isDeleted 26, so adding a column
        // means extending the list, the placeholders and both binders together. OR REPLACE means a
        // row that clashes with an existing one on a primary key or unique constraint takes the
        // old row's place instead of making the insert fail.
        return "INSERT OR REPLACE INTO `non_automated_notification` (`id`,`title`,`subTitle`,`icon`,`image`,`notificationType`,`notificationTypeId`,`primaryRedirection`,`secondaryRedirection`,`createdOn`,`content`,`isRead`,`notificationPosition`,`secondaryRedirectionDeepLink`,`secondaryRedirectionHint`,`videoUrl`,`cropId`,`farmId`,`planId`,`isAutomated`,`scheduleTo`,`views`,`likes`,`isLiked`,`snsDeeplink`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills positions 1 to 26 from the Feed's getters, binding SQL NULL for each absent value.
      // Because the row is replaced whole, a Feed with only an id set writes a row whose other 25
      // columns are NULL, wiping whatever the replaced row held.
      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
        // Parameter positions are 1-based, as SQLite numbers them, and follow the column order of
        // createQuery; Integer values are unboxed into bindLong.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubTitle());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getNotificationType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getNotificationType());
        }
        if (value.getNotificationTypeId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getNotificationTypeId());
        }
        if (value.getPrimaryRedirection() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPrimaryRedirection());
        }
        if (value.getSecondaryRedirection() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSecondaryRedirection());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedOn());
        }
        // Content is the only field routed through the converter; when typeToStoredString yields
        // null the column is written as NULL, otherwise as text.
        final String _tmp = __contentConverter.typeToStoredString(value.getContent());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        // Booleans become 1 for true and 0 for false and stay NULL when unset, so all three states
        // survive storage; the same mapping repeats for isAutomated, isLiked and isDeleted.
        final Integer _tmp_1;
        if (value.getRead() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getRead() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        if (value.getNotificationPosition() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getNotificationPosition());
        }
        if (value.getSecondaryRedirectionDeepLink() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSecondaryRedirectionDeepLink());
        }
        if (value.getSecondaryRedirectionHint() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSecondaryRedirectionHint());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVideoUrl());
        }
        if (value.getCropId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getCropId());
        }
        if (value.getFarmId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getFarmId());
        }
        if (value.getPlanId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getPlanId());
        }
        // A Feed whose automated flag is true or null is still stored, but the four list queries
        // never return it because they require isAutomated = 0, and NULL = 0 is not true in SQL.
        final Integer _tmp_2;
        if (value.getAutomated() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getAutomated() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_2);
        }
        // scheduleTo is written as text and is the sort key of every list query, so their
        // newest-first order is SQLite's ordering of these stored strings, not of any parsed time.
        if (value.getScheduleTo() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getScheduleTo());
        }
        if (value.getViews() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getViews());
        }
        if (value.getLikes() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getLikes());
        }
        // isLiked is written here from the Feed's Boolean; updateFeedLikedData can also set it
        // from a raw integer, and both paths are read back through the same nonzero test.
        final Integer _tmp_3;
        if (value.getLiked() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getLiked() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_3);
        }
        if (value.getSnsDeeplink() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSnsDeeplink());
        }
        // isDeleted comes straight from the Feed, so inserting a Feed whose deleted flag is null
        // stores NULL, and that row is then left out of the list queries, which require isDeleted
        // = 0.
        final Integer _tmp_4;
        if (value.getDeleted() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getDeleted() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_4);
        }
      }
    };
    // Same column binding as the insert adapter, but as UPDATE OR ABORT: a constraint violation
    // aborts the statement and throws, and a Feed whose id matches no row changes nothing and
    // inserts nothing.
    this.__updateAdapterOfFeed = new EntityDeletionOrUpdateAdapter<Feed>(__db) {
      @Override
      public String createQuery() {
        // SET includes id itself, bound at position 1 to the same value used by WHERE at position
        // 27, so this path never changes a row's key; rows are found only by the Feed's current
        // id.
        return "UPDATE OR ABORT `non_automated_notification` SET `id` = ?,`title` = ?,`subTitle` = ?,`icon` = ?,`image` = ?,`notificationType` = ?,`notificationTypeId` = ?,`primaryRedirection` = ?,`secondaryRedirection` = ?,`createdOn` = ?,`content` = ?,`isRead` = ?,`notificationPosition` = ?,`secondaryRedirectionDeepLink` = ?,`secondaryRedirectionHint` = ?,`videoUrl` = ?,`cropId` = ?,`farmId` = ?,`planId` = ?,`isAutomated` = ?,`scheduleTo` = ?,`views` = ?,`likes` = ?,`isLiked` = ?,`snsDeeplink` = ?,`isDeleted` = ? WHERE `id` = ?";
      }

      // Positions 1 to 26 mirror the insert binder exactly, so any change to the order in one
      // binder has to be copied into the other.
      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubTitle());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getNotificationType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getNotificationType());
        }
        if (value.getNotificationTypeId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getNotificationTypeId());
        }
        if (value.getPrimaryRedirection() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPrimaryRedirection());
        }
        if (value.getSecondaryRedirection() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSecondaryRedirection());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedOn());
        }
        final String _tmp = __contentConverter.typeToStoredString(value.getContent());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        final Integer _tmp_1;
        if (value.getRead() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getRead() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        if (value.getNotificationPosition() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getNotificationPosition());
        }
        if (value.getSecondaryRedirectionDeepLink() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSecondaryRedirectionDeepLink());
        }
        if (value.getSecondaryRedirectionHint() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSecondaryRedirectionHint());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVideoUrl());
        }
        if (value.getCropId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getCropId());
        }
        if (value.getFarmId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getFarmId());
        }
        if (value.getPlanId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getPlanId());
        }
        final Integer _tmp_2;
        if (value.getAutomated() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getAutomated() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_2);
        }
        if (value.getScheduleTo() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getScheduleTo());
        }
        if (value.getViews() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getViews());
        }
        if (value.getLikes() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getLikes());
        }
        final Integer _tmp_3;
        if (value.getLiked() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getLiked() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_3);
        }
        if (value.getSnsDeeplink() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSnsDeeplink());
        }
        final Integer _tmp_4;
        if (value.getDeleted() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getDeleted() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_4);
        }
        // The 27th parameter feeds the WHERE clause; a Feed with a null id binds NULL here, and
        // since id = NULL is never true in SQL, nothing is updated for it.
        if (value.getId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getId());
        }
      }
    };
    // Removes every row, whatever its flags; compare archiveFeeds, which keeps the rows and only
    // flags them.
    this.__preparedStmtOfDeleteFeed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM non_automated_notification";
        return _query;
      }
    };
    // Parameters are likes at 1, views at 2 and id at 3, matching the argument order of
    // updateFeedData.
    this.__preparedStmtOfUpdateFeedData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE non_automated_notification SET likes = ?, views = ? WHERE id = ? ";
        return _query;
      }
    };
    // isLiked is set from a raw integer rather than a Boolean, and readers map any nonzero stored
    // value to true.
    this.__preparedStmtOfUpdateFeedLikedData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE non_automated_notification SET isLiked = ? WHERE id = ?";
        return _query;
      }
    };
    // Soft delete: every row gets isDeleted = 1, which hides it from the four list queries, since
    // they require isDeleted = 0, while checkFeedListExist and checkFeedDataExist still return it.
    this.__preparedStmtOfArchiveFeeds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE non_automated_notification SET isDeleted = 1";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list inside one transaction. If any element's insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back the rows already written, so
   * the list is stored all or nothing. An empty list opens and commits a transaction that writes
   * nothing.
   */
  @Override
  public void insertOrReplaceFeedList(final List<Feed> feedList) {
    // Throws if this blocking call is made from a coroutine context inherited from a suspending
    // Room transaction; the same guard opens every method here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its one compiled INSERT once per element, in list order, so
      // a later element with the same key replaces an earlier one from the same list.
      __insertionAdapterOfFeed.insert(feedList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the UPDATE once per element inside this single transaction. Elements whose
   * id has no row change nothing and raise no error, while an abort on any element rolls back the
   * whole batch. The affected-row count handleMultiple returns is discarded, so callers cannot
   * tell how many rows matched.
   */
  @Override
  public void updateFeedList(final List<Feed> feedList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFeed.handleMultiple(feedList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is acquired before the transaction opens and released after it ends;
   * releasing in finally returns it for reuse even when the delete throws.
   */
  @Override
  public void deleteFeed() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeed.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFeed.release(_stmt);
    }
  }

  /**
   * Updates likes and views on rows with the given id. A null likes or views writes NULL into that
   * column rather than leaving it unchanged, and a null id matches no row. Example:
   * updateFeedData(12, 40, 7) binds 12, 40 and 7 and sets likes to 12 and views to 40 where id is
   * 7.
   */
  @Override
  public void updateFeedData(final Integer likes, final Integer views, final Integer id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFeedData.acquire();
    if (likes == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, likes);
    }
    if (views == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, views);
    }
    if (id == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindLong(3, id);
    }
    // All three values are bound before the transaction opens; the statement stays checked out
    // until the release in finally, so a concurrent call in that window is handed a separate
    // compiled statement.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFeedData.release(_stmt);
    }
  }

  /**
   * Sets isLiked for the given id. Example: updateFeedLikedData(1, 7) stores 1, which reads back
   * as liked = true; updateFeedLikedData(null, 7) stores NULL, which reads back as liked = null.
   */
  @Override
  public void updateFeedLikedData(final Integer isLiked, final Integer id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFeedLikedData.acquire();
    if (isLiked == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, isLiked);
    }
    if (id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFeedLikedData.release(_stmt);
    }
  }

  /**
   * Returns the rows whose id is in the list, in the order SQLite yields them rather than the
   * order of the ids. Ids with no row are simply absent, and isDeleted and isAutomated are not
   * checked, so archived rows come back too. Example: ids [3, 5, 9] build "... WHERE id IN
   * (?,?,?)" with 3, 5 and 9 bound at positions 1 to 3. A repeated id does not repeat its row,
   * because each row is tested once against the list.
   */
  @Override
  public List<Feed> checkFeedListExist(final List<Integer> feedIdFeed) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM non_automated_notification WHERE id IN (");
    // A null list throws NullPointerException here, before any SQL is built or run; an empty list
    // produces "IN ()", which SQLite accepts and which matches no row.
    final int _inputSize = feedIdFeed.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size; RoomSQLiteQuery.acquire hands out a pooled query
    // object able to hold that many arguments, and release in finally gives it back.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order, one per placeholder; a null element binds NULL, and since id =
    // NULL is never true it adds no match.
    for (Integer _item : feedIdFeed) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly, without copying and with no cancellation signal, and is read on
    // the calling thread; the finally block closes it before releasing the pooled query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before the loop. getColumnIndexOrThrow throws if
      // SELECT * no longer returns a column of that name, so a renamed column fails here instead
      // of filling the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfNotificationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTypeId");
      final int _cursorIndexOfPrimaryRedirection = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryRedirection");
      final int _cursorIndexOfSecondaryRedirection = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryRedirection");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfNotificationPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationPosition");
      final int _cursorIndexOfSecondaryRedirectionDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryRedirectionDeepLink");
      final int _cursorIndexOfSecondaryRedirectionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryRedirectionHint");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropId");
      final int _cursorIndexOfFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmId");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfAutomated = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutomated");
      final int _cursorIndexOfScheduleTo = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleTo");
      final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
      final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
      final int _cursorIndexOfSnsDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "snsDeeplink");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      // getCount sizes the list up front, so appending each mapped row never has to grow it.
      final List<Feed> _result = new ArrayList<Feed>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Feed _item_1;
        // Each row yields a fresh Feed filled through its setters in column order. Every column is
        // tested with isNull first, so an SQL NULL stays null in the Feed instead of being read
        // back as a number or a string.
        _item_1 = new Feed();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item_1.setTitle(_tmpTitle);
        final String _tmpSubTitle;
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        }
        _item_1.setSubTitle(_tmpSubTitle);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item_1.setIcon(_tmpIcon);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item_1.setImage(_tmpImage);
        final Integer _tmpNotificationType;
        if (_cursor.isNull(_cursorIndexOfNotificationType)) {
          _tmpNotificationType = null;
        } else {
          _tmpNotificationType = _cursor.getInt(_cursorIndexOfNotificationType);
        }
        _item_1.setNotificationType(_tmpNotificationType);
        final Integer _tmpNotificationTypeId;
        if (_cursor.isNull(_cursorIndexOfNotificationTypeId)) {
          _tmpNotificationTypeId = null;
        } else {
          _tmpNotificationTypeId = _cursor.getInt(_cursorIndexOfNotificationTypeId);
        }
        _item_1.setNotificationTypeId(_tmpNotificationTypeId);
        final Integer _tmpPrimaryRedirection;
        if (_cursor.isNull(_cursorIndexOfPrimaryRedirection)) {
          _tmpPrimaryRedirection = null;
        } else {
          _tmpPrimaryRedirection = _cursor.getInt(_cursorIndexOfPrimaryRedirection);
        }
        _item_1.setPrimaryRedirection(_tmpPrimaryRedirection);
        final Integer _tmpSecondaryRedirection;
        if (_cursor.isNull(_cursorIndexOfSecondaryRedirection)) {
          _tmpSecondaryRedirection = null;
        } else {
          _tmpSecondaryRedirection = _cursor.getInt(_cursorIndexOfSecondaryRedirection);
        }
        _item_1.setSecondaryRedirection(_tmpSecondaryRedirection);
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        _item_1.setCreatedOn(_tmpCreatedOn);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContent);
        }
        // The stored text, or null for a NULL column, goes to storedStringToType, and whatever it
        // returns is set on the Feed, so the converter decides how missing content is represented.
        _item_1.setContent(__contentConverter.storedStringToType(_tmp));
        final Integer _tmpRead;
        if (_cursor.isNull(_cursorIndexOfRead)) {
          _tmpRead = null;
        } else {
          _tmpRead = _cursor.getInt(_cursorIndexOfRead);
        }
        final Boolean _tmpRead_1;
        if (_tmpRead == null) {
          _tmpRead_1 = null;
        } else {
          // Any nonzero integer reads as true: a stored 2 comes back as true and is written back
          // as 1 on the next insert or update of that Feed.
          _tmpRead_1 = _tmpRead != 0;
        }
        _item_1.setRead(_tmpRead_1);
        final Integer _tmpNotificationPosition;
        if (_cursor.isNull(_cursorIndexOfNotificationPosition)) {
          _tmpNotificationPosition = null;
        } else {
          _tmpNotificationPosition = _cursor.getInt(_cursorIndexOfNotificationPosition);
        }
        _item_1.setNotificationPosition(_tmpNotificationPosition);
        final String _tmpSecondaryRedirectionDeepLink;
        if (_cursor.isNull(_cursorIndexOfSecondaryRedirectionDeepLink)) {
          _tmpSecondaryRedirectionDeepLink = null;
        } else {
          _tmpSecondaryRedirectionDeepLink = _cursor.getString(_cursorIndexOfSecondaryRedirectionDeepLink);
        }
        _item_1.setSecondaryRedirectionDeepLink(_tmpSecondaryRedirectionDeepLink);
        final String _tmpSecondaryRedirectionHint;
        if (_cursor.isNull(_cursorIndexOfSecondaryRedirectionHint)) {
          _tmpSecondaryRedirectionHint = null;
        } else {
          _tmpSecondaryRedirectionHint = _cursor.getString(_cursorIndexOfSecondaryRedirectionHint);
        }
        _item_1.setSecondaryRedirectionHint(_tmpSecondaryRedirectionHint);
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _item_1.setVideoUrl(_tmpVideoUrl);
        final Integer _tmpCropId;
        if (_cursor.isNull(_cursorIndexOfCropId)) {
          _tmpCropId = null;
        } else {
          _tmpCropId = _cursor.getInt(_cursorIndexOfCropId);
        }
        _item_1.setCropId(_tmpCropId);
        final Integer _tmpFarmId;
        if (_cursor.isNull(_cursorIndexOfFarmId)) {
          _tmpFarmId = null;
        } else {
          _tmpFarmId = _cursor.getInt(_cursorIndexOfFarmId);
        }
        _item_1.setFarmId(_tmpFarmId);
        final Integer _tmpPlanId;
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _tmpPlanId = null;
        } else {
          _tmpPlanId = _cursor.getInt(_cursorIndexOfPlanId);
        }
        _item_1.setPlanId(_tmpPlanId);
        final Integer _tmpAutomated;
        if (_cursor.isNull(_cursorIndexOfAutomated)) {
          _tmpAutomated = null;
        } else {
          _tmpAutomated = _cursor.getInt(_cursorIndexOfAutomated);
        }
        final Boolean _tmpAutomated_1;
        if (_tmpAutomated == null) {
          _tmpAutomated_1 = null;
        } else {
          _tmpAutomated_1 = _tmpAutomated != 0;
        }
        _item_1.setAutomated(_tmpAutomated_1);
        final String _tmpScheduleTo;
        if (_cursor.isNull(_cursorIndexOfScheduleTo)) {
          _tmpScheduleTo = null;
        } else {
          _tmpScheduleTo = _cursor.getString(_cursorIndexOfScheduleTo);
        }
        _item_1.setScheduleTo(_tmpScheduleTo);
        final Integer _tmpViews;
        if (_cursor.isNull(_cursorIndexOfViews)) {
          _tmpViews = null;
        } else {
          _tmpViews = _cursor.getInt(_cursorIndexOfViews);
        }
        _item_1.setViews(_tmpViews);
        final Integer _tmpLikes;
        if (_cursor.isNull(_cursorIndexOfLikes)) {
          _tmpLikes = null;
        } else {
          _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
        }
        _item_1.setLikes(_tmpLikes);
        final Integer _tmpLiked;
        if (_cursor.isNull(_cursorIndexOfLiked)) {
          _tmpLiked = null;
        } else {
          _tmpLiked = _cursor.getInt(_cursorIndexOfLiked);
        }
        final Boolean _tmpLiked_1;
        if (_tmpLiked == null) {
          _tmpLiked_1 = null;
        } else {
          _tmpLiked_1 = _tmpLiked != 0;
        }
        _item_1.setLiked(_tmpLiked_1);
        final String _tmpSnsDeeplink;
        if (_cursor.isNull(_cursorIndexOfSnsDeeplink)) {
          _tmpSnsDeeplink = null;
        } else {
          _tmpSnsDeeplink = _cursor.getString(_cursorIndexOfSnsDeeplink);
        }
        _item_1.setSnsDeeplink(_tmpSnsDeeplink);
        final Integer _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        final Boolean _tmpDeleted_1;
        if (_tmpDeleted == null) {
          _tmpDeleted_1 = null;
        } else {
          _tmpDeleted_1 = _tmpDeleted != 0;
        }
        _item_1.setDeleted(_tmpDeleted_1);
        _result.add(_item_1);
      }
      // Never null: when no id matches, the list is empty.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes every row whose id is in the list, in one transaction. The SQL text depends on the
   * list size, so it cannot come from a shared statement and a fresh statement is compiled on each
   * call. Example: [4, 8] compiles "DELETE FROM non_automated_notification WHERE id IN (?,?)" and
   * binds 4 and 8. Ids with no row are ignored.
   */
  @Override
  public void deleteBulkFeedData(final List<Integer> deleteItemId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM non_automated_notification WHERE id IN (");
    // A null list throws NullPointerException here, before anything is compiled; an empty list
    // gives "IN ()", which deletes nothing.
    final int _inputSize = deleteItemId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in list order; a null element binds NULL and removes no row.
    for (Integer _item : deleteItemId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the flag-all statement in its own transaction. Archived rows stay in the table and can
   * still be fetched through the two id lookups, and an updateFeedList call for such a row writes
   * that Feed's own isDeleted value back over the flag.
   */
  @Override
  public void archiveFeeds() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfArchiveFeeds.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfArchiveFeeds.release(_stmt);
    }
  }

  /**
   * Looks up one row by id and returns null when none exists, including when feedItemId is null,
   * since id = NULL matches nothing. LIMIT 1 keeps the cursor to at most one row.
   */
  @Override
  public Feed checkFeedDataExist(final Integer feedItemId) {
    final String _sql = "SELECT * FROM non_automated_notification WHERE id = ? LIMIT 1";
    // The SQL is a fixed string with one parameter, so the pooled query is acquired with an
    // argument count of 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (feedItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, feedItemId);
    }
    // The guard runs after binding but before the query executes, so misuse throws before any
    // database access.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These are the same 26 name lookups as in the list readers; a change to the column set has
      // to be applied in each of the six readers and both binders, which share no mapping code.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfNotificationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTypeId");
      final int _cursorIndexOfPrimaryRedirection = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryRedirection");
      final int _cursorIndexOfSecondaryRedirection = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryRedirection");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfNotificationPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationPosition");
      final int _cursorIndexOfSecondaryRedirectionDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryRedirectionDeepLink");
      final int _cursorIndexOfSecondaryRedirectionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryRedirectionHint");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropId");
      final int _cursorIndexOfFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmId");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfAutomated = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutomated");
      final int _cursorIndexOfScheduleTo = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleTo");
      final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
      final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
      final int _cursorIndexOfSnsDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "snsDeeplink");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final Feed _result;
      // moveToFirst reports whether a row came back and chooses between mapping that row and
      // returning null.
      if (_cursor.moveToFirst()) {
        _result = new Feed();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpSubTitle;
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        }
        _result.setSubTitle(_tmpSubTitle);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _result.setIcon(_tmpIcon);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final Integer _tmpNotificationType;
        if (_cursor.isNull(_cursorIndexOfNotificationType)) {
          _tmpNotificationType = null;
        } else {
          _tmpNotificationType = _cursor.getInt(_cursorIndexOfNotificationType);
        }
        _result.setNotificationType(_tmpNotificationType);
        final Integer _tmpNotificationTypeId;
        if (_cursor.isNull(_cursorIndexOfNotificationTypeId)) {
          _tmpNotificationTypeId = null;
        } else {
          _tmpNotificationTypeId = _cursor.getInt(_cursorIndexOfNotificationTypeId);
        }
        _result.setNotificationTypeId(_tmpNotificationTypeId);
        final Integer _tmpPrimaryRedirection;
        if (_cursor.isNull(_cursorIndexOfPrimaryRedirection)) {
          _tmpPrimaryRedirection = null;
        } else {
          _tmpPrimaryRedirection = _cursor.getInt(_cursorIndexOfPrimaryRedirection);
        }
        _result.setPrimaryRedirection(_tmpPrimaryRedirection);
        final Integer _tmpSecondaryRedirection;
        if (_cursor.isNull(_cursorIndexOfSecondaryRedirection)) {
          _tmpSecondaryRedirection = null;
        } else {
          _tmpSecondaryRedirection = _cursor.getInt(_cursorIndexOfSecondaryRedirection);
        }
        _result.setSecondaryRedirection(_tmpSecondaryRedirection);
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        _result.setCreatedOn(_tmpCreatedOn);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(__contentConverter.storedStringToType(_tmp));
        final Integer _tmpRead;
        if (_cursor.isNull(_cursorIndexOfRead)) {
          _tmpRead = null;
        } else {
          _tmpRead = _cursor.getInt(_cursorIndexOfRead);
        }
        final Boolean _tmpRead_1;
        if (_tmpRead == null) {
          _tmpRead_1 = null;
        } else {
          _tmpRead_1 = _tmpRead != 0;
        }
        _result.setRead(_tmpRead_1);
        final Integer _tmpNotificationPosition;
        if (_cursor.isNull(_cursorIndexOfNotificationPosition)) {
          _tmpNotificationPosition = null;
        } else {
          _tmpNotificationPosition = _cursor.getInt(_cursorIndexOfNotificationPosition);
        }
        _result.setNotificationPosition(_tmpNotificationPosition);
        final String _tmpSecondaryRedirectionDeepLink;
        if (_cursor.isNull(_cursorIndexOfSecondaryRedirectionDeepLink)) {
          _tmpSecondaryRedirectionDeepLink = null;
        } else {
          _tmpSecondaryRedirectionDeepLink = _cursor.getString(_cursorIndexOfSecondaryRedirectionDeepLink);
        }
        _result.setSecondaryRedirectionDeepLink(_tmpSecondaryRedirectionDeepLink);
        final String _tmpSecondaryRedirectionHint;
        if (_cursor.isNull(_cursorIndexOfSecondaryRedirectionHint)) {
          _tmpSecondaryRedirectionHint = null;
        } else {
          _tmpSecondaryRedirectionHint = _cursor.getString(_cursorIndexOfSecondaryRedirectionHint);
        }
        _result.setSecondaryRedirectionHint(_tmpSecondaryRedirectionHint);
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _result.setVideoUrl(_tmpVideoUrl);
        final Integer _tmpCropId;
        if (_cursor.isNull(_cursorIndexOfCropId)) {
          _tmpCropId = null;
        } else {
          _tmpCropId = _cursor.getInt(_cursorIndexOfCropId);
        }
        _result.setCropId(_tmpCropId);
        final Integer _tmpFarmId;
        if (_cursor.isNull(_cursorIndexOfFarmId)) {
          _tmpFarmId = null;
        } else {
          _tmpFarmId = _cursor.getInt(_cursorIndexOfFarmId);
        }
        _result.setFarmId(_tmpFarmId);
        final Integer _tmpPlanId;
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _tmpPlanId = null;
        } else {
          _tmpPlanId = _cursor.getInt(_cursorIndexOfPlanId);
        }
        _result.setPlanId(_tmpPlanId);
        final Integer _tmpAutomated;
        if (_cursor.isNull(_cursorIndexOfAutomated)) {
          _tmpAutomated = null;
        } else {
          _tmpAutomated = _cursor.getInt(_cursorIndexOfAutomated);
        }
        final Boolean _tmpAutomated_1;
        if (_tmpAutomated == null) {
          _tmpAutomated_1 = null;
        } else {
          _tmpAutomated_1 = _tmpAutomated != 0;
        }
        _result.setAutomated(_tmpAutomated_1);
        final String _tmpScheduleTo;
        if (_cursor.isNull(_cursorIndexOfScheduleTo)) {
          _tmpScheduleTo = null;
        } else {
          _tmpScheduleTo = _cursor.getString(_cursorIndexOfScheduleTo);
        }
        _result.setScheduleTo(_tmpScheduleTo);
        final Integer _tmpViews;
        if (_cursor.isNull(_cursorIndexOfViews)) {
          _tmpViews = null;
        } else {
          _tmpViews = _cursor.getInt(_cursorIndexOfViews);
        }
        _result.setViews(_tmpViews);
        final Integer _tmpLikes;
        if (_cursor.isNull(_cursorIndexOfLikes)) {
          _tmpLikes = null;
        } else {
          _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
        }
        _result.setLikes(_tmpLikes);
        final Integer _tmpLiked;
        if (_cursor.isNull(_cursorIndexOfLiked)) {
          _tmpLiked = null;
        } else {
          _tmpLiked = _cursor.getInt(_cursorIndexOfLiked);
        }
        final Boolean _tmpLiked_1;
        if (_tmpLiked == null) {
          _tmpLiked_1 = null;
        } else {
          _tmpLiked_1 = _tmpLiked != 0;
        }
        _result.setLiked(_tmpLiked_1);
        final String _tmpSnsDeeplink;
        if (_cursor.isNull(_cursorIndexOfSnsDeeplink)) {
          _tmpSnsDeeplink = null;
        } else {
          _tmpSnsDeeplink = _cursor.getString(_cursorIndexOfSnsDeeplink);
        }
        _result.setSnsDeeplink(_tmpSnsDeeplink);
        final Integer _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        final Boolean _tmpDeleted_1;
        if (_tmpDeleted == null) {
          _tmpDeleted_1 = null;
        } else {
          _tmpDeleted_1 = _tmpDeleted != 0;
        }
        // This lookup filters on neither isAutomated nor isDeleted, so the Feed returned may carry
        // either flag as true, unlike any Feed from the four list queries.
        _result.setDeleted(_tmpDeleted_1);
      } else {
        // When no row matched, null is returned, so callers must check for null before using the
        // Feed.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the next page of non-automated, non-archived rows whose notificationTypeId is in the
   * array and whose id is below lastDownloadFeedId, greatest scheduleTo first, capped at itemLimit
   * rows. The id bound marks where the previous page stopped, while the order comes from
   * scheduleTo. Example: types ["2", "5"], lastDownloadFeedId 40 and itemLimit 10 give "... IN
   * (?,?) AND isAutomated = 0 AND id < ? AND isDeleted = 0 ORDER BY scheduleTo DESC limit ?" with
   * four arguments.
   */
  @Override
  public List<Feed> initDownFeedListAsPerTypeId(final Integer lastDownloadFeedId,
      final Integer itemLimit, final String[] feedNotificationTypeIdArray) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM non_automated_notification WHERE notificationTypeId IN (");
    // A null array throws NullPointerException on length; an empty array gives "IN ()", which
    // matches nothing, so the page is empty.
    final int _inputSize = feedNotificationTypeIdArray.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The fixed conditions follow the expanded IN list, so the two single placeholders land after
    // all the type ids.
    _stringBuilder.append(") AND isAutomated = 0 AND id < ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND isDeleted = 0 ORDER BY scheduleTo DESC limit ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Two arguments beyond the type ids: the id bound and the limit.
    final int _argCount = _inputSize + 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Type ids are bound as text in array order at positions 1 to n; a null element binds NULL and
    // matches no row.
    for (String _item : feedNotificationTypeIdArray) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The position is recomputed from the array size instead of continuing from the loop; with 2
    // type ids the id bound goes to 3 and the limit to 4.
    _argIndex = 1 + _inputSize;
    // A null lastDownloadFeedId makes id < NULL unknown for every row, so the page comes back
    // empty.
    if (lastDownloadFeedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, lastDownloadFeedId);
    }
    _argIndex = 1 + _inputSize + 1;
    if (itemLimit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, itemLimit);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // The mapping below repeats the per-column conversion of checkFeedListExist exactly; only the
    // WHERE clause and the ordering differ.
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfNotificationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTypeId");
      final int _cursorIndexOfPrimaryRedirection = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryRedirection");
      final int _cursorIndexOfSecondaryRedirection = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryRedirection");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfNotificationPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationPosition");
      final int _cursorIndexOfSecondaryRedirectionDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryRedirectionDeepLink");
      final int _cursorIndexOfSecondaryRedirectionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryRedirectionHint");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropId");
      final int _cursorIndexOfFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmId");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfAutomated = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutomated");
      final int _cursorIndexOfScheduleTo = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleTo");
      final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
      final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
      final int _cursorIndexOfSnsDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "snsDeeplink");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      // SQLite applies the LIMIT before the cursor is built, so getCount is at most itemLimit; a
      // negative itemLimit means no upper bound to SQLite, and then every matching row comes back.
      final List<Feed> _result = new ArrayList<Feed>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Feed _item_1;
        _item_1 = new Feed();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item_1.setTitle(_tmpTitle);
        final String _tmpSubTitle;
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        }
        _item_1.setSubTitle(_tmpSubTitle);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item_1.setIcon(_tmpIcon);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item_1.setImage(_tmpImage);
        final Integer _tmpNotificationType;
        if (_cursor.isNull(_cursorIndexOfNotificationType)) {
          _tmpNotificationType = null;
        } else {
          _tmpNotificationType = _cursor.getInt(_cursorIndexOfNotificationType);
        }
        _item_1.setNotificationType(_tmpNotificationType);
        final Integer _tmpNotificationTypeId;
        if (_cursor.isNull(_cursorIndexOfNotificationTypeId)) {
          _tmpNotificationTypeId = null;
        } else {
          _tmpNotificationTypeId = _cursor.getInt(_cursorIndexOfNotificationTypeId);
        }
        _item_1.setNotificationTypeId(_tmpNotificationTypeId);
        final Integer _tmpPrimaryRedirection;
        if (_cursor.isNull(_cursorIndexOfPrimaryRedirection)) {
          _tmpPrimaryRedirection = null;
        } else {
          _tmpPrimaryRedirection = _cursor.getInt(_cursorIndexOfPrimaryRedirection);
        }
        _item_1.setPrimaryRedirection(_tmpPrimaryRedirection);
        final Integer _tmpSecondaryRedirection;
        if (_cursor.isNull(_cursorIndexOfSecondaryRedirection)) {
          _tmpSecondaryRedirection = null;
        } else {
          _tmpSecondaryRedirection = _cursor.getInt(_cursorIndexOfSecondaryRedirection);
        }
        _item_1.setSecondaryRedirection(_tmpSecondaryRedirection);
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        _item_1.setCreatedOn(_tmpCreatedOn);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContent);
        }
        _item_1.setContent(__contentConverter.storedStringToType(_tmp));
        final Integer _tmpRead;
        if (_cursor.isNull(_cursorIndexOfRead)) {
          _tmpRead = null;
        } else {
          _tmpRead = _cursor.getInt(_cursorIndexOfRead);
        }
        final Boolean _tmpRead_1;
        if (_tmpRead == null) {
          _tmpRead_1 = null;
        } else {
          _tmpRead_1 = _tmpRead != 0;
        }
        _item_1.setRead(_tmpRead_1);
        final Integer _tmpNotificationPosition;
        if (_cursor.isNull(_cursorIndexOfNotificationPosition)) {
          _tmpNotificationPosition = null;
        } else {
          _tmpNotificationPosition = _cursor.getInt(_cursorIndexOfNotificationPosition);
        }
        _item_1.setNotificationPosition(_tmpNotificationPosition);
        final String _tmpSecondaryRedirectionDeepLink;
        if (_cursor.isNull(_cursorIndexOfSecondaryRedirectionDeepLink)) {
          _tmpSecondaryRedirectionDeepLink = null;
        } else {
          _tmpSecondaryRedirectionDeepLink = _cursor.getString(_cursorIndexOfSecondaryRedirectionDeepLink);
        }
        _item_1.setSecondaryRedirectionDeepLink(_tmpSecondaryRedirectionDeepLink);
        final String _tmpSecondaryRedirectionHint;
        if (_cursor.isNull(_cursorIndexOfSecondaryRedirectionHint)) {
          _tmpSecondaryRedirectionHint = null;
        } else {
          _tmpSecondaryRedirectionHint = _cursor.getString(_cursorIndexOfSecondaryRedirectionHint);
        }
        _item_1.setSecondaryRedirectionHint(_tmpSecondaryRedirectionHint);
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _item_1.setVideoUrl(_tmpVideoUrl);
        final Integer _tmpCropId;
        if (_cursor.isNull(_cursorIndexOfCropId)) {
          _tmpCropId = null;
        } else {
          _tmpCropId = _cursor.getInt(_cursorIndexOfCropId);
        }
        _item_1.setCropId(_tmpCropId);
        final Integer _tmpFarmId;
        if (_cursor.isNull(_cursorIndexOfFarmId)) {
          _tmpFarmId = null;
        } else {
          _tmpFarmId = _cursor.getInt(_cursorIndexOfFarmId);
        }
        _item_1.setFarmId(_tmpFarmId);
        final Integer _tmpPlanId;
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _tmpPlanId = null;
        } else {
          _tmpPlanId = _cursor.getInt(_cursorIndexOfPlanId);
        }
        _item_1.setPlanId(_tmpPlanId);
        final Integer _tmpAutomated;
        if (_cursor.isNull(_cursorIndexOfAutomated)) {
          _tmpAutomated = null;
        } else {
          _tmpAutomated = _cursor.getInt(_cursorIndexOfAutomated);
        }
        final Boolean _tmpAutomated_1;
        if (_tmpAutomated == null) {
          _tmpAutomated_1 = null;
        } else {
          _tmpAutomated_1 = _tmpAutomated != 0;
        }
        _item_1.setAutomated(_tmpAutomated_1);
        final String _tmpScheduleTo;
        if (_cursor.isNull(_cursorIndexOfScheduleTo)) {
          _tmpScheduleTo = null;
        } else {
          _tmpScheduleTo = _cursor.getString(_cursorIndexOfScheduleTo);
        }
        _item_1.setScheduleTo(_tmpScheduleTo);
        final Integer _tmpViews;
        if (_cursor.isNull(_cursorIndexOfViews)) {
          _tmpViews = null;
        } else {
          _tmpViews = _cursor.getInt(_cursorIndexOfViews);
        }
        _item_1.setViews(_tmpViews);
        final Integer _tmpLikes;
        if (_cursor.isNull(_cursorIndexOfLikes)) {
          _tmpLikes = null;
        } else {
          _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
        }
        _item_1.setLikes(_tmpLikes);
        final Integer _tmpLiked;
        if (_cursor.isNull(_cursorIndexOfLiked)) {
          _tmpLiked = null;
        } else {
          _tmpLiked = _cursor.getInt(_cursorIndexOfLiked);
        }
        final Boolean _tmpLiked_1;
        if (_tmpLiked == null) {
          _tmpLiked_1 = null;
        } else {
          _tmpLiked_1 = _tmpLiked != 0;
        }
        _item_1.setLiked(_tmpLiked_1);
        final String _tmpSnsDeeplink;
        if (_cursor.isNull(_cursorIndexOfSnsDeeplink)) {
          _tmpSnsDeeplink = null;
        } else {
          _tmpSnsDeeplink = _cursor.getString(_cursorIndexOfSnsDeeplink);
        }
        _item_1.setSnsDeeplink(_tmpSnsDeeplink);
        final Integer _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        final Boolean _tmpDeleted_1;
        if (_tmpDeleted == null) {
          _tmpDeleted_1 = null;
        } else {
          _tmpDeleted_1 = _tmpDeleted != 0;
        }
        _item_1.setDeleted(_tmpDeleted_1);
        // Rows are appended in ORDER BY order, so index 0 holds the greatest scheduleTo; rows with
        // a NULL scheduleTo sort last, since SQLite treats NULL as smaller than any value, and
        // rows with equal scheduleTo have no defined order between them.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same paging as initDownFeedListAsPerTypeId without the type filter, over a fixed two-parameter
   * SQL string. Example: lastDownloadFeedId 40 and itemLimit 10 return up to 10 rows with id below
   * 40, isAutomated = 0 and isDeleted = 0; rows whose isAutomated or isDeleted is NULL are
   * excluded, because NULL = 0 is not true.
   */
  @Override
  public List<Feed> initDownFeedList(final Integer lastDownloadFeedId, final Integer itemLimit) {
    final String _sql = "SELECT * FROM non_automated_notification WHERE  isAutomated = 0 AND id < ? AND isDeleted = 0 ORDER BY scheduleTo DESC limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lastDownloadFeedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, lastDownloadFeedId);
    }
    // Positions are fixed: 1 for the id bound and 2 for the limit, matching the order of the two
    // question marks in the string.
    _argIndex = 2;
    if (itemLimit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, itemLimit);
    }
    __db.assertNotSuspendingTransaction();
    // The pooled query is released only after the cursor is closed in finally, even when a column
    // lookup throws before the loop starts.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfNotificationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTypeId");
      final int _cursorIndexOfPrimaryRedirection = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryRedirection");
      final int _cursorIndexOfSecondaryRedirection = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryRedirection");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfNotificationPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationPosition");
      final int _cursorIndexOfSecondaryRedirectionDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryRedirectionDeepLink");
      final int _cursorIndexOfSecondaryRedirectionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryRedirectionHint");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropId");
      final int _cursorIndexOfFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmId");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfAutomated = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutomated");
      final int _cursorIndexOfScheduleTo = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleTo");
      final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
      final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
      final int _cursorIndexOfSnsDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "snsDeeplink");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final List<Feed> _result = new ArrayList<Feed>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Feed _item;
        _item = new Feed();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpSubTitle;
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        }
        _item.setSubTitle(_tmpSubTitle);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final Integer _tmpNotificationType;
        if (_cursor.isNull(_cursorIndexOfNotificationType)) {
          _tmpNotificationType = null;
        } else {
          _tmpNotificationType = _cursor.getInt(_cursorIndexOfNotificationType);
        }
        _item.setNotificationType(_tmpNotificationType);
        final Integer _tmpNotificationTypeId;
        if (_cursor.isNull(_cursorIndexOfNotificationTypeId)) {
          _tmpNotificationTypeId = null;
        } else {
          _tmpNotificationTypeId = _cursor.getInt(_cursorIndexOfNotificationTypeId);
        }
        _item.setNotificationTypeId(_tmpNotificationTypeId);
        final Integer _tmpPrimaryRedirection;
        if (_cursor.isNull(_cursorIndexOfPrimaryRedirection)) {
          _tmpPrimaryRedirection = null;
        } else {
          _tmpPrimaryRedirection = _cursor.getInt(_cursorIndexOfPrimaryRedirection);
        }
        _item.setPrimaryRedirection(_tmpPrimaryRedirection);
        final Integer _tmpSecondaryRedirection;
        if (_cursor.isNull(_cursorIndexOfSecondaryRedirection)) {
          _tmpSecondaryRedirection = null;
        } else {
          _tmpSecondaryRedirection = _cursor.getInt(_cursorIndexOfSecondaryRedirection);
        }
        _item.setSecondaryRedirection(_tmpSecondaryRedirection);
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        _item.setCreatedOn(_tmpCreatedOn);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(__contentConverter.storedStringToType(_tmp));
        final Integer _tmpRead;
        if (_cursor.isNull(_cursorIndexOfRead)) {
          _tmpRead = null;
        } else {
          _tmpRead = _cursor.getInt(_cursorIndexOfRead);
        }
        final Boolean _tmpRead_1;
        if (_tmpRead == null) {
          _tmpRead_1 = null;
        } else {
          _tmpRead_1 = _tmpRead != 0;
        }
        _item.setRead(_tmpRead_1);
        final Integer _tmpNotificationPosition;
        if (_cursor.isNull(_cursorIndexOfNotificationPosition)) {
          _tmpNotificationPosition = null;
        } else {
          _tmpNotificationPosition = _cursor.getInt(_cursorIndexOfNotificationPosition);
        }
        _item.setNotificationPosition(_tmpNotificationPosition);
        final String _tmpSecondaryRedirectionDeepLink;
        if (_cursor.isNull(_cursorIndexOfSecondaryRedirectionDeepLink)) {
          _tmpSecondaryRedirectionDeepLink = null;
        } else {
          _tmpSecondaryRedirectionDeepLink = _cursor.getString(_cursorIndexOfSecondaryRedirectionDeepLink);
        }
        _item.setSecondaryRedirectionDeepLink(_tmpSecondaryRedirectionDeepLink);
        final String _tmpSecondaryRedirectionHint;
        if (_cursor.isNull(_cursorIndexOfSecondaryRedirectionHint)) {
          _tmpSecondaryRedirectionHint = null;
        } else {
          _tmpSecondaryRedirectionHint = _cursor.getString(_cursorIndexOfSecondaryRedirectionHint);
        }
        _item.setSecondaryRedirectionHint(_tmpSecondaryRedirectionHint);
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _item.setVideoUrl(_tmpVideoUrl);
        final Integer _tmpCropId;
        if (_cursor.isNull(_cursorIndexOfCropId)) {
          _tmpCropId = null;
        } else {
          _tmpCropId = _cursor.getInt(_cursorIndexOfCropId);
        }
        _item.setCropId(_tmpCropId);
        final Integer _tmpFarmId;
        if (_cursor.isNull(_cursorIndexOfFarmId)) {
          _tmpFarmId = null;
        } else {
          _tmpFarmId = _cursor.getInt(_cursorIndexOfFarmId);
        }
        _item.setFarmId(_tmpFarmId);
        final Integer _tmpPlanId;
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _tmpPlanId = null;
        } else {
          _tmpPlanId = _cursor.getInt(_cursorIndexOfPlanId);
        }
        _item.setPlanId(_tmpPlanId);
        final Integer _tmpAutomated;
        if (_cursor.isNull(_cursorIndexOfAutomated)) {
          _tmpAutomated = null;
        } else {
          _tmpAutomated = _cursor.getInt(_cursorIndexOfAutomated);
        }
        final Boolean _tmpAutomated_1;
        if (_tmpAutomated == null) {
          _tmpAutomated_1 = null;
        } else {
          _tmpAutomated_1 = _tmpAutomated != 0;
        }
        _item.setAutomated(_tmpAutomated_1);
        final String _tmpScheduleTo;
        if (_cursor.isNull(_cursorIndexOfScheduleTo)) {
          _tmpScheduleTo = null;
        } else {
          _tmpScheduleTo = _cursor.getString(_cursorIndexOfScheduleTo);
        }
        _item.setScheduleTo(_tmpScheduleTo);
        final Integer _tmpViews;
        if (_cursor.isNull(_cursorIndexOfViews)) {
          _tmpViews = null;
        } else {
          _tmpViews = _cursor.getInt(_cursorIndexOfViews);
        }
        _item.setViews(_tmpViews);
        final Integer _tmpLikes;
        if (_cursor.isNull(_cursorIndexOfLikes)) {
          _tmpLikes = null;
        } else {
          _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
        }
        _item.setLikes(_tmpLikes);
        final Integer _tmpLiked;
        if (_cursor.isNull(_cursorIndexOfLiked)) {
          _tmpLiked = null;
        } else {
          _tmpLiked = _cursor.getInt(_cursorIndexOfLiked);
        }
        final Boolean _tmpLiked_1;
        if (_tmpLiked == null) {
          _tmpLiked_1 = null;
        } else {
          _tmpLiked_1 = _tmpLiked != 0;
        }
        _item.setLiked(_tmpLiked_1);
        final String _tmpSnsDeeplink;
        if (_cursor.isNull(_cursorIndexOfSnsDeeplink)) {
          _tmpSnsDeeplink = null;
        } else {
          _tmpSnsDeeplink = _cursor.getString(_cursorIndexOfSnsDeeplink);
        }
        _item.setSnsDeeplink(_tmpSnsDeeplink);
        final Integer _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        final Boolean _tmpDeleted_1;
        if (_tmpDeleted == null) {
          _tmpDeleted_1 = null;
        } else {
          _tmpDeleted_1 = _tmpDeleted != 0;
        }
        _item.setDeleted(_tmpDeleted_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * First page for the given type ids: like initDownFeedListAsPerTypeId but without the id bound,
   * so the argument count is n + 1. Example: three type ids give "IN (?,?,?) AND isAutomated = 0
   * AND isDeleted = 0 ORDER BY scheduleTo DESC limit ?" with the limit at position 4. An empty
   * array gives "IN ()", which matches nothing, so the result is empty.
   */
  @Override
  public List<Feed> initialFeedListAsPerTypeId(final Integer itemLimit,
      final String[] feedNotificationTypeIdArray) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM non_automated_notification WHERE notificationTypeId IN (");
    final int _inputSize = feedNotificationTypeIdArray.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND isAutomated = 0 AND isDeleted = 0 ORDER BY scheduleTo DESC limit ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : feedNotificationTypeIdArray) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The limit follows the last type id; with n type ids it goes to position n + 1.
    _argIndex = 1 + _inputSize;
    if (itemLimit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, itemLimit);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfNotificationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTypeId");
      final int _cursorIndexOfPrimaryRedirection = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryRedirection");
      final int _cursorIndexOfSecondaryRedirection = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryRedirection");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfNotificationPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationPosition");
      final int _cursorIndexOfSecondaryRedirectionDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryRedirectionDeepLink");
      final int _cursorIndexOfSecondaryRedirectionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryRedirectionHint");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropId");
      final int _cursorIndexOfFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmId");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfAutomated = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutomated");
      final int _cursorIndexOfScheduleTo = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleTo");
      final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
      final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
      final int _cursorIndexOfSnsDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "snsDeeplink");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final List<Feed> _result = new ArrayList<Feed>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Feed _item_1;
        _item_1 = new Feed();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item_1.setTitle(_tmpTitle);
        final String _tmpSubTitle;
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        }
        _item_1.setSubTitle(_tmpSubTitle);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item_1.setIcon(_tmpIcon);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item_1.setImage(_tmpImage);
        final Integer _tmpNotificationType;
        if (_cursor.isNull(_cursorIndexOfNotificationType)) {
          _tmpNotificationType = null;
        } else {
          _tmpNotificationType = _cursor.getInt(_cursorIndexOfNotificationType);
        }
        _item_1.setNotificationType(_tmpNotificationType);
        final Integer _tmpNotificationTypeId;
        if (_cursor.isNull(_cursorIndexOfNotificationTypeId)) {
          _tmpNotificationTypeId = null;
        } else {
          _tmpNotificationTypeId = _cursor.getInt(_cursorIndexOfNotificationTypeId);
        }
        _item_1.setNotificationTypeId(_tmpNotificationTypeId);
        final Integer _tmpPrimaryRedirection;
        if (_cursor.isNull(_cursorIndexOfPrimaryRedirection)) {
          _tmpPrimaryRedirection = null;
        } else {
          _tmpPrimaryRedirection = _cursor.getInt(_cursorIndexOfPrimaryRedirection);
        }
        _item_1.setPrimaryRedirection(_tmpPrimaryRedirection);
        final Integer _tmpSecondaryRedirection;
        if (_cursor.isNull(_cursorIndexOfSecondaryRedirection)) {
          _tmpSecondaryRedirection = null;
        } else {
          _tmpSecondaryRedirection = _cursor.getInt(_cursorIndexOfSecondaryRedirection);
        }
        _item_1.setSecondaryRedirection(_tmpSecondaryRedirection);
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        _item_1.setCreatedOn(_tmpCreatedOn);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContent);
        }
        _item_1.setContent(__contentConverter.storedStringToType(_tmp));
        final Integer _tmpRead;
        if (_cursor.isNull(_cursorIndexOfRead)) {
          _tmpRead = null;
        } else {
          _tmpRead = _cursor.getInt(_cursorIndexOfRead);
        }
        final Boolean _tmpRead_1;
        if (_tmpRead == null) {
          _tmpRead_1 = null;
        } else {
          _tmpRead_1 = _tmpRead != 0;
        }
        _item_1.setRead(_tmpRead_1);
        final Integer _tmpNotificationPosition;
        if (_cursor.isNull(_cursorIndexOfNotificationPosition)) {
          _tmpNotificationPosition = null;
        } else {
          _tmpNotificationPosition = _cursor.getInt(_cursorIndexOfNotificationPosition);
        }
        _item_1.setNotificationPosition(_tmpNotificationPosition);
        final String _tmpSecondaryRedirectionDeepLink;
        if (_cursor.isNull(_cursorIndexOfSecondaryRedirectionDeepLink)) {
          _tmpSecondaryRedirectionDeepLink = null;
        } else {
          _tmpSecondaryRedirectionDeepLink = _cursor.getString(_cursorIndexOfSecondaryRedirectionDeepLink);
        }
        _item_1.setSecondaryRedirectionDeepLink(_tmpSecondaryRedirectionDeepLink);
        final String _tmpSecondaryRedirectionHint;
        if (_cursor.isNull(_cursorIndexOfSecondaryRedirectionHint)) {
          _tmpSecondaryRedirectionHint = null;
        } else {
          _tmpSecondaryRedirectionHint = _cursor.getString(_cursorIndexOfSecondaryRedirectionHint);
        }
        _item_1.setSecondaryRedirectionHint(_tmpSecondaryRedirectionHint);
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _item_1.setVideoUrl(_tmpVideoUrl);
        final Integer _tmpCropId;
        if (_cursor.isNull(_cursorIndexOfCropId)) {
          _tmpCropId = null;
        } else {
          _tmpCropId = _cursor.getInt(_cursorIndexOfCropId);
        }
        _item_1.setCropId(_tmpCropId);
        final Integer _tmpFarmId;
        if (_cursor.isNull(_cursorIndexOfFarmId)) {
          _tmpFarmId = null;
        } else {
          _tmpFarmId = _cursor.getInt(_cursorIndexOfFarmId);
        }
        _item_1.setFarmId(_tmpFarmId);
        final Integer _tmpPlanId;
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _tmpPlanId = null;
        } else {
          _tmpPlanId = _cursor.getInt(_cursorIndexOfPlanId);
        }
        _item_1.setPlanId(_tmpPlanId);
        final Integer _tmpAutomated;
        if (_cursor.isNull(_cursorIndexOfAutomated)) {
          _tmpAutomated = null;
        } else {
          _tmpAutomated = _cursor.getInt(_cursorIndexOfAutomated);
        }
        final Boolean _tmpAutomated_1;
        if (_tmpAutomated == null) {
          _tmpAutomated_1 = null;
        } else {
          _tmpAutomated_1 = _tmpAutomated != 0;
        }
        _item_1.setAutomated(_tmpAutomated_1);
        final String _tmpScheduleTo;
        if (_cursor.isNull(_cursorIndexOfScheduleTo)) {
          _tmpScheduleTo = null;
        } else {
          _tmpScheduleTo = _cursor.getString(_cursorIndexOfScheduleTo);
        }
        _item_1.setScheduleTo(_tmpScheduleTo);
        final Integer _tmpViews;
        if (_cursor.isNull(_cursorIndexOfViews)) {
          _tmpViews = null;
        } else {
          _tmpViews = _cursor.getInt(_cursorIndexOfViews);
        }
        _item_1.setViews(_tmpViews);
        final Integer _tmpLikes;
        if (_cursor.isNull(_cursorIndexOfLikes)) {
          _tmpLikes = null;
        } else {
          _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
        }
        _item_1.setLikes(_tmpLikes);
        final Integer _tmpLiked;
        if (_cursor.isNull(_cursorIndexOfLiked)) {
          _tmpLiked = null;
        } else {
          _tmpLiked = _cursor.getInt(_cursorIndexOfLiked);
        }
        final Boolean _tmpLiked_1;
        if (_tmpLiked == null) {
          _tmpLiked_1 = null;
        } else {
          _tmpLiked_1 = _tmpLiked != 0;
        }
        _item_1.setLiked(_tmpLiked_1);
        final String _tmpSnsDeeplink;
        if (_cursor.isNull(_cursorIndexOfSnsDeeplink)) {
          _tmpSnsDeeplink = null;
        } else {
          _tmpSnsDeeplink = _cursor.getString(_cursorIndexOfSnsDeeplink);
        }
        _item_1.setSnsDeeplink(_tmpSnsDeeplink);
        final Integer _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        final Boolean _tmpDeleted_1;
        if (_tmpDeleted == null) {
          _tmpDeleted_1 = null;
        } else {
          _tmpDeleted_1 = _tmpDeleted != 0;
        }
        // The WHERE clause requires isDeleted = 0 and isAutomated = 0, so for rows from this query
        // both flags always map to false.
        _item_1.setDeleted(_tmpDeleted_1);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * First page across all types: up to itemLimit non-automated, non-archived rows, greatest
   * scheduleTo first. Example: itemLimit 20 over 50 eligible rows returns the 20 with the greatest
   * scheduleTo; with fewer eligible rows than the limit, all of them come back.
   */
  @Override
  public List<Feed> initialFeedList(final Integer itemLimit) {
    final String _sql = "SELECT * FROM non_automated_notification WHERE isAutomated = 0  AND isDeleted = 0 ORDER BY scheduleTo DESC limit ?";
    // The SQL is a fixed string whose only parameter is the limit, so the pooled query is acquired
    // for one argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (itemLimit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, itemLimit);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfNotificationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTypeId");
      final int _cursorIndexOfPrimaryRedirection = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryRedirection");
      final int _cursorIndexOfSecondaryRedirection = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryRedirection");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfNotificationPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationPosition");
      final int _cursorIndexOfSecondaryRedirectionDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryRedirectionDeepLink");
      final int _cursorIndexOfSecondaryRedirectionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryRedirectionHint");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropId");
      final int _cursorIndexOfFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmId");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfAutomated = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutomated");
      final int _cursorIndexOfScheduleTo = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleTo");
      final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
      final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
      final int _cursorIndexOfSnsDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "snsDeeplink");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final List<Feed> _result = new ArrayList<Feed>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Feed _item;
        _item = new Feed();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpSubTitle;
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        }
        _item.setSubTitle(_tmpSubTitle);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final Integer _tmpNotificationType;
        if (_cursor.isNull(_cursorIndexOfNotificationType)) {
          _tmpNotificationType = null;
        } else {
          _tmpNotificationType = _cursor.getInt(_cursorIndexOfNotificationType);
        }
        _item.setNotificationType(_tmpNotificationType);
        final Integer _tmpNotificationTypeId;
        if (_cursor.isNull(_cursorIndexOfNotificationTypeId)) {
          _tmpNotificationTypeId = null;
        } else {
          _tmpNotificationTypeId = _cursor.getInt(_cursorIndexOfNotificationTypeId);
        }
        _item.setNotificationTypeId(_tmpNotificationTypeId);
        final Integer _tmpPrimaryRedirection;
        if (_cursor.isNull(_cursorIndexOfPrimaryRedirection)) {
          _tmpPrimaryRedirection = null;
        } else {
          _tmpPrimaryRedirection = _cursor.getInt(_cursorIndexOfPrimaryRedirection);
        }
        _item.setPrimaryRedirection(_tmpPrimaryRedirection);
        final Integer _tmpSecondaryRedirection;
        if (_cursor.isNull(_cursorIndexOfSecondaryRedirection)) {
          _tmpSecondaryRedirection = null;
        } else {
          _tmpSecondaryRedirection = _cursor.getInt(_cursorIndexOfSecondaryRedirection);
        }
        _item.setSecondaryRedirection(_tmpSecondaryRedirection);
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        _item.setCreatedOn(_tmpCreatedOn);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(__contentConverter.storedStringToType(_tmp));
        final Integer _tmpRead;
        if (_cursor.isNull(_cursorIndexOfRead)) {
          _tmpRead = null;
        } else {
          _tmpRead = _cursor.getInt(_cursorIndexOfRead);
        }
        final Boolean _tmpRead_1;
        if (_tmpRead == null) {
          _tmpRead_1 = null;
        } else {
          _tmpRead_1 = _tmpRead != 0;
        }
        _item.setRead(_tmpRead_1);
        final Integer _tmpNotificationPosition;
        if (_cursor.isNull(_cursorIndexOfNotificationPosition)) {
          _tmpNotificationPosition = null;
        } else {
          _tmpNotificationPosition = _cursor.getInt(_cursorIndexOfNotificationPosition);
        }
        _item.setNotificationPosition(_tmpNotificationPosition);
        final String _tmpSecondaryRedirectionDeepLink;
        if (_cursor.isNull(_cursorIndexOfSecondaryRedirectionDeepLink)) {
          _tmpSecondaryRedirectionDeepLink = null;
        } else {
          _tmpSecondaryRedirectionDeepLink = _cursor.getString(_cursorIndexOfSecondaryRedirectionDeepLink);
        }
        _item.setSecondaryRedirectionDeepLink(_tmpSecondaryRedirectionDeepLink);
        final String _tmpSecondaryRedirectionHint;
        if (_cursor.isNull(_cursorIndexOfSecondaryRedirectionHint)) {
          _tmpSecondaryRedirectionHint = null;
        } else {
          _tmpSecondaryRedirectionHint = _cursor.getString(_cursorIndexOfSecondaryRedirectionHint);
        }
        _item.setSecondaryRedirectionHint(_tmpSecondaryRedirectionHint);
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _item.setVideoUrl(_tmpVideoUrl);
        final Integer _tmpCropId;
        if (_cursor.isNull(_cursorIndexOfCropId)) {
          _tmpCropId = null;
        } else {
          _tmpCropId = _cursor.getInt(_cursorIndexOfCropId);
        }
        _item.setCropId(_tmpCropId);
        final Integer _tmpFarmId;
        if (_cursor.isNull(_cursorIndexOfFarmId)) {
          _tmpFarmId = null;
        } else {
          _tmpFarmId = _cursor.getInt(_cursorIndexOfFarmId);
        }
        _item.setFarmId(_tmpFarmId);
        final Integer _tmpPlanId;
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _tmpPlanId = null;
        } else {
          _tmpPlanId = _cursor.getInt(_cursorIndexOfPlanId);
        }
        _item.setPlanId(_tmpPlanId);
        final Integer _tmpAutomated;
        if (_cursor.isNull(_cursorIndexOfAutomated)) {
          _tmpAutomated = null;
        } else {
          _tmpAutomated = _cursor.getInt(_cursorIndexOfAutomated);
        }
        final Boolean _tmpAutomated_1;
        if (_tmpAutomated == null) {
          _tmpAutomated_1 = null;
        } else {
          _tmpAutomated_1 = _tmpAutomated != 0;
        }
        _item.setAutomated(_tmpAutomated_1);
        final String _tmpScheduleTo;
        if (_cursor.isNull(_cursorIndexOfScheduleTo)) {
          _tmpScheduleTo = null;
        } else {
          _tmpScheduleTo = _cursor.getString(_cursorIndexOfScheduleTo);
        }
        _item.setScheduleTo(_tmpScheduleTo);
        final Integer _tmpViews;
        if (_cursor.isNull(_cursorIndexOfViews)) {
          _tmpViews = null;
        } else {
          _tmpViews = _cursor.getInt(_cursorIndexOfViews);
        }
        _item.setViews(_tmpViews);
        final Integer _tmpLikes;
        if (_cursor.isNull(_cursorIndexOfLikes)) {
          _tmpLikes = null;
        } else {
          _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
        }
        _item.setLikes(_tmpLikes);
        final Integer _tmpLiked;
        if (_cursor.isNull(_cursorIndexOfLiked)) {
          _tmpLiked = null;
        } else {
          _tmpLiked = _cursor.getInt(_cursorIndexOfLiked);
        }
        final Boolean _tmpLiked_1;
        if (_tmpLiked == null) {
          _tmpLiked_1 = null;
        } else {
          _tmpLiked_1 = _tmpLiked != 0;
        }
        _item.setLiked(_tmpLiked_1);
        final String _tmpSnsDeeplink;
        if (_cursor.isNull(_cursorIndexOfSnsDeeplink)) {
          _tmpSnsDeeplink = null;
        } else {
          _tmpSnsDeeplink = _cursor.getString(_cursorIndexOfSnsDeeplink);
        }
        _item.setSnsDeeplink(_tmpSnsDeeplink);
        final Integer _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        final Boolean _tmpDeleted_1;
        if (_tmpDeleted == null) {
          _tmpDeleted_1 = null;
        } else {
          _tmpDeleted_1 = _tmpDeleted != 0;
        }
        _item.setDeleted(_tmpDeleted_1);
        _result.add(_item);
      }
      // An empty table, or one whose rows are all automated or archived, yields an empty list
      // rather than null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the type converters this DAO needs supplied from outside; the list is empty because the
   * one converter it uses is created directly in a field of this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
