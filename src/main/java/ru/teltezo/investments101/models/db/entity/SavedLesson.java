/*
 * Room row keyed by lesson id that stores copies of course details (id, titles, badge, lesson
 * count) next to the lesson's number, title, video URLs, local file path, progress and the time it
 * was added. Equality and hashing use only the lesson id, so a set keeps at most one entry per
 * lesson, and the table does too. The constructors set only the ids; every other field keeps its
 * default until a setter changes it.
 */
package ru.teltezo.investments101.models.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity
public class SavedLesson {
    // PrimaryKey
    @SerializedName("lessonId") @PrimaryKey private long lessonId;

    @SerializedName("courseId") private long courseId;
    @SerializedName("courseTitle") private String courseTitle;
    @SerializedName("courseSustringTitle") private String courseSustringTitle;
    @SerializedName("courseBadge") private String courseBadge;
    @SerializedName("courseLessonsNum") private int courseLessonsNum;
    @SerializedName("lessonNumber") private int lessonNumber;
    @SerializedName("lessonTitle") private String lessonTitle;

    /**
     * Stays 0 until setAddedTime is called.
     */
    @SerializedName("addedTime") private long addedTime = 0L;
    @SerializedName("videoUrl") private String videoUrl;
    @SerializedName("videoUrlMp4") private String videoUrlMp4;
    /**
     * Starts at 100 rather than 0, so a row created by any constructor shows full progress until
     * setProgress changes it.
     */
    @SerializedName("progress") private int progress = 100;
    /**
     * Stays null until setFilePath is called.
     */
    @SerializedName("filePath") private String filePath = null;

    public SavedLesson() {
    }

    /**
     * Sets only the key, which is all that equals and hashCode need.
     */
    public SavedLesson(long lessonId) {
        this.setLessonId(lessonId);
    }

    /**
     * courseId is an ordinary column; it is not part of the key and is not used for equality.
     */
    public SavedLesson(long lessonId, long courseId) {
        this.setLessonId(lessonId);
        this.setCourseId(courseId);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SavedLesson)) {
            return false;
        }
        SavedLesson savedLesson = (SavedLesson) obj;
        // Compares only lesson ids, like the primary key; the course, URL and progress fields are
        // ignored.
        return savedLesson.getLessonId() == this.getLessonId();
    }

    @Override
    public int hashCode() {
        // XORs the high half of the 64-bit id into the low half; for example, lessonId 7 hashes to
        // 7, so equal lesson ids always hash alike.
        return (int) (lessonId ^ (lessonId >>> 32));
    }

    public long getAddedTime() {
        return addedTime;
    }

    public String getCourseBadge() {
        return courseBadge;
    }

    public long getCourseId() {
        return courseId;
    }

    public int getCourseLessonsNum() {
        return courseLessonsNum;
    }

    public String getCourseSustringTitle() {
        return courseSustringTitle;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getLessonId() {
        return lessonId;
    }

    public int getLessonNumber() {
        return lessonNumber;
    }

    public String getLessonTitle() {
        return lessonTitle;
    }

    public int getProgress() {
        return progress;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoUrlMp4() {
        return videoUrlMp4;
    }

    public void setAddedTime(long addedTime) {
        this.addedTime = addedTime;
    }

    public void setCourseBadge(String courseBadge) {
        this.courseBadge = courseBadge;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public void setCourseLessonsNum(int courseLessonsNum) {
        this.courseLessonsNum = courseLessonsNum;
    }

    public void setCourseSustringTitle(String sustringTitle) {
        this.courseSustringTitle = sustringTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setLessonId(long lessonId) {
        this.lessonId = lessonId;
    }

    public void setLessonNumber(int lessonNumber) {
        this.lessonNumber = lessonNumber;
    }

    public void setLessonTitle(String lessonTitle) {
        this.lessonTitle = lessonTitle;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoUrlMp4(String videoUrlMp4) {
        this.videoUrlMp4 = videoUrlMp4;
    }
}
