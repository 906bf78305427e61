/*
 * Room access to stored course packages: insert one, read every row, or delete them all.
 */
package ru.teltezo.investments101.models.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import ru.teltezo.investments101.models.db.entity.DBPackageCourse;

@Dao
public interface PackageCourseDao {
    /**
     * A package whose primary key already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DBPackageCourse packageCourse);

    @Query("SELECT * FROM DBPackageCourse")
    List<DBPackageCourse> all();

    @Query("DELETE FROM DBPackageCourse")
    void deleteAll();
}
