/*
 * Holds the answers a user gives to a lesson's test questions; Gson reads and writes the list
 * under the JSON key "answers", and the no-argument constructor lets Gson build an empty instance.
 */
package ru.teltezo.investments101.models.traning.tests;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.teltezo.investments101.models.traning.LessonQuestionAnswerRequest;

public class LessonTestResult {

    @SerializedName("answers")
    List<LessonQuestionAnswerRequest> answers;

    public LessonTestResult() {
    }

    public LessonTestResult(List<LessonQuestionAnswerRequest> answers) {
        setAnswers(answers);
    }

    public List<LessonQuestionAnswerRequest> getAnswers() {
        return answers;
    }

    public void setAnswers(List<LessonQuestionAnswerRequest> answers) {
        this.answers = answers;
    }
}
