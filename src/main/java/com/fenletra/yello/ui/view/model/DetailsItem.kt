package com.fenletra.yello.ui.view.model

import com.fenletra.yello.business.models.DetailsContent

internal fun DetailsItem.HeaderItem.getBannerAnimationUrl(isDarkMode: Boolean) =
  if (isDarkMode) bannerAnimationDark else bannerAnimation

internal fun DetailsItem.HeaderItem.getBannerImageUrl(isDarkMode: Boolean) =
  if (isDarkMode) bannerImageDark else bannerImage

/**
 * The secondary button appears only when its text is non-null; a URL without text is dropped.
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
 * Recomputed on every access, so each read builds a new HeaderItem.
 */
internal val DetailsContent.headerItem get() = DetailsItem.HeaderItem(
  header.title,
  header.subTitle,
  header.body,
  if (header.primaryButtonText != null) {
    // Header and secondary buttons follow the same rule: text without a URL fails fast instead of
    // rendering a dead button.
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
