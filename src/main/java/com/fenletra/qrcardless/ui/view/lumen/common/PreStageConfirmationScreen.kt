/*
 * Renders a confirmation page for a pending action inside a large top app bar scaffold, driven
 * entirely by one ConfirmationPageContent value. Content is stacked top to bottom in a scrolling
 * column: a header for the selected account, optional amount and description headers, then up to
 * three action buttons. Each optional section or button appears only when its field in the content
 * is present, so callers switch parts of the page on or off by leaving fields null.
 */
package com.fenletra.qrcardless.ui.view.lumen.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.honeycomb.common.format.DecimalFormats
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.qrcardless.ui.AppResources
import com.fenletra.qrcardless.ui.view.common.ConfirmationPageContent

/**
 * Draws a bold label over one or two lines of body text, used for each labelled section of the
 * confirmation page.
 */
@Composable
@Suppress("LongMethod")
private fun BoldSectionHeader(
    bold: String,
    first: String,
    second: String? = null
) {
    Column(
        modifier = Modifier
            .padding(vertical = LumenTheme.dimensions.paddingContainerLargeVertical),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextBodyBold(bold, color = LumenTheme.colors.primaryDefault)
        TextBody(first, color = LumenTheme.colors.primaryDefault)
        // The third line is rendered only when supplied, and in the muted onSurfaceVariant colour
        // rather than the primary colour.
        second?.let {
            TextBody(it, color = LumenTheme.colors.onSurfaceVariant)
        }
    }
}

/**
 * Lumen large top app bar scaffold shape with content arranged under the heading.
 */
@Composable
fun PreStageConfirmationScreen(
    title: String,
    confirmationPageContent: ConfirmationPageContent,
    onBackClicked: () -> Unit
) {
    // Only the top inset from the scaffold is applied below, because the bottom system inset is
    // handled by the trailing spacer.
    LargeTopAppBarScaffold(
        title = title,
        onBackClicked = onBackClicked
    ) { paddingValues: PaddingValues ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = paddingValues.calculateTopPadding())
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val confirmation = confirmationPageContent

            // The account header always shows, using the account name on the first line and the
            // account number on the muted second line.
            BoldSectionHeader(
                confirmation.toOrFromLabel,
                confirmation.selectedAccountTileData.accountName,
                confirmation.selectedAccountTileData.accountNumber.toString()
            )

            // The amount section is skipped when amount is null; an empty string would still
            // produce a header.
            confirmation.amount?.let {
                BoldSectionHeader(
                    stringResource(id = AppResources.string.amount_hint),
                    DecimalFormats.formatAmount(it),
                )
            }

            // The description section appears only if the text is non-null and contains a
            // non-whitespace character, so "" or "  " hides it.
            confirmation.description?.takeIf { it.isNotBlank() }?.let {
                BoldSectionHeader(
                    stringResource(id = AppResources.string.label_description),
                    it,
                )
            }

            ButtonPrimary(
                text = confirmation.primaryActionLabel,
                modifier = Modifier.padding(vertical = LumenTheme.dimensions.paddingButtonVertical),
                onClick = confirmation.primaryActionClick
            )
            // The secondary button appears whenever its label is set; if its click callback is
            // null, tapping it does nothing.
            confirmation.secondaryActionLabel?.let { label ->
                ButtonSecondary(
                    text = label,
                    modifier = Modifier.padding(vertical = LumenTheme.dimensions.paddingButtonVertical),
                    onClick = { confirmation.secondaryActionClick?.invoke() }
                )
            }
            // The tertiary delete button follows the same rule, keyed on deleteActionLabel, with
            // deleteActionClick invoked only when non-null.
            confirmation.deleteActionLabel?.let { label ->
                ButtonTertiary(
                    text = label,
                    modifier = Modifier.padding(vertical = LumenTheme.dimensions.paddingButtonVertical),
                    onClick = { confirmation.deleteActionClick?.invoke() }
                )
            }
            // Keeps the last button clear of the navigation bar when the column is scrolled to the
            // end.
            Spacer(modifier = Modifier.navigationBarsPadding())
        }
    }
}

@Suppress("TrailingCommaOnDeclarationSite")
@Preview(showBackground = true, widthDp = 360, heightDp = 640)
@Composable
private fun PreStageConfirmationScreenPreview() {

    val contentTitle =
        stringResource(id = AppResources.string.confirm_withdrawal)

    // The unnamed "" argument fills the third constructor parameter by position; delete fields are
    // left out, so the preview shows only the primary and secondary buttons.
    val sample = ConfirmationPageContent(
        confirmationMessage = "",
        amount = "$100.00",
        "",
        toOrFromLabel = stringResource(id = AppResources.string.from_account),
        primaryActionLabel = stringResource(id = AppResources.string.label_withdraw_now),
        secondaryActionLabel = stringResource(id = AppResources.string.label_save_for_later),
        primaryActionClick = {},
        secondaryActionClick = {},
        selectedAccountTileData = AccountTileData(
            accountPictogramIdentifier = AccountPictogramIdentifier.GENERIC,
            accountBalance = "",
            accountName = "John Doe",
            accountNumber = "1234 5678 9012 3456"
        ),
    )

    // The preview passes no-op callbacks, so its buttons and back arrow do nothing when pressed.
    PreStageConfirmationScreen(
        confirmationPageContent = sample,
        title = contentTitle,
        onBackClicked = {}
    )
}
