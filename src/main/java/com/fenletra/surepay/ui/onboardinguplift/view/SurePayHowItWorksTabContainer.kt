/*
 * Renders the SurePay "how it works" tab. SurePayHowItWorksTabContainer takes the tab state, and
 * when it is Success it hands its content to SurePayHowItWorksScreen. That screen lays out a
 * scrolling column: a heading, a description with an info icon, a titled interest graph, two
 * buttons and two link cells. It holds no state of its own. Every tap goes out through the hoisted
 * callbacks, and each one records its interaction analytics before it runs its action. Page
 * analytics are sent once, when the screen enters composition.
 */
package com.fenletra.surepay.ui.onboardinguplift.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.textstyle.bodyBoldStyle
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.surepay.ui.analytics.InteractionAnalytics
import com.fenletra.surepay.ui.analytics.PageAnalytics
import com.fenletra.surepay.ui.analytics.getHowItWorksInteractionAnalytics
import com.fenletra.surepay.ui.onboarding.view.transactionlistuplift.tooltip.TextWithTrailingInlineIcon
import com.fenletra.surepay.ui.onboardinguplift.content.HowItWorksTabContent
import com.fenletra.surepay.ui.onboardinguplift.contract.SurePayEligiblePurchasesContract.HowItWorksTabState
import com.fenletra.surepay.ui.onboardinguplift.view.graph.SurePayInterestGraph
import com.fenletra.surepay.ui.onboardinguplift.view.modals.SurePayBottomSheetType
import com.fenletra.surepay.ui.utils.talkBackHelper

/**
 * Stateless body of the tab. All text, links and analytics payloads come from content, and every
 * user action is passed to the caller through the function parameters. The same onButtonClickLink
 * callback serves both the explore button and the two list cells, each with its own link.
 */
@Composable
internal fun SurePayHowItWorksScreen(
    onButtonClickLink: (String) -> Unit,
    updateBottomSheetState: (SurePayBottomSheetType) -> Unit,
    content: HowItWorksTabContent,
    trackInteraction: (InteractionAnalytics) -> Unit,
    trackPage: (PageAnalytics) -> Unit,
    paddingValues: PaddingValues,
    switchToEligiblePurchaseTab: () -> Unit,
    clearCache: () -> Unit,
) {
    // The key is the constant Unit, so recompositions do not send the page event again. It fires
    // once each time this composable enters composition, for example after the tab state leaves
    // Success and comes back.
    LaunchedEffect(Unit) {
        trackPage(content.screenAnalytics)
    }

    // Modifier order matters here. The background is applied before the scroll and the padding, so
    // it fills the full width, including the padded edges. The padding is applied after
    // verticalScroll, so the caller's paddingValues sit inside the scrolling content and scroll
    // with it.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(color = LumenTheme.colors.surfaceDefault)
                .verticalScroll(rememberScrollState())
                .padding(paddingValues = paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading's spoken label is talkBackHelper(content.title) rather than the raw title
        // text. mergeDescendants = false keeps it as its own accessibility node. The test tag lets
        // UI tests find this heading.
        TextHeadingPrimary(
            text = content.title,
            modifier =
                Modifier
                    .padding(
                        PaddingValues(
                            start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                            top = LumenTheme.dimensions.spacing300,
                            end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                            bottom = LumenTheme.dimensions.spacing200,
                        ),
                    ).semantics(mergeDescendants = false) {
                        contentDescription = talkBackHelper(content.title)
                    }.testTag(
                        "textHeadingPrimaryHowItWorksTab",
                    ),
        )
        // Tapping the trailing info icon first records the "tool-tip" interaction. It then asks
        // the caller to show the SET_UP_FEE bottom sheet, so the sheet itself is owned and shown
        // by the caller.
        TextWithTrailingInlineIcon(
            modifier =
                Modifier.padding(
                    PaddingValues(
                        start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        bottom = LumenTheme.dimensions.spacing100,
                    ),
                ),
            onClickImage = {
                trackInteraction(
                    getHowItWorksInteractionAnalytics("tool-tip"),
                )

                updateBottomSheetState(SurePayBottomSheetType.SET_UP_FEE)
            },
            textStyle = bodyStyle,
            imageId = R.drawable.icon_info24,
            color = LumenTheme.colors.onSurfaceVariant,
            value = content.description,
        )
        // The graph title uses paddingPageHorizontal, unlike the paddingContainerLargeHorizontal
        // used by its siblings. Its semantics block is applied before the padding. In that block
        // the node is marked invisibleToUser and given content.graph.titleContentDesc as its
        // description.
        Text(
            text = content.graph.title,
            color = LumenTheme.colors.onSurfaceDefault,
            style = bodyBoldStyle,
            modifier =
                Modifier
                    .semantics(
                        mergeDescendants = false,
                    ) {
                        invisibleToUser()
                        contentDescription = content.graph.titleContentDesc
                    }.padding(
                        PaddingValues(
                            start = LumenTheme.dimensions.paddingPageHorizontal,
                            top = LumenTheme.dimensions.spacing300,
                            end = LumenTheme.dimensions.paddingPageHorizontal,
                            bottom = LumenTheme.dimensions.spacing100,
                        ),
                    ),
        )
        // The graph is drawn from the same content.graph object that supplies the title above and
        // the description below. Its top padding of spacing100 adds to the title's bottom
        // spacing100.
        SurePayInterestGraph(
            content = content.graph,
            modifier =
                Modifier.padding(
                    PaddingValues(
                        start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        top = LumenTheme.dimensions.spacing100,
                        end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        bottom = LumenTheme.dimensions.spacing300,
                    ),
                ),
        )
        // Only horizontal padding is set, so the vertical gap to the explore button comes from the
        // neighbouring elements' own padding.
        TextBody(
            text = content.graph.description,
            modifier =
                Modifier.padding(
                    horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                ),
            color = LumenTheme.colors.onSurfaceVariant,
        )
        // Records the button's analytics, then hands its link to onButtonClickLink. The caller
        // decides how to open the link.
        ButtonTertiary(
            text = content.exploreSurepayButton.label,
            modifier =
                Modifier.padding(
                    PaddingValues(
                        start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        bottom = LumenTheme.dimensions.spacing400,
                    ),
                ),
            contentDescription = talkBackHelper(content.exploreSurepayButton.label),
            onClick = {
                trackInteraction(
                    content.exploreSurepayButton.analytics,
                )

                onButtonClickLink(content.exploreSurepayButton.link)
            },
        )

        // Unlike the other actions, this button does not open a link. After tracking, it asks the
        // caller to switch to the eligible purchases tab. No contentDescription is passed, so any
        // spoken label depends on ButtonPrimary's own handling of text.
        ButtonPrimary(
            text = content.setUpPurchasePlanButton.text,
            modifier =
                Modifier.padding(
                    PaddingValues(
                        start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        bottom = LumenTheme.dimensions.spacing400,
                    ),
                ),
            onClick = {
                trackInteraction(
                    content.setUpPurchasePlanButton.analytics,
                )

                switchToEligiblePurchaseTab()
            },
        )

        // Role.Button tells accessibility services that the whole cell is tappable. The trailing
        // link-out icon has a null contentDescription, so it is treated as decorative and the
        // stacked label and description carry the meaning.
        ListItem(
            onClick = {
                trackInteraction(
                    content.otherPlansCell.analytics,
                )

                onButtonClickLink(content.otherPlansCell.link)
            },
            role = Role.Button,
            content = {
                StackedLabelDescription(
                    label = content.otherPlansCell.title,
                    description = content.otherPlansCell.description,
                )
            },
            trailingContent = {
                Icon(
                    painter = painterResource(LumenIcon.LinkOut.size24),
                    contentDescription = null,
                )
            },
        )
        // Small divider that separates the two link cells.
        Divider(type = DividerType.SMALL_PRIMARY)
        // The order in onClick is clearCache, then analytics, then navigation. This way the cache
        // is already cleared by the time onButtonClickLink runs for the manage plans link. Moving
        // clearCache after the navigation call would run it only after the link has been handed
        // off.
        ListItem(
            trailingContent = {
                Icon(
                    painter = painterResource(LumenIcon.ChevronRight.size24),
                    contentDescription = null,
                )
            },
            onClick = {
                clearCache()

                trackInteraction(
                    content.managePlansCell.analytics,
                )

                onButtonClickLink(content.managePlansCell.link)
            },
            role = Role.Button,
            content = {
                StackedLabelDescription(
                    label = content.managePlansCell.title,
                    description = content.managePlansCell.description,
                )
            },
        )
        // A matching divider closes the second cell.
        Divider(type = DividerType.SMALL_PRIMARY)
        // Trailing space so that, when scrolled to the end, the last divider does not sit against
        // the bottom edge of the content.
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing600))
    }
}

/**
 * Entry point for the tab. It chooses what to render from howItWorksTabState and passes every
 * callback through to the screen unchanged. The when has a branch only for Success, so for any
 * other state object nothing is composed here.
 */
@Composable
internal fun SurePayHowItWorksTabContainer(
    onButtonClickLink: (String) -> Unit,
    updateBottomSheetState: (SurePayBottomSheetType) -> Unit,
    howItWorksTabState: HowItWorksTabState,
    trackInteraction: (InteractionAnalytics) -> Unit,
    trackPage: (PageAnalytics) -> Unit,
    paddingValues: PaddingValues,
    switchToEligiblePurchaseTab: () -> Unit,
    clearCache: () -> Unit,
) {
    when (howItWorksTabState) {
        is HowItWorksTabState.Success -> {
            // Only the Success branch carries content. The screen is handed that content and the
            // caller's padding as given.
            SurePayHowItWorksScreen(
                onButtonClickLink = onButtonClickLink,
                updateBottomSheetState = updateBottomSheetState,
                content = howItWorksTabState.content,
                trackInteraction = trackInteraction,
                trackPage = trackPage,
                paddingValues = paddingValues,
                switchToEligiblePurchaseTab = switchToEligiblePurchaseTab,
                clearCache = clearCache,
            )
        }
    }
}
