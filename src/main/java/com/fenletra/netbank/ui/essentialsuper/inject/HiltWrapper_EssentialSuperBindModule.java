/*
 * Final class that declares no members, so it holds no state and offers nothing to call.
 */
package com.fenletra.netbank.ui.essentialsuper.inject;

public final class HiltWrapper_EssentialSuperBindModule {

}
