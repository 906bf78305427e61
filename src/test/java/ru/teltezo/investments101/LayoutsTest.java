/*
 * Inflates every layout file found in the module's resource folder with the app theme under
 * Robolectric, failing on the first one that throws or yields null.
 */
package ru.teltezo.investments101;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout of the app inflates with the app's theme. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest
{
	@Test
	public void everyLayoutInflates()
	{
		ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
		LayoutInflater inflater = LayoutInflater.from(context);
		// Names come from disk relative to the working directory, so the test has to run from the
		// module folder.
		for (String file : new File("src/main/res/layout").list())
		{
			String name = file.replace(".xml", "");
			try
			{
				// Maps the file name to a resource id by name. A name with no resource gives 0,
				// and inflate rejects that with a RuntimeException caught below.
				int layout = context.getResources().getIdentifier(name, "layout", context.getPackageName());
				assertNotNull(inflater.inflate(layout, new FrameLayout(context), false));
			}
			catch (RuntimeException e)
			{
				// Wraps the failure so the report names the layout that broke.
				throw new AssertionError("layout " + name, e);
			}
		}
	}
}
