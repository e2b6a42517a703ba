package com.qualevik.fido.client.sdk.db;

/**
 * 
 * This interface defines the methods required to be implemented for providing access to the local key store.
 * Key store contains entries corresponding to UAF registrations aka keys. See {@link KeyEntry} for
 * an overview of the information associated with a key entry.
 *
 */
public interface KeyStore2 {

	/**
	 * Retrieves all the keys in the local key store as an array
	 * @return array of keys
	 * @throws Exception
	 */
	KeyEntry[] listAllKeys() throws Exception;

	/**
	 * Retrieves all the keys in the local key store that match the aaid provided as input parameter.
	 * This method could be used to fetch keys based on type of authenticator.
	 * @param aaid
	 * @return array of keys
	 * @throws Exception
	 */
	KeyEntry[] findKeysByAaid(String aaid) throws Exception;

	/**
	 * Retrieves all the keys in the local key store that match the aaid and appId provided as input parameters.
	 * This method could be used to fetch keys based on type of authenticator used to register to App.
	 * @param aaid
	 * @param appId
	 * @return array of keys that match AAID and AppID
	 * @throws Exception
	 */
	KeyEntry[] findKeysByAaidAndAppId(String aaid, String appId) throws Exception;

	/**
	 * Retrieves all the keys in the local key store that match the aaid, appId and username provided as input parameter.
	 * This method could be used to fetch keys based on type of authenticator used to register to App using username.
	 * @param aaid
	 * @param appId
	 * @param username
	 * @return array of keys matching the input parameters
	 * @throws Exception
	 */
	KeyEntry[] findKeysByAaidAppIdAndUsername(String aaid, String appId, String username) throws Exception;

	/**
	 * Find out the number of keys saved in the local key store.
	 * @return number of keys saved in the key store
	 * @throws Exception
	 */
	int countKeys() throws Exception;

	/**
	 * Retrieves all the keys in the local key store that match the appId and username parameters.
	 * @param appId
	 * @param username
	 * @return array of keys matching the input parameters
	 * @throws Exception
	 */
	KeyEntry[] findKeysByAppIdAndUsername(String appId, String username) throws Exception;

	/**
	 * Update the input key entry in the local key store
	 * @param key
	 * @return true if successful, else false
	 * @throws Exception
	 */
	boolean updateKey(KeyEntry key) throws Exception;

	/**
	 * Insert a new key entry in the local key store.
	 * @param key
	 * @return true if successful, else false
	 * @throws Exception
	 */
	boolean insertKey(KeyEntry key) throws Exception;

	/**
	 * Delete the key matching the AAID and KeyID input parameters
	 * @param aaid
	 * @param keyId
	 */
	void deleteKeys(String aaid, String keyId);

	/**
	 * Check if at least a single key exists in the local key store
	 * @return true if key store is not empty, else false
	 */
	boolean hasAnyKey();

	/**
	 * Clear the key store
	 */
	void clear();

	/**
	 * Retrieves all the keys in the local key store that match the AAID and KeyID input parameters as an array
	 * @param aaid
	 * @param keyId
	 * @return array of keys matching the AAID and KeyID
	 * @throws Exception
	 */
	KeyEntry[] findKeysByAaidAndKeyId(String aaid, String keyId) throws Exception;

	/**
	 * Retrieves the key in the local key store that matches the AAID and KeyID input parameters
	 * @param aaid
	 * @param keyId
	 * @return key that matches the AAID and KeyID parameters
	 * @throws Exception
	 */
	KeyEntry findKey(String aaid, String keyId) throws Exception;

}
