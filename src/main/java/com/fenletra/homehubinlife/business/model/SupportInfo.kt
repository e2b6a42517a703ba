/*
 * Holds support section text with FAQ and support call-to-actions, and is Parcelable so it can be
 * passed in a Bundle or Intent.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SupportInfo(
        val description: String,
        val title: String,
        val viewFaqCTA: SupportInfoCTA,
        val viewSupportCTA: SupportInfoCTA
) : Parcelable
