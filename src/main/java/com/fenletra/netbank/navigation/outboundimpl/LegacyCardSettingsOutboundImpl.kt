package com.fenletra.netbank.navigation.outboundimpl

import android.content.Intent
import com.fenletra.netbank.ui.cardsettings.navigation.CardSettingsInbound
import com.fenletra.netbank.ui.legacycardsettings.navigation.LegacyCardSettingsOutbound
import javax.inject.Inject

/**
 * OutBound implementation for legacy card settings which routes card settings module to nav class
 */
class LegacyCardSettingsOutboundImpl @Inject constructor(
    private val cardSettingsInbound: CardSettingsInbound
) : LegacyCardSettingsOutbound {
    /**
     * Both values may be null and are forwarded without defaults.
     */
    override fun createYouthCardControlIntent(cardId: Int?, isLocked: Boolean?): Intent =
        cardSettingsInbound.createYouthCardControlIntent(cardId, isLocked)
}
