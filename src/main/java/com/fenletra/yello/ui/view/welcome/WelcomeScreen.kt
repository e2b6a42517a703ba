/*
 * Renders the welcome flow from the view model's state. Loading shows the progress dialog. Success
 * hides it and plays the welcome pages in a video template. Error hides it and goes straight to
 * showYelloHub. Button clicks and the back gesture first send an analytics UI event to the view
 * model, then call the matching navigation callback.
 */
package com.fenletra.yello.ui.view.welcome

import android.content.Context
import android.net.ConnectivityManager
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.net.ConnectivityManagerCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.lumen.templates.VideoTemplateScreen
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.yello.business.models.WelcomePage.Analytics
import com.fenletra.yello.ui.YelloUtils
import com.fenletra.yello.ui.view.contract.Welcome.UiEvent
import com.fenletra.yello.ui.view.contract.Welcome.WelcomeState
import com.fenletra.yello.ui.viewmodel.WelcomeViewModel
import kotlinx.coroutines.launch

@Composable
internal fun WelcomeScreen(
    viewModel: WelcomeViewModel,
    onCloseClicked: () -> Unit,
    showYelloHub: () -> Unit,
    showProgressDialog: () -> Unit,
    hideProgressDialog: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state triggers
    // recomposition.
    val uiState = viewModel.viewState.collectAsStateWithLifecycle().value
    when (uiState) {
        is WelcomeState.LoadingState -> {
            // This runs during composition, so it is called again on every recomposition while
            // loading.
            showProgressDialog()
        }

        is WelcomeState.SuccessState -> {
            hideProgressDialog()
            FenletraTheme {
                val pages =
                    uiState.welcomeContent.pages.map {
                        // The getVideoVideoContentData extension comes from YelloUtils and turns
                        // each page into a video entry for the template.
                        with(YelloUtils) { it.getVideoVideoContentData() }
                    }
                VideoTemplateScreen(
                    Modifier,
                    videoList = pages,
                    primaryAnchorButtonText = uiState.welcomeContent.primaryButtonText,
                    onPrimaryButtonCLicked = {
                        viewModel.onUiEvent(UiEvent.TrackYelloHub(uiState.welcomeContent.analytics))
                        showYelloHub()
                    },
                    onCloseButtonClicked = {
                        viewModel.onUiEvent(UiEvent.Dismiss(uiState.welcomeContent.analytics))
                        onCloseClicked()
                    },
                    disableVideos = isDataSaverEnabled() || AccessibilityUtils.isTalkBackEnabled(LocalContext.current)
                )
            }
        }

        is WelcomeState.ErrorState -> {
            hideProgressDialog()
            showYelloHub()
        }
    }

    val scope = rememberCoroutineScope()
    // The back handler is registered in every state. It uses fixed analytics values because the
    // content may not have loaded yet.
    BackHandler {
        viewModel.onUiEvent(
            UiEvent.Dismiss(Analytics(WELCOME_PAGE, CLOSE_INTERACTION, null))
        )
        scope.launch { onCloseClicked() }
    }
}

@Composable
private fun isDataSaverEnabled(): Boolean {
    val context = LocalContext.current
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
    // The cast fails if the system service is not a ConnectivityManager. ENABLED means Data Saver
    // is on and this app is not exempted.
    val status = ConnectivityManagerCompat.getRestrictBackgroundStatus(connectivityManager as ConnectivityManager)
    return status == ConnectivityManagerCompat.RESTRICT_BACKGROUND_STATUS_ENABLED
}

/**
 * Page identifier sent with the back-press dismiss event.
 */
private const val WELCOME_PAGE = "welcome-intro"

private const val CLOSE_INTERACTION = "close"
