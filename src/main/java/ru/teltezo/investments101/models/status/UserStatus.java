/*
 * Records a user's progress on one lesson within a course: attempts left, start and finish times,
 * and the last attempt. Status objects are equal and hash by their lesson's id, so a set or list
 * lookup matches a status to its lesson.
 */
package ru.teltezo.investments101.models.status;

import com.google.gson.annotations.SerializedName;

public class UserStatus {
    @SerializedName("attempts_left")
    private int attemptsLeft;
    @SerializedName("course_id")
    private int courseId;
    @SerializedName("finished_at")
    private String finishedAt;
    @SerializedName("last_attempt")
    private LessonAttempt lastAttempt;
    @SerializedName("lesson")
    private Lesson lesson;
    @SerializedName("started_at")
    private String startedAt;

    /**
     * Gson builds instances through this constructor and leaves lesson null when the JSON has
     * none. equals and hashCode read lesson, so it must be set before the object is compared or
     * hashed.
     */
    public UserStatus() {
    }

    /**
     * Makes a key-only status wrapping a lesson that has just this id, for finding the real status
     * with equals or contains.
     */
    public UserStatus(long id) {
        this.setLesson(new Lesson(id));
    }

    @Override
    public boolean equals(Object obj) {
        // Compares only the two lesson ids, reading the other object's lesson field directly.
        return ((UserStatus) obj).lesson.getId() == this.getLesson().getId();
    }

    @Override
    public int hashCode() {
        // Uses the same id fold as Lesson.hashCode, so a status hashes to the same value as its
        // lesson.
        long id = this.getLesson().getId();
        return (int) (id ^ (id >>> 32));
    }

    public int getAttemptsLeft() {
        return attemptsLeft;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getFinishedAt() {
        return finishedAt;
    }

    public LessonAttempt getLastAttempt() {
        return lastAttempt;
    }

    public Lesson getLesson() {
        return lesson;
    }

    /**
     * Timestamps are kept as the raw strings from the JSON, with no parsing.
     */
    public String getStartedAt() {
        return startedAt;
    }

    public void setAttemptsLeft(int attemptsLeft) {
        this.attemptsLeft = attemptsLeft;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setFinishedAt(String finishedAt) {
        this.finishedAt = finishedAt;
    }

    public void setLastAttempt(LessonAttempt lastAttempt) {
        this.lastAttempt = lastAttempt;
    }

    public void setLesson(Lesson lesson) {
        this.lesson = lesson;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }
}
