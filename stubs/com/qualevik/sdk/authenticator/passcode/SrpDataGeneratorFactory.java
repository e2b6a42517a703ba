// Stand-in for the authenticator SDK's SRP data generator factory (vendor code no registry serves): gives
// the silent SRP authenticator its passcode data generator, the SDK's SRP one.
package com.qualevik.sdk.authenticator.passcode;

public final class SrpDataGeneratorFactory {
    private SrpDataGeneratorFactory() {
    }

    public static PasscodeStringDataGenerator create(String authenticatorId) {
        return new SrpPasscodeDataGenerator();
    }
}
