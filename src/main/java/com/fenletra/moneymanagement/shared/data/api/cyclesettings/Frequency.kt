package com.fenletra.moneymanagement.shared.data.api.cyclesettings

import Na.c_2

enum class Frequency {
    /**
     * The annotation value is the wire name for each entry, for example MONTHLY maps to "Monthly".
     */
    @c_2("Monthly")
    MONTHLY,

    @c_2("Fortnightly")
    FORTNIGHTLY,

    @c_2("Weekly")
    WEEKLY
}
