/*
 * Gson model of one FAQ entry: a question and its answer, filled only by deserialization because
 * it has no setters.
 */
package ru.teltezo.investments101.models.menu.faq;

import com.google.gson.annotations.SerializedName;

public class FaqQuestionAnswer {
    @SerializedName("question")
    private String question;
    /**
     * HTML.
     */
    @SerializedName("answer")
    private String answer;

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }
}
