/*
 * Shows a date picker inside a modal bottom sheet for a chat message whose first attachment
 * carries date criteria, and renders the tile that echoes the date the user picked.
 * DateSelectorView reads the criteria, works out allowed bounds through getMinDate and getMaxDate,
 * and shows either a range or a single-date selector. Confirm runs the validators and then
 * sendSingleDate or sendBothDates; cancel, back press and dismissing the sheet all go through
 * onCancelCall. The file-level shouldSendCancelRequest flag is shared by every call site and
 * decides whether hiding the sheet still has to send a cancel message. The preview composables
 * build fake criteria and render DateSelectorViewForPreview, which has no sheet or view model.
 */
package com.fenletra.chat.ceba.ui.view.components

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenletra.accounts.details.business.api.toLocalDate
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.data.model.ApiModel
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.Content
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.CebaModalSheetStateSelector
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatBottomBarState
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatListItem
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatMessageEvent
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.StructureDataMessageEvent
import com.fenletra.chat.ceba.ui.fundamentalscreen.helpers.MessageBuilderStructuredData
import com.fenletra.chat.ceba.ui.fundamentalscreen.viewmodel.CebaChatViewModel
import com.fenletra.chat.ceba.ui.view.components.errorviews.CebaChatNetworkErrorView
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.common.format.HoneycombFormat
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.netbank.ui.ceba.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the selection, bound and error state for the sheet and sends the confirm or cancel result
 * through the chat view model. Selections and error strings use rememberSaveable, so they survive
 * recreation. The bounds use plain remember and are rebuilt by the attachment effect.
 */
@Composable
fun DateSelectorView(
    dto: ChatMessageDto?,
    modalSheetSelectorState: CebaModalSheetStateSelector,
    sheetState: ModalBottomSheetState,
) {
    // Only the first attachment is read. get(0) is reached only when the attachments list itself
    // is non-null.
    val attachment = dto?.chatMessage?.attachments?.get(0)
    val dateSelectionCriteria = attachment?.content?.apiModel?.dateCriteria
    // This string picks the layout. Only the value matching DATE_RANGE shows the range picker; any
    // other value, including null, shows the single-date picker.
    val dynameDateType = dateSelectionCriteria?.selectionType

    var selectedSingleDate by rememberSaveable { mutableStateOf<LocalDate?>(null) }
    var selectedFromDate by rememberSaveable { mutableStateOf<LocalDate?>(null) }
    var selectedToDate by rememberSaveable { mutableStateOf<LocalDate?>(null) }
    // These start at today and keep that value until the attachment effect replaces them with
    // bounds from the criteria.
    var minDate by remember { mutableStateOf<LocalDate?>(LocalDate.now()) }
    var maxDate by remember { mutableStateOf<LocalDate?>(LocalDate.now()) }
    var minFromDate by remember { mutableStateOf<LocalDate?>(LocalDate.now()) }
    var maxFromDate by remember { mutableStateOf<LocalDate?>(LocalDate.now()) }
    var minToDate by remember { mutableStateOf<LocalDate?>(LocalDate.now()) }
    var maxToDate by remember { mutableStateOf<LocalDate?>(LocalDate.now()) }
    // A null error means the matching date is currently valid. The confirm handlers send only
    // while the relevant errors are null.
    var validationErrorSingleDate by rememberSaveable { mutableStateOf<String?>(null) }
    var validationErrorFromDate by rememberSaveable { mutableStateOf<String?>(null) }
    var validationErrorToDate by rememberSaveable { mutableStateOf<String?>(null) }


    val focusRequester = remember { FocusRequester() }
    val focusRequesterStart = remember { FocusRequester() }
    val focusRequesterEnd = remember { FocusRequester() }

    // The view model and coroutine scope are passed to the send and cancel helpers, which post
    // events and hide the sheet from this scope.
    val viewModel: CebaChatViewModel = hiltViewModel()
    val coroutineScope = rememberCoroutineScope()

    // Calendar field used to step the min and max dates
    var dateType = 0


    // Runs again whenever the attachment instance changes. It maps the criteria date type to a
    // Calendar field and derives all six bounds from the same min and max. For example, a Day type
    // with min and max selection of 10 allows dates from ten days before to ten days after the
    // cached today.
    LaunchedEffect(attachment) {
        // Any date type other than the Month and Day strings, including a missing one, steps the
        // bounds by whole years.
        dateType = when (attachment?.content?.apiModel?.dateCriteria?.dateType) {
            MONTH -> Calendar.MONTH
            DAY -> Calendar.DAY_OF_MONTH
            else -> Calendar.YEAR
        }
        minDate = getMinDate(dateSelectionCriteria?.dateTypeMinSelection, dateType)
        maxDate = getMaxDate(dateSelectionCriteria?.dateTypeMaxSelection, dateType)
        // Start and end share the same window. Ordering between the two dates is enforced by the
        // validators, not by narrowing these bounds.
        minFromDate = minDate
        maxFromDate = maxDate
        minToDate = minDate
        maxToDate = maxDate
    }

    FenletraTheme {
        val colors = LumenTheme.colors

        when (dynameDateType) {
            // Each change callback stores the new date first and then validates it against the
            // other end's current value. Only the side being edited gets a fresh error, so the
            // other side's error stays as it was until that side changes or confirm runs.
            DATE_RANGE -> {
                Scaffold(
                    modifier = Modifier
                        .fillMaxSize(),
                    backgroundColor = colors.surfaceDefault
                ) {
                    Column {
                        // focusRequesterStart is passed both as the general focus requester and as
                        // the start-field requester.
                        RangeDateSelector(
                            selectedFromDate = selectedFromDate,
                            selectedToDate = selectedToDate,
                            minStartDate = minFromDate,
                            maxStartDate = maxFromDate,
                            minEndDate = minToDate,
                            maxEndDate = maxToDate,
                            validationErrorStartDate = validationErrorFromDate,
                            validationErrorEndDate = validationErrorToDate,
                            onStartDateChanged = { date ->
                                selectedFromDate = date
                                validationErrorFromDate = fromDateValidation(date, selectedToDate, minFromDate, maxFromDate)
                            },
                            onEndDateChanged = { date ->
                                selectedToDate = date
                                validationErrorToDate = toDateValidation(date, selectedFromDate, minToDate, maxToDate)
                            },
                            onCancelRequest = {
                                validationErrorSingleDate = null
                                validationErrorFromDate = null
                                validationErrorToDate = null
                                selectedSingleDate = null
                                selectedFromDate = null
                                selectedToDate = null
                                onCancelCall(
                                    sheetState,
                                    attachment,
                                    viewModel, coroutineScope
                                )
                            },
                            onConfirm = { startDate, endDate ->
                                validationErrorFromDate = fromDateValidation(startDate, selectedToDate, minFromDate, maxFromDate)
                                validationErrorToDate = toDateValidation(endDate, selectedFromDate, minToDate, maxToDate)
                                if (validationErrorFromDate == null && validationErrorToDate == null) {
                                    // Reached only when both validators return null. The range is
                                    // then formatted and sent, and the sheet hides if the
                                    // attachment has a confirm action.
                                    sendBothDates(
                                        startDate,
                                        endDate,
                                        viewModel,
                                        coroutineScope,
                                        sheetState,
                                        attachment
                                    )
                                }
                            },
                            focusRequester = focusRequesterStart,
                            focusRequesterStart = focusRequesterStart,
                            focusRequesterEnd = focusRequesterEnd,
                        )
                    }
                }
            }

            else -> {
                // The single-date branch wraps its content in a second FenletraTheme inside the
                // outer one.
                FenletraTheme {
                    Scaffold(
                        modifier = Modifier
                            .fillMaxSize(),
                        backgroundColor = colors.surfaceDefault
                    ) {
                        Column(
                        ) {
                            // Choosing a date validates it right away against minDate and maxDate,
                            // so an error can show before confirm is pressed.
                            SingleDateSelector(
                                selectedDate = selectedSingleDate,
                                minDate = minDate,
                                maxDate = maxDate,
                                validationError = validationErrorSingleDate,
                                onDateSelected = { date ->
                                    selectedSingleDate = date
                                    validationErrorSingleDate = validateSingleDate(date, minDate, maxDate)
                                },
                                onCancelRequest = {
                                    validationErrorSingleDate = null
                                    validationErrorFromDate = null
                                    validationErrorToDate = null
                                    selectedSingleDate = null
                                    selectedFromDate = null
                                    selectedToDate = null
                                    onCancelCall(
                                        sheetState,
                                        attachment,
                                        viewModel, coroutineScope
                                    )
                                },
                                onConfirm = {
                                    val dateToValidate = if (it == null && dynameDateType != DATE_RANGE) {
                                        // Confirming with nothing selected falls back to today.
                                        // That date is still validated, so it is sent only if
                                        // today lies inside the bounds.
                                        LocalDate.now()
                                    } else {
                                        it
                                    }
                                    dateToValidate?.let { validatedDate -> validationErrorSingleDate = validateSingleDate(validatedDate, minDate, maxDate) }

                                    if (dateToValidate != null && validationErrorSingleDate == null) {
                                        // Runs only with a non-null date and no validation error.
                                        // sendSingleDate clears the cancel flag before it hides
                                        // the sheet.
                                        sendSingleDate(
                                            dateToValidate,
                                            viewModel,
                                            coroutineScope,
                                            sheetState,
                                            attachment
                                        )
                                    }
                                },
                                focusRequester = focusRequester,
                            )
                        }
                    }

                }
            }

        }
    }

    // The handler is enabled only while the sheet is visible, so it takes the back press only
    // then. It clears state and cancels only when the sheet is fully Expanded; any other visible
    // value takes the back press and does nothing.
    BackHandler(enabled = sheetState.isVisible) {
        when (sheetState.currentValue) {
            ModalBottomSheetValue.Expanded -> {
                // Back press on the open sheet clears the selection and cancels
                validationErrorSingleDate = null
                validationErrorFromDate = null
                validationErrorToDate = null
                selectedSingleDate = null
                selectedFromDate = null
                selectedToDate = null
                onCancelCall(sheetState, attachment, viewModel, coroutineScope)
            }

            else -> {}
        }
    }

    // Watches the sheet value to catch a dismissal that went through none of the buttons, such as
    // a swipe or a scrim tap. Reaching Expanded arms the flag. Reaching Hidden while the flag is
    // still set clears all state and sends a cancel.
    LaunchedEffect(sheetState.currentValue) {
        // Confirm and cancel paths reset the flag before the sheet hides, so this branch does not
        // send a second message after them.
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden && shouldSendCancelRequest) {
            validationErrorSingleDate = null
            validationErrorFromDate = null
            validationErrorToDate = null
            selectedSingleDate = null
            selectedFromDate = null
            selectedToDate = null
            onCancelCall(
                sheetState,
                attachment,
                viewModel, coroutineScope
            )
        } else if (sheetState.currentValue == ModalBottomSheetValue.Expanded) {
            // Set here and not at first composition, so a sheet that never fully opened does not
            // send a cancel when it is hidden.
            shouldSendCancelRequest = true
        }
    }

}

/**
 * Preview-only version with no sheet, view model or send path. It shows the criteria selection
 * type as a top bar and renders only the range selector. For any other selection type, including
 * the single-date preview's value, the body is empty.
 */
@Composable
fun DateSelectorViewForPreview(
    dto: ChatMessageDto?
) {
    // This reads the criteria the same way as DateSelectorView, so previews exercise the same
    // attachment shape.
    val attachment = dto?.chatMessage?.attachments?.get(0)
    val dateSelectionCriteria = attachment?.content?.apiModel?.dateCriteria
    val selectionType = dateSelectionCriteria?.selectionType

    // Both ends start at today and are set to today again in the effect below, so the preview
    // opens with a zero-length range.
    var selectedDate by remember { mutableStateOf<LocalDate?>(LocalDate.now()) }
    var selectedEndDate by remember { mutableStateOf<LocalDate?>(LocalDate.now()) }
    var dateType = 0
    var minDate by remember { mutableStateOf<LocalDate?>(LocalDate.now()) }
    var maxDate by remember { mutableStateOf<LocalDate?>(LocalDate.now()) }
    var minStartDate by remember { mutableStateOf<LocalDate?>(LocalDate.now()) }
    var maxStartDate by remember { mutableStateOf<LocalDate?>(LocalDate.now()) }
    var minEndDate by remember { mutableStateOf<LocalDate?>(LocalDate.now()) }
    var maxEndDate by remember { mutableStateOf<LocalDate?>(LocalDate.now()) }
    var validationError by remember { mutableStateOf<String?>(null) }
    var validationErrorEndDate by remember { mutableStateOf<String?>(null) }


    // Same bound derivation as the real view, but DAY is checked before MONTH. Since the two cases
    // are exclusive, the mapping is the same.
    LaunchedEffect(attachment) {
        dateType = when (attachment?.content?.apiModel?.dateCriteria?.dateType) {
            DAY -> Calendar.DAY_OF_MONTH
            MONTH -> Calendar.MONTH
            else -> Calendar.YEAR
        }

        // Set the minimum date selection allowed based on the selection range (default: current date)
        minDate = getMinDate(dateSelectionCriteria?.dateTypeMinSelection, dateType)
        maxDate = getMaxDate(dateSelectionCriteria?.dateTypeMaxSelection, dateType)

        // As in the real view, the start and end windows are identical copies of minDate and
        // maxDate.
        minStartDate = minDate
        maxStartDate = maxDate
        minEndDate = minDate
        maxEndDate = maxDate


        selectedDate = LocalDate.now()
        selectedEndDate = LocalDate.now()

        // Errors are cleared together with the dates, so a changed attachment redraws the preview
        // without stale messages.
        validationError = null
        validationErrorEndDate = null


    }

    FenletraTheme {
        val colors = LumenTheme.colors

        // A missing selection type shows an empty string in the top bar instead of failing.
        Scaffold(
            modifier = Modifier
                .fillMaxSize(),
            topBar = {
                TextBody(
                    modifier = Modifier,
                    text = selectionType ?: "",
                )
            },
            bottomBar = {},
            backgroundColor = colors.surfaceDefault
        ) {
            when (selectionType) {
                DATE_RANGE -> {
                    Column {
                        // Only the change callbacks are wired. Cancel, confirm and the focus
                        // requesters are left to RangeDateSelector's own defaults.
                        RangeDateSelector(
                            selectedFromDate = selectedDate,
                            selectedToDate = selectedEndDate,
                            minStartDate = minStartDate,
                            maxStartDate = maxStartDate,
                            minEndDate = minEndDate,
                            maxEndDate = maxEndDate,
                            validationErrorStartDate = validationError,
                            validationErrorEndDate = validationErrorEndDate,
                            onStartDateChanged = { date ->
                                selectedDate = date // Update start date when selection changes
                                validationError = fromDateValidation(date, selectedEndDate, minStartDate, maxStartDate)
                            },
                            onEndDateChanged = { date ->
                                selectedEndDate = date // Update end date when selection changes
                                validationErrorEndDate = toDateValidation(date, selectedDate, minEndDate, maxEndDate)
                            }
                        )
                    }
                }

                else -> {}
            }
        }
    }

}


/**
 * Builds a Range, Day criteria with min and max selection of 10. The preview therefore allows
 * dates from ten days before to ten days after the cached today, and both ends start at today.
 */
@Previews
@Composable
fun RangeDateSelectorViewPreview() {

    val chatMessage = ChatMessage()
    // dateTypeMinSelection steps backwards and dateTypeMaxSelection steps forwards from today, in
    // units set by dateType.
    val dateCriteria = ApiModel.DateCriteria(
        selectionType = "Range",
        dateType = "Day",
        dateTypeMaxSelection = 10,
        dateTypeMinSelection = 10
    )
    // Every other field is null. Only dateCriteria is read by the selector views.
    val content = ApiModel(
        cardNumber = null,
        productCode = null,
        agentName = null,
        type = null,
        category = null,
        amount = null,
        transactionDateTime = null,
        description = null,
        displayIcon = null,
        status = null,
        isConversationAvailable = null,
        numberOfUnreadMessages = null,
        messages = null,
        moreDetails = null,
        categories = null,
        rows = null,
        columns = null,
        actionSelector = null,
        account = null,
        conversations = null,
        conversationId = null,
        engagementTitle = null,
        conversationStatus = null,
        campaignId = null,
        engagementId = null,
        livePersonConversationId = null,
        unreadMessages = null,
        totalConversation = null,
        totalUnreadConversation = null,
        displayCriteria = null,
        dateCriteria = dateCriteria
    )

    // A single attachment is enough because the views read only index 0.
    val attachments = listOf(
        Attachment(
            content = Content(
                name = Content.ContentName.DATE_SELECTOR,
                apiModel = content

            )
        )
    )
    // Attachments are assigned after construction, so the ChatMessage here is mutable.
    chatMessage.attachments = attachments

    DateSelectorViewForPreview(
        dto = ChatMessageDto(
            chatMessage = chatMessage
        )
    )
}

/**
 * Shows the confirmed date or range as a bordered calendar tile in the chat list. It fades in,
 * reports itself as displayed once fully visible, and switches to error styling and the network
 * error view when the message failed.
 */
@Composable
fun SelectedDateTile(
    viewItem: ChatListItem.SelectedDateCard,
    bottomBarStateUpdate: (ChatBottomBarState) -> Unit,
    uiEvent: (ChatMessageEvent) -> Unit,
    focusRequester: FocusRequester,
) {

    // Uses the message text the confirm flow produced. A null text falls back to today's ISO form
    // from LocalDate.toString.
    val dateTileDescription = viewItem.chatMessageDto.chatMessage.text ?: LocalDate.now().toString()
    val selectedFromDate = viewItem.chatMessageDto.chatMessage.cardActionModel?.get("selectedFromDate")
    val selectedToDate = viewItem.chatMessageDto.chatMessage.cardActionModel?.get("selectedToDate")
    // Both keys must be present in cardActionModel for the range layout. A single key or none
    // gives the single-date layout.
    val isDateRange = selectedFromDate != null && selectedToDate != null

    val colors = LumenTheme.colors
    val dimensions = LumenTheme.dimensions
    val shape = RoundedCornerShape(dimensions.borderRadius100)
    var borderColor = LumenTheme.colors.borderVariantSofter
    val context = LocalContext.current
    // Read on every composition, so turning TalkBack on or off takes effect the next time the tile
    // recomposes.
    val isTalkbackEnabled = AccessibilityUtils.isTalkBackEnabled(context)


    // Request focus once per message when TalkBack is on
    val dataHash = rememberSaveable { mutableStateOf(0) }
    // The stored hash is updated inside the effect after the focus request, so the effect stays in
    // composition through its delay.
    val messageHash = viewItem.chatMessageDto.hashCode()
    // The saved hash makes the focus request happen once per distinct message, even across
    // recreation. The 100 ms delay gives the text's focusRequester time to attach before
    // requestFocus is called.
    LaunchedEffect(messageHash) {
        if (dataHash.value != messageHash) {
            delay(100L)
            if (isTalkbackEnabled) {
                focusRequester.requestFocus()
            }
            // Stored whether or not TalkBack is on, so turning TalkBack on later does not bring
            // back focus for a tile that has already been shown.
            dataHash.value = messageHash
        }
    }

    // Either failure flag turns the border critical. The same two flags pick the error view below
    // the tile.
    if (viewItem.chatMessageDto.isSendFailed || viewItem.chatMessageDto.isServerErrorResponse) {
        borderColor = colors.criticalDark
    }

    // Saved across recreation, so a restored tile starts at full alpha instead of fading in again.
    var applyAnimation by rememberSaveable { mutableStateOf(false) }
    // Goes from 0 to 1 linearly over 500 ms once applyAnimation flips. The whole row is faded
    // through graphicsLayer, not each child on its own.
    val alpha by animateFloatAsState(
        targetValue = if (applyAnimation) 1f else 0f,
        animationSpec = tween(
            durationMillis = 500,
            easing = LinearEasing,
        ),
    )
    LaunchedEffect(Unit) {
        if (!applyAnimation) {
            applyAnimation = true
        }
    }
    // Keyed on alpha, so it restarts on every animation frame and acts only on the frame where
    // alpha reaches exactly 1. A restored tile at full alpha emits the event again when it is
    // composed.
    LaunchedEffect(alpha) {
        if (alpha == 1f) {
            uiEvent(
                ChatMessageEvent.UpdateDisplayedItemValue(
                    chatListItem = viewItem,
                    chatMessageDto = viewItem.chatMessageDto
                )
            )
        }
    }
    // The start padding is wider than the end padding, which pushes the tile toward the end side
    // of the list.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensions.spacing500,
                end = dimensions.paddingPageHorizontal,
                top = dimensions.spacing200,
                bottom = dimensions.spacing200
            )
            .background(color = colors.surfaceDefault),
    ) {
        // The border is drawn before graphicsLayer in the modifier chain, so it fades together
        // with the content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, borderColor, shape)
                .graphicsLayer(alpha = alpha),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier.padding(
                    dimensions.spacing200
                ),
                painter = painterResource(id = LumenIcon.Calendar.size24),
                contentDescription = stringResource(id = R.string.calendar)
            )

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
            ) {
                // The range layout adds a fixed heading over the formatted text. The single layout
                // shows the text alone in the primary colour.
                if (isDateRange) {
                    TextBody(
                        text = stringResource(R.string.selected_date_range),
                        color = colors.onSurfaceDefault,
                        modifier = Modifier
                            .padding(
                                start = dimensions.spacing200,
                                top = dimensions.spacing200,
                                bottom = dimensions.spacing000
                            )
                    )

                    // Only the description text holds the focus requester and test tag. TalkBack
                    // therefore lands on the dates and not on the heading.
                    TextBody(
                        text = dateTileDescription,
                        color = colors.onSurfaceVariant,
                        modifier = Modifier
                            .padding(
                                start = dimensions.spacing200,
                                top = dimensions.spacing000,
                                bottom = dimensions.spacing200
                            )
                            .focusRequester(focusRequester)
                            .focusable()
                            .testTag("SelectedDateTile")
                    )
                } else {
                    TextBody(
                        text = dateTileDescription,
                        color = colors.onSurfaceDefault,
                        modifier = Modifier
                            .padding(
                                start = dimensions.spacing200,
                                top = dimensions.spacing200,
                                bottom = dimensions.spacing200
                            )
                            .focusRequester(focusRequester)
                            .focusable()
                            .testTag("SelectedDateTile")
                    )
                }
            }
            // A fixed-size spacer at the end of the row that keeps a small gap after the text
            // column.
            Spacer(
                Modifier
                    .padding(dimensions.spacing200)
                    .height(dimensions.spacing100)
            )
        }
    }
    // Disables the input bar and shows the error view. This is called during composition, so it
    // repeats on every recomposition while the flag is set.
    if (viewItem.chatMessageDto.isSendFailed) {
        bottomBarStateUpdate(ChatBottomBarState.ShowInputLayoutDisabled)
        CebaChatNetworkErrorView(
            viewItem.chatMessageDto,
            handleUiEvent = uiEvent,
        )
    } else if (viewItem.chatMessageDto.isServerErrorResponse) {
        // Same handling as a send failure. Only the triggering flag differs.
        bottomBarStateUpdate(ChatBottomBarState.ShowInputLayoutDisabled)
        CebaChatNetworkErrorView(
            viewItem.chatMessageDto,
            handleUiEvent = uiEvent,
        )
    }
}

/**
 * Its selection type is Single, and DateSelectorViewForPreview draws a body only for Range. This
 * preview therefore shows the top bar text and an empty body.
 */
@Previews
@Composable
fun SingleDateSelectorViewPreview() {

    val chatMessage = ChatMessage()
    // With Day units, this allows dates from ten days back to one day ahead of the cached today.
    val dateCriteria = ApiModel.DateCriteria(
        selectionType = "Single",
        dateType = "Day",
        dateTypeMaxSelection = 1,
        dateTypeMinSelection = 10
    )
    val content = ApiModel(
        cardNumber = null,
        productCode = null,
        agentName = null,
        type = null,
        category = null,
        amount = null,
        transactionDateTime = null,
        description = null,
        displayIcon = null,
        status = null,
        isConversationAvailable = null,
        numberOfUnreadMessages = null,
        messages = null,
        moreDetails = null,
        categories = null,
        rows = null,
        columns = null,
        actionSelector = null,
        account = null,
        conversations = null,
        conversationId = null,
        engagementTitle = null,
        conversationStatus = null,
        campaignId = null,
        engagementId = null,
        livePersonConversationId = null,
        unreadMessages = null,
        totalConversation = null,
        totalUnreadConversation = null,
        displayCriteria = null,
        dateCriteria = dateCriteria
    )

    val attachments = listOf(
        Attachment(
            content = Content(
                name = Content.ContentName.DATE_SELECTOR,
                apiModel = content

            )
        )
    )
    chatMessage.attachments = attachments

    // Uses the preview composable, so no Hilt view model is required.
    DateSelectorViewForPreview(
        dto = ChatMessageDto(
            chatMessage = chatMessage
        )
    )
}

// Check the validation for date ranges
private fun fromDateValidation(
    selectedFromDate: LocalDate,
    selectedToDate: LocalDate?,
    minDate: LocalDate?,
    maxDate: LocalDate?
): String? {
    // The ordering check comes before the bounds check. A start date after the end date reports
    // the ordering message even if it is also out of bounds. Equal dates pass, since isAfter is
    // strict.
    return when {
        selectedToDate != null && selectedFromDate.isAfter(selectedToDate) -> {
            FROM_DATE_ERROR_MESSAGE
        }
        // The bounds are inclusive. The check is skipped when either bound is null. The message
        // formats both bounds with DATE_PATTERN, giving day, month and year joined by slashes.
        minDate !== null && maxDate !== null && (selectedFromDate < minDate || selectedFromDate > maxDate) -> {
            RANGE_ERROR_MESSAGE.format(
                minDate.format(DateTimeFormatter.ofPattern(DATE_PATTERN)),
                maxDate.format(DateTimeFormatter.ofPattern(DATE_PATTERN))
            )
        }
        else -> {
            null
        }
    }
}

/**
 * Mirror of fromDateValidation for the end date. An end before the start wins over a bounds
 * failure, and an end equal to the start passes.
 */
private fun toDateValidation(
    selectedToDate: LocalDate,
    selectedFromDate: LocalDate?,
    minDate: LocalDate?,
    maxDate: LocalDate?
): String? {
    return when {
        selectedFromDate != null && selectedToDate.isBefore(selectedFromDate) -> {
            TO_DATE_ERROR_MESSAGE
        }
        // Uses the same inclusive window and message as the start date, because both receive
        // identical bounds from the view.
        minDate !== null && maxDate !== null && (selectedToDate < minDate || selectedToDate > maxDate) -> {
            RANGE_ERROR_MESSAGE.format(
                minDate.format(DateTimeFormatter.ofPattern(DATE_PATTERN)),
                maxDate.format(DateTimeFormatter.ofPattern(DATE_PATTERN))
            )
        }
        else -> {
            null
        }
    }
}

// Check the validation for single date
private fun validateSingleDate(
    selectedDate: LocalDate,
    minDate: LocalDate?,
    maxDate: LocalDate?
): String? {
    // With no second date there is no ordering rule, so the only failure is a date outside the
    // inclusive window.
    return when {
        minDate !== null && maxDate !== null && (selectedDate < minDate || selectedDate > maxDate) -> {
            RANGE_ERROR_MESSAGE.format(
                minDate.format(DateTimeFormatter.ofPattern(DATE_PATTERN)),
                maxDate.format(DateTimeFormatter.ofPattern(DATE_PATTERN))
            )
        }
        else -> {
            null
        }
    }
}


/**
 * These match the dateType and selectionType strings in the criteria exactly, case included. Any
 * other spelling falls to the defaults.
 */
private const val DAY = "Day"
private const val MONTH = "Month"
private const val DATE_RANGE = "Range"

/**
 * Shown as-is. Only the range message has placeholders.
 */
private const val FROM_DATE_ERROR_MESSAGE = "From date should be before To date"
private const val TO_DATE_ERROR_MESSAGE = "To date should be after From date"
/**
 * The two placeholders are filled with the minimum and then the maximum, each formatted with
 * DATE_PATTERN.
 */
private const val RANGE_ERROR_MESSAGE = "Selected date should be between %s and %s"
private const val DATE_VALIDATION_MESSAGE = "Select a date to continue"
private const val VALID_FORMAT = "Date format DD/MM/YYYY"
/**
 * Used for on-screen error text. Outgoing messages use REQUEST_DATE_PATTERN.
 */
private const val DATE_PATTERN = "dd/MM/yyyy"
/**
 * Gives the day, the month as short text in the default locale, and a four-digit year, separated
 * by spaces.
 */
private const val REQUEST_DATE_PATTERN = "dd MMM yyyy"

/**
 * Special values for dateTypeMinSelection and dateTypeMaxSelection. Minus one removes the bound
 * and zero pins it to the device's current date. Any other number is a step count in dateType
 * units.
 */
private const val ANY_DATE = -1
private const val CURRENT_DATE = 0

/**
 * Steps the cached today backwards by the given count. With dateType DAY_OF_MONTH and a selection
 * of 10, it subtracts ten days. A null selection keeps the default of today.
 */
private fun getMinDate(dateTypeSelection: Int?, dateType: Int): LocalDate? {
    var minValue: LocalDate? = LocalDate.now()
    // Cloned because Calendar.add mutates its receiver. Without the clone, every call would shift
    // the shared today.
    val calendar = getToday().clone() as Calendar
    when (dateTypeSelection) {
        ANY_DATE -> minValue = LocalDate.MIN
        CURRENT_DATE -> minValue = LocalDate.now()
        else -> {
            if (dateTypeSelection != null) {
                // The count is negated, so a negative count other than minus one moves the minimum
                // forward instead. For example, minus two gives two units after today.
                calendar.add(dateType, -dateTypeSelection)
                minValue = calendar.time?.toLocalDate()
            }
        }
    }
    return minValue
}

/**
 * Same rules as getMinDate, but it adds the count. Minus one gives LocalDate.MAX, zero gives the
 * device's today, and null keeps the default of today.
 */
private fun getMaxDate(dateTypeSelection: Int?, dateType: Int): LocalDate? {
    var maxValue: LocalDate? = LocalDate.now()
    val calendar = getToday().clone() as Calendar
    when (dateTypeSelection) {
        ANY_DATE -> maxValue = LocalDate.MAX
        CURRENT_DATE -> maxValue = LocalDate.now()
        else -> {
            if (dateTypeSelection != null) {
                // A selection of 1 with dateType DAY_OF_MONTH gives the day after the cached
                // today.
                calendar.add(dateType, dateTypeSelection)
                maxValue = calendar.time?.toLocalDate()
            }
        }
    }
    return maxValue
}

/**
 * Returns the shared instance itself. Every caller in this file clones it before changing it.
 */
private fun getToday(): Calendar {
    return today
}

/**
 * Evaluated once, on first access, from HoneycombFormat.currentNetbankTime(), and then reused for
 * the life of the process. The explicit JVM getter name sets the name the generated accessor has
 * on the JVM.
 */
@get:JvmName("todayCalendar")
private val today: Calendar by lazy {
    HoneycombFormat.currentNetbankTime()
}

// Set once the sheet is expanded; cleared when a confirm or cancel request has been sent
private var shouldSendCancelRequest = false

/**
 * Clears the flag before hiding the sheet. When the sheet-state effect then sees Hidden, it does
 * not send a second cancel.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun onCancelCall(
    sheetState: ModalBottomSheetState,
    attachment: Attachment?,
    viewModel: CebaChatViewModel,
    coroutineScope: CoroutineScope,
) {
    // All of this runs in the caller's scope, so it is dropped if that composition leaves before
    // the coroutine runs.
    coroutineScope.launch {
        shouldSendCancelRequest = false
        sheetState.hide()
        // Cancel uses the action at index 1, read with getOrNull(1). A list with fewer than two
        // actions yields null. A null attachment, content or action list sends
        // nothing, yet the sheet is still hidden.
        attachment?.content?.actions?.getOrNull(1)?.let { action ->
            MessageBuilderStructuredData.onDateSelectorConfirmOrClosed(action)
        }?.let { cancelMessage ->
            viewModel.onUiEvent(
                StructureDataMessageEvent.OnCancelDateSelector(cancelMessage)
            )
        }
    }

}

/**
 * Formats the date with REQUEST_DATE_PATTERN and sends it through the confirm action at index 0.
 * When that action is missing, the flag is still cleared but the sheet stays open and nothing is
 * sent.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun sendSingleDate(
    selectedDate: LocalDate,
    viewModel: CebaChatViewModel,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    attachment: Attachment?
) {
    // Cleared before the coroutine starts, so a Hidden state observed while hide runs does not
    // trigger a cancel.
    shouldSendCancelRequest = false
    coroutineScope.launch {

        val selectedDateFormat = selectedDate.format(DateTimeFormatter.ofPattern(REQUEST_DATE_PATTERN))
            .toString()

        // The sheet is hidden first and the event is posted after hide returns. Both happen only
        // when a confirm action exists.
        attachment?.content?.actions?.getOrNull(0)?.let { action ->
            sheetState.hide()
            viewModel.onUiEvent(
                StructureDataMessageEvent.OnConfirmDateSelector(
                    MessageBuilderStructuredData.onDateSelectorConfirmOrClosed(action, selectedDateFormat))
                )
        }
    }
}


/**
 * Sends a range through the same confirm action as a single date. The joined text is the message
 * body, and each end is also passed separately as fromDate and toDate.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun sendBothDates(
    selectedFromDate: LocalDate,
    selectedToDate: LocalDate,
    viewModel: CebaChatViewModel,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    attachment: Attachment?
) {
    // Cleared up front for the same reason as in sendSingleDate: the hide below must not trigger
    // the cancel path.
    shouldSendCancelRequest = false
    coroutineScope.launch {
        val dateStartFormat = selectedFromDate.format(DateTimeFormatter.ofPattern(REQUEST_DATE_PATTERN)).toString()
        val dateEndFormat = selectedToDate.format(DateTimeFormatter.ofPattern(REQUEST_DATE_PATTERN)).toString()
        // Both ends use REQUEST_DATE_PATTERN and are joined with " to ", start first. The selected
        // tile later shows this text.
        val dateRangeString = "$dateStartFormat to $dateEndFormat"

        // Without an action at index 0, nothing is hidden or sent, though the flag has already
        // been cleared.
        attachment?.content?.actions?.getOrNull(0)?.let { action ->

            sheetState.hide()
            viewModel.onUiEvent(
                StructureDataMessageEvent.OnConfirmDateSelector(
                    MessageBuilderStructuredData.onDateSelectorConfirmOrClosed(
                        action,
                        dateRangeString,
                        fromDate = dateStartFormat,
                        toDate = dateEndFormat)
                    )
            )
        }
    }
}
