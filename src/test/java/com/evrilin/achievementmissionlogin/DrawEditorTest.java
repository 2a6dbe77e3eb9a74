package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.StrokeState;

/** J26: a red line drawn by touch on the drawing tool stays on the board, which lies over the video. */
@RunWith(RobolectricTestRunner.class)
public class DrawEditorTest extends AppTestSupport {
    @Test
    public void lineDrawnByTouchStaysOverTheVideo() {
        // As the swing detail's draw tool opens it: the clip of the shown tab in "movieUrl".
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DrawEditorActivity.class);
        open.putExtra("movieUrl", "http://video.example/swing/M1.mp4");
        DrawEditorActivity editor = Robolectric.buildActivity(DrawEditorActivity.class, open).setup().get();
        View window = editor.getWindow().getDecorView();

        // The palette opens and the red swatch is touched; then the line tool.
        tap(editor.colorButton);
        tap(editor.findViewById(R.id.pickRed));
        tap(editor.lineButton);

        // A finger drags over the video from its (100, 100) to (200, 150).
        int[] video = new int[2];
        // Touches go in window coordinates, so the video's window position is added to each point.
        editor.videoView.getLocationInWindow(video);
        touch(window, MotionEvent.ACTION_DOWN, video[0] + 100, video[1] + 100);
        // One move halfway between the start and the end.
        touch(window, MotionEvent.ACTION_MOVE, video[0] + 150, video[1] + 125);
        touch(window, MotionEvent.ACTION_UP, video[0] + 200, video[1] + 150);

        assertEquals(1, editor.drawView.getItemCount());
        StrokeState line = editor.drawView.getLastItem();
        assertEquals(1, line.type);
        assertEquals(Color.parseColor("#ff0000"), line.color);
        // Stroke points are read relative to the board, which lies over the video, so they read
        // 100 and 200, not window positions.
        assertEquals(100f, line.startPoint.x, 0f);
        assertEquals(100f, line.startPoint.y, 0f);
        assertEquals(200f, line.endPoint.x, 0f);
        assertEquals(150f, line.endPoint.y, 0f);
        // The board covers the video's full height.
        assertEquals(editor.videoView.getHeight(), editor.drawView.getHeight());
    }

    private static void touch(View window, int action, float x, float y) {
        // Each event uses the current uptime as both its down time and its event time.
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }
}
