package com.evtavia.audiovideomixer.listvideoandmyvideo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evtavia.audiovideomixer.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mediastore.MediaStoreProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Fills the MediaStore stand-in, starts ListVideoAndMyAlbumActivity as the launcher would and
 * waits for the loading dialog to close; used by the tests and by StartApp.
 */
class StartedApp {
    ActivityController<ListVideoAndMyAlbumActivity> controller;
    ListVideoAndMyAlbumActivity activity;

    StartedApp() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    void addVideo(File file, int durationMs) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, file.getPath());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.SIZE, file.length());
        values.put(MediaStore.Video.Media.DURATION, durationMs);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    StartedApp start() {
        controller = Robolectric.buildActivity(ListVideoAndMyAlbumActivity.class).setup();
        activity = controller.get();
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && !dialog.isShowing();
        });
        return this;
    }

    ListView myVideos() {
        // The fragment's root, the ListView, takes the <fragment> tag's id.
        return (ListView) activity.getFragmentManager().findFragmentById(R.id.my_videos).getView();
    }

    ListView allVideos() {
        return (ListView) activity.getFragmentManager().findFragmentById(R.id.all_videos).getView().findViewById(R.id.VideogridView);
    }

    /** Binds row i of the list and returns it. */
    static View row(ListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    /** Name, duration and size text of each row. */
    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = row(list, i);
            rows.add(text(row, R.id.file_name) + " | " + text(row, R.id.duration) + " | " + text(row, R.id.filesize));
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            SystemClock.sleep(10);
        }
    }
}
