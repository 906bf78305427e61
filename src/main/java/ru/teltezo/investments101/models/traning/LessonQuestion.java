package ru.teltezo.investments101.models.traning;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LessonQuestion implements Comparable<LessonQuestion> {
    @SerializedName("id")
    private long id;
    @SerializedName("text")
    private String text;
    @SerializedName("answer_variants")
    private List<LessonQuestionAnswerVariant> answerVariants;
    @SerializedName("answer_comment")
    private String answerComment;

    /**
     * Orders questions by id, ascending, the same order in which their answers are sorted.
     */
    @Override
    public int compareTo(@NonNull LessonQuestion question) {
        return Long.compare(getId(), question.getId());
    }

    /**
     * The С in the name is Cyrillic, as the callers spell it.
     */
    public String getAnswerСomment() {
        return answerComment;
    }

    public List<LessonQuestionAnswerVariant> getAnswerVariants() {
        return answerVariants;
    }

    public long getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
