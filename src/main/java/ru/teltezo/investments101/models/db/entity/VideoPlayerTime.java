/*
 * Room row, one per lesson id, that stores a video URL together with a start time and a video
 * duration. The class has only accessors and relies on the implicit no-argument constructor.
 */
package ru.teltezo.investments101.models.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "video_player_time")
public class VideoPlayerTime {
    /**
     * As the primary key, this limits the table to one row per lesson id.
     */
    @SerializedName("lessonId")
    @PrimaryKey
    @NonNull
    private long lessonId;

    @SerializedName("url")
    @NonNull
    private String url;

    /**
     * Both this and videoDuration are plain ints, and the class checks no range on them.
     */
    @SerializedName("startTime")
    private int startTime;

    @SerializedName("videoDuration")
    private int videoDuration;

    public long getLessonId() {
        return lessonId;
    }

    public int getStartTime() {
        return startTime;
    }

    public String getUrl() {
        return url;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setLessonId(long lessonId) {
        this.lessonId = lessonId;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }
}
