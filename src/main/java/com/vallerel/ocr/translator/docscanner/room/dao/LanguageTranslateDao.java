package com.vallerel.ocr.translator.docscanner.room.dao;

import com.vallerel.ocr.translator.docscanner.room.entities.LanguageTranslateModel;

import java.util.List;

public interface LanguageTranslateDao {

    long saveLanguageHistory(LanguageTranslateModel model);

    /**
     * Sets or clears the favourite flag on the record with this id.
     */
    void addRemoveFvrt(long id, boolean isFavourite);

    List<LanguageTranslateModel> getLanguageHistoryList();

    void deleteLanguageHistory(int id);

    LanguageTranslateModel getLanguageHistory(int id);

    List<LanguageTranslateModel> getFavouriteList();

    void clearTextHistory();

    void updateRecord(int id, int filetype);

    /**
     * Returns the number of rows whose time was changed for this file path.
     */
    int updateRecordTime(String filePath, long time);

    /**
     * Filters records by a text query within a single file type.
     */
    List<LanguageTranslateModel> getRecords(String query, int filetype);

    List<LanguageTranslateModel> getFolderItems(int filetype);


}
