// Stand-in for the authenticator SDK of the FIDO client (vendor code no registry serves): the listener told when a store or verify operation ends.
package com.qualevik.sdk.authenticator.controller;

public interface OpListener<T> {
	void onOpComplete(T result);
}
