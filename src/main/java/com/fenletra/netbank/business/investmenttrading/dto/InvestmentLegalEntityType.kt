/*
 * Legal entity types, each carrying the name that lookups compare against.
 */
package com.fenletra.netbank.business.investmenttrading.dto

enum class InvestmentLegalEntityType(val typeName: String) {
    INDIVIDUAL("Individual"),
    JOINT("Joint"),
    TRUST("Trust"),
    COMPANY("Company"),
    PARTNERSHIP("Partnership"),
    UNKNOWN("Unknown");

    companion object {
        /**
         * Matches ignoring case, so "trust" gives TRUST; a null or unmatched name gives null, not
         * UNKNOWN.
         */
        fun fromName(typeName: String?): InvestmentLegalEntityType? {
            return entries.find { it.typeName.equals(typeName, ignoreCase = true) }
        }
    }
}
