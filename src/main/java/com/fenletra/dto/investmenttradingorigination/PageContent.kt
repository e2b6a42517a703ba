package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

/**
 *
 * Data class holding the content of a page
 *
 * @property [pageKey] page key
 * @property [imageUrl] image Url
 * @property [heading]  headings
 * @property [links] Link dto
 * @property [primaryButton] primaryButton
 * @property [secondaryButton] secondaryButton
 * @property [subcopy] subcopy
 * @property [points] points
 * @property [infoTiles] infoTiles
 * @property [redirection] redirection
 * @property [linkFooter] linkFooter
 * @property [pointFooter] pointFooter
 * @property [contextMessage] contextMessage
 * @property [rules] rules
 */
data class PageContent(
    @SerializedName("pageKey") val pageKey: String?,
    @SerializedName("images") val imageUrl: ImageUrl?,
    @SerializedName("heading") val heading: String?,
    @SerializedName("links") val links: List<Link>?,
    @SerializedName("primaryButton") val primaryButton: ActionButton?,
    @SerializedName("secondaryButton") val secondaryButton: ActionButton?,
    @SerializedName("subcopy") val subcopy: String?,
    @SerializedName("points") val points: List<String>?,
    @SerializedName("infoTiles") val infoTiles: List<InfoTiles>?,
    @SerializedName("redirection") val redirection: Redirection?,
    @SerializedName("linkFooter") val linkFooter: String?,
    @SerializedName("pointFooter") val pointFooter: String?,
    @SerializedName("contextMessage") val contextMessage: ContextMessage? = null,
    @SerializedName("rules") val rules: List<Rules>?
)
