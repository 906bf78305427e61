/*
 * Declares the Room operations for video_player_time rows: an insert that replaces on conflict, a
 * delete, and two single-row lookups, by lessonId or by url, each returning an entity or null.
 */
package ru.teltezo.investments101.models.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import ru.teltezo.investments101.models.db.entity.VideoPlayerTime;

@Dao
public interface VideoPlayerTimeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(VideoPlayerTime saved);

    @Delete
    void delete(VideoPlayerTime course);

    @Query("SELECT * FROM video_player_time WHERE lessonId= :lessonId")
    VideoPlayerTime findByLessonId(final long lessonId);

    @Query("SELECT * FROM video_player_time WHERE url= :url")
    VideoPlayerTime findByUrl(final String url);
}
