/*
 * Checks that PlayListAdapter keeps a reused row's checkbox and click tied to the folder the row
 * is currently bound to.
 */
package com.vallerel.ocr.translator.docscanner.adapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.vallerel.ocr.translator.docscanner.room.entities.FolderEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayListAdapterTest {
    @Test
    public void aRecycledRowShowsAndFlipsItsOwnFoldersTick() {
        List<FolderEntity> folders = Arrays.asList(new FolderEntity(), new FolderEntity());
        PlayListAdapter adapter = new PlayListAdapter(folders, RuntimeEnvironment.getApplication());
        PlayListAdapter.MyViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        row.layoutPlayList.performClick();
        assertTrue(folders.get(0).isCheck());

        // Binding the same holder to position 1 acts as recycling. The box must reset to folder
        // 1's unticked state, and the next click must set folder 1 rather than folder 0.
        adapter.onBindViewHolder(row, 1);
        assertFalse(row.cbPlaylist.isChecked());
        row.layoutPlayList.performClick();
        assertTrue(folders.get(1).isCheck());
    }
}
