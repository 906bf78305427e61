package ru.teltezo.investments101.models.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import ru.teltezo.investments101.models.db.entity.SavedLesson;

@Dao
public interface SavedLessonDao {
    /**
     * Saving a lesson whose key already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SavedLesson data);

    @Delete
    void delete(SavedLesson data);

    @Query("SELECT * FROM savedlesson")
    List<SavedLesson> all();

    /**
     * Both ids must match. Returns null when no row matches.
     */
    @Query("SELECT * FROM savedlesson WHERE lessonId= :lessonId AND courseId =:courseId")
    SavedLesson findById(final long lessonId, final long courseId);
}
