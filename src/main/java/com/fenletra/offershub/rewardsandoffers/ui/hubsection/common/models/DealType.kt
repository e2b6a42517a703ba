/*
 * Lists deal kinds, each holding a type string equal to its own constant name.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models

enum class DealType(val type: String) {
    SALE("SALE"),
    DEAL("DEAL"),
    COLLECTION("COLLECTION"),
    COUPON("COUPON"),
    CASHBACK("CASHBACK"),
    DEFAULT("DEFAULT"),
    COMPETITION("COMPETITION"),
    PRESALE("PRESALE"),
    OTHER("OTHER")
}
