/*
 * Encrypts and decrypts streams and byte arrays with a symmetric cipher, writing the cipher's IV
 * ahead of the ciphertext and reading a 16-byte IV back before decrypting. The byte-array methods
 * wrap the stream methods in in-memory streams. The stream methods pass encryptStream or
 * decryptStream as lambdas to CallableExecutor.executeChecked. The transformation and digest
 * algorithm fall back to static defaults when their fields are null, and a provider is named only
 * when one is set. Keys come from the caller or from a PBKDF2 derivation of a password and salt.
 */
package com.qualevik.sdk.crypto.cryptograpy;

import com.qualevik.sdk.crypto.Cryptography;
import com.qualevik.sdk.crypto.util.CallableExecutor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.DigestOutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.util.concurrent.ExecutionException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

public class BaseCryptography implements Cryptography {

    /**
     * These hold the cipher transformation, provider name and digest algorithm; a null field means
     * the static default, or for provider the platform's own provider selection.
     */
    private String transformation;
    private String provider;
    private String digestAlgorithm;

    /**
     * For AES this mode uses a 16-byte IV, which is the size decryptStream reads back.
     */
    private static String defaultTransformation = "AES/CBC/PKCS7Padding";
    private static String defaultDigestAlgorithm = "MD5";

    @Override
    public void decrypt(final InputStream encryptedStream, final OutputStream clearTextStream, final SecretKey key)
            throws IOException, InterruptedException, InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException, ExecutionException, NoSuchPaddingException {

        // Reads the 16-byte IV prefix, then decrypts the rest; both streams are closed afterwards,
        // even on failure.
        CallableExecutor.executeChecked(() -> decryptStream(encryptedStream, key, clearTextStream));
    }

    @Override
    public void encrypt(final InputStream clearStream, final OutputStream encryptedStream, final SecretKey key)
            throws IOException, InterruptedException, InvalidKeyException, NoSuchAlgorithmException,
            InvalidKeySpecException, ExecutionException, NoSuchPaddingException {

        // The output is the IV followed by the ciphertext; encryptStream closes only the output
        // stream and leaves the input to the caller.
        CallableExecutor.executeChecked(() -> encryptStream(key, clearStream, encryptedStream));
    }

    private String getTransformation() {
        return transformation == null ? defaultTransformation : transformation;
    }

    public void setDigestAlgorithm(String digestAlgorithm) {
        this.digestAlgorithm = digestAlgorithm;
    }

    private String getDigestAlgorithm() {
        return digestAlgorithm == null ? defaultDigestAlgorithm : digestAlgorithm;
    }

    @Override
    public byte[] decrypt(final byte[] encrypted, final SecretKey key)
            throws IOException, InterruptedException, InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException, ExecutionException, NoSuchPaddingException {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // This calls the stream overload, so a subclass override such as SaltedCipher's also
        // changes the byte format produced here.
        decrypt(new ByteArrayInputStream(encrypted), baos, key);
        return baos.toByteArray();
    }

    @Override
    public byte[] encrypt(final byte[] clear, final SecretKey key)
            throws IOException, InterruptedException, InvalidKeyException, NoSuchAlgorithmException,
            InvalidKeySpecException, ExecutionException, NoSuchPaddingException {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // With the default transformation, 20 clear bytes become a 16-byte IV plus 32 bytes of
        // PKCS7-padded ciphertext, 48 bytes in all; empty input gives 32 bytes.
        encrypt(new ByteArrayInputStream(clear), baos, key);
        return baos.toByteArray();
    }

    private Cipher createCipher() throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException {
         return provider == null ? Cipher.getInstance(getTransformation())
                : Cipher.getInstance(getTransformation(), provider);
    }

    private Object encryptStream(SecretKey key, InputStream input, OutputStream encryptedOutput) throws IOException,
            InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException {

        try {
            Cipher cipher = createCipher();
            // No IV is passed, so the cipher generates one; it must be written out first so that
            // decryption can find it.
            cipher.init(Cipher.ENCRYPT_MODE, key);

            CipherInputStream cipherStream = new CipherInputStream(input, cipher);
            MessageDigest md5md = MessageDigest.getInstance(getDigestAlgorithm());
            DigestOutputStream md5OutputStream = new DigestOutputStream(encryptedOutput, md5md);
            // The IV passes through the same digest stream as the ciphertext and comes before it
            // in the output.
            md5OutputStream.write(cipher.getIV(), 0, cipher.getIV().length);

            copyStream(cipherStream, md5OutputStream);
        } finally {
            if (encryptedOutput != null)
                encryptedOutput.close();
        }

        return null;
    }

    /**
     * Copies in 1024-byte chunks until read returns -1; CipherInputStream emits the final padded
     * block only once its source ends, so the loop must run to the end. Neither stream is closed
     * here.
     */
    protected void copyStream(CipherInputStream cipherStream, OutputStream outputStream) throws IOException {

        byte[] buffer = new byte[1024];
        int noOfBytes = 0;

        while ((noOfBytes = cipherStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, noOfBytes);
        }

        outputStream.flush();
    }

    private Object decryptStream(InputStream input, SecretKey key, OutputStream clearTextOutput) throws Exception {

        try {
            byte[] iv = new byte[16];
            // A stream shorter than 16 bytes cannot hold an IV, so it fails before any cipher work
            // starts.
            if (readFully(input, iv) != iv.length) {
                throw new Exception();
            }

            Cipher cipher = createCipher();
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));

            CipherInputStream cipherStream = new CipherInputStream(input, cipher);
            MessageDigest md5md = MessageDigest.getInstance(getDigestAlgorithm());
            DigestOutputStream md5OutputStream = new DigestOutputStream(clearTextOutput, md5md);
            copyStream(cipherStream, md5OutputStream);
        } finally {
            if (input != null)
                input.close();
            if (clearTextOutput != null)
                clearTextOutput.close();
        }

        return null;

    }


    // Reads until the buffer is full or the stream ends, and returns the number of bytes read.
    private static int readFully(InputStream in, byte[] buf) throws IOException {
        // The loop is needed because one read may return fewer bytes than requested: reads of 10
        // and then 6 fill a 16-byte buffer, while a stream ending after 10 returns 10.
        int total = 0;
        while (total < buf.length) {
            int n = in.read(buf, total, buf.length - total);
            if (n < 0)
                break;
            total += n;
        }
        return total;
    }

    @Override
    public SecretKey getSecretKey(String password, byte[] salt)
            throws NoSuchAlgorithmException, InvalidKeySpecException {

        // PBKDF2 with 1000 iterations and a 256-bit length gives 32 key bytes; the same password
        // and salt always give the same key, which SaltedCipher relies on to decrypt.
        KeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt, 1000, 256);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        return keyFactory.generateSecret(keySpec);
    }
}
