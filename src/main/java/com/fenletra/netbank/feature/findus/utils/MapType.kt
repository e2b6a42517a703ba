/*
 * Names the three kinds of map marker set the feature can show.
 */
package com.fenletra.netbank.feature.findus.utils

enum class MapType {
    FENLETRA_ATM,
    ALL_ATM,
    FENLETRA_BRANCH
}
