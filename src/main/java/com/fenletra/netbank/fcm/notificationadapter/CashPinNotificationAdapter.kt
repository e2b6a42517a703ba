/*
 * Shows cash PIN push data as mapped, with no decryption step; data that maps to any other
 * category is ignored.
 */
package com.fenletra.netbank.fcm.notificationadapter

import com.fenletra.netbank.business.firebasepush.mapper.FcmPayloadMapper
import com.fenletra.netbank.fcm.ShowNotificationHelper
import com.fenletra.pushnotifications.data.api.AndroidNotificationAdapter
import com.fenletra.pushnotifications.data.api.FcmPayloadType
import javax.inject.Inject

class CashPinNotificationAdapter @Inject constructor(
    private val showNotificationHelper: ShowNotificationHelper,
    private val mapper: FcmPayloadMapper
) : AndroidNotificationAdapter {

    override fun handleNotification(data: Map<String, String>) {
        val payload = mapper.map(data)

        if (payload.type.category != FcmPayloadType.Category.CASH_PIN) {
            return
        }

        // The mapped payload goes to the helper unchanged, so what the mapper read from the plain
        // data is what is shown.
        showNotificationHelper.showNotification(payload)
    }
}
