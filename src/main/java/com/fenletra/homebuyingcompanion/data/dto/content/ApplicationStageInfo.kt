/*
 * Holds one application stage's display text parsed from JSON, including its title, labels and
 * detail page title, message and disclaimer.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * The expiryInfoId, ctaId, lenderCtaId and detailsCtaId fields hold id strings, not the objects
 * they name; amountLabel is a plain string here.
 */
data class ApplicationStageInfo(
    @SerializedName("title")
    val title: String?,
    @SerializedName("amountLabel")
    val amountLabel: String?,
    @SerializedName("secondLabel")
    val secondLabel: String?,
    @SerializedName("detailPageTitle")
    val detailPageTitle: String?,
    @SerializedName("detailPageMessage")
    val detailPageMessage: String?,
    @SerializedName("expiryInfoId")
    val expiryInfoId: String?,
    @SerializedName("ctaId")
    val ctaId: String?,
    @SerializedName("lenderCtaId")
    val lenderCtaId: String?,
    @SerializedName("detailsCtaId")
    val detailsCtaId: String?,
    @SerializedName("detailPageDisclaimer")
    val detailPageDisclaimer: String?
)
