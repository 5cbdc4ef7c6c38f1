/*
 * Robolectric tests that launch MainActivity over an in-memory media table and read its rows, and
 * that check SongAdapter's album-art lookup against the same table.
 */
package com.QUAVEDEX.MusicEqualizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.QUAVEDEX.MusicEqualizer.adapter.SongAdapter;
import com.QUAVEDEX.MusicEqualizer.constants.Constants;
import com.QUAVEDEX.MusicEqualizer.constants.MyApp;
import com.bumptech.glide.request.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The media store: rows of _id, title, _data, duration, artist, album_id, is_music. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * SQLiteDatabase.create(null) makes an in-memory database, so each provider instance
         * starts with no tables.
         */
        private final SQLiteDatabase db = SQLiteDatabase.create(null);

        /**
         * Registers a fresh provider under the authority "media", which the media store URIs use,
         * and fills its table; call it before start() so onCreate's query reaches these rows. Each
         * row must list its values in the table's column order.
         */
        static void install(Object[][] rows) {
            SQLiteDatabase db =
                    Robolectric.setupContentProvider(MediaStoreProvider.class, "media").db;
            db.execSQL("CREATE TABLE audio"
                    + " (_id, title, _data, duration, artist, album_id, is_music)");
            for (Object[] row : rows) {
                db.execSQL("INSERT INTO audio VALUES (?, ?, ?, ?, ?, ?, ?)", row);
            }
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                String sortOrder) {
            // The URI is ignored, so every media URI queries this one table; the activity's
            // IS_MUSIC selection and TITLE sort run directly in SQLite because those columns bear
            // the same names here.
            return db.query("audio", projection, selection, selectionArgs, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * setup() takes the activity through create, start and resume; the first child of the content
     * frame is the RecyclerView that onCreate set as its view, so its children are the song rows.
     */
    private ViewGroup start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void launchListsTheMusicByTitle() {
        // Ring has is_music 0 and is filtered out, leaving 2 rows; the title sort puts Alpha
        // before Zebra; 215000 ms is 215 s, shown as "3:35".
        MediaStoreProvider.install(new Object[][] {{1, "Zebra", "/m/z.mp3", 215000, "Ann", 4, 1},
                {2, "Alpha", "/m/a.mp3", 61500, "Bob", 5, 1},
                {3, "Ring", "/m/r.ogg", 3000, "Phone", 6, 0}});

        ViewGroup rows = start();

        // The launch also checks static state that the application object is expected to have set.
        assertSame(RuntimeEnvironment.getApplication(), MyApp.context);
        assertNotNull(Constants.myApp);
        assertEquals(2, rows.getChildCount());
        assertEquals("Alpha", text(rows.getChildAt(0), R.id.row_title));
        assertEquals("Bob", text(rows.getChildAt(0), R.id.row_artist));
        assertEquals("1:01", text(rows.getChildAt(0), R.id.row_duration));
        assertEquals("3:35", text(rows.getChildAt(1), R.id.row_duration));
        // Glide keeps the request it starts for a view in that view's tag, so this shows an image
        // load was begun for the second row's icon.
        assertTrue(rows.getChildAt(1).findViewById(R.id.row_icon).getTag() instanceof Request);
    }

    @Test
    public void noMediaStoreGivesAnEmptyList() {
        // With no provider installed, the activity must still start and list nothing; onCreate's
        // clear of the static list also keeps rows from other tests out.
        assertEquals(0, start().getChildCount());
    }

    @Test
    public void artUriIsFoundOnlyForFilesListedAsMusic() {
        // The apostrophe in the path checks that a quote in the file name still matches its row.
        MediaStoreProvider.install(new Object[][] {{1, "It's", "/m/it's.mp3", 1000, "Ann", 42, 1},
                {2, "Ring", "/m/r.ogg", 1000, "Phone", 43, 0}});
        // The song list is passed as null because only the art lookup is used.
        SongAdapter adapter = new SongAdapter(RuntimeEnvironment.getApplication(), null);

        // The art URI is the album-art base with the row's album_id appended, 42 here; a file not
        // listed as music and a file not in the table both give Uri.EMPTY.
        assertEquals(Uri.parse("content://media/external/audio/albumart/42"),
                adapter.getArtUriFromMusicFile(new File("/m/it's.mp3")));
        assertEquals(Uri.EMPTY, adapter.getArtUriFromMusicFile(new File("/m/r.ogg")));
        assertEquals(Uri.EMPTY, adapter.getArtUriFromMusicFile(new File("/m/none.mp3")));
    }
}
