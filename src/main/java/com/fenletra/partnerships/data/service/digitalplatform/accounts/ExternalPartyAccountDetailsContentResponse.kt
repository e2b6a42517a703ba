/*
 * Describes external-party account details content: a hero, a footer and tabs, plus the URL to use
 * once a token has expired. Gson fills each property from its named key and leaves null any key
 * the JSON omits.
 */
package com.fenletra.partnerships.data.service.digitalplatform.accounts

import com.google.gson.annotations.SerializedName
import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.FooterDto
import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.HeroDto
import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.TabDto

data class ExternalPartyAccountDetailsContentResponse(
    @field:SerializedName("tokenExpiredActionUrl") val tokenExpiredActionUrl: String?,
    @field:SerializedName("hero") val hero: HeroDto?,
    @field:SerializedName("footer") val footer: FooterDto?,
    @field:SerializedName("tabs") val tabs: List<TabDto>?,
)
