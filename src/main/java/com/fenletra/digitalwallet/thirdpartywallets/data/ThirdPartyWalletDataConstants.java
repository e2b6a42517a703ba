/*
 * Has no members; the private constructor exists only to stop instantiation.
 */
package com.fenletra.digitalwallet.thirdpartywallets.data;

public final class ThirdPartyWalletDataConstants {
    private ThirdPartyWalletDataConstants() {
    }
}
