package com.evtavia.audiovideomixer.listvideoandmyvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.provider.MediaStore;

import com.evtavia.audiovideomixer.R;

/**
 * The launcher: all videos (RootFragment) above the app's own videos (VideoListFragment).
 */
public class ListVideoAndMyAlbumActivity extends Activity
{
  /** The context the adapters hand back to onVideoDeleted. */
  public static Context sharedContext;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    sharedContext = this;
    setContentView(R.layout.list_video_and_my_album);
  }

  /**
   * Removes the deleted file's row from MediaStore.
   */
  public static void onVideoDeleted(Context context, String path)
  {
    context.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
        MediaStore.Video.Media.DATA + "=?", new String[] {path});
  }
}
