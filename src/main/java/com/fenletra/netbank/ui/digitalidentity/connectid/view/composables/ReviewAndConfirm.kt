/*
 * Renders a scrollable screen where the customer reviews the claims and bank accounts they are
 * about to share, then confirms or cancels. ReviewAndConfirm builds everything from one
 * AccountSharingMappedData value: the heading, a step counter, one row per shared claim or
 * account, the button texts and a closing logo. The private Item helper draws each
 * heading-and-detail row. Confirm calls onClickConfirm straight away. Cancel first opens a yes/no
 * alert, tracked by a remembered flag, and only "yes" calls onClickCancel. The preview renders the
 * screen with default data and no-op callbacks.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.ui.digitalidentity.R
import com.fenletra.netbank.ui.digitalidentity.connectid.view.common.AccountUtils
import com.fenletra.netbank.ui.digitalidentity.connectid.view.model.AccountSharingMappedData
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * Previews with empty lambdas, so none of the buttons or the back action do anything here.
 */
@Previews
@Composable
fun PreviewReviewAndConfirm() {
    FenletraTheme {
        ReviewAndConfirm(
            AccountSharingMappedData(),
            {},
            {},
            {}
        )
    }
}

@Composable
fun ReviewAndConfirm(
    mappedData: AccountSharingMappedData,
    onClickConfirm: () -> Unit,
    onClickCancel: () -> Unit,
    navigateUp: () -> Unit
) {
    // Kept with remember, so the flag survives recomposition but is not saved across configuration
    // changes or process death.
    var openDialog by remember { mutableStateOf(false) }
    if (openDialog) {
        // Both actions and an outside dismissal reset the flag. Only the affirmative action calls
        // onClickCancel, and it does so before the dialog closes.
        AlertDialog(
            onDismissRequest = { openDialog = false },
            affirmativeAction = AlertDialogAction(
                label = stringResource(R.string.yes_text),
                action = {
                    onClickCancel()
                    openDialog = false
                }
            ),
            dismissiveAction = AlertDialogAction(
                label = stringResource(R.string.no_text),
                action = {
                    openDialog = false
                }
            ),
            description = stringResource(R.string.dialog_alert_message),
            heading = stringResource(R.string.dialog_alert_title)
        )
    }
    // The title is empty. Back goes straight to navigateUp without showing the cancel
    // confirmation.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = {
            navigateUp()
        }
    ) {
        // padding(it) applies the scaffold's inner padding so content starts below the top bar.
        // Scrolling is needed because the number of claim and account rows varies.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
                .verticalScroll(rememberScrollState())
        ) {
            Header("partner logo")
            Spacer(Modifier.height(LumenTheme.dimensions.spacing300))
            TextHeadingPrimary(
                text = mappedData.heading,
                modifier = Modifier
                    .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                    .semantics {
                        // Marks the text as a heading so screen readers can navigate to it
                        // directly.
                        heading()
                    }
            )
            Spacer(Modifier.height(LumenTheme.dimensions.spacing200))
            // For example, currentStep 2 and totalStep 3 give "Step 2 of 3". The template is a
            // literal here, not a string resource.
            TextBody(
                text = "Step ${mappedData.currentStep} of ${mappedData.totalStep}",
                modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
            )
            Spacer(Modifier.height(LumenTheme.dimensions.spacing100))
            // Mandatory claims are listed without checking any selection. A null display text
            // gives a row with an empty heading.
            mappedData.customerClaimHashData?.mandatoryClaimsData?.forEach {
                Item(it.claimDisplayText ?: "", it.claimValue.toString())
            }

            // Optional claims appear only when isSelected is true, so deselected ones are left off
            // the review.
            mappedData.customerClaimHashData?.optionalClaimsData?.forEach {
                if (it.isSelected) {
                    Item(it.claimDisplayText ?: "", it.claimValue.toString())
                }
            }
            // Each selected account gets an Item headed "Bank account details" with the
            // beneficiary name, followed by an extra line built by AccountUtils. A missing BSB or
            // account number is passed to it as an empty string.
            mappedData.customerClaimHashData?.accountsClaimData?.accounts?.forEach {
                if (it.isSelected) {
                    Item("Bank account details", it.beneficiaryName ?: "")
                    TextBody(
                        AccountUtils.getAccountBsbNumString(it.bsb ?: "", it.number ?: ""),
                        color = LumenTheme.colors.onSurfaceVariant,
                        modifier = Modifier
                            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                            .wrapContentWidth()
                    )
                }
            }
            Spacer(Modifier.height(LumenTheme.dimensions.spacing400))
            // Falls back to an empty string when buttonPrimary is null, which still takes up
            // layout space.
            TextBody(
                text = mappedData.buttonPrimary?.description ?: "",
                modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
            )
            Spacer(Modifier.height(LumenTheme.dimensions.spacing300))
            // Confirm has no intermediate dialog, unlike cancel below.
            ButtonPrimary(
                text = mappedData.buttonPrimary?.label ?: "",
                modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
                onClick = { onClickConfirm() })
            Spacer(Modifier.height(LumenTheme.dimensions.spacing200))
            // Tapping only raises the alert. The actual cancellation waits for the "yes" action in
            // the dialog above.
            ButtonTertiary(
                text = mappedData.buttonTertiarySecond?.label ?: "",
                modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
                onClick = { openDialog = true }
            )
            Spacer(Modifier.height(LumenTheme.dimensions.spacing400))
            // The content description gives screen readers a label for the logo image.
            Image(
                painter = painterResource(R.drawable.logo_verified_by_connect_id),
                contentDescription = stringResource(R.string.verified_connect_id),
                contentScale = ContentScale.Fit,
                modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
            )
            Spacer(Modifier.height(LumenTheme.dimensions.spacing400))
        }
    }
}

/**
 * Draws one review row: a heading line above a detail line in the variant colour.
 */
@Composable
private fun Item(heading: String, details: String) {
    // mergeDescendants makes the column a single accessibility node, so heading and detail are
    // announced together.
    Column(Modifier.semantics(mergeDescendants = true) {}) {
        // The leading spacer separates consecutive rows. The first row sits below the step
        // counter's own spacer.
        Spacer(Modifier.height(LumenTheme.dimensions.spacing200))
        TextBody(
            heading,
            modifier = Modifier
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                .wrapContentWidth()
        )
        TextBody(
            details,
            color = LumenTheme.colors.onSurfaceVariant,
            modifier = Modifier
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                .wrapContentWidth()
        )
    }
}
