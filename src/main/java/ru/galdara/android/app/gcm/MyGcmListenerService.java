package ru.galdara.android.app.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.android.gms.gcm.GcmListenerService;

import org.json.JSONException;
import org.json.JSONObject;

import ru.galdara.android.app.R;
import ru.galdara.android.app.ui.main.MainActivity;

/**
 * Turns each incoming push into a notification that opens MainActivity, passing the push type and
 * the server object id as extras.
 */
public class MyGcmListenerService extends GcmListenerService {

	private static final String TAG = "MyGcmListenerService";

	public static final String ACTION_TYPE_PUSH = "push";
	public static final String KEY_DATA = "data";
	public static final String KEY_TYPE = "type";
	public static final String GCM_MESSAGE = "message";
	public static final String MESSAGE_OBJECT_KEY_ID = "serverId";
	public static final String MESSAGE_TYPE_PRODUCT = "product";
	public static final String MESSAGE_TYPE_CATEGORY = "category";
	public static final String MESSAGE_KEY_CATEGORY = "Category";
	public static final String MESSAGE_KEY_PRODUCT = "Product";
	public static final int REQUEST_CODE_PUSH = 77;


	/**
	 * Called when message is received.
	 *
	 * @param from SenderID of the sender.
	 * @param data Data bundle containing message data as key/value pairs.
	 *             For Set of keys use data.keySet().
	 */
	@Override
	public void onMessageReceived(String from, Bundle data) {
		String type = data.getString(KEY_TYPE);
		String message = data.getString(GCM_MESSAGE);
		// id stays null when the data JSON is missing, cannot be parsed or lacks the nested serverId.
		Long id = getObjectId(data, type);
		sendNotification(message, type, id);
	}

	/**
	 * Create and show a simple notification containing the received GCM message.
	 *
	 * @param message GCM message received.
	 * @param type    Event type.
	 * @param id      Server object id from push data.
	 */
	private void sendNotification(String message, String type, Long id) {
		Intent intent = new Intent(this, MainActivity.class);
		intent.putExtra(KEY_TYPE, type);
		intent.putExtra(MESSAGE_OBJECT_KEY_ID, id);
		intent.setAction(ACTION_TYPE_PUSH);
		// If MainActivity is already in the task, the activities above it are closed.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		int notificationId = id != null ? id.hashCode() : REQUEST_CODE_PUSH;
		// FLAG_ONE_SHOT lets this pending intent be sent only once.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent,
				PendingIntent.FLAG_ONE_SHOT);

		Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
				.setSmallIcon(R.drawable.logo)
				.setContentTitle(getString(R.string.app_name))
				.setStyle(new NotificationCompat.BigTextStyle().bigText(message))
				.setContentText(message)
				.setAutoCancel(true)
				.setSound(defaultSoundUri)
				.setContentIntent(pendingIntent);
		NotificationManager notificationManager =
				(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// The notification id comes from the object id (or REQUEST_CODE_PUSH when there is none), so a
		// later push for the same object replaces its notification. Different ids with equal hashes
		// also replace each other.
		notificationManager.notify(notificationId, notificationBuilder.build());
	}

	private Long getObjectId(Bundle data, String type) {
		Long id = null;
		try {
			JSONObject jsonObject = new JSONObject(data.getString(KEY_DATA, "{}"));
			// Product pushes read the id from "Product" and every other type reads it from
			// "Category". For example, {"Product":{"serverId":42}} gives 42.
			id = jsonObject
					.getJSONObject(type.equals(MESSAGE_TYPE_PRODUCT) ? MESSAGE_KEY_PRODUCT : MESSAGE_KEY_CATEGORY)
					.getLong(MESSAGE_OBJECT_KEY_ID);
		} catch (JSONException e) {
			// do nothing
		}
		return id;
	}

}
