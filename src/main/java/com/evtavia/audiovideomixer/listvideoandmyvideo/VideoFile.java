package com.evtavia.audiovideomixer.listvideoandmyvideo;

/**
 * One video in a VideoFolder; no caller reads a member.
 */
public class VideoFile {
}
