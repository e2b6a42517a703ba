/*
 * Pairs a tab's title and content style with one Section, all required.
 */
package com.fenletra.partnerships.business.servicesummary

data class Tab(
    val title: Title,
    val tabContentStyle: ServiceSummaryTabStyle,
    val sections: Section
)
