// Stand-in for the crypto SDK of the FIDO client (vendor code no registry serves): sets the PKIX parameters of a chain validation from the SDK parameters.
package com.qualevik.sdk.crypto.cert;

import android.os.Bundle;

import java.security.cert.PKIXBuilderParameters;

public interface ICertValidationParamsSetter {
	void setCertValidationParameters(PKIXBuilderParameters pkixParameters, Bundle params) throws Exception;
}
