package com.fenletra.buynowpaylater.business.spendlimit.model

/**
 * This is business package model class for spend cap action sheet content.
 *
 * @param spendCapActionSheetText for info text at top of spend cap action sheet
 * @param switchOffSpendCapText for info text about switching off spend cap
 */
data class SpendCapActionSheetContentDomain(
    val spendCapActionSheetText: String,
    val switchOffSpendCapText: String
)
