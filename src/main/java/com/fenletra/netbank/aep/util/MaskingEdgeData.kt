package com.fenletra.netbank.aep.util

import java.util.regex.Pattern

/**
 * Process-wide mutable state: counter and appender accumulate across maskEdgeData calls until
 * resetData runs.
 */
object MaskingEdgeData {

    const val GLOBAL_MASKING_COUNTER = "globalmaskingcounter"
    const val GLOBAL_MASKING_NAME = "globalmaskingname"
    private const val REPLACEMENT_MASK_CHAR = "X"
    const val REPLACE_EMAIL_VALUE = "xxxxx@xxx.xxx"
    private var counter = 0
    private var isGMDefaultMessageAdded = false
    private var extractedEmail: List<String>? = null
    private val appender: MutableSet<String> = mutableSetOf()
    val maskingCounterMap = mutableMapOf<String, Any?>()

    private val regexPatternDigit = Pattern.compile("\\d{6}")  // Precompiled pattern for 6-digit numbers
    private val regexNonAlphaNumeric = "[^a-zA-Z0-9]".toRegex() // Precompiled regex to remove non-alphanumeric characters
    private val emailRegex = "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z0-9]{1,}".toRegex()  // Precompiled regex for email validation
    private val regexDigit = "\\d".toRegex()  // Precompiled regex for digits

    private val exclusionList = listOf(
        "SKU", "List2", "alternativeID", "adobeAnalyticsVersion", "applicationID",
        "applicationIDTimestamp", "fenletraApplicationVersion", "bannerID",
        "bannerInteraction", "BSB", "hourOfDay", "deviceID", "displayPosition",
        "selfServiceTasksDistanceFromBsb", "ECID", "featureId", "investmentCode",
        "merchantCategoryCode", "numberOfResults", "numberOfResultsByType",
        "opportunityID", "prospectID", "searchResultsCount", "tilePosition",
        "webTrackerID"
    )

    /**
     * Extracts the emails from the given string using a regular expression.
     * If the input string does not contain a valid email,
     * this function will return an empty list.
     *
     * @param value The string to extract the emails from.
     * @return The extracted emails, or an empty list if none can be extracted.
     */
    private fun extractEmail(value: String): List<String> {
        // Stored so maskEdgeData's following maskEmail call can replace the same matches;
        // isValidEmail must run just before maskEmail.
        extractedEmail = emailRegex.findAll(value)
            .map { it.value }
            .toList()

        return extractedEmail.orEmpty()
    }

    /**
     * Returns the value of the given key from the given map, where the key is a field in the event type.
     * If the key is in the exclusion list, the original value is returned. If the value is not a string,
     * the original value is returned. If the value contains an email address, the email address is masked.
     *
     * @param key The key of the field.
     * @param value The value of the field.
     * @return The masked value of the field, or the original value if the value does not need to be masked.
     */
    private fun handleDataMasking(key: String, value: Any?): Any? {
        return when {
            // Non-strings and excluded keys, such as ECID and deviceID, pass through untouched.
            key in exclusionList || value !is String -> value
            isValidEmail(value) -> maskEmail(key, value) //Extract and mask email
            else -> maskingSearchQuery(key, value) // Mask search queries
        }
    }

    private fun isValidEmail(value: String?): Boolean {
        val hasEmail = value != null && extractEmail(value).isNotEmpty()
        return hasEmail
    }

    private fun maskEmail(key: String, dataValue: String): String {
        // Increment counter if the key has not been appended yet
        if (appender.add(key)) {
            counter++
        }
        var maskedValue = dataValue
        // Replace each extracted email with the REPLACE_EMAIL_VALUE
        extractedEmail?.forEach { value ->
            maskedValue = maskedValue.replace(value, REPLACE_EMAIL_VALUE)
        }
        return maskingSearchQuery(key, maskedValue)
    }

    /**
     * Masks a search query by replacing each digit with a "X" character.
     * The search query is stripped of non-alphanumeric characters and checked to contain a sequence
     * of 6 digits. If it does, the query is masked and the key is counted as masked.
     *
     * @param key The key of the field.
     * @param query The value of the field that needs to be masked.
     * @return The masked value of the field.
     */
    private fun maskingSearchQuery(key: String, query: String): String {
        // Separators are removed only for detection, so "12 34-56" counts as six digits while
        // masking keeps the original punctuation.
        val cleanedQuery = regexNonAlphaNumeric.replace(query, "")
        val hasSixDigits = regexPatternDigit.matcher(cleanedQuery).find()

        val maskedQuery = if (hasSixDigits) {
            // Replace each digit in the original query with REPLACEMENT_MASK_CHAR
            regexDigit.replace(query, REPLACEMENT_MASK_CHAR)
                .also {
                    if (appender.add(key)) counter++
                }
        } else {
            query // Return the original query if it doesn't contain six digits
        }

        return maskedQuery
    }

    /**
     * Masks the given event type data by replacing sensitive information.
     *
     * This function iterates through the event data and applies masking rules
     * to fields that contain sensitive information, such as emails.
     * It then returns a new map with the masked data.
     *
     * @param edgeData The original event data.
     * @return A map containing the masked event data.
     */
    fun maskEdgeData(edgeData: Map<String, Any?>): Map<String, Any?> {
        val filterEdgeData = edgeData.entries.associate { (key, value) ->
            key to handleDataMasking(key, value)
        }

        // With no masked fields the placeholder appears in the joined names; it is removed after
        // the first masking and not re-added until resetData.
        if(counter ==0){
            appender += "0 fields masked"
        }
        if (!isGMDefaultMessageAdded && counter >= 1) {
            appender.remove("0 fields masked")
            isGMDefaultMessageAdded = true
        }


            // Add the global masking counter and masked field names to the map
            maskingCounterMap[GLOBAL_MASKING_COUNTER] = counter
            // Names are joined with ", " in insertion order, e.g. "email, query".
            maskingCounterMap[GLOBAL_MASKING_NAME] = appender.joinToString()

                return filterEdgeData
    }

    /**
     * Resets the data used for masking.
     * This function clears the counter, appender set, and masking counter map.
     */
    fun resetData() {
        // Must be called between independent events, or counts and names carry over.
        counter = 0
        isGMDefaultMessageAdded = false
        appender.clear()
        extractedEmail = null
        maskingCounterMap.clear()
    }

}
