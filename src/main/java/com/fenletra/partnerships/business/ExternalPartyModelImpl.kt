package com.fenletra.partnerships.business

/**
 * Relative path with a trailing slash, so a partner segment can be appended directly.
 */
private const val AEM_PATH_PREFIX = "content/api/app/third-party/partneraccounts/manageaccounts/"

private const val KEY_STYLE_HEADING = "heading"

private const val KEY_STYLE_SUBLINE = "subline"

private const val KEY_USAGE = "Usage"
