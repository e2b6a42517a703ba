/*
 * Models the data for one progress step: optional text fields that default to null, a required
 * step indicator and content description, and a sealed set of action configurations ranked
 * primary, secondary and tertiary. Each ActionConfig subclass overrides the parent's properties
 * and passes the same values up to its constructor, so reading through either type gives the same
 * label, description and action.
 */
package com.fenletra.lumen.progresstracker

public sealed class BaseProgressStepData(
    public open val id: String? = null,
    public open val heading: String? = null,
    public open val caption: String? = null,
    public open val body: String? = null,
    public open val sideLabel: String? = null,
    public open val stepIndicator: StepIndicator,
    public open val contentDescription: String?
) {
    public sealed class ActionConfig(
        public open val label: String,
        public open val contentDescription: String?,
        public open val action: () -> Unit
    ) {
        /**
         * Data class equality includes the action lambda, so two configs with equal labels but
         * separately created lambdas compare unequal.
         */
        public data class Primary(
            override val label: String,
            override val contentDescription: String? = null,
            override val action: () -> Unit,
        ) : ActionConfig(label, contentDescription, action)

        public data class Secondary(
            override val label: String,
            override val contentDescription: String? = null,
            override val action: () -> Unit
        ) : ActionConfig(label, contentDescription, action)

        public data class Tertiary(
            override val label: String,
            override val contentDescription: String? = null,
            override val action: () -> Unit
        ) : ActionConfig(label, contentDescription, action)
    }
}
