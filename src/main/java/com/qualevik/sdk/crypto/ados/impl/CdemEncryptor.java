package com.qualevik.sdk.crypto.ados.impl;

import com.qualevik.sdk.crypto.ados.EncryptionParams;
import com.qualevik.sdk.crypto.ados.EncryptionResult;
import com.qualevik.sdk.crypto.ados.Encryptor;
import com.qualevik.sdk.crypto.ados.PkEncryptionParams;
import com.qualevik.sdk.crypto.ados.SecureMessageData;
import com.qualevik.sdk.crypto.ados.SessionKeyEncryptionResult;

import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class CdemEncryptor implements Encryptor {

	private SecureRandom random;
	private PkEncryptionParams params;
	private SecretKey sessionKey;
	private byte[] wrappedKey;
	

	/**
	 * Must be called, directly or through init, before encrypt; otherwise params is null and
	 * encrypt throws NullPointerException.
	 */
	public void setParams(PkEncryptionParams params) {
		this.params = params;
		this.wrappedKey = null;
	}


	@Override
	public EncryptionResult encrypt(byte[] plaintext) {
		
		byte[] data = plaintext;
		
		// Only parameters built with a nonce get the nonce and sequence prefix that
		// SecureMessageData decodes on the receiving side.
		if (params.getNonce() != null) {
			//Replay protect by prepending nonce and sequence number to the plaintext.
			SecureMessageData secureMessage = new SecureMessageData(plaintext, params);
			data = secureMessage.getEncoded();
		}
		
		//Get session key.
		SecretKey sessionKey = getSessionKey();
		
		//Encrypt the data.
		
		CipherOutput cipherOutput = encryptData(data, params.getIv());

		//Get the wrapped session key. This lets the receiver recover the session key in order to recover the original data.
		byte[] wrappedKey = wrapSessionKey(sessionKey, params.getPublicKey());

		return new SessionKeyEncryptionResult(cipherOutput.ciphertext, cipherOutput.iv, wrappedKey);
	}


	/**
	 * The key is made once and then cached, so every encrypt call on this instance reuses the same
	 * AES-256 session key.
	 */
	protected SecretKey getSessionKey() {
		
		if (sessionKey == null) {
			KeyGenerator aesKeyGen = null;
			try {
				aesKeyGen = KeyGenerator.getInstance("AES");
			} catch (NoSuchAlgorithmException e) {
				throw new RuntimeException("AES algorithm not supported.", e);
			}
			
			aesKeyGen.init(256, getRandom());
			sessionKey = aesKeyGen.generateKey();
		}
		
		return sessionKey;
	}

	
	/**
	 * Reads the sessionKey field rather than a parameter, so getSessionKey must run first.
	 */
	protected CipherOutput encryptData(byte[] plaintext, byte[] iv) {

		CipherOutput cipherOutput = new CipherOutput();
		
		try {
			Cipher aesCipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
			// When no IV is supplied, the cipher generates one, and getIV below returns it so the
			// receiver can decrypt.
			if (iv == null) {
				//Use secure random when generating IV.
				aesCipher.init(Cipher.ENCRYPT_MODE, sessionKey, getRandom());
			} else {
				//Use pre-supplied IV.
				IvParameterSpec ivSpec = new IvParameterSpec(iv);
				aesCipher.init(Cipher.ENCRYPT_MODE, sessionKey, ivSpec);
			}
			
			cipherOutput.ciphertext = aesCipher.doFinal(plaintext);
			cipherOutput.iv = aesCipher.getIV();
		} catch (Exception e) {
			throw new RuntimeException("Failed to encrypt data", e);
		} 
		
		return cipherOutput;
	}

	
	/**
	 * The wrapped key is cached until new params are set; until then later calls return it even if a
	 * different key or public key is passed in.
	 */
	protected byte[] wrapSessionKey(SecretKey sessionKey, PublicKey publicKey) {
		
		if (wrappedKey == null) {
			try {
				Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
				cipher.init(Cipher.WRAP_MODE, publicKey, getRandom());
				wrappedKey = cipher.wrap(sessionKey);
			}
			catch (Exception e) {
				throw new RuntimeException("Failed to wrap session key", e);
			}
		}
		
		return wrappedKey;
	}


	protected SecureRandom getRandom() {
		if (random == null) {
			random = new SecureRandom();
		}
		return random;
	}

	
	@Override
	public String getId() {
		return "CDEM1";
	}

	
	/**
	 * Pairs the ciphertext with the IV actually used, since the IV may have been generated inside
	 * encryptData.
	 */
	protected class CipherOutput {
		//The encrypted data.
		public byte[] ciphertext;
		//The IV (initialization vector) used to encrypt the data.
		public byte[] iv;
	}


	/**
	 * Rejects any parameter type other than PkEncryptionParams; a null params throws
	 * NullPointerException from getClass.
	 */
	@Override
	public void init(EncryptionParams params) {
		if (params instanceof PkEncryptionParams) {
			setParams((PkEncryptionParams)params);
		} else {
			throw new IllegalArgumentException("params illegal type. Expected: " + PkEncryptionParams.class.getName() + ". Received: " + params.getClass().getName());
		}
	}
}
