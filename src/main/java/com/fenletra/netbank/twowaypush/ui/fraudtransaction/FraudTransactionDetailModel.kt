/*
 * Carries the details of one fraud alert between screens as a Serializable value. Only
 * activityType and correlationId are required; every other field defaults to null and is checked
 * where it is used.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransaction

import java.io.Serializable

/**
 * Amounts, dates and coordinates are all kept as strings. FraudTransactionPresenter parses
 * longitude and latitude as Double and zoom as Float, and drops the map location if any of them
 * fails to parse.
 */
data class FraudTransactionDetailModel(
    val transactionAmount: String? = null,
    val transactionCurrency: String? = null,
    val merchantName: String? = null,
    val transactionDate: String? = null,
    val transactionTime: String? = null,
    val activityType: String,
    val detailEventInd: String? = null,
    val maskedCardNo: String? = null,
    val cardType: String? = null,
    val fromAccountNo: String? = null,
    val toAccountBsb: String? = null,
    val toAccountNo: String? = null,
    val location: String? = null,
    val time: String? = null,
    val userAgent: String? = null,
    val longitude: String? = null,
    val latitude: String? = null,
    val zoom: String? = null,
    val correlationId: String,
    val rttmTemplateId: String? = null,
    val decisionId: String? = null,
    val reqType: String? = null,
    val contactMethodId: String? = null
) : Serializable
