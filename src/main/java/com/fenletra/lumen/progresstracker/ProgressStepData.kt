package com.fenletra.lumen.progresstracker

/**
 * This class defines the data to be applied to an item in [ProgressTracker].
 * This item represents an individual step in the input step list of [ProgressTracker].
 * If sub-steps are required for this [ProgressStepData], they can be provided
 * via [subSteps]. [subSteps] will be empty if no sub-steps are required.
 *
 * @param heading The heading text for the [ProgressStepData] item.
 *
 * @param id A mandatory string id that will be passed as an input to the constructor.
 *
 * @param headingStyle Applies a style with context-resultant color, typography settings
 * and decorations ([HeadingStyle.HeadingSecondary] by default).
 *
 * @param captionStyle Applies a style with context-resultant color, typography settings
 * and decorations ([CaptionStyle.Default] by default).
 *
 * @param stepIndicator Dictates the different icons the step can possess.
 * Refer to [StepIndicator] for an overview.
 *
 * @param caption Optional caption text for the [ProgressStepData] item. It's null by default.
 *
 * @param body Optional body text for the [ProgressStepData] item. It's null by default.
 *
 * @param sideLabel Optional side label text for the [ProgressStepData] item. It's null by default.
 *
 * @param contentDescription Optional content description text for the [ProgressStepData] item.
 * It's null by default. The [contentDescription] is to support screen readers with additional text.
 *
 * @param clickLabels A [ClickLabel] object that allows to personalize the labels of the
 * expanded/collapsed states in the clickable steps with sub-steps.
 * To know more refer to the documentation of [ClickLabel].
 *
 * @param subSteps A collection of [ProgressSubStepData] items that represent the sub-steps
 * available for the step. By default if this parameter is not provided, the sub-steps list is
 * empty.
 *
 * @param initialExpandedState Defines the initial state for the [ProgressStepData] item.
 * By default it is [ProgressStepExpandState.Collapsed] if [subSteps] is not empty,
 * otherwise [ProgressStepExpandState.NotExpandable].
 *
 * @param showDivider Optionally shows a divider for this [ProgressStepData] item.
 * No divider is drawn by default.
 */
data class ProgressStepData(
    override val heading: String,
    override val id: String,
    val headingStyle: HeadingStyle = HeadingStyle.HeadingSecondary,
    val captionStyle: CaptionStyle = CaptionStyle.Default,
    override val stepIndicator: StepIndicator,
    override val caption: String? = null,
    override val body: String? = null,
    override val sideLabel: String? = null,
    override val contentDescription: String? = null,
    val clickLabels: ClickLabel = ClickLabel(),
    val subSteps: List<ProgressSubStepData> = listOf(),
    val initialExpandedState: ProgressStepExpandState = if (subSteps.isEmpty())
        ProgressStepExpandState.NotExpandable
    else
        ProgressStepExpandState.Collapsed,
    val showDivider: Boolean = false,
) : BaseProgressStepData(
    heading = heading,
    caption = caption,
    body = body,
    sideLabel = sideLabel,
    stepIndicator = stepIndicator,
    contentDescription = contentDescription,
    id = id,
)
