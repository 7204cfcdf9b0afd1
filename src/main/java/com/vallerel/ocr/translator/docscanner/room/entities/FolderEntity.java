package com.vallerel.ocr.translator.docscanner.room.entities;

/**
 * A folder of kept translations. The name is stored in the FolderEntity table; the item count is
 * read from the translations whose playlistId is this id, and the check flag only marks the
 * folders ticked in the folder dialog.
 */
public class FolderEntity {
    /**
     * The value a translation keeps in its playlistId to point at this folder.
     */
    private int id;
    private String playlistName;
    /**
     * Only as current as the last count read from the translations; nothing here updates it when a
     * translation moves.
     */
    private int noOfItems;
    private boolean check;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPlaylistName() {
        return playlistName;
    }

    public void setPlaylistName(String playlistName) {
        this.playlistName = playlistName;
    }

    public int getNoOfItems() {
        return noOfItems;
    }

    public void setNoOfItems(int noOfItems) {
        this.noOfItems = noOfItems;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
