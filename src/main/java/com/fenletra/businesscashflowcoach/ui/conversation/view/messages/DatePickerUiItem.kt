/*
 * Renders a conversation message that shows HTML content and, until answered, a button opening a
 * date picker limited to the message's date range. GetView hands the message to DatePickerContent,
 * which toggles the dialog through remembered state, while DatePickerWidget builds the dialog
 * itself. A chosen date goes upward as an OnDateSelection event with the message's response
 * format. The button is hidden once a date is chosen or interaction is disabled.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view.messages

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import com.fenletra.businesscashflowcoach.business.model.DateRange
import com.fenletra.businesscashflowcoach.business.model.Message
import com.fenletra.businesscashflowcoach.business.model.getYearRange
import com.fenletra.businesscashflowcoach.ui.conversation.ConversationContract
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.html.HtmlContentView
import com.fenletra.lumen.textfield.DatePickerDialog
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import java.time.LocalDate
import java.util.UUID

class DatePickerUiItem(
    override val messageId: String = UUID.randomUUID().toString(),
    private val datePickerMessage: Message.DatePicker
) : InteractivePrompt {

    /**
     * Plain field rather than Compose state, so writing it does not itself trigger recomposition;
     * the button check reads it on the next recomposition.
     */
    private var hasUserResponded = false

    @Composable
    private fun DatePickerContent(
        modifier: Modifier,
        picker: Message.DatePicker,
        onHtmlLinkClicked: (String, Context) -> Unit,
        onDateSelected: (LocalDate) -> Unit
    ) {
        // Remembered per composition, so the dialog starts closed again if this item leaves and
        // re-enters composition.
        var showPicker by remember { mutableStateOf(false) }
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HtmlContentView(
                htmlString = picker.content,
                modifier = Modifier
                    .testTag(HTML_TEXT_RESPONSE_VIEW_TAG)
                    .semantics(mergeDescendants = true) {
                    },
                hyperlinkHandler = onHtmlLinkClicked
            )
            // Hides the prompt button after a date has been chosen or disableUserInteraction was
            // called.
            if(!hasUserResponded) {
                ButtonSecondary(
                    text = picker.prompt,
                    modifier = Modifier,
                    onClick = {
                        showPicker = true
                    },
                )
            }
            if (showPicker) {
                DatePickerWidget(
                    range = picker.dateRange,
                    date = picker.currentDate,
                    onDateSelected = { selectedDate ->
                        selectedDate?.let {
                           // A null date from the dialog is ignored, leaving the dialog open and
                           // the prompt unanswered.
                           onDateSelected(it)
                           hasUserResponded = true
                           // The flag is set before this state write because this write triggers
                           // the recomposition in which the button check already sees the new
                           // flag.
                           showPicker = false
                        }
                    },
                    onDismiss = {
                        showPicker = false
                    }
                )
            }
        }
    }

    @Composable
    private fun DatePickerWidget(
        range: DateRange,
        date: LocalDate,
        onDateSelected: (LocalDate?) -> Unit,
        onDismiss: () -> Unit
    ) {
        // Remembered without a key, so the dialog opens on the message's current date and later
        // changes to date are not picked up while composed.
        var selectedDate by remember { mutableStateOf(date) }
        // Selection is inclusive at both ends: for a range of 1 Jan to 31 Mar, 31 Mar is
        // selectable and 1 Apr is not; the year list comes from getYearRange.
        DatePickerDialog(
            date = selectedDate,
            yearRange = range.getYearRange(),
            isSelectable = { it <= range.endDate && it >= range.startDate},
            onValueChanged = onDateSelected,
            dismissDialog = onDismiss
        )
    }

    @Composable
    override fun GetView(
        modifier: Modifier,
        onUiEvent: (ConversationContract.WidgetUiEvent) -> Unit
    ) {
        // Turns link clicks into OpenLink events, dropping the Context, and pairs each chosen date
        // with the message's responseDateFormat.
        DatePickerContent(
            modifier = modifier.applyHorizontalPadding(),
            picker = datePickerMessage,
            onHtmlLinkClicked = { url, _ ->
                onUiEvent(ConversationContract.WidgetUiEvent.OpenLink(url = url))
            },
            onDateSelected = {
                onUiEvent(ConversationContract.WidgetUiEvent.OnDateSelection(date = it, format = datePickerMessage.responseDateFormat))
            }
        )
    }

    /**
     * Only flips the flag; since it is not Compose state, the button disappears at the next
     * recomposition rather than immediately.
     */
    override fun disableUserInteraction() {
        hasUserResponded = true
    }
}
