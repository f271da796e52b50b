package com.evtavia.audiovideomixer.listvideoandmyvideo;

import android.net.Uri;

/**
 * Plain holder whose public fields start as null or zero until assigned.
 */
public class VideoItem2 {
	public String name;
	public String path;
	public int size;
	public Uri uri;
}
