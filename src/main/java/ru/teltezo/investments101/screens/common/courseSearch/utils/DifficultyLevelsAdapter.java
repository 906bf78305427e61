/*
 * Shows difficulty levels as chips in a RecyclerView and reports taps to a listener. setLevels
 * supplies the rows and setSelectedLevel the highlighted one, and each call redraws every row
 * through notifyDataSetChanged. Each holder remembers the level it last bound, so its click
 * handler can pass that level back. A click does not change selectedLevel here, so the caller must
 * call setSelectedLevel to move the highlight.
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
import java.util.Objects;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.models.common.HomeSearchFilterExperience;
import ru.teltezo.investments101.utils.DrawableUtils;

public final class DifficultyLevelsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final OnLevelSelectedListener listener;
    private List<? extends HomeSearchFilterExperience> levels;
    /**
     * Matched to rows by getId, not by object identity, so a different instance with the same id
     * still draws as selected.
     */
    private HomeSearchFilterExperience selectedLevel;

    public final class DifficultyLevelsItemViewHolder extends RecyclerView.ViewHolder {
        private HomeSearchFilterExperience level;

        @BindView(R.id.tvFilter)
        public TextView tvFilter;

        /**
         * The index i is accepted but not read.
         */
        public void bind(final HomeSearchFilterExperience level, int i) {
            this.level = level;
            tvFilter.setText(level.getName());
            // A null selection or a different id draws the outlined chip with white text and
            // returns early. Otherwise the filled chip with text_blue_2 is drawn. Both branches
            // set background and color, so a recycled holder never keeps the previous row's look.
            // Objects.equals treats two null ids as equal.
            if (DifficultyLevelsAdapter.this.selectedLevel == null || !Objects.equals(DifficultyLevelsAdapter.this.selectedLevel.getId(), level.getId())) {
                Context context = DifficultyLevelsAdapter.this.context;
                tvFilter.setBackground(DrawableUtils.getDrawable(context, R.drawable.round_btn_white_frame));

                context = DifficultyLevelsAdapter.this.context;
                tvFilter.setTextColor(DrawableUtils.getColor(context, R.color.text_white));
                return;
            }
            Context context = DifficultyLevelsAdapter.this.context;
            tvFilter.setBackground(DrawableUtils.getDrawable(context, R.drawable.round_btn_white_filled));
            context = DifficultyLevelsAdapter.this.context;
            tvFilter.setTextColor(DrawableUtils.getColor(context, R.color.text_blue_2));
        }

        public DifficultyLevelsItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            tvFilter.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    // level is read at click time, so the reported value is whichever level this
                    // holder was bound to last.
                    OnLevelSelectedListener listener = DifficultyLevelsAdapter.this.listener;
                    if (listener != null) {
                        listener.onLevelSelected(DifficultyLevelsItemViewHolder.this.level);
                    }
                }
            });
        }
    }

    public interface OnLevelSelectedListener {
        void onLevelSelected(HomeSearchFilterExperience homeSearchFilterExperience);
    }

    public DifficultyLevelsAdapter(Context context, OnLevelSelectedListener onLevelSelectedListener) {
        this.context = context;
        this.listener = onLevelSelectedListener;
        DrawableUtils.dpToPx(this.context, 64.0f);
    }

    public final void setLevels(List<? extends HomeSearchFilterExperience> list) {
        this.levels = list;
        notifyDataSetChanged();
    }

    public final void setSelectedLevel(HomeSearchFilterExperience homeSearchFilterExperience) {
        this.selectedLevel = homeSearchFilterExperience;
        notifyDataSetChanged();
    }

    public int getItemCount() {
        List<? extends HomeSearchFilterExperience> list = this.levels;
        // A null list before setLevels gives zero rows, so onBindViewHolder is not reached while
        // levels is null.
        return list == null ? 0 : list.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DifficultyLevelsItemViewHolder difficultyLevelsItemViewHolder = (DifficultyLevelsItemViewHolder) viewHolder;
        List<? extends HomeSearchFilterExperience> list = this.levels;
        // Position i maps straight to the list index, because this list has no header row.
        difficultyLevelsItemViewHolder.bind((HomeSearchFilterExperience) list.get(i), i);
    }

    /**
     * viewType is ignored, so every row uses item_filter_view.
     */
    public DifficultyLevelsItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false leaves the row unattached for RecyclerView to add itself, while parent
        // still supplies layout params.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_filter_view, viewGroup, false);
        return new DifficultyLevelsItemViewHolder(view);
    }
}
