/*
 * Holds a Gson-mapped, Serializable block of text with a heading, subheading, body, footer and
 * sections; every field is nullable, so missing JSON keys become null.
 */
package com.fenletra.helix.services.registration.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Content(
  @SerializedName("heading") val heading: String?,
  @SerializedName("subHeading") val subheading: String?,
  @SerializedName("body") val body: String?,
  @SerializedName("section") val sections: ArrayList<Section>?,
  @SerializedName("footer") val footer: String?
) : Serializable
