/*
 * Feeds a RecyclerView of saved lessons laid out as one header row, then a video row and a
 * progress row for each lesson, and forwards taps and playback events to a
 * SavedLessonActionListener. Download state comes from two sources: a per-URL progress map set by
 * updateLessons, and a single live download that setDownloadProgress tracks by URL, percent and
 * row position. The progress holder's bind reads both sources, and the video holder wires each
 * VideoPlayerView2 to the listener and reports it through onVideoBound. Detaching a playing row
 * reports a pause, and recycling a row releases its player.
 */
package ru.teltezo.investments101.screens.SavedLessons.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.models.db.entity.SavedLesson;
import ru.teltezo.investments101.screens.common.CommonViewHolder;
import ru.teltezo.investments101.screens.videoPlayer.VideoPlayerView2;
import ru.teltezo.investments101.utils.DrawableUtils;
import ru.teltezo.investments101.views.progress.cources.CourseProgress;

public class SavedLessonsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kinds; getItemViewType derives them from position parity, not from the data.
     */
    private static final int TYPE_APP_BAR = 0;
    private static final int TYPE_LESSON_TITLE = 1;
    private static final int TYPE_LESSON_PROGRESS = 2;

    private Context context;
    private SavedLessonActionListener actionListener;
    private WindowManager windowManager;
    private List<SavedLesson> lessons;
    /**
     * Percent of the live download named by downloadingVideoUrl; at 100 or more the row shows as
     * finished.
     */
    private int downloadProgress;
    /**
     * Progress keyed by video URL; an entry here takes precedence over the live download in the
     * progress row's bind.
     */
    private HashMap<String, Integer> progressByUrl = new HashMap<>();
    private String downloadingVideoUrl;
    /**
     * Adapter position of the live download's progress row, or -1 until a lesson with that URL is
     * found.
     */
    private int downloadingPosition = -1;
    /**
     * Only ever set to -1, at start and when a delete icon is tapped.
     */
    private int selectedPosition = -1;

    private VideoPlayerView2.FullscreenListener fullscreenListener;

    public SavedLessonsAdapter(Context context, List<SavedLesson> lessons, WindowManager windowManager, SavedLessonActionListener actionListener) {
        this.context = context;
        this.lessons = lessons;
        this.actionListener = actionListener;
        this.windowManager = windowManager;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Switching to a new URL removes any stored map entry for it, so bind falls through to the
     * live percent instead of a stale value, and then locates the URL's row; repeating the same
     * URL only updates the percent.
     */
    public void setDownloadProgress(String videoUrl, int progress) {
        if (downloadingVideoUrl == null || !downloadingVideoUrl.equals(videoUrl)) {
            if (progressByUrl.containsKey(videoUrl)) {
                progressByUrl.remove(videoUrl);
            }
            downloadingVideoUrl = videoUrl;
            findDownloadingPosition();
        }
        downloadProgress = progress;
        // Only the one progress row rebinds. Example: with lessons A, B, C and B downloading, the
        // row is 2 * (1 + 1) = 4.
        notifyItemChanged(downloadingPosition);
    }

    /**
     * Stores the caller's list and map objects themselves, then rebinds every row.
     */
    public void updateLessons(List<SavedLesson> lessons, HashMap<String, Integer> progressByUrl) {
        this.lessons = lessons;
        this.progressByUrl = progressByUrl;
        if (downloadingVideoUrl != null && lessons != null) {
            // Resets first so that a position from the old list is not kept; if no lesson matches
            // the URL any more, the position stays -1.
            downloadingPosition = -1;
            findDownloadingPosition();
        }
        notifyDataSetChanged();
    }

    /**
     * If several lessons share downloadingVideoUrl, the last one wins. If none matches,
     * downloadingPosition keeps its earlier value.
     */
    private void findDownloadingPosition() {
        // Calls equals on each lesson's URL, so the list and every getVideoUrl must be non-null
        // when this runs.
        for (int i = 0; i < lessons.size(); ++i) {
            if (lessons.get(i).getVideoUrl().equals(downloadingVideoUrl)) {
                // adapter position of the lesson's progress row
                downloadingPosition = 2 * (i + 1);
            }
        }
    }

    public void setFullscreenListener(VideoPlayerView2.FullscreenListener fullscreenListener) {
        this.fullscreenListener = fullscreenListener;
    }

    public void setPlayListener(VideoPlayerView2.PlayListener playerListener) {
    }

    @Override
    public int getItemCount() {
        if (lessons == null) {
            return 0;
        }
        // Example: three lessons give 7 rows, with the header at 0, video rows at 1, 3, 5 and
        // progress rows at 2, 4, 6; a null list shows nothing, not even the header.
        return 2 * lessons.size() + 1;
    }

    // Header first, then a video row and a progress row for each lesson
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_APP_BAR;
        } else {
            if (position % 2 == 1) {
                return TYPE_LESSON_TITLE;
            } else {
                return TYPE_LESSON_PROGRESS;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_APP_BAR:
                break;
            case TYPE_LESSON_TITLE:
                // Maps a video row back to its lesson index: row 5 gives (5 - 1) / 2 = 2.
                position = (position - 1) / 2;
                ((SavedLessonVideoViewHolder) holder).bind(lessons.get(position), position);
                break;
            case TYPE_LESSON_PROGRESS:
                // Integer division gives a progress row the same index as the video row above it:
                // row 6 gives 5 / 2 = 2.
                int lessonIndex = (position - 1) / 2;
                ((SavedLessonProgressViewHolder) holder).bind(lessons.get(lessonIndex), lessonIndex);
                break;
            default:
                ((SavedLessonVideoViewHolder) holder).bind(lessons.get(position), position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        switch (viewType) {
            case TYPE_APP_BAR:
                // Rows are inflated unattached, because the RecyclerView adds each item view to
                // its parent itself.
                holder = new CommonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_app_bar_view, parent, false ));
                break;
            case TYPE_LESSON_TITLE:
                holder = new SavedLessonVideoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_saved_lesson_video, parent, false));
                break;
            case TYPE_LESSON_PROGRESS:
                holder =  new SavedLessonProgressViewHolder(LayoutInflater.from(context).inflate(R.layout.item_saved_lesson_progress, parent, false));
                break;
            default:
                holder =  new SavedLessonVideoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_saved_lesson_list, parent, false));
                break;
        }

        return holder;
    }

    /**
     * Shows a lesson's number within its course, its download progress and a delete or cancel
     * icon.
     */
    class SavedLessonProgressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.courseProgress)
        CourseProgress courseProgress;
        @BindView(R.id.ivDelete)
        ImageView ivDelete;
        @BindView(R.id.tvProgress)
        TextView tvProgress;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        private SavedLesson lesson;
        private String boundVideoUrl;

        public SavedLessonProgressViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
            // Both click handlers read the lesson field at click time, so they act on the lesson
            // last stored by bind and must not fire before the first bind.
            ivDelete.setOnClickListener(v -> {
                selectedPosition = -1;
                actionListener.onDeleteClick(lesson.getLessonId(), lesson.getCourseId(), lesson.getLessonTitle());
            });
            rootView.setOnClickListener(v -> actionListener.onLessonClick(lesson.getLessonId()));
        }

        public void bind(SavedLesson lesson, int position) {
            // The lesson and its label are refreshed only when the URL differs from the last bound
            // one, so a progress tick that rebinds the same row leaves the text alone.
            if (TextUtils.isEmpty(boundVideoUrl) || !boundVideoUrl.equals(lesson.getVideoUrl())) {
                boundVideoUrl = new String(lesson.getVideoUrl());
                this.lesson = lesson;
                tvProgress.setText(String.format(Locale.getDefault(), "Урок: %d/%d", lesson.getLessonNumber(), lesson.getCourseLessonsNum()));
            }
            // Three outcomes: a stored map entry shows its percent with the close icon; otherwise
            // the live download shows while it is under 100; in every other case the row shows the
            // trash icon and hides the bar.
            Integer progress = progressByUrl.get(lesson.getVideoUrl());
            if (progress != null) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(progress);
                ivDelete.setImageDrawable(DrawableUtils.getDrawable(context, R.drawable.ic_close_blue));
            } else {
                // Example: downloadingVideoUrl equals this lesson's URL and downloadProgress is
                // 100, so the row switches to the trash icon.
                if (TextUtils.isEmpty(downloadingVideoUrl) || !lesson.getVideoUrl().equals(downloadingVideoUrl) || downloadProgress >= 100) {
                    ivDelete.setImageDrawable(DrawableUtils.getDrawable(context, R.drawable.ic_trash));
                    progressBar.setVisibility(View.INVISIBLE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(downloadProgress);
                    ivDelete.setImageDrawable(DrawableUtils.getDrawable(context, R.drawable.ic_close_blue));
                }
            }
        }
    }

    /**
     * Shows a lesson's course and lesson titles together with a video player for it.
     */
    class SavedLessonVideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.flTitle)
        FrameLayout flTitle;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescription)
        TextView tvDescription;
        @BindView(R.id.videoPlayer)
        VideoPlayerView2 videoPlayer;

        private SavedLesson lesson;

        public SavedLessonVideoViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }

        public SavedLesson getLesson() {
            return lesson;
        }

        public void bind(SavedLesson lesson, int position) {
            this.lesson = lesson;
            tvTitle.setText(lesson.getCourseSustringTitle());
            tvDescription.setText(lesson.getLessonTitle());
            // A local file path, when present, is played instead of the MP4 URL.
            videoPlayer.setDataSource(lesson.getFilePath() != null ? lesson.getFilePath() : lesson.getVideoUrlMp4());
            videoPlayer.onProgressUpdate(1L, 1L);
            videoPlayer.setWindowManager(windowManager);
            videoPlayer.setFullscreenListener(fullscreenListener);
            videoPlayer.showControls();
            // The lambdas capture this bind's lesson parameter, so each callback reports the
            // lesson bound at that time.
            videoPlayer.setVideoOptionsListener(() -> { actionListener.onVideoOptionsClick(lesson.getLessonId(), lesson.getVideoUrl()); });
            videoPlayer.setPlayListener((vView, vPlaying)-> {
                if (vPlaying) {
                    actionListener.onVideoPlay(vView, lesson.getLessonId(), lesson.getVideoUrl());
                } else {
                    actionListener.onVideoPause(vView, lesson.getLessonId(), lesson.getVideoUrl());
                }
            });
            // Hands the player to the listener, which can then tie it to this lesson id.
            actionListener.onVideoBound(videoPlayer, lesson.getLessonId());
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The adapter does not pause the player here; it only reports the pause through the
        // listener.
        if (holder instanceof SavedLessonVideoViewHolder) {
            if (((SavedLessonVideoViewHolder)holder).videoPlayer.isPlayerPlaying()) {
                SavedLesson lesson = ((SavedLessonVideoViewHolder) holder).getLesson();
                actionListener.onVideoPause(((SavedLessonVideoViewHolder) holder).videoPlayer, lesson.getLessonId(), lesson.getVideoUrl());
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Frees the video row's player before the holder is reused for another lesson.
        if (holder instanceof SavedLessonVideoViewHolder) {
            ((SavedLessonVideoViewHolder) holder).videoPlayer.releasePlayer(false);
        }
    }

    /**
     * Callbacks for taps and playback; lesson ids and URLs come from the lesson currently bound to
     * the row.
     */
    public interface SavedLessonActionListener {
        void onDeleteClick(long lessonId, long courseId, String lessonTitle);
        void onLessonClick(long id);
        void onVideoOptionsClick(long lessonId, String videoUrl);
        void onVideoPlay(VideoPlayerView2 videoPlayer, long lessonId, String videoUrl);
        void onVideoPause(VideoPlayerView2 videoPlayer, long lessonId, String videoUrl);
        void onVideoBound(VideoPlayerView2 videoPlayer, long lessonId);
    }
}
