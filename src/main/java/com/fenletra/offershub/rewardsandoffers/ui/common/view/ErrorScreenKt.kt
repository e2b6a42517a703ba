package com.fenletra.offershub.rewardsandoffers.ui.common.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.offershub.shoppinghub.ui.R

@Composable
internal fun ErrorScreen(onBack: () -> Unit) {
    // Fills the whole screen so the error page covers the content beneath it; the test tag lets UI
    // tests find this screen.
    Surface(modifier = Modifier.fillMaxSize()
        .testTag("OfferDetailsErrorScreen")
    ) {
        // The Okay button and the template's close button both call onBack, so leaving the screen
        // behaves the same either way. No BackHandler is set here, so the system back press is
        // left to the host.
        TemplateResultPageLeftAligned(
            templateData = TemplateResultPageDataLeft(
                state = TemplateState.ERROR,
                heading = (stringResource(R.string.generic_error_title)),
                body = (stringResource(R.string.generic_try_again_later)),
                templateActions = TemplateActionsDataLeft(
                    primaryActionText = (stringResource(R.string.btn_okay)),
                    onClickPrimaryAction = onBack,
                ),
                onCloseClickedAction = onBack
            )
        )

    }
}

/**
 * Preview only, with a no-op onBack inside the theme the template needs.
 */
@Previews
@Composable
fun ErrorScreenPreview() {
    HoneycombTheme {
        ErrorScreen(onBack = {})
    }
}
