package com.fenletra.dto.investmenttradingorigination

import Na.c_2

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
    @c_2("pageKey") val pageKey: String?,
    @c_2("images") val imageUrl: ImageUrl?,
    @c_2("heading") val heading: String?,
    @c_2("links") val links: List<Link>?,
    @c_2("primaryButton") val primaryButton: ActionButton?,
    @c_2("secondaryButton") val secondaryButton: ActionButton?,
    @c_2("subcopy") val subcopy: String?,
    @c_2("points") val points: List<String>?,
    @c_2("infoTiles") val infoTiles: List<InfoTiles>?,
    @c_2("redirection") val redirection: Redirection?,
    @c_2("linkFooter") val linkFooter: String?,
    @c_2("pointFooter") val pointFooter: String?,
    @c_2("contextMessage") val contextMessage: ContextMessage? = null,
    @c_2("rules") val rules: List<Rules>?
)
