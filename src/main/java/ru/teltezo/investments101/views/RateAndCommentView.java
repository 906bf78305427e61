/*
 * Rating card made of a title, a five-star RatingBar, and a feedback box with a send button that
 * appears only for low ratings. setup inflates and binds the layout, hides the feedback controls
 * and the success message, and hooks the rating bar's change callback. A rating of 4 or 5 goes to
 * the listener at once. A lower rating opens the feedback box instead and reaches the listener
 * only when the user sends feedback. Star taps do nothing until setRateEnabled(true) is called.
 */
package ru.teltezo.investments101.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.teltezo.investments101.R;

/**
 * RateAndCommentView is a custom view consisting of a title, a RatingBar
 * and a feedback input shown for low ratings
 */

public class RateAndCommentView extends LinearLayout {

	@BindView(R.id.tvTitle)
	TextView tvTitle;
	@BindView(R.id.ratingBar)
	RatingBar ratingBar;
	@BindView(R.id.etFeedback)
	EditText etFeedback;
	@BindView(R.id.btnSendFeedback)
	Button btnSendFeedback;
	@BindView(R.id.tvNextQuestion)
	TextView tvNextQuestion;
	@BindView(R.id.tvFeedbackSentSuccess)
	TextView tvFeedbackSentSuccess;

	/**
	 * Optional: every use is null-checked, so events are dropped while none is set.
	 */
	private RatingActionListener listener;
	/**
	 * Starts false, like RatingBar's own interaction flag.
	 */
	private boolean rateEnabled;

	public RateAndCommentView(Context context){
		super(context);
		setup(context);
	}

	public RateAndCommentView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		setup(context);
	}

	public RateAndCommentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setup(context);
	}

	private void setup(Context context){
		inflate(getContext(), getViewLayoutId(), this);
		ButterKnife.bind(this);
		hideFeedbackInput();
		tvFeedbackSentSuccess.setVisibility(View.GONE);

		// RatingBar calls this on every setProgress, including calls made through setRating. While
		// rating is disabled, the rateEnabled check keeps those calls from opening the feedback
		// box or reporting a result.
		ratingBar.setIntf((progress)->{
			if(rateEnabled){
				// Example: 3 stars shows the feedback box without notifying anyone. 4 stars calls
				// onRatingSubmitted(4) and hides the box if a lower rating had opened it.
				if(progress < 4) {
					showFeedbackInput();
				}
				else {
					if(listener != null)
						listener.onRatingSubmitted(progress);
					hideFeedbackInput();
				}
			}
		});
	}

	private void showFeedbackInput() {
		etFeedback.setVisibility(View.VISIBLE);
		btnSendFeedback.setVisibility(View.VISIBLE);
	}

	private int getViewLayoutId() {
		return R.layout.view_rate_and_comment;
	}

	public void hideFeedbackInput() {
		etFeedback.setVisibility(View.GONE);
		btnSendFeedback.setVisibility(View.GONE);
	}

	public void showFeedbackSentSuccess() {
		tvFeedbackSentSuccess.setVisibility(View.VISIBLE);
	}

	public RatingBar getRatingBar() {
		return ratingBar;
	}

	@OnClick(R.id.tvNextQuestion)
	public void onNesxtQuestionClicked() {
		if(listener != null)
			listener.onNextQuestion();
	}

	@OnClick(R.id.btnSendFeedback)
	public void onSendFeedbackBtnClicked() {
		if (listener != null)
			listener.onFeedbackSent(etFeedback.getText().toString(), ratingBar.getRating());
	}

	public void setIntf(RatingActionListener listener) {
		this.listener = listener;
	}

	public void setRateEnabled(boolean rateEnabled) {
		this.rateEnabled = rateEnabled;
		// Both flags change together: the bar's flag gates star taps, and this one gates the
		// reaction to rating changes.
		ratingBar.setUserInteraction(rateEnabled);
	}

	public void setRating(int rating) {
		// Goes through RatingBar.setProgress, so the change callback above fires, but it acts only
		// while rating is enabled.
		ratingBar.setProgress(rating);
	}

	public void setTitle(int resId) {
		tvTitle.setText(resId);
	}

	public void setTitle(String title) {
		tvTitle.setText(title);
	}


	public interface RatingActionListener{
		void onNextQuestion();
		void onRatingSubmitted(int result);
		void onFeedbackSent(String feedback, int rating);
	}
}
