/*
 * Heading and description strings, nested in both PayMinimumContent and PayMoreThanMinimumContent.
 */
package com.fenletra.betterbusinessloan.business.model

data class MessageInfoSectionContent(
    val heading: String,
    val description: String
)
