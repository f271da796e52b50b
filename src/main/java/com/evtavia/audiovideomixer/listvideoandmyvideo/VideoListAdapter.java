/*
 * Binds the video list to rows that show a thumbnail, name, duration, size and a menu button, and
 * carries out the row and menu actions. Row taps and Edit store an action code in pendingAction.
 * showAdThenAct then either runs performPendingAction at once or calls d() and leaves the run to
 * AdDismissListener. The menu button stores the row's path and position, which Share, Edit and
 * Delete read later. videos is the same list object the fragment filled.
 */
package com.evtavia.audiovideomixer.listvideoandmyvideo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import b.b.a.b.e_2;

import com.google.android.gms.ads.d_2;
import com.evtavia.audiovideomixer.AudioVideoMixer;
import com.evtavia.audiovideomixer.R;
import com.evtavia.audiovideomixer.VideoPlayer;

import java.io.File;
import java.util.ArrayList;

public class VideoListAdapter extends BaseAdapter
{

	e_2 imageLoader;
	private LayoutInflater inflater;
	ArrayList<VideoItem> videos;
	
	int clickedPosition;
	QuickAction popupMenu;
	
	/**
	 * Set by showPopupMenu; read by action 2, shareVideo and deleteVideo.
	 */
	String pendingPath;
	int pendingPosition;
	
	// 1 = play the clicked video, 2 = open the pending path in the mixer
	int pendingAction;
	private Context appContext;
	private com.google.android.gms.ads.h interstitialAd;
	
	public VideoListAdapter(Context context, ArrayList<VideoItem> data, e_2 imageLoader)
	{
		appContext = context;
		
		PopupMenuItem  editItem = new PopupMenuItem(1, "Edit", appContext.getResources().getDrawable(R.drawable.ic_edit));
	    PopupMenuItem  shareItem = new PopupMenuItem(2, "Share", appContext.getResources().getDrawable(R.drawable.ic_share2));
	    PopupMenuItem deleteItem = new PopupMenuItem(3, "Delete", appContext.getResources().getDrawable(R.drawable.ic_delete2));
        // One popup is built per adapter and reused for every row; orientation 1 gives the
        // vertical layout.
        popupMenu = new QuickAction(appContext, 1);
        popupMenu.addActionItem(editItem);
        popupMenu.addActionItem(shareItem);
        popupMenu.addActionItem(deleteItem);

        popupMenu.setOnItemSelectedListener(new MenuActionListener(this));
        this.imageLoader = imageLoader;
		inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		videos = data;
		interstitialAd = new com.google.android.gms.ads.h(appContext);
		
	     interstitialAd.a(appContext.getString(R.string.InterstitialAd));
	     interstitialAd.a(new AdDismissListener(this));
	     loadInterstitial();
	}
	
	/**
	 * Calls a() with a new request only when both c() and b() return false; this runs once, from
	 * the constructor.
	 */
	private void loadInterstitial() {
        if (!interstitialAd.c()) {
            if (!interstitialAd.b()) {
                interstitialAd.a(new d_2.a_2().a());
            }
        }

    }
	
	/**
	 * Other values, including the default 0, start nothing. Action 1 looks up the path by
	 * clickedPosition at run time, so a list change between the tap and the run picks whatever
	 * item is then at that index.
	 */
	final void performPendingAction()
	{
		  switch(pendingAction)
		    {
		    case 1:
		        Intent intent = new Intent(appContext, VideoPlayer.class);
		        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        intent.putExtra("song", videos.get(clickedPosition).path);
		        appContext.startActivity(intent);
		        break;
		    case 2:
		        Bundle bundle = new Bundle();
		        Intent intent1 = new Intent(appContext, AudioVideoMixer.class);
		        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        bundle.putString("song", pendingPath);
		        intent1.putExtras(bundle);
		        appContext.startActivity(intent1);
		    }
	}
	
	final void showAdThenAct()
	{
	    // The action runs now when the object is null or b() is false. Otherwise only d() is
	    // called, and the only other caller of performPendingAction is AdDismissListener.
	    if(interstitialAd != null && interstitialAd.b())
	        interstitialAd.d();
	    else
	        performPendingAction();
	}
    
    public void openEditor()
    {
        pendingAction = 2;
        showAdThenAct();
    }
	
	/**
	 * Any exception from showAt, such as show() finding no content view, is swallowed and the menu
	 * stays closed.
	 */
	public void showPopupMenu(View view, String path, int position)
	  {
	    try
	    {
	      this.pendingPath = path;
	      this.pendingPosition = position;
	      this.popupMenu.showAt(view);
	    }
	    catch (Exception localException) {}
	  }
	  
	  public void deleteVideo(String path)
	  {
	    File file = new File(path);
	    // A file that exists but fails to delete leaves the list untouched, while a missing file
	    // still has its row removed. The row removed is pendingPosition, so this relies on
	    // showPopupMenu having run for the same row.
	    if (file.exists())
	    {
	      if (!file.delete()) return;
	      try
	      {
	          ListVideoAndMyAlbumActivity.onVideoDeleted(ListVideoAndMyAlbumActivity.sharedContext, path);
	      }
	      catch (Exception localException) {}
	    }
	    this.videos.remove(this.pendingPosition);
	    notifyDataSetChanged();
	  }
	  
	  
	  public void shareVideo(String path)
	  {
	    // Any exception while building or starting the chooser is swallowed.
	    try
	    {
	        Intent share = new Intent(Intent.ACTION_SEND);
	        share.setType("video/*");
	        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
	        appContext.startActivity(Intent.createChooser(share, "Share File"));
	        return;
	    }
	    catch (Exception localException) {}
	  }
	  
	
	@Override
	public int getCount() 
	{
		return videos.size();
	}

	@Override
	public Object getItem(int position) {
		return videos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	/**
	 * Each position is its own view type, so a recycled convertView only ever comes from the same
	 * position.
	 */
	@Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return Math.max(1, getCount());
    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		View output;
		ViewHolder holder;
		
		// New views store a ViewHolder in their tag and reused views read it back, which skips the
		// findViewById calls.
		if(convertView==null)
		{
			output = inflater.inflate(R.layout.row_video1, null);
			holder = new ViewHolder();
			
			holder.thumbnail = (ImageView)output.findViewById(R.id.image_preview);
			holder.nameText = (TextView)output.findViewById(R.id.file_name);
			holder.durationText = (TextView)output.findViewById(R.id.duration);
			holder.sizeText = (TextView)output.findViewById(R.id.filesize);
			holder.menuButton = (ImageButton)output.findViewById(R.id.chkbox);
			
			output.setTag(holder);
		}
		else
		{
			output = convertView;
			holder = (ViewHolder)output.getTag();
		}
		
		// The thumbnail loads from the item's content uri, not its file path, with options that
		// include ThumbnailTransform.
		imageLoader.a(videos.get(position).uri.toString(), holder.thumbnail, new b.b.a.b.d_2.a_2()
                .b(0).a(true).e(R.color.trans).c(true).d(true)
                .a(b.b.a.b.a.d.EXACTLY).a(Bitmap.Config.ARGB_8888).a(100).a(new ThumbnailTransform(this)).a(new b.b.a.b.c.c_2()).a());
		
		// Listeners are made on every bind, so each one captures the current position.
		output.setOnClickListener(new RowClickListener(this, position));
		holder.nameText.setText(String.valueOf(this.videos.get(position).name));
		holder.durationText.setText(String.valueOf(this.videos.get(position).duration));
		holder.sizeText.setText("Size : "+videos.get(position).size);
		holder.menuButton.setOnClickListener(new RowMenuClickListener(this, position));
		
		return output;
	}
	
	private class ViewHolder
	{
		ImageView thumbnail;
		TextView durationText;
		TextView nameText;
		TextView sizeText;
		ImageButton menuButton;
	}
}
