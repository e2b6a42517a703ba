/*
 * Three fixed trend directions (rise, fall, no change) that carry no extra data.
 */
package com.fenletra.businessinsights.business.domain

enum class CustomerSpendTrendType {
    UP, DOWN, NO_CHANGE
}
