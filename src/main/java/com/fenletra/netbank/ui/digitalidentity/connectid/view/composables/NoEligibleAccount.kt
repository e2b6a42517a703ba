/*
 * Shows a screen explaining which accounts can be shared, with a step counter and the eligibility
 * text from AccountSharingMappedData, plus a primary button that hands the step data to the
 * caller. Two local flags drive the rest. An optional tertiary button opens a confirmation dialog,
 * and confirming it fades in an AccountOriginationScreen overlay on top of the scaffold.
 * Navigation and link handling are passed in as callbacks, so the composable only holds UI state.
 * A preview feeds it sample data with every optional part but the primary button filled in.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.ui.digitalidentity.R
import com.fenletra.netbank.ui.digitalidentity.connectid.view.model.AccountSharingMappedData
import com.fenletra.netbank.ui.digitalidentity.connectid.view.model.ButtonProps
import com.fenletra.netbank.ui.digitalidentity.connectid.view.model.ConfirmationAlert

/**
 * Holds only the two remembered flags below; every navigation or link action goes out through the
 * callbacks, so the caller decides what each button does.
 */
@Composable
internal fun NoEligibleAccount(
    mappedData: AccountSharingMappedData,
    onClickDeepLink: (url: String) -> Unit,
    onClickNext: (String, String, String) -> Unit,
    navigateUp: () -> Unit,
    navigateToDashboard: () -> Unit
) {
    // Only the alert's affirmative action sets this to true, and nothing in this function sets it
    // back to false, so the overlay stays up until a callback leaves the screen.
    var showAccountOrigination by remember { mutableStateOf(false) }
    // Only the tertiary button sets this to true; dismissing the dialog or pressing either action
    // sets it back to false.
    var showAlert by remember { mutableStateOf(false) }

    // When confirmationAlert is null the dialog still opens, with every text (title, message, both
    // action labels) falling back to an empty string.
    if (showAlert) {
        // The affirmative action turns on the overlay before closing the dialog; both writes
        // happen in one click, so the next recomposition shows the overlay fading in as the dialog
        // goes away.
        AlertDialog(
            onDismissRequest = { showAlert = false },
            affirmativeAction = AlertDialogAction(mappedData.confirmationAlert?.affirmativeActionMessage ?: "", action = {
                showAccountOrigination = true
                showAlert = false
            }),
            heading = mappedData.confirmationAlert?.title ?: "",
            description = mappedData.confirmationAlert?.message ?: "",
            dismissiveAction = AlertDialogAction(mappedData.confirmationAlert?.dismissiveActionMessage ?: "", action = {
                showAlert = false
            })
        )
    }

    // The title is empty, and the back arrow calls navigateUp rather than closing any overlay.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = navigateUp
    ) { paddingValues ->

        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // partnerLogo is turned to text here, so a null logo reaches Header as "null"; the
            // preview passes "URL".
            Header(partnerLogo = mappedData.partnerLogo.toString())
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
            TextHeadingPrimary(
                text = mappedData.heading,
                modifier = Modifier
                    .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                    .semantics { heading() }
            )
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))

            // Built from the two step strings as they come; with the preview's "0" and "0" it
            // reads "Step 0 of 0". This text and the next line are fixed English, not string
            // resources.
            TextBody(
                text = "Step ${mappedData.currentStep} of ${mappedData.totalStep}",
                modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
            )
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
            TextBody(
                text = "These accounts are eligible for data sharing:",
                modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
            )
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))

            Row(verticalAlignment = Alignment.Top) {
                // Modifier.padding on an empty Spacer gives it spacing050 on every side, so it
                // indents the description by twice that width and adds the same height.
                Spacer(modifier = Modifier.padding(LumenTheme.dimensions.spacing050))

                // description is turned into text, so a null value would be shown as the word
                // "null".
                TextBody(
                    text = mappedData.description.toString(),
                    modifier = Modifier
                        .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                )
            }
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing150))
            TextBody(
                text = stringResource(R.string.cant_find_body),
                modifier = Modifier
                    .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
            )

            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
            Divider(type = DividerType.LARGE_PRIMARY)
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
            // The description, tertiary button and following gap appear only when
            // buttonTertiaryFirst is non-null; a null description inside it still leaves an empty
            // text line.
            mappedData.buttonTertiaryFirst?.let {
                TextBody(
                    text = mappedData.buttonTertiaryFirst.description ?: "",
                    modifier = Modifier
                        .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                )
                ButtonTertiary(
                    text = mappedData.buttonTertiaryFirst.label,
                    modifier = Modifier
                        .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
                ) {
                    // The button ignores the ButtonProps actionUrl and only opens the confirmation
                    // dialog.
                    showAlert = true
                }
                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing400))
            }
            // Always shown; when buttonPrimary is null, as in the preview, the button has an empty
            // label but stays clickable.
            ButtonPrimary(
                text = mappedData.buttonPrimary?.label ?: "", modifier = Modifier
                    .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
            ) {
                // Passes currentStep, totalStep and nextPage to the caller as strings, in that
                // order.
                onClickNext(mappedData.currentStep, mappedData.totalStep, mappedData.nextPage)
            }

            // FillBounds scales the drawable to the bounds left after padding and may stretch it
            // out of proportion.
            Image(
                painter = painterResource(R.drawable.logo_verified_by_connect_id),
                contentDescription = stringResource(R.string.verified_connect_id),
                modifier = Modifier
                    .padding(
                        start = LumenTheme.dimensions.paddingPageHorizontal,
                        top = LumenTheme.dimensions.spacing400,
                        end = LumenTheme.dimensions.paddingPageHorizontal,
                        bottom = LumenTheme.dimensions.spacing400
                    ),
                contentScale = ContentScale.FillBounds
            )
        }
    }

    // Placed after the scaffold so that, once visible, the overlay is drawn above the page and the
    // dialog's place.
    AnimatedVisibility(
        visible = showAccountOrigination,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // Close goes to the dashboard instead of back to this screen, and links opened there go
        // through onClickDeepLink.
        AccountOriginationScreen(
            onClickClose = navigateToDashboard,
            openLink = onClickDeepLink
        )
    }
}

/**
 * Fills buttonTertiaryFirst and confirmationAlert so the dialog-to-overlay path can be tried,
 * while buttonPrimary is null to show the unlabeled primary button.
 */
@Previews
@Composable
fun PreviewNoEligibleAccount() {
        FenletraTheme {
            NoEligibleAccount(
                mappedData = AccountSharingMappedData(
                    partnerLogo = "URL",
                    heading = "Choose accounts to share",
                    description = "Your accounts must be Active individual accounts with your name on them, regardless of whether there are transactions on the account or not.",
                    currentStep = "0",
                    totalStep = "0",
                    nextPage = "",
                    buttonPrimary = null,
                    buttonTertiaryFirst = ButtonProps(
                        label = "primary button text",
                        actionUrl = "button action",
                        description = "primary button description"
                    ),
                    buttonTertiarySecond = null,
                    confirmationAlert = ConfirmationAlert(
                        title = "Related text header.",
                        message = "Is may be one of the reasons you can't share an account with this app.",
                        affirmativeActionMessage = "Learn moreConfirm",
                        dismissiveActionMessage = "Dismiss"
                    )
                ),
                onClickDeepLink = {},
                onClickNext = {_, _, _ -> },
                navigateUp = {},
                navigateToDashboard = {}
            )
    }
}
