package com.qualevik.fido.client.sdk.ui;

import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.sdk.authenticator.Authenticator;

import java.util.ArrayList;
import java.util.List;

public class AuthenticatorSet {

	final String aaids[];
	
	/**
	 * The array is held as given; a null array behaves as an empty set.
	 */
	AuthenticatorSet(String[] aaids) {
		this.aaids = aaids;
	}

	public boolean containsAaid(String aaid) {
		if (aaids != null) {
			for (int i = 0; i < getNumberOfFactors(); i++) {
				// The argument must not be null, or equals throws.
				if (aaid.equals(aaids[i])) {
					return true;
				}
			}
		}
		return false;
	}
	
	public boolean containsFactor(Authenticator.Factor factor) {
		if (aaids != null) {
			for (int i = 0; i < getNumberOfFactors(); i++) {
				if (factor == getAuthenticatorInfo(i).getFactor()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * The authenticator info objects represent the authenticators included in the group
	 * @see AuthenticatorDescriptor
	 * @param idx
	 * @return Authenticator info object
	 */
	public AuthenticatorDescriptor getAuthenticatorInfo(int idx) {
		if (aaids == null) {
			return null;
		}
		if (idx < 0) {
			throw new IndexOutOfBoundsException("negative authenticator index value: " + idx);
		}
		// Indexes from 0 to length minus 1 are valid; negative ones are rejected above with a
		// different exception type.
		if (idx >= aaids.length || idx < 0) {
			throw new ArrayIndexOutOfBoundsException("Authenticator index out of bounds. Supplied value: " + idx + ". Number of authenticators in group: " + aaids.length);
		}
		// Each call looks the AAID up in the registry again and wraps it in a new descriptor.
		AuthenticatorDescriptor authenticatorInfo = new AuthenticatorDescriptor(AuthenticatorRegistry2.getInstance().getAuthenticatorInfo(aaids[idx]));
		return authenticatorInfo;
	}

	/**
	 * Returns a list of the authenticator info objects representing the authenticators in this group
	 * @see AuthenticatorDescriptor
	 * @return a list of the {@link AuthenticatorDescriptor} objects
	 */
	public List<AuthenticatorDescriptor> getAuthenticatorInfoList() {
		List<AuthenticatorDescriptor> infoList = new ArrayList<AuthenticatorDescriptor>();
		if (aaids != null) {
			for (int i = 0; i < getNumberOfFactors(); i++) {
				infoList.add(getAuthenticatorInfo(i));
			}
		}
		return infoList;
	}
	
	/**
	 * Returns the number of authenticators in this authenticator group
	 * @return number of authenticator objects in this group
	 */
	public int getNumberOfFactors() {
		if (aaids == null) {
			return 0;
		}
		return aaids.length;
	}
	
	/**
	 * 
	 * @return true if this group contains more than one authenticator
	 */
	public boolean isMultiFactor() {
		return (aaids != null && aaids.length > 1);
	}

}
