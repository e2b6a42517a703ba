/*
 * Holds a fixed title and a FAQ text that can be reassigned after construction.
 */
package com.fenletra.offershub.shoppinghub.business.models

data class CashbackSupportContent(
    val title: String,
    var faqSectionContent: String
)
