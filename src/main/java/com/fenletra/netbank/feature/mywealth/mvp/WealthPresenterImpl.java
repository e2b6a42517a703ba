package com.fenletra.netbank.feature.mywealth.mvp;

import static com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade.WealthOperation.RETRIEVE_NEWS;
import static com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade.WealthOperation.RETRIEVE_STATIC_DATA;
import static com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade.WealthOperation.RETRIEVE_WEALTHVIEW;

import de.greenrobot.event.EventBus;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.feature.mywealth.events.RetrieveStaticDataEvent;
import com.fenletra.netbank.feature.mywealth.events.WealthEvent;
import com.fenletra.netbank.feature.mywealth.interactors.WealthInteractor;
import com.fenletra.netbank.feature.mywealth.interactors.WealthSettingsInteractor;
import com.fenletra.netbank.feature.mywealth.models.Portfolio;
import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;
import com.fenletra.netbank.utils.LooperProvider;

import java.util.List;

import org.json.JSONException;

import timber.log.Timber;

public class WealthPresenterImpl implements WealthPresenter {

    private final WealthView mView;
	private final WealthSettingsInteractor mWealthSettingsInteractor;
	private final WealthInteractor mWealthInteractor;
	private final EventBus mEventBus;
	private final PortfolioHolder mPortfolioHolder;
	private final Analytics mAnalytics;
    private final Context mContext;

    // ===========================================================
    // === Event Callback ===
    // ===========================================================

    @SuppressWarnings("unused")
	public void onEventMainThread(final RetrieveStaticDataEvent event) {
    	// Only the static data request is handled; both loaders read the same JSON payload.
    	if (event.getRequest().equals(RETRIEVE_STATIC_DATA.getRequestName())) {
			mWealthInteractor.loadReferenceData(event.getJSON());
			mWealthInteractor.loadDisclaimerData(event.getJSON());
    	}
	}
    
    @SuppressWarnings("unused")
	public void onEventMainThread(final WealthEvent event) {
    	// Handle main wealth view event only
    	if (event.getRequest().equals(RETRIEVE_WEALTHVIEW.getRequestName())) {
			try {
				final Portfolio portfolio = loadPortfolio(event);
				mPortfolioHolder.updateData(portfolio);
			} catch (final Exception e) {
				Timber.e(e);
			}

			// Runs even when parsing failed, so the view is refreshed with whatever the holder
			// already held and the progress dialog is always dismissed.
			mView.updateAssetListView(mPortfolioHolder);
			mView.hideProgressDialog();
	    	// The refresh flag is cleared only after a wealth view response; an error response
	    	// never clears it, so the next update fetches again.
	    	mPortfolioHolder.setNeedsRefresh(false);
	    	// Static data is requested only after the wealth view arrives, so reference and
	    	// disclaimer data follow the portfolio rather than racing it.
	    	fetchStaticData();
    	}
    }
    
    @SuppressWarnings("unused")
	public void onEventMainThread(final ErrorEvent event) {
    	// Errors of news requests are ignored, the rest is handled by this view
    	if (!isNewsRequest(event.getRequest())) {
    		mView.handleEvent(event);
        }
    }

    // ===========================================================
    // === Constructors ===
    // ===========================================================

    public WealthPresenterImpl(final WealthView view, final WealthSettingsInteractor wealthSettingsInteractor,
    		final WealthInteractor wealthInteractor, final EventBus eventBus,
			final PortfolioHolder portfolioHolder, final Analytics analytics,
			final Application context) {
    	mView = view;
    	mWealthSettingsInteractor = wealthSettingsInteractor;
    	mWealthInteractor = wealthInteractor;
		mEventBus = eventBus;
		mPortfolioHolder = portfolioHolder;
		mAnalytics = analytics;
    	mContext = context;
    	// Register event bus
    	mEventBus.register(this);
    }
    
    // ============================================================
    // === Public Methods ===
    // ============================================================
     
    @Override
	public PortfolioHolder getPortfolioHolder() {
		return mPortfolioHolder;
	}
    
	/**
	 * @return true if the portfolio needs to be refreshed
	 */
	boolean isToBeRefreshed() {
    	return mPortfolioHolder.isNeedsRefresh();
	}
	
	/**
	 * Load the portfolio content from the given JSON wealth event
	 * @param event - the event that holds the content
	 * @return the portfolio object holding the wealth data
	 */
	protected Portfolio loadPortfolio(final WealthEvent event) {
 		try {
 			return PortfolioHolder.loadFromJson(event.getJSON());
		} catch (final JSONException e) {
			Timber.w("Error parsing JSON content for Portfolio");
		}

		// Returning null lets the caller pass null to updateData; the parse error is logged here
		// and not rethrown.
		return null;
	}
	
	// ================================================
	// === Public Presenter Interface ===
	// ================================================
     
    @Override
    public void onBackPressed() {
        mAnalytics.queueTrackPageByName("portfolio-onboarding",
                "dimsiss");
    }

    @Override
    public void onBoardingDone() {
    	// Flag the onboarding has been seen
    	mWealthSettingsInteractor.flagOnBoardingDone();
    	// Clear previous asset providers
		mWealthInteractor.clearAssetProviders();
		// You're good to go!
    	mView.startWealthView();
    }
    
    @Override
	public void onDestroy() {
		// Only this presenter leaves the bus. The portfolio holder is shared by the whole app and
		// keeps listening for payment and sign-out events.
		mEventBus.unregister(this);
    }

    @Override
    public void onDisclaimerClicked() {
    	final List<String> disclaimers = mWealthInteractor.loadDisclaimerData();
    	mView.startDisclaimerView(disclaimers);
    	mAnalytics.queueTrackPageInteraction("portfolio-view",
                "your-wealth", "important-information");
    }

    @Override
    public void onResume() {

        // Onboarding state decides which screen opens on every resume; the page is tracked only on
        // the wealth view path.
        if (mWealthSettingsInteractor.isOnboardingDone(mContext)) {
        	// Invoke the main wealth view content so it displays
        	mView.startWealthView();
            mAnalytics.queueTrackPageByName("your-wealth", "portfolio-view");
        } else {
        	// Onboarding not done yet - show onboarding screens
            mView.startOnBoarding();
		}
    }

    /**
     * Update the wealth data
     * Either if needed, new instance is retrieved from the backend or this instance or
     * fetch existing portfolio data is fetched from in-memory cached copy of it
     */
    @Override
	public void updateWealthData() {
		// Force the progress dialog to show
    	mView.forceShowProgressDialog();
		
		// A backend call is made when the holder is flagged stale or has never been filled;
		// otherwise the cached portfolio is shown.
		if (mPortfolioHolder.isNeedsRefresh() || !mPortfolioHolder.hasData()) {
			// Refresh required: fetch a fresh copy from the backend
        	mWealthInteractor.retrieveWealthView();
        } else {
        	// No need to refresh : use cached data to update the view
			// Doing this with a 100ms delay
            new Handler(LooperProvider.getCurrentOrMainLooper()).postDelayed(new Runnable() {
            	@Override
                public void run() {
            		mView.updateAssetListView(mPortfolioHolder);
            		mView.hideProgressDialog();
            	}
            }, 100);
        }
    }
      
    /**
	 * Fetch static data if cache is a cache miss
	 */
	private void fetchStaticData() {
		// Static data is requested only on a cache miss, passing the stored ETag.
		if (!mWealthInteractor.hasCachedStaticData()) {
			final String etag = mWealthSettingsInteractor.getEtag();
			mWealthInteractor.retrieveStaticData(etag);
		}
	}

	private boolean isNewsRequest(final String request) {
		return RETRIEVE_NEWS.getRequestName().equalsIgnoreCase(request);
	}
}
