package com.fenletra.profile.service.model

import Na.c_2

/** 顧客の口座情報 */
data class CustomerAccount(
    /** 口座の状態 */
    @c_2("accountStatus") val accountStatus: String?,
    /** 非表示か */
    @c_2("isHidden") val isHidden: Boolean?,
    /** OneToSign の口座か */
    @c_2("isOneToSign") val isOneToSign: Boolean?,
    /** 共同口座か */
    @c_2("isJointAccount") val isJointAccount: Boolean?,
    /** 追加カード保有者か */
    @c_2("isAdditionalCardHolder") val isAdditionalCardHolder: Boolean?,
    /** マスクされた口座番号 */
    @c_2("numberMasked") val numberMasked: String?,
    /** 口座番号がマスクされているか */
    @c_2("isNumberMasked") val isNumberMasked: Boolean?,
    /** ニックネーム */
    @c_2("nickName") val nickName: String?,
    /** 口座番号 */
    @c_2("number") val number: String?,
    /** 商品サブコード */
    @c_2("productSubCode") val productSubCode: String?,
    /** 商品名 */
    @c_2("productName") val productName: String?,
    /** 商品コード */
    @c_2("productCode") val productCode: String?,
    /** アカウントタイトル */
    @c_2("accountTitle") val accountTitle: String?,
    /** 表示用の口座番号 */
    @c_2("displayNumber") val displayNumber: String?,
    /** 口座の住所 */
    @c_2("address") val address: AccountAddress?,
    /** 住所の編集可否 */
    @c_2("addressEditability") val addressEditability: AccountAddressEditability?,
)
