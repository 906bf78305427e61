/*
 * Shows a list of subject strings in a RecyclerView, one text row each, with a drawable that marks
 * whether the subject is in the current selection list. Each holder remembers the subject it last
 * bound, and tapping the row hands that subject to the listener. The adapter never changes the
 * selection itself. The listener's owner has to call setSelectedSubjects, which replaces the list
 * and redraws every row.
 */
package ru.teltezo.investments101.screens.home.searchbar.SelectSubjectDialog.utils;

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

public class SubjectsAdapter extends RecyclerView.Adapter<SubjectsAdapter.ViewHolder> {

    private List<String> subjects;
    /**
     * Only read to pick each row's drawable; it may be null, which leaves every row unselected.
     */
    private List<String> selectedSubjects;
    private SubjectsAdapter.OnSubjectClickListener listener;
    private Context context;

    public SubjectsAdapter(Context context, List<String> subjects, List<String> selectedSubjects, SubjectsAdapter.OnSubjectClickListener listener) {
        this.subjects = subjects;
        this.selectedSubjects = selectedSubjects;
        this.listener = listener;
        this.context = context;
    }

    /**
     * Keeps the passed reference, so the rows reflect whatever that list holds at the next bind.
     * notifyDataSetChanged rebinds all rows rather than only the changed one.
     */
    public void setSelectedSubjects(List<String> selectedSubjects) {
        this.selectedSubjects = selectedSubjects;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(subjects.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null subject list shows an empty list instead of failing.
        return subjects == null ? 0 : subjects.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_subject, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvItem)
        public TextView tvItem;
        public String subject;

        @BindView(R.id.vDivider)
        View vDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The subject is read when the click happens, not when the holder is created, so a
            // recycled holder reports the subject it was bound to last.
            itemView.setOnClickListener(view -> {
                listener.onSubjectSelected(this.subject);
            });
        }

        public void bind(String subject, int position) {
            this.subject = subject;
            tvItem.setText(subject);
            // Membership uses contains, so it compares strings with equals. Both drawable cases
            // are set because holders are reused and could carry an earlier row's state.
            if (selectedSubjects != null && selectedSubjects.contains(subject)) {
                DrawableUtils.setDrawable(context, R.drawable.ic_selector_selected, tvItem);
            } else {
                DrawableUtils.setDrawable(context, R.drawable.ic_selector, tvItem);
            }
        }
    }

    public interface OnSubjectClickListener {
        void onSubjectSelected(String subject);
    }
}
