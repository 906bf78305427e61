/*
 * Runs lesson 1's test from the lesson screen. startTest opens the lesson, asserts the start
 * button's label, which tells a fresh test from a resumed one, and waits for LessonTestFragment.
 * Answers are picked as rows in the variants list and advanced with the home screen's bottom
 * button, whose label turns from Продолжить to Завершить on the last question. After finishing,
 * the header shows the score, and the server's attempt carries a score and finished_at. An attempt
 * with one answer prepared beforehand makes the test open at question 2 without a second attempt
 * being created.
 */
package ru.teltezo.investments101.screens.traning.lessonTest.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.HomeScreenTest;

/** Job 21: taking a lesson's test, graded on the server; an unfinished attempt resumes where it stopped. */
public class LessonTestFragmentTest extends HomeScreenTest
{
	private static String text(View screen, int id)
	{
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private View startTest(String button)
	{
		startHome();
		TextView start = openLesson(1, "Зачем инвестировать").findViewById(R.id.tvStartTest);
		assertEquals(button, start.getText().toString());
		start.performClick();
		return await(LessonTestFragment.class);
	}

	@Test
	public void answersAreGradedAndTheScoreShown()
	{
		View test = startTest("Пройти тест");
		RecyclerView variants = test.findViewById(R.id.rvVariants);
		// The next button belongs to the home activity, not to the test fragment's view.
		TextView next = home.findViewById(R.id.tvBottom);

		waitUntil(() -> text(test, R.id.tvQuestionNum).equals("Вопрос: 1/2"));
		row(variants, "Инфляция").performClick();
		assertEquals("Продолжить", next.getText().toString());
		next.performClick();
		waitUntil(() -> text(test, R.id.tvQuestionNum).equals("Вопрос: 2/2"));
		row(variants, "Налог на доход").performClick();
		assertEquals("Завершить", next.getText().toString());
		next.performClick();

		// The same header view switches from the question number to the graded score once the
		// server answers.
		waitUntil(() -> text(test, R.id.tvQuestionNum).equals("Верных ответов: 1/2"));
		assertEquals(View.VISIBLE, test.findViewById(R.id.rateAndCommentView).getVisibility());
		JsonObject attempt = server.state().getAsJsonArray("attempts").get(0).getAsJsonObject();
		assertEquals(1, attempt.get("score").getAsInt());
		assertEquals(true, attempt.has("finished_at"));

		// With the results shown, Back leaves without asking, also after the app was paused.
		homeController.pause().resume();
		home.onBackPressed();
		// A null dialog message shows that Back raised no confirmation dialog.
		assertNull(dialogMessage());
	}

	@Test
	public void unfinishedAttemptResumesAtTheNextQuestion() throws Exception
	{
		// Answering only one of the two questions leaves the attempt unfinished.
		answerTest(101, 10111);
		View test = startTest("Продолжить тест");

		waitUntil(() -> text(test, R.id.tvQuestionNum).equals("Вопрос: 2/2"));
		assertEquals("Что такое сложный процент?", text(test, R.id.tvQuestion));
		// Resuming reuses the server's existing attempt instead of creating a new one.
		assertEquals(1, server.state().getAsJsonArray("attempts").size());
	}
}
