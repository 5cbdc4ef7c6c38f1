/*
 * Binds a list of SongModel entries to RecyclerView rows that show title, artist, duration and a
 * round album-art image. Each row's art is found by querying MediaStore for the song's file path
 * to get its album id, then building an album-art content URI that Glide loads into the image
 * view. The adapter holds a reference to the caller's list and context, and getItemCount reads
 * that list's size directly, so changes to the list appear once the adapter is notified.
 */
package com.QUAVEDEX.MusicEqualizer.adapter;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.QUAVEDEX.MusicEqualizer.R;
import com.QUAVEDEX.MusicEqualizer.model.SongModel;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

public class SongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    private static final String TAG = "Song Adapter";
    Context context;
    ArrayList<SongModel> songList;

    public SongAdapter(Context context,ArrayList<SongModel> songList) {
        this.context=context;
        this.songList=songList;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Only view type 0 builds a holder, inflating the song row layout without attaching it to
        // the parent, because RecyclerView attaches rows itself.
        switch (viewType) {
            case 0:
                viewHolder = new ViewHolder(
                        inflater.inflate(R.layout.activity_main_listitem, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                ViewHolder vh1 = (ViewHolder) holder;
                SongModel currentSong = songList.get(position);

                // Concatenating with an empty string turns a null song name into the text "null"
                // rather than passing null to setText.
                vh1.tvRowTitle.setText("" + currentSong.songname);
                vh1.tvRowArtist.setText(currentSong.artistName);
                vh1.tvRowDuration.setText(currentSong.duration);
                // Each bind runs the MediaStore lookup below, and Glide receives Uri.EMPTY when no
                // matching track is found.
                Glide.with(context)
                        .load(getArtUriFromMusicFile(new File(currentSong.fullpath)))
                        .into(vh1.ivRowIcon);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return songList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position % 5 == 0) {
            return 0;
        } else {
            return 0;
        }
    }

    public Uri getArtUriFromMusicFile(File song) {
        final Uri artworkUri = Uri
                .parse("content://media/external/audio/albumart");
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // The file path is passed as a selection argument so quotes in it can't break the query
        String selection = MediaStore.Audio.Media.IS_MUSIC + "=1"
                + " AND " + MediaStore.Audio.Media.DATA + " = ?";
        String[] selectionArgs = { song.getAbsolutePath() };
        String[] proj = { MediaStore.Audio.Media.ALBUM_ID };
        Cursor musiccursor = context.getContentResolver().query(uri, proj, selection, selectionArgs, null);
        Log.d(TAG, "Cursor count:" + (musiccursor != null ? musiccursor.getCount() : 0));
        if (musiccursor != null && musiccursor.getCount() > 0) {
            // Only the first matching row is used, and the cursor is closed on both return paths.
            musiccursor.moveToFirst();
            long album_id = musiccursor.getLong(musiccursor
                    .getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID));
            Uri albumArtUri = ContentUris.withAppendedId(artworkUri, album_id);
            musiccursor.close();
            return albumArtUri;
        }
        if (musiccursor != null) {
            musiccursor.close();
        }
        return Uri.EMPTY;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvRowTitle, tvRowArtist, tvRowDuration;
        public CircleImageView ivRowIcon;
        public ViewHolder(View itemView) {
            super(itemView);
            tvRowTitle = itemView.findViewById(R.id.row_title);
            tvRowArtist = itemView.findViewById(R.id.row_artist);
            tvRowDuration = itemView.findViewById(R.id.row_duration);
            ivRowIcon = itemView.findViewById(R.id.row_icon);
        }
    }

    public static class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public NativeAdViewHolder(View itemView) {
            super(itemView);
        }
    }
}
