/*
 * Models the two shapes an insurance account details result can take: full details that carry a
 * list of policy info sections, or the same content without them. Both variants share header,
 * policy number, quick links, help tiles, disclaimer and error content. The full variant
 * recomputes its missing-info flag on every read by scanning the sections for a mapping mismatch,
 * so an empty section list yields false.
 */
package com.fenletra.insurance.business.model

import com.fenletra.insurance.business.model.GeneralInsuranceContent.AdditionalHelpTile
import com.fenletra.insurance.business.model.GeneralInsuranceContent.ErrorContent
import com.fenletra.insurance.business.model.GeneralInsuranceContent.QuickLink

/**
 * Only the details variant below exposes policy info sections and the missing-info flag, and the
 * content-only variant has neither.
 */
sealed interface GeneralInsuranceAccountDetailsResult {

    /** Content together with the policy info sections. */
    data class GeneralInsuranceAccountDetails(
        val headerSection: HeaderSection,
        val policyNumberSection: PolicyNumberSection,
        val policyInfoSections: List<PolicyInfoSection?>,
        val quickLinks: List<QuickLink>,
        val additionalHelps: List<AdditionalHelpTile>,
        val disclaimerSection: DisclaimerSection,
        val errorContent: ErrorContent
    ) : GeneralInsuranceAccountDetailsResult {
        // A missing (null) section also counts as missing info.
        val showMissingInfoError: Boolean
            get() = policyInfoSections.any { it == null || it.isMappingMismatch }
    }

    /** Content without any policy info sections. */
    data class GeneralInsuranceContentOnly(
        val headerSection: HeaderSection,
        val policyNumberSection: PolicyNumberSection,
        val quickLinks: List<QuickLink>,
        val additionalHelps: List<AdditionalHelpTile>,
        val disclaimerSection: DisclaimerSection,
        val errorContent: ErrorContent
    ) : GeneralInsuranceAccountDetailsResult
}
