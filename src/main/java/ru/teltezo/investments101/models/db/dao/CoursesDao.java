package ru.teltezo.investments101.models.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import ru.teltezo.investments101.models.db.entity.DBCourse;

@Dao
public interface CoursesDao {
    /**
     * Saving a course whose id already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DBCourse course);

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM DBCourse WHERE id= :id")
    DBCourse findById(final long id);

    @Query("SELECT * FROM DBCourse WHERE packageId= :packageId")
    List<DBCourse> findByPackageId(final long packageId);
}
