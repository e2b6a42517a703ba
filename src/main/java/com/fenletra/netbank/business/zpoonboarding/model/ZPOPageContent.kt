/*
 * Holds page content as read-only nullable properties with no logic of its own, so every reader
 * must handle absent values itself.
 */
package com.fenletra.netbank.business.zpoonboarding.model

/**
 * Only pageKey, analyticsPage, imageUrl, heading and primaryButton lack defaults and must be
 * passed, even as null; all others default to null. As a data class, equals, hashCode and copy
 * cover every constructor property.
 */
data class ZPOPageContent(
    val pageKey: String?,
    val analyticsPage: String?,
    val imageUrl: ImageLinks?,
    val heading: String?,
    val headingHighlight: String? = null,
    val pageLinks: List<ContentLink>? = null,
    val primaryButton: ActionButton?,
    val secondaryButton: ActionButton? = null,
    val subCopy: String? = null,
    val subHeading: String? = null,
    val points: List<String>? = null,
    val bulletPoints: List<BulletPoints>? = null,
    val pictoPoints: List<PictoPoints>? = null,
    val pictoPointsV2: List<PictoPoints>? = null,
    val labels: List<LabelDetail>? = null,
    val linkFooter: String? = null,
    val listItems: List<ListItems>? = null,
    val dropDownSelector: List<DropDownSelector>? = null,
    val switches: List<Switch>? = null,
    val intentOptions: List<ZpoIntentOptions>? = null,
    val tiledOptionsGroup: List<TiledOptionsGroupItem>? = null,
    val zpoProduct: List<ZpoProduct>? = null,
    val sections: List<SectionItems>? = null,
    val footerText: String? = null,
    val otherNameLabels: List<LabelDetail>? = null,
    val stepInfo: String? = null,
    val analyticsContextData: List<AdditionalContextData>? = null
)
