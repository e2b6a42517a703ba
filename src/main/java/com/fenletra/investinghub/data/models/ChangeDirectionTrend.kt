/*
 * Three-state trend that Gson reads from JSON through each constant's SerializedName, with encode
 * and decode converting to and from the same text in code.
 */
package com.fenletra.investinghub.data.models

import com.google.gson.annotations.SerializedName

public enum class ChangeDirectionTrend(
    public val `value`: String
) {
    @SerializedName("Flat")
    Flat("Flat"),
    @SerializedName("Up")
    Up("Up"),
    @SerializedName("Down")
    Down("Down");
    public companion object {
        /**
         * Returns the constant's value text, so Up gives "Up"; anything that is not a
         * ChangeDirectionTrend gives null.
         */
        public fun encode(data: Any?): String? = when (data) {
            is ChangeDirectionTrend -> data.toString()
            else -> null
        }

        // Matches either the constant itself or its value, ignoring case.
        public fun decode(data: Any?): ChangeDirectionTrend? {
            if (data == null) {
                return null
            }
            val json = data.toString().lowercase()
            ChangeDirectionTrend.values().forEach {
                // A constant passed in directly is returned here before any string comparison.
                if (data == it) {
                    return it
                }
                // Both sides are lowercased, so "DOWN" or "down" gives Down; input that matches no
                // constant falls through to null.
                if (json == it.toString().lowercase()) {
                    return it
                }
            }
            return null
        }
    }

    override fun toString() = value.toString()
}
