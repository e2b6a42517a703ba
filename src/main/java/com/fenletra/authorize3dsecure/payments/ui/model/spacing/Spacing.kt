/*
 * Marker interface with no members, implemented by AbsoluteSpacing and SemanticSpacing and used as
 * ResultTemplate padding.
 */
package com.fenletra.authorize3dsecure.payments.ui.model.spacing

interface Spacing
