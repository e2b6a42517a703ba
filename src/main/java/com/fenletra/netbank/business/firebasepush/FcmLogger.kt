/*
 * Logs the Firebase sender id, application id and a given push token to Mint under a
 * token-specific tag.
 */
package com.fenletra.netbank.business.firebasepush

import com.splunk.mint.Mint
import com.splunk.mint.MintLogLevel
import com.google.firebase.FirebaseApp
import javax.inject.Inject

class FcmLogger @Inject constructor() {

	companion object {
		private const val LOG_TAG = "PUSH_NOTIFICATION_TOKEN"
	}

	/**
	 * A null token or sender id is logged as an empty string. The application id is read from the
	 * default FirebaseApp each call.
	 */
	fun log(fcmToken: String?) {
		val gcmSenderId = FirebaseApp.getInstance().options.gcmSenderId
		val applicationId = FirebaseApp.getInstance().options.applicationId
		val params = HashMap<String, Any>()
		params["gcmSenderId"] = gcmSenderId ?: ""
		params["fcmApplicationId"] = applicationId
		params["fcmToken"] = fcmToken ?: ""
		Mint.logEvent(LOG_TAG, MintLogLevel.Info, params)
	}
}
