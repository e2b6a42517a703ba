/*
 * Renders a scrollable Compose screen that explains how pre-enrolment works, using only the
 * howToPage part of a PreEnrolmentNotificationContent. The screen holds no state of its own. It
 * reads the content into a title with a logo, a description, a numbered bullet list, an optional
 * FAQ link, a footnote, a terms link and two buttons. Each user action goes back to the caller
 * through a callback. The primary button hands the whole content object back, so the caller can go
 * on to the opt-in or opt-out confirmation texts it carries. Both the toolbar back action and the
 * system back gesture call onCloseClick, and a preview shows the screen with sample content from
 * string resources inside the app theme.
 */
package com.fenletra.cards.clicktopay.ui.view.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.cards.clicktopay.business.model.ManageCardsOutcomeContent
import com.fenletra.cards.clicktopay.business.model.PreEnrolmentHowToContent
import com.fenletra.cards.clicktopay.business.model.PreEnrolmentNotificationContent
import com.fenletra.cards.clicktopay.ui.R
import com.fenletra.cards.clicktopay.ui.view.components.BulletPointItem
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold

/**
 * Implementation of the single screen storage that shows Pre-Enrolment Notification.
 *
 * @param content                   - Pre-Enrolment Notification content.
 * @param onPrimaryButtonClick      - Callback function for the primary button click.
 * @param onSecondaryButtonClick    - Callback function for the secondary button click.
 * @param onLearnMoreClick          - Callback function for the learn more link click.
 * @param onTermsAndConsClick       - Callback function for the terms and conditions link click.
 * @param onCloseClick              - Callback function for the close button click.
 */
@Composable
internal fun PreEnrolmentHowToView(
    content: PreEnrolmentNotificationContent,
    onPrimaryButtonClick: (PreEnrolmentNotificationContent) -> Unit,
    onSecondaryButtonClick: () -> Unit,
    onLearnMoreClick: (String) -> Unit,
    onTermsAndConsClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // The outer column fills the screen and its only child is the scaffold. The test tag lets UI
    // tests find the root of this screen.
    Column(
        modifier = Modifier.fillMaxSize().testTag("clickToPayPreEnrolHowToView"),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // Scaffold containing the Pre-Enrolment How to Screen ....
        DefaultTopAppBarScaffold(
            title = "",
            onBackClicked = onCloseClick
        ) {
            // The padding the scaffold passes to its content is applied after verticalScroll. This
            // keeps the scrolled content clear of the top app bar. The extra start and end
            // spacing300 is added on top through then.
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(it)
                    .then(
                        other = Modifier.padding(
                            start = LumenTheme.dimensions.spacing300,
                            end = LumenTheme.dimensions.spacing300
                        )
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Image widget -------------------------------------------------------------------
                TitleInformation(title = content.howToPage.title)

                // The description sits spacing300 below the logo and title block, and the text
                // comes straight from howToPage with no fallback.
                TextBody(
                    text = content.howToPage.description,
                    modifier = Modifier.padding(top = LumenTheme.dimensions.spacing300)
                )

                // Bullet Point ListUi ------------------------------------------------------------
                BulletPointInformation(list = content.howToPage.bodyDescriptions)

                // FAQ Link Button  ------------------------------------------------------
                if (content.howToPage.faqUrl.isNotEmpty()) {
                    // The FAQ button appears only when faqUrl is not empty, so an empty URL hides
                    // the link entirely. run hands the URL to onLearnMoreClick, which is the same
                    // as calling onLearnMoreClick(faqUrl). The content description comes from a
                    // string resource rather than from the visible faqTitle.
                    ButtonTertiary(
                        text = content.howToPage.faqTitle,
                        modifier = Modifier.padding(top = LumenTheme.dimensions.spacing150),
                        contentDescription = stringResource(R.string.pre_enrolment_learn_more_button_content_desc),
                        onClick = { content.howToPage.faqUrl.run(onLearnMoreClick) }
                    )
                }

                // Footnote -----------------------------------------------------------------------
                FootnoteInformation(content = content.howToPage.footnote)

                // Terms & Conditions button  ------------------------------------------------------
                ButtonTertiary(
                    text = content.howToPage.termsAndConditionsPrivacyTitle,
                    modifier = Modifier.padding(top = LumenTheme.dimensions.spacing150),
                    onClick = onTermsAndConsClick
                )

                // Primary Button  ----------------------------------------------------------------
                ButtonPrimary(
                    text = content.howToPage.primaryButton,
                    modifier = Modifier.padding(top = LumenTheme.dimensions.spacing400),
                    onClick = { onPrimaryButtonClick.invoke(content) }
                )

                // Secondary Button  --------------------------------------------------------------
                ButtonPrimary(
                    text = content.howToPage.secondaryButton,
                    modifier = Modifier.padding(
                        top = LumenTheme.dimensions.spacing200,
                        bottom = LumenTheme.dimensions.spacing400
                    ),
                    onClick = onSecondaryButtonClick
                )
            }
        }
    }

    // The system back gesture is routed to the same onCloseClick as the toolbar back arrow, so
    // both ways out act the same. The handler is active while this screen is in composition.
    BackHandler {
        // Back presses are consumed here and not passed on, so leaving the screen depends on the
        // caller's close callback.
        onCloseClick()
    }
}

/**
 * Implementation of the single screen storage that shows the bullet point list.
 *
 * @param list          - Bullet point message list.
 */
@Composable
private fun BulletPointInformation(list: List<String>) {
    // Bullets are numbered from one, so index 0 shows as item 1 and a four-entry list shows 1 to
    // 4. An empty list gives an empty column that still adds its top padding.
    Column(
        modifier = Modifier.padding(top = LumenTheme.dimensions.spacing300)
            .testTag("clickToPayBulletPointInformation"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Bullet point
        list.forEachIndexed { index, content ->
            BulletPointItem(index + 1, content)
        }
    }
}

/**
 * Implementation of the single screen storage that shows Title.
 *
 * @param title          - Title message.
 */
@Composable
private fun TitleInformation(title: String) {
    // The logo and heading are stacked in one tagged column, so tests can find the title block as
    // a single node.
    Column(
        modifier = Modifier.testTag("clickToPayTitleInformation"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null content description marks the logo as decorative, so accessibility services skip
        // it and the heading below carries the meaning.
        Image(
            painter = painterResource(R.drawable.click_to_pay_logo_large),
            contentDescription = null,
            modifier = Modifier.padding(top = LumenTheme.dimensions.spacing300),
        )

        // Title
        TextHeadingPrimary(
            text = title,
            modifier = Modifier.padding(top = LumenTheme.dimensions.spacing200).semantics(
                mergeDescendants = false
            ) {
                // Marking the title as a heading lets screen reader users jump to it.
                // mergeDescendants = false keeps it as its own semantics node rather than merging
                // its children.
                heading()
            }
        )
    }
}

/**
 * Implementation of the single screen storage that shows Footnote.
 *
 * @param content          - Footnote message.
 */
@Composable
private fun FootnoteInformation(content: String) {
    // The footnote is wrapped in a tagged column so tests can find it, and it sits spacing300
    // below whatever comes before it.
    Column(
        modifier = Modifier.testTag("clickToPayFootnote"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Footnote
        TextBody(
            text = content,
            modifier = Modifier.padding(top = LumenTheme.dimensions.spacing300)
        )
    }
}

// Previewers -----------------------------------------------------------------------------------
@Preview(showBackground = true)
@Composable
internal fun PreviewPreEnrolmentHowToView() {
    // Four body lines from resources become the bullet list, shown as items 1 to 4.
    val points = listOf(
        stringResource(R.string.pre_enrolment_how_to_body_line1),
        stringResource(R.string.pre_enrolment_how_to_body_line2),
        stringResource(R.string.pre_enrolment_how_to_body_line3),
        stringResource(R.string.pre_enrolment_how_to_body_line4)
    )

    // The preview builds complete content, including both confirmation blocks, because the content
    // type needs them. Only howToPage is read by this screen. With an empty title, only the logo
    // shows above the description. A non-empty faqUrl makes the FAQ button appear.
    val preEnrolmentNotifyContent = PreEnrolmentNotificationContent(
        howToPage = PreEnrolmentHowToContent(
            title = "",
            description = stringResource(R.string.pre_enrolment_how_to_description),
            bodyDescriptions = points,
            footnote = stringResource(R.string.pre_enrolment_how_to_TAndC_description),
            faqTitle = stringResource(R.string.pre_enrolment_how_to_learn_more_button),
            faqUrl = "https://www.bank.example/digital-banking/click-to-pay.html",
            termsAndConditionsPrivacyTitle = stringResource(R.string.pre_enrolment_how_to_TAndC_button),
            primaryButton = stringResource(R.string.pre_enrolment_how_to_primary_button),
            secondaryButton = stringResource(R.string.pre_enrolment_how_to_secondary_button)
        ),
        optInConfirmation = ManageCardsOutcomeContent(
            title = stringResource(R.string.pre_enrolment_opted_in_title),
            description = stringResource(R.string.pre_enrolment_opted_in_description),
            primaryButton = stringResource(R.string.pre_enrolment_opted_in_button)
        ),
        optOutConfirmation = ManageCardsOutcomeContent(
            title = stringResource(R.string.pre_enrolment_opted_out_title),
            description = stringResource(R.string.pre_enrolment_opted_out_description),
            primaryButton = stringResource(R.string.pre_enrolment_opted_out_button)
        )
    )

    // Wrapped in FenletraTheme so LumenTheme dimensions and text styles resolve in the preview as
    // they do at runtime.
    FenletraTheme {
        // The callbacks do nothing because the preview has no navigation, so taps and back presses
        // have no effect here.
        PreEnrolmentHowToView(
            content = preEnrolmentNotifyContent,
            onPrimaryButtonClick = { },
            onSecondaryButtonClick = { },
            onLearnMoreClick = { },
            onTermsAndConsClick = { },
            onCloseClick = { }
        )
    }
}
