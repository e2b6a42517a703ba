// Stand-in for the authenticator SDK of the FIDO client (vendor code no registry serves): a capture fragment that is handed its controller.
package com.qualevik.sdk.authenticator.capture.controller;

import com.qualevik.sdk.authenticator.controller.CaptureControllerProtocol;

public interface ControllerAware {
	CaptureControllerProtocol getController();

	void setController(CaptureControllerProtocol controller);
}
