/*
 * Shows a heading and a scrollable list of tappable intent options from page content. Each tap is
 * routed by the option's id to either next-screen navigation or a deeplink callback, with the
 * option's analytics tag passed along. The stateful wrapper collects view-model state and shows
 * the screen only once content exists. It sends a tracking event to the view model before each
 * navigation callback, opens the error screen when the error flag turns true, and draws the
 * loading spinner on top.
 */
package com.fenletra.netbank.ui.zpoonboarding.migrantredirect.view

import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import com.fenletra.netbank.ui.zpoonboarding.common.view.TiledItemView
import com.fenletra.netbank.ui.zpoonboarding.migrantredirect.model.MigrantRedirectContract.MigrantRedirectUiEvent
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.ZpoLoadingSpinner

@Composable
internal fun MigrantRedirectScreen(
    content: ZPOPageContent,
    onBackClicked: () -> Unit,
    navigateToNextScreen: (String)-> Unit,
    openDeeplink: (String) -> Unit,
) {
    // The title is empty and there are no actions, so the bar only gives back navigation; its
    // padding values keep the column clear of the bar.
    DefaultTopAppBarScaffold(
        title = "",
        actions = persistentListOf(),
        onBackClicked = { onBackClicked() },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // heading
            TextHeadingPrimary(
                text = content.heading.orEmpty(),
                color = LumenTheme.colors.onSurfaceDefault,
                modifier = Modifier
                    .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                    .focusable(),
            )

            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))

            // Body
            val optionsCount = content.intentOptions?.size ?: 0
            // A null option list renders nothing below the heading, and optionsCount is then 0.
            // With three options the last index is 2, so only items 0 and 1 get a divider.
            content.intentOptions?.forEachIndexed { index, intent ->
                TiledItemView(
                    index = index,
                    iconPictogram = intent.pictogramIcon,
                    label = intent.label,
                    supportingText = intent.helperText,
                    meltaTecTag = intent.meltaTecTag.orEmpty(),
                    showDivider = index != optionsCount - 1
                ) {

                    // Ids must match the constants below exactly; an option with any other id does
                    // nothing when tapped, since the when has no else branch.
                    when (intent.id) {
                        RESIDENT , OTHER -> {
                            navigateToNextScreen(intent.analyticsTag.orEmpty())
                        }
                        NON_RESIDENT -> {
                            openDeeplink(intent.analyticsTag.orEmpty())
                        }
                    }

                }
            }

        }
    }
}

@Previews
@Composable
private fun PreviewMigrantRedirectScreen() {
    FenletraTheme {
    }
}

private const val RESIDENT: String = "resident"
private const val NON_RESIDENT: String = "non-resident"
private const val OTHER: String = "other"


/**
 * For resident or other taps, the state's productPageId is forwarded, not the analytics tag, which
 * only goes to tracking. The non-resident branch calls openDeeplink with no arguments.
 */
@Composable
internal fun ZpoMigrantRedirectMainScreen(
    viewModel : MigrantRedirectViewModel,
    onBackClicked: () -> Unit,
    navigateToNextScreen: (String?)-> Unit,
    openDeeplink: () -> Unit,
    navigateToErrorScreen: () -> Unit,
) {
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()


    // Until content is non-null, only the spinner is drawn.
    viewState.content?.let { content ->
        MigrantRedirectScreen(
            content = content,
            onBackClicked =  onBackClicked ,
            navigateToNextScreen = { analyticsTag ->
                viewModel.onUiEvent(MigrantRedirectUiEvent.TrackResidentInteraction(analyticsTag))
                navigateToNextScreen.invoke(viewState.productPageId)
            },
            openDeeplink = { analyticsTag ->
                viewModel.onUiEvent(MigrantRedirectUiEvent.TrackNonResidentInteraction(analyticsTag))
                openDeeplink()
            },
        )
    }

    // launch navigate to error screen
    LaunchedEffect(viewState.isError) {
        // The effect restarts whenever isError changes, so the error screen opens once each time
        // the flag becomes true, not on every recomposition.
        if (viewState.isError) {
            navigateToErrorScreen()
        }
    }

    // Drawn last so it sits above the screen content while loading.
    ZpoLoadingSpinner(viewState.isLoading)
}
