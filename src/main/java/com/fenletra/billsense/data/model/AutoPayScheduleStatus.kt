package com.fenletra.billsense.data.model

import Na.c_2

/**
 * Each constant's wire name matches its Kotlin name, so renaming a constant leaves the mapped
 * value unchanged.
 */
enum class AutoPayScheduleStatus {
    @c_2("AutoPaySetup")
    AutoPaySetup,

    @c_2("AutoPayNotSetup")
    AutoPayNotSetup,

    @c_2("BillAmountExceedsLimit")
    BillAmountExceedsLimit,

    @c_2("InsufficientFunds")
    InsufficientFunds
}
