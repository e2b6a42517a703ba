/*
 * Gson model of an ID selection step's content: its texts, its document list, its call-to-action
 * and link objects, its consent message and an alert for when no ID is chosen.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so a key absent from the JSON leaves null. Keys like continueCTA
 * differ in case from their Kotlin names.
 */
data class IdSelection(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("multipleIdTitle")
    val multipleIdTitle: String?,
    @SerializedName("multipleIdDescription")
    val multipleIdDescription: String?,
    @SerializedName("documentList")
    val documentList: List<DocumentList>?,
    @SerializedName("continueCTA")
    val continueCta: Cta?,
    @SerializedName("secondaryLink")
    val secondaryLink: Link?,
    @SerializedName("consentCTA")
    val consentCta: Cta?,
    @SerializedName("collectionNoticeLink")
    val collectionNoticeLink: Link?,
    @SerializedName("consentSecondaryLink")
    val consentSecondaryLink: Link?,
    @SerializedName("consentMessage")
    val consentMessage: String?,
    @SerializedName("noSelectedIdAlert")
    val noSelectedIdAlert: NoSelectedIdAlert?,
    @SerializedName("saveProgressMessage")
    val saveProgressMessage: String?
)
