package com.fenletra.partnerships.data.service.digitalplatform.accounts

import Na.c_2
import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.FooterDto
import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.HeroDto
import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.TabDto

/**
 * The annotated key names, not the property names, bind to the payload, so renaming a property is
 * safe but changing a key string is not.
 */
data class ExternalPartyAccountDetailsContentResponse(
    @field:c_2("tokenExpiredActionUrl") val tokenExpiredActionUrl: String?,
    @field:c_2("hero") val hero: HeroDto?,
    @field:c_2("footer") val footer: FooterDto?,
    @field:c_2("tabs") val tabs: List<TabDto>?,
)
