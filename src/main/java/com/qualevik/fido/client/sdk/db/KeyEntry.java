package com.qualevik.fido.client.sdk.db;

import java.util.Date;

/**
 * In the UAF protocol a public key pair is generated for each registration. The private key is stored in the authenticator
 * in a secure manner and the public key is sent to the server as part of the registration response message.
 * <br>This class represents the minimum information kept in the local key-store for a UAF key (aka registration).
 *
 */
public class KeyEntry {
	
	/**
	 * Set only by the package-private constructor when the entry is loaded from the store. It is 0
	 * for newly built entries.
	 */
	private int rowId;
	private String aaid;
	private String keyId;
	private String appId;
	private String username;
	private Date createdDtm;

	private int unlockCounter;
	private int reenrolCounter;
	/**
	 * Raw stored text that takes precedence over the int fields until the first get parses it.
	 */
	private String unlockCounterText;
	private String reenrolCounterText;
	private String keyStoreType;
	private int keyState;

	public KeyEntry() {
		super();
	}
	
	///package protected
	KeyEntry(int rowId) {
		super();
		this.rowId = rowId;
	}

	/**
	 * The unique id of the local key entry
	 * @return the row id representing the id 
	 * of the key in the local key store, this should 
	 * only be called when the KeyEntry has been retrieved 
	 * from the local database
	 */
	public int getRowId() {
		return rowId;
	}

	/**
	 * @return the authenticator AAID represented by this key entry
	 */
	public String getAaid() {
		return aaid;
	}

	/**
	 * Set the authenticator AAID represented by this key entry
	 * @param aaid
	 */
	public void setAaid(String aaid) {
		this.aaid = aaid;
	}

	/**
	 * @return the authenticator KeyID represented by this key entry
	 */
	public String getKeyId() {
		return keyId;
	}

	/**
	 * Set the authenticator KeyID represented by this key entry
	 * @param keyId
	 */
	public void setKeyId(String keyId) {
		this.keyId = keyId;
	}

	/**
	 * @return the AppID associated with the key entry
	 */
	public String getAppId() {
		return appId;
	}

	/**
	 * Set the AppID associated with the key entry
	 * @param appId
	 */
	public void setAppId(String appId) {
		this.appId = appId;
	}

	/**
	 * @return the registration date and time for the key entry
	 */
	public Date getCreatedDtm() {
		return createdDtm;
	}

	/**
	 * Set the registration date and time for the key entry
	 * @param createdDtm
	 */
	public void setCreatedDtm(Date createdDtm) {
		this.createdDtm = createdDtm;
	}

	/**
	 * Sets the unlock counter value associated with the key
	 * @param unlockCounter
	 */
	public void setUnlockCounter(int unlockCounter) {
		this.unlockCounter = unlockCounter;
	}

	/**
	 * Sets the reenrol counter value associated with the key
	 * @param reenrolCounter
	 */
	public void setReenrolCounter(int reenrolCounter) {
		this.reenrolCounter = reenrolCounter;
	}

	/**
	 * @return the unlock counter value associated with the key
	 */
	public int getUnlockCounter() {
		// Parsed once and then cleared. Unparseable text throws RuntimeException on each call and
		// stays cached until it parses, so a setter value is hidden until then.
		if (unlockCounterText != null) {
			try {
				unlockCounter = Integer.parseInt(unlockCounterText);
			} catch (Exception e) {
				String message = "Failed to convert unlock counter to integer. Reason: " + e.getMessage();
				throw new RuntimeException(message, e);
			}
			unlockCounterText = null;
		}
		return unlockCounter;
	}

	/**
	 * @return the reenrol counter value associated with the key
	 */
	public int getReenrolCounter() {
		// Same lazy-parse rule as the unlock counter. Unlike CounterEntry, no error is logged
		// before the throw.
		if (reenrolCounterText != null) {
			try {
				reenrolCounter = Integer.parseInt(reenrolCounterText);
			} catch (Exception e) {
				String message = "Failed to convert reenrol counter to integer. Reason: " + e.getMessage();
				throw new RuntimeException(message, e);
			}
			reenrolCounterText = null;
		}
		return reenrolCounter;
	}

	/**
	 * @return the username associated with the key
	 */
	public String getUsername() {
		return username;
	}

	/**
	 * Set the username associated with the key
	 * @param username
	 */
	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * Public, unlike CounterEntry's text setters. The text overrides any earlier setReenrolCounter
	 * or setUnlockCounter value until the first get.
	 */
	public void setUnlockCounterText(String text) {
		unlockCounterText = text;
	}

	public void setReenrolCounterText(String text) {
		reenrolCounterText = text;
	}

	/**
	 * @return the key state of the key
	 */
	public int getKeyState() { return keyState; }

	/**
	 * Set the key state of the key
	 * @param keyState
	 */
	public void setKeyState(int keyState) { this.keyState = keyState; }

	/**
	 * @return the keystore type  associated with the key
	 */
	public String getKeyStoreType() {
		return keyStoreType;
	}

	/**
	 * Set the keystore type associated with the key
	 * @param keyStoreType
	 */
	public void setKeyStoreType(String keyStoreType) {
		this.keyStoreType = keyStoreType;
	}

}
