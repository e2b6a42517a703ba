/*
 * Nests the investment advice submission event inside a holder class; the nested event adds
 * nothing and passes its action code, JSON response and status bundle to GenericEvent.
 */
package com.fenletra.netbank.feature.mywealth.events;

import android.os.Bundle;

import com.fenletra.netbank.events.GenericEvent;

import org.json.JSONObject;

/**
 * Generic Event object wrapper for Wealth Investment Advice events
 */
public class InvestmentAdviceEvent {

	public static class SubmitInvestmentAdviceEvent extends GenericEvent {
		public SubmitInvestmentAdviceEvent(String actionCode, JSONObject jsonResponse, Bundle httpStatusBundle) {
			super(actionCode, jsonResponse, httpStatusBundle);
		}
	}

}
