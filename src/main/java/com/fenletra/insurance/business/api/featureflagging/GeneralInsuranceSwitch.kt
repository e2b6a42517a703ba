package com.fenletra.insurance.business.api.featureflagging

/**
 * Feature toggles for general insurance functionality.
 *
 * This interface defines feature flags used to enable or disable
 * specific General Insurance features within the application.
 * Implementations of this interface control whether certain flows
 * such as Duck Creek policy details or management screens are active.
 *
 * @property isInsuranceDuckCreekPolicyDetailsEnabled Indicates whether
 * the Duck Creek policy details feature flow is enabled.
 * @property isInsuranceDuckCreekManagePolicyEnabled Indicates whether
 * the Duck Creek policy management feature flow is enabled.
 * @property isInsuranceHubUpliftEnabled Indicates whether a new UI is applied to General Insurance Hub
 */
interface GeneralInsuranceSwitch {
    /**
     * Indicates whether the Duck Creek policy details feature flow is enabled.
     */
    val isInsuranceDuckCreekPolicyDetailsEnabled: Boolean

    /**
     * Indicates whether the Duck Creek policy management feature flow is enabled.
     */
    val isInsuranceDuckCreekManagePolicyEnabled: Boolean

    /**
     * Indicates whether a new UI is applied to General Insurance Hub
     */
    val isInsuranceHubUpliftEnabled: Boolean
}
