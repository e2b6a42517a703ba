/*
 * Shows the onboarding step where the user reviews their mobile number and email before moving on.
 * The first overload collects the view model's state, draws nothing until page content has loaded,
 * and wraps each callback so a tracking event reaches the view model before navigation runs. The
 * second overload builds the heading, two detail rows and two buttons from that content. It also
 * listens on a shared back-click channel, so back presses from outside the scaffold run the same
 * back handling.
 */
package com.fenletra.netbank.ui.zpoonboarding.reviewcontactdetails.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import com.fenletra.netbank.ui.zpoonboarding.common.view.DetailsInfo
import com.fenletra.netbank.ui.zpoonboarding.reviewcontactdetails.model.ReviewContactDetailsContract.ReviewContactDetailsUiEvent
import com.fenletra.netbank.ui.zpoonboarding.reviewcontactdetails.viewmodel.ZPOReviewContactDetailsViewModel
import com.fenletra.netbank.zpoonboarding.ui.api.nav.component.LocalBackClickComposition
import com.fenletra.netbank.zpoonboarding.ui.api.nav.component.TempZPOScaffold
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

@Composable
internal fun ZPOReviewContactDetailsScreen(
    viewModel: ZPOReviewContactDetailsViewModel,
    navigateToNextScreen: () -> Unit,
    onBackClicked: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes made in the
    // background show up on return.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Until the view model supplies content, this screen composes nothing, not even the scaffold
    // or back handling.
    viewState.content?.let { content ->
        Surface {
            // The edit button tracks an action click rather than a back click but then calls
            // onBackClicked, so editing leads back to the previous screen.
            ZPOReviewContactDetailsScreen(
                content = content,
                mobileNumber = viewState.mobileNumber,
                email = viewState.email,
                onBackClicked = {
                    viewModel.onUiEvent(ReviewContactDetailsUiEvent.TrackBackButtonClick)
                    onBackClicked()
                },
                onNextClicked = { tag ->
                    viewModel.onUiEvent(ReviewContactDetailsUiEvent.TrackActionButtonClick(tag))
                    navigateToNextScreen()
                },
                onEditClick = { tag ->
                    viewModel.onUiEvent(ReviewContactDetailsUiEvent.TrackActionButtonClick(tag))
                    onBackClicked()
                }
            )
        }
    }
}

/**
 * Stateless overload: all data arrives as parameters and every user action leaves through the
 * three callbacks, each taking the button's analytics tag where one applies.
 */
@Composable
internal fun ZPOReviewContactDetailsScreen(
    content: ZPOPageContent,
    mobileNumber: String,
    email: String,
    onBackClicked: () -> Unit,
    onNextClicked: (String) -> Unit,
    onEditClick: (String) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Back presses delivered through the composition local channel trigger onBackClicked
        val localBackComposition = LocalBackClickComposition.current
        // Keyed on Unit, the collector starts once per entry into composition and keeps the
        // onBackClicked it captured at that time.
        LaunchedEffect(Unit) {
            // receiveAsFlow hands each channel element to a single collector, and collectLatest
            // cancels a handler still running when the next element arrives.
            localBackComposition.receiveAsFlow().collectLatest {
                onBackClicked()
            }
        }
        val context = LocalContext.current
        // Any other host context leaves the column empty, though the back listener above stays
        // active.
        if (context is ComposeNavigationHostActivity) {
            TempZPOScaffold(
                appContext = context.applicationContext,
                onBackClicked = onBackClicked
            ) { padding ->
                Column(
                    modifier = Modifier
                        .padding(padding)
                        .fillMaxSize()
                        .padding(horizontal = LumenTheme.dimensions.spacing2x)
                        .verticalScroll(rememberScrollState())
                ) {
                    // A missing heading renders as empty text but keeps the heading semantics.
                    val heading = content.heading ?: ""
                    TextHeadingPrimary(
                        text = heading,
                        modifier = Modifier
                            .padding(vertical = LumenTheme.dimensions.spacing2x)
                            .semantics { heading() }
                    )
                    // Label order is fixed: index 0 titles the mobile number and index 1 the
                    // email; with one label the email row gets an empty title.
                    DetailsInfo(content.labels?.firstOrNull()?.label ?: "", mobileNumber)
                    DetailsInfo(content.labels?.getOrNull(1)?.label ?: "", email)
                    // Behavioural tracking uses meltaTecTag, while the click passes analyticsTag;
                    // either may be absent independently.
                    ButtonPrimary(
                        content.primaryButton?.buttonText ?: "",
                        modifier = Modifier
                            .behaviouralTrackerButton(
                                content.primaryButton?.meltaTecTag,
                                content.primaryButton?.buttonText ?: ""
                            )
                            .padding(
                                top = LumenTheme.dimensions.spacing3x,
                                bottom = LumenTheme.dimensions.spacing100
                            ),
                        onClick = {
                            onNextClicked(content.primaryButton?.analyticsTag ?: "")
                        })
                    // Unlike the primary button, this one carries no behavioural tracker modifier.
                    ButtonSecondary(
                        content.secondaryButton?.buttonText ?: "",
                        modifier = Modifier
                            .padding(vertical = LumenTheme.dimensions.spacing100),
                        onClick = {
                            onEditClick(content.secondaryButton?.analyticsTag ?: "")
                        })
                }
            }
        }
    }
}
