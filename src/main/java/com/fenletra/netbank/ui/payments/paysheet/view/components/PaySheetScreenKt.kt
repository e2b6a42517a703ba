/*
 * Shows each entry of buttonMap as a tappable tile in a scrolling list, in the map's insertion
 * order, and reports the tapped entry's key through onButtonClick. Taps on the "overseasPayments"
 * entry are debounced through one shared pending job, so only the last tap in a quick burst is
 * reported.
 */
package com.fenletra.netbank.ui.payments.paysheet.view.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.TileDrillDown
import com.fenletra.netbank.ui.payments.paysheet.model.PaySheetButtonData

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Debounce wait in milliseconds; each new tap within this window restarts it.
 */
private const val OVERSEAS_PAYMENT_DEBOUNCE_DELAY = 300L

@Composable
fun PaySheetScreen(
    modifier: Modifier = Modifier,
    buttonMap: LinkedHashMap<String, PaySheetButtonData>,
    onButtonClick: (String) -> Unit,
) {
    // Survives recomposition so a later tap can cancel the job started by an earlier one.
    var clickJob: Job? by remember { mutableStateOf(null) }
    // Bound to this composition, so a pending debounced tap is dropped if the screen leaves
    // composition first.
    val coroutineScope = rememberCoroutineScope()

    val state = rememberLazyListState()

    LazyColumn(modifier = modifier, state = state) {
        // Map keys serve as item keys; LinkedHashMap keys are unique, as LazyColumn requires.
        itemsIndexed(
            items = buttonMap.entries.toList(),
            key = { _, item -> item.key },
            contentType = { _, _ -> "" },
        ) { index, entry ->
            TileDrillDown(
                iconResId = entry.value.iconRes,
                label = entry.value.label,
                onClickAction = {
                    // With regards to the click job variable here, all jobs, apart from the one that
                    // needs to be executed, are immediately cancelled when job.cancel() is invoked in
                    // the coroutine scope
                    if (entry.key == "overseasPayments") {
                        // Taps at 0 and 200 ms give a single onButtonClick at 500 ms.
                        clickJob?.cancel()
                        clickJob =
                            coroutineScope.launch {
                                // Debounce clicks so that only the user's last click will trigger an action
                                delay(OVERSEAS_PAYMENT_DEBOUNCE_DELAY)
                                onButtonClick(entry.key)
                            }
                    } else {
                        // Every other entry reports each tap at once.
                        onButtonClick(entry.key)
                    }
                },
            )

            // With three entries, indices 0 and 1 get a divider and index 2 gets the closing
            // spacer.
            if (index < buttonMap.size - 1) {
                Divider()
            } else {
                Spacer(modifier = Modifier.size(HoneycombTheme.dimensions.spacing3x))
            }
        }
    }
}
