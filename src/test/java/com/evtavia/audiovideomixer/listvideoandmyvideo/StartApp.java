package com.evtavia.audiovideomixer.listvideoandmyvideo;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric with one MediaStore row for each line "path durationMs" of
 * the file named by -Dvideos, and prints the rows each list shows (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        StartedApp app = new StartedApp();
        for (String line : Files.readAllLines(new File(System.getProperty("videos")).toPath())) {
            String[] parts = line.trim().split("\\s+");
            if (parts.length == 2) {
                app.addVideo(new File(parts[0]), Integer.parseInt(parts[1]));
            }
        }
        app.start();
        System.out.println("All videos:");
        StartedApp.rows(app.allVideos()).forEach(System.out::println);
        System.out.println("My videos:");
        StartedApp.rows(app.myVideos()).forEach(System.out::println);
    }
}
