package com.fenletra.buynowpaylater.business.spendlimit.model

/**
 * This is business package model class for spend cap action content
 *
 * @param spendCapOptionInfoText for spend cap options and action sheet info text
 * @param spendCapSetInfoText for info text for spend cap is set or not set
 */

data class SpendCapActionDomainContent (
    val spendCapOptionInfoText: String,
    val spendCapSetInfoText : String
)
