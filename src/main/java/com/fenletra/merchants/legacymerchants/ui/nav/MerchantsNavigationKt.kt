/*
 * Declares the string keys, route names and external link targets shared by the merchant
 * refund-limit destinations. The JvmName annotation makes these top-level constants appear to Java
 * under the class name MerchantsNavigationKt.
 */
@file:JvmName("MerchantsNavigationKt")

package com.fenletra.merchants.legacymerchants.ui.nav

/**
 * The parameter keys are public so that the screen writing a route argument and the destination
 * reading it use one spelling. MerchantsRefundLimitSelectionComposable reads PARAM_CURRENT_LIMIT
 * and PARAM_TERMINAL_ID back by these exact names.
 */
const val PARAM_TERMINAL_ID = "terminalID"

const val PARAM_CURRENT_LIMIT = "currentLimit"

const val PARAM_TERMINAL_NAME = "terminalName"

const val PARAM_ACCOUNT_NUMBER = "accountNumber"

const val PARAM_SALES_PRODUCT_CODE = "salesProductCode"

const val PARAM_REFUND_LIMIT = "refundLimit"

/**
 * Route name strings are file-private, so only code in this file can refer to them directly.
 */
private const val ROUTE_MERCHANT_ELIGIBILITY = "merchantsEligibility"

private const val ROUTE_MERCHANT_INELIGIBILE = "merchantInEligible"

private const val ROUTE_MERCHANT_REFUND_LIMIT = "merchantRefundLimit"

private const val ROUTE_MERCHANT_REFUND_LIMIT_DESCRIPTION = "merchantRefundLimitDescription"

private const val ROUTE_MERCHANT_REFUND_LIMIT_SELECTION = "merchantRefundLimitSelection"

private const val ROUTE_MERCHANT_REFUND_UPDATE_SUCCESS = "merchantRefundLimitUpdateSuccess"

private const val ROUTE_MERCHANT_TERMS_CONDITIONS = "merchantsTermsConditions"

private const val ROUTE_MERCHANT_HOME = "merchantsHome"

private const val ROUTE_MERCHANT_GROUP = "merchants"

private const val MERCHANT_REFUND_LIMIT_MESSAGE_US_DEEPLINK =
    "mobileapp://chat.example?jumpId=jump_asyncbusinessbankingappother_terminalrefund&entryPoint=appother"

private const val MERCHANT_PORTAL_NETBANK_URL =
    "onlinebanking://portal.example/dp2app/digital/MerchantPortal"

const val PARAM_ACCOUNT_NUMBER_HASH = "accountNumberHash"
