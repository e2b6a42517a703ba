/*
 * Password-based variant of BaseCryptography's stream cipher. Each encryption draws a fresh
 * 32-byte salt, derives an AES key from the constructor's password with getSecretKey, and writes
 * the IV, the salt and then the ciphertext. Decryption reads the 16-byte IV and 32-byte salt back,
 * derives the same key again and decrypts the rest. Both methods close the caller's streams. The
 * inherited byte-array methods call these overrides, so they use the same salted layout.
 */
package com.qualevik.sdk.crypto.cryptograpy;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.DigestOutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SaltedCipher extends BaseCryptography {

    /**
     * Every key is derived from this password together with a salt that is new for each message.
     */
    private String password;

    public SaltedCipher(String password) {
        this.password = password;

    }

    @Override
    public void decrypt(InputStream encryptedStream, OutputStream clearTextStream, SecretKey key)
            throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException {

        try {
            try {
                byte[] iv = new byte[16];
                // The header is a 16-byte IV followed by a 32-byte salt, and a shorter stream
                // fails at whichever read comes up short.
                if (readFully(encryptedStream, iv) != iv.length) {
                    throw new Exception();
                }
                byte[] salt = new byte[32];
                if (readFully(encryptedStream, salt) != salt.length) {
                    throw new Exception();
                }

                // Deriving again with the stored salt reproduces the key that was used to encrypt.
                SecretKey secretKey = getSecretKey(password, salt);
                // The derived bytes are wrapped again under the AES algorithm name, because the
                // factory's key carries the PBKDF2 algorithm name instead.
                SecretKey secret = new SecretKeySpec(secretKey.getEncoded(), "AES");
                // The transformation is fixed here and does not come from BaseCryptography's
                // fields.
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                cipher.init(Cipher.DECRYPT_MODE, secret, new IvParameterSpec(iv));

                CipherInputStream cipherStream = new CipherInputStream(encryptedStream, cipher);
                MessageDigest md5md = MessageDigest.getInstance("MD5");
                DigestOutputStream md5OutputStream = new DigestOutputStream(clearTextStream, md5md);
                copyStream(cipherStream, md5OutputStream);
            } finally {
                if (encryptedStream != null)
                    encryptedStream.close();
                if (clearTextStream != null)
                    clearTextStream.close();
            }
        } catch (Throwable thrown) {
            // sneakyRethrow never returns, and the throw keyword only satisfies the compiler; the
            // original exception, checked or not, escapes unchanged.
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public void encrypt(InputStream clearInputStream, OutputStream encrptedOutputStream, SecretKey key)
            throws IOException, InvalidKeyException, NoSuchAlgorithmException,
            InvalidKeySpecException, NoSuchPaddingException {

        try {
            SecureRandom rand = new SecureRandom();
            byte[] salt = new byte[32];
            // A fresh salt on each call makes the derived key, and so the output, differ between
            // calls that encrypt the same data.
            rand.nextBytes(salt);

            SecretKey secretKey = getSecretKey(password, salt);
            SecretKey secret = new SecretKeySpec(secretKey.getEncoded(), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secret);

            CipherInputStream cipherStream = new CipherInputStream(clearInputStream, cipher);
            MessageDigest md5md = MessageDigest.getInstance("MD5");
            DigestOutputStream md5OutputStream = new DigestOutputStream(encrptedOutputStream, md5md);
            // For example, 20 clear bytes produce 16 IV bytes, 32 salt bytes and 32 ciphertext
            // bytes, 80 bytes in all.
            md5OutputStream.write(cipher.getIV(), 0, cipher.getIV().length);
            md5OutputStream.write(salt, 0, salt.length);

            copyStream(cipherStream, md5OutputStream);
        } finally {
            // Unlike the base encryptStream, this method closes both streams.
            if (clearInputStream != null)
                clearInputStream.close();
            if (encrptedOutputStream != null)
                encrptedOutputStream.close();
        }
    }

    // Reads until the buffer is full or the stream ends, and returns the number of bytes read.
    private static int readFully(InputStream in, byte[] buf) throws IOException {
        int total = 0;
        while (total < buf.length) {
            // This is the same loop as BaseCryptography.readFully, which is private there and so
            // is not inherited.
            int n = in.read(buf, total, buf.length - total);
            if (n < 0)
                break;
            total += n;
        }
        return total;
    }

    // Rethrows any throwable, including undeclared checked exceptions, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the Throwable is thrown as it is,
        // without wrapping.
        throw (T) thrown;
    }

}
