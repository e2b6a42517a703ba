/*
 * Groups the lender-booking content with the lender details, and each nested object stays null
 * when its JSON key is absent.
 */
package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import com.google.gson.annotations.SerializedName

data class LenderDetailsInfoContent(
    @SerializedName("bookLender")
    val bookLender: BookLender?,

    @SerializedName("lender")
    val lender: LenderPresent?,
)
