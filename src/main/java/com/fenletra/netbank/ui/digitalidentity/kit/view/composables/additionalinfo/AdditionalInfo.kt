/*
 * Shows one page of the kit flow built from a nullable KitPageContent, drawing nothing at all when
 * that content is null. A Scaffold gives the page an app bar with a back icon wired to
 * onNavigationBack and a scrolling column beneath it. The column holds the header, then text
 * sections, two privacy-policy link buttons and a next button. The link buttons hand the content's
 * action URL to the caller's callbacks. The next button first sends an event to the view model and
 * then asks the caller to navigate. Any missing text or URL falls back to an empty string through
 * orEmpty.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.view.composables.additionalinfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallDefaultCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.digitalidentity.kit.model.KitPageContent
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.KitAppBar
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.KitHeader
import com.fenletra.netbank.ui.digitalidentity.kit.view.event.KitUIEvent
import com.fenletra.netbank.ui.digitalidentity.kit.viewmodel.KitViewModel

@Composable
fun AdditionalInfo(
    modifier: Modifier = Modifier,
    onNavigateToReviewConfirm: (String) -> Unit,
    onNavigationBack: () -> Unit,
    viewModel: KitViewModel,
    content: KitPageContent?,
    cbaPrivacyPolicyClicked: (String) -> Unit,
    kitPrivacyPolicyClicked: (String) -> Unit,
    ) {

    // When content is null the let block is skipped, so not even the app bar or back icon is
    // emitted. The screen stays blank until non-null content is passed in.
    content?.let {

        Scaffold(
            topBar = {
                KitAppBar(
                    isNavigationIcon = true,
                    onNavigationClicked = onNavigationBack
                )
            },
            containerColor = HoneycombTheme.colors.background
        ) {
            // The Scaffold inner padding must be applied before scrolling so that the content
            // clears the app bar. The caller's modifier is applied here only, not on the inner
            // column, so any padding it carries is applied once.
            Column(
                modifier = modifier
                    .padding(it)
                    .verticalScroll(rememberScrollState())
            ) {
                // The header is placed inside the scrolling column rather than in the Scaffold's
                // topBar. It therefore scrolls away with the page instead of staying pinned under
                // the app bar.
                KitHeader(content.step, pageHeading = content.heading)

                // Horizontal inset is spacing3x on both sides with a small top gap and no bottom
                // padding. Space at the bottom of the page comes from the next button's own bottom
                // padding of spacing4x.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = HoneycombTheme.dimensions.spacing3x,
                            top = HoneycombTheme.dimensions.spacing1x,
                            end = HoneycombTheme.dimensions.spacing3x
                        )
                ) {
                    // Each section follows the same rhythm: a 20-size heading with spacing4x above
                    // it, then 14-size body text with spacing2x above. The test tags let UI tests
                    // find these nodes.
                    Text20EmphasisLeft(content.subHeading.orEmpty(),
                        modifier = Modifier
                            .padding(top = HoneycombTheme.dimensions.spacing4x)
                            .testTag("additional_Info_Subheading")
                            .semantics { })
                    Text14Left(
                        content.description.orEmpty(),
                        modifier = Modifier
                            .padding(top = HoneycombTheme.dimensions.spacing2x)
                            .testTag("additional_Info_Description")
                    )
                    // If reviewContent is null, both this heading and the description below render
                    // empty strings but keep their top padding. A blank gap remains where the
                    // section would be.
                    Text20EmphasisLeft(
                        content.reviewContent?.heading.orEmpty(),
                        modifier = Modifier
                            .padding(top = HoneycombTheme.dimensions.spacing4x)
                            .semantics { })
                    Text14Left(
                        content.reviewContent?.description.orEmpty(),
                        modifier = Modifier
                            .padding(top = HoneycombTheme.dimensions.spacing2x)
                            .testTag("additional_Info_Review_Description")
                    )
                    Text20EmphasisLeft(
                        content.infoHandling?.heading.orEmpty(),
                        modifier = Modifier
                            .padding(top = HoneycombTheme.dimensions.spacing4x)
                            .semantics { })
                    Text14Left(
                        content.infoHandling?.descriptionKit.orEmpty(),
                        modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing2x)
                    )
                    // The label and the URL are each read through buttonKitPrivacyPolicy?. If that
                    // object is null, the button still appears with an empty label, and a tap
                    // calls kitPrivacyPolicyClicked with "".
                    ButtonActionSubtleLeft(
                        content.buttonKitPrivacyPolicy?.label.orEmpty(),
                        modifier = Modifier.widthIn(min = HoneycombTheme.dimensions.sizing128),
                        onClickAction = { kitPrivacyPolicyClicked(content.buttonKitPrivacyPolicy?.actionUrl.orEmpty()) },
                    )
                    // This text uses spacing1x, tighter than the other body text, so it sits close
                    // beneath the preceding link button. The same null fallbacks apply to the CBA
                    // button after it.
                    Text14Left(
                        content.infoHandling?.descriptionCba.orEmpty(),
                        modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1x)
                    )
                    ButtonActionSubtleLeft(
                        content.buttonCbaPrivacyPolicy?.label.orEmpty(),
                        modifier = Modifier.widthIn(min = HoneycombTheme.dimensions.sizing128),
                        onClickAction = { cbaPrivacyPolicyClicked(content.buttonCbaPrivacyPolicy?.actionUrl.orEmpty()) },
                    )
                    // On click the view model receives NavigateToReviewConfirmScreen before the
                    // navigation callback runs. The argument passed on is always the fixed string
                    // "step2", never content.step.
                    ButtonActionSmallDefaultCenter(
                        content.buttonTitleChoose?.label.orEmpty(),
                        modifier = Modifier
                            .padding(
                                top = HoneycombTheme.dimensions.spacing8x,
                                bottom = HoneycombTheme.dimensions.spacing4x
                            )
                            .widthIn(min = HoneycombTheme.dimensions.sizing128)
                            .testTag("Additional_Info_Button_Next"),
                        onClickAction = {
                            viewModel.onUiEvent(KitUIEvent.NavigateToReviewConfirmScreen)
                            onNavigateToReviewConfirm("step2")
                        }
                    )
                }
            }
        }

    }

}
