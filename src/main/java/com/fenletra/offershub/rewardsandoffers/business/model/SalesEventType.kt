/*
 * Names three kinds of sales event: discounted, as marked, or none.
 */
package com.fenletra.offershub.rewardsandoffers.business.model

enum class SalesEventType {
    DISCOUNTED,
    AS_MARKED,
    NONE
}
