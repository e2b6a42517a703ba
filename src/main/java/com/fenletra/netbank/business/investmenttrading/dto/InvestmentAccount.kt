/*
 * Describes one investment account: its number in plain, hashed and displayed forms, its name and
 * type, buy and sell permissions, a staff flag, the client relationship and the holder
 * identification number.
 */
package com.fenletra.netbank.business.investmenttrading.dto

/**
 * Settlement BSB, settlement account number and error code are optional and default to null, so
 * callers can leave them out.
 */
data class InvestmentAccount(
    val productId: String,
    val accountName: String,
    val accountNumber: String,
    val accountNumberHash: String,
    val accountDisplayedNumber: String,
    val accountType: String,
    val canBuy: Boolean,
    val canSell: Boolean,
    val isStaffAccount: Boolean,
    val clientRelationship: String,
    val settlementAccountBsb: String? = null,
    val settlementAccountNumber: String? = null,
    val errorCode: String? = null,
    val holderIdentificationNumber: String,
)
