/*
 * Empty marker class tied to the set-pin module, holding no state or behaviour.
 */
package com.fenletra.netbank.business.cardsettings.setpin.di;

public final class HiltWrapper_SetPinModule {
}
