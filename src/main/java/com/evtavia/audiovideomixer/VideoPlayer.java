package com.evtavia.audiovideomixer;

import android.os.Bundle;

/**
 * Plays the video named by the "song" extra.
 */
public class VideoPlayer extends AudioVideoMixer
{
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    videoView.start();
  }
}
