/*
 * Holds the analytics strings for the status tracker: the section, the interaction labels, the
 * featureId prefix and the page names that callers pass as pageName.
 */
@file:JvmName("StatusTrackerAnalyticsKt")

package com.fenletra.creditcard.appstatustracker.ui

private const val SECTION = "cc-app-status-tracker"

private const val INTERACTION_GO_TO_NET_BANK = "click-go-to-netbank"

private const val INTERACTION_CLOSE = "close"

/**
 * getProductID puts this prefix in front of the sales product id as is, so a null id becomes the
 * text null after the prefix.
 */
private const val FEATURE_ID = ";FE150,;"

/**
 * Function to give productID prefixed with [FEATURE_ID]
 */
internal fun getProductID(salesProductId: String?) = FEATURE_ID + salesProductId

/**
 * The page names are public so screens can pass them to trackPage and to the interaction methods.
 */
const val PAGE_APPROVED = "cc-app-established"

const val PAGE_DECLINED = "cc-app-declined"

const val PAGE_PENDING_CONSENT = "cc-pending-consent"

const val PAGE_PENDING_UPLOAD = "cc-pending-doc-upload"

const val PAGE_ERROR_API = "cc-tracker-api-error"

const val PAGE_TRACKER_DISABLED = "cc-tracker-disabled"

const val PAGE_PRE_SUBMIT = "cc-app-presubmit"

const val PAGE_REVIEW_APPLICATION = "cc-review-application"
