/*
 * Gson-mapped page content for an arrears options screen: titles, descriptions, hint texts and
 * button labels. It also carries an experiment variant, a page name and a nested
 * ArrearsPromiseDetails for promises already made.
 */
package com.fenletra.digitalplatform.services.accountarrears

import com.google.gson.annotations.SerializedName

data class OptionsExperimentContent(
    @SerializedName("arrangementDescription")
    val arrangementDescription: String?,
    @SerializedName("arrangementTitle")
    val arrangementTitle: String?,
    @SerializedName("assistanceButtonLink")
    val assistanceButtonLink: String?,
    @SerializedName("assistanceButtonTitle")
    val assistanceButtonTitle: String?,
    @SerializedName("bpayHintDescription")
    val bpayHintDescription: String?,
    @SerializedName("bpayHintTitle")
    val bpayHintTitle: String?,
    @SerializedName("callHintDescription")
    val callHintDescription: String?,
    @SerializedName("callHintTitle")
    val callHintTitle: String?,
    @SerializedName("callUsButtonTitle")
    val callUsButtonTitle: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("okButtonTitle")
    val okButtonTitle: String?,
    @SerializedName("paidHintDescription")
    val paidHintDescription: String?,
    @SerializedName("paidHintTitle")
    val paidHintTitle: String?,
    @SerializedName("payNowButtonTitle")
    val payNowButtonTitle: String?,
    @SerializedName("promiseButtonTitle")
    val promiseButtonTitle: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("experimentVariant")
    val experimentVariant: String?,
    @SerializedName("pageName")
    val pageName: String?,
    @SerializedName("existingPromises")
    val existingPromises: ArrearsPromiseDetails?
)
