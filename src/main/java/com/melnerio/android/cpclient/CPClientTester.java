package com.melnerio.android.cpclient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Test helper class to inject static content to the Client Core.
 */
public class CPClientTester {

	/**
	 ADD PAYMENT CARD CONTENT METHODS
	 */

	/**
	 * Add a payment card and all related data and items to the client database.
	 *
	 * @param cardId Id of the card
	 * @param cardContentJson JSONObject containing the all information for the card.
	 * @return Returns a bool value indicating if the operation was successful.
	 */
	public static boolean addPaymentCard(String cardId, JSONObject cardContentJson)
	{
		// The JSON is passed to native code as its string form; a null JSONObject throws before
		// the native call.
		return CPClientTester.soOUqLx(cardId,cardContentJson.toString());
	}
	private static native boolean soOUqLx(String cardId, String cardContentJson);


	/**
	 * Add a set of Use keys to the client database.
	 *
	 * @param cardId Id of the card
	 * @param useKeys JSONObject containing the all information about Use keys.
	 * @return Returns a bool value indicating if the operation was successful.
	 */
	public static boolean addPaymentUseKeys(String cardId, JSONObject useKeys)
	{
		return CPClientTester.JlsyHeh(cardId,useKeys.toString());
	}
	private static native boolean JlsyHeh(String cardId, String useKeys);


	/**
	 * Get the current context.
	 *
	 * @return Returns a JSONObject containing the current context.
	 */
	public static JSONObject getContext()
	{
		try {
			// A context string that is not valid JSON yields an empty object instead of an
			// exception.
			return new JSONObject(qlyeTPr());
		} catch (JSONException e) {
			return new JSONObject();
		}
	}

	private static native String qlyeTPr();


	//-------------------------------------------------------------------------------------------


	/**
	 DELETION RELATED METHODS
	 */

	/**
	 * Delete a payment card and all related data and items from the client database.
	 *
	 * @param cardId Id of the card.
	 * @return Returns a bool value indicating if the operation was successful.
	 */
	public static boolean deletePaymentCard(String cardId)
	{
		return CPClientTester.MXAty9e(cardId);
	}

	private static native boolean MXAty9e(String cardId);

	/**
	 * Delete all payment cards from the client database.
	 *
	 * @return Returns a bool value indicating if the operation was successful.
	 */
	public static boolean deleteAllPaymentCards()
	{
		return CPClientTester.UVu1e5q();
	}

	private static native boolean UVu1e5q();


	/**
	 * Delete a set of Use keys from the client database.
	 *
	 * @param cardId Id of the card.
	 * @return Returns a bool value indicating if the operation was successful.
	 */
	public static boolean deletePaymentUseKeys(String cardId)
	{
		return CPClientTester.kmEYeC5(cardId);
	}

	private static native boolean kmEYeC5(String cardId);


	/**
	 * Reset (logout) the client context.
	 *
	 * @return Returns a bool value indicating if the operation was successful.
	 */
	public static boolean clearContext()
	{
		return CPClientTester.GL8mmFr();
	}

	private static native boolean GL8mmFr();

	/**
	 * Set a JSONObject containing the well known context for the current client core.
	 *
	 * @param contextJSON JSONObject to be set as the new context.
	 * @return Returns a bool value indicating if the operation was successful.
	 */
	public static boolean setContext(JSONObject contextJSON)
	{
		return CPClientTester.kyl86D0(contextJSON.toString());
	}

	private static native boolean kyl86D0(String contextJSON);

}
