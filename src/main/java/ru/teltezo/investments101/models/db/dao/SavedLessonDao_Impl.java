/*
 * Persists SavedLesson rows in SQLite through Room. The constructor builds two reusable statement
 * adapters over the shared RoomDatabase, and insert and delete run them, each inside its own
 * transaction. The readers all and findById run a SELECT, copy each result row onto a new
 * SavedLesson through its setters, and always close the cursor and release the pooled query in a
 * finally block. The column names written by the insert adapter and the names looked up by the
 * readers must match the table's columns, because a name missing from the result makes the readers
 * throw. Every method blocks the calling thread and first checks that it is not running inside a
 * suspending transaction.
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

import java.util.ArrayList;
import java.util.List;

import ru.teltezo.investments101.models.db.entity.SavedLesson;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedLessonDao_Impl implements SavedLessonDao {
  // The database handle that both adapters are bound to and that every method opens its
  // transactions and cursors on.
  private final RoomDatabase __db;

  // Uses an INSERT OR REPLACE statement, so on a uniqueness conflict SQLite drops the existing row
  // and stores the new one instead of failing the insert.
  private final EntityInsertionAdapter<SavedLesson> __insertionAdapterOfSavedLesson;

  // Deletes by lessonId only; see the bind method of the adapter built below.
  private final EntityDeletionOrUpdateAdapter<SavedLesson> __deletionAdapterOfSavedLesson;

  // Both adapters take their SQL text from createQuery and fill its placeholders from the entity
  // in bind.
  public SavedLessonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavedLesson = new EntityInsertionAdapter<SavedLesson>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders, one per listed column; bind fills them by position 1 to 13 in
        // exactly this column order, so adding or reordering a column means changing the list and
        // the bind indexes together.
        return "INSERT OR REPLACE INTO `SavedLesson` (`lessonId`,`courseId`,`videoUrl`,`videoUrlMp4`,`courseBadge`,`courseTitle`,`courseSustringTitle`,`lessonTitle`,`lessonNumber`,`courseLessonsNum`,`addedTime`,`progress`,`filePath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedLesson value) {
        stmt.bindLong(1, value.getLessonId());
        stmt.bindLong(2, value.getCourseId());
        if (value.getVideoUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoUrl());
        }
        if (value.getVideoUrlMp4() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoUrlMp4());
        }
        if (value.getCourseBadge() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCourseBadge());
        }
        if (value.getCourseTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCourseTitle());
        }
        if (value.getCourseSustringTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCourseSustringTitle());
        }
        if (value.getLessonTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLessonTitle());
        }
        // Positions 9 to 12 hold the numeric fields, which have no null check and are always bound
        // as integers.
        stmt.bindLong(9, value.getLessonNumber());
        stmt.bindLong(10, value.getCourseLessonsNum());
        stmt.bindLong(11, value.getAddedTime());
        stmt.bindLong(12, value.getProgress());
        if (value.getFilePath() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFilePath());
        }
      }
    };
    this.__deletionAdapterOfSavedLesson = new EntityDeletionOrUpdateAdapter<SavedLesson>(__db) {
      @Override
      public String createQuery() {
        // Only one placeholder: a row is removed when its lessonId matches, whatever its courseId
        // or other fields hold; a lessonId with no row removes nothing.
        return "DELETE FROM `SavedLesson` WHERE `lessonId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedLesson value) {
        stmt.bindLong(1, value.getLessonId());
      }
    };
  }

  @Override
  public void insert(final SavedLesson data) {
    // Refuses to run this blocking write from inside a suspending (coroutine) transaction before
    // touching the database.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back; endTransaction has to run on every path or the transaction would
    // stay open.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSavedLesson.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SavedLesson data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but that count is discarded, so deleting a
      // lesson that is not stored is silent.
      __deletionAdapterOfSavedLesson.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SavedLesson> all() {
    // The table name is lower case here while the adapters quote SavedLesson; SQLite table names
    // are case-insensitive, so both reach the same table.
    final String _sql = "SELECT * FROM savedlesson";
    // Takes a pooled query with room for zero arguments; it has to be released after use, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal, so the cursor
    // reads straight from the database and must be closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once before the loop so each row is read by index; an absent
      // column name throws here before any object is built.
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfVideoUrlMp4 = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrlMp4");
      final int _cursorIndexOfCourseBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "courseBadge");
      final int _cursorIndexOfCourseTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "courseTitle");
      final int _cursorIndexOfCourseSustringTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "courseSustringTitle");
      final int _cursorIndexOfLessonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonTitle");
      final int _cursorIndexOfLessonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonNumber");
      final int _cursorIndexOfCourseLessonsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "courseLessonsNum");
      final int _cursorIndexOfAddedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<SavedLesson> _result = new ArrayList<SavedLesson>(_cursor.getCount());
      // Each row becomes a fresh SavedLesson filled field by field, so SavedLesson needs an
      // accessible no-argument constructor and a setter per column.
      while (_cursor.moveToNext()) {
        final SavedLesson _item;
        _item = new SavedLesson();
        final long _tmpLessonId;
        _tmpLessonId = _cursor.getLong(_cursorIndexOfLessonId);
        _item.setLessonId(_tmpLessonId);
        final long _tmpCourseId;
        _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
        _item.setCourseId(_tmpCourseId);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        _item.setVideoUrl(_tmpVideoUrl);
        final String _tmpVideoUrlMp4;
        _tmpVideoUrlMp4 = _cursor.getString(_cursorIndexOfVideoUrlMp4);
        _item.setVideoUrlMp4(_tmpVideoUrlMp4);
        final String _tmpCourseBadge;
        _tmpCourseBadge = _cursor.getString(_cursorIndexOfCourseBadge);
        _item.setCourseBadge(_tmpCourseBadge);
        final String _tmpCourseTitle;
        _tmpCourseTitle = _cursor.getString(_cursorIndexOfCourseTitle);
        _item.setCourseTitle(_tmpCourseTitle);
        final String _tmpCourseSustringTitle;
        _tmpCourseSustringTitle = _cursor.getString(_cursorIndexOfCourseSustringTitle);
        _item.setCourseSustringTitle(_tmpCourseSustringTitle);
        final String _tmpLessonTitle;
        _tmpLessonTitle = _cursor.getString(_cursorIndexOfLessonTitle);
        _item.setLessonTitle(_tmpLessonTitle);
        final int _tmpLessonNumber;
        _tmpLessonNumber = _cursor.getInt(_cursorIndexOfLessonNumber);
        _item.setLessonNumber(_tmpLessonNumber);
        final int _tmpCourseLessonsNum;
        _tmpCourseLessonsNum = _cursor.getInt(_cursorIndexOfCourseLessonsNum);
        _item.setCourseLessonsNum(_tmpCourseLessonsNum);
        final long _tmpAddedTime;
        _tmpAddedTime = _cursor.getLong(_cursorIndexOfAddedTime);
        _item.setAddedTime(_tmpAddedTime);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        // Rows are added in cursor order; the SELECT has no ORDER BY, so the list follows whatever
        // order SQLite returns.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both on every path,
      // including when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Matches on both lessonId and courseId; for example findById(5, 2) returns null when the stored
  // row with lessonId 5 has courseId 3.
  @Override
  public SavedLesson findById(final long lessonId, final long courseId) {
    final String _sql = "SELECT * FROM savedlesson WHERE lessonId= ? AND courseId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholder indexes are 1-based: lessonId fills the first question mark and courseId the
    // second, matching their order in the WHERE clause.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lessonId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, courseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfVideoUrlMp4 = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrlMp4");
      final int _cursorIndexOfCourseBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "courseBadge");
      final int _cursorIndexOfCourseTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "courseTitle");
      final int _cursorIndexOfCourseSustringTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "courseSustringTitle");
      final int _cursorIndexOfLessonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonTitle");
      final int _cursorIndexOfLessonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonNumber");
      final int _cursorIndexOfCourseLessonsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "courseLessonsNum");
      final int _cursorIndexOfAddedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final SavedLesson _result;
      // Only the first matching row is read; when nothing matches, moveToFirst is false and the
      // method returns null, so callers must check for null.
      if (_cursor.moveToFirst()) {
        _result = new SavedLesson();
        final long _tmpLessonId;
        _tmpLessonId = _cursor.getLong(_cursorIndexOfLessonId);
        _result.setLessonId(_tmpLessonId);
        final long _tmpCourseId;
        _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
        _result.setCourseId(_tmpCourseId);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        _result.setVideoUrl(_tmpVideoUrl);
        final String _tmpVideoUrlMp4;
        _tmpVideoUrlMp4 = _cursor.getString(_cursorIndexOfVideoUrlMp4);
        _result.setVideoUrlMp4(_tmpVideoUrlMp4);
        final String _tmpCourseBadge;
        _tmpCourseBadge = _cursor.getString(_cursorIndexOfCourseBadge);
        _result.setCourseBadge(_tmpCourseBadge);
        final String _tmpCourseTitle;
        _tmpCourseTitle = _cursor.getString(_cursorIndexOfCourseTitle);
        _result.setCourseTitle(_tmpCourseTitle);
        final String _tmpCourseSustringTitle;
        _tmpCourseSustringTitle = _cursor.getString(_cursorIndexOfCourseSustringTitle);
        _result.setCourseSustringTitle(_tmpCourseSustringTitle);
        final String _tmpLessonTitle;
        _tmpLessonTitle = _cursor.getString(_cursorIndexOfLessonTitle);
        _result.setLessonTitle(_tmpLessonTitle);
        final int _tmpLessonNumber;
        _tmpLessonNumber = _cursor.getInt(_cursorIndexOfLessonNumber);
        _result.setLessonNumber(_tmpLessonNumber);
        final int _tmpCourseLessonsNum;
        _tmpCourseLessonsNum = _cursor.getInt(_cursorIndexOfCourseLessonsNum);
        _result.setCourseLessonsNum(_tmpCourseLessonsNum);
        final long _tmpAddedTime;
        _tmpAddedTime = _cursor.getLong(_cursorIndexOfAddedTime);
        _result.setAddedTime(_tmpAddedTime);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _result.setProgress(_tmpProgress);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _result.setFilePath(_tmpFilePath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
