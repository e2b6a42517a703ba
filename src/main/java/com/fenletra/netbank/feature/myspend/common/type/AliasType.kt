/*
 * Enum of PayID alias kinds, each with a raw value string, a short display label and an
 * omnitureName string; fromName maps a raw string to a constant.
 */
package com.fenletra.netbank.feature.myspend.common.type

enum class AliasType(val value: String, val displayValue: String, val omnitureName: String) {
    PAYID_MOBILE("PayID Phone", "Phone", "mobile"),
    PAYID_LANDLINE("PayID Phone", "Phone", "landline"),
    PAYID_INTERNATIONAL("PayID Phone", "Phone", "international number"),
    PAYID_TOLL_FREE_NUMBER("PayID Phone", "Phone", "toll free number"),
    PAYID_TARIFF_ATTACHED_NUMBER("PayID Phone", "Phone", "tariff attached number"),
    PAYID_EMAIL("PayID Email", "Email", "email"),
    PAYID_ABN("PayID ABN", "ABN", "ABN"),
    PAYID_ORG_ID("PayID Organisation identifier", "Organisation identifier", "Organisation identifier"),
    UNKNOWN("PayID UNKNOWN", "UNKNOWN", ""), ;

    companion object {
        @JvmStatic
        fun fromName(value: String?): AliasType {
            // The match ignores case, and null becomes an empty string. All five phone entries
            // share "PayID Phone", so that value always resolves to the first one, PAYID_MOBILE.
            // Any unmatched value gives UNKNOWN.
            return entries.find { it.value.equals(value.orEmpty(), true) } ?: UNKNOWN
        }
    }
}
