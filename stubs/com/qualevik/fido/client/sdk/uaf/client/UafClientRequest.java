// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): a request to an external UAF client, put into a FIDO operation intent (FIDO UAF client API extras).
package com.qualevik.fido.client.sdk.uaf.client;

import android.content.Intent;

import com.google.gson.Gson;
import com.qualevik.fido.client.sdk.model.UAFMessage;

public class UafClientRequest {
	private final ClassFilterListener type;
	private final UAFMessage message;
	private final String origin;
	private final String channelBindings;
	private final Short responseCode;
	private final String completionChannelBindings;

	public UafClientRequest(ClassFilterListener type, UAFMessage message, String origin, String channelBindings, Short responseCode, String completionChannelBindings) {
		this.type = type;
		this.message = message;
		this.origin = origin;
		this.channelBindings = channelBindings;
		this.responseCode = responseCode;
		this.completionChannelBindings = completionChannelBindings;
	}

	public Intent toIntent() {
		Intent intent = new Intent("org.fidoalliance.intent.FIDO_OPERATION");
		intent.setType("application/fido.uaf_client+json");
		intent.putExtra("UAFIntentType", type.name());
		if (message != null) {
			intent.putExtra("message", new Gson().toJson(message));
		}
		if (origin != null) {
			intent.putExtra("origin", origin);
		}
		if (channelBindings != null) {
			intent.putExtra("channelBindings", channelBindings);
		} else if (completionChannelBindings != null) {
			intent.putExtra("channelBindings", completionChannelBindings);
		}
		if (responseCode != null) {
			intent.putExtra("responseCode", responseCode.shortValue());
		}
		return intent;
	}
}
