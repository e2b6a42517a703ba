/*
 * Draws the top bar of the date selector sheet: a close icon at the start, a bold title marked as
 * an accessibility heading, and a trailing spacer. Tapping the icon clears every selected date and
 * validation error in the caller's shared MutableState holders, then passes the sheet state,
 * attachment, view model and scope to onCancelCall. The class holds its inputs and is drawn by
 * calling the instance, as in DateSelectorViewHeader(...)().
 */
package com.fenletra.chat.ceba.ui.view.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.ui.fundamentalscreen.viewmodel.CebaChatViewModel
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.netbank.ui.ceba.R
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate

/**
 * Owns no state of its own; each MutableState belongs to the caller and is shared with the sheet
 * body, so writes made here are seen wherever those holders are read.
 */
internal class DateSelectorViewHeader(
    private val validationErrorSingleDate: MutableState<String?>,
    private val validationErrorFromDate: MutableState<String?>,
    private val validationErrorToDate: MutableState<String?>,
    private val selectedSingleDate: MutableState<LocalDate?>,
    private val selectedFromDate: MutableState<LocalDate?>,
    private val selectedToDate: MutableState<LocalDate?>,
    private val sheetState: ModalBottomSheetState,
    private val attachment: Attachment,
    private val viewModel: CebaChatViewModel,
    private val coroutineScope: CoroutineScope,
    private val selectionType: String
) {

    // ---------------------------------------------------------------------------
    // composable
    // ---------------------------------------------------------------------------

    @Composable
    operator fun invoke() {
        // SpaceBetween places the icon at the start and the spacer at the end, leaving the title
        // between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(LumenTheme.colors.surfaceDefault)
                .padding(
                    top = LumenTheme.dimensions.spacing100,
                    bottom = LumenTheme.dimensions.spacing100
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Acts as the cancel button; its test tag lets UI tests find and click it.
            Image(
                painter = painterResource(id = LumenIcon.Close.size24),
                contentDescription = stringResource(id = R.string.close),
                modifier = Modifier
                    .testTag("DateSelectorCancelIcon")
                    .clickable {
                        // The single date and both range ends are all reset whatever the
                        // selectionType. This happens before onCancelCall runs, so the holders are
                        // already null when cancel handling starts.
                        validationErrorSingleDate.value = null
                        validationErrorFromDate.value = null
                        validationErrorToDate.value = null
                        selectedSingleDate.value = null
                        selectedFromDate.value = null
                        selectedToDate.value = null
                        onCancelCall(
                            sheetState = sheetState,
                            attachment = attachment,
                            viewModel = viewModel,
                            coroutineScope = coroutineScope
                        )
                    }
            )
            // selectionType is compared as an exact string, so any other value, including a
            // different letter case, takes the else branch.
            if (selectionType == "Range") {
                // With mergeDescendants = false, the heading role is added to this node alone, so
                // screen readers can jump to the title as a heading.
                TextBodyBold(
                    text = stringResource(id = R.string.select_the_date_title),
                    modifier = Modifier
                        .semantics(mergeDescendants = false) {
                            heading() // attach heading role to title
                        }
                        .testTag("DateSelectorSheetTitle")
                )
            } else {
                TextBodyBold(
                    text = stringResource(id = R.string.select_the_date_title),
                    modifier = Modifier
                        .semantics(mergeDescendants = false) {
                            heading() // attach heading role to title
                        }
                        .testTag("DateSelectorSheetTitle")
                )
            }
            // Without this third child, SpaceBetween would push the title against the end edge.
            // With it, the title keeps a gap of spacing100 from the end.
            Spacer(modifier = Modifier.width(LumenTheme.dimensions.spacing100))
        }
    }
}
