/*
 * Stores and reads image-translation records in the ImageTranslateModel table through Room's
 * SQLite layer, implementing ImageTranslateDao. The constructor builds one insertion adapter and
 * three reusable delete statements, all tied to the shared RoomDatabase. Insert and the deletes
 * each run inside their own transaction. The delete methods borrow their prepared statement and
 * hand it back afterwards. Both read methods select rows sorted by time, newest first, and copy
 * each cursor row into a new ImageTranslateModel.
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

import com.vallerel.ocr.translator.docscanner.room.entities.ImageTranslateModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImageTranslateDao_Impl implements ImageTranslateDao {
    /**
     * Every statement, query and transaction in this class runs against this database.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ImageTranslateModel> __insertionAdapterOfImageTranslateModel;

    private final SharedSQLiteStatement __preparedStmtOfDeleteSingle;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDeleteSingleByPath;

    public ImageTranslateDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfImageTranslateModel = new EntityInsertionAdapter<ImageTranslateModel>(__db) {
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid; any
                // other id is inserted as given. With INSERT OR IGNORE, a row that hits a
                // constraint, such as an id already present, is skipped without error. Example: id
                // 0 gets a new key, while id 5 already in the table writes nothing.
                return "INSERT OR IGNORE INTO `ImageTranslateModel` (`id`,`outputText`,`filePath`,`filetype`,`category`,`time`,`fileName`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            // Bind indexes 1 to 7 follow the column order in the INSERT text, so adding or
            // reordering a column means changing both together.
            public void bind(SupportSQLiteStatement stmt, ImageTranslateModel value) {
                stmt.bindLong(1, value.getId());
                // Nullable text fields are bound as explicit SQL NULL instead of passing a null
                // string to bindString.
                if (value.getOutputText() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getOutputText());
                }
                if (value.getFilePath() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFilePath());
                }
                stmt.bindLong(4, value.getFiletype());
                stmt.bindLong(5, value.getCategory());
                stmt.bindLong(6, value.getTime());
                if (value.getFileName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFileName());
                }
            }
        };
        this.__preparedStmtOfDeleteSingle = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                String _query = "DELETE FROM ImageTranslateModel WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                String _query = "DELETE FROM ImageTranslateModel";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteSingleByPath = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                String _query = "DELETE FROM ImageTranslateModel WHERE filePath = ?";
                return _query;
            }
        };
    }

    public long insert(final ImageTranslateModel model) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the new rowid, or -1 when OR IGNORE skipped the row, as
            // SQLiteStatement.executeInsert reports.
            long _result = this.__insertionAdapterOfImageTranslateModel.insertAndReturnId(model);
            // Without this call, endTransaction in the finally block rolls back, so an exception
            // during the insert leaves the table unchanged.
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    public void deleteSingle(final int id) {
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement. The release in finally returns it even
        // when the delete throws, and it runs only after endTransaction.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteSingle.acquire();
        _stmt.bindLong(1, id);
        this.__db.beginTransaction();
        try {
            // The count of deleted rows is discarded, so an id with no matching row is not an
            // error.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteSingle.release(_stmt);
        }
    }

    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // No bind step is needed because the statement has no placeholders; an already empty table
        // simply deletes nothing.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    public void deleteSingleByPath(final String filePath) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteSingleByPath.acquire();
        // In SQL, "filePath = NULL" is never true, so a null path binds NULL and deletes no rows.
        if (filePath == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, filePath);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteSingleByPath.release(_stmt);
        }
    }

    /**
     * Returns the records of one category with the newest time first, or an empty list when none
     * match.
     */
    public List<ImageTranslateModel> getByCategory(final int category) {
        // The 1 is the number of bind arguments. The pooled query object is returned by release()
        // in the finally block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ImageTranslateModel where category=? Order By time desc", 1);
        query.bindLong(1, category);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Column indexes are looked up by name once, before the loop, so the mapping does not
            // depend on the order of the columns in SELECT *. A missing column throws
            // IllegalArgumentException.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfOutputText = CursorUtil.getColumnIndexOrThrow(_cursor, "outputText");
            int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
            int _cursorIndexOfFiletype = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
            int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            // The cursor's row count presizes the list; with zero rows the loop never runs and an
            // empty list is returned.
            List<ImageTranslateModel> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                ImageTranslateModel _item = new ImageTranslateModel();
                // The id is read back as an int, although insert bound it as a long.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                // A NULL column stays null on the model instead of becoming an empty string.
                _item.setOutputText(_cursor.isNull(_cursorIndexOfOutputText) ? null : _cursor.getString(_cursorIndexOfOutputText));
                _item.setFilePath(_cursor.isNull(_cursorIndexOfFilePath) ? null : _cursor.getString(_cursorIndexOfFilePath));
                _item.setFiletype(_cursor.getInt(_cursorIndexOfFiletype));
                _item.setCategory(_cursor.getInt(_cursorIndexOfCategory));
                _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                _item.setFileName(_cursor.isNull(_cursorIndexOfFileName) ? null : _cursor.getString(_cursorIndexOfFileName));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query object is released, and both happen even if
            // mapping a row throws.
            _cursor.close();
            query.release();
        }
    }

    /**
     * Does the same row mapping as getByCategory, but across every category, with the newest time
     * first.
     */
    public List<ImageTranslateModel> getAllTrasnlated() {
        // Zero bind arguments, since this query has no placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ImageTranslateModel Order By time desc", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfOutputText = CursorUtil.getColumnIndexOrThrow(_cursor, "outputText");
            int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
            int _cursorIndexOfFiletype = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
            int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            List<ImageTranslateModel> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                ImageTranslateModel _item = new ImageTranslateModel();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setOutputText(_cursor.isNull(_cursorIndexOfOutputText) ? null : _cursor.getString(_cursorIndexOfOutputText));
                _item.setFilePath(_cursor.isNull(_cursorIndexOfFilePath) ? null : _cursor.getString(_cursorIndexOfFilePath));
                _item.setFiletype(_cursor.getInt(_cursorIndexOfFiletype));
                _item.setCategory(_cursor.getInt(_cursorIndexOfCategory));
                _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                _item.setFileName(_cursor.isNull(_cursorIndexOfFileName) ? null : _cursor.getString(_cursorIndexOfFileName));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            query.release();
        }
    }

    /**
     * An empty list means none of the columns here need a type converter; all of them map directly
     * to SQLite integer or text values.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
