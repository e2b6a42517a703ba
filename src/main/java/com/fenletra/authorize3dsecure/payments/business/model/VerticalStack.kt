/*
 * Holds an ordered list of child items and an alignment string; padding and background color may
 * be null.
 */
package com.fenletra.authorize3dsecure.payments.business.model

data class VerticalStack(
    val children: List<ChildItem>,
    val padding: Spacing?,
    val backgroundColor: Color?,
    val alignment: String
) : Container
