/*
 * Shows subject names as selectable chips in a RecyclerView. setSubjects gives the rows and
 * setSelectedSubjects the names drawn filled, and each setter redraws all rows. A tap passes the
 * holder's last bound subject to the listener. The adapter never edits selectedSubjects, so the
 * caller updates the selection and hands it back through setSelectedSubjects. Several chips can be
 * filled at once.
 */
package ru.teltezo.investments101.screens.common.courseSearch.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.utils.DrawableUtils;

public final class SubjectsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final OnSubjectSelectedListener listener;
    /**
     * The caller's list itself is stored, so later changes to it show only after a redraw.
     */
    private List<String> selectedSubjects;
    private List<String> subjects;

    public final class SubjectsItemViewHolder extends RecyclerView.ViewHolder {
        private String subject;

        @BindView(R.id.tvFilter)
        public TextView tvFilter;

        public void bind(final String subject) {
            this.subject = subject;
            tvFilter.setText(subject);
            // A chip is filled when its text is in selectedSubjects, using String equality.
            // Otherwise it is outlined, and that includes the case where selectedSubjects is null.
            if (SubjectsAdapter.this.selectedSubjects == null || !SubjectsAdapter.this.selectedSubjects.contains(subject)) {
                // Both branches set background and text color, so a recycled holder never keeps
                // the previous subject's style.
                tvFilter.setBackground(DrawableUtils.getDrawable(context, R.drawable.round_btn_white_frame));

                tvFilter.setTextColor(DrawableUtils.getColor(context, R.color.text_white));
                return;
            }
            tvFilter.setBackground(DrawableUtils.getDrawable(context, R.drawable.round_btn_white_filled));
            tvFilter.setTextColor(DrawableUtils.getColor(context, R.color.text_blue_2));
        }

        public SubjectsItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            tvFilter.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    // A null listener makes taps do nothing.
                    OnSubjectSelectedListener listener = SubjectsAdapter.this.listener;
                    if (listener != null) {
                        listener.onSubjectSelected(SubjectsItemViewHolder.this.subject);
                    }
                }
            });
        }
    }

    public interface OnSubjectSelectedListener {
        void onSubjectSelected(String str);
    }

    public SubjectsAdapter(Context context, OnSubjectSelectedListener onSubjectSelectedListener) {
        this.context = context;
        this.listener = onSubjectSelectedListener;
    }

    public final void setSubjects(List<String> list) {
        this.subjects = list;
        notifyDataSetChanged();
    }

    public final void setSelectedSubjects(List<String> list) {
        this.selectedSubjects = list;
        notifyDataSetChanged();
    }

    public int getItemCount() {
        // Rows come from subjects. A null list shows no rows.
        List<String> list = this.subjects;
        return list == null ? 0 : list.size();
    }

    /**
     * Position i indexes subjects directly, and getItemCount keeps i in range.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((SubjectsItemViewHolder) viewHolder).bind(subjects.get(i));
    }

    /**
     * Every row uses item_filter_view, whatever the view type.
     */
    public SubjectsItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_filter_view, viewGroup, false);
        return new SubjectsItemViewHolder(view);
    }
}
