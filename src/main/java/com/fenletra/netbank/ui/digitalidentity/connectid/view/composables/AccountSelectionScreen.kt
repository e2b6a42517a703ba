/*
 * Draws a Compose screen where the user picks one account to share from the accounts in
 * AccountSharingMappedData, then continues, skips or asks for help finding an account. Three local
 * state values drive it: a flag for the skip confirmation dialog, a flag for the "can't find
 * account" overlay and the index of the chosen account. Rows are built lazily: a header item, one
 * radio row per account and a footer item holding the buttons and the verified logo. User actions
 * leave the screen only through the callbacks, which receive the step and page strings copied from
 * mappedData.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.RadioButtonListItem
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.digitalidentity.R as DigitalIdentityResources
import com.fenletra.netbank.ui.digitalidentity.connectid.view.common.AccountUtils
import com.fenletra.netbank.ui.digitalidentity.connectid.view.model.AccountSharingMappedData
import timber.log.Timber

/**
 * Only the dialog and the overlay are owned here. Navigation, skipping and the record of which
 * account is shared belong to the caller through the callbacks.
 */
@Composable
fun AccountSelectionScreen(
    mappedData: AccountSharingMappedData,
    onClickCantFindAccount: () -> Unit,
    onClickSkipSharing: (currentStep: String, totalStep: String, nextPage: String) -> Unit,
    onClickNext: (currentStep: String, totalStep: String, nextPage: String) -> Unit,
    onNavigateBack: () -> Unit,
    onAccountSelectionClicked: (AccountNumber: String, checked: Boolean) -> Unit
) {
    // Held with remember rather than rememberSaveable, so an open dialog is closed again if the
    // activity is recreated. Set by the second tertiary button and cleared by either dialog action
    // or by dismissing it.
    var openDialog by remember { mutableStateOf(false) }
    var showCantFindAccountScreen by remember { mutableStateOf(false) }
    // Initially selected account, -1 when none is marked selected
    var selectedIndex by rememberSaveable {
        // The result may be null when the claim data or the account list is null. Null and -1
        // match no row index, so no radio shows as selected. Example: accounts
        // [A(isSelected=false), B(isSelected=true)] give 1. The value is computed once and saved,
        // so later changes to mappedData do not reset it.
        mutableStateOf(
            mappedData.customerClaimHashData?.accountsClaimData?.accounts?.indexOfFirst { it.isSelected }
        )
    }
    // A missing confirmationAlert leaves the dialog with empty button labels and description and a
    // null heading. Skipping is reported only after the user confirms here, and the dialog closes
    // afterwards.
    if (openDialog) {
        AlertDialog(
            onDismissRequest = { openDialog = false },
            affirmativeAction = AlertDialogAction(
                mappedData.confirmationAlert?.affirmativeActionMessage ?: "",
                action = {
                onClickSkipSharing(
                    mappedData.currentStep,
                    mappedData.totalStep,
                    mappedData.nextPage
                )
                openDialog = false
            }),
            description = mappedData.confirmationAlert?.message ?: "",
            dismissiveAction = AlertDialogAction(
                mappedData.confirmationAlert?.dismissiveActionMessage ?: "",
                action = { openDialog = false }),
            heading = mappedData.confirmationAlert?.title,
        )
    }
    // The title is empty. The content padding passed in as it is applied to the list so rows are
    // not drawn under the app bar.
    DefaultTopAppBarScaffold(
        "",
        onBackClicked = onNavigateBack,
        navigationIconContentDescription = stringResource(BaseResources.string.btn_back)
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
        ) {
            // All header content is one lazy item, so it scrolls as a single block above the
            // account rows.
            item {
                // Adding partner logo
                Header(
                    partnerLogo = mappedData.partnerLogo ?: ""
                )
                Spacer(Modifier.height(LumenTheme.dimensions.spacing300))

                TextHeadingPrimary(
                    mappedData.heading,
                    modifier = Modifier
                        .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                        .semantics { heading() },
                )

                Spacer(Modifier.height(LumenTheme.dimensions.spacing200))
                // The step counter is built from the mapped strings. For example, currentStep "2"
                // and totalStep "4" show "Step 2 of 4".
                TextBody(
                    modifier = Modifier
                        .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
                    text = "Step ${mappedData.currentStep} of ${mappedData.totalStep}"
                )

                Spacer(Modifier.height(LumenTheme.dimensions.spacing200))
                TextBody(
                    mappedData.description ?: "",
                    modifier = Modifier
                        .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                )

                Spacer(Modifier.height(LumenTheme.dimensions.spacing100))
            }
            // Account Sharing items
            val list = mappedData.customerClaimHashData?.accountsClaimData?.accounts ?: emptyList()
            // Each subtitle has two lines: the BSB and number string from AccountUtils, then the
            // formatted balance. Missing fields are passed as empty strings.
            itemsIndexed(list) { index, dataItem ->
                val subtitle =
                    "${
                        AccountUtils.getAccountBsbNumString(
                            dataItem.bsb ?: "",
                            dataItem.number ?: ""
                        )
                    }\n${AccountUtils.getFormattedAmount(dataItem.balance ?: "")}"
                // Acts as a single choice: a click moves selectedIndex to this row. The callback
                // then gets this row's account number with true, because the comparison is made
                // after the assignment. The row that was selected before gets no call.
                RadioButtonListItem(
                    label = dataItem.nickname ?: "",
                    description = subtitle,
                    selected = selectedIndex == index,
                    onClick = {
                        selectedIndex = index
                        Timber.tag("OptionalDetailsSharingScreen")
                            .d("CheckBox clicked ${dataItem} ${(selectedIndex == index)}")
                        onAccountSelectionClicked(dataItem.accountNumber ?: "", selectedIndex == index)
                    },
                )
                // Dividers go only between rows. With three accounts, indices 0 and 1 get one and
                // index 2 does not.
                if (list.size - 1 != index) {
                    Divider()
                }
            }

            item {

                Spacer(Modifier.height(LumenTheme.dimensions.spacing100))
                // Raises the overlay flag and also tells the caller, so the overlay appears
                // whatever the caller does with the click.
                ButtonTertiary(
                    text = mappedData.buttonTertiaryFirst?.accessibilityText ?: "",
                    modifier = Modifier.padding(
                        start = LumenTheme.dimensions.paddingPageHorizontal,
                        end = LumenTheme.dimensions.paddingPageHorizontal
                    ),
                    onClick = {
                        showCantFindAccountScreen = true
                        onClickCantFindAccount()
                    }
                )
                Spacer(Modifier.height(LumenTheme.dimensions.spacing400))
                // Passes only the step and page strings. The chosen account reaches the caller
                // earlier, through onAccountSelectionClicked.
                ButtonPrimary(
                    onClick = {
                        onClickNext(
                            mappedData.currentStep,
                            mappedData.totalStep,
                            mappedData.nextPage
                        )
                    },
                    modifier = Modifier.padding(
                        start = LumenTheme.dimensions.paddingPageHorizontal,
                        end = LumenTheme.dimensions.paddingPageHorizontal
                    ),
                    text = mappedData.buttonPrimary?.accessibilityText ?: "",
                )
                Spacer(Modifier.height(LumenTheme.dimensions.spacing200))
                // Only opens the confirmation dialog. onClickSkipSharing is not called until the
                // dialog's affirmative action runs.
                ButtonTertiary(
                    text = mappedData.buttonTertiarySecond?.accessibilityText ?: "",
                    modifier = Modifier.padding(
                        start = LumenTheme.dimensions.paddingPageHorizontal,
                        end = LumenTheme.dimensions.paddingPageHorizontal
                    ),
                    onClick = {
                        openDialog = true
                    }
                )

                Spacer(Modifier.height(LumenTheme.dimensions.spacing400))
                // The logo is loaded from a local drawable, and its accessibility text comes from
                // string resources rather than from mappedData.
                Image(
                    modifier = Modifier
                        .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
                    painter = painterResource(id = DigitalIdentityResources.drawable.logo_verified_by_connect_id),
                    contentDescription = stringResource(id = DigitalIdentityResources.string.verified_connect_id),
                    contentScale = ContentScale.FillHeight
                )
                Spacer(Modifier.height(LumenTheme.dimensions.spacing400))
            }

        }
    }
    // Composed after the scaffold so the overlay fades in above the list. Its close action clears
    // the flag, which fades it back out.
    AnimatedVisibility(
        visible = showCantFindAccountScreen, enter = fadeIn(),
        exit = fadeOut()
    ) {
        CantFindAccountScreen(onClickClose = { showCantFindAccountScreen = false })
    }
}

/**
 * Renders the screen in the IDE with the sample mapped data and callbacks that do nothing.
 */
@Previews
@Composable
fun PreviewAccountSelection() {
    FenletraTheme {
        AccountSelectionScreen(
            mappedData = sampleAccountSharingDataLocationVerified,
            onClickSkipSharing = { _, _, _ ->
            },
            onClickCantFindAccount = { },
            onClickNext = { _, _, _ -> },
            onNavigateBack = {},
            onAccountSelectionClicked = {_, _ ->}
        )
    }
}
