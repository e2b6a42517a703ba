/*
 * Supported cycle lengths, which Gson serialises by capitalised names such as "Monthly".
 */
package com.fenletra.moneymanagement.shared.data.api.cyclesettings

import com.google.gson.annotations.SerializedName

enum class Frequency {
    @SerializedName("Monthly")
    MONTHLY,

    @SerializedName("Fortnightly")
    FORTNIGHTLY,

    @SerializedName("Weekly")
    WEEKLY
}
