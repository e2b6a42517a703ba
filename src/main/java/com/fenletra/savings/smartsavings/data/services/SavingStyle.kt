/*
 * Names the two saving styles and their JSON strings.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName

enum class SavingStyle (val value: String) {
    @SerializedName("Automatic") AUTOMATIC ("Automatic"),
    @SerializedName("Manual") MANUAL ("Manual");

    /**
     * Prints Automatic or Manual rather than the constant name.
     */
    override fun toString(): String {
        return value
    }
}
