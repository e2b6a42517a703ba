/*
 * Gson model of one bullet item: a label, info text with a talkback variant, an Android pictogram
 * string and a step state, all nullable.
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

data class BulletPoints(
    @SerializedName("label")
    val label: String?,
    @SerializedName("info")
    val info: String?,
    @SerializedName("infoTalkback")
    val infoTalkback: String?,
    @SerializedName("pictogramAndroid")
    val pictogramAndroid: String?,
    @SerializedName("stepState")
    val stepState: String?
)
