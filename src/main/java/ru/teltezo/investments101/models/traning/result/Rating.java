package ru.teltezo.investments101.models.traning.result;

import com.google.gson.annotations.SerializedName;

public class Rating {
    /**
     * Null while the lesson is not rated yet.
     */
    @SerializedName("score")
    private Integer score;
    @SerializedName("comment")
    private String comment;

    public Integer getScore() {
        return score;
    }
}
