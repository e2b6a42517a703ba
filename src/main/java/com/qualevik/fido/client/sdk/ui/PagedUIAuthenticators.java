/*
 * Holds the paged authenticators taking part in an operation, together with flags for
 * authentication and update and the index of the authenticator being updated. The lookup methods
 * scan the array in order and wrap the first match, with its position, in an IndexedAuthenticator.
 * The contains methods only test whether that lookup found anything. A null array makes every
 * lookup return null and every contains return false.
 */
package com.qualevik.fido.client.sdk.ui;

import com.qualevik.sdk.authenticator.Authenticator;

/**
 * Represents the different authenticators which may participate in the transaction
 */

public class PagedUIAuthenticators {
	/**
	 * Stored by the two shorter constructors as the update index when none is supplied.
	 */
	public static final int UNDEFINED_AUTHENTICATOR_INDEX = -1;
	private boolean authentication = false;
	private boolean update = false;
	private int updateAuthenticatorIndex;
	private PagedUIAuthenticator[] authenticators;
	
	public PagedUIAuthenticators(PagedUIAuthenticator[] authenticators, boolean authentication) {
		this(authenticators, authentication, false, UNDEFINED_AUTHENTICATOR_INDEX);
	}
	
	public PagedUIAuthenticators(PagedUIAuthenticator[] authenticators, boolean authentication, boolean update) {
		this(authenticators, authentication, update, UNDEFINED_AUTHENTICATOR_INDEX);
	}
	
	/**
	 * Both shorter constructors chain here, so this is the only place the fields are set, and the
	 * array reference is stored as given.
	 */
	public PagedUIAuthenticators(PagedUIAuthenticator[] authenticators, boolean authentication, boolean update, int updateIndex) {
		this.authentication = authentication;
		this.authenticators = authenticators;
		this.update = update;
		this.updateAuthenticatorIndex = updateIndex;
	}
	
	public boolean containsFactor(Authenticator.Factor authFactor) {
		boolean contains = false;
		
		if(getAuthenticatorWithFactor(authFactor) != null) {
			contains = true;
		}
		
		return contains;
	}

	public IndexedAuthenticator getAuthenticatorWithFactor(Authenticator.Factor authFactor) {
		IndexedAuthenticator indexedAuthenticator = null;

		if(authenticators == null) {
			return indexedAuthenticator;
		}

		// Matching is by the factor reported in each entry's descriptor, and only the first match
		// is returned: with FACE entries at positions 1 and 3 the result carries index 1.
		for(int i=0; i<authenticators.length; i++) {
			if(authenticators[i].getAuthenticatorInfo().getFactor()==authFactor) {
				indexedAuthenticator = new IndexedAuthenticator(authenticators[i], i);
				break;
			}
		}

		return indexedAuthenticator;
	}

	public boolean containsFactor(Authenticator.Factor authFactor, boolean serverBased) {
		boolean contains = false;

		if(getAuthenticatorWithFactor(authFactor, serverBased) != null) {
			contains = true;
		}

		return contains;
	}

	public IndexedAuthenticator getAuthenticatorWithFactor(Authenticator.Factor authFactor, boolean serverBased) {
		IndexedAuthenticator indexedAuthenticator = null;

		if(authenticators == null) {
			return indexedAuthenticator;
		}

		// Both the factor and the server-based flag must match, so an entry with the right factor
		// but the other server-based value is skipped.
		for(int i=0; i<authenticators.length; i++) {
			if(authenticators[i].getAuthenticatorInfo().getFactor()== authFactor
					&& authenticators[i].getAuthenticatorInfo().isServerBased() == serverBased) {
				indexedAuthenticator = new IndexedAuthenticator(authenticators[i], i);
				break;
			}
		}

		return indexedAuthenticator;
	}

	public boolean containsAaid(String aaid) {
		boolean contains = false;
		
		if(getAuthenticatorWithAaid(aaid) != null) {
			contains = true;
		}
		
		return contains;
	}
	
	public IndexedAuthenticator getAuthenticatorWithAaid(String aaid) {
		IndexedAuthenticator indexedAuthenticator = null;
		
		if(authenticators == null) {
			return indexedAuthenticator;
		}
		
		for(int i=0; i<authenticators.length; i++) {
			// The entry's AAID is the receiver of equals, so a null argument matches nothing and
			// the method returns null.
			if(authenticators[i].getAuthenticatorInfo().getAaid().equals(aaid)) {
				indexedAuthenticator = new IndexedAuthenticator(authenticators[i], i);
				break;
			}
		}
		
		return indexedAuthenticator;
	}
	
	public int getUpdateAuthenticatorIndex() {
		return updateAuthenticatorIndex;
	}

	public boolean isAuthentication() {
		return authentication;
	}
	
	public boolean isUpdate() {
		return update;
	}

	public PagedUIAuthenticator[] getPagedUIAuthenticators() {
		return authenticators;
	}
}
