/*
 * Five-star rating control whose only state is rating. setup inflates the layout, puts the five
 * bound star images into starViews in order, and draws them all empty. setProgress stores the
 * value, notifies the listener and redraws the stars. Each star's click handler calls setProgress
 * with its own position, but only while userInteraction is true; calling setProgress from code
 * ignores that flag.
 */
package ru.teltezo.investments101.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.utils.DrawableUtils;

/**
 * RatingBar is a custom view consisting of five clickable star images
 */

public class RatingBar extends LinearLayout {

	@BindView(R.id.ivStar1)
	ImageView ivStar1;
	@BindView(R.id.ivStar2)
	ImageView ivStar2;
	@BindView(R.id.ivStar3)
	ImageView ivStar3;
	@BindView(R.id.ivStar4)
	ImageView ivStar4;
	@BindView(R.id.ivStar5)
	ImageView ivStar5;
	/**
	 * Indexed 0 to 4 in star order; refreshStars expects exactly five entries, which setup
	 * provides.
	 */
	List<ImageView> starViews = new ArrayList<>();

	private RatingChangeListener listener;
	/**
	 * Number of filled stars; 0 means none are filled.
	 */
	private int rating = 0;
	/**
	 * False by default, so taps do nothing until setUserInteraction(true) is called.
	 */
	private boolean userInteraction = false;

	public RatingBar(Context Context){
		super(Context);
		setup(Context);
	}

	public RatingBar(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		setup(context);
	}

	public RatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setup(context);
	}

	private void refreshStars(){
		for(int iStar = 0; iStar < 5; iStar++){
			ImageView iv = starViews.get(iStar);
			// Star i is filled when i < rating. With rating 3, indices 0, 1 and 2 are filled and 3
			// and 4 are empty. A rating of 0 or less leaves every star empty, and 5 or more fills
			// them all.
			iv.setImageDrawable(DrawableUtils.getDrawable(getContext(), iStar < rating ? R.drawable.ic_star : R.drawable.ic_star_empty));
		}
	}

	private void setup(Context context){
		inflate(getContext(), getViewLayoutId(), this);
		ButterKnife.bind(this);

		starViews.add(ivStar1);
		starViews.add(ivStar2);
		starViews.add(ivStar3);
		starViews.add(ivStar4);
		starViews.add(ivStar5);

		// Draws the initial all-empty state, since rating is still 0 here.
		refreshStars();
	}

	private int getViewLayoutId() {
		return R.layout.view_rating_bar;
	}

	public int getRating() {
		return rating;
	}

	@OnClick(R.id.ivStar1)
	public void onStar1Clicked(){
		if(userInteraction){
			setProgress(1);
		}
	}

	@OnClick(R.id.ivStar2)
	public void onStar2Clicked(){
		if(userInteraction){
			setProgress(2);
		}
	}

	@OnClick(R.id.ivStar3)
	public void onStar3Clicked(){
		if(userInteraction){
			setProgress(3);
		}
	}

	@OnClick(R.id.ivStar4)
	public void onStar4Clicked(){
		if(userInteraction){
			setProgress(4);
		}
	}

	@OnClick(R.id.ivStar5)
	public void onStar5Clicked(){
		if(userInteraction){
			setProgress(5);
		}
	}

	public void setIntf(RatingChangeListener listener) {
		this.listener = listener;
	}

	public void setProgress(int progress) {
		// There is no range check: a value outside 0 to 5 is stored and passed on as given, and
		// refreshStars then fills either no stars or all of them.
		rating = progress;
		// The listener is called even when the value is unchanged, and before the stars are
		// redrawn.
		if(listener != null)
			listener.onRatingChanged(progress);
		refreshStars();
	}

	public void setUserInteraction(boolean val){
		userInteraction = val;
	}

	public interface RatingChangeListener {
		void onRatingChanged(int rating);
	}
}
