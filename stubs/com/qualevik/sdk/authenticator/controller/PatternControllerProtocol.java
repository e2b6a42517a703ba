// Stand-in for the authenticator SDK of the FIDO client (vendor code no registry serves): the pattern controller interface its in-tree pattern controller fulfils.
package com.qualevik.sdk.authenticator.controller;

public interface PatternControllerProtocol extends CaptureControllerProtocol {
	void authenticatePattern(int[] pattern, CaptureCompleteListener listener);

	AuthenticatorError registerPattern(int[] pattern, CaptureCompleteListener listener);

	AuthenticatorError validatePattern(int[] pattern);

	int getMaxNumberOfTouchPoints();

	int getMinNumberOfTouchPoints();
}
