/*
 * Builds the backend requests for wealth data and hands each one to doRequest, inherited from
 * AppServiceBase, together with the caller's listener that receives the response. Each method
 * picks a request path, taken from WealthOperation or from a news category, and a body. Asset
 * details and news send no body, the wealth view sends an empty JSON object, and static data sends
 * an object that carries the ETag when a usable one is given. A JSONException raised while
 * building the body propagates to the caller.
 */
package com.fenletra.netbank.feature.mywealth.service;

import static com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade.WealthOperation.RETRIEVE_CASH;
import static com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade.WealthOperation.RETRIEVE_LOANS;
import static com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade.WealthOperation.RETRIEVE_OTHERASSETS;
import static com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade.WealthOperation.RETRIEVE_PROPERTY;
import static com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade.WealthOperation.RETRIEVE_SHARES;
import static com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade.WealthOperation.RETRIEVE_STATIC_DATA;
import static com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade.WealthOperation.RETRIEVE_SUPER;
import static com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade.WealthOperation.RETRIEVE_WEALTHVIEW;

import io.reactivex.Scheduler;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.feature.mywealth.models.AssetType;
import com.fenletra.netbank.feature.mywealth.models.news.NewsCategory;
import com.fenletra.netbank.services.AppServiceBase;
import com.fenletra.netbank.services.AppServiceListener;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class WealthService extends AppServiceBase {
    
    /**
     * Body key under which retrieveStaticData sends the caller's file ETag.
     */
    public static final String PARAM_KEY_E_TAG = "ETag";

    public WealthService(final GenericHelixService genericHelixService,
			final HelixServiceExceptionHandler exceptionHandler,
			final String instituteId, final Scheduler mainThreadScheduler) {
        super(genericHelixService, exceptionHandler, instituteId, mainThreadScheduler);
    }

    public void retrieveAssetDetails(final AssetType type, final AppServiceListener serviceListener)
            throws JSONException {
        // Each of the six asset types maps to its own path; any other type leaves the name empty,
        // and a null type throws NullPointerException at the first equals call.
        String name = "";
        if (type.equals(AssetType.CASH)) {
        	name = RETRIEVE_CASH.getRequestName();
        } else if (type.equals(AssetType.PROPERTY)) {
            name = RETRIEVE_PROPERTY.getRequestName();
        } else if (type.equals(AssetType.SUPER)) {
            name = RETRIEVE_SUPER.getRequestName();
        } else if (type.equals(AssetType.SHARES)) {
            name = RETRIEVE_SHARES.getRequestName();
        } else if (type.equals(AssetType.OTHERASSETS)) {
            name = RETRIEVE_OTHERASSETS.getRequestName();
        } else if (type.equals(AssetType.LIABILITIES)) {
            // Liabilities are served by the loans endpoint.
            name = RETRIEVE_LOANS.getRequestName();
        }
        // Asset detail requests send a null body, unlike the wealth view, which sends an empty
        // object.
        doRequest(name, null, serviceListener);
    }

    public void retrieveLatestNews(final NewsCategory category, final AppServiceListener serviceListener)
            throws JSONException {
        // The path comes from the category itself, so each news category can target its own
        // endpoint.
        doRequest(category.getOperation(), null, serviceListener);
    }
    
    public void retrieveStaticData(final String fileETag, final AppServiceListener serviceListener)
            throws JSONException {
        final String name = RETRIEVE_STATIC_DATA.getRequestName();
        final JSONObject jsonObject = new JSONObject();
        // The ETag is sent only when it is non-null and at least three characters long; for
        // example "ab" is dropped, and the body then goes out as an empty object.
        if (fileETag != null && fileETag.length() >= 3) {
        	jsonObject.put(PARAM_KEY_E_TAG, fileETag);
        }
        doRequest(name, jsonObject, serviceListener);
    }

	public void retrieveWealthView(final AppServiceListener serviceListener)
			throws JSONException {
    	final String name = RETRIEVE_WEALTHVIEW.getRequestName();
        // An empty object, not null, is sent as the body.
        final JSONObject jsonObject = new JSONObject();
        doRequest(name, jsonObject, serviceListener);
    }
}
