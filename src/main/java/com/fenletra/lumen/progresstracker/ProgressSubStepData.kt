package com.fenletra.lumen.progresstracker

/**
 * Defines the data to be applied to an item in [ProgressTracker].
 * This item represents the individual sub-steps for its corresponding
 * progress tracker step of type [ProgressStepData].
 * The sub-steps do not have nested sub-steps.
 *
 * @param id Mandatory string id that will be passed as input to the constructor.
 *
 * @param heading Optional heading text for the [ProgressSubStepData] item. It's null by default.
 *
 * @param caption Optional caption text for the [ProgressSubStepData] item. It's null by default.
 *
 * @param body Optional body text for the [ProgressSubStepData] item. It's null by default.
 *
 * @param sideLabel Optional side label text for the [ProgressSubStepData] item. It's null by default.
 *
 * @param stepIndicator Dictates the different icons the sub-step can possess.
 * Refer to [StepIndicator] for an overview.
 *
 * @param contentDescription Optional content description text for the [ProgressSubStepData] item.
 * It's null by default.
 *
 * @param clickLabel An optional click label that is used to describe the action that will occur
 * when the user clicks on this sub-step item. It's null by default.
 *
 * @param buttonLayoutStyle The [ButtonLayoutStyle] of the [ProgressSubStepData] item
 * ([ButtonLayoutStyle.Default] by default).
 *
 * @param sideLabelStyle The [SideLabelStyle] of the [ProgressSubStepData] item
 * ([SideLabelStyle.Default] by default).
 *
 * @param actionConfig An optional action configuration for a [ProgressSubStepData] item.
 *
 * @param lozenge Optional [Lozenge] element for the sub-step.
 *
 * @param showDivider Optionally shows a divider for this [ProgressSubStepData] item.
 * No divider is drawn by default.
 */
data class ProgressSubStepData(
    override val id: String,
    override val heading: String? = null,
    override val caption: String? = null,
    override val body: String? = null,
    override val sideLabel: String? = null,
    override val stepIndicator: StepIndicator,
    override val contentDescription: String? = null,
    val clickLabel: String? = null,
    val buttonLayoutStyle: ButtonLayoutStyle = ButtonLayoutStyle.Default,
    val sideLabelStyle: SideLabelStyle = SideLabelStyle.Default,
    val actionConfig: BaseProgressStepData.ActionConfig? = null,
    val lozenge: Lozenge? = null,
    val showDivider: Boolean = false,
) : BaseProgressStepData(
    id = id,
    heading = heading,
    caption = caption,
    body = body,
    sideLabel = sideLabel,
    stepIndicator = stepIndicator,
    contentDescription = contentDescription,
)
