/*
 * Schedule kinds; Gson maps each constant by its @SerializedName text, while type holds a separate
 * display string.
 */
package com.fenletra.helix.services.transfers

import com.google.gson.annotations.SerializedName

enum class TransferScheduleType(val type: String)
{
    @SerializedName("PayNow") PAY_NOW("PayNow"),
    @SerializedName("OnceOnly") ONCE_ONLY("Once Only"),
    @SerializedName("MorethanOnce") MORE_THAN_ONCE("More than Once"),
}
