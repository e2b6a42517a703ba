/*
 * States of a find-ATM lookup, including loading and location failures.
 */
package com.fenletra.netbank.utils

enum class FindATMState {
    INITIAL,
    LOADING,
    LOCATION_DISABLED,
    NO_LOCATION,
    FOUND_ATM
}
