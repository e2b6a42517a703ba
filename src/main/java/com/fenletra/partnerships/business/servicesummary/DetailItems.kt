/*
 * Heading, items and empty state default to null; the button list and disclaimer button are
 * required.
 */
package com.fenletra.partnerships.business.servicesummary

data class DetailItems(
    val heading: Heading? = null,
    val items: List<Item>? = null,
    val emptyState: EmptyState? = null,
    val button: List<Button>,
    val buttonDisclaimers: DisclaimerButton,
)
