/*
 * Defines the relative base path that CustomerCRSService prefixes its endpoint with.
 */
@file:JvmName("CustomerCRSServiceKt")

package com.fenletra.netbank.data.productorigination.services

const val BASE_COMMON_REPORTING_STANDARD_API = "xapi/common-reporting-standard/v1"
