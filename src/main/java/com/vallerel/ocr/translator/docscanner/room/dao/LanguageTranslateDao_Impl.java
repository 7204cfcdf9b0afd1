/*
 * Saves, changes, deletes and reads translation records held as LanguageTranslateModel rows in a
 * Room database, through the LanguageTranslateDao interface. The constructor builds one insertion
 * adapter and five reusable write statements over one database. Each write method binds its
 * arguments, runs its statement inside a transaction and then hands the statement back. Each read
 * method binds a pooled query, walks the cursor and copies every column into new model objects.
 * The isFvrt flag is written as 1 or 0 and read back as true for any nonzero value. Every method
 * runs on the caller's thread and first asks Room to check that it is not inside a suspending
 * transaction.
 */
package com.vallerel.ocr.translator.docscanner.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vallerel.ocr.translator.docscanner.room.entities.LanguageTranslateModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no state besides the database handle and the reusable statements, all set once in the
 * constructor and never reassigned.
 */
public final class LanguageTranslateDao_Impl implements LanguageTranslateDao {
  /**
   * The database every statement and query is compiled against; it also owns the transactions that
   * each method begins and ends.
   */
  private final RoomDatabase __db;

  /**
   * Binds one model into the insert statement; saveLanguageHistory is its only user.
   */
  private final EntityInsertionAdapter<LanguageTranslateModel> __insertionAdapterOfLanguageTranslateModel;

  /**
   * Each SharedSQLiteStatement wraps one compiled SQL statement that methods acquire, bind and
   * release, so repeated calls reuse it rather than compiling the SQL again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLanguageHistory;

  private final SharedSQLiteStatement __preparedStmtOfClearTextHistory;

  private final SharedSQLiteStatement __preparedStmtOfAddRemoveFvrt;

  /**
   * Backs updateRecord; its SQL takes playlistId in the first placeholder and id in the second,
   * which sets the bind order used there.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRecord;

  /**
   * Backs updateRecordTime; its WHERE clause matches on inputText rather than id, so one call can
   * change several rows.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRecordTime;

  /**
   * Only builds the statement wrappers; no SQL runs here, and each wrapper supplies its
   * createQuery text when it is acquired.
   */
  public LanguageTranslateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguageTranslateModel = new EntityInsertionAdapter<LanguageTranslateModel>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes an insert that hits a constraint conflict skip the row instead of
        // throwing. nullif sends an id of 0 as NULL, leaving the key for the database to fill; any
        // nonzero id is inserted as given.
        return "INSERT OR IGNORE INTO `LanguageTranslateModel` (`id`,`inputText`,`outputText`,`inputLanguage`,`outputLanguage`,`time`,`isFvrt`,`playlistId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageTranslateModel value) {
        // Positions 1 to 8 follow the column list in createQuery one for one; reordering either
        // side without the other would put values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Each nullable string is bound as SQL NULL when absent, because bindString does not
        // accept null.
        if (value.getInputText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInputText());
        }
        if (value.getOutputText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOutputText());
        }
        if (value.getInputLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInputLanguage());
        }
        if (value.getOutputLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOutputLanguage());
        }
        // time and playlistId are primitives, so they are bound directly with no null branch.
        stmt.bindLong(6, value.getTime());
        final int _tmp;
        // Stored as 1 or 0; the readers below map any nonzero value back to true, and
        // getFavouriteList filters on this column directly.
        _tmp = value.isFvrt() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getPlaylistId());
      }
    };
    // Deletes the row with the given id; an id with no row deletes nothing and raises no error.
    this.__preparedStmtOfDeleteLanguageHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LanguageTranslateModel WHERE id = ?";
        return _query;
      }
    };
    // No WHERE clause, so every row in the table is removed, favourites and folder members
    // included.
    this.__preparedStmtOfClearTextHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LanguageTranslateModel";
        return _query;
      }
    };
    this.__preparedStmtOfAddRemoveFvrt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LanguageTranslateModel SET isFvrt = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LanguageTranslateModel set playlistId = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matching on inputText means every stored copy of the same text is updated together.
        final String _query = "UPDATE LanguageTranslateModel set time = ? WHERE inputText = ?";
        return _query;
      }
    };
  }

  @Override
  public long saveLanguageHistory(final LanguageTranslateModel languageTranslateModel) {
    // The insert runs in its own transaction; setTransactionSuccessful is reached only when
    // insertAndReturnId returns normally, so a thrown error leaves nothing committed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row, since executeInsert reports
      // -1 when no row was inserted.
      long _result = __insertionAdapterOfLanguageTranslateModel.insertAndReturnId(languageTranslateModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if the success flag was set and rolls back otherwise, so it
      // has to stay in finally.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLanguageHistory(final int id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. Arguments are bound before the transaction
    // opens, and release in finally returns the statement even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLanguageHistory.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The affected-row count is dropped here, unlike in updateRecordTime, so callers get no
      // signal about whether a row existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLanguageHistory.release(_stmt);
    }
  }

  @Override
  public void clearTextHistory() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, execute and release cycle as deleteLanguageHistory, but with nothing to bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTextHistory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTextHistory.release(_stmt);
    }
  }

  @Override
  public void addRemoveFvrt(final long id, final boolean isFavourite) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddRemoveFvrt.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Uses the same 1 or 0 encoding as the insertion adapter, so flags set here and flags set at
    // insert compare alike in getFavouriteList.
    _tmp = isFavourite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // The flag fills the first placeholder and the id the second, matching SET isFvrt = ? WHERE id
    // = ?; an id with no row changes nothing.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddRemoveFvrt.release(_stmt);
    }
  }

  /**
   * Moves the row whose id equals id into the folder playlistId. Parameter order is folder first,
   * then row.
   */
  @Override
  public void updateRecord(final int playlistId, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecord.acquire();
    int _argIndex = 1;
    // For example, updateRecord(3, 42) binds 3 to SET playlistId and 42 to WHERE id, moving row 42
    // into folder 3; swapping the arguments would move row 3 instead.
    _stmt.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRecord.release(_stmt);
    }
  }

  @Override
  public int updateRecordTime(final String inputText, final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecordTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    _argIndex = 2;
    // A null inputText is bound as NULL, and since = never matches NULL in SQL, the update changes
    // no row and returns 0.
    if (inputText == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, inputText);
    }
    __db.beginTransaction();
    try {
      // The count is kept in a local so that it is returned only after the transaction has been
      // marked successful.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRecordTime.release(_stmt);
    }
  }

  @Override
  public List<LanguageTranslateModel> getLanguageHistoryList() {
    // GROUP BY inputText gives one row per distinct text, and all NULL texts form a single group.
    // The other columns are not aggregated, so SQLite takes them from one row of each group. The
    // groups are then sorted by that row's time, largest first.
    final String _sql = "SELECT  id,outputText,inputText,inputLanguage,outputLanguage,time,isFvrt,playlistId FROM LanguageTranslateModel group by inputText Order By time desc ";
    // The 0 is the number of bind arguments; the query object comes from Room's pool and is
    // released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false returns the cursor as the database gives it, without first copying it into memory, and
    // null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name, so the SELECT order, which puts outputText before inputText
      // here, does not matter; a missing column throws rather than yielding -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOutputText = CursorUtil.getColumnIndexOrThrow(_cursor, "outputText");
      final int _cursorIndexOfInputText = CursorUtil.getColumnIndexOrThrow(_cursor, "inputText");
      final int _cursorIndexOfInputLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "inputLanguage");
      final int _cursorIndexOfOutputLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "outputLanguage");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsFvrt = CursorUtil.getColumnIndexOrThrow(_cursor, "isFvrt");
      final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
      // Sized to the cursor's row count up front, so an empty table yields an empty list rather
      // than null.
      final List<LanguageTranslateModel> _result = new ArrayList<LanguageTranslateModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LanguageTranslateModel _item;
        _item = new LanguageTranslateModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOutputText;
        // Each text column is tested with isNull first, so a NULL cell becomes a Java null on the
        // model.
        if (_cursor.isNull(_cursorIndexOfOutputText)) {
          _tmpOutputText = null;
        } else {
          _tmpOutputText = _cursor.getString(_cursorIndexOfOutputText);
        }
        _item.setOutputText(_tmpOutputText);
        final String _tmpInputText;
        if (_cursor.isNull(_cursorIndexOfInputText)) {
          _tmpInputText = null;
        } else {
          _tmpInputText = _cursor.getString(_cursorIndexOfInputText);
        }
        _item.setInputText(_tmpInputText);
        final String _tmpInputLanguage;
        if (_cursor.isNull(_cursorIndexOfInputLanguage)) {
          _tmpInputLanguage = null;
        } else {
          _tmpInputLanguage = _cursor.getString(_cursorIndexOfInputLanguage);
        }
        _item.setInputLanguage(_tmpInputLanguage);
        final String _tmpOutputLanguage;
        if (_cursor.isNull(_cursorIndexOfOutputLanguage)) {
          _tmpOutputLanguage = null;
        } else {
          _tmpOutputLanguage = _cursor.getString(_cursorIndexOfOutputLanguage);
        }
        _item.setOutputLanguage(_tmpOutputLanguage);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final boolean _tmpIsFvrt;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFvrt);
        // Any nonzero stored value reads as true and 0 reads as false, mirroring how the writers
        // store the flag.
        _tmpIsFvrt = _tmp != 0;
        _item.setFvrt(_tmpIsFvrt);
        final int _tmpPlaylistId;
        _tmpPlaylistId = _cursor.getInt(_cursorIndexOfPlaylistId);
        _item.setPlaylistId(_tmpPlaylistId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even if a column lookup or a setter
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LanguageTranslateModel> getFavouriteList() {
    // WHERE isFvrt keeps rows whose flag is nonzero and skips 0 and NULL. With no ORDER BY, the
    // list comes back in whatever order SQLite returns the rows.
    final String _sql = "SELECT * FROM LanguageTranslateModel WHERE isFvrt";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * is mapped by column name, so the table's own column order need not match these
      // lookups.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInputText = CursorUtil.getColumnIndexOrThrow(_cursor, "inputText");
      final int _cursorIndexOfOutputText = CursorUtil.getColumnIndexOrThrow(_cursor, "outputText");
      final int _cursorIndexOfInputLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "inputLanguage");
      final int _cursorIndexOfOutputLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "outputLanguage");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsFvrt = CursorUtil.getColumnIndexOrThrow(_cursor, "isFvrt");
      final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
      final List<LanguageTranslateModel> _result = new ArrayList<LanguageTranslateModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LanguageTranslateModel _item;
        _item = new LanguageTranslateModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpInputText;
        if (_cursor.isNull(_cursorIndexOfInputText)) {
          _tmpInputText = null;
        } else {
          _tmpInputText = _cursor.getString(_cursorIndexOfInputText);
        }
        _item.setInputText(_tmpInputText);
        final String _tmpOutputText;
        if (_cursor.isNull(_cursorIndexOfOutputText)) {
          _tmpOutputText = null;
        } else {
          _tmpOutputText = _cursor.getString(_cursorIndexOfOutputText);
        }
        _item.setOutputText(_tmpOutputText);
        final String _tmpInputLanguage;
        if (_cursor.isNull(_cursorIndexOfInputLanguage)) {
          _tmpInputLanguage = null;
        } else {
          _tmpInputLanguage = _cursor.getString(_cursorIndexOfInputLanguage);
        }
        _item.setInputLanguage(_tmpInputLanguage);
        final String _tmpOutputLanguage;
        if (_cursor.isNull(_cursorIndexOfOutputLanguage)) {
          _tmpOutputLanguage = null;
        } else {
          _tmpOutputLanguage = _cursor.getString(_cursorIndexOfOutputLanguage);
        }
        _item.setOutputLanguage(_tmpOutputLanguage);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final boolean _tmpIsFvrt;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFvrt);
        _tmpIsFvrt = _tmp != 0;
        _item.setFvrt(_tmpIsFvrt);
        final int _tmpPlaylistId;
        _tmpPlaylistId = _cursor.getInt(_cursorIndexOfPlaylistId);
        _item.setPlaylistId(_tmpPlaylistId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LanguageTranslateModel getLanguageHistory(final int id) {
    final String _sql = "Select * From LanguageTranslateModel WHERE id = ?";
    // One bind argument, filled with the id just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInputText = CursorUtil.getColumnIndexOrThrow(_cursor, "inputText");
      final int _cursorIndexOfOutputText = CursorUtil.getColumnIndexOrThrow(_cursor, "outputText");
      final int _cursorIndexOfInputLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "inputLanguage");
      final int _cursorIndexOfOutputLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "outputLanguage");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsFvrt = CursorUtil.getColumnIndexOrThrow(_cursor, "isFvrt");
      final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
      final LanguageTranslateModel _result;
      // Only the first matching row is read; with no match the method returns null, so callers
      // must check for it.
      if (_cursor.moveToFirst()) {
        _result = new LanguageTranslateModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpInputText;
        if (_cursor.isNull(_cursorIndexOfInputText)) {
          _tmpInputText = null;
        } else {
          _tmpInputText = _cursor.getString(_cursorIndexOfInputText);
        }
        _result.setInputText(_tmpInputText);
        final String _tmpOutputText;
        if (_cursor.isNull(_cursorIndexOfOutputText)) {
          _tmpOutputText = null;
        } else {
          _tmpOutputText = _cursor.getString(_cursorIndexOfOutputText);
        }
        _result.setOutputText(_tmpOutputText);
        final String _tmpInputLanguage;
        if (_cursor.isNull(_cursorIndexOfInputLanguage)) {
          _tmpInputLanguage = null;
        } else {
          _tmpInputLanguage = _cursor.getString(_cursorIndexOfInputLanguage);
        }
        _result.setInputLanguage(_tmpInputLanguage);
        final String _tmpOutputLanguage;
        if (_cursor.isNull(_cursorIndexOfOutputLanguage)) {
          _tmpOutputLanguage = null;
        } else {
          _tmpOutputLanguage = _cursor.getString(_cursorIndexOfOutputLanguage);
        }
        _result.setOutputLanguage(_tmpOutputLanguage);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final boolean _tmpIsFvrt;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFvrt);
        _tmpIsFvrt = _tmp != 0;
        _result.setFvrt(_tmpIsFvrt);
        final int _tmpPlaylistId;
        _tmpPlaylistId = _cursor.getInt(_cursorIndexOfPlaylistId);
        _result.setPlaylistId(_tmpPlaylistId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LanguageTranslateModel> getFolderItems(final int playlistId) {
    // Keeps one folder's rows and sorts them by time, largest first; for example, rows with times
    // 300, 100 and 200 come back as 300, 200, 100.
    final String _sql = "SELECT * FROM LanguageTranslateModel WHERE playlistId = ? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInputText = CursorUtil.getColumnIndexOrThrow(_cursor, "inputText");
      final int _cursorIndexOfOutputText = CursorUtil.getColumnIndexOrThrow(_cursor, "outputText");
      final int _cursorIndexOfInputLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "inputLanguage");
      final int _cursorIndexOfOutputLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "outputLanguage");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsFvrt = CursorUtil.getColumnIndexOrThrow(_cursor, "isFvrt");
      final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
      final List<LanguageTranslateModel> _result = new ArrayList<LanguageTranslateModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LanguageTranslateModel _item;
        _item = new LanguageTranslateModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpInputText;
        if (_cursor.isNull(_cursorIndexOfInputText)) {
          _tmpInputText = null;
        } else {
          _tmpInputText = _cursor.getString(_cursorIndexOfInputText);
        }
        _item.setInputText(_tmpInputText);
        final String _tmpOutputText;
        if (_cursor.isNull(_cursorIndexOfOutputText)) {
          _tmpOutputText = null;
        } else {
          _tmpOutputText = _cursor.getString(_cursorIndexOfOutputText);
        }
        _item.setOutputText(_tmpOutputText);
        final String _tmpInputLanguage;
        if (_cursor.isNull(_cursorIndexOfInputLanguage)) {
          _tmpInputLanguage = null;
        } else {
          _tmpInputLanguage = _cursor.getString(_cursorIndexOfInputLanguage);
        }
        _item.setInputLanguage(_tmpInputLanguage);
        final String _tmpOutputLanguage;
        if (_cursor.isNull(_cursorIndexOfOutputLanguage)) {
          _tmpOutputLanguage = null;
        } else {
          _tmpOutputLanguage = _cursor.getString(_cursorIndexOfOutputLanguage);
        }
        _item.setOutputLanguage(_tmpOutputLanguage);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final boolean _tmpIsFvrt;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFvrt);
        _tmpIsFvrt = _tmp != 0;
        _item.setFvrt(_tmpIsFvrt);
        final int _tmpPlaylistId;
        _tmpPlaylistId = _cursor.getInt(_cursorIndexOfPlaylistId);
        _item.setPlaylistId(_tmpPlaylistId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches on both the exact inputText and the folder. A null inputText is bound as SQL NULL and so
   * matches no row, giving an empty list.
   */
  @Override
  public List<LanguageTranslateModel> getRecords(final String inputText, final int playlistId) {
    final String _sql = "SELECT * FROM LanguageTranslateModel WHERE inputText = ? AND playlistId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (inputText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inputText);
    }
    _argIndex = 2;
    // playlistId fills the second placeholder, after inputText, matching the order in the WHERE
    // clause.
    _statement.bindLong(_argIndex, playlistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInputText = CursorUtil.getColumnIndexOrThrow(_cursor, "inputText");
      final int _cursorIndexOfOutputText = CursorUtil.getColumnIndexOrThrow(_cursor, "outputText");
      final int _cursorIndexOfInputLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "inputLanguage");
      final int _cursorIndexOfOutputLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "outputLanguage");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsFvrt = CursorUtil.getColumnIndexOrThrow(_cursor, "isFvrt");
      final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
      // An empty list, not null, is returned when the text or the folder has no match.
      final List<LanguageTranslateModel> _result = new ArrayList<LanguageTranslateModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LanguageTranslateModel _item;
        _item = new LanguageTranslateModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpInputText;
        if (_cursor.isNull(_cursorIndexOfInputText)) {
          _tmpInputText = null;
        } else {
          _tmpInputText = _cursor.getString(_cursorIndexOfInputText);
        }
        _item.setInputText(_tmpInputText);
        final String _tmpOutputText;
        if (_cursor.isNull(_cursorIndexOfOutputText)) {
          _tmpOutputText = null;
        } else {
          _tmpOutputText = _cursor.getString(_cursorIndexOfOutputText);
        }
        _item.setOutputText(_tmpOutputText);
        final String _tmpInputLanguage;
        if (_cursor.isNull(_cursorIndexOfInputLanguage)) {
          _tmpInputLanguage = null;
        } else {
          _tmpInputLanguage = _cursor.getString(_cursorIndexOfInputLanguage);
        }
        _item.setInputLanguage(_tmpInputLanguage);
        final String _tmpOutputLanguage;
        if (_cursor.isNull(_cursorIndexOfOutputLanguage)) {
          _tmpOutputLanguage = null;
        } else {
          _tmpOutputLanguage = _cursor.getString(_cursorIndexOfOutputLanguage);
        }
        _item.setOutputLanguage(_tmpOutputLanguage);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final boolean _tmpIsFvrt;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFvrt);
        _tmpIsFvrt = _tmp != 0;
        _item.setFvrt(_tmpIsFvrt);
        final int _tmpPlaylistId;
        _tmpPlaylistId = _cursor.getInt(_cursorIndexOfPlaylistId);
        _item.setPlaylistId(_tmpPlaylistId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room reads this list to learn which type converters the DAO needs. It is empty because every
   * column here maps directly to a long, an int or a String, with the flag handled inline as 1 or
   * 0.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
