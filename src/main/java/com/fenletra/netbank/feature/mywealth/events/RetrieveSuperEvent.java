package com.fenletra.netbank.feature.mywealth.events;

/**
 * The Retrieve Super Event class used to store action code and raw
 *  json response data.
 */
public class RetrieveSuperEvent extends BaseWealthEvent {

	/**
	 * Public constructor.
	 *
	 * @param mActionCode     String
	 * @param rawJsonResponse String
	 */
	public RetrieveSuperEvent(String mActionCode, String rawJsonResponse) {
		// Carries only the raw body; parsed JSON and status bundle are null.
		super(mActionCode, null, rawJsonResponse, null);
	}

}
