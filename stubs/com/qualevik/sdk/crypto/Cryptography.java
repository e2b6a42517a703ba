// Stand-in for the crypto SDK of the FIDO client (vendor code no registry serves): the interface its in-tree implementation fulfils, methods as that implementation declares them.
package com.qualevik.sdk.crypto;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.concurrent.ExecutionException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public interface Cryptography {
	void decrypt(InputStream encryptedStream, OutputStream clearTextStream, SecretKey key) throws IOException, InterruptedException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, ExecutionException, NoSuchPaddingException;

	void encrypt(InputStream clearStream, OutputStream encryptedStream, SecretKey key) throws IOException, InterruptedException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, ExecutionException, NoSuchPaddingException;

	byte[] decrypt(byte[] encrypted, SecretKey key) throws IOException, InterruptedException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, ExecutionException, NoSuchPaddingException;

	byte[] encrypt(byte[] clear, SecretKey key) throws IOException, InterruptedException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, ExecutionException, NoSuchPaddingException;

	SecretKey getSecretKey(String password, byte[] salt) throws NoSuchAlgorithmException, InvalidKeySpecException;
}
