/*
 * Binds video rows to a list view; each row shows a loaded thumbnail, name, duration and size,
 * plus a menu button. A tap stores its position and calls showAdOrOpen, which opens the mixer
 * activity directly or through AdClosedListener. The menu button calls showMenu, which saves the
 * path and index that MenuActionListener2 passes on to shareVideo or deleteVideo.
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

import java.io.File;
import java.util.ArrayList;

/**
 * Rows and the click position are static, so a newer adapter replaces what every existing
 * instance sees.
 */
public class VideoListAdapter2 extends BaseAdapter {
    /**
     * ItemClickListener writes this before calling showAdOrOpen. openMixer may read it only later,
     * from the ad callback, so it must still hold the tapped row at that point.
     */
    public static int selectedPosition;
    private Context appContext;
    static ArrayList<VideoItem> videoList;
    /**
     * showMenu sets this together with selectedIndex. deleteVideo removes the row at selectedIndex
     * rather than the row matching the path, so both values must come from the same showMenu call.
     */
    String selectedPath;
    int selectedIndex;
    e_2 imageLoader;
    private LayoutInflater inflater;
    QuickAction menu;
    private com.google.android.gms.ads.h interstitialAd;

    private class ViewHolder {
        TextView duration;
        TextView fileName;
        TextView fileSize;
        ImageButton menuButton;
        ImageView thumbnail;
    }

    public VideoListAdapter2(Context context, ArrayList<VideoItem> videos, e_2 loader) {
        appContext = context;
        PopupMenuItem shareItem = new PopupMenuItem(2, "Share", appContext.getResources().getDrawable(R.drawable.ic_share2));
        PopupMenuItem deleteItem = new PopupMenuItem(3, "Delete", appContext.getResources().getDrawable(R.drawable.ic_delete2));
        this.menu = new QuickAction(appContext, 1);
        this.menu.addActionItem(shareItem);
        this.menu.addActionItem(deleteItem);
        this.menu.setOnItemSelectedListener(new MenuActionListener2(this));
        // The AdClosedListener attached here is the second route into openMixer, besides the
        // direct call in showAdOrOpen.
        this.interstitialAd = new com.google.android.gms.ads.h(appContext);
        this.interstitialAd.a(appContext.getString(R.string.InterstitialAd));
        this.interstitialAd.a(new AdClosedListener(this));
        loadInterstitialAd();
        this.imageLoader = loader;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        videoList = videos;
    }

    private void loadInterstitialAd() {
        // A new request is built and passed only when both c() and b() return false; otherwise the
        // call does nothing.
        if (!this.interstitialAd.c() && !this.interstitialAd.b()) {
            this.interstitialAd.a(new d_2.a_2().a());
        }
    }

    void openMixer() {
        Intent intent = new Intent(appContext, AudioVideoMixer.class);
        // Returns to an existing mixer activity instead of stacking another one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        bundle.putString("song", videoList.get(selectedPosition).path);
        intent.putExtras(bundle);
        appContext.startActivity(intent);
    }

    void showAdOrOpen() {
        // If the ad is null or b() returns false, the mixer opens at once. Otherwise d() is
        // called, and opening is left to the ad's callback.
        if (this.interstitialAd == null || !this.interstitialAd.b()) {
            openMixer();
        } else {
            this.interstitialAd.d();
        }
    }

    public void showMenu(View view, String path, int index) {
        try {
            // These fields are set before showAt, so they keep the new row even if showAt throws
            // and the exception is swallowed.
            this.selectedPath = path;
            this.selectedIndex = index;
            this.menu.showAt(view);
        } catch (Exception e) {
        }
    }

    /**
     * A missing file still has its row removed. An existing file that fails to delete leaves the
     * list unchanged.
     */
    public void deleteVideo(String path) {
        File f = new File(path);
        if (f.exists()) {
            if (!f.delete()) return;
            try {
                ListVideoAndMyAlbumActivity.onVideoDeleted(ListVideoAndMyAlbumActivity.sharedContext, path);
            } catch (Exception e) {
            }
        }
        // For example, opening the menu on row 3 and choosing Delete removes index 3, and the list
        // redraws one row shorter.
        videoList.remove(this.selectedIndex);
        notifyDataSetChanged();
    }

    public void shareVideo(String path) {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("video/*");
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            appContext.startActivity(Intent.createChooser(share, "Share File"));
        } catch (Exception e) {
        }
    }

    @Override
    public int getCount() {
        return videoList.size();
    }

    @Override
    public Object getItem(int position) {
        return videoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled convertView only comes back to the row
        // it was built for.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The first use of a row view inflates it and caches its children in a ViewHolder tag;
        // later calls reuse that tag.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.row_video1, null);
            holder = new ViewHolder();
            holder.thumbnail = (ImageView) convertView.findViewById(R.id.image_preview);
            holder.fileName = (TextView) convertView.findViewById(R.id.file_name);
            holder.duration = (TextView) convertView.findViewById(R.id.duration);
            holder.fileSize = (TextView) convertView.findViewById(R.id.filesize);
            holder.menuButton = (ImageButton) convertView.findViewById(R.id.chkbox);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String uri = videoList.get(position).uri.toString();
        // The display options are rebuilt on every bind and get a new ThumbnailScaler each time.
        b.b.a.b.d_2.a_2 optionsBuilder = new b.b.a.b.d_2.a_2();
        optionsBuilder.b(0);
        optionsBuilder.a(true);
        optionsBuilder.e(R.color.trans);
        optionsBuilder.c(true);
        optionsBuilder.d(true);
        optionsBuilder.a(b.b.a.b.a.d.EXACTLY);
        optionsBuilder.a(Bitmap.Config.ARGB_8888);
        optionsBuilder.a(100);
        optionsBuilder.a(new ThumbnailScaler(this));
        optionsBuilder.a(new b.b.a.b.c.c_2());
        this.imageLoader.a(uri, holder.thumbnail, optionsBuilder.a());
        convertView.setOnClickListener(new ItemClickListener(this, position));
        holder.fileName.setText(String.valueOf(videoList.get(position).name));
        holder.duration.setText(String.valueOf(videoList.get(position).duration));
        holder.fileSize.setText("Size : " + videoList.get(position).size);
        holder.menuButton.setOnClickListener(new MenuClickListener(this, position));
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // An empty list still reports one type, because the framework needs at least one; five
        // rows give five types.
        return Math.max(1, getCount());
    }
}
