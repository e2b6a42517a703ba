/*
 * Holds credit card replacement content for each wallet and cardholder combination, plus a backup
 * entry. It is parcelable, so it can be passed between Android components in a Bundle.
 */
package com.fenletra.netbank.business.cardsettings.cardreplace.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditAwarenessContent(
    val pchContentWithWallet: LostDamagedContent,
    val achContentWithWallet: LostDamagedContent,
    val pchAndAchWithWallet: LostDamagedContent,
    val pchContentNoWallet: LostDamagedContent,
    val achContentNoWallet: LostDamagedContent,
    val pchAndAchNoWallet: LostDamagedContent,
    val backupContent: LostDamagedContent
) : Parcelable
