package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

/** 顧客の口座情報 */
data class CustomerAccount(
    /** 口座の状態 */
    @SerializedName("accountStatus") val accountStatus: String?,
    /** 非表示か */
    @SerializedName("isHidden") val isHidden: Boolean?,
    /** OneToSign の口座か */
    @SerializedName("isOneToSign") val isOneToSign: Boolean?,
    /** 共同口座か */
    @SerializedName("isJointAccount") val isJointAccount: Boolean?,
    /** 追加カード保有者か */
    @SerializedName("isAdditionalCardHolder") val isAdditionalCardHolder: Boolean?,
    /** マスクされた口座番号 */
    @SerializedName("numberMasked") val numberMasked: String?,
    /** 口座番号がマスクされているか */
    @SerializedName("isNumberMasked") val isNumberMasked: Boolean?,
    /** ニックネーム */
    @SerializedName("nickName") val nickName: String?,
    /** 口座番号 */
    @SerializedName("number") val number: String?,
    /** 商品サブコード */
    @SerializedName("productSubCode") val productSubCode: String?,
    /** 商品名 */
    @SerializedName("productName") val productName: String?,
    /** 商品コード */
    @SerializedName("productCode") val productCode: String?,
    /** アカウントタイトル */
    @SerializedName("accountTitle") val accountTitle: String?,
    /** 表示用の口座番号 */
    @SerializedName("displayNumber") val displayNumber: String?,
    /** 口座の住所 */
    @SerializedName("address") val address: AccountAddress?,
    /** 住所の編集可否 */
    @SerializedName("addressEditability") val addressEditability: AccountAddressEditability?,
)
