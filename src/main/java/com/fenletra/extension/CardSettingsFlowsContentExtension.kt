package com.fenletra.extension

import com.fenletra.netbank.business.cardsettings.card.model.CardSettingsFlowsContent

/**
 * True when the temporary lock flow content carries every text the lock success page and the scam
 * dialog show: the success title and the scam alert's title, body and both button texts.
 */
fun CardSettingsFlowsContent.isLockUnlockFlowContentValid(): Boolean =
    tempCardLockFlow?.let {
        it.successScreenTitle != null &&
            it.scamAlertTitle != null &&
            it.scamAlertBody != null &&
            it.scamAlertPrimaryButtonText != null &&
            it.scamAlertSecondaryButtonText != null
    } ?: false
