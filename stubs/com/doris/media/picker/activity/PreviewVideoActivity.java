// Stand-in for the media picker's video preview (com.doris.media.picker): plays the video in a full-screen, looping VideoView.
package com.doris.media.picker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import androidx.appcompat.app.AppCompatActivity;

public class PreviewVideoActivity extends AppCompatActivity {
    private static final String EXTRA_URL = "url";
    private VideoView videoView;

    public static void show(Context context, String url) {
        Intent intent = new Intent(context, PreviewVideoActivity.class).putExtra(EXTRA_URL, url);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setContentView(root);
        videoView.setOnPreparedListener(mp -> {
            mp.setLooping(true);
            videoView.start();
        });
        videoView.setVideoPath(playable(getIntent().getStringExtra(EXTRA_URL)));
    }

    /** MediaPlayer can't open file:///android_asset/ paths, so a bundled video plays from a copy in the cache. */
    private String playable(String url) {
        String assets = "file:///android_asset/";
        if (url == null || !url.startsWith(assets)) return url;
        File copy = new File(getCacheDir(), url.substring(assets.length()).replace('/', '_'));
        try (InputStream in = getAssets().open(url.substring(assets.length())); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            return url;
        }
        return copy.getPath();
    }

    @Override
    protected void onDestroy() {
        videoView.stopPlayback();
        super.onDestroy();
    }
}
