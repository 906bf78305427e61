/*
 * Maps one test attempt from JSON: its number, creation and finish times, id, score, the questions
 * asked and the user's answers. Gson fills the fields directly, and callers read them through the
 * getters.
 */
package ru.teltezo.investments101.models.traning;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LessonTestAttempt {
    @SerializedName("attempt_number")
    int attemptNumber;
    /**
     * Times stay as unparsed strings, just as they arrive.
     */
    @SerializedName("created_at")
    String createdAt;
    @SerializedName("finished_at")
    String finishedAt;
    @SerializedName("id")
    long id;
    /**
     * The questions shown in this attempt. Its answers are held separately below and link back
     * through their question ids.
     */
    @SerializedName("questions")
    List<LessonQuestion> questions;
    @SerializedName("score")
    int score;
    /**
     * Answers are LessonQuestionAnswer objects, so they can be sorted by question id to line up
     * with the questions. The list is null if the JSON has no user_answers key.
     */
    @SerializedName("user_answers")
    List<LessonQuestionAnswer> userAnswers;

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

    public List<LessonQuestion> getQuestions() {
        return questions;
    }

    public int getScore() {
        return score;
    }

    public List<LessonQuestionAnswer> getUserAnswers() {
        return userAnswers;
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

    public void setQuestions(List<LessonQuestion> questions) {
        this.questions = questions;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setUserAnswers(List<LessonQuestionAnswer> userAnswers) {
        this.userAnswers = userAnswers;
    }
}
