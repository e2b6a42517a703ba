/*
 * Compose screen for entering a minimum and maximum dollar amount as a filter. FilterAmountScreen
 * collects the view model's state and its one-shot events. It shows a loading view until a loaded
 * state arrives, then renders two numeric fields. Each edit sends both current values as strings
 * to the view model in an OnMinChanged or OnMaxChanged intention, and the loaded state supplies
 * the error text shown under each field. Back navigation sends a save intention, and the resulting
 * PopBackStack event calls navigateUp.
 */
package com.fenletra.universalsearch.ui.view.uplift

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.honeycombposables.potentialhoneycomb.appbar.NavigationBar
import com.fenletra.lumen.textfield.TextField
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.universalsearch.ui.R
import com.fenletra.universalsearch.ui.view.components.LoadingView
import com.fenletra.universalsearch.ui.view.util.DollarAmountVisualTransformation
import com.fenletra.universalsearch.ui.view.util.StringResource
import com.fenletra.universalsearch.ui.view.util.getValue
import com.fenletra.universalsearch.ui.viewmodel.FilterAmountEvent
import com.fenletra.universalsearch.ui.viewmodel.FilterAmountIntention
import com.fenletra.universalsearch.ui.viewmodel.FilterAmountViewModel
import com.fenletra.universalsearch.ui.viewmodel.FilterAmountViewState

/**
 * Picks loading or the field layout by the state's type; both errors are read from the loaded
 * state again on each recomposition.
 */
@Composable
@Suppress("CyclomaticComplexMethod")
private fun FilterAmountView(
    state: FilterAmountViewState,
    modifier: Modifier,
    onMinChanged: (minAmount: String, maxAmount: String) -> Unit,
    onMaxChanged: (minAmount: String, maxAmount: String) -> Unit
) {
    when (state) {
        is FilterAmountViewState.InitialState -> LoadingView(modifier)
        is FilterAmountViewState.LoadedState -> FilterAmountView(
            modifier = modifier,
            minAmount = state.minAmount,
            maxAmount = state.maxAmount,
            minAmountError = state.getMinAmountError(),
            maxAmountError = state.getMaxAmountError(),
            onMinChanged = onMinChanged,
            onMaxChanged = onMaxChanged
        )
    }
}

@Composable
private fun FilterAmountView(
    modifier: Modifier,
    minAmount: Int?,
    maxAmount: Int?,
    minAmountError: StringResource? = null,
    maxAmountError: StringResource? = null,
    onMinChanged: (minAmount: String, maxAmount: String) -> Unit,
    onMaxChanged: (minAmount: String, maxAmount: String) -> Unit
) {
    //Keep int value for comparing amountEntered and use for min/max boundaries
    var maxEnteredValue by remember { mutableStateOf(maxAmount) }
    // Both values are seeded only once by remember, so a later minAmount or maxAmount from the
    // state does not overwrite what the user typed. Each callback sends the pair from this local
    // state, not from the props.
    var minEnteredValue by remember { mutableStateOf(minAmount) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(LumenTheme.dimensions.paddingContainerLargeHorizontal)
    ) {
        Spacer(modifier = Modifier.padding(LumenTheme.dimensions.spacing100))
        // When the min field loses focus while empty, its local value becomes 0 and it shows "0".
        // No intention is sent for that change, so the view model keeps its last min until the
        // next edit. The max field has no focus handler and can stay empty.
        AmountField(
            amount = minEnteredValue,
            resource = minAmountError,
            label = R.string.filter_amount_min,
            onValueChange = { amountEntered ->
                minEnteredValue = amountEntered
                onMinChanged(
                    minEnteredValue?.toString().orEmpty(),
                    maxEnteredValue?.toString().orEmpty()
                )
            },
            onFocusChanged = { isFocused ->
                if (isFocused.not() && minEnteredValue == null) minEnteredValue = 0
            }
        )
        Spacer(modifier = Modifier.padding(LumenTheme.dimensions.spacing200))
        AmountField(
            amount = maxEnteredValue,
            resource = maxAmountError,
            label = R.string.filter_amount_max,
            onValueChange = {
                maxEnteredValue = it
                onMaxChanged(
                    minEnteredValue?.toString().orEmpty(),
                    maxEnteredValue?.toString().orEmpty()
                )
            }
        )
    }
}

@Composable
private fun AmountField(
    amount: Int?,
    resource: StringResource?,
    label: Int,
    onValueChange: (Int?) -> Unit,
    onFocusChanged: (isFocused: Boolean) -> Unit = {}
) {
    val focusRequester = remember { FocusRequester() }

    // The text shown is always derived from the Int, so typing "007" is stored as 7 and
    // redisplayed as "7".
    TextField(
        value = amount?.toString().orEmpty(),
        onValueChanged = { enteredValue ->
            if (enteredValue.isEmpty()) {
                // Clearing the text and the clear action both report null, which the callers turn
                // into an empty string for the view model.
                onValueChange(null)
            } else if (enteredValue.isPositiveIntegerString()) {
                // The check above guarantees the parse succeeds here, so a non-null Int is passed
                // on.
                onValueChange(enteredValue.toIntOrNull())
            }
        },
        label = stringResource(id = label),
        onClearValue = { onValueChange(null) },
        modifier = Modifier
            .focusRequester(focusRequester)
            .onFocusChanged { onFocusChanged(it.isFocused) },
        supportingText = resource?.getValue(),
        isError = resource != null,
        visualTransformation = DollarAmountVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
    )
}

@Composable
fun FilterAmountScreen(
    viewModel: FilterAmountViewModel = viewModel(),
    navigateUp: () -> Unit = {}
) {
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()

    // Keyed on Unit, the collection starts once when the screen enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit) {
        viewModel.events.collect { handleEvent(it, navigateUp) }
    }

    Scaffold(
        topBar = {
            NavigationBar(
                title = stringResource(id = R.string.filter_label_amount),
                navigateBack = {
                    viewModel.onIntention(FilterAmountIntention.SaveFilterSettingsAndPopBackstack)
                }
            )
        }
    ) { paddingValues ->
        FilterAmountView(
            uiState,
            modifier = Modifier.padding(paddingValues),
            onMinChanged = { min, max ->
                viewModel.onIntention(FilterAmountIntention.OnMinChanged(min, max))
            },
            onMaxChanged = { min, max ->
                viewModel.onIntention(FilterAmountIntention.OnMaxChanged(min, max))
            }
        )
    }
}

/**
 * Only PopBackStack has an effect; any other event is ignored.
 */
private fun handleEvent(event: FilterAmountEvent, navigateUp: () -> Unit) {
    when (event) {
        is FilterAmountEvent.PopBackStack -> navigateUp()
        else -> Unit
    }
}

/**
 * An empty string fails because toIntOrNull returns null even though all is true. "0" passes, so
 * zero counts as positive here. "2147483648" fails because it overflows Int.
 */
fun String.isPositiveIntegerString(): Boolean {
    return this.all { it.isDigit() } && this.toIntOrNull() != null
}
