/*
 * Gson model of one course as the server sends it. Each field is filled from the JSON key named in
 * its annotation. It has no setters, so deserialization is the only thing that fills it. Prices
 * arrive as a list of CoursePrice, and lessons as a list of Lesson.
 */
package ru.teltezo.investments101.models.academy;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.teltezo.investments101.models.status.Lesson;

public class Course {
    @SerializedName("id")
    private long id;
    @SerializedName("slug")
    private String slug;
    @SerializedName("number")
    private int number;
    @SerializedName("badge")
    private String badge;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("estimated_time")
    private String estimatedTime;
    /**
     * This count is read from the server, not derived from lessons, so it holds a value even when
     * the lessons list is null.
     */
    @SerializedName("lessons_count")
    private int lessonsCount;
    /**
     * Each entry carries its own type and amount.
     */
    @SerializedName("prices")
    private List<CoursePrice> prices;
    /**
     * Timestamps stay raw strings; nothing here parses them.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * Null when the reply leaves the lessons out.
     */
    @SerializedName("lessons")
    private List<Lesson> lessons;

    public String getBadge() {
        return badge;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public long getId() {
        return id;
    }

    public List<Lesson> getLessons() {
        return lessons;
    }

    public int getLessonsCount() {
        return lessonsCount;
    }

    public int getNumber() {
        return number;
    }

    public List<CoursePrice> getPrices() {
        return prices;
    }

    public String getSlug() {
        return slug;
    }

    /**
     * Returns the full title, the same value as getTitle.
     */
    public String getSustringTitle() {
        return title;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
