package com.fenletra.netbank.ui.essentialsuper.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming these fields, which would break anything
 * that reads them by name.
 */
@Keep
/**
 * Holds required fields for the Jump Page
 *
 * @param consolidateUrl uri
 * @param interceptorDurationInMS how long the intercept page is shown
 * @param logoUrl Company logo displayed
 * @param jumpPageText Text displayed on the consolidate intercept page
 */
data class JumpPageData(
    val consolidateUrl: String,
    val interceptorDurationInMS: Long = 2500L,
    val logoUrl: String,
    val jumpPageText: String?,
)
