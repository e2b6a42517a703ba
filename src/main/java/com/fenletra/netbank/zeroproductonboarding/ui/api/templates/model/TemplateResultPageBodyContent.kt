/*
 * Holds a title, subtitle and list of points, each nullable and null by default.
 */
package com.fenletra.netbank.zeroproductonboarding.ui.api.templates.model

data class TemplateResultPageBodyContent(
    val title: String? = null,
    val subTitle: String? = null,
    val points: List<String>? = null
)
