/*
 * Renders a scrollable page where the user picks which YouthSaver accounts to share, and then
 * continues. AccountSharing sets up the scaffold, the header, the account tiles and a continue
 * button. When there is more than one account, ShowMultipleAccounts groups the tiles under name
 * headings. Otherwise each account gets its own name heading and a tile with no checkbox. Every
 * tile is built by CreateAccountTile, which keeps its own saveable checked state and forwards each
 * change to the view model as a CheckBoxClicked event. The button always sends
 * NavigateToAdditionalInfoScreen first, then navigates or raises the local alert depending on
 * showDialog.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.view.composables.accountsharing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAmount
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallDefaultCenter
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlert
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction
import com.fenletra.netbank.business.digitalidentity.kit.model.KitAccounts
import com.fenletra.netbank.business.digitalidentity.kit.model.KitPageContent
import com.fenletra.netbank.business.digitalidentity.kit.model.KitYouthSaverAccount
import com.fenletra.netbank.ui.digitalidentity.R
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.KitAppBar
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.KitHeader
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.kitaccounttile.CheckBoxState
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.kitaccounttile.KitAccountModel
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.kitaccounttile.KitAccountTile
import com.fenletra.netbank.ui.digitalidentity.kit.view.event.KitUIEvent
import com.fenletra.netbank.ui.digitalidentity.kit.viewmodel.KitViewModel

/**
 * Page (composable) allowing the user to view 1 or more YouthSaver accounts
 * and give permission for them to be used for the digital identity sharing service.
 */
@Composable
fun AccountSharing(
    modifier: Modifier = Modifier,
    kitAccounts : KitAccounts,
    onNavigateToAdditionalInfo : (String) -> Unit,
    onNavigationBack : () -> Unit,
    viewModel : KitViewModel,
    kitPageContent: KitPageContent,
    showDialog:Boolean?
) {

    // The Scaffold supplies paddingValues that reserve room for the app bar. The outer column
    // applies them, so the content starts below the bar.
    Scaffold(
        topBar = {
                KitAppBar(
                    isNavigationIcon = true,
                    onNavigationClicked = onNavigationBack,
                )
        },
        containerColor = HoneycombTheme.colors.background,
    ) { paddingValues : PaddingValues ->

        var showAlert by remember { mutableStateOf(false) }

        // Both flags must hold: showAlert is the local flag set by the button, and showDialog must
        // be exactly true. If confirmationAlert or any of its fields is null, the dialog uses an
        // empty string for that text.
        if (showAlert && showDialog == true) {
            val confirmationAlert=kitPageContent.confirmationAlert
            // The affirmative action records an analytics event and then closes the dialog.
            // Dismissing the dialog by other means only closes it and sends no analytics.
            DialogAlert(
                title = confirmationAlert?.title  ?: "",
                message = confirmationAlert?.message?: "",
                affirmativeAction = DialogAlertAction(
                    label = confirmationAlert?.affirmative?: "",
                    action = {
                        viewModel.onUiEvent(
                            KitUIEvent.TrackAnalyticsOpenUrl(
                                pageName = "choose-an-account-to-continue",
                                interactionId = "ok-got-it"
                            )
                        )
                        showAlert = false
                    },
                ),
                onDismissRequest = { showAlert = false },
            )
        }

        // The vertical scroll keeps long account lists reachable, and the scroll position is
        // remembered across recompositions.
        Column (
            modifier = modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The heading depends on the account count. With 2 accounts it comes from the string
            // resource; with 1 or 0 accounts it is kitPageContent.heading.
            if (kitAccounts.youthSaverAccounts.size > 1) {
                KitHeader(
                    step = kitPageContent.step,
                    pageHeading = stringResource(id = R.string.Choose_an_account_to_share)
                )
            }
            else
                KitHeader(
                    step = kitPageContent.step,
                    pageHeading = kitPageContent.heading
                )

            // The caller's modifier is applied only on the outer column, so any caller-supplied
            // modifier takes effect once.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = HoneycombTheme.dimensions.spacing2x),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
            // This repeats the size test from the heading, so the grouped checkbox view appears
            // only when the multi-account heading is shown.
            if (kitAccounts.youthSaverAccounts.size > 1) {
                ShowMultipleAccounts(
                    kitPageContent,
                    kitAccounts,
                    viewModel
                )
            } else {
                // map is used here only to emit UI, and its result is discarded. Each account adds
                // a name heading, a tile and a divider. An empty list adds nothing, leaving just
                // the header and the button. A null accountName gives an empty heading.
                kitAccounts.youthSaverAccounts.map { account ->
                    val accountname = account.accountName ?: ""

                    CreateNameTile(accountname)
                    // The checkbox is GONE in single-account mode. The callback still forwards any
                    // reported change to the view model with the matching account.
                    CreateAccountTile(
                        account,
                        CheckBoxState.GONE,
                        onCheckedChange = {
                            viewModel.onUiEvent(
                                KitUIEvent.CheckBoxClicked(
                                    it, account
                                )
                            )
                        },
                    )
                    Divider()
                }
            }

            // If buttonTitleChoose or its label is null, the button label is an empty string. The
            // test tag lets UI tests find this button.
            ButtonActionSmallDefaultCenter(
                    text = kitPageContent.buttonTitleChoose?.label ?: "",
                    modifier = Modifier
                        .padding(
                            start = HoneycombTheme.dimensions.spacing3x,
                            top = HoneycombTheme.dimensions.spacing8x,
                            bottom = HoneycombTheme.dimensions.spacing4x,
                        )
                        .testTag("account_sharing_button_next")
                        .defaultMinSize(minWidth = HoneycombTheme.dimensions.sizing128),
                    onClickAction = {
                        viewModel.onUiEvent(KitUIEvent.NavigateToAdditionalInfoScreen)
                        if (showDialog == false) {
                            // When showDialog is false, the button navigates straight to the next
                            // screen with "step2", and no alert is shown.
                            onNavigateToAdditionalInfo("step2")
                        } else {
                            // In every other case the button sets the local flag instead of
                            // navigating. The view model event has already been sent before this
                            // branch.
                            showAlert = true
                        } },
                )

            }
        }
    }
}

//Show creates single tile and registers clicks
@Composable
private fun CreateAccountTile(account: KitYouthSaverAccount, state: CheckBoxState, onCheckedChange: (Boolean) -> Unit) {
    // The rememberSaveable initializer runs only once for this slot, seeded from
    // account.isSelected. A later change to account.isSelected does not reset the tile, but the
    // value survives configuration changes.
    var isSelected by rememberSaveable { mutableStateOf(account.isSelected) }

    // The tile always shows the fixed label "Youthsaver"; the real account name is shown by
    // CreateNameTile. The test tag and balance are built with toString(), so a null value becomes
    // "null". The already-shared badge appears only when isConsentExists is exactly true. On a
    // tap, local state updates before the change is forwarded to the caller.
    KitAccountTile(
        modifier = Modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing1x,
                top = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing3x,
                bottom = HoneycombTheme.dimensions.spacing3x,
            )
            .testTag(account.accountNumber.toString()),
        accountTileData = KitAccountModel(
            accountBsb = account.bsb,
            accountName = "Youthsaver",
            accountNumber = account.accountNumber ?: "",
            accountAlternateIdentifier = null,
            accountBalance = account.balance.toString(),
            accountFundsValueFormatter = ValueFormatterAmount,
            showAlreadyShared = account.isConsentExists == true,
            checkBoxState = state
        ),
        onCheckChanged = {
                          isSelected = it
                onCheckedChange(it)

                          },
        isChecked = isSelected
    )

}

/**
 * Draws one emphasized line of text with start and top padding. It serves as the name heading
 * above an account tile or a group of tiles.
 */
@Composable
fun CreateNameTile(name: String)
{
    Row(
        verticalAlignment = Alignment.Top
    ) {
        Text20EmphasisLeft(
            value = name,
            modifier = Modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing3x,
                    top = HoneycombTheme.dimensions.spacing4x,
                )
        )
    }
}
/**
 * Draws the sub-heading, falling back to an empty string, and then one section per distinct
 * account name, each with a heading followed by its tiles.
 */
@Composable
fun ShowMultipleAccounts(kitPageContent: KitPageContent, kitAccounts: KitAccounts, viewModel: KitViewModel) {
    Text14Left(
        value =kitPageContent.subHeading?:"",
        modifier = Modifier.padding(start = HoneycombTheme.dimensions.spacing3x)
    )
    // Sorting before grouping orders the groups by name, because groupBy keeps the order in which
    // keys first appear. For example, names B, A, B give group A with one account, then group B
    // with two. Null names sort first.
    val groupAccountNames=kitAccounts.youthSaverAccounts.sortedBy { it.accountName }.groupBy { it.accountName }
    // A group whose key is null gets no name heading, but its accounts are still listed as tiles.
    groupAccountNames.forEach{ (key, list) ->
        key?.let {
            //Create Grouped Names
            CreateNameTile(it) }
        list.forEach { account ->
            val state= if (account.isConsentExists==true)
                CheckBoxState.HIDE
                else
                CheckBoxState.SHOW
            CreateAccountTile(
                account,
                state,
                onCheckedChange = {
                    viewModel.onUiEvent(
                        KitUIEvent.CheckBoxClicked(
                            it, account
                        )
                    )
                },
            )
            // A divider follows every tile, including the last one in each group.
            Divider()
        }
    }


}
