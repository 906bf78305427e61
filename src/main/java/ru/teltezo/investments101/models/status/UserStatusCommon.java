/*
 * Holds a user's aggregate statistics as Gson maps them: the overall correct-answer percentage and
 * the share of courses finished.
 */
package ru.teltezo.investments101.models.status;

import com.google.gson.annotations.SerializedName;

public class UserStatusCommon {
    /**
     * Doubles keep fractional percentages such as 66.7 from the JSON.
     */
    @SerializedName("correct_answers_percent")
    private double correctAnswersPercent;
    @SerializedName("finished_courses_percent")
    private double finishedCoursesPercent;

    public double getCorrectAnswersPercent() {
        return correctAnswersPercent;
    }

    public double getFinishedCoursesPercent() {
        return finishedCoursesPercent;
    }

    public void setCorrectAnswersPercent(double correctAnswersPercent) {
        this.correctAnswersPercent = correctAnswersPercent;
    }

    public void setFinishedCoursesPercent(double finishedCoursesPercent) {
        this.finishedCoursesPercent = finishedCoursesPercent;
    }
}
