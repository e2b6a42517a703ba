/*
 * Pairs a text with a list of card models, kept in the order given.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class LearnDomain(val text: String, val cardsList: List<CardDomain>)
