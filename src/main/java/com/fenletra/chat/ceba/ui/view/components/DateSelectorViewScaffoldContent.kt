/*
 * Lays out the date selector sheet as a Scaffold with DateSelectorViewHeader as the top bar,
 * DateSelectorViewBody as the content, and an empty bottom bar. The class forwards its inputs
 * unchanged: the header receives eleven of them, and the body receives all twenty-one plus the
 * Scaffold's inner padding. Both children get the same MutableState instances. When the header's
 * close icon clears selections and errors, those cleared values are what the body's fields read
 * next.
 */
package com.fenletra.chat.ceba.ui.view.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.testTag
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.CebaModalSheetStateSelector
import com.fenletra.chat.ceba.ui.fundamentalscreen.viewmodel.CebaChatViewModel
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate

/**
 * Holds references only. The selected dates, validation errors and min/max bounds are MutableState
 * objects owned by the caller, and the three FocusRequesters go straight to the body. Like its
 * header, it is drawn by calling the instance.
 */
internal class DateSelectorViewScaffoldContent(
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
    private val selectionType: String,
    private val modalSheetSelectorState: CebaModalSheetStateSelector,
    private val fromDateFieldFocusRequester: FocusRequester,
    private val toDateFieldFocusRequester: FocusRequester,
    private val dateFieldFocusRequester: FocusRequester,
    private val minFromDate: MutableState<LocalDate?>,
    private val maxFromDate: MutableState<LocalDate?>,
    private val minDate: MutableState<LocalDate?>,
    private val maxDate: MutableState<LocalDate?>,
    private val minToDate: MutableState<LocalDate?>,
    private val maxToDate: MutableState<LocalDate?>
) {

    // ---------------------------------------------------------------------------
    // composable
    // ---------------------------------------------------------------------------

    @Composable
    operator fun invoke() {
        // The header is built and invoked inside the topBar lambda, so a new instance is made each
        // time that slot recomposes. This is cheap because the instance only stores references.
        // Passing innerPadding to the body keeps its content clear of the top bar. The background
        // uses surfaceDefault, the same color as the header.
        Scaffold(
            modifier = Modifier
                .testTag("dateSelectorView")
                .fillMaxSize(),
            topBar = {
                DateSelectorViewHeader(
                    validationErrorSingleDate = validationErrorSingleDate,
                    validationErrorFromDate = validationErrorFromDate,
                    validationErrorToDate = validationErrorToDate,
                    selectedSingleDate = selectedSingleDate,
                    selectedFromDate = selectedFromDate,
                    selectedToDate = selectedToDate,
                    sheetState = sheetState,
                    attachment = attachment,
                    viewModel = viewModel,
                    coroutineScope = coroutineScope,
                    selectionType = selectionType
                )()
            },
            bottomBar = {},
            backgroundColor = LumenTheme.colors.surfaceDefault,
            content = { innerPadding ->
                DateSelectorViewBody(
                    innerPadding = innerPadding,
                    modalSheetSelectorState = modalSheetSelectorState,
                    sheetState = sheetState,
                    selectionType = selectionType,
                    fromDateFieldFocusRequester = fromDateFieldFocusRequester,
                    selectedFromDate = selectedFromDate,
                    validationErrorFromDate = validationErrorFromDate,
                    selectedToDate = selectedToDate,
                    validationErrorToDate = validationErrorToDate,
                    toDateFieldFocusRequester = toDateFieldFocusRequester,
                    dateFieldFocusRequester = dateFieldFocusRequester,
                    selectedSingleDate = selectedSingleDate,
                    validationErrorSingleDate = validationErrorSingleDate,
                    viewModel = viewModel,
                    coroutineScope = coroutineScope,
                    attachment = attachment,
                    minFromDate = minFromDate,
                    maxFromDate = maxFromDate,
                    minDate = minDate,
                    maxDate = maxDate,
                    minToDate = minToDate,
                    maxToDate = maxToDate
                )
            }
        )
    }
}
