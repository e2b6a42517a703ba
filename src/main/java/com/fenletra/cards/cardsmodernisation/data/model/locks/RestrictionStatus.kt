package com.fenletra.cards.cardsmodernisation.data.model.locks

import Na.c_2

enum class RestrictionStatus {

    @c_2("Enabled")
    ENABLED,

    @c_2("Disabled")
    DISABLED,

    /**
     * UNKNOWN carries no annotated name, unlike ENABLED and DISABLED.
     */
    UNKNOWN;
}
