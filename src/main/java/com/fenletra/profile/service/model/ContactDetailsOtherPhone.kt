package com.fenletra.profile.service.model

import Na.c_2

/** その他の電話連絡先 */
data class ContactDetailsOtherPhone(
    /** 電話の種類 */
    @c_2("type") val type: String?,
    /** 国コード */
    @c_2("countryCode") val countryCode: String?,
    /** 国ダイヤルコード */
    @c_2("countryDialCode") val countryDialCode: String?,
    /** 電話番号 */
    @c_2("number") val number: String?,
    /** 使用目的 */
    @c_2("usage") val usage: String?,
    /** 優先の連絡先か */
    @c_2("preferred") val preferred: Boolean?,
    /** 開始日時 */
    @c_2("startAt") val startAt: String?,
    /** ID */
    @c_2("id") val id: String?,
)
