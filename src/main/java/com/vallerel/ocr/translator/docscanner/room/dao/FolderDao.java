package com.vallerel.ocr.translator.docscanner.room.dao;

import com.vallerel.ocr.translator.docscanner.room.entities.FolderEntity;

import java.util.List;

public interface FolderDao {

    /**
     * Returns the new rowid, or -1 when the insert was ignored.
     */
    long saveFolder(FolderEntity folder);

    /**
     * Every folder, oldest first, with the number of translations kept in it.
     */
    List<FolderEntity> getFolderList();
}
