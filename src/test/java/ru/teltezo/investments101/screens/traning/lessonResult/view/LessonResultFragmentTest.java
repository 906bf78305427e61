/*
 * Reaches a finished lesson's result by preparing an answered test for lesson 101 and then
 * clicking the action of that lesson's row in course 1. The row reports 50% and the result screen
 * 1 of 2 correct, so one of the two answers counts as right. openResult waits until the rating
 * view is visible before any star is pressed. A five-star rating is sent straight away, while a
 * two-star rating first reveals a feedback field and is sent with its comment through the send
 * button.
 */
package ru.teltezo.investments101.screens.traning.lessonResult.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.HomeScreenTest;
import ru.teltezo.investments101.screens.traning.lessons.view.LessonsFragment;

/** Job 22: a finished lesson's test result, and rating the lesson (a low rating asks for a comment). */
public class LessonResultFragmentTest extends HomeScreenTest
{
	private View openResult() throws Exception
	{
		// The attempt is prepared before startHome, so it already exists when the lessons list
		// loads.
		answerTest(101, 10111, 10122);
		startHome();
		View lessons = show(LessonsFragment.newInstance(1));
		View lesson = row(lessons.findViewById(R.id.rvAllCourses), "Зачем инвестировать");
		assertEquals("50% верно", ((TextView) lesson.findViewById(R.id.tvStatus)).getText().toString());
		lesson.findViewById(R.id.tvAction).performClick();
		View result = await(LessonResultFragment.class);
		waitUntil(() -> result.findViewById(R.id.rateAndCommentView).getVisibility() == View.VISIBLE);
		return result;
	}

	@Test
	public void resultShowsScoreAndTakesARating() throws Exception
	{
		View result = openResult();

		assertEquals("Верных ответов: 1/2", ((TextView) result.findViewById(R.id.tvQuestionNum)).getText().toString());
		assertEquals("Оцените пройденный урок", ((TextView) result.findViewById(R.id.tvTitle)).getText().toString());
		result.findViewById(R.id.ivStar5).performClick();
		// The rating reaches the server asynchronously, so the test waits for exactly one entry
		// before reading its score.
		waitUntil(() -> server.state().getAsJsonArray("ratings").size() == 1);
		assertEquals(5, server.state().getAsJsonArray("ratings").get(0).getAsJsonObject().get("score").getAsInt());
	}

	@Test
	public void lowRatingIsSentWithAComment() throws Exception
	{
		View result = openResult();

		result.findViewById(R.id.ivStar2).performClick();
		EditText feedback = result.findViewById(R.id.etFeedback);
		// The two-star click reveals the feedback field; nothing is read from the server until the
		// comment is sent.
		waitUntil(() -> feedback.getVisibility() == View.VISIBLE);
		feedback.setText("Мало примеров");
		result.findViewById(R.id.btnSendFeedback).performClick();
		waitUntil(() -> result.findViewById(R.id.tvFeedbackSentSuccess).getVisibility() == View.VISIBLE);
		JsonObject rating = server.state().getAsJsonArray("ratings").get(0).getAsJsonObject();
		assertEquals(2, rating.get("score").getAsInt());
		assertEquals("Мало примеров", rating.get("comment").getAsString());
	}
}
