package com.fenletra.buynowpaylater.data.service.model.inlife.api

import com.google.gson.annotations.SerializedName

/**
 * An enum class specifies the status of an instalment
 * by reading the mapped status from the json
 */
public enum class InstalmentStatus {
    /**
     * Each status reads from the lowercase name and also accepts the uppercase alternate, so
     * either casing in the json maps to the same constant.
     */
    @SerializedName(
        value = "overdue",
        alternate = ["OVERDUE"]
    )
    OVERDUE,
    @SerializedName(
        value = "pending",
        alternate = ["PENDING"]
    )
    PENDING,
    @SerializedName(
        value = "due",
        alternate = ["DUE"]
    )
    DUE
}
