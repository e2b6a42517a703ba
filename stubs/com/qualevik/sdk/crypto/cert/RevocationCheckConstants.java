// Stand-in for the crypto SDK of the FIDO client (vendor code no registry serves): the revocation check settings interface RevocationTimer implements; the callers name none of its constants.
package com.qualevik.sdk.crypto.cert;

public interface RevocationCheckConstants {
}
