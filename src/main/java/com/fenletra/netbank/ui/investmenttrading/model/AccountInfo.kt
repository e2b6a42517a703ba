/*
 * Parcelable account record carrying trading permissions, staff status and product codes;
 * settlement details and error code are optional and default to null.
 */
package com.fenletra.netbank.ui.investmenttrading.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountInfo(
    val accountName: String,
    val accountNumber: String,
    val accountNumberHash: String,
    val accountDisplayedNumber: String,
    val accountType: String,
    val canBuy: Boolean,
    val canSell: Boolean,
    val isStaffAccount: Boolean,
    val productCode: String,
    val productSubCode: String,
    val clientRelationship: String,
    val settlementAccountBsb: String? = null,
    val settlementAccountNumber: String? = null,
    val errorCode: String? = null
) : Parcelable
