// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): a paged authenticator with its position in the paged list.
package com.qualevik.fido.client.sdk.ui;

public class IndexedAuthenticator {
	private final PagedUIAuthenticator authenticator;
	private final int index;

	public IndexedAuthenticator(PagedUIAuthenticator authenticator, int index) {
		this.authenticator = authenticator;
		this.index = index;
	}
}
