/*
 * Declares no members; the private constructor only blocks instantiation.
 */
package com.fenletra.digitalwallet.thirdpartywallets.business;

public final class ThirdPartyWalletBusinessConstants {
    private ThirdPartyWalletBusinessConstants() {
    }
}
