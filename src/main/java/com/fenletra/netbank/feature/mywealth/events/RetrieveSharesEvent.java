package com.fenletra.netbank.feature.mywealth.events;

/**
 * The Retrieve Shares Event class carrying action code and raw
 * json response data.
 */
public class RetrieveSharesEvent extends BaseWealthEvent {

	/**
	 * Public constructor.
	 *
	 * @param mActionCode     String
	 * @param rawJsonResponse String
	 */
	public RetrieveSharesEvent(String mActionCode, String rawJsonResponse) {
		// Carries only the raw body; parsed JSON and status bundle are null.
		super(mActionCode, null, rawJsonResponse, null);
	}

}
