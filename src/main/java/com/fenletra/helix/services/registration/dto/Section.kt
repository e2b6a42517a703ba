package com.fenletra.helix.services.registration.dto

import Na.c_2

import java.io.Serializable

/**
 * htmlContent holds HTML, not plain text.
 */
data class Section(
  @c_2("title") val title: String?,
  @c_2("htmlContent") val htmlContent: String?
) : Serializable
