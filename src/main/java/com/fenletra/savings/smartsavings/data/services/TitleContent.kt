/*
 * Abstract base that gives subclasses a Gson-mapped title, which is empty when none is passed.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName

abstract class TitleContent(
    @SerializedName("title")
    val title: String = ""
)
