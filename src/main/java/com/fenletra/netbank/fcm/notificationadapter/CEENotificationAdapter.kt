/*
 * Shows a notification for CEE push data. The raw map is mapped, and anything outside the CEE
 * category is dropped. The encrypted content is then decrypted with the stored push key and merged
 * into the payload before display. Decryption errors are logged as warnings under the class tag
 * and end handling. Unlike the async adapter, no conversation id is passed.
 */
package com.fenletra.netbank.fcm.notificationadapter

import com.fenletra.netbank.business.firebasepush.mapper.FcmPayloadMapper
import com.fenletra.netbank.dagger.annotations.storage.FcmPreferencesStorage
import com.fenletra.netbank.fcm.ShowNotificationHelper
import com.fenletra.pushnotifications.data.api.AndroidNotificationAdapter
import com.fenletra.pushnotifications.data.api.FcmPayloadType
import com.fenletra.storage.DataStorage
import javax.inject.Inject
import timber.log.Timber
import java.security.GeneralSecurityException

class CEENotificationAdapter @Inject constructor(
    private val showNotificationHelper: ShowNotificationHelper,
    private val mapper: FcmPayloadMapper,
    @FcmPreferencesStorage private val fcmPreferences: DataStorage
) : AndroidNotificationAdapter {

    companion object {
        /**
         * Class simple name used as the log tag for the decryption warnings below.
         */
        private val TAG = CEENotificationAdapter::class.java.simpleName
    }

    override fun handleNotification(data: Map<String, String>) {
        val payload = mapper.map(data)

        if (payload.type.category != FcmPayloadType.Category.CEE) {
            return
        }

        // Get the push encryption key from storage
        val pek = fcmPreferences.get<String?>("PUSH_ENCRYPTION_KEY", null)

        val enc = payload.encryptedContent

        // Both the key and the encrypted content are required; if either is null the push is
        // dropped without any log.
        if (pek == null || enc == null) {
            return
        }

        val decodedPayload = try {
            mapper.decryptAndMerge(payload, pek)
        } catch (ex: GeneralSecurityException) {
            Timber.tag(TAG).w(ex, "decrypt failed.GeneralSecurityException")
            return
        } catch (ex: IllegalArgumentException) {
            Timber.tag(TAG).w(ex, "decrypt failed.GeneralSecurityException")
            return
        }

        // CEE doesn't need conversation id set.
        showNotificationHelper.showNotification(decodedPayload)
    }
}
