/*
 * Room entity and Gson model for a course package, copied field by field from an academy
 * PackageCourse. It defines no ordering and does not override equals or hashCode, so two instances
 * with the same id are still different objects in collections; the id is the table key.
 */
package ru.teltezo.investments101.models.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import ru.teltezo.investments101.models.academy.PackageCourse;

@Entity
public class DBPackageCourse {
    @SerializedName("id")
    @PrimaryKey
    private long id;

    @SerializedName("slug")
    private String slug;

    @SerializedName("badge")
    private String badge;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("estimated_time")
    private String estimatedTime;

    /**
     * Stored as a long here, while course rows store their number as an int.
     */
    @SerializedName("number")
    private long number;

    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Lets Room and Gson create an empty instance before they fill in its fields.
     */
    public DBPackageCourse() {}

    /**
     * Copies each PackageCourse field one to one, so the course argument must not be null.
     */
    public DBPackageCourse(PackageCourse course) {
        this.setId(course.getId());
        this.setSlug(course.getSlug());
        this.setBadge(course.getBadge());
        this.setNumber(course.getNumber());
        this.setTitle(course.getTitle());
        this.setDescription(course.getDescription());
        this.setEstimatedTime(course.getEstimatedTime());
        this.setUpdatedAt(course.getUpdatedAt());
    }

    public String getBadge() {
        return badge;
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

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEstimatedTime(String estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
