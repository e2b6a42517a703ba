/*
 * Maps a nested content JSON into immutable data classes through Gson's field-level SerializedName
 * annotations, and holds no logic of its own. Parsing starts at ContentResponse, which splits into
 * an Explore section and a Disclaimers block. Explore holds one search bar, one compare-products
 * card and a list of investment-type tabs, each tab carrying section headers and entry points.
 */
package com.fenletra.investinghub.data.dto

import com.google.gson.annotations.SerializedName

object InvestingHubExploreIA {
    data class ContentResponse(
        @field:SerializedName("explore") val explore: Explore,
        @field:SerializedName("disclaimers") val disclaimers: Disclaimers
    )
    data class Explore(
        @field:SerializedName("searchBar") val searchBar: SearchBar,
        @field:SerializedName("compareProducts") val compareProducts: CompareProducts,
        @field:SerializedName("investmentTypes") val investmentTypes: List<InvestmentType>
    )
    data class SearchBar(
        @field:SerializedName("title") val title: String,
        @field:SerializedName("url") val url: String,
        @field:SerializedName("analyticsName") val analyticsName: String
    )
    data class CompareProducts(
        @field:SerializedName("title") val title: String,
        @field:SerializedName("buttonCopy") val buttonCopy: String,
        @field:SerializedName("analyticsName") val analyticsName: String
    )
    /**
     * The null defaults apply only when a tab is built in Kotlin code; Gson fills these classes by
     * reflection without calling the constructor, so in parsed JSON an absent key leaves the field
     * null, even for non-null types such as entryPoints.
     */
    data class InvestmentType(
        @field:SerializedName("tabName") val tabName: String,
        @field:SerializedName("analyticsName") val analyticsName: String,
        @field:SerializedName("switch") val switch: String? = null,
        @field:SerializedName("primarySectionHeader") val primarySectionHeader: SectionHeader,
        @field:SerializedName("entryPoints") val entryPoints: List<EntryPoint>,
        @field:SerializedName("frameEntryPoint") val frameEntryPoint: FrameEntryPoint? = null,
        @field:SerializedName("secondarySectionHeader") val secondarySectionHeader: SectionHeader? = null
    )
    /**
     * subtitle is nullable but has no default, so Kotlin callers must pass it explicitly, unlike
     * tag and switch.
     */
    data class EntryPoint(
        @field:SerializedName("title") val title: String,
        @field:SerializedName("subtitle") val subtitle: String?,
        @field:SerializedName("body") val body: String,
        @field:SerializedName("pictogram") val pictogram: Pictogram,
        @field:SerializedName("url") val url: String,
        @field:SerializedName("tag") val tag: String? = null,
        @field:SerializedName("analyticsName") val analyticsName: String,
        @field:SerializedName("switch") val switch: String? = null
    )
    data class Pictogram(
        @field:SerializedName("image") val image: String,
        @field:SerializedName("type") val type: String
    )
    /**
     * toolTipUrl and analyticsName may both be null, so callers must handle headers that carry
     * neither.
     */
    data class SectionHeader(
        @field:SerializedName("title") val title: String,
        @field:SerializedName("body") val body: String,
        @field:SerializedName("toolTipUrl") val toolTipUrl: String?,
        @field:SerializedName("analyticsName") val analyticsName: String?
    )
    /**
     * Unlike EntryPoint, pictogram here is a plain string rather than a Pictogram object, and
     * every text field is declared non-null.
     */
    data class FrameEntryPoint(
        @field:SerializedName("title") val title: String,
        @field:SerializedName("subtitle") val subtitle: String,
        @field:SerializedName("body") val body: String,
        @field:SerializedName("pictogram") val pictogram: String,
        @field:SerializedName("actions") val actions: List<Action>
    )
    data class Action(
        @field:SerializedName("title") val title: String,
        @field:SerializedName("url") val url: String,
        @field:SerializedName("analyticsName") val analyticsName: String
    )
    /**
     * items uses the Disclaimer type from InvestingHubData instead of a class declared in this
     * object.
     */
    data class Disclaimers(
        @field:SerializedName("title") val title: String,
        @field:SerializedName("items") val items: List<InvestingHubData.Disclaimer>
    )

}
