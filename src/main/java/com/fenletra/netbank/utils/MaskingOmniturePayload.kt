package com.fenletra.netbank.utils

import com.fenletra.netbank.analytics.Constants
import com.fenletra.netbank.analytics.ContextDataKey
import java.util.regex.Pattern

/**
 * Masking sensitive data/PII (Email Address, Phone number, etc.) in
 * analytics payloads.
 *
 * Queries containing six or more digits have every digit masked,
 * email addresses are replaced with xxxxx@xxx.xxx.
 */
object MaskingOmniturePayload {
    private const val REPLACE_EMAIL_VALUE = "xxxxx@xxx.xxx"
    /**
     * Holds the email matches from the latest extractEmail call, which maskEmail reads right after
     * isValidEmail sets it.
     */
    private var extractedEmail: List<String>? = null
    /**
     * Number of distinct keys masked in the current maskIfRequired pass, written out as gmcounter.
     */
    var counter = 0
    /**
     * Keys masked in the current pass; counter only grows when add returns true, so one key is
     * never counted twice.
     */
    val appender = mutableSetOf<String>()
    private val regexPatternDigit = Pattern.compile("\\d{6}")
    private val regexNonAlphaNumeric = "[^a-zA-Z0-9]".toRegex()

    private val emailRegex = "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z0-9]{1,}".toRegex()
    private val regexDigit = "\\d".toRegex()
    private const val REPLACEMENT_MASK_CHAR = "X"

    @JvmStatic
    private val whiteListFilter: List<String> = listOf(
        Constants.TIME, Constants.DAY, Constants.APP_VERSION,
        Constants.WEBTRACKER_ID, Constants.APPLICATION_ID,
        Constants.NUMBER_OF_RESULTS, Constants.NUMBER_OF_RESULTS_BY_TYPE, Constants.NEAREST_BSB,
        Constants.DEVICE_ID, Constants.BANNER_ID, Constants.PROSPECT_ID, Constants.PRODUCTS, Constants.NEAREST_BSB_DISTANCE,
        Constants.BANNERINTERACTION, Constants.ACCOUNTS_VIEW_HERO_PRODUCT, Constants.ACCOUNTS_VIEW_FEATURES,
        Constants.GENAI_CONVO_ID, Constants.ANALYTICS_VERSION, Constants.FEATURE_ID, Constants.ALTERNATIVE_ID,
        Constants.APPLICATION_ID_TIMESTAMP, Constants.CONSENT_ID, Constants.DISPLAY_POSITION,
        Constants.ECID, Constants.INVESTMENT_CODE, Constants.MERCHANT_CATEGORY_CODE, Constants.OPPORTUNITY_ID,
        Constants.SEARCH_RESULT_COUNT, Constants.TILE_POSITION
    ).map { it.key }

    private fun extractEmail(dataValue: String): List<String> {
        extractedEmail = emailRegex.findAll(dataValue).map { it.value }.toList()
        return extractedEmail ?: emptyList()
    }

    private fun handleDataMasking(key: ContextDataKey, dataValue: Any?): Any? {
        var filterValue: Any? = dataValue

        // The email check runs first, so a value containing an email never takes the plain digit
        // path here.
        if (key.key !in whiteListFilter && dataValue is String) {
            if (isValidEmail(dataValue)) {
                filterValue = maskEmail(key.key, dataValue)
            } else {
                filterValue = maskingSearchQuery(key.key, dataValue)
            }
        }
        return filterValue
    }

    private fun isValidEmail(dataValue: String?) =
        dataValue != null && extractEmail(dataValue).isNotEmpty()

    /**
     * The key is counted once here; the email-replaced text then still goes through
     * maskingSearchQuery, whose appender.add returns false, so digits elsewhere in the value get
     * masked without a second count.
     */
    private fun maskEmail(key: String, dataValue: String): String =
        (if (appender.add(key)) counter++ else counter).let {
            maskingSearchQuery(key, extractedEmail?.let { email ->
                var originalEmail = dataValue
                email.forEach { extract ->
                    originalEmail = originalEmail.replace(extract, REPLACE_EMAIL_VALUE)
                }
                originalEmail
            } ?: dataValue)
        }

    /**
     * maskingEnabled is called here and again inside maskIfRequired; when it returns false the
     * input map itself is returned, with no gmcounter or gmnames.
     */
    @JvmStatic
    fun maskingOmniturePayload(
        maskingEnabled: () -> Boolean,
        map: Map<String, Any?>
    ): Map<String, Any?> =
        if (maskingEnabled())
            maskIfRequired(maskingEnabled, map.map { (k, v) ->
                ContextDataKey(k) to v
            }.toMap())
        else
            map

    private fun maskingSearchQuery(key: String, query: String): String {
        return query.let {
            val searchText = regexNonAlphaNumeric.replace(query, "")
            // The digit check runs on text stripped of non-alphanumerics, so "ref 12-34-56"
            // becomes "ref123456", matches and is returned as "ref XX-XX-XX", while "12-345" has
            // only five digits and is returned as is.
            if (regexPatternDigit.matcher(searchText).find()) {
                query.replace(regexDigit, REPLACEMENT_MASK_CHAR).also {
                    if (appender.add(key))
                        counter++
                }
            } else {
                query
            }
        }
    }

    fun maskIfRequired(maskingEnabled: () -> Boolean, contextData: Map<ContextDataKey, Any?>) =
        mutableMapOf<String, Any?>().apply {
            if (maskingEnabled()) {
                extractedEmail = null
                counter = 0
                appender.clear()

                contextData.forEach { (key, value) ->
                    this[key.key] = handleDataMasking(key, value)
                }
                // With nothing masked, gmnames reports "0 fields masked" instead of an empty
                // string.
                if (counter == 0) {
                    appender.add("0 fields masked")
                }
                this["gmcounter"] = counter
                this["gmnames"] = appender.joinToString()
            } else {
                contextData.forEach { (t, u) -> this[t.key] = u }
            }
        }
}
