/*
 * Stand-in for the device and its launcher: starts the replacement backend, points the app at it,
 * starts the app's launcher activity from its manifest under Robolectric (through the real
 * Investments101App and its DI), and follows each activity it starts, printing every screen.
 * Run alone (README): mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
package stubs.host;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stubs.server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		BackendServer server = new BackendServer().start();
		System.setProperty("investments101.server", server.url());
		try {
			Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
					.setPackage(RuntimeEnvironment.getApplication().getPackageName());
			List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
			Intent next = launch.setClassName(RuntimeEnvironment.getApplication(), launchers.get(0).activityInfo.name);
			while (next != null) {
				ActivityController<? extends Activity> controller = Robolectric.buildActivity(
						Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
				System.out.println("Screen: " + controller.get().getClass().getSimpleName());
				next = waitForNextScreen(controller.get());
			}
		} finally {
			server.stop();
		}
	}

	/** Runs the main looper while the app works (its requests run on other threads); null after 10 s of no new screen. */
	private static Intent waitForNextScreen(Activity activity) throws InterruptedException {
		for (int i = 0; i < 1000; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent started = shadowOf(activity).getNextStartedActivity();
			if (started != null && started.getComponent() != null)
				return started;
			Thread.sleep(10);
		}
		return null;
	}
}
