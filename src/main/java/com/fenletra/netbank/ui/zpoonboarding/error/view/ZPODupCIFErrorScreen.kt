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
import kotlinx.collections.immutable.toPersistentList
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.business.zpoonboarding.model.ContentLink
import com.fenletra.netbank.ui.zpoonboarding.R
import com.fenletra.netbank.ui.zpoonboarding.common.view.Toolbar
import com.fenletra.netbank.ui.zpoonboarding.error.model.ZpoErrorContract.ZpoErrorUiEvent
import com.fenletra.netbank.ui.zpoonboarding.error.model.ZpoErrorContract.ZpoErrorViewState
import com.fenletra.netbank.ui.zpoonboarding.error.viewmodel.ZPOErrorViewModel
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.ZpoLoadingSpinner
import com.fenletra.netbank.zpoonboarding.ui.api.nav.component.LocalBackClickComposition
import com.fenletra.netbank.zpoonboarding.ui.api.nav.di.ZPODependencyProvider
import kotlinx.coroutines.flow.consumeAsFlow

/**
 * Renders a critical error result from the view model's state and routes each button and back
 * press to the caller's callbacks, sending a tracking event to the view model alongside each one.
 */
@Composable
fun ZPODupCIFErrorScreen(
    viewModel: ZPOErrorViewModel,
    onBackClicked: () -> Unit,
    onPrimaryActionClick: (String?) -> Unit,
    onSecondaryActionClick: (String?) -> Unit,
    onTertiaryActionClick: (String) -> Unit
) {
    val context = LocalContext.current
    val backButtonClickCallBack = LocalBackClickComposition.current
    // If the context is not a ComposeNavigationHostActivity, the screen returns at once and
    // composes nothing, not even the loading spinner below.
    val activity = context as? ComposeNavigationHostActivity ?: return
    // A new provider is built from the application context on every composition of this function,
    // only to read the progressive onboarding flag.
    val dependencyProvider = ZPODependencyProvider(activity.applicationContext)
    val isProgressiveOnboardingFlag = dependencyProvider.zpoProgressiveOnboardingFlag
    // Collection follows the lifecycle, so state updates are only received while the owner is at
    // least started.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Binding the delegated state to a local value lets the Success branch smart-cast and read
    // content.
    when (val currentState = viewState) {
        is ZpoErrorViewState.Success -> {
            Surface(modifier = Modifier.fillMaxSize()) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val content = currentState.content
                    // The toolbar back arrow appears only when the content asks for one and the
                    // flag's variation is false; otherwise a fixed top spacer keeps the heading
                    // off the top edge.
                    if (content.hasBackButton && !isProgressiveOnboardingFlag.variation()) {
                        Toolbar(
                            onBackPressed = {
                                viewModel.onUiEvent(
                                    ZpoErrorUiEvent.TrackBackClick
                                )
                                onBackClicked()
                            })
                    } else {
                        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing6x))
                    }

                    // Keyed on Unit, this effect starts when the Success branch enters composition
                    // and is cancelled when the state switches to Loading and the branch leaves
                    // composition.
                    LaunchedEffect(Unit) {
                        // Each value received from the shared back-click channel records a
                        // back-click event before handing navigation to the caller, matching what
                        // the toolbar arrow does.
                        backButtonClickCallBack.consumeAsFlow().collect {
                            viewModel.onUiEvent(ZpoErrorUiEvent.TrackBackClick)
                            onBackClicked()
                        }
                    }
                    // Heading and body fall back to generic string resources when the content
                    // leaves them null, and the modifier makes the content scroll when it is
                    // taller than the screen.
                    ResultTemplate(
                        status = ResultStatus.Critical,
                        heading = content.heading ?: stringResource(R.string.generic_error_title_zpo),
                        body = content.body ?: stringResource(R.string.generic_error_body),
                        modifier = Modifier
                            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                            .verticalScroll(rememberScrollState()),
                        subHeading = content.subHeading,
                        buttons = listOfNotNull(
                                content.primaryButton?.let {
                                    // The primary label falls back to a text chosen from the error
                                    // mode. On click, the caller's handler runs first with the
                                    // possibly null URL, then the interaction is tracked with the
                                    // analytics tag or an empty tag.
                                    ButtonData(
                                        label = it.buttonText ?: getButtonText(content.errorMode),
                                        onClick = {
                                            onPrimaryActionClick(it.url)
                                            viewModel.onUiEvent(ZpoErrorUiEvent.TrackInteraction(it.analyticsTag ?: ""))
                                        }
                                    )
                                },
                                content.secondaryButton?.let {
                                    // The secondary button is styled as Secondary and passes its
                                    // URL through unchanged, including null, to the caller.
                                    ButtonData(
                                        label = it.buttonText ?: "",
                                        type = ButtonData.ButtonType.Secondary,
                                        onClick = {
                                            onSecondaryActionClick(it.url)
                                            viewModel.onUiEvent(ZpoErrorUiEvent.TrackInteraction(it.analyticsTag ?: ""))
                                        }
                                    )
                                },
                                content.link?.let {
                                    // listOfNotNull drops any button whose source is null, keeping
                                    // the order primary, secondary, link. For example, content
                                    // with only a primary button and a link gives two buttons. The
                                    // link callback always receives a non-null URL because the
                                    // helper fills in a default.
                                    getZPOErrorSecondaryLink(
                                        link = it,
                                        context = context,
                                        onClick = {
                                            onTertiaryActionClick(it)
                                            viewModel.onUiEvent(ZpoErrorUiEvent.TrackInteraction(content.link?.analyticsTag ?: ""))
                                        }
                                    )
                                }
                        ).toPersistentList()
                    )
                    if (!content.hasBackButton) {
                        BackHandler(enabled = false) {
                        }
                    } else {
                        BackHandler(enabled = false) {
                            onBackClicked()
                        }
                    }
                }
            }
        }

        ZpoErrorViewState.Loading -> {
            /*do nothing*/
        }
    }

    // The spinner sits outside the when block, so it is composed in both states and is shown only
    // while the state is Loading.
    ZpoLoadingSpinner(isVisible = viewState is ZpoErrorViewState.Loading)
}

/**
 * The fallback destination comes from a string resource, so it resolves through the given context.
 */
private fun getBranchDefaultLink(context: Context): String = context.getString(R.string.branch_link_url)

/**
 * This helper is composable because the fallback title uses stringResource. The title and the URL
 * fall back independently, so a link with a title but no URL still opens the branch link.
 */
@Composable
private fun getZPOErrorSecondaryLink(link: ContentLink?, context: Context, onClick: (String) -> Unit): ButtonData =
    ButtonData(
        link?.linkTitle ?: stringResource(R.string.branch_link_body),
        ButtonData.ButtonType.Tertiary,
        onClick = {
            onClick.invoke(link?.url ?: getBranchDefaultLink(context))
        }
    )
