/*
 * Plain data holder for one song: display strings, the file path the adapter uses to look up album
 * art, and an id.
 */
package com.QUAVEDEX.MusicEqualizer.model;

public class SongModel {

   public String songname, fullpath, duration, artistName;
   int song_id;

    public SongModel(int song_id, String songname, String fullpath, String duration, String artistName) {
        this.song_id = song_id;
        this.songname = songname;
        this.fullpath = fullpath;
        this.duration = duration;
        this.artistName = artistName;
    }
}
