/*
 * Draws the result page for a lost or stolen card from one SuccessContent, with no state of its
 * own; the callbacks are passed straight through. The page heading, an optional subheader and
 * three pictogram items come from the content's strings. isShowTapAndPay moves the action buttons:
 * when off, one secondary button sits in the page template's action area; when on, a centred
 * primary and secondary pair is drawn below the page. isShowAlertContent switches the template to
 * the INFO state and shows the subheader.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenresult.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleCenter
import com.fenletra.honeycombposables.honeycomb.templates.SecondaryButtonStyle
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.cards.activatecard.cardlessresult.view.CardlessResultBodyItem
import com.fenletra.netbank.ui.cards.activatecard.loststolenresult.content.SuccessContent

/**
 * With both flags false, the state is OTHER, the subheader is hidden, and a single template button
 * shows secondaryAction1Text. onSecondaryActionClicked is wired to both secondary buttons, but
 * isShowTapAndPay lets only one of them appear.
 */
@Composable
fun CardlessLostStolenResultScreen(
	isShowTapAndPay: Boolean = false,
	isShowAlertContent: Boolean = false,
	content: SuccessContent,
	onCloseClicked: () -> Unit,
	onPrimaryActionClicked: () -> Unit,
	onSecondaryActionClicked: () -> Unit
) {
	// Padding by the safe-drawing insets keeps the page clear of system bars and display cutouts.
	Box(
		modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
		contentAlignment = Alignment.TopStart
	) {
		Column(
			modifier = Modifier.fillMaxWidth(),
			verticalArrangement = Arrangement.SpaceBetween,
			horizontalAlignment = Alignment.Start
		) {
			// weight(1f) gives the page the height left over after the tap-and-pay actions are
			// measured.
			Column(
				modifier = Modifier.weight(1f),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start
			) {
				// subHeading is passed empty because the subheader is drawn inside the body
				// instead, and only when alert content is on.
				TemplateResultPageLeftAligned(
					templateData = TemplateResultPageDataLeft(
						state = if (isShowAlertContent) TemplateState.INFO else TemplateState.OTHER,
						heading = content.header,
						subHeading = "",
						templateActions = resultTemplateActions(
							isShowTapAndPay = isShowTapAndPay,
							onButtonPressed = onSecondaryActionClicked,
							buttonText = content.secondaryAction1Text,
						),
						onCloseClickedAction = onCloseClicked
					),
					content = {
						ResultBody(
							isShowAlertContent = isShowAlertContent,
							content = content
						)
					}
				)
			}
			// The tap-and-pay actions are drawn outside the template, so resultTemplateActions
			// gives the template no button of its own in this case.
			if (isShowTapAndPay) {
				ResultActionsTapAndPay(
					content = content,
					onPrimaryActionClicked = onPrimaryActionClicked,
					onSecondaryActionClicked = onSecondaryActionClicked
				)
			}
		}
	}
}

@Composable
private fun ResultActionsTapAndPay(
	content: SuccessContent,
	onPrimaryActionClicked: () -> Unit,
	onSecondaryActionClicked: () -> Unit
) {
	// The secondary label here is secondaryAction2Text, not the secondaryAction1Text used by the
	// template's button.
	TemplateActionsCenter(
		templateActionsData = TemplateActionsDataCenter(
			primaryActionText = content.primaryActionText,
			onClickPrimaryAction = onPrimaryActionClicked,
			primaryActionStyle = PrimaryButtonStyleCenter.TAP_AND_PAY,
			secondaryActionText = content.secondaryAction2Text,
			onClickSecondaryAction = onSecondaryActionClicked,
			secondaryActionStyle = SecondaryButtonStyle.SUBTLE,
		)
	)
}

@Composable
private fun ResultAlertContent(
	subHeader: String
) {
	Column(
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// This space separates the subheader from the heading above it.
		Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
		Text14Left(
			value = subHeader,
			textColor = HoneycombTheme.colors.textSecondary
		)
	}
}

@Composable
private fun ResultBody(
	isShowAlertContent: Boolean,
	content: SuccessContent
) {
	Column(
		modifier = Modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// Alert Content
		if (isShowAlertContent) {
			ResultAlertContent(
				subHeader = content.subheader
			)
		}
		// This gap comes before the items whether or not the subheader was drawn.
		Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing5x))
		ResultBodyInformation(content)
	}
}

@Composable
private fun ResultBodyInformation(
	content: SuccessContent,
) {
	// spacedBy places spacing3x between the three items only, with no gap before the first or
	// after the last.
	Column(
		verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing3x),
		horizontalAlignment = Alignment.Start
	) {
		// Each item pairs one numbered header and text from the content with a fixed pictogram.
		CardlessResultBodyItem(
			title = content.body1Header,
			body = content.body1Text,
			icon = R.drawable.pictogram_repayments40
		)
		CardlessResultBodyItem(
			title = content.body2Header,
			body = content.body2Text,
			icon = R.drawable.pictogram_payin440
		)
		CardlessResultBodyItem(
			title = content.body3Header,
			body = content.body3Text,
			icon = R.drawable.pictogram_manage40
		)
	}
}

/**
 * For isShowTapAndPay true, this returns TemplateActionsDataLeft built from its defaults. For
 * false, it returns a DEFAULT-style secondary button that shows buttonText and calls
 * onButtonPressed.
 */
private fun resultTemplateActions(
	isShowTapAndPay: Boolean,
	buttonText: String,
	onButtonPressed: () -> Unit,
): TemplateActionsDataLeft {
	return if (isShowTapAndPay) {
		TemplateActionsDataLeft()
	} else {
		TemplateActionsDataLeft(
			secondaryActionText = buttonText,
			onClickSecondaryAction = onButtonPressed,
			secondaryActionStyle = SecondaryButtonStyle.DEFAULT
		)
	}
}
