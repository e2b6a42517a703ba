package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

/** その他の電話連絡先 */
data class ContactDetailsOtherPhone(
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
    /** 優先の連絡先か */
    @SerializedName("preferred") val preferred: Boolean?,
    /** 開始日時 */
    @SerializedName("startAt") val startAt: String?,
    /** ID */
    @SerializedName("id") val id: String?,
)
