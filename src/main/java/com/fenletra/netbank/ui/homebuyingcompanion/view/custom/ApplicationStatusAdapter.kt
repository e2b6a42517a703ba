package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

/**
 * Index positions for the four statuses, from eligible through to approved.
 */
const val STATUS_CONDITIONAL_ELIGIBLE = 0

const val STATUS_CONDITIONAL_PRE_APPROVAL = 1

const val STATUS_CONDITIONAL_APPROVAL = 2

const val STATUS_APPROVED = 3

/**
 * Days-to-expire value compared as a string, not a number.
 */
const val DAYS_TO_EXPIRE = "0"

/**
 * Keys that tell primary, secondary and funded call-to-action types apart.
 */
const val PRIMARY_CTA = "primary"
const val SECONDARY_CTA = "secondary"
const val FUNDED_CTA = "funded"
