/*
 * Carries one bill's biller, nickname, amount range, average, frequencies, type, and predicted and
 * manual details as a Gson-mapped JSON object that is also Serializable.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import java.io.Serializable

/**
 * frequency is the only var, so it can be changed after parsing while calculatedFrequency stays as
 * read; the JSON key nickname maps to nickName, and every field defaults to null.
 */
data class BillInfo(
    @SerializedName("billerId")
    val billerId: String? = null,

    @SerializedName("billerName")
    val billerName: String? = null,

    @SerializedName("nickname")
    val nickName: String? = null,

    @SerializedName("frequency")
    var frequency: Frequency? = null,

    @SerializedName("minAmount")
    val minAmount: CurrencyAmount? = null,

    @SerializedName("maxAmount")
    val maxAmount: CurrencyAmount? = null,

    @SerializedName("billType")
    val billType: Type? = null,

    @SerializedName("predictedBillInfo")
    val predictedBillInfo: PredictedBillInfo? = null,

    @SerializedName("averageAmount")
    val averageAmount: CurrencyAmount? = null,

    @SerializedName("calculatedFrequency")
    val calculatedFrequency: Frequency? = null,

    @SerializedName("manualBill")
    val manualBill: ManualBillInfo? = null
) : Serializable
