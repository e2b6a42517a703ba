/*
 * Declares two template kinds, REWARDS and CO_BRANDED, carrying no data.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models

enum class TemplateType {
    REWARDS,
    CO_BRANDED
}
