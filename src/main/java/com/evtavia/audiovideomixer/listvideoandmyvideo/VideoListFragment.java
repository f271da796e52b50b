/*
 * Lists videos whose file path contains the R.string.AudioVideoMixer text and shows them through a
 * VideoListAdapter. a() inflates the layout, creates a wake lock, sets up imageLoader and starts
 * LoadVideosTask, so the loader exists before any adapter uses it. The task runs the MediaStore
 * query in the background, fills videos and, on success, installs a new adapter that is also kept
 * in the static videoAdapter. N() acquires the wake lock and M() releases it.
 */
package com.evtavia.audiovideomixer.listvideoandmyvideo;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;

import b.b.a.b.d_2;
import b.b.a.b.e_2;
import b.b.a.b.g_2;

import com.evtavia.audiovideomixer.R;

import java.util.ArrayList;

public class VideoListFragment extends  android.support.v4.app.j
{

	String selection;
	String[] selectionArgs;
	
	ListView videoList;
	e_2 imageLoader;
	private PowerManager powerManager;
	private PowerManager.WakeLock wakeLock;
	/**
	 * Being static, the latest adapter can be reached without a fragment instance, and each
	 * successful load replaces it.
	 */
	public static VideoListAdapter videoAdapter;
	
	ArrayList<VideoItem> videos = new ArrayList<VideoItem>();

	/**
	 * Picks the largest unit whose value stays at least 1, using the logarithm. Example: 1536000
	 * with SI gives exp 2, unit M and "1.5 MB"; 1536 without SI gives exp 1 and "1.5 KiB". Values
	 * under the base, negatives included, print as plain bytes.
	 */
	public static String formatSize(long size, boolean SI) {
		int baseUnit = SI ? 1000 : 1024;
	    if (size < baseUnit) {
	        return size + " B";
	    }
	    int exp = (int) (Math.log(size) / Math.log(baseUnit));
	    final String unit = (SI ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (SI ? "" : "i");
	    return String.format("%.1f %sB", (double) size / Math.pow(baseUnit, exp), unit);
	}

	@SuppressLint("NewApi")
	private boolean loadVideos()
	{
		// Matches rows whose file path contains the resource text anywhere; the argument wraps
		// that text in LIKE wildcards.
		selection = MediaStore.Video.Media.DATA + " like?";
		selectionArgs = new String[] {"%"+t().getString(R.string.AudioVideoMixer)+"%"};
		
		Cursor cursor;
		
		String [] proj={MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DURATION};
		// Ordered by _ID descending, so the highest ids come first.
		cursor = b().managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, proj, selection, selectionArgs," "+BaseColumns._ID+" DESC");
		
		int nVideos = cursor.getCount();
		
		// An empty result returns false without clearing videos, so an earlier list is kept.
		if(nVideos<=0)
			return false;

		cursor.moveToFirst();
		videos.clear();
		
		for(int i=0; i<nVideos; i++)
		{
			// The content uri is built from the row's _ID; the adapter later loads the thumbnail
			// from it.
			Uri uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, CursorUtils.getIdString(cursor));
			String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
			String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
			long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
			
			videos.add(new VideoItem(name, uri, path, formatSize(size, true), CursorUtils.getDurationText(cursor, MediaStore.Video.Media.DURATION)));
			cursor.moveToNext();
		}
		
		return true;
	}
	
    @Override
	public void c(Bundle savedInstanceState)
	{
		super.c(savedInstanceState);
	}
	
	@SuppressLint("NewApi")
	private class LoadVideosTask extends AsyncTask<Void, Void, Boolean>
	{
		ProgressDialog progressDialog = null;
		
		@Override
		protected Boolean doInBackground(Void... unused)
		{
			return loadVideos();
		}
		
		@Override
		protected void onPostExecute(Boolean success)
		{
			// progressDialog is created in onPreExecute, which runs before this on the same
			// thread.
			progressDialog.dismiss();
			
			if(success)
			{
				// The adapter receives the fragment's own videos list, not a copy.
				videoAdapter = new VideoListAdapter(b(), videos, imageLoader);
				videoList.setAdapter(videoAdapter);
			}
		}
		
		@Override
		protected void onPreExecute()
		{
			progressDialog = new ProgressDialog(b());
			progressDialog.setMessage("Loading...");
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
	}
	
	
	private void initImageLoader()
	{
		g_2.a_2 configBuilder = new g_2.a_2(b());
		configBuilder.a(new b.b.a.a.b.a.c_2());
		d_2.a_2 options ;
		options = new d_2.a_2().b().c().a(Bitmap.Config.RGB_565);
				options.a(new b.b.a.b.c.b_2(400));
	    configBuilder.a(options.a());
	    g_2 config = configBuilder.a();
		imageLoader=e_2.d();
		imageLoader.a(config);
	}

	@Override
	public View a(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{
		View output = inflater.inflate(R.layout.myvideofragment, container, false);
		powerManager = (PowerManager) b().getSystemService(Context.POWER_SERVICE);
		// The lock is only created here; N() acquires it and M() releases it. It is reference
		// counted by default, so a release without a matching acquire throws.
		this.wakeLock = this.powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
		initImageLoader();
		videoList = (ListView)output.findViewById(R.id.VideogridView);
		new LoadVideosTask().execute();
		return output;
	}
	
	@Override
	  public void I()
	  {
	    // Clears FLAG_KEEP_SCREEN_ON, then calls a() and c() on imageLoader; any exception is printed
	    // and ignored.
	    b().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	    super.I();
	    if (imageLoader != null){
	      // NoSuchMethodError is an Error rather than an Exception, so it needs its own catch; the
	      // other catches just print, as the final one would.
	      try {
			imageLoader.a();
	        imageLoader.c();
	        return;
	      }
	      catch (NoSuchMethodError localNoSuchMethodError)
	      {
	        localNoSuchMethodError.printStackTrace();
	      }
	      catch (NullPointerException localNullPointerException)
	      {
	        localNullPointerException.printStackTrace();
	      }
	      catch (IllegalStateException localIllegalStateException)
	      {
	        localIllegalStateException.printStackTrace();
	      }
	      catch (NumberFormatException localNumberFormatException)
	      {
	        localNumberFormatException.printStackTrace();
	      }
	      catch (Exception localException)
	      {
	        localException.printStackTrace();
	      }
	    }
	}
	  
	  @Override
	  public void M()
	  {
	    this.wakeLock.release();
	    super.M();
	  }
	  
	  @Override
	  public void N()
	  {
	    this.wakeLock.acquire();
	    super.N();
	  }
}
