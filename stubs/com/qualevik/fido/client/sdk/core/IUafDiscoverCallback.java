// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): a client callback interface, methods as the callers use them.
package com.qualevik.fido.client.sdk.core;

import com.qualevik.fido.client.sdk.model.DiscoveryData;

public interface IUafDiscoverCallback {
	void onUafDiscoverComplete(DiscoveryData discoveryData);

	void onUafDiscoverFailed(int code, String message);
}
