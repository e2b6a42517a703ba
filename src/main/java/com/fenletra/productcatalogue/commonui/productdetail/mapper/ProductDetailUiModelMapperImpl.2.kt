package com.fenletra.productcatalogue.commonui.productdetail.mapper

/**
 * Module type keys matched against content module identifiers; each value must equal the
 * identifier string exactly, so renaming one stops that module from mapping.
 */
const val BANNER_MODULE = "banner"

/**
 * Banner variant keys apply only within a banner module.
 */
const val BANNER_VARIANT_IMAGE = "image"

const val BANNER_VARIANT_CARD = "card"

const val BANNER_VARIANT_TEXT = "text"
const val CTA_MODULE = "button"

const val TERMS_CONDITIONS_MODULE = "terms-and-conditions"

const val COPY_MODULE = "copy"

const val CAROUSEL_MODULE = "carousel"

const val RATES_HIGHLIGHT_MODULE = "rates"

const val RICH_MEDIA_MODULE = "rich-media"

/**
 * Table layout keys, distinguished by column count and header presence.
 */
const val ONE_COLUMN_WITH_NO_HEADER = "one-column-no-header"
const val TWO_COLUMN_WITH_NO_HEADER = "two-column-no-header"
const val TWO_COLUMN_WITH_HEADER = "two-column-with-header"
const val THREE_COLUMN_WITH_HEADER = "three-column-with-header"

const val FEATURE_AND_BENEFITS_MODULE = "features-and-benefits"

const val TABLE_MODULE = "table"

const val CONTACT_US_MODULE = "contact-us"

const val NUMBERED_LIST_MODULE = "numbered-list"

private const val TWENTY_FOUR = "24"
