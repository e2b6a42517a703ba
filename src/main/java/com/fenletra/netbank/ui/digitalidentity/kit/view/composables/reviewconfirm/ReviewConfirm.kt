/*
 * Renders a review-and-confirm screen that lists the selected youth saver accounts and offers
 * confirm and cancel actions. Text, step and button labels come from KitPageContent, and the
 * accounts from KitAccounts. Confirm goes straight to confirmClicked. Cancel only raises a
 * confirmation dialog, through the local showDialog flag. Only the dialog's affirmative action
 * calls yesClicked and then cancelAndReturn, with the cancel button's action URL.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.view.composables.reviewconfirm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlert
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction
import com.fenletra.netbank.business.digitalidentity.kit.model.KitAccounts
import com.fenletra.netbank.business.digitalidentity.kit.model.KitPageContent
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.KitAppBar
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.KitHeader
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.kitaccounttile.CheckBoxState
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.kitaccounttile.KitAccountModel
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.kitaccounttile.KitAccountTile

/**
 * Stateless apart from showDialog: every outcome is reported through the callbacks, so the caller
 * owns navigation and any tracking.
 */
@Composable
@Suppress("LongMethod", "LongParameterList")
fun ReviewConfirm(
    modifier: Modifier = Modifier,
    onNavigationBack: () -> Unit,
    kitPageContent: KitPageContent,
    kitAccounts: KitAccounts,
    cancelAndReturn: (String) -> Unit,
    confirmClicked: () -> Unit,
    yesClicked: () -> Unit,
    noClicked: () -> Unit
) {

    // paddingValues from the Scaffold is applied to the content column so that content is not
    // drawn under the KitAppBar.
    Scaffold(

        topBar = { KitAppBar(isNavigationIcon = true, onNavigationClicked = onNavigationBack) },
        containerColor = HoneycombTheme.colors.background

    ) { paddingValues ->
        var showDialog by remember { mutableStateOf(false) }

        // showDialog is held with remember rather than rememberSaveable, so an open dialog is lost
        // if the activity is recreated.
        if (showDialog) {
            // Each missing alert text falls back to an empty string, so the dialog still renders
            // when confirmationAlert is null.
            DialogAlert(
                title = kitPageContent.confirmationAlert?.title ?: "",
                message = kitPageContent.confirmationAlert?.message ?: "",
                affirmativeAction = DialogAlertAction(kitPageContent.confirmationAlert?.affirmative ?: "") {
                    // yesClicked runs before the dialog is hidden and before cancelAndReturn, so
                    // the caller sees the confirmation first and the navigation request second.
                    yesClicked()
                    // The flag is cleared before navigating so the dialog is not shown again if
                    // this screen recomposes during the transition.
                    showDialog = false
                    // The cancel button's actionUrl is passed on here, not when the cancel button
                    // is pressed; when it is absent, an empty string is passed.
                    cancelAndReturn(kitPageContent.buttonTitleCancel?.actionUrl ?: "")
                },
                dismissiveAction = DialogAlertAction(kitPageContent.confirmationAlert?.dismissive ?: "") {
                    // The dismissive action reports the choice and closes the dialog, but leaves
                    // the user on this screen.
                    noClicked()
                    showDialog = false
                }
            ) {
                // The trailing lambda only clears the flag and calls neither yesClicked nor
                // noClicked.
                showDialog = false
            }
        }

        // The vertical scroll lets a long list of selected accounts push the buttons below the
        // fold without clipping them.
        Column(
            modifier = modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            KitHeader(
                step = kitPageContent.step,
                pageHeading = kitPageContent.heading
            )

            // The Spacer gets its height from top padding alone, giving spacing2x between the
            // header and the first account.
            Spacer(modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing2x))

            // Only accounts with isSelected set are shown. If none are selected, this loop draws
            // nothing and the description follows the spacer directly.
            for (account in kitAccounts.youthSaverAccounts.filter { it.isSelected }) {
                // This line shows the account's own name, while the tile below uses a fixed label,
                // so a null accountName leaves only the tile's label visible.
                Text16EmphasisLeft(
                    value = account.accountName ?: "",
                    modifier = Modifier
                        .padding(
                            start = HoneycombTheme.dimensions.spacing3x,
                            top = HoneycombTheme.dimensions.spacing2x
                        )
                        // Semantics node without extra properties
                        .semantics { }
                )

                // The tile is read-only here. The checkbox is GONE, isChecked is false and
                // onCheckChanged ignores input, so selection cannot change on this screen.
                KitAccountTile(
                    accountTileData = KitAccountModel(
                        accountBsb = account.bsb,
                        accountName = "Youthsaver",
                        accountNumber = account.accountNumber ?: "",
                        checkBoxState = CheckBoxState.GONE,
                    ),
                    modifier = Modifier
                        .padding(
                            start = HoneycombTheme.dimensions.spacing1x,
                            top = HoneycombTheme.dimensions.spacing0_5x,
                            end = HoneycombTheme.dimensions.spacing3x
                        ),
                    onCheckChanged = { },
                    isChecked = false
                )
            }

            // The caller's modifier is applied only on the outer column, so any padding or size it
            // carries takes effect once.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = HoneycombTheme.dimensions.spacing3x,
                        top = HoneycombTheme.dimensions.spacing1x,
                        end = HoneycombTheme.dimensions.spacing3x
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // A null description yields an empty text line that still keeps its top padding.
                Text16Left(
                    value = kitPageContent.description ?: "",
                    modifier = Modifier.padding(
                        top = HoneycombTheme.dimensions.spacing1x
                    )
                )

                // The test tags are kept stable for UI tests that look up these buttons. sizing128
                // is a minimum width, so longer labels can widen the button.
                ButtonActionEmphasisCenter(
                    text = kitPageContent.buttonTitleChoose?.label ?: "",
                    modifier = Modifier
                        .testTag("ReviewConfirmButtonChoose")
                        .padding(
                            top = HoneycombTheme.dimensions.spacing8x
                        )
                        .widthIn(min = HoneycombTheme.dimensions.sizing128),
                    onClickAction = confirmClicked
                )

                // Cancel does not call cancelAndReturn directly. It only sets showDialog, so the
                // dialog appears on the next recomposition.
                ButtonActionSubtleLeft(
                    text = kitPageContent.buttonTitleCancel?.label ?: "",
                    modifier = Modifier
                        .testTag("ReviewConfirmButtonCancel")
                        .padding(
                            top = HoneycombTheme.dimensions.spacing2x,
                            bottom = HoneycombTheme.dimensions.spacing4x
                        )
                        .widthIn(min = HoneycombTheme.dimensions.sizing128),
                    onClickAction = { showDialog = true }
                )
            }
        }
    }
}
