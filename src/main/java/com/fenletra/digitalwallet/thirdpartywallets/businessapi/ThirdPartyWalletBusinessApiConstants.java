/*
 * Has no members; its private constructor keeps it from being instantiated.
 */
package com.fenletra.digitalwallet.thirdpartywallets.businessapi;

public final class ThirdPartyWalletBusinessApiConstants {
    private ThirdPartyWalletBusinessApiConstants() {
    }
}
