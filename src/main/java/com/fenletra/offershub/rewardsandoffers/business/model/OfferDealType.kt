package com.fenletra.offershub.rewardsandoffers.business.model

/**
 * Enum class for Deal Type attribute.
 *
 * @property type type of deal - SALE, DEAL, COLLECTION, COUPON, CASHBACK, DEFAULT, COMPETITION, PRESALE, OTHER
 */
enum class OfferDealType(val type: String) {

    /**
     * Each type string matches its entry name. DEFAULT and OTHER are separate entries, so they
     * stay distinct values.
     */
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
