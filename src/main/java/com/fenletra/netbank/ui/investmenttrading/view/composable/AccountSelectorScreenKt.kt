/*
 * Renders a scrollable account picker: a hint, one row per account with a radio button, an
 * optional disclaimer and a confirm button. AccountSelectorScreen holds the chosen account as its
 * hash in saveable state, seeded from state.selectedAccountHash, and each row reports clicks back
 * through onSelectedChanged. While the first scroll is pending, the preselected row reports its
 * root y position, and a one-shot LaunchedEffect scrolls to the recorded value and then turns that
 * reporting off. Confirming passes the hash to onAccountConfirmed; with nothing selected it shows
 * an alert instead, whose button calls onAccountSelected.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.fenletra.netbank.ui.investmenttrading.view.composable.preview.AccountSelectorScreenDomesticPreviewParameterProvider
import com.fenletra.netbank.ui.investmenttrading.view.composable.preview.SelectAccountEverydayPreviewParameterProvider
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.selection.RadioButton
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlert
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction
import com.fenletra.netbank.ui.investmenttrading.model.accountselector.AccountSelectorStateData
import com.fenletra.netbank.ui.investmenttrading.model.accountselector.DisplayAccount
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * UI test tags; because the root column sets testTagsAsResourceId, tests outside Compose can find
 * them as resource ids.
 */
const val ACCOUNT_SELECTOR_HINT_TAG = "accountSelectorHintTestTag"

const val ACCOUNT_SELECTOR_DISCLAIMER_TAG = "accountSelectorDisclaimerTestTag"

const val ACCOUNT_SELECTOR_DISCLAIMER_BUTTON = "accountSelectorButtonTestTag"

/**
 * Every row's radio button carries this same tag, so tests tell rows apart by the index-suffixed
 * tags on the surrounding row.
 */
const val ACCOUNT_DISPLAY_ITEM_RADIO_BUTTON = "radio_button"

/**
 * The opt-in covers testTagsAsResourceId. onAccountSelected is never called on row clicks; it is
 * handed to the confirm button and runs only from the "not selected" alert's affirmative action.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AccountSelectorScreen(
    state: AccountSelectorStateData,
    startPadding: Dp = 0.dp,
    onAccountSelected: () -> Unit = {},
    onAccountConfirmed: (accountNumberHash: String) -> Unit
) {
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // Root y of the selected row in pixels, 0 until reported; plain remember, so it is not
    // restored after recreation.
    var scrollPosition by remember { mutableIntStateOf(0) }
    // Null means no account chosen. The initial value is read only when no saved value exists, so
    // later changes to state.selectedAccountHash do not replace the user's choice.
    var selectedAccountNumberHash by rememberSaveable { mutableStateOf(state.selectedAccountHash) }
    // Gates the position callback; once false, every row gets a null callback and stops reporting.
    var needScroll by remember { mutableStateOf(true) }

    Column(
        Modifier
            .verticalScroll(scrollState)
            .semantics {
                testTagsAsResourceId = true
            }
    ) {
        Text24EmphasisLeft(
            value = state.hint,
            modifier = Modifier
                .padding(start = startPadding, bottom = HoneycombTheme.dimensions.spacing2x)
                .testTag(ACCOUNT_SELECTOR_HINT_TAG)
        )

        Column(modifier = Modifier.testTag("account_list")) {
            // Selection is by hash equality, so accounts sharing a hash would all show as
            // selected.
            state.accountList.forEachIndexed { index, account ->
                val isSelected = selectedAccountNumberHash == account.accountNumberHash
                AccountDisplayItem(
                    index,
                    account,
                    isSelected,
                    if (isSelected && needScroll) {
                        { retrievedScrollY -> scrollPosition = retrievedScrollY }
                    } else {
                        null
                    },
                    onSelectedChanged = { selectedAccountNumberHash = it }
                )
            }
        }

        // Trimming makes a whitespace-only disclaimer count as empty, so the larger spacer is used
        // instead of blank text.
        if (state.disclaimer.trim().isNotEmpty()) {
            Text14Left(
                value = state.disclaimer,
                modifier = Modifier
                    .padding(vertical = HoneycombTheme.dimensions.spacing3x)
                    .testTag(ACCOUNT_SELECTOR_DISCLAIMER_TAG)
            )
        } else {
            Spacer(Modifier.padding(top = HoneycombTheme.dimensions.spacing4x))
        }

        AccountConfirmButton(
            data = state,
            selectedAccountNumberHash = selectedAccountNumberHash,
            startPadding = startPadding,
            onConfirmClick = onAccountSelected,
            onAccountConfirmed = onAccountConfirmed
        )
    }

    // Scrolls once to the preselected account after the first layout
    LaunchedEffect(Unit) {
        // Flipping this recomposes the rows with a null callback, removing onGloballyPositioned
        // from the selected row so later layout passes do not overwrite scrollPosition.
        needScroll = false
        scope.launch {
            // Uses whatever scrollPosition holds when the coroutine runs; ScrollState clamps the
            // target to 0..maxValue, so a row near the bottom scrolls only as far as the content
            // allows.
            scrollState.scrollTo(scrollPosition)
        }
    }
}

/**
 * Confirms the current selection or, when it is null, raises an alert. showDialog lives in plain
 * remember, so an open alert closes on recreation.
 */
@Composable
private fun AccountConfirmButton(
    data: AccountSelectorStateData,
    selectedAccountNumberHash: String?,
    startPadding: Dp = 0.dp,
    onConfirmClick: () -> Unit,
    onAccountConfirmed: (accountNumberHash: String) -> Unit
) {
    var showDialog by remember { mutableStateOf(false) }
    ButtonActionEmphasisCenter(
        text = data.confirmButtonTitle,
        modifier = Modifier
            .padding(
                start = startPadding,
                bottom = HoneycombTheme.dimensions.spacing1x
            )
            .testTag(ACCOUNT_SELECTOR_DISCLAIMER_BUTTON),
        onClickAction = {
            selectedAccountNumberHash?.let {
                onAccountConfirmed.invoke(it)
            } ?: run { showDialog = true }
        }
    )

    // The dialog's title description is a fixed English string, not data.alertDialog.title; the
    // affirmative action runs onConfirmClick before closing, and dismissal just closes.
    if (showDialog) SelectorDialogAlert(
        title = data.alertDialog.title,
        titleContentDescription = "Account has not been selected",
        message = data.alertDialog.text,
        affirmativeAction = DialogAlertAction(
            label = data.alertDialog.confirmButtonTitle,
            action = {
                onConfirmClick()
                showDialog = false
            }),
        onDismiss = { showDialog = false }
    )
}

/**
 * One account row plus divider. onAccountSelected is attached as a layout listener only when it is
 * non-null and the row is selected; it reports positionInRoot().y rounded, e.g. 345.6 becomes 346.
 */
@Composable
private fun AccountDisplayItem(
    index: Int,
    account: DisplayAccount,
    isSelected: Boolean,
    onAccountSelected: ((scrollY: Int) -> Unit)?,
    onSelectedChanged: (accountNumberHash: String) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().let {
        onAccountSelected?.let { selectedCallback ->
            if (isSelected) {
                it.onGloballyPositioned { coordinates ->
                    selectedCallback.invoke(coordinates.positionInRoot().y.roundToInt())
                }
            } else {
                it
            }
        } ?: it
    }) {

        // The whole row is clickable, and mergeDescendants joins the three texts into one
        // accessibility node; each contentDescription ends in a newline so the merged reading
        // keeps them on separate lines.
        Row(
            modifier = Modifier.fillMaxWidth()
                .clickable(
                    onClickLabel = "select this account"
                ) { onSelectedChanged(account.accountNumberHash) }
                .padding(HoneycombTheme.dimensions.spacing2x)
                .semantics(mergeDescendants = true) { testTag = "account_item_$index" },
            horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x)
        ) {
            Column(
                modifier = Modifier.weight(1f)
                    .semantics {
                        testTag = "account_content_$index"
                    },
            ) {
                Text16EmphasisLeft(
                    value = account.accountName,
                    modifier = Modifier.semantics {
                        contentDescription = account.accountName + "\n"
                        testTag = "account_name_$index"
                    },
                )
                Text14SecondaryLeft(
                    value = account.accountTypeName,
                    modifier = Modifier
                        .padding(top = HoneycombTheme.dimensions.spacing0_5x)
                        .semantics {
                            contentDescription = "account type: " +
                                    account.accountTypeNameContentDescription + "\n"
                            testTag = "account_type_$index"
                        }
                )

                Text14SecondaryLeft(
                    value = account.accountDisplayedNumber,
                    modifier = Modifier
                        .padding(top = HoneycombTheme.dimensions.spacing0_5x)
                        .semantics {
                            contentDescription = "account number: " +
                                    account.accountNumberContentDescription + "\n"
                            testTag = "account_number_$index"
                        }
                )
            }
            // clearAndSetSemantics drops the radio button's own semantics, leaving only the
            // selected state and tag, so accessibility sees one clickable row; the button's
            // onClick still selects the same hash as a row click.
            RadioButton(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .clearAndSetSemantics {
                        this.selected = isSelected
                        this.testTag = ACCOUNT_DISPLAY_ITEM_RADIO_BUTTON
                    },
                selected = isSelected,
                onClick = { onSelectedChanged(account.accountNumberHash) }
            )
        }
        Divider()
    }
}

/**
 * Previews render the screen inside HoneycombTheme with sample state from the parameter providers
 * and a no-op confirm callback.
 */
@Preview(showBackground = true)
@Composable
fun AccountSelectorScreenEverydayPreview(
    @PreviewParameter(SelectAccountEverydayPreviewParameterProvider::class) state: AccountSelectorStateData
) {
    HoneycombTheme {
        AccountSelectorScreen(state, onAccountConfirmed = {})
    }
}

@Preview(showBackground = true)
@Composable
fun AccountSelectorScreenDomesticPreview(
    @PreviewParameter(AccountSelectorScreenDomesticPreviewParameterProvider::class) state: AccountSelectorStateData
) {
    HoneycombTheme {
        AccountSelectorScreen(state, onAccountConfirmed = {})
    }
}

/**
 * Wraps DialogAlert so a blank or null title is passed as null. The title description defaults
 * from the raw title, so a blank title still yields that blank text as its description, and null
 * yields the empty string.
 */
@Composable
fun SelectorDialogAlert(
    title: String?,
    titleContentDescription: String = title ?: "",
    message: String,
    messageContentDescription: String = message,
    affirmativeAction: DialogAlertAction,
    negativeAction: DialogAlertAction? = null,
    onDismiss: () -> Unit = {},
) =
    DialogAlert(
        title?.takeUnless { it.isBlank() },
        titleContentDescription,
        message,
        messageContentDescription,
        affirmativeAction,
        negativeAction,
        onDismiss
    )

@Preview(showBackground = true)
@Composable
fun SelectorDialogAlertEverydayPreview() {
    HoneycombTheme {
        SelectorDialogAlert(
            title = "Edit account nickname",
            titleContentDescription = "Account does not have the following authority to operate",
            message = "Account nicknames are only used in the app",
            affirmativeAction = DialogAlertAction(
                label = "OK",
                action = { }
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun SelectorDialogAlertDomesticPreview() {
    // Unlike the previous preview, this one also supplies a negativeAction.
    HoneycombTheme {
        SelectorDialogAlert(
            title = "Price has changed by over 25%",
            titleContentDescription = "It seems that prices have been fluctuating heavily",
            message = "Filled order must be reviewed",
            affirmativeAction = DialogAlertAction(
                label = "CLOSE",
                action = { }
            ),
            negativeAction = DialogAlertAction(
                label = "CONTINUE",
                action = { }
            )
        )
    }
}
