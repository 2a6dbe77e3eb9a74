/*
 * The download runs in doInBackground on AsyncTask's worker thread, and onPostExecute then runs on
 * the main thread with the returned length. The target file is stored in the activity's videoDir
 * field, which the share branch reads afterwards, so the two steps share that state. Both modes
 * run the same download code and differ only in what onPostExecute does.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.evrilin.achievementmissionlogin.WebActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Background download of a URL into the activity's video directory, returning the bytes saved, or
 * -1 on cancel or failure; mode 0 then opens a share chooser, any other mode just reports success
 * or failure.
 */
public final class WebSaveTask extends AsyncTask {
    /**
     * Fixed for the life of the task; every override switches on it, but only onPostExecute acts
     * differently per value.
     */
    public final int mode;
    public final WebActivity activity;

    public WebSaveTask(WebActivity webActivity, int mode) {
        super();
        this.mode = mode;
        this.activity = webActivity;
    }

    @Override
    public final void onPreExecute() {
        // Both branches only call the superclass, so no setup happens before the download.
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                break;
            default:
                super.onPreExecute();
                break;
        }
    }

    @Override
    public final void onProgressUpdate(Object[] objArr) {
        switch (this.mode) {
            case 0:
                // The values are the String[] of percentage and message sent by publishProgress;
                // neither branch does more with them than the superclass call.
                super.onProgressUpdate((String[]) objArr);
                return;
            default:
                super.onProgressUpdate((String[]) objArr);
                return;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        Long result = (Long) obj;
        switch (this.mode) {
            case 0:
                // Mode 0 offers the saved video for sharing
                super.onPostExecute(result);
                long length = result.longValue();
                WebActivity webActivity = this.activity;
                // A result of zero also counts as failure, because both branches test for a value
                // above zero.
                if (length > 0) {
                    try {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("video/mp4");
                        // The stream URI comes from the FileProvider registered under the package
                        // name plus ".fileprovider" and points at videoDir, which doInBackground
                        // set to the file it just wrote.
                        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(webActivity.getApplicationContext(), webActivity.getPackageName() + ".fileprovider", webActivity.videoDir));
                        // Request code 100 is what the activity receives in onActivityResult when
                        // the chooser closes.
                        webActivity.startActivityForResult(Intent.createChooser(intent, "스윙영상 공유하기"), 100);
                        return;
                    } catch (ActivityNotFoundException e) {
                        // A missing share handler gets a short toast (duration 0), while a failed
                        // download below gets a long one (duration 1).
                        Toast.makeText(webActivity.getApplicationContext(), "문제가 발생했습니다. 다시 시도해주세요.", 0).show();
                        return;
                    }
                }
                Toast.makeText(webActivity.getApplicationContext(), "문제가 발생했습니다. 다시 시도해주세요.", 1).show();
                return;
            default:
                super.onPostExecute(result);
                long savedLength = result.longValue();
                // Same rule as mode 0: only a positive byte count is a success.
                boolean saved = savedLength > 0;
                Context context = this.activity;
                if (saved) {
                    Toast.makeText(context.getApplicationContext(), "다운로드 완료되었습니다.", 1).show();
                    return;
                } else {
                    Toast.makeText(context.getApplicationContext(), "저장하기가 실패했습니다. 네트워크환경을 확인해주세요.", 1).show();
                    return;
                }
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (this.mode) {
            case 0: {
                String[] urls = (String[]) objArr;
                WebActivity webActivity = this.activity;
                OutputStream output = null;
                InputStream input = null;
                long length = -1L;
                try {
                    // Only the first URL is used; a malformed or missing one ends in the catch and
                    // yields -1.
                    URL url = new URL(urls[0]);
                    // This connection is used only to read Content-Length, which is -1 when the
                    // server omits it; the bytes come from url.openStream(), which opens a second
                    // connection.
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    length = connection.getContentLength();
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // Replaces the activity's videoDir before writing, so the share step and any
                    // other reader of that field see this download's file; an existing file with
                    // the same title is overwritten.
                    webActivity.videoDir = new File(WebActivity.getVideoDirectory(webActivity), webActivity.pendingTitle + ".mp4");
                    output = new FileOutputStream(webActivity.videoDir);
                    byte[] buffer = new byte[1024];
                    long total = 0L;
                    int read;
                    while ((read = input.read(buffer)) != -1) {
                        // Checked once per chunk; returning here still runs the finally block,
                        // which closes the output, and AsyncTask then calls onCancelled instead of
                        // onPostExecute.
                        if (isCancelled()) {
                            input.close();
                            return -1L;
                        }
                        total += (long) read;
                        // Progress is published only when the size is known, since the division
                        // below would otherwise use -1 or 0.
                        if (length > 0L) {
                            float percent = (float) total / length * 100.0F;
                            String message = "Downloaded " + total + "KB / " + length + "KB (" + (int) percent + "%)";
                            // Progress values: percentage and a readable status line
                            publishProgress(new String[]{"" + (int) (100L * total / length), message});
                        }
                        output.write(buffer, 0, read);
                    }
                    output.flush();
                    output.close();
                    input.close();
                    // The returned value becomes the bytes actually written, replacing the header
                    // length.
                    length = total;
                    // Rebuilds the same path as videoDir so the media scanner indexes the new
                    // video for gallery apps; no completion callback is given.
                    MediaScannerConnection.scanFile(webActivity,
                            new String[]{WebActivity.getVideoDirectory(webActivity) + "/" + webActivity.pendingTitle + ".mp4"},
                            new String[]{"video/mp4"}, null);
                } catch (Exception e) {
                    // Every failure is logged and swallowed; the length is reset so the caller
                    // treats an incomplete file as a failure.
                    length = -1L;
                    Log.e("Error: ", String.valueOf(e.getMessage()));
                } finally {
                    // Closing again after the explicit closes in the try does no harm, since a
                    // second close on these stream classes does nothing.
                    try {
                        if (output != null) {
                            output.close();
                        }
                        if (input != null) {
                            input.close();
                        }
                    } catch (IOException e) {
                        // closing failures are ignored
                    }
                }
                // The bytes written are returned once the download completes, so a missing
                // Content-Length (-1) still counts as a success after a full download.
                return length;
            }
            // Same download path as mode 0; only the result handling in onPostExecute differs.
            default: {
                String[] urls = (String[]) objArr;
                WebActivity webActivity = this.activity;
                OutputStream output = null;
                InputStream input = null;
                long length = -1L;
                try {
                    URL url = new URL(urls[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    length = connection.getContentLength();
                    input = new BufferedInputStream(url.openStream(), 8192);
                    webActivity.videoDir = new File(WebActivity.getVideoDirectory(webActivity), webActivity.pendingTitle + ".mp4");
                    output = new FileOutputStream(webActivity.videoDir);
                    byte[] buffer = new byte[1024];
                    long total = 0L;
                    int read;
                    while ((read = input.read(buffer)) != -1) {
                        // Same per-chunk cancel check as mode 0, returning -1 while finally closes
                        // the streams.
                        if (isCancelled()) {
                            input.close();
                            return -1L;
                        }
                        total += (long) read;
                        if (length > 0L) {
                            float percent = (float) total / length * 100.0F;
                            String message = "Downloaded " + total + "KB / " + length + "KB (" + (int) percent + "%)";
                            // Progress values: percentage and a readable status line
                            publishProgress(new String[]{"" + (int) (100L * total / length), message});
                        }
                        output.write(buffer, 0, read);
                    }
                    output.flush();
                    output.close();
                    input.close();
                    // As in mode 0, the byte total replaces the Content-Length before returning.
                    length = total;
                    MediaScannerConnection.scanFile(webActivity,
                            new String[]{WebActivity.getVideoDirectory(webActivity) + "/" + webActivity.pendingTitle + ".mp4"},
                            new String[]{"video/mp4"}, null);
                } catch (Exception e) {
                    // Any failure, such as a bad URL or a directory that can't be written, returns
                    // -1 and leads to the failure toast.
                    length = -1L;
                    Log.e("Error: ", String.valueOf(e.getMessage()));
                } finally {
                    try {
                        if (output != null) {
                            output.close();
                        }
                        if (input != null) {
                            input.close();
                        }
                    } catch (IOException e) {
                        // closing failures are ignored
                    }
                }
                return length;
            }
        }
    }
}
