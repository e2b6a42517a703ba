// Stand-in for the crypto SDK of the FIDO client (vendor code no registry serves): the interface its in-tree implementation fulfils, methods as that implementation declares them.
package com.qualevik.sdk.crypto;

public interface SecureStorage {
	String getType();

	void write(String keyAlias, byte[] data);

	byte[] read(String keyAlias);

	boolean remove(String keyAlias);

	boolean exists(String keyAlias);

	byte[] encrypt(byte[] data) throws Exception;

	byte[] decrypt(byte[] data) throws Exception;
}
