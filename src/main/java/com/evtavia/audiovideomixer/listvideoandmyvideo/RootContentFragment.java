/*
 * Queries MediaStore for every external video, copies each row into a VideoItem with its size and
 * duration already turned into text, and hands the list to VideoListAdapter2 together with the
 * shared image loader singleton. The query runs each time the view is created.
 */
package com.evtavia.audiovideomixer.listvideoandmyvideo;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import b.b.a.b.e_2;

import com.evtavia.audiovideomixer.R;

import java.util.ArrayList;

/**
 * Lists every MediaStore video; RootFragment adds it after VideoListFragment has set up the
 * image loader.
 */
public class RootContentFragment extends android.support.v4.app.j
{
  @Override
  public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View output = inflater.inflate(R.layout.myvideofragment, container, false);
    String[] proj = {MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DURATION};
    // There is no selection and no sort order, so every video row is read, in whatever order the
    // provider returns them.
    Cursor cursor = b().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, proj, null, null, null);
    ArrayList<VideoItem> videos = new ArrayList<VideoItem>();
    while (cursor.moveToNext())
    {
      Uri uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, CursorUtils.getIdString(cursor));
      // The size is formatted with true, meaning 1000-based units: 1500 bytes become "1.5 kB" and
      // 999 bytes become "999 B".
      videos.add(new VideoItem(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)), uri,
          cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)),
          VideoListFragment.formatSize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)), true),
          CursorUtils.getDurationText(cursor, MediaStore.Video.Media.DURATION)));
    }
    // The cursor is closed only after the loop. Each VideoItem holds copied strings and a Uri, so
    // nothing reads the cursor afterwards.
    cursor.close();
    ((ListView) output.findViewById(R.id.VideogridView)).setAdapter(new VideoListAdapter2(b(), videos, e_2.d()));
    return output;
  }
}
