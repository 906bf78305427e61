/*
 * Keeps lesson videos for offline playback. Each InternalVideo row holds a video URL, its mp4
 * source, a local file path and a download percentage, and rows under 100 form a download queue.
 * addVideo enqueues a row, and startNextDownload runs one DownloadTask at a time on it. The task
 * writes the final percentage back to the database and reports progress to the listener set by
 * setListener. loadVideo answers with a finished local file when one exists, otherwise fetches
 * stream links through VimeoPresenter. removeVideo stops that URL's download and deletes its file
 * and row.
 */
package ru.teltezo.investments101.videodownload;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import ru.teltezo.investments101.models.db.InvestmentsDatabase;
import ru.teltezo.investments101.models.db.entity.DBLesson;
import ru.teltezo.investments101.models.db.entity.InternalVideo;
import ru.teltezo.investments101.video.VideoView2;
import ru.teltezo.investments101.video.VimeoPresenter;

public class VideoKeeperInteractor implements VideoKeeper {
    private static final String TAG = "ru.teltezo.investments101.a.t.c";
    VimeoPresenter videoLoader;
    /**
     * The single running download, or null when the slot is free; startNextDownload starts a new
     * task only when this is null.
     */
    private DownloadTask downloadTask;
    /**
     * Receives progress from every DownloadTask; loadVideo reports to the listener passed to it
     * instead.
     */
    private VideoKeeperListener listener;
    private Context context;
    private InvestmentsDatabase database;

    /**
     * Asynchronous video loader interactor
     * @param context - context to work with filesystem
     * @param vimeoVideoLoader - loader of the lesson video links
     * @param database - local database
     */
    public VideoKeeperInteractor(Context context, VimeoPresenter vimeoVideoLoader, InvestmentsDatabase database) {
        this.context = context;
        this.database = database;

        videoLoader = vimeoVideoLoader;
        // Resumes the queue at once, so any stored row below 100 starts downloading.
        startNextDownload();
    }

    /**
     * Builds the local path to save a video to, named by the current time
     * @param videoUrl - video's url
     * @return - full path of the new file
     */
    private String createVideoFilePath(String videoUrl) {
        int startIndex = videoUrl.lastIndexOf("filename=");
        int endIndex = videoUrl.lastIndexOf(".mp4");
        // The file name comes from the current time in milliseconds, not from videoUrl.
        String filename = String.valueOf(System.currentTimeMillis()) + ".mp4";
        File directory = context.getFilesDir();
        if (!directory.exists()) {
            directory.mkdirs();
        }
        File videoFile = new File(directory, filename);
        Log.i(TAG, String.format("Local video file path: %s", videoFile.getAbsolutePath()));
        return videoFile.getAbsolutePath();
    }

    public void cancelDownload() {
        if (downloadTask != null) {
            // cancel(true) interrupts the background thread. A cancelled AsyncTask runs
            // onCancelled instead of onPostExecute, so the row keeps its stored progress and no
            // next download starts.
            downloadTask.cancel(true);
            downloadTask = null;
        }
    }

    public void loadVideo(long lessonId, String videoUrl, VideoKeeperListener listener) {
        InternalVideo internalVideo = database.internalVideoDao().findByUrl(videoUrl);
        DBLesson dbLesson = database.lessonDao().findById(lessonId);

        // The local file is offered only when its row is complete, the lesson exists and the file
        // is still on disk; in every other case the stream links are fetched.
        if (internalVideo != null && internalVideo.getProgress() == 100 && dbLesson != null && new File(internalVideo.getFilePath()).exists()) {
            if (listener != null) {
                listener.onVideoReady(dbLesson.getVideoUrl(context), internalVideo.getFilePath(), dbLesson.getVideos());
            }
        } else {
            if (dbLesson != null) {
                // Each call replaces the loader's view. When the links arrive they are saved on
                // the lesson, and the listener gets a null path, meaning only streaming is
                // available. Without a lesson row neither branch calls the listener.
                videoLoader.setView(new VideoView2() {
                    @Override
                    public void showVideo(String urlMp4, String videos) {
                        dbLesson.setUrlMp4(urlMp4);
                        dbLesson.setVideos(videos);
                        database.lessonDao().insert(dbLesson);
                        if (listener != null) {
                            listener.onVideoReady(dbLesson.getVideoUrl(context), null, dbLesson.getVideos());
                        }
                    }

                    @Override
                    public void showProgress() {

                    }

                    @Override
                    public void hideProgress() {

                    }

                    @Override
                    public void showMessage(String message) {

                    }

                    @Override
                    public void showEmpty() {

                    }

                });
                videoLoader.loadVideo(videoUrl);
            }
        }
    }

    public void removeVideo(String videoUrl) {
        // try to stop downloading if it is deleting
        if (downloadTask != null && downloadTask.getVideoUrl().equals(videoUrl)) {
            downloadTask.cancel(true);
            downloadTask = null;
        }
        InternalVideo internalVideo = database.internalVideoDao().findByUrl(videoUrl);
        if (internalVideo != null) {
            File videoLocalFile = new File(internalVideo.getFilePath());
            if (videoLocalFile.exists()) {
                videoLocalFile.delete();
            }
            // The row is deleted even when the file was already gone.
            database.internalVideoDao().delete(internalVideo);
        }
    }

    public void addVideo(String videoUrl, String urlMp4) {
        InternalVideo internalVideo = database.internalVideoDao().findByUrl(videoUrl);
        // An existing row for the URL, complete or not, makes this call do nothing, so each video
        // is queued only once.
        if (internalVideo == null) {
            internalVideo = new InternalVideo(videoUrl);
            internalVideo.setUrlMp4(urlMp4);
            internalVideo.setFilePath(createVideoFilePath(urlMp4));
            internalVideo.setProgress(0);
            database.internalVideoDao().insert(internalVideo);
            // The download starts at once only if no task is running; otherwise the row waits in
            // the database until the current task finishes with 100.
            startNextDownload();
        }
    }

    public void setListener(VideoKeeperListener listener) {
        this.listener = listener;
    }

    /**
     * Only one task runs at a time. onPostExecute frees the slot and, after a completed download,
     * calls this again to take the next row.
     */
    public void startNextDownload() {
        if (downloadTask == null) {
            // select first video which is not fully downloaded
            List<InternalVideo> list = database.internalVideoDao().progressLessThan(100);
            // The first row returned by progressLessThan(100) is taken, and a row stays in that
            // result until its progress is saved as 100.
            if (list.size() > 0) {
                downloadTask = new DownloadTask(list.get(0));
                downloadTask.execute("");
            }
        }
    }
    class DownloadTask extends AsyncTask<String, String, String> {
        String url;
        String filePath;
        /**
         * Highest percentage reported so far. doInBackground sets it to 100 on success and to 0 on
         * any exception, and onPostExecute stores that value.
         */
        private int progress = 0;
        InternalVideo video;

        public DownloadTask(InternalVideo internalVideo) {
            video = internalVideo;
            url = internalVideo.getUrlMp4();
            filePath = internalVideo.getFilePath();
        }

        public String getVideoUrl() {
            return video.getUrl();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            int count;
            try {
                URL url = new URL(this.url);
                // This connection is used only to read the content length; the bytes come through
                // a second stream opened below.
                URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.connect();
                // This is -1 when the server sends no length, and then no progress is published
                // until the end.
                final int videoSize = connection.getContentLength();

                final InputStream inputStream = new BufferedInputStream(FirebasePerfUrlConnection.openStream(url), 8192);
                try {
                    // The parent directory is everything before the last slash, and it is created
                    // if missing.
                    File filePathFile = new File(filePath.substring(0, filePath.lastIndexOf("/")));
                    File file = new File(filePath);
                    filePathFile.mkdirs();
                    file.createNewFile();
                    // A new FileOutputStream truncates the file, so a retried download starts
                    // again from zero bytes.
                    OutputStream outputStream = new FileOutputStream(file);
                    try {
                        byte data[] = new byte[1024];
                        long total = 0;
                        while (!isCancelled() && (count = inputStream.read(data)) != -1) {
                            total += count;
                            if (videoSize > 0) {
                                // total is a long, so total * 100 does not overflow for large
                                // files; for example, 512000 of 2048000 bytes gives 25.
                                publishProgress("" + (int) ((total * 100) / videoSize));
                            }
                            outputStream.write(data, 0, count);
                        }

                        outputStream.flush();
                    } finally {
                        outputStream.close();
                    }
                } finally {
                    inputStream.close();
                }
                // This line is also reached when the loop stops on cancellation, but a cancelled
                // task never runs onPostExecute, so that 100 is not stored.
                progress = 100;
            } catch (Exception e) {
                // A failed download is saved as 0 and does not start the next one. The queue waits
                // until startNextDownload is called again, as addVideo and the constructor do.
                progress = 0;
                Log.e("videokeeperinteractor", "Video download failed", e);
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // Only increases are forwarded, so the many 1024-byte reads that share one percentage
            // produce a single callback.
            if (Integer.parseInt(values[0]) > progress) {
                progress = Integer.parseInt(values[0]);
                if (isCancelled()) {
                    return;
                }
                if (listener != null) {
                    listener.onDownloadProgress(video.getUrl(), Integer.parseInt(values[0]));
                }
            }
        }

        @Override
        protected void onPostExecute(String unused) {
            if (!isCancelled()) {
                // The final percentage, 100 or 0, replaces the row's progress and is reported once
                // more.
                video.setProgress(progress);
                database.internalVideoDao().insert(video);
                if (listener != null) {
                    listener.onDownloadProgress(video.getUrl(), progress);
                }
            }
            downloadTask = null;
            if (progress == 100) {
                startNextDownload();
            }
        }
    }
}
