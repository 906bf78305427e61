/*
 * Tests the FAQ list. answer looks up the answer view inside a question's row, so answers are
 * checked by their question text. Tapping one question shows only its answer, and the
 * all-questions button hides it again.
 */
package ru.teltezo.investments101.screens.menu.faq.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.ServerTest;

/** Job 28: the FAQ loads its questions; a tapped question opens its answer, "all questions" folds them again. */
public class FaqFragmentTest extends ServerTest
{
	private TextView answer(FaqFragment faq, String question)
	{
		return row(faq.rvAnswers, question).findViewById(R.id.tvAnswer);
	}

	@Test
	public void opensAnswerOfTappedQuestion() throws Exception
	{
		signIn("anna@example.com");
		FaqFragment faq = openFromDrawer(R.id.nav_faq);

		row(faq.rvAnswers, "Как купить курс?").performClick();
		// The answer becomes visible asynchronously, so the test waits for it before comparing
		// text. trim drops surrounding whitespace so only the content is compared.
		waitUntil(() -> answer(faq, "Как купить курс?").getVisibility() == View.VISIBLE);
		assertEquals("Пополните баланс промокодом и нажмите «Купить» на странице курса.",
			answer(faq, "Как купить курс?").getText().toString().trim());
		// Another question's answer stays hidden, so opening one does not open them all.
		assertEquals(View.GONE, answer(faq, "Как сменить e-mail?").getVisibility());

		faq.btnAllQuestions.performClick();
		waitUntil(() -> answer(faq, "Как купить курс?").getVisibility() == View.GONE);
	}
}
