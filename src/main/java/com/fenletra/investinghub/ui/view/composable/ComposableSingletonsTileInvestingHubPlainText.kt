/*
 * Collects shared composable lambdas that render each investing-hub text tile with fixed sample
 * arguments: headers, a link, a provider credit, error and broadcast messages, plain text,
 * disclaimers and timestamps. Each val is built once when the object initialises and is exposed as
 * a static JVM field. The plain-text, disclaimer and timestamp samples come in pairs that differ
 * only in isInContainer.
 */
package com.fenletra.investinghub.ui.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.investinghub.ui.R

internal object ComposableSingletonsTileInvestingHubPlainText {

    /**
     * Every tile here gets the same test tag string, so the tag alone does not tell these samples
     * apart.
     */
    @kotlin.jvm.JvmField
    val lambda1: @Composable () -> Unit = {
        TileSectionSubtitleHeader(
            header = "Title",
            description = "Subtitle",
            testTag = "TestTag"
        )
    }

    /**
     * isBoldAccess is false here and in lambda4, so these samples never show the bold header
     * variant.
     */
    @kotlin.jvm.JvmField
    val lambda2: @Composable () -> Unit = {
        TileSectionHeader(
            text = "Section header",
            testTag = "TestTag",
            isBoldAccess = false
        )
    }

    @kotlin.jvm.JvmField
    val lambda3: @Composable () -> Unit = {
        TileSubsectionHeader(
            text = "Subsection header",
            testTag = "TestTag"
        )
    }

    @kotlin.jvm.JvmField
    val lambda4: @Composable () -> Unit = {
        TileSmallSectionHeader(
            text = "Small section header",
            testTag = "TestTag",
            isBoldAccess = false
        )
    }

    @kotlin.jvm.JvmField
    val lambda5: @Composable () -> Unit = {
        TileSmallSubsectionHeader(
            text = "Small subsection header",
            testTag = "TestTag"
        )
    }

    @kotlin.jvm.JvmField
    val lambda6: @Composable () -> Unit = {
    }

    @kotlin.jvm.JvmField
    val lambda7: @Composable () -> Unit = {
    }

    /**
     * onSelectLink takes two arguments and discards both, so selecting the link has no effect.
     */
    @kotlin.jvm.JvmField
    val lambda8: @Composable () -> Unit = {
        TileInvestingHubLink(
            text = "Link",
            url = "url",
            description = "Analytics",
            testTag = "TestTag",
            onSelectLink = { _, _ -> }
        )
    }

    @kotlin.jvm.JvmField
    val lambda9: @Composable () -> Unit = {
        TileInvestingHubProvidedBy()
    }

    /**
     * Unlike the literal strings in the other samples, this text comes from the module's string
     * resources, so it follows the device locale.
     */
    @kotlin.jvm.JvmField
    val lambda10: @Composable () -> Unit = {
        TileInvestingHubErrorMessage(
            text = stringResource(id = R.string.investing_hub_unavailable_account_message)
        )
    }

    /**
     * Two string literals are joined with + into a single message, which is passed as one
     * argument.
     */
    @kotlin.jvm.JvmField
    val lambda11: @Composable () -> Unit = {
        TileInvestingHubBroadcastMessage(
            broadcastMessage = "Investing will be unavailable as of 26 Aug 2023 from 8:30am \u2013 11:59pm " +
                    "(Syd/Melb time) for scheduled maintenance. We're sorry for the inconvenience."
        )
    }

    /**
     * lambda_1 and lambda_2 pass the same body and tag and differ only in isInContainer.
     */
    @JvmField
    val lambda_1: @Composable () -> Unit = { TilePlainText(body = "Plain Text", testTag = "TestTag", isInContainer = false) }

    @JvmField
    val lambda_2: @Composable () -> Unit = { TilePlainText(body = "Plain Text", testTag = "TestTag", isInContainer = true) }

    /**
     * The body embeds a personalisation-value element with id and name attributes, so
     * TilePlainText receives raw markup rather than display text; lambda_4 repeats it inside a
     * container.
     */
    @JvmField
    val lambda_3: @Composable () -> Unit = {
        TilePlainText(
            body = "Plain text with personalisation <personalisation-value id=\"centrelink-status\" name=\"Centrelink Status\">Date of Birth</personalisation-value>",
            testTag = "TestTag",
            isInContainer = false,
        )
    }

    @JvmField
    val lambda_4: @Composable () -> Unit = {
        TilePlainText(
            body = "Plain text with personalisation <personalisation-value id=\"centrelink-status\" name=\"Centrelink Status\">Date of Birth</personalisation-value>",
            testTag = "TestTag",
            isInContainer = true,
        )
    }

    /**
     * This field and lambda_7 differ only in isInContainer, and lambda_6 and lambda_8 pair up the
     * same way.
     */
    @JvmField
    val lambda_5: @Composable () -> Unit = { TileDisclaimerBody(body = "Disclaimer body", testTag = "TestTag", isInContainer = true) }

    /**
     * Time and date arrive as preformatted display strings rather than date-time values.
     */
    @JvmField
    val lambda_6: @Composable () -> Unit = { TileInvestingHubTimestamp(time = "2:14pm", date = "20 Sept 2023", isInContainer = false) }

    @JvmField
    val lambda_7: @Composable () -> Unit = { TileDisclaimerBody(body = "Disclaimer body", testTag = "TestTag", isInContainer = false) }

    @JvmField
    val lambda_8: @Composable () -> Unit = { TileInvestingHubTimestamp(time = "2:14pm", date = "20 Sept 2023", isInContainer = true) }

    /**
     * The link text is wrapped in a share-token element with a url attribute; lambda_11 passes the
     * same body outside a container.
     */
    @JvmField
    val lambda_9: @Composable () -> Unit = {
        TilePlainText(
            body = "Plain Text with a <investinghub-sharetokencontent url=\"https://www.bank.example/portal/transfer-shares.html\">clickable link</investinghub-sharetokencontent>",
            testTag = "TestTag",
            isInContainer = true,
        )
    }

    /**
     * This uses the same markup as lambda_9, but the linked text contains tab escapes, so the
     * linked span includes whitespace control characters.
     */
    @JvmField
    val lambda_10: @Composable () -> Unit = {
        TilePlainText(
            body = "Plain Text with a <investinghub-sharetokencontent url=\"https://www.bank.example/portal/transfer-shares.html\">click\ttab\tbetween lines</investinghub-sharetokencontent>",
            testTag = "TestTag",
            isInContainer = true,
        )
    }

    @JvmField
    val lambda_11: @Composable () -> Unit = {
        TilePlainText(
            body = "Plain Text with a <investinghub-sharetokencontent url=\"https://www.bank.example/portal/transfer-shares.html\">clickable link</investinghub-sharetokencontent>",
            testTag = "TestTag",
            isInContainer = false,
        )
    }
}
