/*
 * Holds static fields shared by the whole process: a media count starting at 0, two lists starting
 * empty, and a selected position.
 */
package com.evtavia.audiovideomixer.listvideoandmyvideo;

import java.util.ArrayList;

public class AppState
{

    public static int mediaCount;
    public static ArrayList<VideoFolder> selectedVideos = new ArrayList<VideoFolder>();
    public static ArrayList<String> selectedPaths = new ArrayList<String>();

    public static int selectedPosition;
}
