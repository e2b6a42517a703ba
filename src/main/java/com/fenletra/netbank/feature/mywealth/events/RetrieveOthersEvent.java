package com.fenletra.netbank.feature.mywealth.events;

/**
 * The Retrieve Others Event class used to carry action code and raw
 * json response data.
 */
public class RetrieveOthersEvent extends BaseWealthEvent {

	/**
	 * Public constructor.
	 *
	 * @param mActionCode     String
	 * @param rawJsonResponse String
	 */
	public RetrieveOthersEvent(String mActionCode, String rawJsonResponse) {
		// Carries only the raw body; parsed JSON and status bundle are null.
		super(mActionCode, null, rawJsonResponse, null);
	}

}
