// Stand-in for the authenticator SDK's SRP client session (vendor code no registry serves), over the
// Nimbus SRP-6a client session it extends: takes the passcode as UTF-8 bytes and checks the server's
// evidence message M2 (step 3).
package com.qualevik.sdk.authenticator.passcode;

import com.nimbusds.srp6.SRP6ClientSession;
import com.nimbusds.srp6.SRP6Exception;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;

public class SrpClientSession extends SRP6ClientSession {

    public void step1(String userIdentity, byte[] password) {
        step1(userIdentity, new String(password, StandardCharsets.UTF_8));
    }

    public void validateServerProof(BigInteger serverProof) throws SRP6Exception {
        step3(serverProof);
    }
}
