/*
 * An empty final class with no fields or methods, so it holds no state.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.nav;

public final class TransactionSelectorNavDefaults {}
