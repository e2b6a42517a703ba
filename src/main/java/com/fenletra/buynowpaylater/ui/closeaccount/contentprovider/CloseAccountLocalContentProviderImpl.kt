/*
 * Rewrites text for accessibility by finding spaced sixteen-digit account numbers and replacing
 * each with a localized prefix followed by the number spelled out in words.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.contentprovider

import android.content.Context
import android.content.res.Resources
import com.fenletra.buynowpaylater.ui.R
import com.fenletra.honeycomb.common.AccessibilityUtils
import javax.inject.Inject

class CloseAccountLocalContentProviderImpl @Inject constructor(context: Context) : CloseAccountLocalContentProvider {

    private val resources: Resources
    init {
        resources = context.resources
    }

    override fun getTextWithAccountNumberContentDescription(content: String): String {
        // Matches exactly four groups of four digits, each pair separated by one whitespace
        // character, as in "1234 5678 9012 3456"; groups containing non-digits or other spacing do
        // not match.
        val maskedAccountNumberRegex = """(\d{4})\s(\d{4})\s(\d{4})\s(\d{4})""".toRegex()

        var updatedContent = content
        maskedAccountNumberRegex.find(content)?.also {
            // Every match is replaced with the words of its own digits. Text
            // with no match is returned unchanged.
            updatedContent = maskedAccountNumberRegex.replace(content) { match ->
                val accountNumberInWords = AccessibilityUtils.convertNumberToWords(match.value)
                "$accountNumberAccessibilityPrefix $accountNumberInWords"
            }
        }

        return updatedContent
    }

    /**
     * Looked up from the resources captured at construction each time it is read, rather than
     * cached.
     */
    private val accountNumberAccessibilityPrefix: String
        get() = resources.getString(
            R.string.buy_now_pay_later_account_number_accessibility_prefix
        )
}
