/*
 * Parcelable content for a result scenario: icon type, learn-more link, confirmation page message
 * and message texts, each of which may be null.
 */
package com.fenletra.qrcardless.business.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScenarioContent(
    val iconType: ScenarioResultIconType?,
    val learnMoreUrl: QrContentLink?,
    val confirmationPageMsg: String?,
    val content: ScenarioMessagesContent?
) : Parcelable
