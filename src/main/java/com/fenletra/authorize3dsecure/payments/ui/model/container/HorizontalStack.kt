/*
 * Immutable holder for an ordered list of children, plus optional padding and background color and
 * a free-form alignment string.
 */
package com.fenletra.authorize3dsecure.payments.ui.model.container

import com.fenletra.authorize3dsecure.payments.ui.model.ChildItem
import com.fenletra.authorize3dsecure.payments.ui.model.color.Color
import com.fenletra.authorize3dsecure.payments.ui.model.spacing.Spacing

/**
 * Children are ChildItems, so any Container, including another stack, can nest here. Padding and
 * backgroundColor may be null, while alignment is always required.
 */
data class HorizontalStack(
    val children: List<ChildItem>,
    val padding: Spacing?,
    val backgroundColor: Color?,
    val alignment: String
) : Container
