// Stand-in for the authenticator SDK of the FIDO client (vendor code no registry serves): a capture controller that runs on the device.
package com.qualevik.sdk.authenticator.controller;

public interface ClientCaptureControllerProtocol extends CaptureControllerProtocol {
}
