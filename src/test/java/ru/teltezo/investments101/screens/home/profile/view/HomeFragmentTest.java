package ru.teltezo.investments101.screens.home.profile.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.HomeScreenTest;
import ru.teltezo.investments101.screens.traning.lessons.view.LessonsFragment;

/** Job 12: the home screen lists the courses the user has started, with their progress; a course opens its lessons. */
public class HomeFragmentTest extends HomeScreenTest
{
	@Test
	public void listsStartedCoursesWithProgress() throws Exception
	{
		answerTest(101, 10111, 10122);
		startHome();

		View course = row(home.findViewById(R.id.rvCompletedCourses), "Первые шаги");
		assertEquals("Уроков пройдено: 1/2", ((TextView) course.findViewById(R.id.tvProgress)).getText().toString());
		course.performClick();
		await(LessonsFragment.class);
	}
}
