/*
 * Picks the source and quality for a lesson video and saves or restores the viewer's position in
 * it. prepareLesson reads the lesson from the database and uses its downloaded file only if that
 * file exists with progress 100. It hands both sources to prepareVideo, which stores the remote
 * URL, local path and sorted quality list in fields. startPlayback, chooseQuality and getQualities
 * read those fields, so prepareVideo or setVideo must run first. Positions are kept per lesson id
 * in the VideoPlayerTime table.
 */
package ru.teltezo.investments101.playback;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import ru.teltezo.investments101.models.db.InvestmentsDatabase;
import ru.teltezo.investments101.models.db.dao.VideoPlayerTimeDao;
import ru.teltezo.investments101.models.db.entity.DBLesson;
import ru.teltezo.investments101.models.db.entity.InternalVideo;
import ru.teltezo.investments101.models.db.entity.VideoPlayerTime;
import ru.teltezo.investments101.screens.videoPlayer.VideoPlayerView2;
import ru.teltezo.investments101.utils.preferences.UserSession;

public class VideoPlayerPresenterImpl implements VideoPlayerPresenter {
    private Context context;
    private InvestmentsDatabase database;
    /**
     * Quality keys parsed from the lesson's JSON map, in ascending order because they come from a
     * TreeMap; chooseQuality depends on that order.
     */
    private List<Integer> qualities = new ArrayList<>();
    private String remoteUrl = null;
    private String localFilePath = null;

    public VideoPlayerPresenterImpl(Context context, InvestmentsDatabase database) {
        this.context = context;
        this.database = database;
    }

    /**
     * Stores the current position for lessonId, but skips when position or duration is not
     * positive, so an unstarted or unloaded player never overwrites a saved time. An existing row
     * only gets a new start time and keeps its URL and duration; the same insert call writes both
     * updated and new rows.
     */
    private void saveVideoPosition(VideoPlayerView2 videoPlayerView, long lessonId) {
        if (videoPlayerView.getCurrentTime() <= 0 || videoPlayerView.getDuration() <= 0) {
            return;
        }

        VideoPlayerTimeDao videoPlayerTimeDao = database.videoPlayerTimeDao();
        VideoPlayerTime videoPlayerTime = videoPlayerTimeDao.findByLessonId(lessonId);
        if (videoPlayerTime != null) {
            videoPlayerTime.setStartTime((int)videoPlayerView.getCurrentTime());
        } else {
            videoPlayerTime = new VideoPlayerTime();
            videoPlayerTime.setLessonId(lessonId);
            videoPlayerTime.setUrl(videoPlayerView.getVideoUrl());
            videoPlayerTime.setStartTime((int)videoPlayerView.getCurrentTime());
            videoPlayerTime.setVideoDuration((int)videoPlayerView.getDuration());
        }
        videoPlayerTimeDao.insert(videoPlayerTime);
    }

    /**
     * Returns the user's preferred quality if it is offered, else the largest offered quality not
     * above it; a local file forces 540. Example: with qualities [240, 360, 720] and preference
     * 540, 240 and then 360 are taken, 720 stops the loop, and the result is 360. If every quality
     * is higher or the list is empty, 360 is returned.
     */
    public Integer chooseQuality() {
        Integer defaultValue = 360;
        Integer selectedQuality = UserSession.getVideoQuality(context);
        if (!TextUtils.isEmpty(localFilePath)) {
            selectedQuality = 540;
        }
        if (qualities.contains(selectedQuality)) {
            return selectedQuality;
        } else {
            // find closest quality, but lesser
            for (Integer quality : qualities) {
                if (quality > selectedQuality) {
                    break;
                }
                defaultValue = quality;
            }
        }
        return defaultValue;
    }

    /**
     * With no view and zero ids, no position is saved before the fields are replaced.
     */
    public void setVideo(String newVideoUrl, String newVideoPath, String qualities) {
        prepareVideo(null, newVideoUrl, newVideoPath, qualities, 0, 0, null);
    }

    public void startPlayback(VideoPlayerView2 videoPlayerView) {
        if (!TextUtils.isEmpty(remoteUrl) || !TextUtils.isEmpty(localFilePath)) {
            // A non-null local path wins over the remote URL.
            videoPlayerView.setDataSource(localFilePath == null ? remoteUrl : localFilePath);
            videoPlayerView.prepare();
        }
    }

    /**
     * Pushes the saved start time and duration to the view, and does nothing when the lesson has
     * no saved row.
     */
    public void restorePosition(VideoPlayerView2 videoPlayerView, long lessonId) {
        VideoPlayerTime videoPlayerTime = database.videoPlayerTimeDao().findByLessonId(lessonId);
        if (videoPlayerTime != null) {
            videoPlayerView.onProgressUpdate(videoPlayerTime.getStartTime(), videoPlayerTime.getVideoDuration());
        }
    }

    public void prepareVideo(VideoPlayerView2 videoPlayerView, String newVideoUrl, String newVideoPath, String newVideos, long newCourseId, long newLessonId, String newLessonName) {
        // The outgoing video's position is saved only when a view is given and its player is
        // ready.
        if (videoPlayerView != null && videoPlayerView.isReady()) {
            videoPlayerView.isPlayerPlaying();
            saveVideoPosition(videoPlayerView, newLessonId);
        }

        if (remoteUrl != null) {
            remoteUrl.equals(newVideoUrl);
        }
        if (newLessonName != null) {
            newLessonName.isEmpty();
        }
        remoteUrl = newVideoUrl;
        localFilePath = newVideoPath;
        if (!TextUtils.isEmpty(newVideos)) {
            // Parsing into a TreeMap sorts the quality keys in ascending order; only the keys are
            // kept and the URL values are dropped.
            Map<Integer, String> newQualitiesMap = new Gson().fromJson(newVideos, new TypeToken<TreeMap<Integer, String>>() {
            }.getType());
            qualities = new ArrayList<>(newQualitiesMap.keySet());
        } else {
            qualities = new ArrayList<>();
        }
    }

    public double getScreenScale() {
        return UserSession.getPlaybackSpeed(context);
    }

    public void restorePositionIfPaused(VideoPlayerView2 videoPlayerView, long lessonId) {
        // Restores only while the player is not ready, so a loaded video's live position is not
        // overwritten.
        if (videoPlayerView != null && !videoPlayerView.isReady()) {
            restorePosition(videoPlayerView, lessonId);
        }
    }

    public List<Integer> getQualities() {

        // A downloaded file offers a single quality, the one chooseQuality picks: 540, or the next
        // lower quality on offer.
        if (!TextUtils.isEmpty(localFilePath)) {
            List<Integer> list = new ArrayList<>();
            list.add(chooseQuality());
            return list;
        } else {
            if (qualities.size() == 0){
                // Adds 360 to the field itself, so later chooseQuality calls also see [360];
                // callers receive the field, not a copy.
                qualities.add(360);
            }
            return qualities;
        }
    }

    public void prepareLesson(VideoPlayerView2 videoPlayerView, long lessonId) {
        DBLesson dbLesson = database.lessonDao().findById(lessonId);
        if (dbLesson != null) {
            String videoFilePath = null;
            if (dbLesson.getVideo().getUrl() != null) {
                InternalVideo internalVideo = database.internalVideoDao().findByUrl(dbLesson.getVideo().getUrl());
                if (internalVideo != null) {
                    // The local file is used only when it exists on disk and its download reached
                    // 100, so a partial file falls back to streaming.
                    if (new File(internalVideo.getFilePath()).exists() && internalVideo.getProgress() == 100) {
                        videoFilePath = internalVideo.getFilePath();
                    }
                }
            }
            prepareVideo(videoPlayerView, dbLesson.getVideoUrl(context), videoFilePath, dbLesson.getVideos(), dbLesson.getCourseId(), dbLesson.getId(), dbLesson.getTitle());
        }
    }
}
