/*
 * Shows a fixed list of four rows: a header at position 0 and three shortcut rows, each with its
 * own view type, title and icon. For rows 1 to 3 the view type equals the position. Binding and
 * click handling both switch on that type, so a tap on a row goes to the matching listener method.
 * Each holder remembers the position it was last bound at, for that routing.
 */
package ru.teltezo.investments101.screens.home.profile.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.common.CommonViewHolder;
import ru.teltezo.investments101.utils.DrawableUtils;

public class NoCoursesAvailableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private NoCoursesListener listener;

    public NoCoursesAvailableAdapter(Context context, NoCoursesListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 1:
                return 1; //financial plan
            case 2:
                return 2; //trainer
            case 3:
                return 3; // cript
            // Position 0, and any position outside 1 to 3, maps to the header type.
            default:
                return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        int titleRes = 0, iconRes = 0;
        switch (viewType) {
            case 1: /* financial plan */
                titleRes = R.string.f_home_fin_plan_title;
                iconRes = R.drawable.ic_home_financial_plan;
                break;
            case 2: /* trainer */
                titleRes = R.string.f_home_trainer_title;
                iconRes = R.drawable.ic_home_trainer;
                break;
            case 3: /* cript */
                titleRes = R.string.f_home_cript_title;
                iconRes = R.drawable.ic_home_cript;
                break;
        }
        // Type 0 leaves titleRes at 0, so the header row is skipped here and never cast to
        // ItemViewHolder.
        if (titleRes > 0) {
            ((ItemViewHolder) holder).bind(position, titleRes, iconRes);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1 and 3 share one row layout, type 2 uses its own layout, and any other type gets
        // the header view.
        switch (viewType) {
            case 1:
            case 3:
                return new ItemViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_no_available_course, parent, false));
            case 2:
                return new ItemViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.item_no_available_course_trainer, parent, false));
            default:
                return new CommonViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_app_bar_view, parent, false));
        }
    }

    /**
     * Relies on getItemViewType to turn the stored position back into a row kind. A header
     * position matches no case and does nothing.
     */
    private void onItemClicked(int position) {
        switch (getItemViewType(position)) {
            case 1: /* financial plan */
                listener.onFinancialPlanClick();
                break;
            case 2: /* trainer */
                listener.onTrainerClick();
                break;
            case 3: /* cript */
                listener.onCryptoClick();
                break;
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Starts at 0 and is set by bind, so the click handler uses the position from the latest
         * bind.
         */
        private int position;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.ivIcon)
        ImageView ivIcon;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> onItemClicked(position));
        }

        public void bind(int position, int titleRes, int iconRes) {
            this.position = position;
            // Resource ids are positive, so 0 means no resource and the view keeps what it had.
            if (titleRes > 0)
                tvTitle.setText(titleRes);
            if (iconRes > 0)
                ivIcon.setImageDrawable(DrawableUtils.getDrawable(context, iconRes));
        }
    }

    public interface NoCoursesListener {
        void onFinancialPlanClick();
        void onTrainerClick();
        void onCryptoClick();
    }

}
