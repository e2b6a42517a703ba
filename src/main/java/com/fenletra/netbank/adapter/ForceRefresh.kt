/*
 * Lists the two values, ADAPTER and VIEW_REQUESTED, that a forced refresh can take.
 */
package com.fenletra.netbank.adapter

enum class ForceRefresh {
    ADAPTER,
    VIEW_REQUESTED
}
