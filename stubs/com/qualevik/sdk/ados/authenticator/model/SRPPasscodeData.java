// Stand-in for the ADoS authenticator SDK's SRP passcode payload (vendor code no registry serves): the
// verifier, client proof and client public value the passcode data generators fill in and send as JSON.
package com.qualevik.sdk.ados.authenticator.model;

public class SRPPasscodeData {
    /** The SRP verifier. */
    public String v;
    /** The client's evidence message M1. */
    public String m1;
    /** The client's public value A. */
    public String a;
}
