package com.fenletra.search.wrapper;

import com.fenletra.search.gsa.GsaResponse;

/**
 * Pairs a collection name with the response parsed for it. Either field may be null.
 */
public class ResultGroup {
	
	private String mCollection;
	private GsaResponse mResponse;
	
	/**
	 * @return the collection
	 */
	public String getCollection() {
		return mCollection;
	}
	
	/**
	 * @return the response
	 */
	public GsaResponse getResponse() {
		return mResponse;
	}
	
	/**
	 * @param collection the collection to set
	 */
	public void setCollection(String collection) {
		this.mCollection = collection;
	}
	
	/**
	 * @param response the response to set
	 */
	public void setResponse(GsaResponse response) {
		this.mResponse = response;
	}

}
