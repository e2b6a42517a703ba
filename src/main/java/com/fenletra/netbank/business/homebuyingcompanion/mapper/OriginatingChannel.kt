/*
 * Enumerates originating channels, each holding its string form in value.
 */
package com.fenletra.netbank.business.homebuyingcompanion.mapper

enum class OriginatingChannel(val value: String) {
    CBA_ONLINE("CBA Online"),
    BRANCH("Branch"),
    NONE("None")
}
