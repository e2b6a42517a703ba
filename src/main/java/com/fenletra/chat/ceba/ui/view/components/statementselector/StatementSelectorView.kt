/*
 * Renders the chat statement selector inside a modal bottom sheet: either a list of section
 * header, account card and per-statement rows, or an error page shown when a statement's PDF can't
 * be displayed. StatementSelectorView picks the body from the CebaModalSheetStateSelector and
 * opens the ModalBottomSheetState when a non-default selector arrives. It routes close and back
 * presses either to a go-back event (on the error page) or to a cancel event that hides the sheet.
 * User actions leave as ChatMessageEvent values through uiEvents; nothing here changes the
 * selector state itself. A top-level flag is set when the sheet expands and cleared when code
 * hides it, so a drag-down dismissal emits one cancel event without doubling a button-driven
 * close.
 */
package com.fenletra.chat.ceba.ui.view.components.statementselector

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.fenletra.business.dto.Currency
import com.fenletra.chat.ceba.data.model.Account
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.CebaStatementSelectorWrapperModel
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.CebaModalSheetStateSelector
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatMessageEvent
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatMessageEvent.OnStatementClick
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatMessageEvent.OnStatementCloseButtonClick
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatMessageEvent.OnStatementGoBackButtonClick
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.StatementAnalyticTag
import com.fenletra.chat.ceba.ui.fundamentalscreen.helpers.MessageBuilderStructuredData
import com.fenletra.chat.ceba.ui.utils.ChatUtils
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.helix.services.chatstatements.CebaStatement
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.sectionheader.SectionHeaderSmall
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.netbank.ui.ceba.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Top-level flag shared by every StatementSelectorView. It becomes true once the sheet reaches
 * Expanded and false whenever closeBottomSheet runs. If the sheet turns Hidden while it is still
 * true, something other than closeBottomSheet hid it, so a drag-down cancel event is sent. A
 * button close clears it first and so produces no second event.
 */
var shouldSendStatementCancelRequest = false

/**
 * Renders the flattened selector rows in one lazy list, choosing the row composable by the model's
 * subtype.
 */
@Composable
internal fun ShowStatementSelectorView(
    action: Action?,
    list: List<CebaStatementSelectorWrapperModel>,
    uiEvents: (ChatMessageEvent) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .testTag("ChatStatementSelectorListTag")
    ) {
        // Each row is read back by index. Statement rows also receive the whole list so their
        // click event can carry it, and the error page can later hand it back through go-back.
        itemsIndexed(list) { index, _ ->
            when (val model = list[index]) {
                is CebaStatementSelectorWrapperModel.CebaStatementSelectorSectionModel -> {
                    StatementSectionView()
                }

                is CebaStatementSelectorWrapperModel.CebaStatementSelectorAccountCardModel -> {
                    StatementAccountView(model.account)
                }

                is CebaStatementSelectorWrapperModel.CebaStatementSelectorStatementModel -> {
                    StatementStatementListView(
                        action = action,
                        account = model.account,
                        statement = model.statement,
                        isYearNeedToShow = model.isYearNeedToShow,
                        allStatementsList = list,
                        uiEvents = uiEvents
                    )
                }
            }
        }
    }
}

/**
 * Non-clickable account card. The pictogram comes from the product code and sub-code, with a
 * missing product code passed as an empty string. The label is the display name or empty text, and
 * the description is the account number plus balance from getAccountDescription.
 */
@Composable
internal fun StatementAccountView(account: Account) {
    ListItem(
        modifier = Modifier.testTag("ChatStatementSelectorAccountSection"),
        leadingIcon = mapToIconRes(
            AccountPictogramIdentifier.createFrom(account.productCode.orEmpty(), account.productSubCode)
        ),
        label = account.displayAccountName.orEmpty(),
        description = getAccountDescription(account),
        onClick = {}
    )
}

/**
 * Static heading and subheading shown at the top of the list, both taken from string resources.
 */
@Composable
internal fun StatementSectionView() {
    SectionHeader(
        modifier = Modifier.testTag("ChatStatementSelectorStaticTag"),
        heading = stringResource(id = R.string.past_issued_statement),
        subheading = stringResource(id = R.string.upto_years_text)
    )
}

/**
 * Error page for a statement whose PDF can't be shown. Its only action emits
 * OnStatementGoBackButtonClick with the same account, action and list it was given, so the
 * receiver has what it needs to rebuild the selector.
 */
@Composable
internal fun StatementSelectorErrorView(
    account: Account?,
    action: Action?,
    list: List<CebaStatementSelectorWrapperModel>?,
    uiEvents: (ChatMessageEvent) -> Unit
) {
    // verticalScroll lets the icon, heading and button scroll when they are taller than the space
    // the sheet gives them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 20.dp)
            .verticalScroll(rememberScrollState())
            .testTag("ChatStatementSelectorErrorPageContainer"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = painterResource(id = com.fenletra.lumen.R.drawable.icon_critical24),
            modifier = Modifier
                .width(LumenTheme.dimensions.sizing700)
                .height(LumenTheme.dimensions.sizing700),
            contentDescription = stringResource(id = R.string.accessibility_error_icon)
        )
        Spacer(Modifier.height(LumenTheme.dimensions.spacing300))
        TextHeadingPrimary(text = stringResource(id = R.string.can_not_show_pdf))
        Spacer(Modifier.height(LumenTheme.dimensions.spacing400))
        ButtonPrimary(
            text = stringResource(id = R.string.go_back),
            modifier = Modifier.testTag("ChatStatementSelectorGoBackButton"),
            onClick = {
                uiEvents.invoke(OnStatementGoBackButtonClick(account, action, list))
            }
        )
    }
}

/**
 * Hosts the sheet: a top bar with a close or back icon and a title, a body chosen from
 * modalSheetSelectorState, and two effects that open the sheet and catch a drag-down dismissal.
 */
@Suppress("LongMethod")
@Composable
@OptIn(ExperimentalMaterialApi::class)
fun StatementSelectorView(
    modalBottomSheetState: ModalBottomSheetState,
    modalSheetSelectorState: CebaModalSheetStateSelector,
    uiEvents: (ChatMessageEvent) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // Only remembered value here. It picks the top-bar title and decides whether close and back
    // mean go back or cancel.
    val isErrorPageShown = remember { mutableStateOf(false) }
    // Plain locals, not remembered: each composition starts them at null and the body branch
    // refills them. The click handlers and BackHandler read these variables when invoked, not when
    // created.
    var statementIssuedDate: String? = null
    var selectedAccount: Account? = null
    var selectedAction: Action? = null
    var mList: List<CebaStatementSelectorWrapperModel>? = null
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        backgroundColor = HoneycombTheme.colors.background,
        topBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = com.fenletra.honeycomb.R.color.background)),
                contentAlignment = Alignment.CenterStart
            ) {
                // Same path as the system back: on the error page this returns to the list,
                // otherwise it closes the sheet tagged STATEMENT_PAGE_CLOSE.
                IconButton(
                    modifier = Modifier.testTag("ChatStatementSelectorCloseTag"),
                    onClick = {
                        handleBackButtonAction(
                            selectedAccount,
                            selectedAction,
                            mList,
                            isErrorPageShown.value,
                            StatementAnalyticTag.STATEMENT_PAGE_CLOSE,
                            coroutineScope,
                            modalBottomSheetState,
                            uiEvents
                        )
                    }
                ) {
                    // A statement date is assigned only by the error branch. A non-null date
                    // therefore shows a left chevron labelled as back, and a null date shows a
                    // close icon with the close label.
                    Image(
                        painter = painterResource(
                            statementIssuedDate?.let {
                                LumenIcon.ChevronLeft.size24
                            } ?: LumenIcon.Close.size24
                        ),
                        contentDescription = statementIssuedDate?.let {
                            stringResource(id = com.fenletra.lumen.R.string.back_button_accessibility)
                        } ?: stringResource(id = com.fenletra.netbank.ui.ceba.R.string.close)
                    )
                }
                // The error page title is the parsed issue date, or no title when that date is
                // null. The list shows the fixed select-statement string.
                val title: String? = if (isErrorPageShown.value) {
                    statementIssuedDate?.let {
                        ChatUtils.parseStatementDate(it)
                    }
                } else {
                    stringResource(R.string.select_statement)
                }

                // No text is drawn for a null title. The heading semantic marks the title as a
                // heading for accessibility services.
                title?.let { text ->
                    TextBodyBold(
                        text = text,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .semantics(mergeDescendants = false) {
                                heading()
                            }
                            .testTag("ChatStatementSelectorTitleTag")
                    )
                }
            }
            Spacer(Modifier.height(16.dp))
        }
    ) { paddingValuesScaffold ->
        Box(
            Modifier
                .padding(paddingValuesScaffold)
                .testTag("ChatStatementSelectorContainer"),
            contentAlignment = Alignment.TopStart
        ) {
            // These assignments run during composition, before any handler can fire. Any selector
            // state other than the two below draws an empty body.
            when (modalSheetSelectorState) {
                is CebaModalSheetStateSelector.StatementSelectorBottomSheet -> {
                    // The list state clears the error flag so that back and close mean cancel.
                    // mList is not assigned here, so it stays null for this composition.
                    isErrorPageShown.value = false
                    selectedAccount = modalSheetSelectorState.account
                    selectedAction = modalSheetSelectorState.action
                    // A null list shows an empty body while the top bar remains.
                    modalSheetSelectorState.list?.let { list ->
                        ShowStatementSelectorView(
                            selectedAction,
                            list,
                            uiEvents
                        )
                    }
                }

                is CebaModalSheetStateSelector.StatementSelectorErrorPage -> {
                    // Storing the date switches the top-bar icon to back and supplies the title.
                    // Keeping mList lets back return the list through go-back.
                    statementIssuedDate = modalSheetSelectorState.statementIssuedDate
                    selectedAccount = modalSheetSelectorState.account
                    selectedAction = modalSheetSelectorState.action
                    mList = modalSheetSelectorState.list
                    isErrorPageShown.value = true
                    StatementSelectorErrorView(
                        modalSheetSelectorState.account,
                        modalSheetSelectorState.action,
                        modalSheetSelectorState.list,
                        uiEvents
                    )
                }

                else -> {}
            }

            // Runs on first composition and again whenever the selector state changes
            LaunchedEffect(key1 = modalSheetSelectorState) {
                when (modalBottomSheetState.currentValue) {
                    // Only a hidden sheet is opened, and the DefaultBottomSheet state never opens
                    // it.
                    ModalBottomSheetValue.Hidden -> {
                        @OptIn(ExperimentalMaterialApi::class)
                        // Show the modal bottom sheet when the composable is opened
                        if (!modalBottomSheetState.isVisible && modalSheetSelectorState !=
                            CebaModalSheetStateSelector.DefaultBottomSheet
                        ) {
                            modalBottomSheetState.show()
                        }
                    }

                    else -> {}
                }
            }
        }

        // Keyed on the sheet value, so it reruns each time the value changes. Example: the sheet
        // opens and reaches Expanded, so the flag becomes true. The user taps close,
        // closeBottomSheet sets the flag false and hides the sheet, and at Hidden this check
        // fails, so no second event is sent. If the user instead drags the sheet down, the flag is
        // still true, so a STATEMENT_DRAG_DOWN cancel is sent. That call clears the flag again.
        LaunchedEffect(modalBottomSheetState.currentValue) {
            if (modalBottomSheetState.currentValue == ModalBottomSheetValue.Hidden &&
                shouldSendStatementCancelRequest
            ) {
                sendCancelEvent(
                    selectedAccount,
                    selectedAction,
                    StatementAnalyticTag.STATEMENT_DRAG_DOWN,
                    uiEvents,
                    coroutineScope,
                    modalBottomSheetState
                )
            } else if (modalBottomSheetState.currentValue == ModalBottomSheetValue.Expanded) {
                shouldSendStatementCancelRequest = true
            }
        }
    }
    // Intercepts system back only while the sheet is visible; otherwise the press passes to other
    // back handlers.
    BackHandler(modalBottomSheetState.isVisible) {
        handleBackButtonAction(
            selectedAccount,
            selectedAction,
            mList,
            isErrorPageShown.value,
            StatementAnalyticTag.STATEMENT_PAGE_CLOSE,
            coroutineScope,
            modalBottomSheetState,
            uiEvents
        )
    }
}

/**
 * One statement row, optionally preceded by its financial-year header, followed by a divider.
 * Clicking it emits OnStatementClick with the account, action, statement and full row list.
 */
@Composable
internal fun StatementStatementListView(
    action: Action?,
    account: Account,
    statement: CebaStatement,
    isYearNeedToShow: Boolean,
    allStatementsList: List<CebaStatementSelectorWrapperModel>,
    uiEvents: (ChatMessageEvent) -> Unit
) {
    // The date is parsed once and reused for both the visible label and the spoken description.
    val statementIssuedDate = ChatUtils.parseStatementDate(statement.statementIssueDate)
    val talkBackContentDescription = with(StringBuilder()) {
        append(
            stringResource(id = R.string.chat_accessibility_text_button_label, statementIssuedDate)
        )
        toString()
    }
    // The year header appears above this row only when the model's flag is set.
    if (isYearNeedToShow) {
        SectionHeaderSmall(
            modifier = Modifier.testTag("ChatStatementSelectorYearTag"),
            heading = statement.financialYear
        )
    }
    // clearAndSetSemantics replaces the semantics of the row's children with the single
    // description. Screen readers then announce one label instead of the date, the empty
    // description and the chevron separately.
    ListItem(
        modifier = Modifier
            .clearAndSetSemantics {
                this.contentDescription = talkBackContentDescription // Description required for every statement item
            }
            .testTag("ChatStatementSelectorDateTag"),
        leadingIcon = null,
        label = statementIssuedDate,
        description = "",
        onClick = {
            uiEvents.invoke(
                OnStatementClick(
                    account,
                    action,
                    statement,
                    allStatementsList
                )
            )
        }
    ) {
        // Decorative chevron with no description; its semantics are cleared by the row anyway.
        Image(
            painter = painterResource(LumenIcon.ChevronRight.size24),
            contentDescription = null
        )
    }
    Divider()
}

/**
 * Clears the flag synchronously before launching the hide animation, so the Hidden-triggered
 * effect in StatementSelectorView sees false and doesn't send a drag-down cancel. The hide runs in
 * the given scope, so this returns before the sheet is hidden.
 */
@OptIn(ExperimentalMaterialApi::class)
fun closeBottomSheet(
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState
) {
    shouldSendStatementCancelRequest = false
    coroutineScope.launch {
        // Animate the modal bottom sheet to hide
        modalBottomSheetState.hide()
    }
}

/**
 * Concatenates the account number, or empty text if it is null, directly with the balance part.
 * For example, a "Closed" account yields only the number, while any other status adds a newline
 * and the formatted balance.
 */
fun getAccountDescription(account: Account): String {
    return account.formattedAccountNumber.orEmpty() + getAmountBalance(account)
}

fun getAmountBalance(account: Account): String {
    // This is an exact, case-sensitive match, so only "Closed" hides the balance. A currency code
    // that Currency.fromCode doesn't resolve falls back to AUD, and a null balance is formatted
    // from an empty string.
    val amountBalance = if (account.status == "Closed") {
        ""
    } else {
        "\n" + ChatUtils.getFormattedAmount(
            Currency.fromCode(account.availableBalanceCurrencyCode) ?: Currency.AUD,
            account.availableBalance.orEmpty()
        )
    }
    return amountBalance
}

/**
 * Shared by the top-bar button and the system back. On the error page it emits go-back with the
 * captured account, action and list, and leaves the sheet open. Otherwise it hides the sheet and
 * emits a cancel event tagged with statementAnalyticTag.
 */
fun handleBackButtonAction(
    selectedAccount: Account?,
    selectedAction: Action?,
    mList: List<CebaStatementSelectorWrapperModel>?,
    isErrorPageShown: Boolean,
    statementAnalyticTag: StatementAnalyticTag,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    uiEvents: (ChatMessageEvent) -> Unit
) {
    if (isErrorPageShown) {
        uiEvents.invoke(OnStatementGoBackButtonClick(selectedAccount, selectedAction, mList))
    } else {
        sendCancelEvent(
            selectedAccount,
            selectedAction,
            statementAnalyticTag,
            uiEvents,
            coroutineScope,
            modalBottomSheetState
        )
    }
}

/**
 * Hides the sheet first, which clears the drag flag before the sheet reaches Hidden, and then
 * reports the close. The event carries a user-invoked chat message built from the action.
 */
@OptIn(ExperimentalMaterialApi::class)
internal fun sendCancelEvent(
    selectedAccount: Account?,
    selectedAction: Action?,
    statementAnalyticTag: StatementAnalyticTag,
    uiEvents: (ChatMessageEvent) -> Unit,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState
) {
    closeBottomSheet(coroutineScope, modalBottomSheetState)
    uiEvents.invoke(
        OnStatementCloseButtonClick(
            selectedAccount,
            statementAnalyticTag,
            MessageBuilderStructuredData.createUserInvokedMessageStatementSelector(
                selectedAction
            )
        )
    )
}

/**
 * Maps four product identifiers to their pictograms; any other identifier shows the generic
 * bank-accounts pictogram.
 */
@Composable
private fun mapToIconRes(identifier: AccountPictogramIdentifier) = when (identifier) {
    AccountPictogramIdentifier.CARDS -> LumenPictogram.ProductsCards.size40
    AccountPictogramIdentifier.SAVINGS -> LumenPictogram.ProductsSavingsAccounts.size40
    AccountPictogramIdentifier.PERSONAL_LOAN -> LumenPictogram.ProductsPersonalLoans.size40
    AccountPictogramIdentifier.HOME_LOAN -> LumenPictogram.ProductsHomeLoans.size40
    else -> LumenPictogram.ProductsBankAccounts.size40
}

/**
 * Preview built from dummy rows, with no action and a no-op event handler, so clicks do nothing.
 */
@Previews
@Composable
fun StatementList() {
    HoneycombTheme {
        Column(modifier = Modifier.background(Color.White)) {
            val listData = StatementSelectorPreviewData.createDummyData()
            ShowStatementSelectorView(
                null,
                listData
            ) {
            }
        }
    }
}
