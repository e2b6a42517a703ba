/*
 * Maps lowercase JSON names to State constants; from matches case-insensitively and returns null
 * when no name matches.
 */
package com.fenletra.netbank.idv.business.model.review

enum class State(val jsonName: String) {
    ACT("act"),
    NSW("nsw"),
    NT("nt"),
    QLD("qld"),
    SA("sa"),
    TAS("tas"),
    VIC("vic"),
    WA("wa");

    companion object {
        fun from(value: String): State? {
            return entries.find { it.jsonName.equals(value, ignoreCase = true) }
        }
    }
}
