/*
 * Describes one action entry with label, accessibility text, link and active flag.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

/**
 * isActive stays null, not false, when the JSON omits it.
 */
data class Action(

    @field:SerializedName("actionId")
    val actionId: String?,

    @field:SerializedName("actionLabel")
    val actionLabel: String?,

    @field:SerializedName("actionAccessibility")
    val actionAccessibility: String?,

    @field:SerializedName("androidActionLink")
    val actionAndroidLink: String?,

    @field:SerializedName("isActive")
    val isActive: Boolean?

)
