// Stand-in for the crypto SDK of the FIDO client (vendor code no registry serves): checks that a certificate carries the expected identity.
package com.qualevik.sdk.crypto.cert;

import java.security.cert.X509Certificate;

public interface ICertificateIdentityValidator {
	boolean validateCertificateIdentity(X509Certificate certificate, String certId) throws Exception;
}
