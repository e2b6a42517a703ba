// Stand-in for the crypto SDK of the FIDO client (vendor code no registry serves): marks the parameters an encryptor is set up with.
package com.qualevik.sdk.crypto.ados;

public interface EncryptionParams {
}
