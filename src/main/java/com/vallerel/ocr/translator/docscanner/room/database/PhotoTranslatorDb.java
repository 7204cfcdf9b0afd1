package com.vallerel.ocr.translator.docscanner.room.database;

import androidx.room.RoomDatabase;

import com.vallerel.ocr.translator.docscanner.room.dao.FolderDao;
import com.vallerel.ocr.translator.docscanner.room.dao.ImageTranslateDao;
import com.vallerel.ocr.translator.docscanner.room.dao.LanguageTranslateDao;

/**
 * The app's database: translation history, folders and saved documents. Room finds PhotoTranslatorDb_Impl
 * by name.
 */
public abstract class PhotoTranslatorDb extends RoomDatabase {

    /**
     * Each getter returns the same DAO instance on every call. PhotoTranslatorDb_Impl creates it
     * on first use.
     */
    public abstract LanguageTranslateDao getLanguageTranslateDao();

    public abstract ImageTranslateDao getImageTranslateDao();

    public abstract FolderDao getFolderDao();
}
