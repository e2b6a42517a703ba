/*
 * Wraps the JSON states array; if absent it stays null.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class StatesResponse(
    @field:SerializedName("states")
    val states: List<StateDto>?
)
