package com.evtavia.audiovideomixer.listvideoandmyvideo;

import android.net.Uri;

/**
 * Plain holder for one video row: its name, path, formatted size and duration, and content Uri.
 */
public class VideoItem {
	public String name;
	public String path;
	public String size;
	public String duration;
	public Uri uri;

	public VideoItem(String name, Uri uri, String path, String size, String duration) {
		this.name = name;
		this.uri = uri;
		this.path = path;
		this.size = size;
		this.duration = duration;
	}
}
