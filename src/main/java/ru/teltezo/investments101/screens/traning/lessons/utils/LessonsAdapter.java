/*
 * Feeds a RecyclerView with lesson rows, each showing a number, title, description and an action
 * button that depends on the lesson's state. updateData supplies lessons and user statuses
 * together, replaces both lists and redraws every row. Each LessonViewHolder reads the shared
 * statuses list at bind time to find its lesson's status. Clicks go to a LessonActionListener as
 * start, continue or show-results requests. An optional header at position 0 shifts lesson indices
 * by one.
 */
package ru.teltezo.investments101.screens.traning.lessons.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.models.db.entity.DBLesson;
import ru.teltezo.investments101.models.status.Lesson;
import ru.teltezo.investments101.models.status.UserStatus;
import ru.teltezo.investments101.screens.common.CommonViewHolder;
import ru.teltezo.investments101.utils.DrawableUtils;

public class LessonsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    /**
     * Starts empty, so any row bound before the first updateData shows the not-started state.
     */
    private List<UserStatus> statuses;
    private List<DBLesson> lessons;
    /**
     * Only ever false in this file; when true, position 0 is the app bar row and lesson i sits at
     * position i + 1.
     */
    private boolean hasHeader = false;

    private LessonActionListener listener;

    public LessonsAdapter(Context context, List<DBLesson> lessons, LessonActionListener listener) {
        this.context = context;
        this.lessons = lessons;
        this.listener = listener;
        this.statuses = new ArrayList<>();
    }

    public void updateData(List<DBLesson> lessons, List<UserStatus> statuses) {
        this.statuses = statuses;
        this.lessons = lessons;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, as when the constructor gets null before data loads: zero
        // rows, or one with the header.
        if (lessons == null) {
            return hasHeader ? 1 : 0;
        } else {
            return hasHeader ? lessons.size() + 1 : lessons.size();
        }
    }

    // 0 is the app bar header, 1 is a lesson item
    @Override
    public int getItemViewType(int position) {
        return hasHeader && position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header rows need no binding; for lessons the header offset is removed, so with a header,
        // position 3 binds lessons.get(2).
        if (getItemViewType(position) != 0)
            ((LessonViewHolder) holder).bind(lessons.get(hasHeader ? position - 1 : position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Matches getItemViewType: 0 inflates the app bar layout into a CommonViewHolder, and any
        // other value inflates a lesson row.
        if (viewType == 0) {
            View hView;
            hView = LayoutInflater.from(context).inflate(R.layout.item_app_bar_view, parent, false);
            return new CommonViewHolder(hView);
        } else {
            return new LessonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lesson_list, parent, false));

        }
    }

    /**
     * Receives the lesson of the tapped row; which method fires depends on that lesson's status
     * when the row was bound.
     */
    public interface LessonActionListener {
        void showResults(DBLesson lesson);

        void startLesson(DBLesson lesson);

        void continueLesson(DBLesson lesson);
    }

    class LessonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvLessonNum)
        TextView tvLessonNum;
        @BindView(R.id.tvAction)
        TextView tvAction;
        @BindView(R.id.ivAction)
        ImageView ivAction;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvDescription)
        TextView tvDescription;
        @BindView(R.id.tvStatus)
        TextView tvStatus;

        public LessonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(DBLesson lesson) {
            tvLessonNum.setText(String.format(Locale.getDefault(), "Урок №%d", lesson.getNumber()));
            tvName.setText(lesson.getTitle());
            tvDescription.setText(lesson.getDescription());
            // Builds a probe status that holds only a Lesson with this lesson's id; whether
            // indexOf finds the first match depends on how UserStatus equality compares.
            UserStatus userStatus = new UserStatus();
            userStatus.setLesson(new Lesson(lesson.getId()));
            int index = statuses.indexOf(userStatus);
            if (index >= 0) {
                // A non-empty finish time wins over a start time. The row turns green with a check
                // mark, the icon and action text open results, and a tap elsewhere on the row
                // calls continueLesson. The percent comes from the last attempt, so 80 renders as
                // "80% верно".
                if (!TextUtils.isEmpty(statuses.get(index).getFinishedAt())) {
                    ivAction.setBackground(DrawableUtils.getDrawable(context, R.drawable.circle_green));
                    ivAction.setImageDrawable(DrawableUtils.getDrawable(context, R.drawable.ic_ok));
                    ivAction.setOnClickListener(v -> listener.showResults(lesson));
                    tvAction.setOnClickListener(v -> listener.showResults(lesson));
                    itemView.setOnClickListener(v -> listener.continueLesson(lesson));
                    tvAction.setText("Посмотреть\nрезультаты");
                    tvStatus.setText(String.format(Locale.getDefault(), "%d%% верно",
                            statuses.get(index).getLastAttempt().getCorrectAnswersPercent()));
                } else if (!TextUtils.isEmpty(statuses.get(index).getStartedAt())) {
                    ivAction.setBackground(DrawableUtils.getDrawable(context, R.drawable.circle_orange));
                    ivAction.setImageDrawable(DrawableUtils.getDrawable(context, R.drawable.ic_hdots));
                    ivAction.setOnClickListener(v -> listener.continueLesson(lesson));
                    tvAction.setOnClickListener(v -> listener.continueLesson(lesson));
                    itemView.setOnClickListener(v -> listener.continueLesson(lesson));
                    tvAction.setText("Продолжить\nобучение");
                    tvStatus.setText("В процессе");
                } else {
                    ivAction.setBackground(DrawableUtils.getDrawable(context, R.drawable.circle_blue));
                    ivAction.setImageDrawable(DrawableUtils.getDrawable(context, R.drawable.ic_arrow_forward));
                    ivAction.setOnClickListener(v -> listener.startLesson(lesson));
                    tvAction.setOnClickListener(v -> listener.startLesson(lesson));
                    itemView.setOnClickListener(v -> listener.startLesson(lesson));
                    tvAction.setText("Начать\nобучение");
                    tvStatus.setText("");
                }
            } else {
                ivAction.setBackground(DrawableUtils.getDrawable(context, R.drawable.circle_blue));
                ivAction.setImageDrawable(DrawableUtils.getDrawable(context, R.drawable.ic_arrow_forward));
                ivAction.setOnClickListener(v -> listener.startLesson(lesson));
                tvAction.setOnClickListener(v -> listener.startLesson(lesson));
                itemView.setOnClickListener(v -> listener.startLesson(lesson));
                tvAction.setText("Начать\nобучение");
                tvStatus.setText("");
            }
        }
    }
}
