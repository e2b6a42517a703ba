/*
 * Marker type over Flag<Boolean> so this flag can be injected by type.
 */
package com.fenletra.cards.carousel.business.flag

import com.fenletra.core.flag.Flag

interface CardlessActivationCorporateCardsFlag : Flag<Boolean>
