/*
 * Gson model of one numbered lesson section. Its natural order follows the number, so a sorted
 * list shows the sections in sequence.
 */
package ru.teltezo.investments101.models.status;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class LessonSection implements Comparable<LessonSection> {
    @SerializedName("number")
    private int number;
    @SerializedName("title")
    private String title;
    /**
     * HTML of the section.
     */
    @SerializedName("text")
    private String text;

    /**
     * Orders sections by number, ascending.
     */
    @Override
    public int compareTo(@NonNull LessonSection section) {
        // Integer.compare avoids the overflow that subtraction could cause, for example MIN_VALUE
        // minus 1.
        return Integer.compare(getNumber(), section.getNumber());
    }

    public int getNumber() {
        return number;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }
}
