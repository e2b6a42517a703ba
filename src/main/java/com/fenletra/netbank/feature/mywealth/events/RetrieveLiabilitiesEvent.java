package com.fenletra.netbank.feature.mywealth.events;

/**
 * The retrieve Liabilities event.
 */
public class RetrieveLiabilitiesEvent extends BaseWealthEvent {

	/**
	 * Constructor.
	 * @param mActionCode String
	 * @param rawJsonResponse String
	 */
	public RetrieveLiabilitiesEvent(String mActionCode, String rawJsonResponse) {
		// Parsed JSON and status bundle are always null here.
		super(mActionCode, null, rawJsonResponse, null);
	}

}
