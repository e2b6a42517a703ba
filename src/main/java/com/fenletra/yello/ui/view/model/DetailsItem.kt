/*
 * Maps the header, highlight, list items and footer of DetailsContent into DetailsItem rows, and
 * picks the dark or light banner URLs. Each mapper builds a LinkItem only when its button text is
 * present (for list items, when the deep link is present). It then requires the matching URL to be
 * non-null, so content that has button text but no URL makes checkNotNull throw
 * IllegalStateException. Every LinkItem carries a fixed interaction string for its position, plus
 * an analytics tag that is either passed in or taken from DetailsContent.
 */
package com.fenletra.yello.ui.view.model

import com.fenletra.yello.business.models.DetailsContent

internal fun DetailsItem.HeaderItem.getBannerAnimationUrl(isDarkMode: Boolean) =
  if (isDarkMode) bannerAnimationDark else bannerAnimation

internal fun DetailsItem.HeaderItem.getBannerImageUrl(isDarkMode: Boolean) =
  if (isDarkMode) bannerImageDark else bannerImage

/**
 * A Highlight gets a link only when secondaryButtonText is set, and that link is tagged as a
 * secondary button.
 */
internal fun DetailsContent.Highlight.getHighlightItem(analyticsTag: String) = DetailsItem.HighLightItem(
  imageUrl,
  imageDarkUrl,
  heading,
  body,
  if (secondaryButtonText != null) {
    DetailsItem.LinkItem(
      secondaryButtonText,
      checkNotNull(secondaryButtonUrl),
      "highlight-secondary-button",
      analyticsTag
    )
  } else null
)

/**
 * The seventh argument fills listTagColour and is always null here; a present deep link becomes a
 * LinkItem with no text.
 */
internal fun DetailsContent.Item.getListItem(analyticsTag: String) = DetailsItem.ListItem(
  name,
  description,
  label,
  iconUrl,
  iconDarkUrl,
  tag,
  null,
  if (deepLink != null) {
    DetailsItem.LinkItem(
      null,
      checkNotNull(deepLink),
      "list-button",
      analyticsTag
    )
  } else null
)

/**
 * The primary and secondary links are built independently, so a footer may have either, both or
 * neither.
 */
internal fun DetailsContent.Footer.getFooterItem(analyticsTag: String) = DetailsItem.FooterItem(
  heading,
  body,
  if (primaryButtonText != null) {
    DetailsItem.LinkItem(
      primaryButtonText,
      checkNotNull(primaryButtonUrl),
      "footer-button",
      analyticsTag
    )
  } else null,
  if (secondaryButtonText != null) {
    DetailsItem.LinkItem(
      secondaryButtonText,
      checkNotNull(secondaryButtonUrl),
      "footer-secondary-button",
      analyticsTag
    )
  } else null,
)

/**
 * This getter runs on every access, so each read builds a new HeaderItem; its analytics tag comes
 * from the content itself rather than from a parameter.
 */
internal val DetailsContent.headerItem get() = DetailsItem.HeaderItem(
  header.title,
  header.subTitle,
  header.body,
  if (header.primaryButtonText != null) {
    DetailsItem.LinkItem(
      header.primaryButtonText,
      checkNotNull(header.primaryButtonUrl),
      "header-button",
      analyticsTag
    )
  } else null,
  if (header.secondaryButtonText != null) {
    DetailsItem.LinkItem(
      header.secondaryButtonText,
      checkNotNull(header.secondaryButtonUrl),
      "header-secondary-button",
      analyticsTag
    )
  } else null,
  header.bannerAnimation,
  header.bannerAnimationDark,
  header.bannerImage,
  header.bannerImageDark
)

/**
 * These are the row types for a details list. Every row field is nullable with a null default, so
 * any part of a row may be absent.
 */
sealed class DetailsItem {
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

    // LinkItem is not itself a DetailsItem and is only nested inside rows; url is required, while
    // text may be null, as it is for list-item links.
    data class LinkItem(
        val text: String? = null,
        val url: String,
        val interaction: String,
        val tag: String,
    )
}
