/*
 * Defines a closed set of progress-step indicator states, each pairing a drawable resource id for
 * its icon with a string resource id for its content description. Callers read iconRes and
 * contentDescription straight from any case without branching, and because the interface is sealed
 * a `when` over it can be exhaustive. Every case except StepNumber is a fixed object with
 * hard-wired resources.
 */
package com.fenletra.lumen.progresstracker

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenletra.lumen.R

sealed interface StepIndicator {

    /**
     * The annotation targets the getter, so lint treats values read through iconRes as drawable
     * ids. The object cases repeat it on their own getters.
     */
    @get:DrawableRes
    val iconRes: Int

    /**
     * This is a string resource id to be resolved by the caller, not the text itself.
     */
    @get:StringRes
    val contentDescription: Int

    /**
     * Unlike the object cases, the resource id comes from the caller, so a step can show any
     * numbered icon. Both getters return that same number.
     */
    data class StepNumber(
        @get:DrawableRes
        val number: Int
    ) : StepIndicator {

        override val iconRes: Int
            get() = number

        override val contentDescription: Int
            get() = number
    }

    data object ToDo : StepIndicator {

        override val iconRes: Int
            @DrawableRes
            get() = R.drawable.icon_step_to_do24

        override val contentDescription: Int
            get() = R.string.step_indicator_to_do_content_description
    }

    data object InProgress : StepIndicator {

        override val iconRes: Int
            @DrawableRes
            get() = R.drawable.icon_step_in_progress24

        override val contentDescription: Int
            get() = R.string.step_indicator_in_progress_content_description
    }

    data object Complete : StepIndicator {

        override val iconRes: Int
            @DrawableRes
            get() = R.drawable.icon_step_completed24

        override val contentDescription: Int
            get() = R.string.step_indicator_completed_content_description
    }

    data object Cancelled : StepIndicator {

        override val iconRes: Int
            @DrawableRes
            get() = R.drawable.icon_step_cancelled24

        override val contentDescription: Int
            get() = R.string.step_indicator_cancelled_content_description
    }

    data object Refund : StepIndicator {

        override val iconRes: Int
            @DrawableRes
            get() = R.drawable.icon_step_refund24

        override val contentDescription: Int
            get() = R.string.step_indicator_refund_content_description
    }

    /**
     * Critical pairs the filled critical icon with the overdue description string.
     */
    data object Critical : StepIndicator {

        override val iconRes: Int
            @DrawableRes
            get() = R.drawable.icon_step_critical_filled24

        override val contentDescription: Int
            get() = R.string.step_indicator_overdue_content_description
    }

    /**
     * The SubStep cases use their own substep icons and sub-step description strings, separate
     * from the top-level step cases.
     */
    data object SubStepInProgress : StepIndicator {

        override val iconRes: Int
            @DrawableRes
            get() = R.drawable.icon_substep_in_progress24

        override val contentDescription: Int
            get() = R.string.sub_step_indicator_in_progress_content_description
    }

    data object SubStepComplete : StepIndicator {

        override val iconRes: Int
            @DrawableRes
            get() = R.drawable.icon_substep_complete24

        override val contentDescription: Int
            get() = R.string.sub_step_indicator_completed_content_description
    }

    data object SubStepToDo : StepIndicator {

        override val iconRes: Int
            @DrawableRes
            get() = R.drawable.icon_substep_to_do24

        override val contentDescription: Int
            get() = R.string.sub_step_indicator_to_do_content_description
    }
}
