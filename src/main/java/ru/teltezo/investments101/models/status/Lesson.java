/*
 * Describes one course lesson as Gson maps it from JSON: title, description, number, sections and
 * video. Lessons sort by their number but are equal and hash by id alone, so collections and
 * sorting see different keys.
 */
package ru.teltezo.investments101.models.status;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Lesson implements Comparable<Lesson> {
    @SerializedName("description")
    private String description;
    @SerializedName("id")
    private long id;
    @SerializedName("number")
    private int number;
    @SerializedName("sections")
    private List<LessonSection> sections;
    @SerializedName("title")
    private String title;
    @SerializedName("video")
    private Video video;

    public Lesson() {
    }

    /**
     * Builds a lesson holding only an id. Equality and hashing look at nothing else, so this is
     * enough to find the full lesson in a list or hash set.
     */
    public Lesson(long id) {
        this.setId(id);
    }

    @Override
    public int compareTo(@NonNull Lesson lesson) {
        // Orders by lesson number, not id. For example, number 2 against number 5 gives a negative
        // result, so lesson 2 sorts first. Two lessons with the same number compare as 0 even when
        // their ids differ, so a sorted set would keep only one of them.
        return Long.compare(getNumber(), lesson.getNumber());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality rests on the id alone; title, number and sections are ignored.
        return ((Lesson) obj).getId() == getId();
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int the same way Long.hashCode does. For example, id 5 gives
        // 5. This keeps the hash in step with id-only equality.
        return (int) (id ^ (id >>> 32));
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public int getNumber() {
        return number;
    }

    public List<LessonSection> getSections() {
        return sections;
    }

    public String getTitle() {
        return title;
    }

    public Video getVideo() {
        return video;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setSections(List<LessonSection> sections) {
        this.sections = sections;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo(Video video) {
        this.video = video;
    }
}
