package com.fenletra.linesofcredit.data.api.model.eligibility

import Na.c_2

/**
 * Text shown for an overdraft eligibility check, one string per field named in its annotation.
 * Every field is nullable and has no default, so each must be passed explicitly and callers must
 * handle an absent value.
 */
internal data class EligibilityContent (

    @c_2("title")
    val title: String?,

    @c_2("heading")
    val heading: String?,

    @c_2(value = "descriptionStatus")
    val descriptionStatus: String?,

    @c_2(value = "descriptionAction")
    val descriptionAction: String?,

    @c_2(value = "ineligibleStatus")
    val ineligibleStatus: String?,

    @c_2(value = "ineligibleAction")
    val ineligibleAction: String?,

    @c_2(value = "limitReductionSliderLabel")
    val limitReductionSliderLabel: String?,

    @c_2(value = "disclaimerSubheading")
    val disclaimerSubheading: String?,

    @c_2(value = "disclaimerDescription")
    val disclaimerDescription: String?,

    @c_2(value = "changeLimitButtonText")
    val changeLimitButtonText: String?,

    @c_2(value = "closeLimitButtonText")
    val closeLimitButtonText: String?
)
