/*
 * Shows course 1's lesson list directly and checks that an untouched lesson offers "Начать
 * обучение". Clicking it must open LessonInfoFragment without an error dialog, and the server must
 * record a progress entry for lesson 102.
 */
package ru.teltezo.investments101.screens.traning.lessons.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.HomeScreenTest;
import ru.teltezo.investments101.screens.traning.LessonInfo.view.LessonInfoFragment;

/** Job 16: a course's lessons; starting one records it on the server and opens the lesson. */
public class LessonsFragmentTest extends HomeScreenTest
{
	@Test
	public void startingALessonOpensIt()
	{
		startHome();
		RecyclerView list = show(LessonsFragment.newInstance(1)).findViewById(R.id.rvAllCourses);

		assertEquals("Начать\nобучение", ((TextView) row(list, "Личный бюджет").findViewById(R.id.tvAction)).getText().toString());
		row(list, "Личный бюджет").performClick();
		View lesson = await(LessonInfoFragment.class);
		// Waiting for the start-test button means the lesson's content has loaded before its title
		// and the server's progress are read.
		waitUntil(() -> lesson.findViewById(R.id.tvStartTest).getVisibility() == View.VISIBLE);
		assertNull(dialogMessage());
		assertEquals("Подушка безопасности", ((TextView) lesson.findViewById(R.id.tvLessonTitle2)).getText().toString());
		assertEquals(102, server.state().getAsJsonArray("progress").get(0).getAsJsonObject().get("lesson_id").getAsLong());
	}
}
