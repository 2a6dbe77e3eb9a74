/*
 * Downloads a video from a URL into the lesson activity's video directory on a background thread.
 * It then either opens a share chooser for the saved file or shows a toast, depending on mode.
 * doInBackground writes the file path into the activity's staticPath field, which onPostExecute
 * later reads. The result is the number of bytes written, or -1 on error or cancellation, and only
 * a positive count is treated as success.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.evrilin.achievementmissionlogin.WebLessonActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public final class VideoDownloadTask extends AsyncTask {

    @Override
    public final void onPreExecute() {

        switch (this.mode) {
            case 0 : {
                super.onPreExecute();

                break;
            }

            default : {
                super.onPreExecute();

                break;
            }
        }
    }

    /**
     * Holds the activity that supplies the directory and file name and receives staticPath.
     */
    public VideoDownloadTask(WebLessonActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    // Both modes download the same way; they differ only in onPostExecute.
    @Override
    public final Object doInBackground(Object[] params)
    {
        switch (this.mode) {
            case 0 : {
                // The URL is read from index 0 only.
                String[] urls = (String[]) params;
                WebLessonActivity activity = this.activity;
                OutputStream output = null;
                InputStream input = null;
                // -1 stays the result if anything fails before the loop completes.
                long contentLength = -1L;
                try {
                    URL url = new URL(urls[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // getContentLength returns -1 when the server sends no length, which turns off
                    // progress reporting below.
                    contentLength = connection.getContentLength();
                    // The bytes are read through a stream opened again from the URL and buffered
                    // with 8192 bytes; the first connection only supplied the length.
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // The target is the video directory plus _extSt followed by .mp4. It is stored
                    // on the activity so onPostExecute can share the same file, and an existing
                    // file with that name is overwritten.
                    activity.staticPath = new File(WebLessonActivity.getVideoDirectory(activity), activity._extSt + ".mp4");
                    output = new FileOutputStream(activity.staticPath);
                    byte[] buffer = new byte[1024];
                    long total = 0L;
                    int read;
                    while ((read = input.read(buffer)) != -1) {
                        // Cancellation is checked once per read of up to 1024 bytes. Returning
                        // here still runs the finally block, which closes the output stream.
                        if (isCancelled()) {
                            input.close();
                            return -1L;
                        }
                        total += read;
                        if (contentLength > 0L) {
                            // Example: with total 512000 and contentLength 1024000, percent is
                            // 50.0 and the first progress value is 100*512000/1024000 = 50;
                            // multiplying before dividing keeps the long division exact to the
                            // whole percent.
                            float percent = (float) total / contentLength * 100.0F;
                            String status = "Downloaded " + total + "KB / " + contentLength + "KB ("
                                    + (int) percent + "%)";
                            // Progress is sent as two strings: the whole percentage and a status
                            // line.
                            publishProgress(new String[]{"" + (int) (100L * total / contentLength), status});
                        }
                        output.write(buffer, 0, read);
                    }
                    output.flush();
                    output.close();
                    input.close();
                    // On success the result becomes the bytes actually written, whatever length
                    // was declared. An empty body gives 0, which onPostExecute treats as failure.
                    contentLength = total;
                    // The file is handed to the media scanner, with the path rebuilt from the same
                    // directory and name, so media apps can list it; no completion callback is
                    // passed.
                    MediaScannerConnection.scanFile(activity,
                            new String[]{WebLessonActivity.getVideoDirectory(activity) + "/" + activity._extSt + ".mp4"},
                            new String[]{"video/mp4"}, null);
                } catch (Exception e) {
                    Log.e("Error: ", String.valueOf(e.getMessage()));
                    // Any failure, such as a malformed URL or an I/O error, logs the message and
                    // yields -1.
                    contentLength = -1L;
                } finally {
                    // Closes whatever was opened, also after cancellation or an exception.
                    try {
                        if (output != null) {
                            output.close();
                        }
                        if (input != null) {
                            input.close();
                        }
                    } catch (IOException e) {
                        // failures while closing are ignored
                    }
                }
                return contentLength;
            }



            default : {
                String[] urls = (String[]) params;
                WebLessonActivity activity = this.activity;
                OutputStream output = null;
                InputStream input = null;
                long contentLength = -1L;
                try {
                    URL url = new URL(urls[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    contentLength = connection.getContentLength();
                    input = new BufferedInputStream(url.openStream(), 8192);
                    activity.staticPath = new File(WebLessonActivity.getVideoDirectory(activity), activity._extSt + ".mp4");
                    output = new FileOutputStream(activity.staticPath);
                    byte[] buffer = new byte[1024];
                    long total = 0L;
                    int read;
                    while ((read = input.read(buffer)) != -1) {
                        if (isCancelled()) {
                            input.close();
                            return -1L;
                        }
                        total += read;
                        if (contentLength > 0L) {
                            float percent = (float) total / contentLength * 100.0F;
                            String status = "Downloaded " + total + "KB / " + contentLength + "KB ("
                                    + (int) percent + "%)";
                            publishProgress(new String[]{"" + (int) (100L * total / contentLength), status});
                        }
                        output.write(buffer, 0, read);
                    }
                    output.flush();
                    output.close();
                    input.close();
                    contentLength = total;
                    MediaScannerConnection.scanFile(activity,
                            new String[]{WebLessonActivity.getVideoDirectory(activity) + "/" + activity._extSt + ".mp4"},
                            new String[]{"video/mp4"}, null);
                } catch (Exception e) {
                    Log.e("Error: ", String.valueOf(e.getMessage()));
                    contentLength = -1L;
                } finally {
                    try {
                        if (output != null) {
                            output.close();
                        }
                        if (input != null) {
                            input.close();
                        }
                    } catch (IOException e) {
                        // failures while closing are ignored
                    }
                }
                return contentLength;
            }

        }
    }

    @Override
    public final void onPostExecute(Object resultObject) {

        switch (this.mode) {
            case 0 : {
                // The Long unboxed here is the doInBackground result.
                Long result = (Long)resultObject;
                super.onPostExecute(result);
                long size = result;
                WebLessonActivity activity = (WebLessonActivity) this.activity;


                // Only a positive byte count is success; 0 and -1 both take the failure toast.
                if (size > 0L)
                {

                    try {
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("video/mp4");
                        // FileProvider turns staticPath into a content URI under the authority
                        // formed by the package name plus .fileprovider. That authority must match
                        // a provider the app declares, with a path that covers the video
                        // directory.
                        sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".fileprovider", activity.staticPath));
                        Intent shareIntent = Intent.createChooser(sendIntent, "스윙영상 공유하기");
                        // The chooser is started for result with request code 100, so the activity
                        // receives the share's return in onActivityResult under that code.
                        activity.startActivityForResult(shareIntent, 100);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity.getApplicationContext(), "문제가 발생했습니다. 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    Toast.makeText(activity.getApplicationContext(), "문제가 발생했습니다. 다시 시도해주세요.", Toast.LENGTH_LONG)
                            .show();
                }

                return;
            }

            // Any mode other than 0 only reports the outcome with a long toast, choosing the
            // success text when the count is positive.
            default : {
                Long result = (Long)resultObject;
                super.onPostExecute(result);
                long size = result;
                WebLessonActivity activity = this.activity;

                if (size > 0L)
                {
                    Toast.makeText(activity.getApplicationContext(), "다운로드 완료되었습니다.", Toast.LENGTH_LONG)
                            .show();
                }
                else
                {
                    Toast.makeText(activity.getApplicationContext(), "저장하기가 실패했습니다. 네트워크환경을 확인해주세요.", Toast.LENGTH_LONG)
                            .show();
                }

                return;
            }
        }
    }

    @Override
    public final void onProgressUpdate(Object[] values) {

        switch (this.mode) {
            case 0 : {
                // Values go to the default AsyncTask method, which does nothing, so this class
                // does not display the published progress.
                super.onProgressUpdate((String[])values);

                return;
            }

            default : {
                super.onProgressUpdate((String[])values);

                return;
            }
        }
    }

    /**
     * Fixed at construction: 0 shares the file after the download, and any other value only shows
     * a toast.
     */
    public final int mode;
    /**
     * Read in doInBackground for the directory and the _extSt name; staticPath is written to it
     * there.
     */
    public final WebLessonActivity activity;
}
