/*
 * Same fields as HorizontalStack; only the type differs, so code handling stacks must check which
 * class it received.
 */
package com.fenletra.authorize3dsecure.payments.ui.model.container

import com.fenletra.authorize3dsecure.payments.ui.model.ChildItem
import com.fenletra.authorize3dsecure.payments.ui.model.color.Color
import com.fenletra.authorize3dsecure.payments.ui.model.spacing.Spacing

/**
 * Alignment is an unchecked String, so this class accepts any value, even an empty one. Data-class
 * equality compares all four fields.
 */
data class VerticalStack(
    val children: List<ChildItem>,
    val padding: Spacing?,
    val backgroundColor: Color?,
    val alignment: String
) : Container
