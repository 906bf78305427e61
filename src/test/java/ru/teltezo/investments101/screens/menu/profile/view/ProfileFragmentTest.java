/*
 * Tests the profile screen opened from the drawer. The stored helper reads the first user from the
 * server state and is used to check what each action left on the server. One test checks the
 * displayed name and e-mail, saves a new name and confirms no mail went out. Another shows an
 * empty name being refused with a dialog. A third uploads an avatar through a gallery provider
 * delivered as an activity result. The last shows that a pending e-mail change brings up a warning
 * whose link re-sends the confirmation mail.
 */
package ru.teltezo.investments101.screens.menu.profile.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.ServerTest;
import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.utils.preferences.UserSession;

/** Job 24: the profile shows the user, saves edits, uploads an avatar and re-sends the confirmation e-mail. */
public class ProfileFragmentTest extends ServerTest
{
	/** The gallery's media store: one picture, whose file path is in the DATA column. */
	public static class Gallery extends ContentProvider
	{
		/**
		 * The field is static so the test can set the file path before Robolectric creates the
		 * provider. Every query answers with this path.
		 */
		static String path;

		@Override
		public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order)
		{
			// Only the DATA column is offered. Any URI, selection or sort order gets the same
			// single row holding the path.
			MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
			cursor.addRow(new Object[] {path});
			return cursor;
		}

		@Override
		public boolean onCreate()
		{
			// Returning true reports a successful start; the provider holds no state other than
			// the static path.
			return true;
		}

		@Override
		public String getType(Uri uri)
		{
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values)
		{
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args)
		{
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args)
		{
			return 0;
		}
	}

	private JsonObject stored()
	{
		return server.state().getAsJsonArray("users").get(0).getAsJsonObject();
	}

	@Test
	public void showsAndSavesProfile() throws Exception
	{
		signIn("anna@example.com");
		ProfileFragment profile = openFromDrawer(R.id.nav_profile);
		waitUntil(() -> "Анна Смирнова".equals(profile.tvName.getText().toString()));
		assertEquals("anna@example.com", profile.eetEmail.getText());

		profile.eetName.setText("Анна Петрова");
		profile.btnSave.performClick();

		waitUntil(() -> "Данные сохранены".equals(dialogMessage()));
		assertEquals("Анна Петрова", stored().get("full_name").getAsString());
		assertEquals("Анна Петрова", UserSession.getUser(app).getFullName());
		assertEquals("opening the profile sends no mail", 0, server.state().getAsJsonArray("mails").size());
	}

	@Test
	public void emptyNameIsNotSaved() throws Exception
	{
		signIn("anna@example.com");
		ProfileFragment profile = openFromDrawer(R.id.nav_profile);
		// A non-empty name means the profile has loaded, so clearing the field below replaces real
		// data.
		waitUntil(() -> profile.tvName.length() > 0);

		profile.eetName.setText("");
		profile.btnSave.performClick();

		// The refusal dialog is read straight after the click, and the name on the server stays as
		// it was.
		assertEquals("Имя не должно быть пустым", dialogMessage());
		assertEquals("Анна Смирнова", stored().get("full_name").getAsString());
	}

	@Test
	public void uploadsAvatarPickedFromGallery() throws Exception
	{
		signIn("anna@example.com");
		ProfileFragment profile = openFromDrawer(R.id.nav_profile);
		File photo = File.createTempFile("photo", ".jpg");
		Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
		// The temporary .jpg file's path is what Gallery.query will return.
		Gallery.path = photo.getPath();
		Robolectric.buildContentProvider(Gallery.class).create("gallery");

		// The picker is skipped: the result is delivered straight to the fragment with a URI on
		// the gallery authority, which it resolves through Gallery.query.
		profile.onActivityResult(103, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/images/7")));

		waitUntil(() -> "Данные сохранены".equals(dialogMessage()));
		// The server's avatar name ending in .jpg shows the file arrived with its extension.
		assertTrue(stored().getAsJsonObject("avatar").get("default").getAsString().endsWith(".jpg"));
	}

	@Test
	public void resendsConfirmationEmail() throws Exception
	{
		signIn("anna@example.com");
		// The address is changed through the API directly, and the session user is replaced with
		// the returned data, so the profile opens with an unconfirmed address pending.
		String changed = api("PUT", "/api/v1/users/email.json", "{\"email\":\"anna.new@example.com\"}");
		UserSession.setUser(app, new Gson().fromJson(new Gson().fromJson(changed, JsonObject.class).get("data"), User.class));
		ProfileFragment profile = openFromDrawer(R.id.nav_profile);
		waitUntil(() -> profile.flReplaceEmailWarning.getVisibility() == View.VISIBLE);
		assertTrue(profile.tvEmailNotChangedHelpText1.getText().toString().endsWith("anna.new@example.com"));

		profile.tvEmailNotChangedLink.performClick();

		// Once the mail is re-sent, the link hides and the help text switches to the reconfirmed
		// message.
		waitUntil(() -> profile.tvEmailNotChangedLink.getVisibility() == View.GONE);
		assertEquals(profile.getString(R.string.f_profile_email_reconfirmed_help_text), profile.tvEmailNotChangedHelpText1.getText().toString());
		// One mail is already on the server before the tap. The second is the re-sent one,
		// addressed to the new e-mail.
		assertEquals(2, server.state().getAsJsonArray("mails").size());
		assertEquals("anna.new@example.com", server.state().getAsJsonArray("mails").get(1).getAsJsonObject().get("to").getAsString());
	}
}
