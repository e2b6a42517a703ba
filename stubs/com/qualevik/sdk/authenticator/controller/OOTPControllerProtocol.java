// Stand-in for the authenticator SDK of the FIDO client (vendor code no registry serves): the one-time password controller interface its in-tree controller fulfils.
package com.qualevik.sdk.authenticator.controller;

public interface OOTPControllerProtocol extends CaptureControllerProtocol {
	void completeCapture(String transactionData, CaptureCompleteListener listener);
}
