/*
 * Renders an onboarding error page from ZPOErrorViewModel's view state. It shows the loading
 * spinner while the state is Loading and a critical ResultTemplate once the state is Success. The
 * buttons depend on the content: a T&C error gets one button that opens its URL and reports an
 * interaction. Other errors get a primary button that hands a try-again flag and URL to the
 * caller, plus an optional tertiary link button. Toolbar back, the shared back-click channel and
 * system back all lead to onBackClicked.
 */
package com.fenletra.netbank.ui.zpoonboarding.error.view

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.business.zpoonboarding.model.ContentLink
import com.fenletra.netbank.ui.zpoonboarding.R
import com.fenletra.netbank.ui.zpoonboarding.common.view.Toolbar
import com.fenletra.netbank.ui.zpoonboarding.error.model.ZpoErrorContract
import com.fenletra.netbank.ui.zpoonboarding.error.model.ZpoErrorMode
import com.fenletra.netbank.ui.zpoonboarding.error.viewmodel.ZPOErrorViewModel
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.ZpoLoadingSpinner
import com.fenletra.netbank.zpoonboarding.ui.api.nav.component.LocalBackClickComposition
import com.fenletra.netbank.zpoonboarding.ui.api.nav.di.ZPODependencyProvider
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Composable
fun ZPOErrorScreen(
    viewModel: ZPOErrorViewModel,
    onBackClicked: () -> Unit,
    openLink: (url: String) -> Unit,
    onPrimaryActionClick: (tryAgain: Boolean, url: String) -> Unit
) {
    val context = LocalContext.current
    val backButtonClickCallBack = LocalBackClickComposition.current
    // The provider exists only when the composition's context is a ComposeNavigationHostActivity.
    // In any other host it is null, and the early return below renders nothing, not even the
    // spinner.
    val dependencyProvider = (context as? ComposeNavigationHostActivity)?.let {
        ZPODependencyProvider(
            appContext = it.applicationContext
        )
    }
    val isProgressiveOnboardingFlag = dependencyProvider?.zpoProgressiveOnboardingFlag
        ?: return
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, so view
    // state changes made in the background show up on resume.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    when (val uiState = state) {
        is ZpoErrorContract.ZpoErrorViewState.Success -> {
            Surface(modifier = Modifier.fillMaxSize()) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Both conditions must hold for the toolbar to appear. For example,
                    // hasBackButton true with variation() true gives only the top spacer, which
                    // keeps the result content at the same offset.
                    if (uiState.content.hasBackButton && isProgressiveOnboardingFlag.variation().not()) {
                        Toolbar(
                            onBackPressed = {
                                viewModel.onUiEvent(
                                    uiEvent = ZpoErrorContract.ZpoErrorUiEvent.TrackBackClick
                                )
                                onBackClicked()
                            },
                        )
                    } else {
                        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing6x))
                    }

                    // Keyed on Unit, this starts once each time the Success branch enters
                    // composition and is cancelled when it leaves. It tracks and navigates back
                    // for every channel event regardless of hasBackButton. receiveAsFlow hands
                    // each event to a single collector.
                    LaunchedEffect(Unit) {
                        backButtonClickCallBack.receiveAsFlow().collect {
                            viewModel.onUiEvent(
                                uiEvent = ZpoErrorContract.ZpoErrorUiEvent.TrackBackClick
                            )
                            onBackClicked()
                        }
                    }
                    // Padding is applied before verticalScroll, so the page margin stays fixed
                    // around the scrolling content.
                    val scrollModifier = Modifier.padding(
                        LumenTheme.dimensions.paddingPageHorizontal
                    ).verticalScroll(rememberScrollState())
                    val resultStatus = ResultStatus.Critical
                    // A null heading or body falls back to the generic error strings, so the
                    // template always has text.
                    ResultTemplate(
                        status = resultStatus,
                        heading = uiState.content.heading
                            ?: stringResource(R.string.generic_error_title_zpo),
                        body = uiState.content.body
                            ?: stringResource(R.string.generic_error_body),
                        modifier = scrollModifier,
                        buttons = if (uiState.content.isTncError) {
                            // The T&C case has exactly one button. With no primary URL, a click
                            // only sends tracking, and a missing analytics tag is sent as an empty
                            // string.
                            persistentListOf(
                                ButtonData(
                                    label = uiState.content.primaryButton?.buttonText
                                        ?: getButtonText(
                                            errorMode = uiState.content.errorMode
                                        )
                                ) {
                                    uiState.content.primaryButton?.url?.let { openLink(it) }
                                    viewModel.onUiEvent(
                                        ZpoErrorContract.ZpoErrorUiEvent.TrackInteraction(
                                            analyticsTag = uiState.content.primaryButton?.analyticsTag
                                                ?: ""
                                        )
                                    )
                                }
                            )
                        } else {
                            (
                                listOfNotNull(
                                    ButtonData(
                                        label = uiState.content.primaryButton?.buttonText
                                            ?: getButtonText(
                                                errorMode = uiState.content.errorMode
                                            )
                                    ) {
                                        // The first argument is true only for TRY_AGAIN mode. The
                                        // URL is empty when the primary button or its URL is
                                        // absent.
                                        onPrimaryActionClick(
                                            uiState.content.errorMode
                                                == ZpoErrorMode.TRY_AGAIN,
                                            uiState.content.primaryButton?.url ?: ""
                                        )
                                    },
                                    if (uiState.isAEMError) {
                                        // AEM errors always get a secondary button, even when
                                        // content.link is null. In that case
                                        // getZPOErrorSecondaryLink falls back to the branch link
                                        // title and URL.
                                        getZPOErrorSecondaryLink(
                                            link = uiState.content.link, context = context
                                        ) { url ->
                                            openLink(url)
                                            viewModel.onUiEvent(
                                                ZpoErrorContract.ZpoErrorUiEvent.TrackInteraction(
                                                    analyticsTag = uiState.content.link?.analyticsTag
                                                        ?: ""
                                                )
                                            )
                                        }
                                    } else if (uiState.content.link != null) {
                                        getZPOErrorSecondaryLink(
                                            link = uiState.content.link,
                                            context = context
                                        ) { url ->
                                            openLink(url)
                                            viewModel.onUiEvent(
                                                ZpoErrorContract.ZpoErrorUiEvent.TrackInteraction(
                                                    analyticsTag = uiState.content.link?.analyticsTag
                                                        ?: ""
                                                )
                                            )
                                        }
                                    } else {
                                        // listOfNotNull drops this null, leaving the primary
                                        // button alone.
                                        null
                                    }
                                )
                            ).toImmutableList()
                        }
                    )

                    // An empty BackHandler consumes the system back press, so the user cannot
                    // leave the screen that way.
                    if (!uiState.content.hasBackButton) {
                        BackHandler {
                            /* Disabled back navigation */
                        }
                    } else {
                        // System back navigates here without sending TrackBackClick, unlike the
                        // toolbar and the channel path.
                        BackHandler {
                            onBackClicked()
                        }
                    }
                }
            }
        }

        ZpoErrorContract.ZpoErrorViewState.Loading -> {
            /* Do nothing */
        }
    }
    // Always composed outside the when, with visibility decided by the state, so the spinner does
    // not depend on which branch ran.
    ZpoLoadingSpinner(state is ZpoErrorContract.ZpoErrorViewState.Loading)
}

/**
 * Composable only because it reads string resources. TRY_AGAIN gives the try-again label, and
 * every other mode gives the OK label.
 */
@Composable
fun getButtonText(
    errorMode: ZpoErrorMode
): String = if (errorMode == ZpoErrorMode.TRY_AGAIN) {
    stringResource(R.string.error_button_try_again)
} else {
    stringResource(R.string.error_button_ok)
}

/**
 * Uses Context.getString rather than stringResource because it is called from a click lambda,
 * outside composition.
 */
private fun getBranchDefaultLink(context: Context) = context.getString(R.string.branch_link_url)

/**
 * Builds a tertiary-style button. A null link, or a null title or URL within it, falls back to the
 * branch link text and URL.
 */
@Composable
private fun getZPOErrorSecondaryLink(
    link: ContentLink?,
    context: Context,
    openLink: (String) -> Unit
): ButtonData = ButtonData(
    label = link?.linkTitle ?: stringResource(R.string.branch_link_body),
    type = ButtonData.ButtonType.Tertiary
) {
    // The URL is resolved when the button is clicked, so the fallback string is read from the
    // context only if it is needed.
    openLink(link?.url ?: getBranchDefaultLink(context))
}
