/*
 * Feeds a vertical course list: an optional header row at position 0, then one row per course.
 * setData swaps in courses, lesson statuses and purchases together and refreshes every row. Each
 * row then uses that shared state to decide whether its course is open, showing lessons finished,
 * or locked, showing lesson count and price. A tap on a course row hands its course to the click
 * listener given at construction.
 */
package ru.teltezo.investments101.screens.home.profile.utils;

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

import java.util.List;
import java.util.Locale;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.models.billing.UserPurchase;
import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.models.status.UserStatus;
import ru.teltezo.investments101.screens.common.CommonViewHolder;
import ru.teltezo.investments101.utils.DrawableUtils;
import ru.teltezo.investments101.views.progress.cources.DarkProgress;

public class CoursesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<DBCourse> courses;
    private List<UserStatus> statuses;
    private List<UserPurchase> purchases;
    private CourseClickListener courseClickListener;
    private boolean showHeader = true;

    public CoursesAdapter(Context context, List<DBCourse> courses, CourseClickListener clickListener) {
        this.context = context;
        this.courses = courses;
        this.courseClickListener = clickListener;
    }

    public void setData(List<DBCourse> courses,
                        List<UserStatus> statuses,
                        List<UserPurchase> purchases) {
        this.courses = courses;
        this.statuses = statuses;
        this.purchases = purchases;
        notifyDataSetChanged();
    }

    /**
     * Only changes the flag and does not notify the list, so rows already shown keep the old
     * layout until the next refresh.
     */
    public void setHeaderEnabled(boolean enabled) {
        showHeader = enabled;
    }

    @Override
    public int getItemCount() {
        // With no courses, or a null list, only the header remains: 1 row if it is shown, else 0.
        // With three courses and the header, the count is 4.
        if (courses == null || courses.size() == 0)
            return showHeader ? 1 : 0;
        return  showHeader ? courses.size() + 1 : courses.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (showHeader && position == 0) return 0;
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // The header row has nothing to bind. For course rows the header offset is removed, so
        // with the header on, position 2 reads courses.get(1).
        if (viewType != 0) {
            ((CourseViewHolder) holder)
                    .bind(courses.get(showHeader ? position - 1 : position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        if (type != 0) {
            return new CourseViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_course_list, parent, false));
        } else {
            return new CommonViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_app_bar_view, parent, false));
        }
    }

    public class CourseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvDescription)
        TextView tvDescription;

        @BindView(R.id.tvProgress)
        TextView tvProgress;

        @BindView(R.id.courseProgress)
        DarkProgress courseProgress;

        @BindView(R.id.ivInto)
        ImageView ivInto;

        private DBCourse course;

        public CourseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The click reads the course field at tap time, so a recycled holder reports the
            // course it was last bound to.
            itemView.setOnClickListener(v ->
                    courseClickListener.onCourseClick(course));
        }

        /**
         * Gives the bar the lesson count as its maximum and the finished count as its value, and
         * writes the same pair as text: 2 finished of 5 gives 2/5.
         */
        private void updateProgress(int progress, int lessonsCount) {
            courseProgress.setMaxSize(lessonsCount);
            courseProgress.setProgress(progress);
            tvProgress.setText(String.format(Locale.getDefault(),
                    "Уроков пройдено: %d/%d", progress, lessonsCount));
        }

        public void bind(DBCourse course) {
            this.course = course;
            tvTitle.setText(course.getSustringTitle());
            tvDescription.setText(course.getDescription());
            int lessonsCount = course.getLessonsCount();

            // available: priced in something other than coins, or already purchased
            if (course.getPrices() != null && !course.getPrices().getType().equals("coin")
                    || purchases.contains(new UserPurchase(course.getId()))) {
                int progress = 0;
                if (statuses != null) {
                    // Progress counts the statuses for this course that carry a non-empty finish
                    // time, and it stays 0 when statuses is null. Two finished entries for the
                    // course give progress 2.
                    for (UserStatus status : statuses) {
                        if (status.getCourseId() == course.getId() &&
                                !TextUtils.isEmpty(status.getFinishedAt())) {
                            progress++;
                        }
                    }
                }
                ivInto.setBackgroundResource(R.drawable.circle_blue);
                ivInto.setImageDrawable(DrawableUtils.getDrawable(context, R.drawable.ic_arrow_forward));
                courseProgress.setVisibility(View.VISIBLE);
                updateProgress(progress, lessonsCount);
            } else
            // if lock course
            {
                ivInto.setBackgroundResource(R.drawable.circle_light_blue);
                ivInto.setImageDrawable(DrawableUtils.getDrawable(context, R.drawable.ic_lock));
                courseProgress.setVisibility(View.INVISIBLE);
                // Locked rows hide the bar with INVISIBLE rather than GONE, so the row keeps its
                // height. They show the lesson count plus the price amount rounded to a whole
                // number.
                tvProgress.setText(String.format(Locale.getDefault(),
                        "Уроков: %d    %.0f §", lessonsCount, course.getPrices().getAmount()));
            }
        }
    }

    public interface CourseClickListener {
        void onCourseClick(DBCourse course);
    }

}
