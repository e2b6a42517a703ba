/*
 * Holds an alert's title, description and two button labels, all of which can be reassigned after
 * construction.
 */
package com.fenletra.betterbusinessloan.business.model

data class AlertSectionContent(
    var title: String,
    var description: String,
    var primaryButton: String,
    var secondaryButton: String,
)
