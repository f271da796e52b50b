/*
 * Robolectric tests of both lists on the launcher screen: the app's own videos, which are those
 * under an AudioVideoMixer folder, and every MediaStore video. Each test writes real files into a
 * temporary folder, registers them through StartedApp.addVideo, and starts the activity. It then
 * drives rows and QuickAction menus by clicks and checks the started intents, the files on disk
 * and the MediaStore rows. All addVideo calls must come before start, because the lists query
 * MediaStore when they are created.
 */
package com.evtavia.audiovideomixer.listvideoandmyvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.evtavia.audiovideomixer.AudioVideoMixer;
import com.evtavia.audiovideomixer.R;
import com.evtavia.audiovideomixer.VideoPlayer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class VideoListsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final StartedApp app = new StartedApp();

    /**
     * Writes that many zero bytes, so File.length(), which addVideo stores as SIZE, equals bytes.
     * For example, 1500 shows as "1.5 kB".
     */
    private File video(String path, int bytes) throws IOException {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    /** Lays the list out and returns its row i as shown. */
    private static View shownRow(ListView list, int i) {
        // getChildAt only counts rows that have been laid out, so the looper runs until row i
        // exists.
        StartedApp.waitFor(() -> list.getChildCount() > i);
        return list.getChildAt(i);
    }

    /** Opens row i's menu and taps the item at index. */
    private static void tapMenu(ListView list, int i, QuickAction menu, int index) {
        // The row's chkbox view opens the menu. The tracks container then holds one child per
        // item, in item order.
        shownRow(list, i).findViewById(R.id.chkbox).performClick();
        ((ViewGroup) menu.contentView.findViewById(R.id.tracks)).getChildAt(index).performClick();
    }

    private Intent nextStarted() {
        // Each call takes the oldest started intent not yet inspected, so the assertions must
        // follow the order in which activities were started.
        return shadowOf(app.activity).getNextStartedActivity();
    }

    private void assertOpens(Class<?> activity, File file) {
        Intent intent = nextStarted();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        assertEquals(file.getPath(), intent.getStringExtra("song"));
    }

    private void assertShares(File file) {
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** Shares row i's video with the menu item at shareIndex, then deletes it with the next item. */
    private void assertMenuSharesThenDeletes(ListView list, int i, QuickAction menu, int shareIndex, File file) {
        tapMenu(list, i, menu, shareIndex);
        assertShares(file);
        tapMenu(list, i, menu, shareIndex + 1);
        // A delete removes both the file on disk and its MediaStore row, which is looked up by its
        // DATA path.
        assertFalse(file.exists());
        assertEquals(0, mediaStoreRows(file));
    }

    private int mediaStoreRows(File file) {
        try (Cursor cursor = app.activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Video.Media.DATA + "=?", new String[] {file.getPath()}, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void myVideosListsTheAppsVideosNewestFirstHoldingTheWakeLockWhileResumed() throws IOException {
        app.addVideo(video("AudioVideoMixer/first.mp4", 1500), 65000);
        app.addVideo(video("Movies/other.mp4", 10), 1000);
        app.addVideo(video("AudioVideoMixer/second.mp4", 999), 3723000);
        app.start();

        // Only the two AudioVideoMixer files appear, and second.mp4 comes first even though it was
        // added last. 3723000 ms reads "1:02:03" and 999 bytes reads "999 B".
        assertEquals(Arrays.asList("second.mp4 | 1:02:03 | Size : 999 B", "first.mp4 | 1:05 | Size : 1.5 kB"),
                StartedApp.rows(app.myVideos()));
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        app.controller.pause();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void myVideosRowTapPlaysTheVideoThroughTheAdThenDirectly() throws IOException {
        File file = video("AudioVideoMixer/mix.mp4", 10);
        app.addVideo(file, 1000);
        app.start();

        // Both taps must start VideoPlayer with the file's path, whether or not an ad comes first.
        shownRow(app.myVideos(), 0).performClick();
        assertOpens(VideoPlayer.class, file);
        shownRow(app.myVideos(), 0).performClick();
        assertOpens(VideoPlayer.class, file);
    }

    @Test
    public void myVideosMenuEditsSharesAndDeletes() throws IOException {
        File file = video("AudioVideoMixer/mix.mp4", 10);
        app.addVideo(file, 1000);
        app.start();
        ListView list = app.myVideos();
        QuickAction menu = VideoListFragment.videoAdapter.popupMenu;

        // In this list's menu the items are Edit, Share and Delete at indexes 0, 1 and 2. Edit
        // opens the mixer screen with the file's path.
        tapMenu(list, 0, menu, 0);
        assertOpens(AudioVideoMixer.class, file);
        assertMenuSharesThenDeletes(list, 0, menu, 1, file);
        // The deleted video's row also leaves the adapter.
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void allVideosRowTapOpensTheMixerAndItsMenuSharesAndDeletes() throws IOException {
        File kept = video("Movies/kept.mp4", 10);
        File file = video("Movies/holiday.mp4", 10);
        app.addVideo(kept, 1000);
        app.addVideo(file, 1000);
        app.start();
        ListView list = app.allVideos();
        QuickAction menu = ((VideoListAdapter2) list.getAdapter()).menu;

        // Row 1 is holiday.mp4, the second video added, so this relies on rows appearing in
        // insertion order.
        shownRow(list, 1).performClick();
        assertOpens(AudioVideoMixer.class, file);
        shownRow(list, 1).performClick();
        assertOpens(AudioVideoMixer.class, file);
        // This menu has no Edit item, so Share is at index 0 and Delete at index 1.
        assertMenuSharesThenDeletes(list, 1, menu, 0, file);
        // Durations under a minute still show minutes: 1000 ms reads "0:01".
        assertEquals(Arrays.asList("kept.mp4 | 0:01 | Size : 10 B"), StartedApp.rows(list));
    }

    @Test
    public void thumbnailsAreLoadedAndScaledTo100x100InBothLists() throws IOException {
        File file = new File(folder.newFolder("AudioVideoMixer"), "frame.mp4");
        // A 320x180 PNG under an .mp4 name gives the lists a decodable image. Both lists must show
        // it scaled to exactly 100x100.
        ImageIO.write(new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB), "png", file);
        app.addVideo(file, 1000);
        app.start();

        for (ListView list : new ListView[] {app.myVideos(), app.allVideos()}) {
            ImageView image = shownRow(list, 0).findViewById(R.id.image_preview);
            // Thumbnails load asynchronously, so the looper runs until the ImageView holds a
            // BitmapDrawable.
            StartedApp.waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
            Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
            assertEquals(100, bitmap.getWidth());
            assertEquals(100, bitmap.getHeight());
        }
    }

    @Test
    public void deletingAFileThatIsGoneDropsOnlyTheRow() throws IOException {
        File file = video("AudioVideoMixer/gone.mp4", 10);
        app.addVideo(file, 1000);
        app.start();
        // The file is removed after the lists have been built, so the app still has a row for it.
        file.delete();

        tapMenu(app.myVideos(), 0, VideoListFragment.videoAdapter.popupMenu, 2);
        assertEquals(0, app.myVideos().getAdapter().getCount());
        // The list row goes away, but the MediaStore row is still there.
        assertEquals(1, mediaStoreRows(file));
    }

    @Test
    public void withNoVideosBothListsAreEmpty() {
        app.start();

        assertEquals(0, StartedApp.rows(app.myVideos()).size());
        // With no rows, both lists still build, and rows() also handles a list that has no
        // adapter.
        assertEquals(0, StartedApp.rows(app.allVideos()).size());
    }

    @Test
    public void sizesAndDurationsAreFormatted() {
        // true uses 1000-based units (kB, MB) and false uses 1024-based units (KiB): 1500 gives
        // "1.5 kB" and 2048 gives "2.0 KiB".
        assertEquals("999 B", VideoListFragment.formatSize(999, true));
        assertEquals("1.5 kB", VideoListFragment.formatSize(1500, true));
        assertEquals("2.0 KiB", VideoListFragment.formatSize(2048, false));
        assertEquals("3.0 MB", VideoListFragment.formatSize(3000000, true));
        // Seconds are truncated: 59999 ms is 59 s, so the result is "0:59", not "1:00".
        assertEquals("0:59", DurationFormatter.formatDuration(59999));
        assertEquals("10:00", DurationFormatter.formatDuration(600000));
        assertEquals("1:02:03", DurationFormatter.formatDuration(3723000));
    }
}
