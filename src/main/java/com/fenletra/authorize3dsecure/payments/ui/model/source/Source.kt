/*
 * Memberless marker interface implemented by ResourceIdentifier and URL, so callers must check the
 * concrete type.
 */
package com.fenletra.authorize3dsecure.payments.ui.model.source

interface Source
