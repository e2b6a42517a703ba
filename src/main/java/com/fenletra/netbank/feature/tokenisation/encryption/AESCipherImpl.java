/*
 * Implements AESCipher with AES in CBC mode and PKCS7 padding, using the FIXED_IV field on every
 * call. Each public method first cuts its key to a 128-bit SecretKeySpec through setUpKeySpec. It
 * then makes a fresh Cipher, initialises it and runs doFinal over the whole input. The string
 * variant also Base64-encodes the ciphertext without line breaks.
 */
package com.fenletra.netbank.feature.tokenisation.encryption;

import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESCipherImpl implements AESCipher {
  public static final String AES_CBC_MODE = "AES/CBC/PKCS7Padding";
  public static final String AES = "AES";
  private final byte[] FIXED_IV =
      new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

  private Key setUpKeySpec(String message) {
    byte[] keyBytes = new byte[16]; // 16-byte (128-bit) key
    // Keeps only the first 16 bytes of the key text in the platform-default encoding. A 20-byte
    // key loses its last 4 bytes, and a key under 16 bytes makes arraycopy throw
    // IndexOutOfBoundsException.
    System.arraycopy(message.getBytes(), 0, keyBytes, 0, 16);
    return new SecretKeySpec(keyBytes, AES);
  }

  private Key setUpKeySpec(byte[] message) {
    byte[] keyBytes = new byte[16]; // 16-byte (128-bit) key
    // Applies the same cut to raw keys: bytes 0 to 15 are kept, and a shorter array throws.
    System.arraycopy(message, 0, keyBytes, 0, 16);
    return new SecretKeySpec(keyBytes, AES);
  }

  @Override
  public String encrypt(String keyText, String data) throws GeneralSecurityException {
    Key keySpec = setUpKeySpec(keyText);
    return encryptAndBase64Encode(keySpec, data);
  }

  @Override
  public byte[] encrypt(byte[] key, byte[] data) throws GeneralSecurityException {
    Key keySpec = setUpKeySpec(key);

    Cipher cipher = Cipher.getInstance(AES_CBC_MODE);
    cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(FIXED_IV));

    // The output is the input length rounded up to a multiple of 16, and aligned input gains a
    // full padding block: 5 bytes give 16, and 16 bytes give 32.
    return cipher.doFinal(data);
  }

  private String encryptAndBase64Encode(Key Keyspec, String data) throws GeneralSecurityException {
    Cipher cipher = Cipher.getInstance(AES_CBC_MODE);
    cipher.init(Cipher.ENCRYPT_MODE, Keyspec, new IvParameterSpec(FIXED_IV));
    // getBytes uses the platform-default charset, so any code that decrypts this text must decode
    // it with the same charset.
    return Base64.encodeToString(cipher.doFinal(data.getBytes()), Base64.NO_WRAP);
  }

  @Override
  public byte[] decrypt(byte[] key, byte[] data) throws GeneralSecurityException {
    Key keySpec = setUpKeySpec(key);
    Cipher cipher = Cipher.getInstance(AES_CBC_MODE);
    cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(FIXED_IV));
    // doFinal removes the padding. It throws a GeneralSecurityException subtype if the data length
    // is not a multiple of 16 or the key does not produce valid padding.
    return cipher.doFinal(data);
  }
}
