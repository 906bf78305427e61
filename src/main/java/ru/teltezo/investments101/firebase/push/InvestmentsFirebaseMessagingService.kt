/*
 * Handles Firebase Cloud Messaging callbacks for the app. onCreate injects the presenter before
 * any callback can use it. onMessageReceived turns a message's notification payload into a system
 * notification that opens HomeActivity. onNewToken stores each new token in UserSession and passes
 * it to the presenter.
 */
package ru.teltezo.investments101.firebase.push

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import ru.teltezo.investments101.Investments101App
import ru.teltezo.investments101.R
import ru.teltezo.investments101.screens.home.view.HomeActivity
import ru.teltezo.investments101.utils.preferences.UserSession

class InvestmentsFirebaseMessagingService : FirebaseMessagingService() {

	private val TAG = "MyFirebaseMsgService"
	private val channelId = "push_channel"
	private val channelName = "push_name"

	/**
	 * lateinit: reading it before the inject call in onCreate throws
	 * UninitializedPropertyAccessException.
	 */
	@Inject
	lateinit var presenter: PushPresenter

	private fun showNotification(title: String?, message: String?) {
		val intent = Intent(this, HomeActivity::class.java)
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
		// Request code 0 and FLAG_ONE_SHOT: the pending intent can be used only once.
		val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT)
		val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
		val notificationManager =
			getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

		val notificationBuilder: NotificationCompat.Builder

		// Notification channels exist from Android O onward. Creating a channel that already
		// exists does not change the importance the user set for it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			@SuppressLint("WrongConstant") val notificationChannel =
				NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
			notificationManager.createNotificationChannel(notificationChannel)
			notificationBuilder = NotificationCompat.Builder(this, channelId)
		} else {
			notificationBuilder =
				NotificationCompat.Builder(this)
		}

		notificationBuilder.setSmallIcon(R.drawable.ic_bcs)
			.setContentTitle(title)
			.setContentText(message)
			.setNumber(100)
			.setColor(Color.parseColor("#212d45"))
			.setAutoCancel(true)
			.setSound(defaultSoundUri)
			.setContentIntent(pendingIntent)

		// Every notification uses the fixed id 0, so each new one replaces the last instead of
		// stacking.
		notificationManager.notify(0, notificationBuilder.build())
	}

	override fun onCreate() {
		super.onCreate()
		Investments101App.getAppComponent().inject(this)
	}

	override fun onMessageReceived(remoteMessage: RemoteMessage) {
		// Only messages with a notification part are shown; data-only messages are ignored.
		remoteMessage.notification?.let {
			Log.d(TAG, "Notification Message Body: " + it.body)
			showNotification(title = it.title, message = it.body)
		}
	}

	override fun onNewToken(token: String) {
		super.onNewToken(token)
		// The token is saved locally first, then handed to the presenter to register.
		UserSession.setFirebaseToken(Investments101App.getInstance(), token)
		presenter.registerPushToken(token)
	}
}
