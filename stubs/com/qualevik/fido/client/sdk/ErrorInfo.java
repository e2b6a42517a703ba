// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): an error code and message.
package com.qualevik.fido.client.sdk;

public class ErrorInfo {
	public final int code;
	public final String message;

	public ErrorInfo(int code, String message) {
		this.code = code;
		this.message = message;
	}
}
