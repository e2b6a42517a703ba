package com.fenletra.screenshareprotect.ui.view.coverpage

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.fenletra.lumen.spinner.Spinner
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.Scaffold
import com.fenletra.screenshareprotect.ui.contract.ScreenShareCoverPageViewState
import com.fenletra.screenshareprotect.ui.viewmodel.ScreenShareSafeCoverViewModel

/**
 * A composable that wraps the [ScreenShareSafeCoverPageView] composable and provides a [ScreenShareSafeCoverViewModel].
 *
 * This composable handles the back navigation, scaffold layout, and surface container for the ScreenShare Safe Cover page.
 *
 * @param modifier The modifier to be applied to this layout node. The default value is an empty [Modifier].
 * @param viewModel The [ScreenShareSafeCoverViewModel] that will be used to manage the state of this composable.
 * The default value is provided by the [viewModel] function.
 */
@Composable
internal fun ScreenShareSafeCoverPage(
    modifier: Modifier = Modifier,
    viewModel: ScreenShareSafeCoverViewModel = viewModel(),
) {
    // The top bar is empty, so no app bar is drawn, but the scaffold's padding is still applied to
    // the surface below.
    Scaffold(
        topBar = {},
        containerColor = LumenTheme.colors.surfaceDefault,
    ) { paddingValues ->
        Surface(modifier = modifier.padding(paddingValues)) {
            // Collection pauses while the lifecycle is below STARTED, so the view model's state is
            // only read while the page is visible.
            val viewState = viewModel.viewState.collectAsStateWithLifecycle()

            // The spinner stays up until the state becomes ContentLoaded, whose data is then
            // handed to the page view.
            when (val currentState = viewState.value) {
                is ScreenShareCoverPageViewState.Loading -> LoadingScreen(modifier)
                is ScreenShareCoverPageViewState.ContentLoaded -> ScreenShareSafeCoverPageView(modifier, currentState.data)
            }
        }
    }

    // Disable back button press
    BackHandler {
        // Do nothing when back button is pressed
    }
}

@Composable
private fun LoadingScreen(modifier: Modifier = Modifier) {
    // The box fills the screen and uses the same colour as the scaffold container, so the loading
    // state shows no colour change.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(LumenTheme.colors.surfaceDefault),
    ) {
        // The spinner is centred within the full-size box.
        Spinner(modifier = modifier.align(Alignment.Center))
    }
}
