/*
 * Gson model of a course package: its descriptive fields plus the courses it contains, each filled
 * from the JSON key in its annotation. No setters exist, so deserialization is the only source of
 * values. Unlike Course, number is a long here.
 */
package ru.teltezo.investments101.models.academy;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PackageCourse {
    @SerializedName("id")
    private long id;
    @SerializedName("slug")
    private String slug;
    @SerializedName("badge")
    private String badge;
    @SerializedName("number")
    private long number;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("estimated_time")
    private String estimatedTime;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * The nested courses are full Course models, so each one can carry its own prices and lessons.
     */
    @SerializedName("courses")
    private List<Course> courses;

    public String getBadge() {
        return badge;
    }

    public List<Course> getCourses() {
        return courses;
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

    public long getNumber() {
        return number;
    }

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
