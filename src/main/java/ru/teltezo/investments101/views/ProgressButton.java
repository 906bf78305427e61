/*
 * Frame that shows a progress bar together with a matching percentage label. It declares
 * ElasticEdgeAppBarLayout.Behavior as its default, so a CoordinatorLayout parent applies that
 * behaviour. The constructor inflates the layout and finds both child views, and setProgress
 * updates them together.
 */
package ru.teltezo.investments101.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;

import java.util.Locale;

import ru.teltezo.investments101.R;

@CoordinatorLayout.DefaultBehavior(ElasticEdgeAppBarLayout.Behavior.class)
public class ProgressButton extends FrameLayout implements ElasticEdgeAppBarLayout.Anchorable{
	private String anchor;

	@BindView(R.id.progressBar)
	ProgressBar progressBar;
	@BindView(R.id.tvProgress)
	TextView tvProgress;

	@Override
	public String getAnchor() {
		return anchor;
	}

	protected int getViewLayoutId() {
		return R.layout.view_progress_button;
	}

	public void setProgress(int percents) {
		// %% prints a literal percent sign, so 42 shows as "42 %". The default locale picks the
		// digit characters.
		tvProgress.setText(String.format(Locale.getDefault(), "%d %%", percents));
		progressBar.setProgress(percents);
	}

	/**
	 * This two-argument constructor, the one used when inflating from XML, is the only one
	 * declared.
	 */
	public ProgressButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(getContext(), getViewLayoutId(), this);
		// No generated binding exists for this view, so its two views are looked up here.
		progressBar = findViewById(R.id.progressBar);
		tvProgress = findViewById(R.id.tvProgress);
	}
}
