/*
 * Models the content of a service summary for Gson, reusing the accounts package's hero text,
 * footer header and footer DTOs for title, subtitle, provider and footer.
 */
package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import com.google.gson.annotations.SerializedName

import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.FooterDto
import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.FooterHeader
import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.HeroTextDto

/**
 * Every field is nullable, so any key may be absent.
 */
data class SummaryContentDto(
    @SerializedName("title") val title: HeroTextDto?,
    @SerializedName("subtitle") val subtitle: HeroTextDto?,
    @SerializedName("provider") val provider: FooterHeader?,
    @SerializedName("lineItems") val lineItems: List<SummaryLineItemDto>?,
    @SerializedName("link") val link: LinkDto?,
    @SerializedName("control") val control: ControlDto?,
    @SerializedName("footer") val footer: FooterDto?,
)
