/*
 * Holds the deep-link paths and path segments that ClickToPayInboundImpl matches against a Uri to
 * pick the start screen and opt-out mode.
 */
package com.fenletra.cards.clicktopay.ui.view.navigation.impl

/**
 * Compared with the Uri's last path segment, not its full path.
 */
const val CUSTOMER_VALUE_PROPOSITION = "cvp"

/**
 * Opens the pre-enrolment how-to screen with opting out requested.
 */
const val PRE_ENROLLMENT_OPT_OUT = "/preenrolment/optout"

/**
 * Matched as a full path before the last-segment "howto" check, which this path would otherwise
 * also match.
 */
const val POST_ENROLLMENT_HOW_TO_USE_CLICK_TO_PAY = "/postenrolment/howto"

const val PRE_ENROLLMENT_HOW_TO = "/preenrolment/howto"

/**
 * Opens the hub screen with opting out requested.
 */
const val THEE_D_SECURE_FLOW_OPT_OUT = "/3dsecureflow/optout"

/**
 * Identifier for the how-to page
 */
const val HOW_TO_USE_CLICK_TO_PAY = "howto"
