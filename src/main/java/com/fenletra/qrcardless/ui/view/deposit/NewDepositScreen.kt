/*
 * Builds the deposit details screen, where the user picks a receiving account, types an optional
 * description and then either continues to the next step or, when editing, saves or deletes the
 * deposit. NewQrDepositContent owns the delete-sheet visibility flag and a coroutine scope. It
 * passes both down through DepositPage and DepositContentView to the buttons, and shows
 * DeleteActionsSheet while the flag is true. Description keeps its own text state, filters it
 * through the description input validator and reports each accepted value upward through
 * updateDescription. Every button and the account card hide the software keyboard before running
 * their callback.
 */
package com.fenletra.qrcardless.ui.view.deposit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerTextField
import com.fenletra.honeycomb.R as hcR
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallDefaultCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.textfield.TextFieldUnderlined
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.qrcardless.ui.R
import com.fenletra.qrcardless.ui.view.common.AccountCard
import com.fenletra.qrcardless.ui.view.common.DeleteActionsSheet
import com.fenletra.qrcardless.ui.view.common.TextFieldInputHelperDescription

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Serves both the new and the edit flows. isEditDepositPage only changes which buttons
 * EditDepositContent shows, and all navigation, saving and deleting is left to the callbacks.
 */
@Composable
fun NewQrDepositContent(
    isEditDepositPage: Boolean,
    accountTileData: AccountTileData,
    onBackClicked: () -> Unit,
    onAccountPickerClicked: () -> Unit,
    onNextClicked: () -> Unit,
    onSaveClicked: () -> Unit,
    onDeleteConfirmed: () -> Unit,
    description: String,
    updateDescription: (String) -> Unit,
) {
    // rememberSaveable keeps the delete sheet open across configuration changes. The same
    // MutableState instance goes to the delete button, which sets it to true, and to the sheet
    // callbacks below, which set it back to false.
    val sheetState = rememberSaveable { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    DepositPage(
        isEditDepositPage = isEditDepositPage,
        coroutineScope = coroutineScope,
        sheetState = sheetState,
        data = accountTileData,
        onAccountPickerClicked = onAccountPickerClicked,
        onNextClicked = onNextClicked,
        onSaveClicked = onSaveClicked,
        onBackClicked = onBackClicked,
        description = description,
        updateDescription = updateDescription,
    )

    // The sheet is composed only while the flag is true, so setting it to false removes the sheet
    // from the composition on the next recomposition.
    if (sheetState.value) {
        DeleteActionsSheet(
            sheetTitle = stringResource(
                R.string.delete_deposit_sheet_title
            ),
            onDismissRequest = {
                coroutineScope.launch {
                    // Dismissing only closes the sheet and does not call onDeleteConfirmed.
                    sheetState.value = false
                }
            },
            onDeleteConfirm = {
                onDeleteConfirmed()
                coroutineScope.launch {
                    // The delete callback runs synchronously first, and clearing the flag is
                    // launched afterwards on the scope, so the sheet closes only after
                    // onDeleteConfirmed has been invoked.
                    sheetState.value = false
                }
            }
        )
    }
}

/**
 * Wraps the content in a large top app bar scaffold titled with the deposit details string. The
 * back action goes to the scaffold, and the scaffold's padding values are applied to the content
 * so that it is laid out inside the area the scaffold reserves for page content.
 */
@Composable
private fun DepositPage(
    isEditDepositPage: Boolean,
    coroutineScope: CoroutineScope,
    sheetState: MutableState<Boolean>,
    data: AccountTileData,
    onAccountPickerClicked: () -> Unit,
    onNextClicked: () -> Unit,
    onSaveClicked: () -> Unit,
    onBackClicked: () -> Unit,
    description: String,
    updateDescription: (String) -> Unit
) {
    LargeTopAppBarScaffold(
        title = stringResource(R.string.deposit_details_title),
        onBackClicked = onBackClicked,
        pageContent = { paddingValues ->
            DepositContentView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues),
                isEditDepositPage = isEditDepositPage,
                data = data,
                onAccountPickerClicked = onAccountPickerClicked,
                onNextClicked = onNextClicked,
                onSaveClicked = onSaveClicked,
                description = description,
                updateDescription = updateDescription,
                coroutineScope = coroutineScope,
                sheetState = sheetState
            )
        }
    )
}

/**
 * Places the account card and description above the action buttons in a single vertically
 * scrollable column, so the whole form can scroll when it is taller than the available space.
 */
@Composable
fun DepositContentView(
    modifier: Modifier = Modifier,
    isEditDepositPage: Boolean,
    data: AccountTileData,
    onAccountPickerClicked: () -> Unit,
    onNextClicked: () -> Unit,
    onSaveClicked: () -> Unit,
    description: String,
    updateDescription: (String) -> Unit,
    coroutineScope: CoroutineScope,
    sheetState: MutableState<Boolean>
){
    // The current keyboard controller can be null, which is why every use below goes through
    // ?.hide(). The same nullable controller is shared by the card, the field and the buttons.
    val bottomSheetState = LocalSoftwareKeyboardController.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(HoneycombTheme.dimensions.spacing3x)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AccountDescriptionBox(
            data,
            description,
            updateDescription,
            onAccountPickerClicked,
            bottomSheetState
        )
        // The buttons come after the description inside the same Column, so they scroll together
        // with it.
        EditDepositContent(
            isEditDepositPage,
            bottomSheetState,
            coroutineScope,
            sheetState,
            onNextClicked,
            onSaveClicked
        )
    }

}

/**
 * The field's text lives in local state seeded from description on first composition only. Because
 * that remember has no key, later changes to the description argument do not replace what the
 * field shows, and the caller learns the text only through updateDescription.
 */
@Composable
private fun Description(
    description: String,
    bottomSheetState: SoftwareKeyboardController?,
    updateDescription: (String) -> Unit
){
    val nomination = remember {
        mutableStateOf(description)
    }
    // t is a delegated property over nomination, so reading or assigning t reads or writes the
    // same State that the tracker modifier reads through nomination.value.
    var t by nomination
    TextFieldUnderlined(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("qrDepositMyaccCardDescription")
            .behaviouralTrackerTextField(
                elementId = "deposit-description",
                value = nomination.value
            ),
        value = t,
        onValueChange = remember(updateDescription) {
            { descriptionChange: String ->
                val inputValidator = TextFieldInputHelperDescription.getInputValidator()
                // Input the validator rejects is dropped. t stays unchanged, so the field keeps
                // its previous text and updateDescription is not called.
                if (inputValidator.isValid(descriptionChange)) {
                    // The stored text is whatever the validator returns for the input, which need
                    // not be the raw input, and that same value is what gets passed to
                    // updateDescription.
                    t = inputValidator.value(descriptionChange)
                    updateDescription(t)
                }
            }
        },
        label = stringResource(
            R.string.qr_description_hint
        ),
        supportingText = stringResource(
            R.string.description_characters_limit
        ),
        placeholder = stringResource(
            R.string.qr_description_hint
        ),
        onClearValue = remember(bottomSheetState, updateDescription){
            {
                // Clearing sets both the local text and the caller's copy to an empty string, then
                // hides the keyboard.
                t = ""
                updateDescription(t)
                bottomSheetState?.hide()
            }
        })
}

/**
 * Chooses the action buttons by mode: Save and Delete in edit mode, otherwise a single Next
 * button. Each click handler is remembered against the values it captures, so a new lambda is
 * built only when one of them changes.
 */
@Composable
private fun EditDepositContent(
    isEditDepositPage: Boolean,
    bottomSheetState: SoftwareKeyboardController?,
    coroutineScope: CoroutineScope,
    sheetState: MutableState<Boolean>,
    onNextClicked: () -> Unit,
    onSaveClicked: () -> Unit,
){



    if(isEditDepositPage) {
        ButtonActionSmallEmphasisCenter(
            text = stringResource(R.string.label_save),
            onClickAction = remember(bottomSheetState, onSaveClicked) {
                {
                    bottomSheetState?.hide()
                    // The keyboard is hidden before onSaveClicked runs. The description has
                    // already reached the caller on each accepted edit.
                    onSaveClicked()
                }
            }
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
        ButtonActionSubtleLeft(
            text = stringResource(
                R.string.label_delete_deposit
            ),
            onClickAction = remember(bottomSheetState, coroutineScope, sheetState) {
                {
                    bottomSheetState?.hide()
                    // Setting the shared flag to true is what opens the sheet: NewQrDepositContent
                    // reads the same state and composes DeleteActionsSheet on recomposition.
                    coroutineScope.launch {
                        sheetState.value = true
                    }
                }
            }
        )
    }else {
        // In the new-deposit flow, Next hides the keyboard and hands control to onNextClicked.
        ButtonActionSmallDefaultCenter(
            text = stringResource(hcR.string.honeycomb_cta_next),
            modifier = Modifier.testTag("qrDepositMyaccCard"),
            onClickAction = remember(bottomSheetState, onNextClicked) {
                {
                    bottomSheetState?.hide()
                    onNextClicked()
                }
            }
        )
    }
}

/**
 * Shows the account card titled with the to-account string, then the description field, each
 * followed by a spacing5x gap.
 */
@Composable
private fun AccountDescriptionBox(
    data: AccountTileData,
    description: String,
    updateDescription: (String) -> Unit,
    onAccountClick: () -> Unit,
    bottomSheetState: SoftwareKeyboardController?
){
    AccountCard(
        modifier = Modifier,
        accountTileData = data,
        accountCardTitle = stringResource(R.string.to_account),
        onClick = remember(bottomSheetState, onAccountClick) {
            {
                // Hiding the keyboard before onAccountClick closes any open description keyboard
                // when the account card is tapped.
                bottomSheetState?.hide()
                onAccountClick()
            }
        }
    )
    Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing5x))
    Description(
        description = description,
        bottomSheetState = bottomSheetState,
        updateDescription = updateDescription
    )
    Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing5x))
}
