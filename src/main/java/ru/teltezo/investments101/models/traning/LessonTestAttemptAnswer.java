/*
 * Holds a test attempt's result with the user's answers but without the question list. It can come
 * from Gson or be built locally with an empty answer list that is filled in as the user answers.
 */
package ru.teltezo.investments101.models.traning;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LessonTestAttemptAnswer {
    @SerializedName("attempt_number")
    int attemptNumber;
    @SerializedName("created_at")
    String createdAt;
    @SerializedName("finished_at")
    String finishedAt;
    @SerializedName("id")
    long id;
    @SerializedName("score")
    int score;
    /**
     * The Java name differs from the userAnswers field in LessonTestAttempt, but both map to the
     * same JSON key "user_answers".
     */
    @SerializedName("user_answers")
    List<LessonQuestionAnswer> user_answers;

    /**
     * Gson uses this constructor, which leaves user_answers null when the key is missing.
     */
    public LessonTestAttemptAnswer() {
    }

    /**
     * Starts with an empty, mutable ArrayList, so answers can be added through getUser_answers
     * right away, without a null check.
     */
    public LessonTestAttemptAnswer(long id, String createdAt, String finishedAt, int score, int attemptNumber) {
        this.setId(id);
        this.setCreatedAt(createdAt);
        this.setFinishedAt(finishedAt);
        this.setScore(score);
        this.setAttemptNumber(attemptNumber);
        this.setUser_answers(new ArrayList<>());
    }

    public int getAttemptNumber() {
        return attemptNumber;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFinishedAt() {
        return finishedAt;
    }

    public long getId() {
        return id;
    }

    public int getScore() {
        return score;
    }

    /**
     * Returns the held list itself, so adding to it changes this attempt's answers.
     */
    public List<LessonQuestionAnswer> getUser_answers() {
        return user_answers;
    }

    public void setAttemptNumber(int attemptNumber) {
        this.attemptNumber = attemptNumber;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFinishedAt(String finishedAt) {
        this.finishedAt = finishedAt;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setUser_answers(List<LessonQuestionAnswer> user_answers) {
        this.user_answers = user_answers;
    }
}
