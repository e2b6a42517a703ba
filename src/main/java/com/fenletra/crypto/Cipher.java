package com.fenletra.crypto;

import com.fenletra.crypto.exceptions.KeyGenerationException;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

/**
 * Interface for interacting with ciphers
 *
 */
public interface Cipher {

    /**
     * Decrypt a String
     * @param encryptedMsg to be decrypted
     * @return decrypted String
     */
    String decrypt(final String encryptedMsg) throws UnsupportedEncodingException, GeneralSecurityException, KeyGenerationException;

    /**
     * Encrypt a String
     * @param origMsg to be encrypted
     * @return encrypted String
     */
    String encrypt(final String origMsg) throws UnsupportedEncodingException, GeneralSecurityException, KeyGenerationException;
}
