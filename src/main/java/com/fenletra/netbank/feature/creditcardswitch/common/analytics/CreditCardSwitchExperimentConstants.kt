package com.fenletra.netbank.feature.creditcardswitch.common.analytics

object CreditCardSwitchExperimentConstants {

    /**
     * Experiment name paired with the control and variant labels below; these strings are sent as
     * is, so renaming them splits reported groups.
     */
    const val EXPERIMENT_NAME_CREDIT_CARD_SWITCH = "CCCardSwitchPilot"

    const val CREDIT_CARD_SWITCH_CONTROL = "EXP_Control"
    const val CREDIT_CARD_SWITCH_VARIANT = "EXP_Variant"

    // Users who do not meet the eligibility criteria for credit card switch
    const val CREDIT_CARD_SWITCH_CONTROL_NON_ELIGIBLE = "EXP_Control_Non_Eligible"
    const val CREDIT_CARD_SWITCH_VARIANT_NON_ELIGIBLE = "EXP_Variant_Non_Eligible"
}
