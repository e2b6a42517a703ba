// Stand-in for the face authenticator SDK (vendor code no registry serves): the face capture controller type; the callers use no member of it.
package com.qualevik.sdk.faceauthenticator.controller;

public interface FaceControllerProtocol {
}
