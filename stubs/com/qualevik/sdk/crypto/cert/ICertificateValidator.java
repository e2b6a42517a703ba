// Stand-in for the crypto SDK of the FIDO client (vendor code no registry serves): validates a certificate chain against root certificates, methods as the callers use them.
package com.qualevik.sdk.crypto.cert;

import android.os.Bundle;

public interface ICertificateValidator {
	void validateCertificateChain(byte[][] certificateChain, byte[][] rootCertificates, Bundle params) throws Exception;

	void setCertIdParamName(String certIdParamName);
}
