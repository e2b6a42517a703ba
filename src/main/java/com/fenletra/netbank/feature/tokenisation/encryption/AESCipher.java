/*
 * Declares AES encryption of text data under a text key to a string, and encryption and decryption
 * of byte arrays under a byte key.
 */
package com.fenletra.netbank.feature.tokenisation.encryption;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

public interface AESCipher {
  String encrypt(String keyText, String data)
      throws UnsupportedEncodingException, GeneralSecurityException;
  byte[] encrypt(byte[] key, byte[] data)
      throws UnsupportedEncodingException, GeneralSecurityException;
  byte[] decrypt(byte[] key, byte[] data)
      throws UnsupportedEncodingException, GeneralSecurityException;
}
