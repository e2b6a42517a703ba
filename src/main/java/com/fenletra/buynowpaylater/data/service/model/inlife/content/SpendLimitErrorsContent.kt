package com.fenletra.buynowpaylater.data.service.model.inlife.content

import Na.c_2

/**
 * Every text is nullable, so callers must cope with any one being absent. Some property names add
 * a Text suffix that their quoted keys lack; the last two do not.
 */
data class SpendLimitErrorsContent(
    @field:c_2("setLimitAsCurrentSpendCapSubheading")
    val setLimitAsCurrentSpendCapSubheadingText: String?,
    @field:c_2("setLimitAsCurrentSpendCapHeader")
    val setLimitAsCurrentSpendCapHeaderText: String?,
    @field:c_2("newLimitSameAsCurrentLimitSubHeading")
    val newLimitSameAsCurrentLimitSubHeadingText: String?,
    @field:c_2("newLimitSameAsCurrentLimitHeader")
    val newLimitSameAsCurrentLimitHeaderText: String?,
    @field:c_2("limitBelowAmountOwingDescription")
    val limitBelowAmountOwingDescriptionText: String?,
    @field:c_2("limitBelowAmountOwingHeader")
    val limitBelowAmountOwingHeaderText: String?,
    @field:c_2("currentLimitAtMinimumHeader")
    val currentLimitAtMinimumHeader: String?,
    @field:c_2("currentLimitAtMinimumDescription")
    val currentLimitAtMinimumDescription: String?,
)
