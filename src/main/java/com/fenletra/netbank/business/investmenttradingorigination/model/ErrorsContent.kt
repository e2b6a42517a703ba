/*
 * One error entry with priority, long code, status codes, proxy links and template. Only analytics
 * is non-null.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

data class ErrorsContent(
    val priority: Int?,
    val longCode: String?,
    val statusCodes: List<String?>?,
    val proxy: ProxyLinks?,
    val template: ErrorTemplate?,
    val analytics: AnalyticsInfo
)
