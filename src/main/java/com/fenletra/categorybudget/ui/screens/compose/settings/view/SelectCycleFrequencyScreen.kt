/*
 * Shows a list of cycle frequencies and reports which one the user picks. The screen composable
 * connects to the view model: it sends ScreenLoad on start, collects the view state in a
 * lifecycle-aware way, and forwards selection and back events both to the caller's callbacks and
 * to the model. The content composable holds no state of its own and renders a title plus one
 * button per frequency, tagged by list index.
 */
package com.fenletra.categorybudget.ui.screens.compose.settings.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.categorybudget.ui.R
import com.fenletra.categorybudget.ui.extensions.getCycleFrequencyName
import com.fenletra.categorybudget.ui.screens.compose.settings.contract.SelectCycleFrequencyContract
import com.fenletra.categorybudget.ui.screens.compose.settings.viewmodel.CycleFrequency
import com.fenletra.categorybudget.ui.screens.compose.settings.viewmodel.SelectCycleFrequencyViewModel
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun SelectCycleFrequencyScreen(
    model: SelectCycleFrequencyViewModel = viewModel(),
    onSelectFrequency: (CycleFrequency) -> Unit,
    onNavigateBack: () -> Unit,
) {

    // ON_START fires each time the screen returns to the foreground, not just on first
    // composition, so the model can receive ScreenLoad more than once.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        model.onUiEvent(uiEvent = SelectCycleFrequencyContract.UiEvent.ScreenLoad)
    }

    // The caller's navigation callback runs before the model is told about NavigateBack.
    BackHandler {
        onNavigateBack()
        model.onUiEvent(uiEvent = SelectCycleFrequencyContract.UiEvent.NavigateBack)
    }

    // Collection pauses while the lifecycle is below STARTED and resumes with the latest state.
    val viewState by model.viewState.collectAsStateWithLifecycle()

    // As with back handling, the caller is notified of a selection before the model receives
    // FrequencySelect.
    SelectCycleFrequencyScreenContent(
        viewState.frequencies,
        onSelectFrequency = { frequency ->
            onSelectFrequency(frequency)
            model.onUiEvent(uiEvent = SelectCycleFrequencyContract.UiEvent.FrequencySelect(frequency))
        }
    )
}

@Composable
fun SelectCycleFrequencyScreenContent(frequencies: List<CycleFrequency>, onSelectFrequency: (CycleFrequency) -> Unit) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(HoneycombTheme.colors.background)
            .padding(horizontal = HoneycombTheme.dimensions.spacing3x),
        horizontalAlignment = Alignment.Start
    ) {
        Text24EmphasisLeft(
            value = stringResource(R.string.csl_set_limit_frequency_title),
            modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing4x)
                .fillMaxWidth()
                .testTag(tag = "selectFrequencyTitle")
        )

        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.sizing32))

        LazyColumn(modifier = Modifier
            .fillMaxWidth()
            .testTag(tag = "frequencyList")
        ) {
            // Items have no stable key, and the index drives the test tags, so the third frequency
            // gets "frequencyButton#2" and "frequency#2". An empty list leaves only the title and
            // the spacer.
            itemsIndexed(frequencies) { index, frequency ->
                val frequencyStringRes = frequency.getCycleFrequencyName()

                Column(
                    modifier = Modifier
                        .padding(start = HoneycombTheme.dimensions.spacing1x)
                        .testTag(tag = "frequencyButton#$index")
                ) {
                    // The label comes from the frequency's getCycleFrequencyName extension, and
                    // tapping the button passes that same frequency back up.
                    ButtonActionSubtleLeft(frequencyStringRes, modifier = Modifier.testTag(tag = "frequency#$index")) {
                        onSelectFrequency(frequency)
                    }
                    // The spacer sits inside each item, so the gap also follows the last button.
                    Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.sizing16))
                }
            }
        }
    }
}

@Previews
@Composable
fun SelectCycleFrequencyScreenPreview() {
    HoneycombTheme {
    }
}
