/*
 * Describes one call-to-action: its title, target URL and an interaction key, all Parcelable.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SupportInfoCTA(
        val interactionKey: String,
        val title: String,
        val url: String
) : Parcelable
