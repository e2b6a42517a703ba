// Stand-in for the authenticator SDK's SRP x routine (vendor code no registry serves). The vendor's way of
// deriving x from the salt, identity and passcode isn't known, so computing it is not available: SRP passcode
// enrolment and verification fail (the generators report the exception).
package com.qualevik.sdk.authenticator.passcode;

import com.nimbusds.srp6.XRoutine;

import java.math.BigInteger;
import java.security.MessageDigest;

public class SrpXRoutine implements XRoutine {
    @Override
    public BigInteger computeX(MessageDigest digest, byte[] salt, byte[] username, byte[] password) {
        throw new UnsupportedOperationException("SRP x routine not available");
    }
}
