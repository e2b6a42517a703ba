// Stand-in for the crypto SDK of the FIDO client (vendor code no registry serves): the default parameters setter; the vendor's settings are not available here, so it leaves the PKIX parameters as they are.
package com.qualevik.sdk.crypto.cert;

import android.os.Bundle;

import java.security.cert.PKIXBuilderParameters;

public class CertValidationParamsSetterNeverRevoke implements ICertValidationParamsSetter {
	@Override
	public void setCertValidationParameters(PKIXBuilderParameters pkixParameters, Bundle params) {
	}
}
