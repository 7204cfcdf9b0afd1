/*
 * Data access for saved image translations: insert one, delete one by id, by file path or all, and
 * list all or one category.
 */
package com.vallerel.ocr.translator.docscanner.room.dao;

import com.vallerel.ocr.translator.docscanner.room.entities.ImageTranslateModel;

import java.util.List;

public interface ImageTranslateDao {

    long insert(ImageTranslateModel model);

    void deleteSingle(int id);

    void deleteAll();

    void deleteSingleByPath(String filePath);

    List<ImageTranslateModel> getByCategory(int category);

    List<ImageTranslateModel> getAllTrasnlated();
}
