/*
 * A public holder for a path string and a list of VideoFile objects, both null until assigned.
 */
package com.evtavia.audiovideomixer.listvideoandmyvideo;

import java.util.ArrayList;

public class VideoFolder {

	public ArrayList<VideoFile> videos;
	public String path;
}
