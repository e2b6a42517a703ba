// Stand-in for the face SDK's licence (vendor code no registry serves). The licence can't be verified here, so it never validates:
// no feature is supported.
package com.qualevik.sdk.face.license;

public class License {

	public boolean supportsFeature(String feature) {
		return false;
	}
}
