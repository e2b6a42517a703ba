/*
 * Serializable pair of nullable title and HTML content, listed by Content under its section key.
 */
package com.fenletra.helix.services.registration.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Section(
  @SerializedName("title") val title: String?,
  @SerializedName("htmlContent") val htmlContent: String?
) : Serializable
