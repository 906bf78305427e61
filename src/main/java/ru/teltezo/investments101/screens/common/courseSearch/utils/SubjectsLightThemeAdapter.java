/*
 * Shows a list of subject strings as tappable labels, filled when a subject is in the selected
 * list and outlined otherwise, and passes each tap to an optional listener. Both lists are held by
 * the adapter and read by the inner view holder at bind time, so each setter ends with
 * notifyDataSetChanged to rebind every visible row. The holder sets its click handler once and
 * reports whichever subject it was last bound to.
 */
package ru.teltezo.investments101.screens.common.courseSearch.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.utils.DrawableUtils;

public final class SubjectsLightThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private final Context context;
    private final SubjectClickListener listener;
    /**
     * Null means no rows: getItemCount then returns 0, so onBindViewHolder never indexes a null
     * list.
     */
    @Nullable private List<String> subjects;
    /**
     * Matched with List.contains, so a subject is highlighted when an equal string appears
     * anywhere in this list; null highlights nothing.
     */
    @Nullable private List<String> selectedSubjects;

    public SubjectsLightThemeAdapter(Context context, @Nullable SubjectClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Keeps the given list by reference, so later changes to it show only after the next notify.
     */
    public final void setSelectedSubjects(@Nullable List<String> selectedSubjects) {
        this.selectedSubjects = selectedSubjects;
        notifyDataSetChanged();
    }

    public final void setSubjectsAndSelection(@Nullable List<String> subjects, @Nullable List<String> selectedSubjects) {
        this.subjects = subjects;
        this.selectedSubjects = selectedSubjects;

        notifyDataSetChanged();
    }

    @Override public int getItemCount() {
        return subjects == null ? 0 : subjects.size();
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubjectsItemViewHolder viewHolder = (SubjectsItemViewHolder) holder;
        viewHolder.bindSubject(subjects.get(position));
    }

    @Override
    public SubjectsItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_filter_with_padding_view, parent, false);
        return new SubjectsItemViewHolder(view);
    }

    /**
     * Inner rather than static so it can read the adapter's context, listener and
     * selectedSubjects.
     */
    public final class SubjectsItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvFilter) public TextView tvFilter;
        /**
         * Updated on every bind, because a recycled holder keeps the click handler from its
         * constructor and must report its current row's subject.
         */
        private  String currentSubject;

        public SubjectsItemViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            tvFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // With a null listener, taps do nothing.
                    if (listener != null) {
                        listener.onSubjectClick(currentSubject);
                    }
                }
            });
        }

        // Shows the subject, highlighted when it is among the selected subjects.
        public final void bindSubject(String subject) {
            this.currentSubject = subject;

            tvFilter.setText(subject);

            if (selectedSubjects != null && selectedSubjects.contains(subject)) {

                tvFilter.setBackground(DrawableUtils.getDrawable(context, R.drawable.round_btn_blue_filled));
                tvFilter.setTextColor(DrawableUtils.getColor(context, R.color.text_white));

            } else {

                tvFilter.setBackground(DrawableUtils.getDrawable(context, R.drawable.round_btn_blue_frame));
                tvFilter.setTextColor(DrawableUtils.getColor(context, R.color.text_blue_2));

            }
        }
    }

    public interface SubjectClickListener {
        void onSubjectClick(String subject);
    }
}
