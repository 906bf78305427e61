/*
 * Gson model of one answer choice to a question: its text and whether it is correct. Identity is
 * the id alone, so a chosen answer can be found in a list or set by an id-only instance.
 */
package ru.teltezo.investments101.models.traning;

import com.google.gson.annotations.SerializedName;

public class LessonQuestionAnswerVariant {
    @SerializedName("id")
    private long id;
    @SerializedName("text")
    private String text;
    @SerializedName("correct")
    private boolean correct;

    public LessonQuestionAnswerVariant() {
    }

    /**
     * Builds a variant that holds only an id. That is enough for equals, which compares ids alone.
     */
    public LessonQuestionAnswerVariant(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof LessonQuestionAnswerVariant
                && ((LessonQuestionAnswerVariant) obj).getId() == getId();
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low ones, as Long.hashCode does, so equal ids give equal
        // hashes.
        return (int) (id ^ (id >>> 32));
    }

    public long getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public boolean isCorrect() {
        return correct;
    }
}
