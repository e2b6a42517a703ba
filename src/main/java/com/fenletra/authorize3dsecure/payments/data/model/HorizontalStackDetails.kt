/*
 * Describes a horizontal row: ordered children with alignment, plus nullable order, padding and
 * background color.
 */
package com.fenletra.authorize3dsecure.payments.data.model

internal data class HorizontalStackDetails(
    override val order: Int?,
    val padding: Spacing?,
    val children: List<ChildItem>,
    val backgroundColor: Color?,
    val alignment: String
) : ContainerDetails, Sortable
