/*
 * Base activity for SDK screens that closes itself when the SDK's EventHandler delivers a
 * CancelSdkUi event. The receiver is registered in onCreate and unregistered in onDestroy, so it
 * is live for the activity's whole life.
 */
package com.qualevik.fido.client.sdk.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.qualevik.sdk.authenticator.util.EventHandler;
import com.qualevik.sdk.authenticator.util.EventReceiver;

@Deprecated
public abstract class BaseUIActivity extends AppCompatActivity {

	public static final String EVENT_CANCEL_SDK_UI = "CancelSdkUi";

	private final EventReceiver eventReceiver = new EventReceiver() {
		@Override
		public void onEventReceived(String eventType, Bundle payload) {
			// Events of any other type are ignored.
			if (eventType.equals(EVENT_CANCEL_SDK_UI)) {
				finish();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		EventHandler.getInstance(this).register(eventReceiver);
	}

	@Override
	protected void onDestroy() {
		// Unregistered before super.onDestroy, mirroring registration after super.onCreate.
		EventHandler.getInstance(this).unregister(eventReceiver);
		super.onDestroy();
	}
}
