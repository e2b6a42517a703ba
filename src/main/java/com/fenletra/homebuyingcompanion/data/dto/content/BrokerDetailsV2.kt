/*
 * Broker card content from JSON: a title, a role label, four call-to-action entries under separate
 * keys that share the Cta shape, and a nested drop sheet.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class BrokerDetailsV2(
    @SerializedName("title")
    val title: String?,
    @SerializedName("roleTitle")
    val roleTitle: String?,
    @SerializedName("primaryCTA")
    val primaryCta: Cta?,
    @SerializedName("callCTA")
    val callCta: Cta?,
    @SerializedName("smsCTA")
    val smsCta: Cta?,
    @SerializedName("emailCTA")
    val emailCta: Cta?,
    @SerializedName("dropSheet")
    val dropSheet: BrokerDropSheet?,
)
