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

    void updateRecord(int playlistId, int id);

    /**
     * Returns the number of rows whose time was changed for this input text.
     */
    int updateRecordTime(String inputText, long time);

    /**
     * Rows whose input text equals this text, within one folder.
     */
    List<LanguageTranslateModel> getRecords(String inputText, int playlistId);

    List<LanguageTranslateModel> getFolderItems(int playlistId);


}
