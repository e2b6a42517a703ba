/*
 * Adapts any Flag<Boolean> to the dedicated flag type by forwarding every Flag member to the
 * wrapped instance.
 */
package com.fenletra.cards.cardsmodernisation.businessapi.flag.di

import com.fenletra.cards.cardsmodernisation.businessapi.flag.CardsModernisationApiEnabledFlag
import com.fenletra.core.flag.Flag

internal class CardsModernisationApiEnabledFlagDelegate(
    flag: Flag<Boolean>
) : CardsModernisationApiEnabledFlag,
    Flag<Boolean> by flag
