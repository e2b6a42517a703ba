package com.fenletra.investinghub.data.dto

import json.JsonFieldName

/**
 * Each field's JSON key is set by JsonFieldName, so renaming a Kotlin property does not change the
 * key it is read from.
 */
object InvestingHubExploreIA {
    data class ContentResponse(
        @field:JsonFieldName("explore") val explore: Explore,
        @field:JsonFieldName("disclaimers") val disclaimers: Disclaimers
    )
    data class Explore(
        @field:JsonFieldName("searchBar") val searchBar: SearchBar,
        @field:JsonFieldName("compareProducts") val compareProducts: CompareProducts,
        @field:JsonFieldName("investmentTypes") val investmentTypes: List<InvestmentType>
    )
    data class SearchBar(
        @field:JsonFieldName("title") val title: String,
        @field:JsonFieldName("url") val url: String,
        @field:JsonFieldName("analyticsName") val analyticsName: String
    )
    data class CompareProducts(
        @field:JsonFieldName("title") val title: String,
        @field:JsonFieldName("buttonCopy") val buttonCopy: String,
        @field:JsonFieldName("analyticsName") val analyticsName: String
    )
    /**
     * Only switch, frameEntryPoint and secondarySectionHeader have defaults, so a missing tabName,
     * analyticsName, primarySectionHeader or entryPoints leaves a non-null property without a
     * value.
     */
    data class InvestmentType(
        @field:JsonFieldName("tabName") val tabName: String,
        @field:JsonFieldName("analyticsName") val analyticsName: String,
        @field:JsonFieldName("switch") val switch: String? = null,
        @field:JsonFieldName("primarySectionHeader") val primarySectionHeader: SectionHeader,
        @field:JsonFieldName("entryPoints") val entryPoints: List<EntryPoint>,
        @field:JsonFieldName("frameEntryPoint") val frameEntryPoint: FrameEntryPoint? = null,
        @field:JsonFieldName("secondarySectionHeader") val secondarySectionHeader: SectionHeader? = null
    )
    /**
     * subtitle is nullable but has no default, unlike tag and switch, so it is the one optional
     * field a Kotlin caller must still pass, even as null.
     */
    data class EntryPoint(
        @field:JsonFieldName("title") val title: String,
        @field:JsonFieldName("subtitle") val subtitle: String?,
        @field:JsonFieldName("body") val body: String,
        @field:JsonFieldName("pictogram") val pictogram: Pictogram,
        @field:JsonFieldName("url") val url: String,
        @field:JsonFieldName("tag") val tag: String? = null,
        @field:JsonFieldName("analyticsName") val analyticsName: String,
        @field:JsonFieldName("switch") val switch: String? = null
    )
    data class Pictogram(
        @field:JsonFieldName("image") val image: String,
        @field:JsonFieldName("type") val type: String
    )
    data class SectionHeader(
        @field:JsonFieldName("title") val title: String,
        @field:JsonFieldName("body") val body: String,
        @field:JsonFieldName("toolTipUrl") val toolTipUrl: String?,
        @field:JsonFieldName("analyticsName") val analyticsName: String?
    )
    /**
     * Here pictogram is a plain String, while EntryPoint carries a Pictogram object with image and
     * type; content for the two must not be swapped.
     */
    data class FrameEntryPoint(
        @field:JsonFieldName("title") val title: String,
        @field:JsonFieldName("subtitle") val subtitle: String,
        @field:JsonFieldName("body") val body: String,
        @field:JsonFieldName("pictogram") val pictogram: String,
        @field:JsonFieldName("actions") val actions: List<Action>
    )
    data class Action(
        @field:JsonFieldName("title") val title: String,
        @field:JsonFieldName("url") val url: String,
        @field:JsonFieldName("analyticsName") val analyticsName: String
    )
    /**
     * Items reuse InvestingHubData.Disclaimer, so changing that class also changes how this
     * response is read.
     */
    data class Disclaimers(
        @field:JsonFieldName("title") val title: String,
        @field:JsonFieldName("items") val items: List<InvestingHubData.Disclaimer>
    )

}
