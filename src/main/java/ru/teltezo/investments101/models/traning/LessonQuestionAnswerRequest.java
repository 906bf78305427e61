/*
 * Builds the outgoing body for submitting one answer. It carries only the question id and the
 * chosen variant id.
 */
package ru.teltezo.investments101.models.traning;

import com.google.gson.annotations.SerializedName;

public class LessonQuestionAnswerRequest {
    @SerializedName("question_id")
    long question_id;
    @SerializedName("variant_id")
    long variant_id;

    public LessonQuestionAnswerRequest() {
    }

    /**
     * Copies the two ids from a recorded answer. The correctness flag is not carried, so the
     * request JSON has only question_id and variant_id.
     */
    public LessonQuestionAnswerRequest(LessonQuestionAnswer answer) {
        this.setQuestion_id(answer.question_id);
        this.setVariant_id(answer.getVariant_id());
    }

    public long getQuestion_id() {
        return question_id;
    }

    public long getVariant_id() {
        return variant_id;
    }

    public void setQuestion_id(long question_id) {
        this.question_id = question_id;
    }

    public void setVariant_id(long variant_id) {
        this.variant_id = variant_id;
    }
}
