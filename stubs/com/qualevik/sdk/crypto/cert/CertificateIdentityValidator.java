// Stand-in for the crypto SDK of the FIDO client (vendor code no registry serves): the default identity check. Not available here: no certificate identity is accepted.
package com.qualevik.sdk.crypto.cert;

import java.security.cert.X509Certificate;

public class CertificateIdentityValidator implements ICertificateIdentityValidator {
	@Override
	public boolean validateCertificateIdentity(X509Certificate certificate, String certId) {
		return false;
	}
}
