/*
 * Wraps one search-service response bundle and exposes its result groups, either as the full list
 * or picked out by collection name through the constant names above. Each named getter passes one
 * constant to the private lookup, which scans the bundle's groups in order. Equality and hashing
 * both rest on the wrapped bundle.
 */
package com.fenletra.netbank.model;

import com.fenletra.search.wrapper.GsaResponseBundle;
import com.fenletra.search.wrapper.ResultGroup;

import java.io.Serializable;
import java.util.List;

/**
 * SearchResults is responsible for holding the response from the search service
 *
 */
public class SearchResults implements Serializable {

    public static final String NETBANK_FAQS = "mobile_android_faqs";

    public static final String MOBILE_ANDROID = "mobile_android";

    public static final String NETBANK_COMMUNITY = "netbank_community";

    public static final String NETBANK = "netbank";

    public static final String MOBILE_IOS = "mobile_ios";

    public static final String TABLET_ANDROID = "tablet_android";

    public static final String TABLET_IOS = "tablet_ios";

    private GsaResponseBundle mGsaResponseBundle;

    public SearchResults(){

    }

    public SearchResults(GsaResponseBundle gsaResponseBundle){
        mGsaResponseBundle = gsaResponseBundle;
    }

    /**
     * Returns the first group whose collection name equals the given name exactly
     * (case-sensitive), or null when none matches; a bundle must have been supplied through the
     * bundle constructor before any lookup.
     */
    private ResultGroup getCollectionByName(String name) {
		for (ResultGroup group : mGsaResponseBundle.getResults()) {
			if (group.getCollection().equals(name)) {
				return group;
			}
		}
		return null;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SearchResults)) {
			return false;
		}
		SearchResults other = (SearchResults) obj;
		// Two instances are equal when both bundles are null, or when this bundle's equals accepts
		// the other's bundle.
		boolean equal = true;
		if (mGsaResponseBundle == null) {
			if (other.mGsaResponseBundle != null) {
				equal = false;
			}
		} else {
			equal = mGsaResponseBundle.equals(other.mGsaResponseBundle);
		}
		return equal;
	}

	public ResultGroup getCommunityResults() {
		return getCollectionByName(NETBANK_COMMUNITY);
	}

	public ResultGroup getFaqResults() {
		return getCollectionByName(NETBANK_FAQS);
	}

	public ResultGroup getNetbankResults() {
		return getCollectionByName(NETBANK);
	}

	public ResultGroup getPhoneAppResults() {
		return getCollectionByName(MOBILE_ANDROID);
	}

	public List<ResultGroup> getResults() {
		return mGsaResponseBundle.getResults();
	}

	@Override
	public int hashCode() {
		int prime = 41;
		int result = prime;
		// With the start value 41 this yields 32 * 41 + the bundle's hash, that is 1312 plus the
		// bundle's hash.
		result = 32 * result
				+ mGsaResponseBundle.hashCode();
		return result;
	}

}
