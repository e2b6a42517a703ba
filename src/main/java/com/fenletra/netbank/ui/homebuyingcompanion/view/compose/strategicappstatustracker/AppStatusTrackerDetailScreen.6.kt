package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDocument
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent
import com.fenletra.netbank.ui.homebuyingcompanion.R

@Composable
private fun ApplicationStatusBanner(
    content: TrackerInfoConsolidatedContent,
    isExpanded: Boolean,
    onClickLink: (ApplicationDocument) -> Unit,
    composition: LottieComposition?,
    progress: LottieAnimationState,
) {
    val statusIndicatorSpacing = HoneycombTheme.dimensions.spacing8x

    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(color = content.appProgressBannerColor)
            .padding(
                horizontal = HoneycombTheme.dimensions.spacing1_5x,
                vertical = HoneycombTheme.dimensions.spacing0_5x,
            )
            .testTag(content.tag),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .weight(INT_ONE.toFloat()),
            verticalArrangement = Arrangement.Center,
        ) {
            Text14EmphasisLeft(
                text = stringResource(id = content.title),
                style = TextStyle(
                    color = Color.Black,
                ),
            )
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))

            FlowRow(
                modifier = Modifier.testTag("CD::ApplicationStatusLabelsRow"),
                maxItemsInEachRow = FLOW_ROW_MAX_TWO_DOCS,
            ) {
                // When expanded, the document links use wrap spacing; otherwise they use the small
                // spacing.
                val spacingType = if (isExpanded) {
                    LinkWithIcon.SpaceType.WRAP
                } else {
                    LinkWithIcon.SpaceType.SMALL
                }
                AppInfoTag(
                    tag = stringResource(id = content.label),
                    backgroundColor = content.appLabelBackgroundColor,
                    mainColor = content.appLabelMainColor,
                )

                // Each document becomes a tappable link that reports the document back through
                // onClickLink. With no documents, only the status tag is shown.
                content.application.applicationDocuments.forEach { document ->
                    LinkWithIcon(
                        modifier = Modifier.testTag("CD::ApplicationStatusLabelsRow::${document.name}"),
                        text = document.name,
                        icon = CognitoIcon.FilePdf,
                        spacing = spacingType,
                        onClick = {
                            onClickLink(document)
                        },
                    )
                }
            }
        }

        Box(
            modifier = Modifier
                .size(statusIndicatorSpacing),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // An in-progress status shows a spinner. Otherwise the shared Lottie animation plays,
            // and its progress also controls when the stage list appears.
            if (content.isInProgress) {
                CircularProgressIndicator(
                    modifier = Modifier.padding(start = HoneycombTheme.dimensions.spacing1x),
                    color = Color.Black,
                    strokeWidth = HoneycombTheme.dimensions.spacingPoint17x,
                )
            } else {
                LottieAnimation(
                    composition = composition,
                    progress = { progress.progress },
                )
            }
        }
    }
}

@Composable
private fun ApplicationStatusColumn(
    isLastElement: Boolean,
    categoryContent: TrackerInfoConsolidatedContent.StageContent.CategoryContent,
) {
    Column(
        modifier = Modifier
            .width(HoneycombTheme.dimensions.spacing4x)
            .fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // These settings give 10px dashes with 10px gaps, and the phase offsets the pattern start
        // by 12px. Both connector segments share this effect.
        val pathEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(
                10f,
                10f,
            ),
            phase = 12f,
        )
        DrawVerticalLine(
            modifier = Modifier
                .width(HoneycombTheme.dimensions.spacing3x)
                .height(HoneycombTheme.dimensions.spacing2_5x),
            color = HoneycombTheme.colors.strokeDisabled,
            pathEffect = pathEffect,
        )
        Image(
            painter = painterResource(id = getCategoryIcon(categoryContent)),
            contentDescription = null,
        )
        // The last visible stage has no downward connector, so the line ends at its icon.
        if (!isLastElement) {
            DrawVerticalLine(
                modifier = Modifier
                    .width(HoneycombTheme.dimensions.spacing3x)
                    .fillMaxHeight()
                    .height(IntrinsicSize.Max),
                color = HoneycombTheme.colors.strokeDisabled,
                pathEffect = pathEffect,
            )
        }
    }
}

private fun getCategoryIcon(content: TrackerInfoConsolidatedContent.StageContent.CategoryContent): Int {
    // Only the Final stage has a distinct icon, and only once it is completed. Every other case,
    // including unlisted stages, uses the circle check.
    return when (content.stage) {
        TrackerInfoConsolidatedContent.ApplicationStage.Submission,
        TrackerInfoConsolidatedContent.ApplicationStage.Assessment,
        TrackerInfoConsolidatedContent.ApplicationStage.Review,
        TrackerInfoConsolidatedContent.ApplicationStage.Decision,
            -> R.drawable.icon_status_tracker_circle_check

        TrackerInfoConsolidatedContent.ApplicationStage.Final -> {
            if (content.isCompleted) {
                R.drawable.icon_tracker_success_complete
            } else {
                R.drawable.icon_status_tracker_circle_check
            }
        }

        else -> R.drawable.icon_status_tracker_circle_check
    }
}

@Composable
@Suppress("LongMethod")
private fun ApplicationStatusContentWithAnimation(
    contentPadding: PaddingValues,
    content: TrackerInfoConsolidatedContent,
    isFilteredMode: Boolean,
    onAppStatusTrackerStageCardClick: (
        categoryContent: TrackerInfoConsolidatedContent.StageContent.CategoryContent,
        srcAnchorType: String
    ) -> Unit,
    onEmailBrokerAction: (category: String, brokerName: String, brokerEmail: String) -> Unit,
    onClickLink: (ApplicationDocument) -> Unit,
) {
    // The list state, Lottie composition and animation progress are all remembered at this level.
    // The banner and the stage list therefore observe the same animation.
    val listState = rememberLazyListState()
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.icon_tracker_default_anim),
    )
    // isPlaying is always true and no iteration count is passed, so the animation plays through
    // once and stops at progress 1f.
    val progress = animateLottieCompositionAsState(
        composition,
        isPlaying = true,
    )
    LazyColumn(
        modifier = Modifier
            .background(color = HoneycombTheme.colors.background)
            .fillMaxSize()
            .testTag("Application tracker lazy column"),
        state = listState,
        contentPadding = contentPadding,
    ) {
        item {
            ApplicationStatusBanner(
                content = content,
                isExpanded = isFilteredMode,
                onClickLink = onClickLink,
                composition = composition,
                progress = progress,
            )
        }
        // The stage rows are swapped in only once the Lottie animation reports progress 1f. Until
        // then every stage renders as a loading placeholder. Because the check reads
        // progress.progress during composition, the list recomposes on every animation frame until
        // the switch happens.
        if (progress.progress == 1f) { // 1f Finished animation checking
            // This is the row whose connector line stops. It is the first stage marked current; if
            // no stage is current, it falls back to the last completed stage. If neither exists,
            // lastIndex is -1, no index matches, and every row draws its lower connector.
            val lastIndex = content.stagesContent.indexOfFirst { it.current }
                .takeIf { it >= 0 }
                ?: content.stagesContent.indexOfLast { it.completed }
            items(
                count = content.stagesContent.size,
            ) { index ->
                ApplicationStatusElement(
                    isLastElement = index == lastIndex,
                    statusContent = content.stagesContent[index],
                    onAppStatusTrackerStageCardClick = onAppStatusTrackerStageCardClick,
                    onEmailBrokerAction = onEmailBrokerAction,
                )
            }
        } else {
            items(
                count = content.stagesContent.size,
            ) { index ->
                content.stagesContent[index].let {
                    // All three branches currently render the same placeholder. The index split on
                    // 0 and INT_ONE does not change the output.
                    when (index) {
                        0 -> {
                            ApplicationStageLoadingUI(
                                title = stringResource(
                                    id = it.category.section.appTrackerSectionTitle,
                                ),
                                subTitle = stringResource(
                                    it.category.subSection.appTrackerSubSectionTitle,
                                ),
                                icon = it.category.loadingIcon,
                            )
                        }
                        INT_ONE -> {
                            ApplicationStageLoadingUI(
                                title = stringResource(
                                    id = it.category.section.appTrackerSectionTitle,
                                ),
                                subTitle = stringResource(
                                    it.category.subSection.appTrackerSubSectionTitle,
                                ),
                                icon = it.category.loadingIcon,
                            )
                        }
                        else -> {
                            ApplicationStageLoadingUI(
                                title = stringResource(
                                    id = it.category.section.appTrackerSectionTitle,
                                ),
                                subTitle = stringResource(
                                    id = it.category.subSection.appTrackerSubSectionTitle,
                                ),
                                icon = it.category.loadingIcon,
                            )
                        }
                    }
                }
            }
        }
        // This trailing spacer keeps the last stage clear of the bottom padding edge.
        item {
            Spacer(
                modifier = Modifier
                    .height(HoneycombTheme.dimensions.spacing3x),
            )
        }
    }
}

@Composable
private fun ApplicationStatusElement(
    isLastElement: Boolean,
    statusContent: TrackerInfoConsolidatedContent.StageContent,
    onAppStatusTrackerStageCardClick: (TrackerInfoConsolidatedContent.StageContent.CategoryContent, String) -> Unit,
    onEmailBrokerAction: (category: String, brokerName: String, brokerEmail: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The section title doubles as the row's test tag, so stages in the same section share a tag.
    val tag = stringResource(id = statusContent.category.section.appTrackerSectionTitle)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(if (statusContent.current) Color.White else Color.Transparent)
            .semantics {
                testTag = tag
            },
    ) {
        ApplicationStatusColumn(
            isLastElement = isLastElement,
            categoryContent = statusContent.category,
        )
        ApplicationStatusDetailsColumn(
            content = statusContent.category,
            onAppStatusTrackerStageCardClick = onAppStatusTrackerStageCardClick,
            onEmailBrokerAction = onEmailBrokerAction,
            weight = INT_ONE,
        )
    }
}

@Composable
private fun ApplicationStatusDetailsColumn(
    content: TrackerInfoConsolidatedContent.StageContent.CategoryContent,
    onAppStatusTrackerStageCardClick: (TrackerInfoConsolidatedContent.StageContent.CategoryContent, String) -> Unit,
    onEmailBrokerAction: (category: String, brokerName: String, brokerEmail: String) -> Unit,
    weight: Int,
) {
    Column(
        modifier = Modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing2x,
                top = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing2_5x,
            ),
    ) {
        // Title and description are read out as one description
        Column(
            modifier = Modifier.clearAndSetSemantics {
                // This replaces the child semantics, so screen readers announce the title and
                // description together as one node.
                contentDescription = "${content.title} ${content.description}"
            },
        ) {
            Text16EmphasisLeft(
                text = content.title,
                modifier = Modifier.testTag(content.title),
            )
            Text14Left(
                text = content.description,
                modifier = Modifier
                    .padding(
                        top = HoneycombTheme.dimensions.spacing1_5x,
                        end = HoneycombTheme.dimensions.spacing1x,
                    )
                    .testTag(content.description),
            )
        }
        TaskStatusActionRow(
            categoryContent = content,
            onAppStatusTrackerStageCardClick = onAppStatusTrackerStageCardClick,
            onEmailBrokerAction = onEmailBrokerAction,
            weight = weight,
        )
        Divider(modifier = Modifier.fillMaxWidth())
    }
}

@Composable
private fun TaskStatusActionRow(
    categoryContent: TrackerInfoConsolidatedContent.StageContent.CategoryContent,
    onAppStatusTrackerStageCardClick: (TrackerInfoConsolidatedContent.StageContent.CategoryContent, String) -> Unit,
    onEmailBrokerAction: (category: String, brokerName: String, brokerEmail: String) -> Unit,
    weight: Int,
) {
    // Categories without card styling render nothing from this function, not even the trailing
    // spacer.
    if (categoryContent.isCardStylingApplicable) {
        // Both type checks are lazy delegates, so each one is evaluated only when first read. The
        // when block reads them first, and the final DotWithText condition reuses the same
        // results.
        val sharedDigitalDocsPredicate by lazy {
            categoryContent is TrackerInfoConsolidatedContent.StageContent.CategoryContent
            .DocumentAndCobAuthorisationContent.DocumentResponseExtendedApprovalContent
        }
        val dpMgPacksContentPredicate by lazy {
            categoryContent is TrackerInfoConsolidatedContent.StageContent.CategoryContent
            .SubmissionContent.Uninsured
        }
        // This is evaluated eagerly, unlike the two checks above. It only checks that broker
        // content is present, whatever the subtype.
        val dpBrokerPacksContentPredicate = categoryContent.dpMgPackBrokerContent != null

        // This is resolved before the Card is built so that the click handler captures the
        // help-channel text that was on screen.
        val dpMgPackAccountNumberHelpChannel = stringResource(categoryContent.dpMgPackHelpChannel)
        // The whole card is one click target that reports the category along with the resolved
        // help-channel text.
        Card(
            modifier = Modifier
                .minimumInteractiveComponentSize()
                .clickableWithoutRipple(
                    onClick = {
                        onAppStatusTrackerStageCardClick(
                            categoryContent,
                            dpMgPackAccountNumberHelpChannel,
                        )
                    },
                ),
            shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing1x),
            border = BorderStroke(
                width = HoneycombTheme.dimensions.spacingPoint1x,
                color = HoneycombTheme.colors.strokeDisabled,
            ),
            backgroundColor = HoneycombTheme.colors.background,
        ) {
            Row {
                Box(
                    modifier = Modifier.height(IntrinsicSize.Max),
                    contentAlignment = Alignment.Center,
                ) {
                    Card(
                        shape = RoundedCornerShape(CornerSize(HoneycombTheme.dimensions.spacing1x)),
                        backgroundColor = HoneycombTheme.colors.disabledBackground,
                    ) {
                        Image(
                            modifier = Modifier
                                .padding(HoneycombTheme.dimensions.spacing1_5x)
                                .requiredSize(HoneycombTheme.dimensions.spacing2_5x),
                            painter = painterResource(id = categoryContent.categoryCategoryCardIcon),
                            contentDescription = null,
                        )
                    }
                }

                Column(
                    modifier = Modifier
                        .weight(weight.toFloat())
                        .padding(
                            top = HoneycombTheme.dimensions.spacing2x,
                            start = HoneycombTheme.dimensions.spacing1_5x,
                            bottom = HoneycombTheme.dimensions.spacing2x,
                            end = HoneycombTheme.dimensions.spacing2x,
                        ),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Center,
                ) {
                    // This is shown above every card variant while the value is set.
                    categoryContent.dpStageSpecificCardListFirstElementText?.let {
                        Text12EmphasisGreyLeft(text = stringResource(id = it))
                    }
                    when {
                        // The branch order matters. Shared digital docs content is checked first,
                        // and only the first matching predicate renders its block.
                        sharedDigitalDocsPredicate -> {
                            Text14Left(
                                text = (categoryContent
                                    as TrackerInfoConsolidatedContent.StageContent.CategoryContent
                                .DocumentAndCobAuthorisationContent.DocumentResponseExtendedApprovalContent)
                                    .sharedViaDigitalDocumentsEmail!!,
                            )
                            categoryContent.dpMgPackHelpChannel?.let { safeMgPackHelpChannel ->
                                Spacer(
                                    modifier = Modifier
                                        .height(HoneycombTheme.dimensions.spacing1x),
                                )
                                Text12Grey(
                                    text = stringResource(
                                        id = R.string
                                            .dp_cid_app_status_tracker_sharing_digital_docs_or,
                                    ),
                                )
                                Text12EmphasisGreyLeft(text = stringResource(safeMgPackHelpChannel))
                            }
                        }
                        dpMgPacksContentPredicate -> {
                            categoryContent.dpStageSpecificCardListTitle?.let {
                                Subtitle12Left(text = stringResource(id = it))
                            }
                            categoryContent.dpMgPackHelpChannel?.let { safeMgPackHelpChannel ->
                                LinkWithIcon(
                                    icon = categoryContent.dpStageSpecificCardIcon,
                                    text = safeMgPackHelpChannel,
                                    spacing = LinkWithIcon.SpaceType.SMALL,
                                    textStyle = HoneycombTheme.textStyles.text12EmphasisLeft,
                                )
                            }
                            // This repeats the Uninsured check so that Kotlin smart-casts the
                            // content to Uninsured. Broker content is shown only for that subtype
                            // and only when dpMgPackBrokerContent is non-null.
                            if (categoryContent is TrackerInfoConsolidatedContent.StageContent.CategoryContent
                                    .SubmissionContent.Uninsured && dpBrokerPacksContentPredicate
                            ) {
                                categoryContent.dpMgPackBrokerContent?.let {
                                    Text14EmphasisLeft(
                                        text = it.contactHeader,
                                        style = HoneycombTheme.textStyles.text12EmphasisLeft,
                                        fontWeight = FontWeight.SemiBold,
                                    )

                                    categoryContent.dpMgPackHelpChannel?.let { safeMgPackHelpChannel ->
                                        LinkWithIcon(
                                            icon = categoryContent.dpStageSpecificCardIcon,
                                            text = safeMgPackHelpChannel,
                                            spacing = LinkWithIcon.SpaceType.SMALL,
                                            textStyle = HoneycombTheme.textStyles.text12EmphasisLeft,
                                            fontWeight = FontWeight.Bold,
                                        )
                                    }

                                    // Tapping the email row passes the category title and the
                                    // broker's name and email to onEmailBrokerAction.
                                    Row(
                                        modifier = Modifier.clickableWithoutRipple {
                                            onEmailBrokerAction(
                                                categoryContent.title,
                                                it.consultantDetails.brokerName,
                                                it.consultantDetails.email,
                                            )
                                        },
                                    ) {
                                        Icon(
                                            painter = painterResource(id = R.drawable.icon_input_email),
                                            tint = HoneycombTheme.colors.iconPrimary,
                                            contentDescription = null,
                                        )
                                        Spacer(modifier = Modifier.width(HoneycombTheme.dimensions.spacing1x))
                                        Text12EmphasisLeft(
                                            text = it.consultantDetails.email,
                                        )
                                    }
                                }
                            }
                            // This clears dpStageSpecificCardListFirstElementText on the shared
                            // content object while composition is running. From the next
                            // recomposition on, the grey first-element text above this block is no
                            // longer shown for this card.
                            categoryContent.dpStageSpecificCardListFirstElementText = null
                        }
                        else -> Unit // no-op
                    }
                    // The third element's contact block is independent of the branches above. The
                    // phone and email rows each appear only when their value is present.
                    categoryContent.dpStageSpecificCardListThirdElement?.let { contactHeaderContent ->
                        Text12EmphasisCharcoalLeft(
                            text = stringResource(contactHeaderContent.contactHeader),
                        )
                        contactHeaderContent.contactPhoneNumber?.let { safePhoneNumber ->
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.icon_input_phone),
                                    tint = HoneycombTheme.colors.iconPrimary,
                                    contentDescription = null,
                                    modifier = Modifier.size(
                                        size = HoneycombTheme.dimensions.iconSmall,
                                    ),
                                )
                                Spacer(modifier = Modifier.width(HoneycombTheme.dimensions.spacingPoint2x))
                                Text14Left(text = stringResource(id = safePhoneNumber))
                            }
                            Spacer(
                                modifier = Modifier
                                    .height(HoneycombTheme.dimensions.spacing1x),
                            )
                        }
                        contactHeaderContent.contactEmail?.let { safeEmail ->
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.icon_input_email),
                                    tint = HoneycombTheme.colors.iconPrimary,
                                    contentDescription = null,
                                    modifier = Modifier.size(
                                        size = HoneycombTheme.dimensions.iconSmall,
                                    ),
                                )
                                Spacer(modifier = Modifier.width(HoneycombTheme.dimensions.spacingPoint2x))
                                Text14Left(text = stringResource(id = safeEmail))
                            }
                        }
                    }

                    // The bullet is a fallback. It appears only when none of the three specialised
                    // layouts applies, so the help channel is never shown twice.
                    categoryContent.dpMgPackHelpChannel?.let { safeMgPackHelpChannel ->
                        if (dpMgPacksContentPredicate.not() && dpBrokerPacksContentPredicate.not() &&
                            sharedDigitalDocsPredicate.not()
                        ) {
                            DotWithText(
                                modifier = Modifier,
                                text = safeMgPackHelpChannel,
                            )
                        }
                    }
                }
            }
        }
        // This separates the card from the divider that follows in the details column.
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1_5x))
    }
}
