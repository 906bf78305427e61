/*
 * Exercises the support form. The first test opens the subject dialog from the subject field,
 * picks a row, writes a message, sends it and reads the ticket the fake server stored. The second
 * calls onSendQuestionClicked with one field empty at a time, expecting that field's error and no
 * ticket. The dialog is looked up by its tag in the parent fragment manager, so the test waits
 * until it is added before casting it.
 */
package ru.teltezo.investments101.screens.menu.support.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.ServerTest;
import ru.teltezo.investments101.screens.menu.support.subjectDialog.view.SubjectSelectionDialog;

/** Job 29: the user picks a subject in the dialog, writes a message and sends it to support. */
public class SupportFragmentTest extends ServerTest
{
	@Test
	public void sendsQuestionWithPickedSubject() throws Exception
	{
		signIn("anna@example.com");
		SupportFragment support = openFromDrawer(R.id.nav_support);
		// The header shows the signed-in account's e-mail, the same address later asserted on the
		// stored ticket.
		assertEquals("Вы получите ответ на e-mail:\nanna@example.com", support.tvEmailForResponse.getText().toString());

		support.eetSubject.getEditText().performClick();
		waitUntil(() -> support.getParentFragmentManager().findFragmentByTag("SubjectSelectionDialog") != null);
		SubjectSelectionDialog dialog = (SubjectSelectionDialog) support.getParentFragmentManager().findFragmentByTag("SubjectSelectionDialog");
		row(dialog.requireView().findViewById(R.id.rvSubjects), "Предложение").performClick();
		// Idling lets the picked subject reach the subject field before the message is typed and
		// sent.
		shadowOf(Looper.getMainLooper()).idle();
		support.emetMessage.setText("Добавьте курс про ИИС");
		support.btnSendQuestion.performClick();

		waitUntil(() -> support.llSuccess.getVisibility() == View.VISIBLE);
		JsonObject ticket = server.state().getAsJsonArray("tickets").get(0).getAsJsonObject();
		assertEquals("Предложение", ticket.get("subject").getAsString());
		assertEquals("Добавьте курс про ИИС", ticket.get("content").getAsString());
		assertEquals("anna@example.com", ticket.get("email").getAsString());
	}

	@Test
	public void emptySubjectOrMessageIsNotSent() throws Exception
	{
		signIn("anna@example.com");
		SupportFragment support = openFromDrawer(R.id.nav_support);

		support.emetMessage.setText("Вопрос");
		support.onSendQuestionClicked();
		assertEquals("Введите тему вопроса", support.eetSubject.getError());

		support.eetSubject.setText("Другое");
		support.emetMessage.setText("");
		support.onSendQuestionClicked();
		assertEquals("Введите сообщение", support.emetMessage.getError());
		// Neither refused attempt may leave a ticket, so the server's list is still empty after
		// both.
		assertEquals(0, server.state().getAsJsonArray("tickets").size());
	}
}
