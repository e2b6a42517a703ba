/*
 * Parcelable bundle of account and transaction details. Only isWithdrawal, accountName and
 * accountNumber must be supplied; the other fields default to empty strings, null or false.
 */
package com.fenletra.qrcardless.ui.contract.common

import android.os.Parcelable
import com.fenletra.qrcardless.business.data.ScenarioContent
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so every property type, including ScenarioContent, must be
 * one it can write.
 */
@Parcelize
data class HandoverInfo(
    val isWithdrawal: Boolean,
    val accountName: String,
    val bsb: String = "",
    val accountNumber: String,
    val accountNumberHash: String = "",
    val accountNumberWithBsb: String = "",
    val formattedAccountNumber: String = "",
    val amount: String? = null,
    val description: String? = null,
    val productCode: String = "",
    val isFirstTimePayment: Boolean = false,
    val scenarioContent: ScenarioContent? = null,
    val trustedDeviceStatus: String? = null
) : Parcelable
