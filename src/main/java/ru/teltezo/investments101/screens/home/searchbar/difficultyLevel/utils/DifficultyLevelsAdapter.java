/*
 * Lists difficulty levels in a RecyclerView and marks any level equal to selectedLevel with a
 * check drawable at the start of its text. Each holder keeps the level it last bound and passes it
 * to the listener when its row is tapped. selectedLevel is set only in the constructor, so a tap
 * reports the level without moving the mark.
 */
package ru.teltezo.investments101.screens.home.searchbar.difficultyLevel.utils;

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
import ru.teltezo.investments101.models.common.HomeSearchFilterExperience;
import ru.teltezo.investments101.utils.DrawableUtils;

public class DifficultyLevelsAdapter extends RecyclerView.Adapter<DifficultyLevelsAdapter.ViewHolder> {

    private List<HomeSearchFilterExperience> levels;
    private HomeSearchFilterExperience selectedLevel;
    private OnDifficultyLevelClickListener listener;
    private Context context;

    public DifficultyLevelsAdapter(Context context, List<HomeSearchFilterExperience> levels, HomeSearchFilterExperience selectedLevel, OnDifficultyLevelClickListener listener) {
        this.levels = levels;
        this.selectedLevel = selectedLevel;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(levels.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null level list shows no rows.
        return levels == null ? 0 : levels.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_difficulty_level, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvItem)
        public TextView tvItem;
        public HomeSearchFilterExperience level;

        @BindView(R.id.vDivider)
        View vDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The level is read at click time, so a recycled holder reports the level it was last
            // bound to.
            itemView.setOnClickListener(view -> listener.onLevelSelected(this.level));
        }

        /**
         * The divider check uses the item count. With 3 levels, positions 0 and 1 show the
         * divider, and position 2 (2 >= 3 - 1) hides it.
         */
        public void bind(HomeSearchFilterExperience level, int position) {
            this.level = level;
            // getName is called on each bound level, so the list must not contain null entries.
            tvItem.setText(level.getName());
            // Matching uses the level's equals, and a null selectedLevel leaves every row
            // unmarked. The else branch clears the drawable because a reused holder may still show
            // a mark from an earlier row.
            if (selectedLevel != null && selectedLevel.equals(level)) {
                DrawableUtils.setStartDrawable(context, R.drawable.ic_ok_blue, tvItem);
            } else {
                DrawableUtils.clearDrawable(tvItem);
            }
            // No divider after the last item
            vDivider.setVisibility(position >= getItemCount() - 1 ? View.GONE : View.VISIBLE);
        }
    }

    public interface OnDifficultyLevelClickListener {
        void onLevelSelected(HomeSearchFilterExperience level);
    }
}
