package com.fenletra.linesofcredit.business.api.model.reduce

/**
 * Result of a successful Overdraft limit update or delete; it carries no payload.
 */
data object OverdraftLimitUpdateResultContainer
