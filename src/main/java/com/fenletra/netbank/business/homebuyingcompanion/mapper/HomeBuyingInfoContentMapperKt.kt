/*
 * Constants for content mapping: loan status strings, some gathered into a public list, a minimum
 * deposit threshold, separator strings, content tags and a key-stripping regex. The regex is
 * greedy, so for "{a}x{b},rest" it removes "{a}x{b}," and leaves "rest".
 */
package com.fenletra.netbank.business.homebuyingcompanion.mapper

private const val STATUS_CONDITIONAL_ELIGIBLE = "ConditionalEligible"

private const val STATUS_CONDITIONAL_PRE_APPROVAL = "ConditionalPreApproval"

private const val STATUS_CONDITIONAL_APPROVAL = "ConditionalApproval"

private const val STATUS_APPROVED = "Approved"

private const val STATUS_FUNDED = "Funded"

private const val ASSESSED_CONDITIONAL_ELIGIBLE = "Assessed - Cond. Eligible"

/**
 * Holds five status strings; the two assessed-status constants are not in it.
 */
val listOfAllStatuses = listOf(
    STATUS_CONDITIONAL_ELIGIBLE,
    STATUS_CONDITIONAL_PRE_APPROVAL,
    STATUS_CONDITIONAL_APPROVAL,
    STATUS_APPROVED,
    STATUS_FUNDED
)

private const val ASSESSED_CONDITIONAL_ELIGIBLE_WITHOUT_HOME_SEEKER_FLAG = "ACECondApproval"

private const val MINIMUM_DEPOSIT_THRESHOLD = 5

private const val SEPARATORS = " "

private const val DELIMITERS = ", "

// Exclude brackets and '{' '}' with comma or trailing comma, ie "{000000},word, word2"
val queryKeyRegex = "\\{.*\\},?".toRegex()

private const val TAG_GEN_AI = "GenAI"

private const val TAG_HOME_SAVER_PERSONALISATION = "HomeSaverPersonalisation"

private const val TAG_PROPERTY_INSIGHTS = "PropertyInsights"

private const val TAG_HOME_IN = "HomeIn"
