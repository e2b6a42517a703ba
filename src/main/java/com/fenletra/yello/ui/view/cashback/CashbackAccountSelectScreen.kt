/*
 * Renders the cashback account picker by observing the view model's UI state and switching between
 * a progress dialog, the account list with a save button, a success or error result page, or
 * nothing. The selection lives only in the list screen: tapping a row changes remembered local
 * state. The chosen item reaches the view model only when Save is pressed, as a SaveAccountSelect
 * event. On the result pages, OK sends HandleOk with true after a save or false after a failure,
 * then calls the close or back callback. Rows are matched to the selection by account number.
 */
package com.fenletra.yello.ui.view.cashback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.selection.RadioButton
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.TileAccount
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.yello.ui.R
import com.fenletra.yello.ui.view.contract.CashbackAccountItem
import com.fenletra.yello.ui.view.contract.CashbackSelect
import com.fenletra.yello.ui.viewmodel.CashbackAccountSelectViewModel
import kotlinx.collections.immutable.persistentListOf

/**
 * Largest share of the row's width the account tile may take. Because the weight is used with fill
 * = false, the tile can be narrower than this share, and the rest of the row is left for the radio
 * button.
 */
private const val TILE_ACCOUNT_BASE_WEIGHT = 0.9f

@Composable
internal fun CashbackAccountSelectScreen(
    modifier: Modifier = Modifier,
    viewModel: CashbackAccountSelectViewModel,
    onBackClicked: () -> Unit,
    onCloseClicked: () -> Unit,
) {
    FenletraTheme {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least started. A
        // state emitted while the screen is in the background is therefore shown on return.
        val viewState: State<CashbackSelect.CashbackSelectUiState> = viewModel.viewState.collectAsStateWithLifecycle()
        // The when is exhaustive over content, so a new Content subtype must get a branch here
        // before this compiles.
        when (val content = viewState.value.content) {
            is CashbackSelect.Content.Default -> {
                AccountSelectScreen(
                    modifier = modifier,
                    title = content.title,
                    content = content.content,
                    header = content.header,
                    currentSelectedAccountItem = content.currentSelectedAccountItem,
                    accountsList = content.accountsList,
                    onBackClicked = onBackClicked,
                    saveAccount = { selectedAccount ->
                        viewModel.onUiEvent(uiEvent = CashbackSelect.CashbackSelectEvent.SaveAccountSelect(selectedAccount))
                    },
                )
            }

            is CashbackSelect.Content.Saved -> {
                // false selects the success template. HandleOk(true) is sent before
                // onCloseClicked, so the view model receives the acknowledgement before the screen
                // is closed.
                CashbackResultScreen(
                    content.title,
                    content.content,
                    false,
                    onOkClicked = {
                        viewModel.onUiEvent(uiEvent = CashbackSelect.CashbackSelectEvent.HandleOk(true))
                        onCloseClicked()
                    },
                )
            }

            is CashbackSelect.Content.Failed -> {
                // true selects the error template. Unlike the saved case, OK sends HandleOk(false)
                // and then navigates back instead of closing.
                CashbackResultScreen(
                    content.title,
                    content.content,
                    true,
                    onOkClicked = {
                        viewModel.onUiEvent(uiEvent = CashbackSelect.CashbackSelectEvent.HandleOk(false))
                        onBackClicked()
                    },
                )
            }

            CashbackSelect.Content.Loading -> ProgressDialog()

            // Empty deliberately draws nothing, not even the scaffold.
            CashbackSelect.Content.Empty -> { /** Nothing To do**/
            }
        }
    }
}

@Composable
private fun CashbackResultScreen(title: String, content: String, isError: Boolean = false, onOkClicked: () -> Unit) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TemplateResultPageLeftAligned(
            templateData = TemplateResultPageDataLeft(
                state = if (isError) TemplateState.ERROR else TemplateState.SUCCESS,
                heading = title,
                body = content,
                templateActions = TemplateActionsDataLeft(
                    primaryActionText = stringResource(id = com.fenletra.honeycomb.R.string.honeycomb_cta_ok),
                    onClickPrimaryAction = onOkClicked,
                ),
            ),
        )
    }
}

@Composable
private fun AccountSelectScreen(
    modifier: Modifier = Modifier,
    title: String,
    content: String,
    header: String,
    currentSelectedAccountItem: CashbackAccountItem,
    accountsList: List<CashbackAccountItem>,
    onBackClicked: () -> Unit,
    saveAccount: (CashbackAccountItem) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LargeTopAppBarScaffold(
            modifier = modifier.testTag("CashbackSelectTitle"),
            title = title,
            onBackClicked = onBackClicked,
            actions = persistentListOf(),
            pageContent = { paddingValues ->
                var currentSelectedAccountItem by remember {
                    // remember has no keys, so the first incoming selection seeds this state once
                    // and later changes to the parameter do not reset it while it stays composed.
                    // This local var shadows the parameter, so both the rows and Save read the
                    // user's current choice.
                    mutableStateOf(
                        value = currentSelectedAccountItem,
                    )
                }
                Column(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // weight(1f) gives the list all the height left after the bottom bar. The Save
                    // button therefore stays pinned below the scrolling content, and a long
                    // account list does not push it off-screen.
                    LazyColumn(
                        modifier = Modifier
                            .padding(paddingValues)
                            .fillMaxWidth()
                            .weight(1f)
                            .background(LumenTheme.colors.surfaceDefault),
                    ) {
                        // The explanatory text and the header-plus-divider are separate lazy items
                        // placed ahead of the account rows, so they scroll away with the list.
                        item {
                            CashbackAccountSelectContent(content = content)
                        }

                        item {
                            CashbackHeader(header = header)
                            Divider(type = DividerType.SMALL_PRIMARY)
                        }

                        // The index is ignored. A tap writes the item into the remembered state,
                        // which recomposes every row, and only the row whose number matches then
                        // shows as selected.
                        itemsIndexed(accountsList) { _, cashbackAccountItem ->
                            AccountSelectView(
                                modifier = modifier,
                                currentSelectedAccountItem = currentSelectedAccountItem,
                                cashbackAccountItem = cashbackAccountItem,
                                onClick = { currentSelectedAccountItem = it },
                            )
                        }
                    }

                    // This bar sits outside the LazyColumn, so its divider and button never
                    // scroll.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                LumenTheme.colors.surfaceDefault,
                            ),
                    ) {
                        Divider(type = DividerType.SMALL_PRIMARY)
                        // Save sends whatever item is selected at the moment of the tap. If the
                        // user never tapped a row, that is the initial item from the UI state.
                        ButtonActionEmphasisCenter(
                            text = stringResource(R.string.btn_save),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(LumenTheme.dimensions.spacing300)
                                .testTag("CashbackSelectSaveButton"),
                            onClickAction = {
                                saveAccount(currentSelectedAccountItem)
                            },
                        )
                    }
                }
            },
        )
    }
}

@Composable
internal fun CashbackAccountSelectContent(modifier: Modifier = Modifier, content: String) {
    // The start, top and end padding share spacing300, while the bottom uses the smaller
    // spacing200. This keeps the text closer to the header item below it.
    Column(
        modifier = modifier.padding(
            start = LumenTheme.dimensions.spacing300,
            top = LumenTheme.dimensions.spacing300,
            end = LumenTheme.dimensions.spacing300,
            bottom = LumenTheme.dimensions.spacing200,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text16Left(
            value = content,
            modifier = Modifier.testTag("CashbackSelectContent"),
        )
    }
}

@Composable
internal fun CashbackHeader(modifier: Modifier = Modifier, header: String) {
    // There is no top padding here. The gap above comes from the content item's bottom padding.
    Text16EmphasisLeft(
        value = header,
        modifier = modifier.padding(
            start = LumenTheme.dimensions.spacing300,
            end = LumenTheme.dimensions.spacing300,
            bottom = LumenTheme.dimensions.spacing150,
        ).testTag("CashbackSelectHeader"),
    )
}

@Composable
internal fun AccountSelectView(
    modifier: Modifier = Modifier,
    currentSelectedAccountItem: CashbackAccountItem,
    cashbackAccountItem: CashbackAccountItem,
    onClick: (CashbackAccountItem) -> Unit,
) {
    // This string is resolved once per composition and used only as the accessibility label for
    // the row's click action.
    val contentDesc = stringResource(id = R.string.select_account)
    Row(
        modifier = modifier
            .semantics(mergeDescendants = true) {
                onClick(label = contentDesc, action = null)
            }
            .selectable(
                selected = currentSelectedAccountItem.number == cashbackAccountItem.number,
                role = Role.RadioButton,
                onClick = { onClick(cashbackAccountItem) },
            )
            .padding(
                start = LumenTheme.dimensions.spacing200,
                top = LumenTheme.dimensions.spacing100,
                end = LumenTheme.dimensions.spacing300,
                bottom = LumenTheme.dimensions.spacing100,
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The tile is built entirely from accountTileData. The selection state has no effect on
        // how the tile looks.
        TileAccount(
            modifier = modifier.weight(TILE_ACCOUNT_BASE_WEIGHT, fill = false),
            accountTileData = cashbackAccountItem.accountTileData,
        )
        // onClick = null makes the radio button display-only, so the whole row, through
        // selectable, is the single touch target. Its selected flag uses the same number
        // comparison as the row, which keeps the two in step.
        RadioButton(
            modifier = modifier.align(Alignment.CenterVertically),
            selected = currentSelectedAccountItem.number == cashbackAccountItem.number,
            onClick = null,
        )
    }
}
