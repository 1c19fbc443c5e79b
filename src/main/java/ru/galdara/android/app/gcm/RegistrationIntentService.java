package ru.galdara.android.app.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

import javax.inject.Inject;

import ru.galdara.android.app.R;
import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.model.api.ErrorJSend;
import ru.galdara.android.app.data.model.api.PushDevice;
import ru.galdara.android.app.data.remote.ApiCallback;
import ru.galdara.android.app.data.remote.service.GCMService;
import ru.galdara.android.app.di.component.ApplicationComponent;

/**
 * Token request service.
 * With this service token is sent to server.
 * Then service associates this token with the device on the server.
 */

public class RegistrationIntentService extends IntentService {
	
	/**
	 * Each topic is subscribed as "/topics/" plus its name, e.g. "global" becomes
	 * "/topics/global".
	 */
	private static final String[] TOPICS = {"global"};
	
	/**
	 * This server failure code means the token is already registered, and it is handled the same
	 * as success.
	 */
	private static final int CODE_EXISTS = 412;
	
	public static final String REGISTRATION_COMPLETE = "registrationComplete";

	@Inject
	GCMService gcmService;
	
	@Inject
	Account mAccount;
	
	public RegistrationIntentService() {
		super("RegistrationIntentService");
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		// Must run before onHandleIntent, which uses gcmService and mAccount.
		getApplicationComponent().inject(this);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// Any exception, whether from fetching the token, posting it or subscribing, skips the
		// remaining steps but still lets the completion broadcast go out.
		try {
			InstanceID instanceID = InstanceID.getInstance(this);
			final String token = instanceID.getToken(getString(R.string.gcm_defaultSenderId),
					GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);
			sendRegistrationToServer(token);
			subscribeTopics(token);
		} catch (Exception e) {
			// ignore, completion is broadcast anyway
		}
		
		// Listeners get this broadcast whether or not registration succeeded. It carries no
		// result.
		Intent registrationComplete = new Intent(REGISTRATION_COMPLETE);
		LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
	}
	
	/**
	 * Sends token to server, then associates it on success.
	 * @param token GCM token.
	 */
	private void sendRegistrationToServer(final String token) {
		final PushDevice pushDevice = new PushDevice();
		pushDevice.deviceId = token;
		final PushDevice.PushDeviceWrapper pushDeviceWrapper = new PushDevice.PushDeviceWrapper(pushDevice);
		
		// The token is saved locally before the server call, so it is kept even if posting fails.
		mAccount.saveGCMToken(token);
		
		gcmService.postDeviceToken(
				"ru",
				pushDeviceWrapper,
				new ApiCallback<Object>() {
					@Override
					public void onSuccess(Object data) {
						// token sent
						associateToken(token);
					}
					@Override
					public void onError(String message) {
						// ignore
					}
					@Override
					public void onFailure(ErrorJSend errorJSend) {
						// Only 412 leads on to association. Any other failure code leaves the
						// token status untouched.
						switch (errorJSend.code) {
							case CODE_EXISTS:
								// token already exists on server
								associateToken(token);
								break;
							default:
								break;
						}
					}
				});
	}

	/**
	 * Associates GCM token with the device on the server.
	 * @param token GCM token.
	 */
	private void associateToken(String token) {
		// The token status becomes true only when association succeeds. Errors and failures leave
		// it as it was.
		gcmService.associateDeviceWithToken(
				"ru",
				token,
				new ApiCallback<Object>() {

					@Override
					public void onSuccess(Object data) {
						// token registered
						mAccount.saveGCMTokenStatus(true);
					}

					@Override
					public void onError(String message) {
						// ignore
					}

					@Override
					public void onFailure(ErrorJSend errorJSend) {
						// ignore
					}
				});
	}
	
	/**
	 * Subscribes to the topics in TOPICS.
	 * @param token GCM token.
	 * @throws IOException I/O exception.
	 */
	private void subscribeTopics(String token) throws IOException {
		// An IOException from any topic stops the loop and is swallowed by onHandleIntent's catch.
		GcmPubSub pubSub = GcmPubSub.getInstance(this);
		for (String topic : TOPICS) {
			pubSub.subscribe(token, "/topics/" + topic, null);
		}
	}
	
	protected ApplicationComponent getApplicationComponent() {
		return SmartCityApp.getApp().appComponent();
	}
}
