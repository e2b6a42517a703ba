/*
 * Decrypts and shows overdraw push notifications and records an impression for each one shown. The
 * mapped payload must be in the overdraw category. The stored push key and the encrypted content
 * are each required, and a separate warning is logged under the "overdraw_push" tag when either is
 * missing or decryption throws. The analytics interaction is queued only after decryption
 * succeeds, so failed pushes record no impression. The decrypted payload is then shown without a
 * conversation id.
 */
package com.fenletra.netbank.fcm.notificationadapter

import com.fenletra.netbank.business.firebasepush.mapper.FcmPayloadMapper
import com.fenletra.netbank.dagger.annotations.storage.FcmPreferencesStorage
import com.fenletra.netbank.fcm.ShowNotificationHelper
import com.fenletra.netbank.utils.UiOmnitureAnalyticsUtils
import com.fenletra.pushnotifications.data.api.AndroidNotificationAdapter
import com.fenletra.pushnotifications.data.api.FcmPayloadType
import com.fenletra.storage.DataStorage
import javax.inject.Inject
import timber.log.Timber
import java.security.GeneralSecurityException

/**
 * These three constants, together with "stl" and "push", are the arguments of the analytics
 * interaction queued below.
 */
private const val OVERDRAW_DISPLAY = "stl-overdraw-display"

private const val PRODUCT_ID = "SS1013"

private const val PUSH_IMPRESSION = "push-impression"

class OverdrawNotificationAdapter @Inject constructor(
    private val showNotificationHelper: ShowNotificationHelper,
    private val mapper: FcmPayloadMapper,
    @FcmPreferencesStorage private val fcmPreference: DataStorage,
    private val uiOmnitureAnalyticsUtils: UiOmnitureAnalyticsUtils
) : AndroidNotificationAdapter {

    companion object {
        private const val TAG = "overdraw_push"
    }

    override fun handleNotification(data: Map<String, String>) {
        val payload = mapper.map(data)

        if (payload.type.category != FcmPayloadType.Category.OVERDRAW) {
            return
        }

        // Get the push encryption key from storage
        val pek = fcmPreference.get<String?>("PUSH_ENCRYPTION_KEY", null)

        // Checked apart from the encrypted content so that the log names which input was missing.
        if (pek == null) {
            Timber.tag(TAG).w("missing pek")
            return
        }

        if (payload.encryptedContent == null) {
            Timber.tag(TAG).w("decrypt failed.enc is null")
            return
        }

        // Either exception ends handling, so the notification is not shown and no impression is
        // queued.
        val decodedPayload = try {
            mapper.decryptAndMerge(payload, pek)
        } catch (ex: GeneralSecurityException) {
            Timber.tag(TAG).w(ex, "decrypt failed.GeneralSecurityException")
            return
        } catch (ex: IllegalArgumentException) {
            Timber.tag(TAG).w(ex, "decrypt failed.IllegalArgumentException")
            return
        }

        uiOmnitureAnalyticsUtils.queueTrackInteractionOnInstance(
            "stl",
            "push",
            OVERDRAW_DISPLAY,
            PRODUCT_ID,
            PUSH_IMPRESSION
        )

        // overdraw doesn't need conversation id set.
        showNotificationHelper.showNotification(decodedPayload)
    }
}
