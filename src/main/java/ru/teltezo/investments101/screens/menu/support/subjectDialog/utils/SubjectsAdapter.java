/*
 * Feeds a RecyclerView from a list of subject strings. onCreateViewHolder inflates item_selectable
 * rows, and onBindViewHolder passes the string at each position to the holder, which shows it and
 * keeps it. A tap on a row's text goes through the holder's onItemClicked to the adapter's
 * listener with that kept string. The constructor stores the list and the listener by reference,
 * and nothing here replaces them later.
 */
package ru.teltezo.investments101.screens.menu.support.subjectDialog.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import ru.teltezo.investments101.R;

public class SubjectsAdapter extends RecyclerView.Adapter<SubjectsAdapter.ViewHolder> {

    public interface SubjectSelectListener {
        void onSubjectSelected(String subject);
    }

    /**
     * Holder для итема
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set on every bind, so after RecyclerView reuses a holder for another position a click
         * reports the subject now shown.
         */
        public String subject;

        @BindView(R.id.tvItem)
        public TextView tvItem;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Привязка темы вопроса
         *
         * @param subject Тема вопроса
         */
        public void bindSubject(String subject) {
            this.subject = subject;
            tvItem.setText(subject);
        }

        @SuppressWarnings("unused")
        @OnClick(R.id.tvItem)
        void onItemClicked() {
            // When the listener is null, taps on a row do nothing.
            if (listener != null)
                listener.onSubjectSelected(this.subject);

        }
    }

    private List<String> items;

    private SubjectSelectListener listener;

    private Context context;

    public SubjectsAdapter(Context context, List<String> items, SubjectSelectListener listener) {
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindSubject(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty: no rows are drawn, so onBindViewHolder never indexes into
        // it.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params suited to the
        // RecyclerView while leaving attachment to it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_selectable, viewGroup, false));
    }

}
