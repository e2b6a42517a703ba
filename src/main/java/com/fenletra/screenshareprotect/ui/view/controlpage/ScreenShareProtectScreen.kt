/*
 * Renders the screen-share protection control page as a scaffold with a titled top bar whose back
 * action calls backHandler. The body follows the view model's state flow, which is collected with
 * lifecycle awareness, so it shows a centered spinner while loading and hands loaded content to
 * ScreenShareControlView.
 */
package com.fenletra.screenshareprotect.ui.view.controlpage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.lumen.spinner.Spinner
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBar
import com.fenletra.lumen.topappbars.Scaffold
import com.fenletra.screenshareprotect.ui.R
import com.fenletra.screenshareprotect.ui.contract.ScreenShareProtectViewState
import com.fenletra.screenshareprotect.ui.viewmodel.ScreenShareProtectViewModel

/**
 * Full-size box on the theme's default surface color with a spinner centered in it.
 */
@Composable
internal fun LoadingScreen(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = LumenTheme.colors.surfaceDefault)
    ) {
        Spinner(modifier = modifier.align(Alignment.Center))
    }
}

@Composable
fun ScreenShareProtectScreen(modifier: Modifier = Modifier, viewModel: ScreenShareProtectViewModel = viewModel(),
    backHandler: () -> Unit) {
    // The scaffold's inner padding is applied to the Surface so the body does not sit under the
    // top bar.
    Scaffold(
        topBar = {
            DefaultTopAppBar(
                stringResource(R.string.screen_share_page_title), backHandler
            )
        },
        containerColor = LumenTheme.colors.surfaceDefault,
        content = {
            Surface(
                modifier = modifier.padding(it)
            ) {
                // Each new emitted state recomposes this block, which picks the branch for that
                // state.
                when (val state = viewModel.viewState.collectAsStateWithLifecycle().value) {
                    is ScreenShareProtectViewState.Loading -> {
                        LoadingScreen(modifier)
                    }

                    is ScreenShareProtectViewState.ContentLoaded -> {
                        // The loaded state is passed along with the view model.
                        ScreenShareControlView(modifier, viewModel, state)
                    }
                }
            }
        })
}
