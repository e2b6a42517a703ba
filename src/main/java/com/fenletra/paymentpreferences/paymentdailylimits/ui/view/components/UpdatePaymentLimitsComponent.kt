/*
 * Compose pieces for a screen where the user picks a daily payment limit from a list.
 * UpdatePaymentLimitsListView renders a lazy list of header and limit items and keeps the selected
 * row's index in saveable state. Each limit row is drawn by UpdatePaymentLimitsItemView, which
 * reports its index back; the list turns that index into the item's limit string for the caller.
 * Shimmer variants draw placeholder rows and a placeholder save button with no-op clicks.
 * DialogAlert and ProgressDialog wrap the design-system alert and full-screen spinner.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.view.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.RadioButtonListItem
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.paymentpreferences.paymentdailylimits.ui.R
import com.fenletra.paymentpreferences.paymentdailylimits.ui.extension.label
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.UpdatePaymentDailyLimitsListViewItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.UpdatePaymentDailyLimitsListViewItem.HeaderViewItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.UpdatePaymentDailyLimitsListViewItem.UpdateDailyLimitsViewItem

@Composable
internal fun DialogAlert(
    modifier: Modifier = Modifier,
    message: String,
    buttonText: String,
    onDialogDismissed: () -> Unit,
) {
    // Dismissing the dialog and tapping its only button both call onDialogDismissed, so the caller
    // sees one outcome for either path.
    AlertDialog(
        onDismissRequest = onDialogDismissed,
        affirmativeAction =
            AlertDialogAction(
                buttonText,
                action = onDialogDismissed,
            ),
        description = message,
        modifier = modifier,
    )
}

@Composable
internal fun LimitsIntervalsShimmerView(modifier: Modifier) {
    // The real label and selected = true only give the placeholder the size and look of a loaded
    // row, and clicks do nothing.
    RadioButtonListItem(
        label = stringResource(id = R.string.payment_daily_limits_open_banking_name),
        selected = true,
        modifier = modifier.shimmer(),
        onClick = {},
    )
    // The divider is emitted as a sibling into the caller's layout rather than grouped with the
    // row.
    Divider()
}

@Composable
internal fun ProgressDialog(
    isVisible: Boolean,
    message: String?,
) {
    // The second argument is passed positionally as null while the label is named.
    SpinnerFullScreenModal(
        isVisible = isVisible,
        null,
        label = message,
    )
}

@Composable
internal fun SaveButton(
    modifier: Modifier = Modifier,
    saveButtonText: String,
    onSaveClicked: () -> Unit,
) {
    Box(modifier = modifier) {
        // Padding comes before fillMaxWidth here, so the button fills the width left inside the
        // padding.
        ButtonPrimary(
            text = saveButtonText,
            onClick = onSaveClicked,
            modifier =
                Modifier
                    .padding(LumenTheme.dimensions.spacing200)
                    .fillMaxWidth(),
        )
    }
}

@Composable
internal fun SaveButtonShimmer(modifier: Modifier) {
    Box(modifier = modifier) {
        // Here shimmer and fillMaxWidth come before padding, so the shimmer covers the full width
        // including the padded margin.
        ButtonPrimary(
            text = stringResource(id = R.string.save_button_text),
            onClick = {},
            modifier =
                Modifier
                    .shimmer()
                    .fillMaxWidth()
                    .padding(LumenTheme.dimensions.spacing200),
        )
    }
}

@Composable
internal fun UpdatePaymentLimitsItemView(
    modifier: Modifier = Modifier,
    index: Int,
    isCurrentLimit: Boolean,
    viewItem: UpdateDailyLimitsViewItem,
    onSelected: (Int) -> Unit,
) {
    Column(modifier = modifier) {
        RadioButtonListItem(
            label = viewItem.label,
            selected = isCurrentLimit,
            modifier = Modifier.fillMaxWidth(),
            onClick = { onSelected(index) },
        )
        Divider()
    }
}

@Composable
internal fun UpdatePaymentLimitsListView(
    modifier: Modifier = Modifier,
    viewItems: List<UpdatePaymentDailyLimitsListViewItem>,
    onLimitSelected: (String) -> Unit,
) {
    // Starts on the item marked as the current limit; fails if there is none.
    val selectedIndex =
        rememberSaveable {
            // No keys are given to rememberSaveable, so this index is computed once and kept even
            // if viewItems later changes. For a list like [Header, A, B with isCurrentLimit], the
            // start index is 2.
            mutableIntStateOf(
                viewItems.indexOf(
                    viewItems.filterIsInstance<UpdateDailyLimitsViewItem>().first { item ->
                        item.isCurrentLimit
                    },
                ),
            )
        }

    LazyColumn(modifier = modifier) {
        itemsIndexed(viewItems) { index, item ->
            when (item) {
                is HeaderViewItem -> {
                    // The header's description is passed positionally after the named modifier.
                    HeaderView(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(LumenTheme.dimensions.spacing200),
                        item.description,
                    )
                }

                is UpdateDailyLimitsViewItem -> {
                    // Only the row whose index matches the stored index is shown as selected, so
                    // the item's own isCurrentLimit matters only for the first composition.
                    UpdatePaymentLimitsItemView(
                        modifier = Modifier.fillMaxWidth(),
                        index = index,
                        isCurrentLimit = selectedIndex.intValue == index,
                        viewItem = item,
                        onSelected = {
                            selectedIndex.intValue = it
                            val selectedRadioButtonItem =
                                (viewItems[selectedIndex.intValue] as UpdateDailyLimitsViewItem)
                            val selectedRadioButtonValue = selectedRadioButtonItem.limit
                            onLimitSelected(selectedRadioButtonValue)
                        },
                    )
                }
            }
        }
    }
}
