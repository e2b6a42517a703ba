/*
 * Renders a full-screen, scrollable detail view for one investment notification from a
 * NotificationDetailsStateData. NotificationDetailsScreen supplies the Scaffold, scrolling and
 * close-icon app bar. FillContent stacks an icon, title, body, disclaimer and call-to-action
 * buttons in that order, and ActionButtons turns each entry of ctaButtons into a button. The
 * screen keeps no state of its own. The close icon calls onBackClicked, and each button passes its
 * behaviour target string to the primary or secondary callback. The preview renders the screen
 * with fixed sample data.
 */
package com.fenletra.netbank.ui.investmentnotification.notificationdetails.view

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.navigationbars.collapsiblenavbar.base.NavIcon
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.investmentnotification.model.CTAType
import com.fenletra.netbank.ui.investmentnotification.model.CtaNotificationsBehaviour
import com.fenletra.netbank.ui.investmentnotification.model.CtaNotificationsButton
import com.fenletra.netbank.ui.investmentnotification.model.NotificationDetailsStateData
import com.fenletra.netbank.ui.investments.view.composable.InvestmentAppBar

/**
 * Test tags that UI tests can use to find each element. The icon tag is private to this file,
 * while the other tags are public.
 */
private const val NOTIFICATION_DETAILS_VIEW_ICON: String = "notification_details_view_icon"
const val NOTIFICATION_DETAILS_VIEW_TITLE: String = "notification_details_view_title"
const val NOTIFICATION_DETAILS_VIEW_CONTENT: String = "notification_details_view_content"
const val NOTIFICATION_DETAILS_PRIMARY_BUTTON: String = "notification_details_view_default_primary_button"
const val NOTIFICATION_DETAILS_SECONDARY_BUTTON: String = "notification_details_view_default_secondary_button"
/**
 * This tag is set on the disclaimer text whatever that text says, so the tag does not tell a test
 * who the text names.
 */
const val NOTIFICATION_POWERED_BY_COMMSEC: String = "notification_details_view_content_powered_by_commsec"

/**
 * The screen reads colors and dimensions from HoneycombTheme, so the preview wraps it in
 * HoneycombTheme to give those values.
 */
@Composable
@Preview
internal fun NotificationDetailsPreview() {
    HoneycombTheme {
        NotificationDetailsScreen(
            notificationDetails = getNotificationDetailsScreenContent(),
            onBackClicked = {},
            primaryButtonActionClick = {},
            secondaryButtonActionClick = {}
        )
    }
}

@Composable
internal fun NotificationDetailsScreen(
    notificationDetails: NotificationDetailsStateData,
    onBackClicked: () -> Unit,
    primaryButtonActionClick: (String) -> Unit,
    secondaryButtonActionClick: (String) -> Unit
) {
    // The Scaffold insets are applied after verticalScroll, so they sit inside the scrolling
    // content and scroll away with it instead of staying fixed.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = HoneycombTheme.colors.background
    ) { padding ->
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The default empty title leaves the app bar without a title; the close icon reuses
            // onBackClicked, so closing and going back run the same action.
            InvestmentAppBar(
                modifier = Modifier.padding(
                    horizontal = HoneycombTheme.dimensions.spacing2x,
                    vertical = HoneycombTheme.dimensions.spacing1x,
                ), navIcon = NavIcon.CLOSE, onNavigationClicked = onBackClicked
            )
            // FillContent draws everything below the app bar and passes both click callbacks
            // through unchanged.
            FillContent(
                notificationDetails = notificationDetails,
                primaryButtonActionClick = primaryButtonActionClick,
                secondaryButtonActionClick = secondaryButtonActionClick
            )
        }
    }
}

@Composable
private fun FillContent(
    notificationDetails: NotificationDetailsStateData,
    primaryButtonActionClick: (String) -> Unit,
    secondaryButtonActionClick: (String) -> Unit,
) {
    // The children are drawn top to bottom in the order they are called, so moving a call moves
    // that element on screen.
    Column(
        modifier = Modifier
            .background(HoneycombTheme.colors.background)
            .padding(horizontal = HoneycombTheme.dimensions.spacing3x)
    ) {
        // The icon is drawn first and adds its own top spacing below the app bar.
        InfoIcon()
        // The heading() semantics let accessibility services treat the title as a heading. The
        // vertical padding spaces it from the icon and the body.
        Text24EmphasisLeft(
            value = notificationDetails.title,
            modifier = Modifier.testTag(NOTIFICATION_DETAILS_VIEW_TITLE)
                .padding(vertical = HoneycombTheme.dimensions.spacing2x)
                .semantics { heading() },
        )
        // The body is placed as given, with no top padding, so the space above it comes from the
        // title's bottom padding.
        Text16Left(
            value = notificationDetails.body,
            modifier = Modifier.testTag(NOTIFICATION_DETAILS_VIEW_CONTENT),
            textColor = HoneycombTheme.colors.backgroundAlt
        )
        // The disclaimer is always drawn, and it uses the secondary text color to set it apart
        // from the body.
        Text16Left(
            value = notificationDetails.disclaimer,
            modifier = Modifier.testTag(NOTIFICATION_POWERED_BY_COMMSEC).padding(
                top = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing2x
            ),
            textColor = HoneycombTheme.colors.textSecondary
        )

        // The buttons come last, so on a short screen they appear below the disclaimer.
        ActionButtons(
            actionButtons = notificationDetails.ctaButtons,
            primaryButtonActionClick = primaryButtonActionClick,
            secondaryButtonActionClick = secondaryButtonActionClick,
        )
    }
}

@Composable
private fun InfoIcon() {
    // A null contentDescription marks the icon as decorative, so accessibility services skip it.
    Image(
        modifier = Modifier.testTag(NOTIFICATION_DETAILS_VIEW_ICON).padding(top = HoneycombTheme.dimensions.spacing2x),
        painter = painterResource(R.drawable.icon_message_info48),
        contentDescription = null
    )
}

@Composable
private fun ActionButtons(
    actionButtons: List<CtaNotificationsButton>,
    primaryButtonActionClick: (String) -> Unit,
    secondaryButtonActionClick: (String) -> Unit,
) {
    // Buttons follow the list order. Each type is compared with CTAType values ignoring case, so
    // "Primary" and "PRIMARY" both match. An entry that matches neither type draws nothing, and an
    // empty list draws no buttons. Two entries of the same type draw two buttons that share one
    // test tag.
    actionButtons.forEach { notification ->
        if (notification.type.equals(CTAType.PRIMARY_CTA.value, true)) {
            // The primary button gets the large spacing8x top padding, which separates it from the
            // disclaimer text.
            ButtonActionEmphasisCenter(
                modifier = Modifier
                    .padding(top = HoneycombTheme.dimensions.spacing8x, end = HoneycombTheme.dimensions.spacing2x)
                    .testTag(NOTIFICATION_DETAILS_PRIMARY_BUTTON),
                text = notification.label
            ) {
                // The click passes only behaviour.target. With the preview data, tapping this
                // button calls primaryButtonActionClick("DeepLink").
                primaryButtonActionClick.invoke(notification.behaviour.target)
            }
        } else if (notification.type.equals(CTAType.SECONDARY_CTA.value, true)) {
            // navigationBarsPadding comes first, so the secondary button stays clear of the system
            // navigation bar. The extra bottom padding adds space after the last element.
            ButtonActionSubtleLeft(
                modifier = Modifier
                    .navigationBarsPadding()
                    .padding(
                        top = HoneycombTheme.dimensions.spacing2x,
                        end = HoneycombTheme.dimensions.spacing2x,
                        bottom = HoneycombTheme.dimensions.spacing4x
                    )
                    .testTag(NOTIFICATION_DETAILS_SECONDARY_BUTTON),
                text = notification.label
            ) {
                // With the preview data, tapping this button calls
                // secondaryButtonActionClick("LearnMore"). behaviour.type is not read here.
                secondaryButtonActionClick.invoke(notification.behaviour.target)
            }
        }
    }
}

/**
 * Preview-only data. The types "Primary" and "Secondary" show the case-insensitive match, and the
 * two targets show which callback each button fires. deeplinkParams is not read by this screen.
 */
private fun getNotificationDetailsScreenContent(): NotificationDetailsStateData = NotificationDetailsStateData(
    title = "Your regular investment in NBQ is cancelled",
    body = "You've bought 10 unit(s) in NBQ at a price of 200 per unit.\n" +
            "\n" +
            "The total settlement amount, including the trade fee, is 300.\n" +
            "\n" +
            "We'll debit this 100 your bank account 20-61001019 on 31-March-2023.\n" +
            "\n" +
            "Rejected",
    disclaimer = "Powered by Example Trading",
    ctaButtons = listOf(
        CtaNotificationsButton(
            type = "Primary",
            label = "View transaction history",
            behaviour = CtaNotificationsBehaviour(
                target = "DeepLink",
                type = ""
            )
        ),
        CtaNotificationsButton(
            type = "Secondary",
            label = "View transaction history",
            behaviour = CtaNotificationsBehaviour(
                target = "LearnMore",
                type = ""
            )
        )
    ),
    deeplinkParams = emptyMap()
)
