/*
 * Memberless marker interface implemented by AbsoluteSize and SemanticSize, so callers must check
 * the concrete type.
 */
package com.fenletra.authorize3dsecure.payments.ui.model.size

interface Size
