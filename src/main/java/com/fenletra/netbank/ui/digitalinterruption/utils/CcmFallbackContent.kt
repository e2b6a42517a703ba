/*
 * Builds CcmInterruptionContent for each of the five interruption states, with one function per
 * state. Each function reads a localized title, button label and footer label from resources,
 * builds an inline HTML body, and wraps one CcmContent in a CcmInterruptionContent. All five share
 * the two action URLs defined at the end of the file. The markup uses custom size and class
 * attributes and short span elements between blocks, and these are passed through unchanged to
 * whatever renders htmlContent.
 */
package com.fenletra.netbank.ui.digitalinterruption.utils

import android.content.res.Resources

import com.fenletra.netbank.business.digitalinterruption.model.CcmContent
import com.fenletra.netbank.business.digitalinterruption.model.CcmInterruptionContent
import com.fenletra.netbank.ui.digitalinterruption.R

/**
 * Built only from local strings and constants, so it needs no network; the info label is always
 * null in every fallback.
 */
fun getGracePeriodPhase2FallbackContent(resources: Resources): CcmInterruptionContent {
    val title = resources.getString(R.string.title_grace_period)
    val buttonLabel = resources.getString(R.string.confirm_details)
    val footerLabel = resources.getString(R.string.find_out_more)
    // trimIndent strips the shared leading indent and the blank first and last lines, so the
    // stored body is the single HTML line.
    val description = """
            <p class="emphasis" size="medium">To unlock your access, you may need to:</p><span>1x</span><ul size="medium"><li size="medium">Confirm some personal details</li><li size="medium">Provide your ID</li></ul><span>1x</span><p size="medium">As part of government regulations, your information with us needs to be up-to-date.</p>
    """.trimIndent()

    return CcmInterruptionContent(
        CcmContent(
            buttonActionUrl = BUTTON_ACTION_URL,
            buttonLabel = buttonLabel,
            footerActionUrl = FOOTER_ACTION_URL,
            footerLabel = footerLabel,
            title = title,
            infoLabel = null,
            htmlContent = description
        )
    )
}

fun getDigitalBlockPhase2FallbackContent(resources: Resources): CcmInterruptionContent {
    val title = resources.getString(R.string.title_digital_block)
    val buttonLabel = resources.getString(R.string.confirm_details)
    val footerLabel = resources.getString(R.string.find_out_more)
    // The ${'$'} escape makes Kotlin emit a literal dollar sign, so the text keeps ${expiryDate}
    // unresolved; nothing in this function replaces it.
    val description = """
            <p size="medium">Unfortunately we didn't receive confirmation of your details by ${'$'}{expiryDate}.</p><span>2x</span><p class="emphasis" size="medium">To unlock your access, you may need to:</p><ul size="medium"><li size="medium">Confirm some personal details</li><li size="medium">Provide your ID</li></ul><span>1x</span><p size="medium">As part of government regulations, your information with us needs to be up-to-date.</p>
    """.trimIndent()

    return CcmInterruptionContent(
        CcmContent(
            buttonActionUrl = BUTTON_ACTION_URL,
            buttonLabel = buttonLabel,
            footerActionUrl = FOOTER_ACTION_URL,
            footerLabel = footerLabel,
            title = title,
            infoLabel = null,
            htmlContent = description
        )
    )
}

/**
 * This body is a single paragraph with no spacer spans, unlike the grace period and digital block
 * bodies.
 */
fun getTemporaryExemptionPhase2FallbackContent(resources: Resources): CcmInterruptionContent {
    val title = resources.getString(R.string.title_temporary_unlocked_phase2)
    val buttonLabel = resources.getString(R.string.confirm_details)
    val footerLabel = resources.getString(R.string.find_out_more)
    val description =
        """
            <p size="medium">You'll need to confirm your details to avoid any further disruptions. You may also need to provide your ID.</p>
        """.trimIndent()

    return CcmInterruptionContent(
        CcmContent(
            buttonActionUrl = BUTTON_ACTION_URL,
            buttonLabel = buttonLabel,
            footerActionUrl = FOOTER_ACTION_URL,
            footerLabel = footerLabel,
            title = title,
            infoLabel = null,
            htmlContent = description
        )
    )
}

/**
 * Uses different button and footer strings from the first three fallbacks, and also keeps the
 * literal ${expiryDate} placeholder.
 */
fun getAccountBlockPhase2FallbackContent(resources: Resources): CcmInterruptionContent {
    val title = resources.getString(R.string.account_locked_title)
    val buttonLabel = resources.getString(R.string.unlock_account)
    val footerLabel = resources.getString(R.string.learn_more)
    val description = """
            <p size="medium">We didn't receive confirmation of your details by ${'$'}{expiryDate} so we've had to lock your accounts and access to digital banking.</p><span>2x</span><p class="emphasis" size="medium">What happens next?</p><span>1x</span><p size="medium">This will affect: access to your accounts, your ability to receive and make payments and transact with associated cards, and any scheduled transactions, direct debits or regular payments won't be processed.</p><span>2x</span><p class="emphasis" size="medium">What you need to do</p><span>1x</span><p size="medium">To unlock your accounts, confirm your details. You may also need to provide your ID.</p><span>1x</span><p size="medium">As part of government regulations, your information with us needs to be up-to-date.</p>
    """.trimIndent()

    return CcmInterruptionContent(
        CcmContent(
            buttonActionUrl = BUTTON_ACTION_URL,
            buttonLabel = buttonLabel,
            footerActionUrl = FOOTER_ACTION_URL,
            footerLabel = footerLabel,
            title = title,
            infoLabel = null,
            htmlContent = description
        )
    )
}

/**
 * Pairs check_details with learn_more, a combination none of the other fallbacks uses.
 */
fun getAccountTemporaryExemptionPhase2FallbackContent(resources: Resources): CcmInterruptionContent {
    val title = resources.getString(R.string.title_account_temporary_unlocked_phase2)
    val buttonLabel = resources.getString(R.string.check_details)
    val footerLabel = resources.getString(R.string.learn_more)
    // The closing quotes are indented like the content, so trimIndent drops that trailing
    // whitespace-only line.
    val description = """
            <p size="medium">Check your details to avoid more disruptions. You may also need to provide your ID.</p>
            """.trimIndent()

    return CcmInterruptionContent(
        CcmContent(
            buttonActionUrl = BUTTON_ACTION_URL,
            buttonLabel = buttonLabel,
            footerActionUrl = FOOTER_ACTION_URL,
            footerLabel = footerLabel,
            title = title,
            infoLabel = null,
            htmlContent = description
        )
    )
}

/**
 * Deep link on the app's own scheme, used as the button action in every fallback.
 */
private const val BUTTON_ACTION_URL = "netbank://netbank/dp2app/retail/clmlanding"

/**
 * Web page opened by the footer action in every fallback.
 */
private const val FOOTER_ACTION_URL =
    "https://www.bank.example/latest/confirm-id-in-branch.html"
