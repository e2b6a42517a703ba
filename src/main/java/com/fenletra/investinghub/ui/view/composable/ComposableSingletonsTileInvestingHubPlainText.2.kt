package com.fenletra.investinghub.ui.view.composable

import androidx.compose.runtime.Composable

/**
 * INTERNAL compose scaffolding please ignore.
 */
object ComposableSingletonsTileInvestingHubPlainText {

    @JvmField
    val lambda_1: @Composable () -> Unit = { TilePlainText(body = "Plain Text", testTag = "TestTag", isInContainer = false) }

    @JvmField
    val lambda_2: @Composable () -> Unit = { TilePlainText(body = "Plain Text", testTag = "TestTag", isInContainer = true) }

    /**
     * The body carries a personalisation-value tag, so this case exercises tag handling in
     * TilePlainText, not just plain strings.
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
     * The same body is used with isInContainer true and false across these entries, so each
     * variant of the tile is covered.
     */
    @JvmField
    val lambda_5: @Composable () -> Unit = { TileDisclaimerBody(body = "Disclaimer body", testTag = "TestTag", isInContainer = true) }

    @JvmField
    val lambda_6: @Composable () -> Unit = { TileInvestingHubTimestamp(time = "2:14pm", date = "20 Sept 2023", isInContainer = false) }

    @JvmField
    val lambda_7: @Composable () -> Unit = { TileDisclaimerBody(body = "Disclaimer body", testTag = "TestTag", isInContainer = false) }

    @JvmField
    val lambda_8: @Composable () -> Unit = { TileInvestingHubTimestamp(time = "2:14pm", date = "20 Sept 2023", isInContainer = true) }

    /**
     * This case feeds a share-token tag with a url attribute, so the inner text is expected to
     * render as a link.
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
     * Tab characters inside the link text test how whitespace within a tag is handled.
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
