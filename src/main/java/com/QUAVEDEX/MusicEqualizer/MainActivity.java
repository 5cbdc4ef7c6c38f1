/*
 * Reads the device's music entries from the media store, sorted by title, into the shared static
 * song list, then shows one row per song through SongAdapter in a RecyclerView that is the
 * activity's whole content.
 */
package com.QUAVEDEX.MusicEqualizer;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore.Audio.Media;
import android.support.v7.widget.RecyclerView;

import com.QUAVEDEX.MusicEqualizer.adapter.SongAdapter;
import com.QUAVEDEX.MusicEqualizer.constants.Constants;
import com.QUAVEDEX.MusicEqualizer.model.SongModel;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // songList is static: a recreated activity fills it anew.
        Constants.songList.clear();
        // The order here fixes the cursor indexes used below: 0 id, 1 title, 2 path, 3 duration, 4
        // artist.
        String[] proj = { Media._ID, Media.TITLE, Media.DATA, Media.DURATION, Media.ARTIST };
        Cursor cursor = getContentResolver().query(Media.EXTERNAL_CONTENT_URI, proj,
                Media.IS_MUSIC + "=1", null, Media.TITLE);
        // A null cursor leaves the list empty, so the screen shows no rows.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Duration is in milliseconds and seconds are truncated: 61500 gives 1 minute and
                // 61 % 60 = 1 second, so "1:01".
                long ms = cursor.getLong(3);
                Constants.songList.add(new SongModel(cursor.getInt(0), cursor.getString(1),
                        cursor.getString(2), String.format("%d:%02d", ms / 60000, ms / 1000 % 60),
                        cursor.getString(4)));
            }
            cursor.close();
        }
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setAdapter(new SongAdapter(this, Constants.songList));
        setContentView(recyclerView);
    }
}
