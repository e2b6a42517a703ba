// Stand-in for the voice authenticator SDK (vendor code no registry serves): the voice capture controller type; the callers use no member of it.
package com.qualevik.sdk.voiceauthenticator.controller;

public interface VoiceControllerProtocol {
}
