/*
 * Enumerates content versions, each paired with its string form; V2 is the only one.
 */
package com.fenletra.creditcardawards.awardshub.data.service.enums

internal enum class ContentVersion(
    val contentVersion: String
) {
    V2(contentVersion = "v2")
}
