/*
 * Builds the open helper that creates three tables on first open. On every open, it records the
 * database and starts change tracking before any user callbacks run. The DAO getters create each
 * implementation lazily, so every caller shares one instance per DAO type. clearAllTables empties
 * the three tables in one transaction but keeps the schema. The table names in the tracker, drop
 * and delete lists must match the CREATE statements.
 */
package com.vallerel.ocr.translator.docscanner.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.vallerel.ocr.translator.docscanner.room.dao.FolderDao;
import com.vallerel.ocr.translator.docscanner.room.dao.FolderDao_Impl;
import com.vallerel.ocr.translator.docscanner.room.dao.ImageTranslateDao;
import com.vallerel.ocr.translator.docscanner.room.dao.ImageTranslateDao_Impl;
import com.vallerel.ocr.translator.docscanner.room.dao.LanguageTranslateDao;
import com.vallerel.ocr.translator.docscanner.room.dao.LanguageTranslateDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Room database implementation: creates the schema on first open and hands out one DAO
 * implementation of each kind. The columns are those the DAO implementations bind and read.
 */
public final class PhotoTranslatorDb_Impl extends PhotoTranslatorDb {
  /**
   * Volatile, so a DAO set inside the lock is seen fully built by threads that read it without
   * locking.
   */
  private volatile LanguageTranslateDao _languageTranslateDao;

  private volatile ImageTranslateDao _imageTranslateDao;

  private volatile FolderDao _folderDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 1. The two strings after the delegate are checked by RoomOpenHelper against
    // the identity hash stored in room_master_table, to detect a schema that no longer matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `ImageTranslateModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `outputText` TEXT, `filePath` TEXT, `filetype` INTEGER NOT NULL, `category` INTEGER NOT NULL, `time` INTEGER NOT NULL, `fileName` TEXT)");
        // playlistId holds a FolderEntity id, with no foreign key, so the folder count query
        // matches on it by value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LanguageTranslateModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inputText` TEXT, `outputText` TEXT, `inputLanguage` TEXT, `outputLanguage` TEXT, `time` INTEGER NOT NULL, `isFvrt` INTEGER NOT NULL, `playlistId` INTEGER NOT NULL)");
        // AUTOINCREMENT stops SQLite from reusing ids of deleted rows, so new folder ids only
        // grow.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FolderEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistName` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps a single master row holding the schema's identity hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7e4f1a2c95b06d38e1c4f7a02b9d6c51')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops only the three data tables; room_master_table stays.
        db.execSQL("DROP TABLE IF EXISTS `ImageTranslateModel`");
        db.execSQL("DROP TABLE IF EXISTS `LanguageTranslateModel`");
        db.execSQL("DROP TABLE IF EXISTS `FolderEntity`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // The list of builder callbacks may be null, hence the check.
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The database is stored and the tracker set up before user callbacks, which may already
        // query it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }
    }, "7e4f1a2c95b06d38e1c4f7a02b9d6c51", "9a41e6c2d87f03b5e4c2a1f60d9b7e38");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration opens the database named by config.name with the callback
    // above.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Tables watched for changes; observers of these names are told after writes commit.
    return new InvalidationTracker(this, "ImageTranslateModel", "LanguageTranslateModel", "FolderEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ImageTranslateModel`");
      _db.execSQL("DELETE FROM `LanguageTranslateModel`");
      _db.execSQL("DELETE FROM `FolderEntity`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a delete throws, rolling back unless the transaction was marked successful.
      super.endTransaction();
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converters its implementation asks for.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LanguageTranslateDao.class, LanguageTranslateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImageTranslateDao.class, ImageTranslateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FolderDao.class, FolderDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public LanguageTranslateDao getLanguageTranslateDao() {
    // Fast path without locking once the DAO exists; the second null check inside the lock stops
    // two threads from both building one.
    if (_languageTranslateDao != null) {
      return _languageTranslateDao;
    } else {
      synchronized(this) {
        if(_languageTranslateDao == null) {
          _languageTranslateDao = new LanguageTranslateDao_Impl(this);
        }
        return _languageTranslateDao;
      }
    }
  }

  @Override
  public ImageTranslateDao getImageTranslateDao() {
    // Same lazy, double-checked creation as the language DAO.
    if (_imageTranslateDao != null) {
      return _imageTranslateDao;
    } else {
      synchronized(this) {
        if(_imageTranslateDao == null) {
          _imageTranslateDao = new ImageTranslateDao_Impl(this);
        }
        return _imageTranslateDao;
      }
    }
  }

  @Override
  public FolderDao getFolderDao() {
    // Same lazy, double-checked creation as the language DAO.
    if (_folderDao != null) {
      return _folderDao;
    } else {
      synchronized(this) {
        if(_folderDao == null) {
          _folderDao = new FolderDao_Impl(this);
        }
        return _folderDao;
      }
    }
  }
}
