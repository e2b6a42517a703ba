/*
 * Gives the cards modernisation API's Boolean flag its own injectable type.
 */
package com.fenletra.cards.cardsmodernisation.businessapi.flag

import com.fenletra.core.flag.Flag

interface CardsModernisationApiEnabledFlag : Flag<Boolean>
