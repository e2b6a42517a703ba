package com.fenletra.partnerships.ui.viewmodel.servicesummary

/**
 * HTTP 412 is the status read as an expired token.
 */
private const val REFRESH_TOKEN_RESPONSE_CODE = 412
private const val TEMPLATE_DETAILED = "detailed"
private const val SERVICE_SUMMARY_AEM_PATH_PREFIX = "content/api/app/third-party/partneraccounts"
