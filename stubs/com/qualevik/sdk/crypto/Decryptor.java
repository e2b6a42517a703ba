// Stand-in for the crypto SDK of the FIDO client (vendor code no registry serves): the interface its in-tree decryptor (SecretKeyDecryptor) fulfils.
package com.qualevik.sdk.crypto;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.concurrent.ExecutionException;
import javax.crypto.NoSuchPaddingException;

public interface Decryptor {
	byte[] decrypt(byte[] encryptedData) throws IOException, InterruptedException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, ExecutionException, NoSuchPaddingException;
}
