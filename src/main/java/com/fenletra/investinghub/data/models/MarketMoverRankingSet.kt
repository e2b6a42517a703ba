/*
 * Lists the three cap-size ranking sets as a parameter, each tied to the exact string it is sent
 * and read as.
 */
package com.fenletra.investinghub.data.models

import com.google.gson.annotations.SerializedName

/** Market mover ranking set param */
enum class MarketMoverRankingSet(val value: String) {
    @SerializedName("LargeCap")
    LargeCap("LargeCap"),

    @SerializedName("MidCap")
    MidCap("MidCap"),

    @SerializedName("SmallCap")
    SmallCap("SmallCap");

    override fun toString(): String = value

    companion object {
        /**
         * Returns the wire string for an instance of this enum and null for anything else, null
         * included.
         */
        fun encode(data: Any?): kotlin.String? = (data as? MarketMoverRankingSet)?.let {
            when (it) {
                LargeCap -> "LargeCap"
                MidCap -> "MidCap"
                SmallCap -> "SmallCap"
            }
        }

        /**
         * Accepts an instance or any string ignoring case, so "largecap" gives LargeCap; null or
         * no match gives null.
         */
        fun decode(data: Any?): MarketMoverRankingSet? {
            val stringData = data?.toString()?.lowercase()
            return MarketMoverRankingSet.values().firstOrNull { data == it || stringData == it.toString().lowercase() }
        }
    }
}
