package com.fenletra.netbank.feature.mywealth.events;

/**
 * The Retrieve Cash Event class containing action code and raw
 *  json response data and provides a mean of accessing these data.
 */
public class RetrieveCashEvent extends BaseWealthEvent {

	/**
	 * Public constructor.
	 *
	 * @param mActionCode     String
	 * @param rawJsonResponse String
	 */
	public RetrieveCashEvent(String mActionCode, String rawJsonResponse) {
		// Only the raw body is carried; the parsed JSON and HTTP status bundle are always null.
		super(mActionCode, null, rawJsonResponse, null);
	}

}
