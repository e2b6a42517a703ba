/*
 * Nullable texts for a scenario result (result message, scam warning and body), made Parcelable by
 * @Parcelize.
 */
package com.fenletra.qrcardless.business.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScenarioMessagesContent(
    val resultMessage: String?,
    val scamWarning: String?,
    val body: String?
) : Parcelable
