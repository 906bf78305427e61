/*
 * Lists courses in a RecyclerView, optionally below one header row, and shows each course either
 * locked with its price or open with its lesson progress. setData replaces courses, statuses and
 * purchases together and redraws. With showHeader true, position 0 is the header and every other
 * position maps to courses at position minus one. Taps on a course row go to the listener with the
 * course last bound to that row.
 */
package ru.teltezo.investments101.screens.common.courseSearch.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Locale;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.models.academy.Course;
import ru.teltezo.investments101.models.academy.CoursePrice;
import ru.teltezo.investments101.models.billing.UserPurchase;
import ru.teltezo.investments101.models.status.UserStatus;
import ru.teltezo.investments101.screens.common.CommonViewHolder;
import ru.teltezo.investments101.utils.DrawableUtils;
import ru.teltezo.investments101.views.progress.cources.DarkProgress;

public class SearchCoursesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Starts as the list given to the constructor, while statuses and purchases stay null until
     * setData.
     */
    private List<Course> courses;
    private List<UserStatus> statuses;
    private List<UserPurchase> purchases;
    private OnCourseSelectedListener listener;
    private boolean showHeader = true;


    public SearchCoursesAdapter(Context context, List<Course> courses, OnCourseSelectedListener onCourseSelectedListener) {
        this.context = context;
        this.courses = courses;
        this.listener = onCourseSelectedListener;
    }

    public void setData(List<Course> courses, List<UserStatus> statuses, List<UserPurchase> purchases) {
        this.courses = courses;
        this.statuses = statuses;
        this.purchases = purchases;
        notifyDataSetChanged();
    }

    /**
     * No notify call is made here, so the visible rows change only on the next setData or another
     * refresh.
     */
    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    @Override
    public int getItemCount() {
        if(courses==null) return 0;
        // Example: 3 courses give 4 rows with the header and 3 without. A null courses list gives
        // 0 even with the header on.
        int dif = showHeader ? 1 : 0;
        return courses.size() + dif;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is the header and 1 is a course row.
        if(!showHeader || position != 0) return 1;
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header rows get no data. With the header on, position 1 binds courses.get(0).
        if(getItemViewType(position) != 0)
            ((CourseViewHolder) holder).bind(courses.get(showHeader ? position-1 : position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header is a plain CommonViewHolder around item_app_bar_view.
        if(viewType != 0) return new CourseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_course_list, parent, false));
        return new CommonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_app_bar_view, parent, false));
    }

    class CourseViewHolder extends RecyclerView.ViewHolder {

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

        private Course course;

        public CourseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener is called without a null check, so the adapter needs a non-null
            // listener for taps to work.
            view.setOnClickListener(v -> listener.onCourseSelected(course));
        }

        /**
         * For example, 2 finished out of 5 lessons sets the bar to 2 of 5 and the text to 2/5.
         */
        private void updateProgress(int current, int max) {
            courseProgress.setMaxSize(max);
            courseProgress.setProgress(current);
            tvProgress.setText(String.format(Locale.getDefault(),"Уроков пройдено: %d/%d", current, max));
        }

        public void bind(Course c) {
            course = c;
            tvTitle.setText(c.getSustringTitle());
            tvDescription.setText(c.getDescription());
            // Used both in the locked price line and as the progress maximum.
            int lessonCount = c.getLessonsCount();
            //Checking if the course is paid and the user has not bought it
            if(((CoursePrice) c.getPrices().get(0)).getType().equals("coin") && (purchases == null || !purchases.contains(new UserPurchase(c.getId())))) {
                // The locked look is used when the first price has type "coin" and purchases is
                // null or lacks a UserPurchase made from this course id. The course needs at least
                // one price, since get(0) is read unconditionally. Example: 12 lessons and amount
                // 150.0 give "Уроков: 12    150 §", because %.0f drops the decimals.
                ivInto.setBackgroundResource(R.drawable.circle_light_blue);
                ivInto.setImageDrawable(DrawableUtils.getDrawable(context, R.drawable.ic_lock));
                courseProgress.setVisibility(View.INVISIBLE);
                tvProgress.setText(String.format(Locale.getDefault(),"Уроков: %d    %.0f §", lessonCount, ((CoursePrice) c.getPrices().get(0)).getAmount()));
            } else {
                //Counting finished lessons of the course:
                int finished = 0;
                // A null statuses list leaves finished at 0. Otherwise it counts statuses for this
                // course whose finishedAt is non-empty. For example, three matching statuses with
                // two finish times give 2.
                if(statuses != null) {
                    for (UserStatus status: statuses) {
                        if(status.getCourseId() == c.getId()) {
                            if(!TextUtils.isEmpty(status.getFinishedAt()))
                                finished++;
                        }
                    }
                }

                // The open look has a blue circle with a forward arrow and a visible bar.
                ivInto.setBackgroundResource(R.drawable.circle_blue);
                ivInto.setImageDrawable(DrawableUtils.getDrawable(context, R.drawable.ic_arrow_forward));
                courseProgress.setVisibility(View.VISIBLE);
                updateProgress(finished, lessonCount);
            }
        }
    }

    public interface OnCourseSelectedListener {
        void onCourseSelected(Course course);
    }
}
