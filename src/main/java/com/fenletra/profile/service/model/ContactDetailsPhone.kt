package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

/** 電話連絡先 */
data class ContactDetailsPhone(
    /** 電話の種類 */
    @SerializedName("type") val type: String?,
    /** 国コード */
    @SerializedName("countryCode") val countryCode: String?,
    /** 国ダイヤルコード */
    @SerializedName("countryDialCode") val countryDialCode: String?,
    /** 電話番号 */
    @SerializedName("number") val number: String?,
    /** 使用目的 */
    @SerializedName("usage") val usage: String?,
)
