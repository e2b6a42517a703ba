// Stand-in for the crypto SDK of the FIDO client (vendor code no registry serves): marks data that carries its own encoding.
package com.qualevik.sdk.crypto.ados;

public interface EncodedData {
	byte[] getEncoded();
}
