/*
 * Layout data for a vertical stack: optional order, padding and background, ordered children,
 * alignment.
 */
package com.fenletra.authorize3dsecure.payments.data.model

data class VerticalStackDetails(
    override val order: Int?,
    val padding: Spacing?,
    val children: List<ChildItem>,
    val backgroundColor: Color?,
    val alignment: String
) : ContainerDetails, Sortable
