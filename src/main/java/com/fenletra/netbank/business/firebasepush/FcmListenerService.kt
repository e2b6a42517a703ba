/*
 * Receives Firebase Cloud Messaging callbacks for the app. Each incoming message is first logged
 * to Mint with its id, sender, sent time, receive time and web tracker id, then its data map is
 * handed to the push notification handler. When Firebase issues a new token, the stored EP token
 * is cleared, tap-and-pay token registration is started in the background on HCE-capable devices,
 * and the push token is then sent to the server.
 */
package com.fenletra.netbank.business.firebasepush

import io.reactivex.Completable
import android.annotation.SuppressLint
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.feature.tokenisation.TokenisationManager
import com.fenletra.netbank.utils.UiAuthTools
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.splunk.mint.Mint
import com.splunk.mint.MintLogLevel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

private const val LOG_TAG = "PUSH_NOTIFICATION"

@AndroidEntryPoint
class FcmListenerService : Hilt_FcmListenerService() {
	@Inject lateinit var pushNotificationHandler: PushNotificationHandler
	@Inject lateinit var authTools: UiAuthTools
	@Inject lateinit var firebasePushTokenModel: FirebasePushTokenModel
	@Inject lateinit var webTrackerRepository: WebTrackerRepository
	@Inject lateinit var deviceUtils: DeviceUtils
	@Inject lateinit var tokenisationManager: TokenisationManager

	/**
	 * Null ids become empty strings. The receive time is taken when this runs, so it can be
	 * compared with sentTime to see delivery delay.
	 */
	private fun logMessageReceived(
		messageId: String?, senderId: String?, sentTime: Long, hmt: String?) {
		Mint.logEvent(
			LOG_TAG,
			MintLogLevel.Info,
			mapOf(
				"level" to MintLogLevel.Info.toString(),
				"pushMessageId" to (messageId ?: ""),
				"pushSenderId" to (senderId ?: ""),
				"pushSentTime" to sentTime,
				"pushReceivedTime" to System.currentTimeMillis(),
				"pushHmt" to (hmt ?: ""),
				"webTrackerId" to (webTrackerRepository.getWebTrackerId() ?: "")
			)
		)
	}

	/**
	 * The subscription is not kept, hence the suppressed lint check. The chain runs on the IO
	 * scheduler and failures are only logged.
	 */
	@SuppressLint("CheckResult")
	private fun processTokenisationRegistration() {
		if (!deviceUtils.isHceCapable) return
		tokenisationManager.isInitialised
			.subscribeOn(Schedulers.io())
			.flatMapCompletable { initialised ->
				firebasePushTokenModel.getAndStoreTapAndPayPushToken()
					.flatMapCompletable {
						if (initialised) {
							tokenisationManager.notifyPushTokenChanged()
						} else {
							Completable.complete()
						}
					}
			}
			.subscribe(
				{},
				{ Timber.e(it, "processTokenisationRegistration failed") },
			)
	}

	override fun onMessageReceived(message: RemoteMessage) {
		val data = message.data
		Timber.tag(LOG_TAG).d("FCM message received: $data")
		logMessageReceived(
			messageId = message.messageId,
			senderId = message.from,
			sentTime = message.sentTime,
			hmt = data["hmt"])
		pushNotificationHandler.handlePushMessage(data)
	}

	/**
	 * The token argument itself is only logged here.
	 */
	override fun onNewToken(token: String) {
		firebasePushTokenModel.clearEPToken()
		Timber.d("FCM received token: $token")
		// Returns at once, since its work runs on the IO scheduler, so the server upload on the
		// next line can start before the tap-and-pay token is stored.
		processTokenisationRegistration()
		authTools.sendPushTokenToServer()
	}
}
