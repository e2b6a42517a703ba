/*
 * Constant keys and values for the location security analytics events; the JvmName annotation
 * gives Java callers the class name LocationSecurityAnalyticsKt to reach them.
 */
@file:JvmName("LocationSecurityAnalyticsKt")

package com.fenletra.netbank.feature.locationsecurity.analytics

const val LOCATION_SECURITY_INTERACTION_DETAILS_PERMISSION_DENY = "permission-deny"

const val LOCATION_SECURITY_INTERACTION_DETAILS_PERMISSION_ALLOW = "permission-allow"

const val LOCATION_SECURITY_INTERACTION_DETAILS_NAME = "requeststatus"

const val LOCATION_SECURITY_INTERACTION_RESPONSE = "response"

const val LOCATION_SECURITY_PAGE = "location-security"

/**
 * Legacy flow maps to "default-off", the uplift flow to "default-on".
 */
const val LOCATION_SECURITY_EXPERIMENT_VARIANT_LEGACY = "default-off"

const val LOCATION_SECURITY_EXPERIMENT_VARIANT_UPLIFT = "default-on"

const val LOCATION_SECURITY_EXPERIMENT_NAME = "location-security-default"

const val REGISTRATION_SECTION = "registration"

const val INTERACTION_DETAILS_VALUE = "interactiondetailvalue"

const val INTERACTION_DETAILS_NAME = "interactiondetailname"

/**
 * Sent as productId on both the page load and the response events.
 */
const val PRODUCT_ID = "FE125"
