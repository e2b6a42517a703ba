/*
 * Maps each kind of client relationship to a text name and looks up an entry from such a name.
 */
package com.fenletra.netbank.business.investmenttrading.dto

enum class InvestmentEntityClientRelationship(val relationshipName: String) {
    INDIVIDUAL_OWNER("IndividualOwner"),
    JOINT_OWNER("JointOwner"),
    TRUSTEE("Trustee"),
    ACCOUNT_OPERATOR("AccountOperator"),
    AUTHORITY_TO_TRADE("AuthorityToTrade"),
    POWER_OF_ATTORNEY("PowerOfAttorney"),
    THIRD_PARTY_MORTGAGOR("ThirdPartyMortgagor"),
    THIRD_PARTY_GUARANTOR("ThirdPartyGuarantor"),
    NON_OPERATOR_OWNERSHIP("NonOperatorOwnership"),
    EXECUTOR("Executor"),
    UNKNOWN("Unknown");

    companion object {
        /**
         * Matching ignores case, so "jointowner" gives JOINT_OWNER. Null or unmatched text gives
         * null rather than UNKNOWN; UNKNOWN comes back only for "Unknown" in any casing.
         */
        fun fromName(relationshipName: String?): InvestmentEntityClientRelationship? =
            entries.firstOrNull { it.relationshipName.equals(relationshipName, ignoreCase = true) }
    }
}
