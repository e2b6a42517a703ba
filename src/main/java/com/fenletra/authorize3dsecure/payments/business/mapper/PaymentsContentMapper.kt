package com.fenletra.authorize3dsecure.payments.business.mapper

/**
 * Style keys the mapper compares against; the string values must match the style names in the
 * content.
 */
private const val BODY = "Body"

private const val BODY_BOLD = "BodyBold"

private const val CAPTION = "Caption"

private const val HEADING_PRIMARY = "HeadingPrimary"

private const val HEADING_SECONDARY = "HeadingSecondary"

private const val PRIMARY = "Primary"

private const val SECONDARY = "Secondary"

private const val TERTIARY = "Tertiary"
