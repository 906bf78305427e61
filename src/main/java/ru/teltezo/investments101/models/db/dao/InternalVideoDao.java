package ru.teltezo.investments101.models.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import ru.teltezo.investments101.models.db.entity.InternalVideo;

@Dao
public interface InternalVideoDao {
    /**
     * Saving a video whose url already exists overwrites the stored row (progress updates rely on
     * this).
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(InternalVideo video);

    @Delete
    void delete(InternalVideo video);

    @Query("SELECT * FROM internal_video")
    List<InternalVideo> all();

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM internal_video WHERE url= :url")
    InternalVideo findByUrl(final String url);

    @Query("SELECT * FROM internal_video WHERE progress < :progress")
    List<InternalVideo> progressLessThan(final int progress);
}
