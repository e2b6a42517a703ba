package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionDefaultCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Center
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent
import com.fenletra.netbank.business.homebuyingcompanion.mapper.ActionType
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.common.TopWindowComponent

@Composable
private fun BoxScope.ShowHeaderDescription(
	details: TrackerInfoConsolidatedContent.HeaderInfoConsolidatedContentDetails,
) {
	// The description doubles as the test tag, so two entries with the same description share a
	// tag.
	Text16Center(
		text = details.description,
		modifier =
			Modifier
				.align(Alignment.CenterStart)
				.testTag(tag = details.description)
				.padding(
					top = HoneycombTheme.dimensions.spacing2x,
					bottom = HoneycombTheme.dimensions.spacing1x,
				),
	)
}

@Composable
@Suppress("UnusedPrivateMember")
private fun BoxScope.ShowHeaderTitle(contentList: TrackerInfoConsolidatedContent) {
	contentList.headerInfo?.headerContent?.title?.let { title ->
		Text16EmphasisCenter(
			text = title,
			modifier =
				Modifier
					.align(Alignment.CenterStart)
					.testTag(tag = title)
					.padding(top = HoneycombTheme.dimensions.spacing1_5x)
					.semantics(mergeDescendants = false) {
						// This marks the title as a heading so screen readers can navigate to it.
						// mergeDescendants is false, so it does not absorb child semantics.
						heading()
					},
		)
	}
}

@Composable
@Suppress("UnusedPrivateMember")
private fun BoxScope.ShowLoanTermView(
	isLoanTerm: Boolean,
	details: TrackerInfoConsolidatedContent.HeaderInfoConsolidatedContentDetails,
	contentList: TrackerInfoConsolidatedContent,
) {
	// A null loanTerm or expiryDate is interpolated as the text "null" after the description.
	Text16Center(
		text = "${
			details.description
		} ${
			if (isLoanTerm) {
				contentList.headerInfo?.loanTerm
			} else {
				contentList.headerInfo?.expiryDate
			}
		}",
		modifier =
			Modifier
				.align(Alignment.CenterStart)
				.testTag(tag = details.description)
				.padding(
					top = HoneycombTheme.dimensions.spacing2x,
					bottom = HoneycombTheme.dimensions.spacing1x,
				),
	)
}

@Composable
@Suppress("UnusedPrivateMember")
private fun BoxScope.ShowLumenDefaultHeaderContent(
	contentList: TrackerInfoConsolidatedContent,
	details: TrackerInfoConsolidatedContent.HeaderInfoConsolidatedContentDetails,
	animationProgress: LottieAnimationState?,
	lottieComposition: LottieComposition?,
) {
	// Nothing renders when any of headerInfo, headerContent or title is null. The description is
	// then not shown either.
	contentList.headerInfo?.headerContent?.title?.let { headingTitle ->
		TopWindowComponent(
			heading = headingTitle,
			subHeading = details.descriptionUplift,
		) {
			// The animation is shown only when both the composition and its state are present.
			// Otherwise the static tracker icon is drawn, so the header never renders without a
			// visual.
			if (lottieComposition != null && animationProgress != null) {
				LottieAnimation(
					composition = lottieComposition,
					{ animationProgress.progress },
					modifier = Modifier.align(Alignment.CenterStart),
				)
			} else {
				Image(
					painter = painterResource(id = AppResources.drawable.icon_tracker_default),
					contentDescription = null,
					modifier =
						Modifier
							.align(Alignment.CenterStart),
				)
			}
		}
	}
}

@Composable
private fun TaskStaticStatusActionRow(
	content: TrackerInfoConsolidatedContent.StageContent.StaticCategoryContent,
	onAction: (String, String, String) -> Unit,
) {
	Row(
		modifier =
			Modifier
				.fillMaxWidth()
				.wrapContentHeight()
				.padding(
					top = HoneycombTheme.dimensions.spacing2_5x,
					bottom = HoneycombTheme.dimensions.spacing2x,
				),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically,
	) {
		// When the CTA is hidden, a weighted Spacer fills the row so it keeps its padded height
		// and full width with no button.
		if (!shouldHideCta(content.action)) {
			val context = LocalContext.current
			// Only LINK actions get a button. Any other action that is not hidden leaves the row
			// empty apart from its padding.
			if (content.action == ActionType.LINK) {
				ButtonActionDefaultCenter(
					text = content.ctaText,
					modifier = Modifier.testTag(tag = content.ctaText),
					onClick =
						remember(content, onAction) {
							{
								// The argument order is title, actionUrl, ctaText, and the
								// callback's three String parameters rely on that positional
								// order.
								onAction(
									content.title,
									content.actionUrl,
									content.ctaText,
								)
							}
						},
					contentDescription =
						context.resources.getString(AppResources.string.start) +
							" " +
							content.title,
				)
			}
		} else {
			Spacer(modifier = Modifier.weight(1f))
		}
	}
}
