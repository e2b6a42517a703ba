/*
 * Kinds of action an ActionItem can carry, parcelled by constant name.
 */
package com.fenletra.businessinsights.business.domain

enum class ActionType {
    ARTICLE,
    CASH_FLOW,
    DAILY_IQ
}
