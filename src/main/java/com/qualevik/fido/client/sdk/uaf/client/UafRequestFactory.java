/*
 * Static factories that build a UafClientRequest for each of three request kinds. Each passes a
 * ClassFilterListener constant as the kind, and null for the constructor slots that kind does not
 * use.
 */
package com.qualevik.fido.client.sdk.uaf.client;

import com.qualevik.fido.client.sdk.model.UAFMessage;

public class UafRequestFactory {

	public static UafClientRequest discoverMessage() {
		// A discovery request carries no message and no other data, so all five remaining
		// arguments are null.
		return new UafClientRequest(ClassFilterListener.DISCOVER, null, null, null, null, null);
	}

	public static UafClientRequest uafOperationMessage(UAFMessage uafMessage, String username, String tranConfirmationNonce) {
		return new UafClientRequest(ClassFilterListener.UAF_OPERATION, uafMessage, username, tranConfirmationNonce, null ,null);
	}

	public static UafClientRequest uafOperationCompletionMessage(UAFMessage uafMessage,
																 Short uafProtocolErrorCode,
																 String channelBindings) {
		// A completion status carries the protocol error code and channel bindings instead of a
		// username or nonce.
		return new UafClientRequest(ClassFilterListener.UAF_OPERATION_COMPLETION_STATUS, uafMessage, null, null, uafProtocolErrorCode, channelBindings);
	}

}
