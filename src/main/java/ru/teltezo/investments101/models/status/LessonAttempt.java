/*
 * Carries the outcome of a user's most recent lesson attempt: its id and the share of correct
 * answers.
 */
package ru.teltezo.investments101.models.status;

import com.google.gson.annotations.SerializedName;

public class LessonAttempt {
    /**
     * A whole-number percentage, whereas the overall statistics keep percentages as doubles.
     */
    @SerializedName("correct_answers_percent")
    private int correctAnswersPercent;
    @SerializedName("id")
    private long id;

    public int getCorrectAnswersPercent() {
        return correctAnswersPercent;
    }

    public long getId() {
        return id;
    }

    public void setCorrectAnswersPercent(int correctAnswersPercent) {
        this.correctAnswersPercent = correctAnswersPercent;
    }

    public void setId(long id) {
        this.id = id;
    }
}
