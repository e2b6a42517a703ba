// Stand-in for the crypto SDK of the FIDO client (vendor code no registry serves): the interface its in-tree implementation fulfils, methods as that implementation declares them.
package com.qualevik.sdk.crypto;

import android.os.Bundle;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.util.Date;
import java.util.concurrent.ExecutionException;
import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public interface SecureKeyStore {
	void createKeyPair(String keyName, Bundle keyOptions) throws InterruptedException, ExecutionException;

	void createSecretKey(String keyName, Bundle keyOptions) throws InterruptedException, ExecutionException;

	byte[] decrypt(String keyName, byte[] encryptedData) throws InterruptedException, InvalidKeyException, NoSuchAlgorithmException, ExecutionException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

	byte[] encrypt(String keyName, byte[] data) throws InterruptedException, InvalidKeyException, NoSuchAlgorithmException, ExecutionException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

	Date getDate(String keyName) throws InterruptedException, ExecutionException;

	String getKeyAttestationData(String alias) throws InterruptedException, ExecutionException;

	PublicKey getPublicKey(String keyName) throws InterruptedException, ExecutionException;

	SecretKey getSecretKey(String keyName) throws InterruptedException, ExecutionException;

	Signature getSignature(String keyName) throws InterruptedException, InvalidKeyException, NoSuchAlgorithmException, ExecutionException;

	String getType();

	boolean hasKey(String keyName) throws InterruptedException, ExecutionException;

	boolean isStoredInHardware(String alias) throws InterruptedException, NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException, ExecutionException;

	boolean removeKey(String keyName) throws InterruptedException, ExecutionException, java.security.KeyStoreException;

	byte[] sign(String keyName, byte[] contentToSign) throws InterruptedException, ExecutionException;

	boolean verify(String keyName, byte[] message, byte[] signedData) throws InterruptedException, InvalidKeyException, NoSuchAlgorithmException, SignatureException, ExecutionException;
}
