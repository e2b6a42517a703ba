/*
 * Builds string-keyed maps of diagnostic values for three spend-control failures (fetching a
 * limit, limits found invalid, updating a limit) and passes a tag, a message and such a map to the
 * injected ErrorLogger. The create methods only build maps; callers hand a result to logError.
 * Keys come from the top-level constants in SpendControlsErrorLoggerKt. Nullable inputs are
 * swapped for the text "null", so every map value is non-null as the HashMap<String, Any> type
 * requires.
 */
package com.fenletra.buynowpaylater.ui.utils

import com.fenletra.buynowpaylater.shared.ui.api.utils.ErrorLogger
import javax.inject.Inject

/**
 * Utility class to simplify error logging
 *
 * @property errorLogger used for error logging
 */
class SpendControlsErrorLogger @Inject constructor(
    private val errorLogger: ErrorLogger,
) {

    /**
     * Text stored in place of a null argument, because the returned maps cannot hold null values.
     */
    private companion object {
        const val NULL_VALUE = "null"
    }

    /**
     * The timeout flag is stored as its text form ("true" or "false"). errorCode defaults to an
     * empty string, so an omitted code is logged as "" while an explicit null is logged as "null".
     */
    fun createFetchLimitExtraData(
        entryPoint: String,
        isTimeout: Boolean,
        errorCode: String? = "",
        spendControlType: String
    ): HashMap<String, Any> =
        hashMapOf(
            MINT_KEY_ENTRY_POINT to entryPoint,
            MINT_KEY_TIMEOUT to isTimeout.toString(),
            MINT_KEY_ERROR_CODE to (errorCode ?: NULL_VALUE),
            MINT_KEY_SPEND_CONTROL_TYPE to spendControlType,
        )

    /**
     * The limits and the two product flags are stored as raw Int and Boolean values; only
     * isTimeout becomes text. No range check is made on the limits: a currentLimit of 900 with a
     * maximumLimit of 500 is logged unchanged.
     */
    fun createInvalidValuesExtraData(
        entryPoint: String,
        isTimeout: Boolean,
        currentLimit: Int,
        minimumLimit: Int,
        maximumLimit: Int,
        productMinimumLimit: Int,
        productMaximumLimit: Int,
        isSupportedProduct: Boolean,
        spendLimitIncreaseOfferedLimit: Int,
        hasSpendLimitIncreasedOffer: Boolean,
        errorCode: String? = "",
        spendControlType: String
    ): HashMap<String, Any> =
        hashMapOf(
            MINT_KEY_ENTRY_POINT to entryPoint,
            MINT_KEY_TIMEOUT to isTimeout.toString(),
            MINT_KEY_CURRENT_LIMIT to currentLimit,
            MINT_KEY_MINIMUM_LIMIT to minimumLimit,
            MINT_KEY_MAXIMUM_LIMIT to maximumLimit,
            MINT_KEY_PRODUCT_MINIMUM_LIMIT to productMinimumLimit,
            MINT_KEY_PRODUCT_MAXIMUM_LIMIT to productMaximumLimit,
            MINT_KEY_IS_SUPPORTED_PRODUCT to isSupportedProduct,
            MINT_KEY_SPEND_LIMIT_INCREASE_OFFERED_LIMIT to spendLimitIncreaseOfferedLimit,
            MINT_KEY_HAS_SPEND_LIMIT_INCREASED_OFFER to hasSpendLimitIncreasedOffer,
            MINT_KEY_ERROR_CODE to (errorCode ?: NULL_VALUE),
            MINT_KEY_SPEND_CONTROL_TYPE to spendControlType,
        )

    /**
     * initialLimit and updatedLimit default to null, so the value type under those keys can be Int
     * or String. For example, initialLimit = 500 with updatedLimit omitted gives initialLimit →
     * 500 and updatedLimit → "null".
     */
    fun createUpdateLimitExtraData(
        entryPoint: String,
        isTimeout: Boolean,
        initialLimit: Int? = null,
        updatedLimit: Int? = null,
        actionPerformed: String,
        errorCode: String? = "",
        spendControlType: String,
        sliOfferedLimit: String? = null
    ): HashMap<String, Any> =
        hashMapOf(
            MINT_KEY_ENTRY_POINT to entryPoint,
            MINT_KEY_TIMEOUT to isTimeout.toString(),
            MINT_KEY_INITIAL_LIMIT to (initialLimit ?: NULL_VALUE),
            MINT_KEY_UPDATED_LIMIT to (updatedLimit ?: NULL_VALUE),
            MINT_KEY_ACTION_PERFORMED to actionPerformed,
            MINT_KEY_ERROR_CODE to (errorCode ?: NULL_VALUE),
            MINT_KEY_SPEND_CONTROL_TYPE to spendControlType,
            MINT_KEY_SLI_OFFERED_LIMIT to (sliOfferedLimit ?: NULL_VALUE),
        )

    /**
     * The cast only widens the value type to match ErrorLogger's parameter and passes the same map
     * instance. The default extraData is a new empty map on each call.
     */
    fun logError(tag: String, message: String = "", extraData: HashMap<String, Any> = hashMapOf()) =
        errorLogger.logError(tag, message, extraData as HashMap<String, Any?>)
}
