package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import Na.c_2
import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.HeroTextDto

/**
 * Every field is nullable. The action link is listed under two key spellings, actionUrl and
 * actionURL.
 */
data class ControlDto(
    @c_2("header") val header: HeroTextDto?,
    @c_2("label") val label: HeroTextDto?,
    @c_2(value = "actionUrl", alternate = ["actionURL"]) val actionUrl: String?
)
