/*
 * Runs one test attempt for lesson 101 through the repository against the test server, blocking on
 * each observable's first emission. An attempt is started and each of its two questions is
 * answered with a separate call. The graded attempt, the list of attempts and the user's overall
 * status are then checked.
 */
package ru.teltezo.investments101.lessons.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

import ru.teltezo.investments101.ServerTest;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.models.status.UserStatus;
import ru.teltezo.investments101.models.status.UserStatusCommon;
import ru.teltezo.investments101.models.traning.LessonQuestion;
import ru.teltezo.investments101.models.traning.LessonQuestionAnswer;
import ru.teltezo.investments101.models.traning.LessonQuestionAnswerRequest;
import ru.teltezo.investments101.models.traning.LessonQuestionAnswerVariant;
import ru.teltezo.investments101.models.traning.LessonTestAttempt;
import ru.teltezo.investments101.status.StatusRepositoryFactory;

/** A lesson test attempt through the repository the question screen uses. */
public class LessonTestRepositoryTest extends ServerTest
{
	private static final long LESSON = 101;

	@Test
	public void attemptIsStartedAnsweredAndGraded() throws Exception
	{
		signIn("anna@example.com");
		LessonTestRepository tests = LessonTestRepositoryFactory.newInstance(app, service());

		// blockingFirst waits on the calling thread for the first emission, so no looper idling is
		// needed here.
		LessonTestAttempt attempt = tests.startNewAttempt(LESSON).blockingFirst().getData();
		assertEquals(1, attempt.getAttemptNumber());
		// Picks the first variant of question one and the second of question two; the expected
		// score of 1 means exactly one of these picks is correct.
		answer(tests, attempt, attempt.getQuestions().get(0), 0);
		answer(tests, attempt, attempt.getQuestions().get(1), 1);

		// After both answers, the server reports the attempt finished, with both answers recorded.
		LessonTestAttempt graded = tests.getLessonAttemptInfo(LESSON, attempt.getId()).blockingFirst().getData();
		assertNotNull(graded.getFinishedAt());
		assertEquals(1, graded.getScore());
		assertEquals(2, graded.getUserAnswers().size());
		assertEquals(1, tests.getAllLessonAttempts(LESSON).blockingFirst().getData().size());
		ApiResponse<UserStatusCommon, List<UserStatus>> status = StatusRepositoryFactory.newInstance(app, service())
			.getUserStatus().blockingFirst();
		// One correct answer out of two gives 50 percent; the delta of 0 demands an exact match.
		assertEquals(50, status.getMeta().getCorrectAnswersPercent(), 0);
		assertNotNull(status.getData().get(0).getFinishedAt());
	}

	/** Sends one answer, as LessonQuestionPresenter sends each in turn. */
	private static void answer(LessonTestRepository tests, LessonTestAttempt attempt, LessonQuestion question, int variant)
	{
		// variant is an index into the question's variant list, not a variant id.
		LessonQuestionAnswerVariant chosen = question.getAnswerVariants().get(variant);
		// Each answer is sent in its own one-element list and carries the chosen variant's own
		// correct flag.
		tests.sendTestAnswers(LESSON, attempt.getId(), Collections.singletonList(new LessonQuestionAnswerRequest(
			new LessonQuestionAnswer(question.getId(), chosen.getId(), chosen.isCorrect())))).blockingFirst();
	}
}
