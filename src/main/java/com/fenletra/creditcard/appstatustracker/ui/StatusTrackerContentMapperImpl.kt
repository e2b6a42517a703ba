/*
 * Turns business-layer ApplicationDetails into the UI Application model. mapToContent builds the
 * summary, then gives each stage a position that marks the first, middle and last stages, and
 * hands each stage to mapToApplicationStage. That method lays out the stage's categories and takes
 * the expand and collapse descriptions from StatusTrackerContentProvider, which also supplies the
 * header animation.
 */
package com.fenletra.creditcard.appstatustracker.ui

import com.fenletra.creditcard.appstatustracker.business.model.Action
import com.fenletra.creditcard.appstatustracker.business.model.ApplicationDetails
import com.fenletra.creditcard.appstatustracker.business.model.Stage
import com.fenletra.creditcard.appstatustracker.ui.model.Application
import com.fenletra.creditcard.appstatustracker.ui.model.ApplicationStage
import com.fenletra.creditcard.appstatustracker.ui.model.ClickToAction
import com.fenletra.creditcard.appstatustracker.ui.model.Position
import com.fenletra.creditcard.appstatustracker.ui.model.StageCategory
import com.fenletra.creditcard.appstatustracker.ui.model.Summary
import javax.inject.Inject

/**
 * Implementation of [StatusTrackerContentMapper] for converting 'business' layer response to
 * Status Tracker content [Application]
 *
 */
class StatusTrackerContentMapperImpl @Inject constructor(
    private val statusTrackerContentProvider: StatusTrackerContentProvider
) : StatusTrackerContentMapper {

    /**
     * A null Action maps to a null ClickToAction, so optional actions stay absent in the UI.
     */
    private fun Action?.mapToClickToAction() =
        this?.let {
            ClickToAction(
                label = it.label,
                url = it.url,
                analyticsLabel = it.analyticsLabel
            )
        }

    /**
     * The message action is kept only when isCebaMessagingEnabled is true, while the secondary
     * action is always mapped.
     */
    override fun mapToContent(
        applicationDetails: ApplicationDetails,
        isCebaMessagingEnabled: Boolean
    ): Application {
        // The animation resource is chosen from the application status and not from the summary
        // fields.
        val mappedSummary = Summary(
            animationRes = statusTrackerContentProvider.getHeaderImage(applicationDetails.status),
            title = applicationDetails.summary.title,
            description = applicationDetails.summary.description,
            action = applicationDetails.summary.action.mapToClickToAction(),
            applicationStatus = applicationDetails.status
        )

        val mappedStages = mutableListOf<ApplicationStage>()

        // For example, one stage gives only TOP_SINGLE, two stages give TOP then BOTTOM, three
        // give TOP, MIDDLE, BOTTOM, and zero stages give an empty list.
        val firstStagePosition = if (applicationDetails.stages.size > 1) Position.TOP else Position.TOP_SINGLE
        applicationDetails.stages.firstOrNull()
            ?.let { mappedStages.add(mapToApplicationStage(it, firstStagePosition)) }

        // drop(1) and then dropLast(1) leave only the inner stages, which take the default MIDDLE
        // position.
        applicationDetails.stages.drop(1).dropLast(1)
            .forEach { mappedStages.add(mapToApplicationStage(it)) }

        // drop(1) first stops a single stage from being added a second time as BOTTOM.
        applicationDetails.stages.drop(1).lastOrNull()
            ?.let { mappedStages.add(mapToApplicationStage(it, Position.BOTTOM)) }

        // The message action is dropped when the flag is off, even if the business model has one.
        val messageAction = if (isCebaMessagingEnabled) applicationDetails.messageAction.mapToClickToAction() else null

        return Application(
            summary = mappedSummary,
            sections = mappedStages,
            messageAction = messageAction,
            secondaryAction = applicationDetails.secondaryAction.mapToClickToAction()
        )
    }

    /**
     * Only BOTTOM and TOP_SINGLE stages mark their last category apart. Null categories give an
     * empty action list.
     */
    override fun mapToApplicationStage(stage: Stage, position: Position): ApplicationStage {
        val mappedCategories = mutableListOf<StageCategory>()
        if (position == Position.BOTTOM || position == Position.TOP_SINGLE) {
            val lastCategory = stage.categories?.lastOrNull()
            // Every category but the last is added without a position, and the last is added after
            // them with BOTTOM.
            stage.categories?.dropLast(1)?.forEach { category ->
                mappedCategories.add(
                    StageCategory(
                        category = category
                    )
                )
            }

            // Adding the last item with BOTTOM position, so it is presented differently to the rest.
            lastCategory?.let { category ->
                mappedCategories.add(
                    StageCategory(
                        category = category,
                        position = Position.BOTTOM
                    )
                )
            }
        } else {
            // Other positions present all categories the same way
            stage.categories?.forEach { category ->
                mappedCategories.add(
                    StageCategory(
                        category = category
                    )
                )
            }
        }
        // This is read once for each mapped stage. first is the expand text and second is the
        // collapse text.
        val accessibilityContent = statusTrackerContentProvider.getAccessibilityContent()
        return ApplicationStage(
            name = stage.name,
            stateDescription = stage.stateDescription,
            actions = mappedCategories,
            position = position,
            state = stage.state,
            expandDescription = accessibilityContent.first,
            collapseDescription = accessibilityContent.second
        )
    }
}
