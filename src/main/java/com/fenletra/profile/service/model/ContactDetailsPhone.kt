package com.fenletra.profile.service.model

import Na.c_2

/** 電話連絡先 */
data class ContactDetailsPhone(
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
)
