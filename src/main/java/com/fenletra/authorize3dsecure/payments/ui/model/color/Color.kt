/*
 * Sealed marker type implemented by AbsoluteColor and SemanticColor, so a `when` over it can be
 * exhaustive.
 */
package com.fenletra.authorize3dsecure.payments.ui.model.color

sealed interface Color
