/*
 * Lists the two content styles a tab can declare.
 */
package com.fenletra.partnerships.business.servicesummary

enum class ServiceSummaryTabStyle {
    USAGE,
    DATABANK
}
