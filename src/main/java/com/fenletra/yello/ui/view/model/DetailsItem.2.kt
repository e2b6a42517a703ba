package com.fenletra.yello.ui.view.model

/**
 * Sealed, so a when over DetailsItem can cover all five item kinds without an else branch.
 */
sealed class DetailsItem {
    /**
     * Every field is nullable and defaults to null, so an item can be built with any subset of its
     * content.
     */
    data class HeaderItem(
        val headerTitle: String? = null,
        val headerSubTitle: String? = null,
        val headerBody: String? = null,
        val headerPrimaryLink: LinkItem? = null,
        val headerSecondaryLink: LinkItem? = null,
        val bannerAnimation: String? = null,
        val bannerAnimationDark: String? = null,
        val bannerImage: String? = null,
        val bannerImageDark: String? = null,
    ) : DetailsItem()

    data class ListHeaderItem(
        val listTitle: String? = null,
    ) : DetailsItem()

    data class ListItem(
        val listTitle: String? = null,
        val listBody: String? = null,
        val listLabel: String? = null,
        val listIconUrl: String? = null,
        val listIconDarkUrl: String? = null,
        val listTag: String? = null,
        val listTagColour: String? = null,
        val listLink: LinkItem? = null,
    ) : DetailsItem()

    data class HighLightItem(
        val highlightImageUrl: String? = null,
        val highlightImageDarkUrl: String? = null,
        val highlightTitle: String? = null,
        val highlightText: String? = null,
        val highlightLink: LinkItem? = null,
    ) : DetailsItem()

    data class FooterItem(
        val footerTitle: String? = null,
        val footerBody: String? = null,
        val footerPrimaryLink: LinkItem? = null,
        val footerSecondaryLink: LinkItem? = null,
    ) : DetailsItem()

    /**
     * Unlike the other classes here, LinkItem does not extend DetailsItem, so it is never a row of
     * its own. It appears only as a field of the items. Only text is optional, while url,
     * interaction and tag must always be supplied.
     */
    data class LinkItem(
        val text: String? = null,
        val url: String,
        val interaction: String,
        val tag: String,
    )
}
