package com.qualevik.fido.client.sdk.exts;

/**
 * Maps a vendor or AAID to the key segment used after "com.qualevik." in extension ids.
 */
public interface VendorKeyMapper {

	String mapKey(String vendorId);
}
