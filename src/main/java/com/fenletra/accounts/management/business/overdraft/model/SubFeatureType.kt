/*
 * Domain sub-feature kinds; a CAP entry leaves PayAdvanceItem out of SpendControlUseCaseImpl's
 * list.
 */
package com.fenletra.accounts.management.business.overdraft.model

enum class SubFeatureType {
    CAP,
    POD,
    TOD
}
