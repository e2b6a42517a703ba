// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): the UAF intent types of a client request (FIDO UAF client API).
package com.qualevik.fido.client.sdk.uaf.client;

public enum ClassFilterListener {
	DISCOVER,
	UAF_OPERATION,
	UAF_OPERATION_COMPLETION_STATUS
}
