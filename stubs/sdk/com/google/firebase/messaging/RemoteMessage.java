// Stand-in for Firebase Cloud Messaging's RemoteMessage: a push message with an optional
// notification part (title and body). Tests build one with new RemoteMessage(new
// RemoteMessage.Notification(title, body)), or with null for a data-only message.
package com.google.firebase.messaging;

public class RemoteMessage {

	public static class Notification {

		private final String title;
		private final String body;

		public Notification(String title, String body) {
			this.title = title;
			this.body = body;
		}

		public String getTitle() {
			return title;
		}

		public String getBody() {
			return body;
		}
	}

	private final Notification notification;

	public RemoteMessage(Notification notification) {
		this.notification = notification;
	}

	public Notification getNotification() {
		return notification;
	}
}
