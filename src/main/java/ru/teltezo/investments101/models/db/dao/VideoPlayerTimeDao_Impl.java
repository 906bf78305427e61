/*
 * Stores and looks up VideoPlayerTime rows in the video_player_time table through Room. The
 * constructor builds an insert adapter and a delete adapter over the shared RoomDatabase, and
 * insert and delete each run theirs inside a transaction that is rolled back if the adapter
 * throws. The two lookups bind one argument to a pooled query, resolve the four column positions,
 * copy the first matching row onto a new VideoPlayerTime through its setters, and otherwise return
 * null. Each method checks first that it is not inside a suspending transaction, and each lookup
 * closes its cursor and releases its query in a finally block.
 */
package ru.teltezo.investments101.models.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ru.teltezo.investments101.models.db.entity.VideoPlayerTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoPlayerTimeDao_Impl implements VideoPlayerTimeDao {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so saving a position for a row that conflicts on a unique key
  // overwrites the stored one.
  private final EntityInsertionAdapter<VideoPlayerTime> __insertionAdapterOfVideoPlayerTime;

  private final EntityDeletionOrUpdateAdapter<VideoPlayerTime> __deletionAdapterOfVideoPlayerTime;

  public VideoPlayerTimeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoPlayerTime = new EntityInsertionAdapter<VideoPlayerTime>(__db) {
      @Override
      public String createQuery() {
        // Four placeholders filled by position in this column order; bind must change together
        // with the column list.
        return "INSERT OR REPLACE INTO `video_player_time` (`lessonId`,`url`,`startTime`,`videoDuration`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoPlayerTime value) {
        stmt.bindLong(1, value.getLessonId());
        // url is the only field that can be null, and a null url is stored as SQL NULL through
        // bindNull.
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        stmt.bindLong(3, value.getStartTime());
        stmt.bindLong(4, value.getVideoDuration());
      }
    };
    this.__deletionAdapterOfVideoPlayerTime = new EntityDeletionOrUpdateAdapter<VideoPlayerTime>(__db) {
      @Override
      public String createQuery() {
        // Removes by lessonId only, so the url and times in the passed object play no part in
        // which row goes.
        return "DELETE FROM `video_player_time` WHERE `lessonId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoPlayerTime value) {
        stmt.bindLong(1, value.getLessonId());
      }
    };
  }

  // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the write
  // back.
  @Override
  public void insert(final VideoPlayerTime saved) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoPlayerTime.insert(saved);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VideoPlayerTime course) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count returned by handle is discarded, so deleting an absent row is silent.
      __deletionAdapterOfVideoPlayerTime.handle(course);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first row whose lessonId matches, or null when none does.
  @Override
  public VideoPlayerTime findByLessonId(final long lessonId) {
    final String _sql = "SELECT * FROM video_player_time WHERE lessonId= ?";
    // Pooled query sized for one argument; released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lessonId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An absent column name throws here before any object is built.
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDuration");
      final VideoPlayerTime _result;
      if (_cursor.moveToFirst()) {
        _result = new VideoPlayerTime();
        final long _tmpLessonId;
        _tmpLessonId = _cursor.getLong(_cursorIndexOfLessonId);
        _result.setLessonId(_tmpLessonId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result.setUrl(_tmpUrl);
        final int _tmpStartTime;
        _tmpStartTime = _cursor.getInt(_cursorIndexOfStartTime);
        _result.setStartTime(_tmpStartTime);
        final int _tmpVideoDuration;
        _tmpVideoDuration = _cursor.getInt(_cursorIndexOfVideoDuration);
        _result.setVideoDuration(_tmpVideoDuration);
      } else {
        // No matching row, so the caller receives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose url matches exactly, or null when none does.
  @Override
  public VideoPlayerTime findByUrl(final String url) {
    final String _sql = "SELECT * FROM video_player_time WHERE url= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // In SQL, url = NULL is never true, so findByUrl(null) always returns null, even for rows
    // whose url was stored as NULL.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDuration");
      final VideoPlayerTime _result;
      if (_cursor.moveToFirst()) {
        _result = new VideoPlayerTime();
        final long _tmpLessonId;
        _tmpLessonId = _cursor.getLong(_cursorIndexOfLessonId);
        _result.setLessonId(_tmpLessonId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result.setUrl(_tmpUrl);
        final int _tmpStartTime;
        _tmpStartTime = _cursor.getInt(_cursorIndexOfStartTime);
        _result.setStartTime(_tmpStartTime);
        final int _tmpVideoDuration;
        _tmpVideoDuration = _cursor.getInt(_cursorIndexOfVideoDuration);
        _result.setVideoDuration(_tmpVideoDuration);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
