// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): a client callback interface, methods as the callers use them.
package com.qualevik.fido.client.sdk.core;

public interface OOTPGenerationCallback {
}
