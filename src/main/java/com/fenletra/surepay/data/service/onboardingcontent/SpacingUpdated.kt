/*
 * Holds one spacing value whose sizing arrives as an uninterpreted string.
 */
package com.fenletra.surepay.data.service.onboardingcontent

import com.google.gson.annotations.SerializedName

data class SpacingUpdated(

    @SerializedName("sizing")
        var sizing: String

)
