package com.fenletra.lumen.progresstracker.substep

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenletra.lumen.progresstracker.BaseProgressStepData
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
fun ProgressSubStepCenterButton(
    config: BaseProgressStepData.ActionConfig,
    onClick: (() -> Unit)? = null
) {
    // Vertical padding is symmetric at spacing250, but horizontal padding is not: start is zero
    // and end is spacing050, so the button sits slightly left of centre.
    Column(
        modifier =
            Modifier.padding(
                start = 0.dp,
                top = LumenTheme.dimensions.spacing250,
                end = LumenTheme.dimensions.spacing050,
                bottom = LumenTheme.dimensions.spacing250
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // onClick defaults to null and is passed on unchanged, so whatever SubStepActionButton
        // does with no handler applies here.
        SubStepActionButton(actionConfig = config, onClick = onClick)
    }
}

@Composable
private fun ProgressTrackerSubStepPreview() {
    FenletraTheme {
        Surface {
            // The preview wraps the button in FenletraTheme and a Surface so LumenTheme dimensions
            // resolve and the button has a themed background.
            ProgressSubStepCenterButton(config = BaseProgressStepData.ActionConfig.Primary("Label", action = {}))
        }
    }
}
