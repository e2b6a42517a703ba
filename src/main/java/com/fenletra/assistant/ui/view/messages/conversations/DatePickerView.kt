/*
 * Renders a chat message with HTML text and, until the user answers, a button that opens a date
 * picker limited to the message's date range. GetView passes the message to DatePickerContent and
 * turns link clicks and a chosen date into widget UI events. Dialog visibility is Compose state.
 * The hasUserResponded field, set by a date choice or by disableUserInteraction, hides the button
 * on later compositions.
 */
package com.fenletra.assistant.ui.view.messages.conversations

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics

import com.fenletra.assistant.business.model.DateRange
import com.fenletra.assistant.business.model.Message
import com.fenletra.assistant.business.model.getYearRange
import com.fenletra.assistant.ui.model.ConversationScreenContract
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.html.HtmlContentView
import com.fenletra.lumen.textfield.DatePickerDialog
import com.fenletra.lumen.theme.lumentheme.LumenTheme

import java.time.LocalDate
import java.util.UUID

class DatePickerView(
    override val messageId: String = UUID.randomUUID().toString(),
    private val datePickerMessage: Message.DatePicker,
) : InteractivePrompt {

    /**
     * This is a plain field, not Compose state, so changing it does not recompose the view by
     * itself; it is read the next time DatePickerContent composes.
     */
    private var hasUserResponded: Boolean = false

    @Composable
    private fun DatePickerContent(
        modifier: Modifier,
        datePickerModel: Message.DatePicker,
        onLinkClicked: (url: String, context: Context) -> Unit,
        onDateSelected: (date: LocalDate) -> Unit,
    ) {
        // Starts closed and changes only through the button, a non-null date or a dismiss.
        var isDialogVisible by remember { mutableStateOf(false) }
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200),
        ) {
            HtmlContentView(
                htmlString = datePickerModel.content,
                modifier = Modifier
                    .testTag(HTML_TEXT_RESPONSE_VIEW_TAG)
                    .semantics(mergeDescendants = true) {},
                hyperlinkHandler = onLinkClicked,
            )
            if (!hasUserResponded) {
                /** Render date picker widget only if user hasn't selected a date yet */
                ButtonSecondary(
                    text = datePickerModel.prompt,
                    modifier = Modifier,
                    onClick = { isDialogVisible = true },
                )
            }
            if (isDialogVisible) {
                // Composed only while visible, so its remembered date is dropped on close and each
                // reopening starts again at currentDate. A null from the dialog is ignored and
                // leaves it open. Dismissing closes it without marking a response, so the button
                // stays.
                DatePickerWidget(
                    dateRange = datePickerModel.dateRange,
                    currentDate = datePickerModel.currentDate,
                    onDateSelected = {
                        if (it != null) {
                            onDateSelected(it)
                            // Set before isDialogVisible changes, so the recomposition that this
                            // state change triggers already hides the button.
                            hasUserResponded = true
                            isDialogVisible = false
                        }
                    },
                    onDismiss = { isDialogVisible = false },
                )
            }
        }
    }

    /**
     * Widget that shows date picker dialog
     */
    @Composable
    private fun DatePickerWidget(
        dateRange: DateRange,
        currentDate: LocalDate,
        onDateSelected: (LocalDate?) -> Unit,
        onDismiss: () -> Unit,
    ) {
        var date by remember {
            mutableStateOf(currentDate)
        }
        // Both range ends are inclusive: with a range of 1 to 31 March, 31 March can be picked and
        // 1 April cannot.
        DatePickerDialog(
            date = date,
            yearRange = dateRange.getYearRange(),
            isSelectable = { it <= dateRange.endDate && it >= dateRange.startDate },
            onValueChanged = onDateSelected,
            dismissDialog = onDismiss,
        )
    }

    @Composable
    override fun GetView(
        modifier: Modifier,
        onUiEvent: (uiEvent: ConversationScreenContract.ConversationScreenUiEvents.WidgetUiEvents) -> Unit,
    ) {
        // A link click becomes OpenLink, with the Context dropped. A chosen date becomes
        // OnDateSelection, carrying the message's responseDateFormat.
        DatePickerContent(
            modifier = modifier,
            datePickerModel = datePickerMessage,
            onLinkClicked = { url, _ ->
                onUiEvent(ConversationScreenContract.ConversationScreenUiEvents.WidgetUiEvents.OpenLink(url))
            },
            onDateSelected = { date ->
                onUiEvent(
                    ConversationScreenContract.ConversationScreenUiEvents.WidgetUiEvents.OnDateSelection(
                        date = date,
                        format = datePickerMessage.responseDateFormat,
                    ),
                )
            },
        )
    }

    /**
     * Marks the prompt as answered, so the button is left out when the content next composes.
     */
    override fun disableUserInteraction() {
        hasUserResponded = true
    }
}
