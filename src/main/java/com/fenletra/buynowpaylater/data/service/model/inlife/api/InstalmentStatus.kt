package com.fenletra.buynowpaylater.data.service.model.inlife.api

import Na.c_2

/**
 * An enum class specifies the status of an instalment
 * by reading the mapped status from the json
 */
public enum class InstalmentStatus {
    /**
     * Each status reads from the lowercase name and also accepts the uppercase alternate, so
     * either casing in the json maps to the same constant.
     */
    @c_2(
        value = "overdue",
        alternate = ["OVERDUE"]
    )
    OVERDUE,
    @c_2(
        value = "pending",
        alternate = ["PENDING"]
    )
    PENDING,
    @c_2(
        value = "due",
        alternate = ["DUE"]
    )
    DUE
}
