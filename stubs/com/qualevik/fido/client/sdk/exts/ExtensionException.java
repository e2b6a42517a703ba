// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): the error an extension raises.
package com.qualevik.fido.client.sdk.exts;

public class ExtensionException extends RuntimeException {
	public ExtensionException(String message, Throwable cause) {
		super(message, cause);
	}
}
