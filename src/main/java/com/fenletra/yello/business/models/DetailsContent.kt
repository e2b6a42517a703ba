/*
 * Immutable model of a details screen's content: a required header, an optional titled list of
 * items, an optional highlight and an optional footer. Data classes give value equality and
 * copy(), and null marks an absent section or field.
 */
package com.fenletra.yello.business.models

/**
 * Only analyticsTag and header are non-null; listTitle and listItems are separate, so either may
 * be set without the other.
 */
data class DetailsContent(
    val analyticsTag: String,
    val header: Header,
    val listTitle: String?,
    val listItems: List<Item>?,
    val highlight: Highlight?,
    val footer: Footer?,
) {
    /**
     * title is the only required field; the banner image and animation each have a separate dark
     * variant.
     */
    data class Header(
        val title: String,
        val subTitle: String?,
        val body: String?,
        val primaryButtonText: String?,
        val primaryButtonUrl: String?,
        val secondaryButtonText: String?,
        val secondaryButtonUrl: String?,
        val bannerAnimation: String?,
        val bannerAnimationDark: String?,
        val bannerImage: String?,
        val bannerImageDark: String?,
    )

    data class Item(
        val id: String?,
        val name: String,
        val description: String?,
        val label: String?,
        val tag: String?,
        val tagType: String?,
        val iconUrl: String?,
        val iconDarkUrl: String?,
        val analyticsTag: String?,
        val deepLink: String?,
    )

    data class Highlight(
        val imageUrl: String?,
        val imageDarkUrl: String?,
        val heading: String?,
        val body: String?,
        val secondaryButtonText: String?,
        val secondaryButtonUrl: String?,
    )

    /**
     * Every field is nullable, so a Footer may carry no content at all.
     */
    data class Footer(
        val heading: String?,
        val body: String?,
        val primaryButtonText: String?,
        val primaryButtonUrl: String?,
        val secondaryButtonText: String?,
        val secondaryButtonUrl: String?,
    )
}
