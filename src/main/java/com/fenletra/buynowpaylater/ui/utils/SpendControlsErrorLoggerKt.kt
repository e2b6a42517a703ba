/*
 * Declares the key names under which SpendControlsErrorLogger stores its extra data. @file:JvmName
 * makes the JVM class that holds these constants SpendControlsErrorLoggerKt.
 */
@file:JvmName("SpendControlsErrorLoggerKt")

package com.fenletra.buynowpaylater.ui.utils

// Extra data keys used for Error logging
const val MINT_KEY_ENTRY_POINT = "entryPoint"
/**
 * The key text is "isTimeout", which differs from the constant name; the text is what appears in
 * logged data.
 */
const val MINT_KEY_TIMEOUT = "isTimeout"
const val MINT_KEY_CURRENT_LIMIT = "currentLimit"
const val MINT_KEY_MINIMUM_LIMIT = "minimumLimit"
const val MINT_KEY_MAXIMUM_LIMIT = "maximumLimit"
const val MINT_KEY_PRODUCT_MINIMUM_LIMIT = "productMinimumLimit"
const val MINT_KEY_PRODUCT_MAXIMUM_LIMIT = "productMaximumLimit"
const val MINT_KEY_IS_SUPPORTED_PRODUCT = "isSupportedProduct"
const val MINT_KEY_SPEND_LIMIT_INCREASE_OFFERED_LIMIT = "spendLimitIncreaseOfferedLimit"
const val MINT_KEY_HAS_SPEND_LIMIT_INCREASED_OFFER = "hasSpendLimitIncreasedOffer"
const val MINT_KEY_ERROR_CODE = "errorCode"
/**
 * initialLimit, updatedLimit and actionPerformed are filled only by createUpdateLimitExtraData.
 */
const val MINT_KEY_INITIAL_LIMIT = "initialLimit"
const val MINT_KEY_UPDATED_LIMIT = "updatedLimit"
const val MINT_KEY_ACTION_PERFORMED = "actionPerformed"
const val MINT_KEY_SPEND_CONTROL_TYPE = "spendControlType"
/**
 * This key is separate from spendLimitIncreaseOfferedLimit: it is filled by update-limit data,
 * while the other is filled by invalid-values data.
 */
const val MINT_KEY_SLI_OFFERED_LIMIT = "sliOfferedLimit"
