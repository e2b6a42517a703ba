package com.fenletra.insurance.business.model

/**
 * Provides the details of an insurance policy.
 *
 * @property policyCover An overview of the overall policy cover.
 * @property description The description of the policy.
 * @property contents The sections of policy information.
 */
data class GeneralInsurancePolicyDetails(
    val policyCover: String,
    val description: String,
    val contents: List<GeneralInsurancePolicyDetailsSection>,
) {
    /**
     * Provides a section of information for the policy as a title and a list of key value pairs.
     *
     * @property titleKey The title used for the section of policy information.
     * @property entries The contents of the section as a list of key value pairs.
     */
    data class GeneralInsurancePolicyDetailsSection(
        val titleKey: String,
        val entries: List<GeneralInsurancePolicyDetailsKeyValuePair>,
    ) {
        /**
         * Provides a key value pair for a section entry.
         *
         * @property key The key of the key value pair.
         * @property value The value of the key value pair, or null if there is no value.
         */
        data class GeneralInsurancePolicyDetailsKeyValuePair(
            val key: String,
            val value: String?,
        )
    }
}
