package com.fenletra.offershub.rewardsandoffers.data.service.model

import Na.c_2

/**
 * Wire names match the constant names exactly, so renaming a constant without its annotation
 * breaks parsing.
 */
enum class SalesEvent {
    @c_2("DISCOUNTED") DISCOUNTED,
    @c_2("AS_MARKED") AS_MARKED,
    @c_2("NONE") NONE
}
