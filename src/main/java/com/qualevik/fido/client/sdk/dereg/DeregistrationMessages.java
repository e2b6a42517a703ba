/*
 * Static helpers that build a deregistration message as a JSON array holding one
 * DeregistrationRequest with its op set to Dereg. Callers collect entries with addAuthenticator
 * and then serialize them, either copying appID, serverData and upv from an existing message or
 * starting from an app ID with version 1.0.
 */
package com.qualevik.fido.client.sdk.dereg;

import com.qualevik.fido.client.sdk.model.DeregisterAuthenticator;
import com.qualevik.fido.client.sdk.model.DeregistrationRequest;
import com.qualevik.fido.client.sdk.model.Operation;
import com.qualevik.fido.client.sdk.model.OperationHeader;
import com.qualevik.fido.client.sdk.model.UafProtocolMessageBase;
import com.qualevik.fido.client.sdk.model.Version;
import com.google.gson.Gson;

import java.util.List;

public class DeregistrationMessages {

	public static void addAuthenticator(List<DeregisterAuthenticator> authenticatorList, String aaid, String keyId) {
		DeregisterAuthenticator auth = new DeregisterAuthenticator();
		auth.aaid = aaid;
		auth.keyID = keyId;
		authenticatorList.add(auth);
	}

	public static String serializeDeregistrationRequest(List<DeregisterAuthenticator> authenticatorList, UafProtocolMessageBase base) {
		DeregistrationRequest request = new DeregistrationRequest();
		request.header = new OperationHeader();
		request.header.appID = base.header.appID;
		request.header.serverData = base.header.serverData;
		request.header.upv = base.header.upv;
		request.header.op = Operation.Dereg;
		request.authenticators = authenticatorList.toArray(new DeregisterAuthenticator[authenticatorList.size()]);
		Gson gson = new Gson();
		// The array wrapper yields a JSON array with one object, the form
		// ClientDeregistrationHandler also sends to external clients.
		return gson.toJson(new DeregistrationRequest[] {request});
	}

	public static String buildDeregistrationMessage(List<DeregisterAuthenticator> authenticatorList, String appId) {
		UafProtocolMessageBase base = new UafProtocolMessageBase();
		base.header = new OperationHeader();
		base.header.appID = appId;
		// No serverData is set on this path, so the copied header has serverData null, which Gson
		// leaves out of the JSON.
		base.header.upv = new Version(1, 0);
		return serializeDeregistrationRequest(authenticatorList, base);
	}
}
