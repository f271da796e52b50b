package com.evtavia.audiovideomixer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.VideoView;

/**
 * The mixer screen; it shows the video named by the "song" extra. The mixing itself is not part
 * of this code.
 */
public class AudioVideoMixer extends Activity
{
  protected VideoView videoView;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    videoView = new VideoView(this);
    setContentView(videoView);
    videoView.setVideoPath(getIntent().getStringExtra("song"));
  }
}
