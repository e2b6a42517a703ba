/*
 * Starts wealth backend requests through WealthService and turns each response into an event
 * posted on the shared EventBus. Each public method builds a MyWealthAppServiceListener keyed by a
 * request name. When the response arrives, the listener chooses the event type by that name,
 * unless the JSON reports a session timeout or error messages. Exceptions thrown while starting a
 * request are posted as an ErrorEvent under the same name, so subscribers such as the wealth
 * presenter handle both kinds of failure on one path, matching events through getRequest().
 */
package com.fenletra.netbank.feature.mywealth.service;

import static com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade.WealthOperation.RETRIEVE_ALL_NEWS;
import static com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade.WealthOperation.RETRIEVE_NEWS;
import static com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade.WealthOperation.RETRIEVE_NEWSARTICLE;
import static com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade.WealthOperation.RETRIEVE_STATIC_DATA;
import static com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade.WealthOperation.RETRIEVE_WEALTHVIEW;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.os.Bundle;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.SessionTimeoutEvent;
import com.fenletra.netbank.events.factory.Event;
import com.fenletra.netbank.feature.mywealth.events.NewsEvent;
import com.fenletra.netbank.feature.mywealth.events.RetrieveCashEvent;
import com.fenletra.netbank.feature.mywealth.events.RetrieveLiabilitiesEvent;
import com.fenletra.netbank.feature.mywealth.events.RetrieveOthersEvent;
import com.fenletra.netbank.feature.mywealth.events.RetrievePropertyEvent;
import com.fenletra.netbank.feature.mywealth.events.RetrieveSharesEvent;
import com.fenletra.netbank.feature.mywealth.events.RetrieveStaticDataEvent;
import com.fenletra.netbank.feature.mywealth.events.RetrieveSuperEvent;
import com.fenletra.netbank.feature.mywealth.events.WealthEvent;
import com.fenletra.netbank.feature.mywealth.models.AssetType;
import com.fenletra.netbank.feature.mywealth.models.news.NewsCategory;
import com.fenletra.netbank.services.AppServiceListener;
import com.fenletra.netbank.services.BaseServiceFacade;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WealthServiceFacade extends BaseServiceFacade {
	
	/**
	 * Response keys read by the listener: the list of server error messages and the session
	 * timeout flag.
	 */
	public static final String JSON_TAG_ERROR_MESSAGES = "ErrorMessages";
	public static final String JSON_TAG_IS_SESSION_TIMEOUT = "IsSessionTimeout";

	private final WealthService mWealthService;
	private final EventBus mEventBus;

	/**
	 * Holds one request's key and, for news, its category; a new instance is made for each
	 * request.
	 */
	private static class MyWealthAppServiceListener implements AppServiceListener {

		private String mRequestName;
		private NewsCategory mNewsCategory;
		private EventBus mEventBus;

		/**
		 * Non-news requests pass no category.
		 */
		MyWealthAppServiceListener(final String requestName, final EventBus eventBus) {
			this(requestName, null, eventBus);
		}

		MyWealthAppServiceListener(final String requestName, final NewsCategory newsCategory,
				final EventBus eventBus) {
			mRequestName = requestName;
			mNewsCategory = newsCategory;
			mEventBus = eventBus;
		}

		@Override
		public void onAppServiceResponse(final int httpStatus, final JSONObject json,
				final String response) {
			// Set event to default
			Event event = null;

			// json must be non-null, because it is read without a check. A timeout event needs
			// both the flag and a first ErrorMessages entry. If the flag is set but the array is
			// empty, getString(0) throws and no timeout event is made; because the error branch
			// also needs a non-empty array, the response is then routed by request name like a
			// success.
			final boolean isSessionTimeout = json.optBoolean(JSON_TAG_IS_SESSION_TIMEOUT, false);
			if (isSessionTimeout) {
				final JSONArray messages = json.optJSONArray(JSON_TAG_ERROR_MESSAGES);
				if (messages != null) {
					try {
						// The session timeout event set here is kept and posted below.
						final String message = messages.getString(0);
						event = new SessionTimeoutEvent(message, mRequestName);
					} catch (final JSONException e) {
						// No message available: no session timeout event
					}
				}
			}

			final JSONArray errorMessagesArray = json.optJSONArray(JSON_TAG_ERROR_MESSAGES);
			// Unless a session timeout event was set, any non-empty ErrorMessages array turns the
			// response into an ErrorEvent, whatever the request was; the first message is used.
			if (event != null) {
				// Session timeout event already set
			} else if ((errorMessagesArray != null) && (errorMessagesArray.length() > 0)) {
				String errorMessage = "";
				if (errorMessagesArray.length() > 0) {
					errorMessage = errorMessagesArray.optString(0);
				}
				event = new ErrorEvent(mRequestName, errorMessage, null);
			} else if (mRequestName.equals(RETRIEVE_STATIC_DATA.getRequestName())) {
				// Static data and wealth view events carry the parsed JSON, while the asset events
				// below carry the raw response string.
				event = new RetrieveStaticDataEvent(mRequestName, json, null);
			} else if (mRequestName.equals(AssetType.SHARES.getAssetName())) {
				// Asset responses are matched by asset name, the key that retrieveAssetDetails
				// gives the listener, not by the request path.
				event = new RetrieveSharesEvent(mRequestName, response);
			} else if (mRequestName.equals(AssetType.PROPERTY.getAssetName())) {
				event = new RetrievePropertyEvent(mRequestName, response);
			} else if (mRequestName.equals(AssetType.CASH.getAssetName())) {
				event = new RetrieveCashEvent(mRequestName, response);
			} else if (mRequestName.equals(AssetType.SUPER.getAssetName())) {
				event = new RetrieveSuperEvent(mRequestName, response);
			} else if (mRequestName.equals(AssetType.LIABILITIES.getAssetName())) {
				event = new RetrieveLiabilitiesEvent(mRequestName, response);
			} else if (mRequestName.equals(AssetType.OTHERASSETS.getAssetName())) {
				event = new RetrieveOthersEvent(mRequestName, response);
			} else if (mRequestName.equals(RETRIEVE_WEALTHVIEW.getRequestName())) {
				event = new WealthEvent(mRequestName, json, null);
			} else if (mRequestName.equals(RETRIEVE_NEWS.getRequestName())
					|| mRequestName.equals(RETRIEVE_NEWSARTICLE.getRequestName())) {
				// News events get an empty Bundle and the category passed to the listener;
				// retrieveNews always keys them with RETRIEVE_NEWS, whatever endpoint the category
				// used.
				final Bundle extras = new Bundle();
				event = new NewsEvent(mRequestName, json, extras, mNewsCategory);
			} else if (mRequestName.equals(RETRIEVE_ALL_NEWS.getRequestName())
					|| mRequestName.equals(RETRIEVE_NEWSARTICLE.getRequestName())) {
				// RETRIEVE_NEWSARTICLE is already matched by the branch above, so this branch is
				// reached only for RETRIEVE_ALL_NEWS.
				final Bundle extras = new Bundle();
				event = new NewsEvent(mRequestName, json, extras, mNewsCategory);
			}
			// A request name that matches no branch posts nothing, so subscribers never hear of
			// that response.
			if (event != null) {
				mEventBus.post(event);
			}
		}
	}

	/**
	 * List of supported wealth operations
	 */
	public enum WealthOperation {

		/**
		 * Each constant's value is the backend path sent as the request name; the same string is
		 * the key that events carry, so subscribers compare event.getRequest() with
		 * getRequestName().
		 */
		RETRIEVE_NEWS("/Neon/Apps/ESD.Wealth.Services/v1/App/Wealth/RetrieveLatestNews"),
		RETRIEVE_ALL_NEWS(
				"/Neon/Apps/ESD.Wealth.Services/v1/App/Wealth/RetrieveAllLatestNews"),
		RETRIEVE_SHARES_NEWS(
				"/Neon/Apps/ESD.Wealth.Services/v1/App/Wealth/RetrieveSharesLatestNews"),
		RETRIEVE_PROPERTY_NEWS(
				"/Neon/Apps/ESD.Wealth.Services/v1/App/Wealth/RetrievePropertyLatestNews"),
		RETRIEVE_CASH_NEWS(
				"/Neon/Apps/ESD.Wealth.Services/v1/App/Wealth/RetrieveCashLatestNews"),
		RETRIEVE_SUPER_NEWS(
				"/Neon/Apps/ESD.Wealth.Services/v1/App/Wealth/RetrieveSuperLatestNews"),
		RETRIEVE_NEWSARTICLE(
				"/Neon/Apps/ESD.Wealth.Services/v1/App/Wealth/RetrieveArticleDetails"),
		RETRIEVE_WEALTHVIEW(
				"/Neon/Apps/ESD.Wealth.Services/v1/App/Wealth/RetrieveWealthView"),
		RETRIEVE_PROPERTY(
				"/Neon/Apps/ESD.Wealth.Services/v1/App/Wealth/RetrieveProperties"),
        RETRIEVE_SHARES(
				"/Neon/Apps/ESD.Wealth.Services/v1/App/Wealth/RetrieveShares"),
       	RETRIEVE_CASH(
       			"/Neon/Apps/ESD.Wealth.Services/v1/App/Wealth/RetrieveCash"),
        RETRIEVE_SUPER(
        		"/Neon/Apps/ESD.Wealth.Services/v1/App/Wealth/RetrieveSuper"),
        RETRIEVE_LOANS(
        		"/Neon/Apps/ESD.Wealth.Services/v1/App/Wealth/RetrieveLoans"),
        RETRIEVE_OTHERASSETS(
        		"/Neon/Apps/ESD.Wealth.Services/v1/App/Wealth/RetrieveOthers"),
        /**
         * Static data lives under the StaticReference service rather than Wealth.
         */
        RETRIEVE_STATIC_DATA("/Neon/Apps/ESD.Wealth.Services/v1/App/StaticReference/RetrieveStaticData");

		private final String requestName;

		WealthOperation(final String requestName) {
			this.requestName = requestName;
		}

		public String getRequestName() {
			return requestName;
		}
	}

	public WealthServiceFacade(final WealthService myWealthService,
			final EventBus eventBus) {
		mWealthService = myWealthService;
		mEventBus = eventBus;
	}

	/**
	 * Retrieve AssetDetails.
	 */
	public void retrieveAssetDetails(final Activity activity, final AssetType type) {
		// The listener is keyed by the asset name, while WealthService picks the endpoint path
		// from the type on its own.
		final String requestName = type.getAssetName();
		try {
			// Only a BaseMvpActivity gets a progress dialog; other activities, or null, start the
			// request without one.
			if (activity instanceof BaseMvpActivity) {
				((BaseMvpActivity) activity).showProgressDialog();
			}
			mWealthService.retrieveAssetDetails(type, new MyWealthAppServiceListener(
					requestName, mEventBus));
		} catch (final Exception ex) {
			// Any exception while starting the request, such as a JSONException from the service,
			// becomes an ErrorEvent on the bus carrying the base facade's error message.
			mEventBus.post(new ErrorEvent(requestName, getErrorMessage(), null));
		}
	}

	/**
	 * Retrieve news.
	 */
	public void retrieveNews(final NewsCategory category) {
		// Keyed by RETRIEVE_NEWS for every category, so errors for any news category match the
		// presenter's news check and are not shown on the wealth screen.
		final String requestName = RETRIEVE_NEWS.getRequestName();
		try {
			mWealthService.retrieveLatestNews(category, new MyWealthAppServiceListener(
					requestName, category, mEventBus));
		} catch (final Exception ex) {
			mEventBus.post(new ErrorEvent(requestName, getErrorMessage(), null));
		}
	}

	/**
	 * Retrieve StaticData.
	 */
	public void retrieveStaticData(final String fileETag) {
		// fileETag may be null, in which case the service leaves it out of the body.
		final String requestName = RETRIEVE_STATIC_DATA.getRequestName();
		try {
			mWealthService.retrieveStaticData(fileETag, new MyWealthAppServiceListener(
					requestName, mEventBus));
		} catch (final Exception ex) {
			mEventBus.post(new ErrorEvent(requestName, getErrorMessage(), null));
		}
	}

	/**
	 * Retrieve Wealth View.
	 */
	public void retrieveWealthView() {
		// The resulting WealthEvent is what WealthPresenterImpl waits for to refresh the portfolio
		// and then fetch static data.
		final String requestName = RETRIEVE_WEALTHVIEW.getRequestName();
		try {
			mWealthService.retrieveWealthView(new MyWealthAppServiceListener(requestName, mEventBus));
		} catch (final Exception ex) {
			mEventBus.post(new ErrorEvent(requestName, getErrorMessage(), null));
		}
	}
    
}
