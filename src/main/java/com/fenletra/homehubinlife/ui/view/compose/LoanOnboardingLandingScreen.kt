/*
 * Renders the home-loan onboarding landing page from the view model's state.
 * LoanOnboardingLandingScreen shows a full-screen spinner while loading, the error screen for any
 * state that is neither Loading nor Loaded, and LandingScreenContent once loaded.
 * LandingScreenContent puts the header, the review list and the start button inside one lazy list
 * item. The loan's product name is put into the description, offset eligibility picks which HTML
 * review list appears, and the button passes a fixed page id plus the CTA's interaction key to
 * onNextClicked.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.homehubinlife.business.model.LoanOnboardingCta
import com.fenletra.homehubinlife.business.model.LoanOnboardingLandingPageContent
import com.fenletra.homehubinlife.ui.R
import com.fenletra.homehubinlife.ui.view.contract.LoanOnboardingView
import com.fenletra.homehubinlife.ui.viewmodel.LoanOnboardingViewModel
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.html.HtmlContentView
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold

/**
 * The backslash stops Kotlin string templating, so this holds the literal text "${productName}" as
 * written in the description content.
 */
private const val PRODUCT_NAME = "\${productName}"

@Composable
private fun HeaderContent(
	title: String,
	description: String,
) {
	Column(
		modifier		= Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
		verticalArrangement	= Arrangement.Top,
		horizontalAlignment	= Alignment.Start,
	) {
		// A null content description marks the icon as decorative, so screen readers skip it.
		Image(
			painter		= painterResource(id = R.drawable.ic_icon_homeloan),
			contentDescription = null,
			modifier		= Modifier.padding(top = LumenTheme.dimensions.spacing400),
		)
		// Heading semantics let screen-reader users jump to the title, and the test tag lets UI
		// tests find it.
		TextHeadingPrimary(
			text		= title,
			modifier	= Modifier
				.semantics { heading() }
				.padding(top = LumenTheme.dimensions.spacing300)
				.testTag("LoanOnboardingLandingScreenTitle")
		)
		TextBody(
			text		= description,
			modifier	= Modifier
				.padding(top = LumenTheme.dimensions.spacing300)
				.testTag("LoanOnboardingLandingScreenDescription")
		)
	}
}

@Composable
fun LandingScreenContent(
	landingPageContent: LoanOnboardingLandingPageContent,
	productName: String,
	offsetEligibility: Boolean,
	onBackClicked: () -> Unit,
	onNextClicked: (String, String) -> Unit,
) {
	// The title is empty, so the top bar offers only the back action.
	DefaultTopAppBarScaffold(
		title 			= "",
		onBackClicked 	= onBackClicked,
	) { paddingValues ->
		LazyColumn(
			modifier 		= Modifier
				.fillMaxWidth()
				.consumeWindowInsets(paddingValues),
			contentPadding 	= paddingValues,
		) {
			// All sections share one item, so they are composed and scrolled as a single block
			// rather than item by item.
			item {
				HeaderContent(
					title = landingPageContent.title,
					description	= landingPageContent.description
						.replace(
							oldValue = PRODUCT_NAME,
							newValue = productName,
						)
				)
				LoanReviewListContent(
					content		 = landingPageContent,
					offsetEligibility = offsetEligibility,
				)
				NextCta(
					cta = landingPageContent.startCta,
					onNextClicked = onNextClicked,
				)
			}
		}
	}
}

@Composable
internal fun LoanOnboardingLandingScreen(
	viewModel: LoanOnboardingViewModel,
	onBackClicked: () -> Unit,
	onNextClicked: (String, String) -> Unit,
	exitNavigation: () -> Unit,
) {
	// Collection stops while the lifecycle is below STARTED, so updates are not collected while
	// the screen is in the background.
	val showLoanState by viewModel.viewState.collectAsStateWithLifecycle()
	when (showLoanState) {
		is LoanOnboardingView.UiState.Loading -> {
			// Dismissing the spinner, for example with back, leaves the flow through
			// onBackClicked.
			SpinnerFullScreenModal(
				isVisible = true,
				onDismissRequest = { onBackClicked() }
			)
		}

		is LoanOnboardingView.UiState.Loaded -> {
			// The explicit cast is needed because a delegated property cannot be smart-cast after
			// the is check.
			val uiState = showLoanState as LoanOnboardingView.UiState.Loaded
			LandingScreenContent(
				landingPageContent	= uiState.loanOnboardingInfo.landingPageContent,
				productName			= uiState.loanDetails.productName,
				offsetEligibility = uiState.offsetDetails.offsetEligibility,
				onBackClicked		= { onBackClicked() },
				onNextClicked		= { nextScreenId, interactionKey ->
					onNextClicked(
						nextScreenId,
						interactionKey,
					)
				}
			)
			// With a Unit key, the event is sent once each time the Loaded branch enters
			// composition. If the state leaves Loaded and later returns, it is sent again.
			LaunchedEffect(key1 = Unit) {
				viewModel.onUiEvent(
					event = LoanOnboardingView.UiEvent.LandingPageLoaded(
						page = "review-home-loan"
					)
				)
			}
		}

		else -> {
			LoanOnboardingErrorScreen(
				onCloseClicked = exitNavigation
			)
		}
	}
}

/**
 * Sample Loaded states from the provider are rendered directly through LandingScreenContent, so
 * the preview needs no view model. The theme wrapper supplies the theme dimensions and styles.
 */
@DeviceLightDarkPreview
@Composable
fun LoanOnboardingLandingScreenPreview(
	@PreviewParameter(OnboardingLandingUiStateProvider::class)
	viewState: LoanOnboardingView.UiState.Loaded,
) {
	FenletraTheme {
		LandingScreenContent(
			landingPageContent 	= viewState.loanOnboardingInfo.landingPageContent,
			productName 		= viewState.loanDetails.productName,
			offsetEligibility = viewState.offsetDetails.offsetEligibility,
			onBackClicked 		= {},
			onNextClicked 		= { _, _ -> },
		)
	}
}

@Composable
internal fun LoanReviewListContent(
	content: LoanOnboardingLandingPageContent,
	offsetEligibility: Boolean
) {
	Column(
		modifier = Modifier
			.padding(
				horizontal = LumenTheme.dimensions.paddingPageHorizontal
			),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		TextBodyBold(
			text = content.subtitle,
			modifier = Modifier
				.semantics { heading() }
				.padding(
					top = LumenTheme.dimensions.spacing300
				)
				.testTag("LoanOnboardingLandingScreenSubTitle")
		)
		// When offsetEligibility is true, the variable-rate list is shown. When it is false, the
		// other-loans list is shown.
		HtmlContentView(
			htmlString = if (offsetEligibility) {
				content.loanReviewList.variableRateLoan
			} else {
				content.loanReviewList.otherLoans
			},
			modifier = Modifier
				.padding(
					top = LumenTheme.dimensions.spacing300
				)
				.testTag("LoanOnboardingLandingScreenReviewBulletPoints")
		)
	}
}

@Composable
private fun NextCta(
	cta: LoanOnboardingCta,
	onNextClicked: (String, String) -> Unit,
) {
	Column(
		modifier = Modifier.padding(
			horizontal	= LumenTheme.dimensions.paddingPageHorizontal,
			vertical		= LumenTheme.dimensions.spacing400,
		),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		// A tap sends ("review-home-loan", cta.interactionKey). This is the same page id the
		// landing-page event reports, while the CTA content supplies the label and the key.
		ButtonPrimary(
			text	= cta.label,
			modifier	= Modifier
				.testTag("LoanOnboardingLandingScreenStartButton"),
			onClick 	= {
				onNextClicked(
					"review-home-loan",
					cta.interactionKey,
				)
			}
		)
	}
}
