/*
 * Shows a warning result page for a failed loan onboarding inside a top app bar scaffold, where
 * the close icon and the single OK button both call the same caller-supplied callback. The content
 * box first takes the scaffold's padding, then the theme's horizontal page padding, and only then
 * becomes vertically scrollable, so the padding stays fixed while long text scrolls inside it. Two
 * previews render the screen in light and dark night modes with a no-op callback.
 */
package com.fenletra.homehubinlife.ui.view.compose

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.homehubinlife.ui.R
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import kotlinx.collections.immutable.persistentListOf

/**
 * Defines a screen that is displayed when an error occurs whilst onboarding a loan.
 *
 * @param onCloseClicked a callback to invoke when the "Close" navigation icon or the "OK" button is clicked.
 */
@Composable
fun LoanOnboardingErrorScreen(onCloseClicked: () -> Unit) {
    // The title is empty, so the bar shows only the close icon, and passing onCloseClicked as
    // onBackClicked makes dismissing the screen and pressing OK behave the same.
    DefaultTopAppBarScaffold(
        navigationIcon = LumenIcon.Close,
        onBackClicked = onCloseClicked,
        title = ""
    ) { padding ->
        // A box is used here to allow the content to be laid out top-start within the result page.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(paddingValues = padding)
                    .padding(
                        horizontal = LumenTheme.dimensions.paddingPageHorizontal
                    )
                    .verticalScroll(state = rememberScrollState()),
            contentAlignment = Alignment.TopStart
        ) {
            // The test tag lets UI tests find the result template, and the bottom spacing keeps
            // the OK button clear of the end of the scrollable area.
            ResultTemplate(
                status = ResultStatus.Warning,
                heading = stringResource(R.string.loan_onboarding_error_title),
                body = stringResource(id = R.string.loan_onboarding_error_description),
                modifier =
                    Modifier
                        .padding(bottom = LumenTheme.dimensions.spacing400)
                        .testTag("LoanOnboardingErrorScreen"),
                buttons =
                    persistentListOf(
                        ButtonData(
                            label = stringResource(R.string.ok),
                            onClick = onCloseClicked
                        )
                    )
            )
        }
    }
}

@Composable
@Preview(
    name = "light_theme",
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
/**
 * This second preview uses UI_MODE_NIGHT_YES, so the screen's dark colours can be checked next to
 * the light preview.
 */
@Preview(
    name = "dark_theme",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
fun LoanOnboardingErrorScreenPreview() {
    FenletraTheme {
        // The callback is a no-op because a preview has no navigation to close.
        LoanOnboardingErrorScreen(onCloseClicked = {})
    }
}
