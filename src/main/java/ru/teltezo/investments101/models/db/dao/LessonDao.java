package ru.teltezo.investments101.models.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import ru.teltezo.investments101.models.db.entity.DBLesson;

@Dao
public interface LessonDao {
    /**
     * Saving a lesson whose id already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DBLesson lesson);

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM lesson WHERE id= :id")
    DBLesson findById(final long id);

    @Query("SELECT * FROM lesson WHERE courseId= :courseId")
    List<DBLesson> findByCourseId(final long courseId);
}
