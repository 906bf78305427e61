/*
 * Room entity and Gson model for one course, built either field by field or by copying an academy
 * Course along with the id of the package it belongs to. Sorting uses the course number, but
 * equality and hashing use only the id, so two courses with the same number compare as 0 yet are
 * still unequal. Prices are stored as columns of this table, not in a separate table.
 */
package ru.teltezo.investments101.models.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import ru.teltezo.investments101.models.academy.Course;

@Entity
public class DBCourse implements Comparable<DBCourse> {
    /**
     * Not copied from the Course; it comes from the constructor argument or the setter.
     */
    @SerializedName("packageId")
    private long packageId;

    // PrimaryKey
    @SerializedName("id")
    @PrimaryKey
    private long id;

    @SerializedName("slug") private String slug;
    @SerializedName("number") private int number;
    @SerializedName("badge") private String badge;
    @SerializedName("title") private String title;
    @SerializedName("description") private String description;
    @SerializedName("estimated_time") private String estimatedTime;
    @SerializedName("lessons_count") private int lessonsCount;

    /**
     * Room stores the fields of DBCoursePrice as columns of this table, each column name starting
     * with "prices", so reading them back needs no join.
     */
    @SerializedName("prices")
    @Embedded(prefix = "prices")
    private DBCoursePrice prices;

    @SerializedName("created_at") private String createdAt;
    @SerializedName("updated_at") private String updatedAt;

    public DBCourse() {}

    /**
     * Builds a course that holds only its key and leaves every other field at its default, which
     * is enough for equals, hashCode and key-based Room operations.
     */
    public DBCourse(long id) {
        this.setId(id);
    }

    public DBCourse(long packageId, Course course) {
        this.setPackageId(packageId);
        this.setId(course.getId());
        this.setSlug(course.getSlug());
        this.setNumber(course.getNumber());
        this.setBadge(course.getBadge());
        this.setTitle(course.getTitle());
        this.setDescription(course.getDescription());
        this.setEstimatedTime(course.getEstimatedTime());
        this.setLessonsCount(course.getLessonsCount());
        // Only the first entry of the course's price list is stored, and the list must not be
        // empty, because get(0) would throw.
        this.setPrices(new DBCoursePrice(course.getPrices().get(0)));
        this.setCreatedAt(course.getCreatedAt());
        this.setUpdatedAt(course.getUpdatedAt());
    }

    /**
     * Sorts by number in ascending order, so number 1 comes before number 2 whatever the ids are.
     */
    @Override
    public int compareTo(@NonNull DBCourse o) {
        return Integer.compare(this.getNumber(), o.getNumber());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DBCourse)) return false;
        DBCourse dbCourse = (DBCourse) obj;
        // Equality uses only the id, like the primary key, so a freshly loaded row equals an older
        // copy that has the same id.
        return dbCourse.getId() == this.getId();
    }

    @Override
    public int hashCode() {
        long id = this.getId();
        // XORs the high 32 bits of the id into the low 32 bits; for example, id 5 gives 5, and ids
        // that are equal under equals always hash alike.
        return (int) (id ^ (id >>> 32));
    }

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

    public int getLessonsCount() {
        return lessonsCount;
    }

    public int getNumber() {
        return number;
    }

    public long getPackageId() {
        return packageId;
    }

    public DBCoursePrice getPrices() {
        return prices;
    }

    public String getSlug() {
        return slug;
    }

    public String getSustringTitle() {
        return title;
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

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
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

    public void setLessonsCount(int lessonsCount) {
        this.lessonsCount = lessonsCount;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPackageId(long packageId) {
        this.packageId = packageId;
    }

    public void setPrices(DBCoursePrice prices) {
        this.prices = prices;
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
