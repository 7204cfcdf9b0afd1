/*
 * Implements FolderDao on a RoomDatabase. saveFolder inserts one row through a reusable insertion
 * adapter inside a transaction. getFolderList runs a read query that counts each folder's
 * translations with a correlated subquery. Both first check that no suspending transaction is open
 * on this thread. Columns are looked up by name, so the SELECT aliases must match the names read
 * back.
 */
package com.vallerel.ocr.translator.docscanner.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vallerel.ocr.translator.docscanner.room.entities.FolderEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data-access implementation for FolderEntity rows, in the style of the other DAO
 * implementations: synchronous, each write in its own transaction.
 */
public final class FolderDao_Impl implements FolderDao {
  private final RoomDatabase __db;

  /**
   * Compiles the insert statement once and binds each entity into it.
   */
  private final EntityInsertionAdapter<FolderEntity> __insertionAdapterOfFolderEntity;

  public FolderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFolderEntity = new EntityInsertionAdapter<FolderEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL, so SQLite assigns a new rowid.
        return "INSERT OR IGNORE INTO `FolderEntity` (`id`,`playlistName`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderEntity value) {
        // A nonzero id that already exists makes OR IGNORE skip the row rather than fail.
        stmt.bindLong(1, value.getId());
        // A null name is stored as SQL NULL instead of being passed to bindString.
        if (value.getPlaylistName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlaylistName());
        }
      }
    };
  }

  /**
   * Returns the rowid of the new folder, or -1 when OR IGNORE skipped the insert.
   */
  @Override
  public long saveFolder(final FolderEntity folder) {
    __db.assertNotSuspendingTransaction();
    // The insert is committed only if it returns normally; an exception skips
    // setTransactionSuccessful, and endTransaction then rolls it back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFolderEntity.insertAndReturnId(folder);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FolderEntity> getFolderList() {
    // COUNT(*) gives 0 for a folder with no matching playlistId, so noOfItems is never NULL.
    final String _sql = "SELECT id, playlistName, (SELECT COUNT(*) FROM LanguageTranslateModel WHERE LanguageTranslateModel.playlistId = FolderEntity.id) AS noOfItems FROM FolderEntity ORDER BY id";
    // No bind arguments, hence 0; the pooled statement is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
      final int _cursorIndexOfNoOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfItems");
      // Sized up front to the number of rows the cursor reports.
      final List<FolderEntity> _result = new ArrayList<FolderEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FolderEntity _item;
        _item = new FolderEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        // playlistName can be NULL, since saveFolder stores null names, so it is checked before
        // getString.
        _item.setPlaylistName(_cursor.isNull(_cursorIndexOfPlaylistName) ? null : _cursor.getString(_cursorIndexOfPlaylistName));
        _item.setNoOfItems(_cursor.getInt(_cursorIndexOfNoOfItems));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because only int and String columns are read or written.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
