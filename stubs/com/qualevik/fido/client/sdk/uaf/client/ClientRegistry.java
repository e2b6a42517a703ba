// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): the state of external UAF client discovery (the clients found, the one being asked, its intent and the authenticators each gave). Logs nothing.
package com.qualevik.fido.client.sdk.uaf.client;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.qualevik.fido.client.sdk.model.AuthenticatorReg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClientRegistry {
	private static final List<ResolveInfo> activities = new ArrayList<>();
	private static final Map<Integer, AuthenticatorReg[]> authenticators = new HashMap<>();
	private static int currentIndex;
	private static Intent intent;
	private static ResolveInfo resolveInfo;

	public static synchronized void registerActivities(Context context, List<ResolveInfo> resolveInfos) {
		activities.clear();
		if (resolveInfos != null) {
			activities.addAll(resolveInfos);
		}
	}

	public static synchronized void setAuthenticators(int clientIndex, AuthenticatorReg[] found) {
		authenticators.put(clientIndex, found);
	}

	public static synchronized void setCurrentIndex(int clientIndex) {
		currentIndex = clientIndex;
	}

	public static synchronized void setIntent(Intent discoverIntent) {
		intent = discoverIntent;
	}

	public static synchronized void setResolveInfo(ResolveInfo info) {
		resolveInfo = info;
	}

	public static synchronized void reset() {
		intent = null;
		resolveInfo = null;
	}

	public static synchronized void clear() {
		reset();
		currentIndex = 0;
	}

	public static void prepareIntent(Context context, Intent operationIntent) {
	}

	public static void logRequest(Intent request, UafClient operation) {
	}

	public static void logResult(Intent result, UafClient operation) {
	}
}
