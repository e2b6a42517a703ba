/*
 * Checks that a chain of encoded X.509 certificates leads to one of a set of encoded root
 * certificates. validateCertificateChain checks both arrays, parses them with one X.509
 * CertificateFactory, then hands the lists to validateChain. validateChain runs an identity check
 * on the first certificate and builds and validates a PKIX path from it to the roots, offering
 * every chain certificate as a candidate. A replaceable params setter adjusts the PKIX parameters
 * from the caller's Bundle, and after path validation returns, the revocation timer records the
 * time. Set the context before the first validation, because the timer is created once, at its
 * first use.
 */
package com.qualevik.sdk.crypto.cert;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.cert.CertPath;
import java.security.cert.CertPathBuilder;
import java.security.cert.CertPathValidator;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.PKIXCertPathBuilderResult;
import java.security.cert.PKIXCertPathValidatorResult;
import java.security.cert.TrustAnchor;
import java.security.cert.X509CertSelector;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class CertificateValidator implements ICertificateValidator {

	private String certIdParamName;
	private ICertValidationParamsSetter certValidationParamsSetter;
	private ICertificateIdentityValidator certificateIdentityValidator;
	private IRevocationTimer revocationTimer;
	private Context context;

	/**
	 * The timer is created on first use and then kept, so a context set later never reaches it;
	 * with a null context the timer records nothing.
	 */
	private IRevocationTimer getRevocationTimer() {
		if (revocationTimer == null) {
			revocationTimer = new RevocationTimer(context);
		}
		return revocationTimer;
	}

	/**
	 * Both defaults can be replaced through the setters below before validating.
	 */
	public CertificateValidator() {
		this.certValidationParamsSetter = new CertValidationParamsSetterNeverRevoke();
		this.certificateIdentityValidator = new CertificateIdentityValidator();
	}


	/**
	 * This is the Bundle key that holds the expected certificate identity; when it is null, the
	 * identity validator receives a null id.
	 */
	public void setCertIdParamName(String certIdParamName) {
		this.certIdParamName = certIdParamName;
	}


	public void setCertValidationParamsSetter(
			ICertValidationParamsSetter certValidationParamsSetter) {
		this.certValidationParamsSetter = certValidationParamsSetter;
	}
	
	
	public void setCertificateIdentityValidator(
			ICertificateIdentityValidator certificateIdentityValidator) {
		this.certificateIdentityValidator = certificateIdentityValidator;
	}


	public void setContext(Context context) {
		this.context = context;
	}


	/**
	 * A parse failure is rethrown as a CertificateException that names which list failed, so chain
	 * errors can be told from root errors; build and validation errors propagate unchanged.
	 */
	@Override
	public void validateCertificateChain(byte[][] certificateChain, byte[][] rootCertificates, Bundle params) throws Exception {
		checkArguments(certificateChain, rootCertificates);
		
		Log.d("DAON", "Validate certificate chain.");
		
		List certs = null;
		List rootCerts = null;
		
		CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
		
		try {
			certs = parseCertificates(certificateChain, certFactory);
		} catch(CertificateException cex) {
			throw new CertificateException("Certificate chain conversion error. " + cex.getMessage(), cex);
		}
		
		try {
			rootCerts = parseCertificates(rootCertificates, certFactory);
		} catch(CertificateException cex) {
			throw new CertificateException("Root certificate list conversion error. " + cex.getMessage(), cex);
		}
		
		validateChain(certs, rootCerts, params);
	}

	
	/**
	 * Null arrays are rejected with NullPointerException and empty ones with
	 * IllegalArgumentException; null entries inside an array are caught later by
	 * parseCertificates.
	 */
	private void checkArguments(byte[][] certificateChain, byte[][] rootCertificates) {
		if(certificateChain == null) {
			throw new NullPointerException("certificateChain is null.");
		}
		
		if(certificateChain.length == 0) {
			throw new IllegalArgumentException("certificateChain array is empty.");
		}
		
		if(rootCertificates == null) {
			throw new NullPointerException("rootCertificates is null.");
		}
		
		if(rootCertificates.length == 0) {
			throw new IllegalArgumentException("rootCertificates array is empty.");
		}
	}
	
	
	/**
	 * Input order is kept, so index 0 stays the end-entity certificate that validateChain relies
	 * on; i counts entries only for the error messages.
	 */
	private List parseCertificates(byte[][] certificates, CertificateFactory certFactory) throws CertificateException {
		List certs = new ArrayList();
		int i = 0;
		
		for(byte[] theX509Cert : certificates) {
		  if (theX509Cert == null)  {
		  	String errMsg = "Certificate at index " + i + " in the certificate list is null.";
		  	Log.e("DAON", errMsg);
		  	throw new CertificateException(errMsg);
		  }
		  
		  InputStream in = new ByteArrayInputStream(theX509Cert);
		  
		  X509Certificate x509cert;
		  
			try {
				x509cert = (X509Certificate) certFactory.generateCertificate(in);
			} catch (CertificateException cex) {
				String errMsg = "Certificate at index " + i + " in the certificate list is not a valid X.509 certificate."
						+ " Message: " + cex.getMessage();
				Log.e("DAON", errMsg);
				throw new CertificateException(errMsg, cex);
			}
			
		  certs.add(x509cert);
		  
		  i++;
		}
		
		return certs;
	}
	

	private void validateChain(List theCertChain, List theRootCerts, Bundle params) throws Exception {
		//Is chain just one self-signed certificate?
		if (theCertChain.size() == 1) {
			X509Certificate x509cert = ((X509Certificate)theCertChain.get(0));
			// A lone certificate whose subject equals its issuer and that is itself among the
			// roots is accepted at once, skipping the identity check, path building and the
			// revocation timer.
			if (x509cert.getSubjectDN().equals(x509cert.getIssuerDN()) && theRootCerts.contains(x509cert)) {
				Log.d("DAON", "Certificate chain consists of one self-signed root certificate. Quit validation.");
				return;
			}
		}
		
		String certId = null;
		
		// params is read here only when a parameter name is set; otherwise certId stays null.
		if (certIdParamName != null) {
			certId = params.getString(certIdParamName, null);
		}
		
		if (!certificateIdentityValidator.validateCertificateIdentity(((X509Certificate)theCertChain.get(0)), certId)) {
			throw new CertificateException("The end-entity certificate failed its identity validation check.");
		}
		
		// Each root becomes a trust anchor with no name constraints.
		HashSet rootCertsSet = new HashSet();
		Iterator itrCerts = theRootCerts.iterator();
		
		while(itrCerts.hasNext()) {
			rootCertsSet.add(new TrustAnchor(((X509Certificate)itrCerts.next()), null));
		}

		Log.d("DAON", "Number of root certs: " + rootCertsSet.size());
		
		// The selector pins the build target to the first chain certificate.
		X509CertSelector targetConstraints = new X509CertSelector();
		targetConstraints.setCertificate(((X509Certificate)theCertChain.get(0)));

		PKIXBuilderParameters params_pkix_ = new PKIXBuilderParameters(rootCertsSet, targetConstraints);

		List certStores_ = new ArrayList(1);
		
		// The whole chain, target included, is offered to the builder as candidates, so the
		// intermediates need not be ordered after index 0.
		CertStore certStore_ = CertStore.getInstance("Collection", new CollectionCertStoreParameters(theCertChain));
		
		certStores_.add(certStore_);
		params_pkix_.setCertStores(certStores_);
		
		//Set validation parameters.
		certValidationParamsSetter.setCertValidationParameters(params_pkix_, params);
		
		CertPathBuilder certPathBuilder = CertPathBuilder.getInstance("PKIX");
		// build throws if no path reaches a trust anchor; validate then re-checks that path with
		// the same parameters and throws CertPathValidatorException on failure.
		PKIXCertPathBuilderResult result = (PKIXCertPathBuilderResult)certPathBuilder.build(params_pkix_);
		CertPath certPath_ = result.getCertPath();
		CertPathValidator validator = CertPathValidator.getInstance("PKIX");
		PKIXCertPathValidatorResult vResult = (PKIXCertPathValidatorResult)validator.validate(certPath_, params_pkix_);
		
		// The time is recorded after validate returns, before the null-result check.
		getRevocationTimer().onRevocationChecked();
		
		if (vResult == null) {
			Log.e("DAON", "Certificate chain validation failed to return a result");
			throw new CertPathValidatorException("Certificate chain validation failed to return a result");
		}
		
		Log.d("DAON", "Certificate path validated successfully.");			
	}
}
