/*
 * Room entity for one lesson, built from a status Lesson plus the id of its course; list-shaped
 * data is kept as JSON text in string columns. The sections are written by Gson when the row is
 * built or updated, and getLessonSections parses and sorts them again. The videos column maps
 * quality to URL; getVideoUrl parses it on each call and combines it with the user's stored
 * quality setting and the urlMp4 column to pick a stream.
 */
package ru.teltezo.investments101.models.db.entity;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import ru.teltezo.investments101.models.status.Lesson;
import ru.teltezo.investments101.models.status.LessonSection;
import ru.teltezo.investments101.models.status.Video;
import ru.teltezo.investments101.utils.preferences.UserSession;

@Entity(tableName = "lesson")
public class DBLesson implements Comparable<DBLesson> {

    @SerializedName("courseId")
    private long courseId;

    // PrimaryKey
    @SerializedName("id")
    @PrimaryKey
    private long id;

    @SerializedName("number") private int number;
    @SerializedName("title") private String title;
    @SerializedName("description") private String description;

    /**
     * The Video object is stored as columns of this table, with names prefixed by "video", not as
     * a table of its own.
     */
    @SerializedName("video")
    @Embedded(prefix = "video")
    private Video video;

    /**
     * JSON text that maps quality numbers to URLs; neither the Lesson constructor nor
     * updateFromLesson sets it.
     */
    @SerializedName("videos") private String videos;
    @SerializedName("urlMp4") private String urlMp4;
    /**
     * The section list is kept as JSON text written by Gson, because a list cannot be stored as a
     * column directly.
     */
    @SerializedName("sectionsJson") private String sectionsJson;

    @SerializedName("filePath") private String filePath;

    public DBLesson() {
    }

    public DBLesson(long id) {
        this.setId(id);
    }

    public DBLesson(long courseId, Lesson lesson) {
        this.setCourseId(courseId);
        this.setId(lesson.getId());
        this.setNumber(lesson.getNumber());
        this.setTitle(lesson.getTitle());
        this.setDescription(lesson.getDescription());
        this.setVideo(lesson.getVideo());

        Gson gson = new Gson();
        this.setSectionsJson(gson.toJson(lesson.getSections()));
    }

    /**
     * Parses videos into a TreeMap, so iteration runs over the quality keys in ascending numeric
     * order, which getVideoUrl depends on.
     */
    private Map<Integer, String> getVideosMap() {
        Type topState = new TypeToken<TreeMap<Integer, String>>(){}.getType();
        return new Gson().fromJson(this.getVideos(), topState);
    }

    @Override
    public int compareTo(@NonNull DBLesson o) {
        // Widens the int numbers to long for the comparison, so the result is the same as
        // comparing them as ints.
        return Long.compare(this.getNumber(), o.getNumber());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DBLesson)) return false;
        DBLesson dbLesson = (DBLesson) obj;
        return dbLesson.getId() == this.getId();
    }

    @Override
    public int hashCode() {
        return (int) (this.getId() ^ (this.getId() >>> 32));
    }

    public long getCourseId() {
        return courseId;
    }

    public String getDescription() {
        return description;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getId() {
        return id;
    }

    /**
     * Parses sectionsJson again on each call and sorts the result by LessonSection's natural
     * order, so every caller gets a new list.
     */
    public List<LessonSection> getLessonSections() {
        Type topState = new TypeToken<List<LessonSection>>(){}.getType();
        List<LessonSection> output = new Gson().fromJson(sectionsJson, topState);
        Collections.sort(output);
        return output;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Copies the parsed map into a HashMap and logs each quality and URL at error level; the copy
     * does not keep the ascending order.
     */
    public Map<Integer, String> getQualityUrls() {
        Map<Integer, String> output = new HashMap<>();

        Map<Integer, String> map = this.getVideosMap();
        for (Integer quality : map.keySet()) {
            Log.e(String.valueOf(quality), map.get(quality));
            output.put(quality, map.get(quality));
        }

        return output;
    }

    public String getSectionsJson() {
        return sectionsJson;
    }

    public String getTitle() {
        return title;
    }

    public String getUrlMp4() {
        return urlMp4;
    }

    public Video getVideo() {
        return video;
    }

    /**
     * If the stored quality is 360, the urlMp4 column is returned without reading videos.
     */
    public String getVideoUrl(Context context) {
        int videoQuality = UserSession.getVideoQuality(context);

        if (videoQuality == 360)
            return this.getUrlMp4();

        // Starts from urlMp4 and walks the qualities in ascending order, keeping the last URL
        // whose quality is not above the setting. For example, with qualities 240, 480 and 720 and
        // a setting of 480, the 480 URL is returned; with a setting of 200, the first key is
        // already higher, so urlMp4 is returned.
        String output;
        output = this.getUrlMp4();

        if (this.getVideos() != null) {
            Map<Integer, String> map = this.getVideosMap();

            for (Integer quality : map.keySet()) {
                if (quality > videoQuality) {
                    return output;
                }
                output = map.get(quality);
            }
        }

        return output;
    }

    public String getVideos() {
        return videos;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setSectionsJson(String sectionsJson) {
        this.sectionsJson = sectionsJson;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrlMp4(String urlMp4) {
        this.urlMp4 = urlMp4;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public void setVideos(String videos) {
        this.videos = videos;
    }

    /**
     * Refreshes this row from a newer Lesson, keeps the current courseId, and leaves videos,
     * urlMp4 and filePath unchanged.
     */
    public void updateFromLesson(Lesson lesson) {
        this.setCourseId(this.courseId);
        this.setId(lesson.getId());
        this.setNumber(lesson.getNumber());
        this.setTitle(lesson.getTitle());
        this.setDescription(lesson.getDescription());
        this.setVideo(lesson.getVideo());

        Gson gson = new Gson();
        this.setSectionsJson(gson.toJson(lesson.getSections()));
    }
}
