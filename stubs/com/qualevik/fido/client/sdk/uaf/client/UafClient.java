// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): the operations sent to an external UAF client.
package com.qualevik.fido.client.sdk.uaf.client;

public enum UafClient {
	Discover,
	Registration,
	Authentication,
	Deregistration
}
