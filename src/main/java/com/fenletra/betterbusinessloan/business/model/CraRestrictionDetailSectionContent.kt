/*
 * Title and description text for one restriction detail, both non-null.
 */
package com.fenletra.betterbusinessloan.business.model

data class CraRestrictionDetailSectionContent(
    val title: String,
    val description: String
)
