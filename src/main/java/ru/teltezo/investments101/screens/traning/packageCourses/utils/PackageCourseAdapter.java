/*
 * Shows course packages as title-and-description rows and reports a tapped row's package to the
 * listener passed at construction. Each row holder is an inner class, so its click handler can
 * reach that listener. The holder remembers the package it last bound, so a tap reports the
 * current item even after rows are recycled.
 */
package ru.teltezo.investments101.screens.traning.packageCourses.utils;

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
import ru.teltezo.investments101.models.db.entity.DBPackageCourse;

/**
 * Lists course packages. A null list shows no rows.
 */
public class PackageCourseAdapter extends RecyclerView.Adapter<PackageCourseAdapter.PackageCourseViewHolder> {

    private Context context;
    /**
     * May be null; it is given at construction or through setItems, and the adapter keeps the
     * caller's reference.
     */
    private List<DBPackageCourse> packageCourses;
    private PackageCourseClickListener clickListener;

    public PackageCourseAdapter(Context context, List<DBPackageCourse> packageCourses, PackageCourseClickListener clickListener) {
        this.context = context;
        this.packageCourses = packageCourses;
        this.clickListener = clickListener;
    }

    public void setItems(List<DBPackageCourse> packageCourses) {
        this.packageCourses = packageCourses;
        // Redraws every row, since no finer change is computed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return packageCourses == null ? 0 : packageCourses.size();
    }

    @Override
    public void onBindViewHolder(PackageCourseViewHolder holder, int position) {
        holder.bind(packageCourses.get(position));
    }

    @Override
    public PackageCourseViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new PackageCourseViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_package_course, parent, false));
    }

    public class PackageCourseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvDescription)
        TextView tvDescription;

        private DBPackageCourse packageCourse;

        public PackageCourseViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills tvTitle and tvDescription from the row view before any bind call
            // uses them.
            ButterKnife.bind(this, itemView);
            // Each holder gets one listener, set once. It reads the packageCourse field at tap
            // time rather than capturing a value.
            itemView.setOnClickListener(v ->
                    clickListener.onPackageCourseClick(packageCourse));
        }

        public void bind(DBPackageCourse packageCourse) {
            // Stored first, so a tap after this bind reports this package.
            this.packageCourse = packageCourse;
            tvTitle.setText(packageCourse.getTitle());
            tvDescription.setText(packageCourse.getDescription());
        }
    }

    public interface PackageCourseClickListener {
        void onPackageCourseClick(DBPackageCourse packageCourse);
    }
}
