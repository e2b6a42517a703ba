package com.fenletra.deck.annotations

import javax.inject.Qualifier

/**
 * Qualifies the Deck bindings (containers, container UIs, provider class) of one provider scope, e.g.
 * "TransactionDetails", so each feature's set is kept apart.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class DeckQualifier(val providerId: String)
