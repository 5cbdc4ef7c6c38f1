/*
 * Holds app-wide static state shared across classes; myApp is read from MyApp.context once, when
 * this class first loads.
 */
package com.QUAVEDEX.MusicEqualizer.constants;

import com.QUAVEDEX.MusicEqualizer.model.SongModel;

import java.util.ArrayList;

public class Constants {
    public static int fbCount =0 ;
    public static int googleCount = 0;
    public static boolean favFlag = false;
    public static MyApp myApp = (MyApp) MyApp.context;
    public static ArrayList<SongModel> songList = new ArrayList<>();

}
