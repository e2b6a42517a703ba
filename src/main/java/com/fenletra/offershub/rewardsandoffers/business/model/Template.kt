/*
 * Maps each template to a type string, and CO_BRANDED's string is "COBRANDED" with no underscore.
 */
package com.fenletra.offershub.rewardsandoffers.business.model

enum class Template(val type: String) {
    REWARDS("REWARDS"),
    REWARDSANR("REWARDSANR"),
    CO_BRANDED("COBRANDED"),
}
