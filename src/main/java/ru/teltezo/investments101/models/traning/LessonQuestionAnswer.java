/*
 * Records one answer to a test question: which question, which answer variant was chosen, and
 * whether that choice was correct. Answers sort by question id.
 */
package ru.teltezo.investments101.models.traning;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * The fields are package-private, so LessonQuestionAnswerRequest reads question_id directly.
 */
public class LessonQuestionAnswer implements Comparable<LessonQuestionAnswer> {
    @SerializedName("correct")
    boolean correct;
    @SerializedName("question_id")
    long question_id;
    @SerializedName("variant_id")
    long variant_id;

    public LessonQuestionAnswer() {
    }

    /**
     * Used to build an answer in the app. The no-arg constructor is left for Gson.
     */
    public LessonQuestionAnswer(long question_id, long variant_id, boolean correct) {
        this.setQuestion_id(question_id);
        this.setVariant_id(variant_id);
        this.setCorrect(correct);
    }

    @Override
    public int compareTo(@NonNull LessonQuestionAnswer answer) {
        // Orders by the difference of the question ids, cast to int. For example, question 7
        // against question 3 gives 4, so question 3 sorts first.
        return (int) (getQuestion_id() - answer.getQuestion_id());
    }

    public long getQuestion_id() {
        return question_id;
    }

    public long getVariant_id() {
        return variant_id;
    }

    public boolean isCorrect() {
        return correct;
    }

    public void setCorrect(boolean correct) {
        this.correct = correct;
    }

    public void setQuestion_id(long question_id) {
        this.question_id = question_id;
    }

    public void setVariant_id(long variant_id) {
        this.variant_id = variant_id;
    }
}
