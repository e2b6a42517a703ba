/*
 * Loads one kind of wealth asset and tells subscribed listeners about each step. getInBackground
 * first looks for a copy in memory or in storage. A fresh copy is reported as UP_TO_DATE and
 * nothing more happens; an old one is reported as EXPIRED and a fetch follows. When it fetches, it
 * reports FETCHING and calls the subclass's download, whose event-bus handler later passes the raw
 * response to onResultFound or noResult. mRunning stops a second download while one is pending,
 * and resetParameters clears it together with mForceUpdate. Sign-out and payment events drop the
 * held asset.
 */
package com.fenletra.netbank.feature.mywealth.interactors.assetproviders;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.content.Context;

import com.fenletra.netbank.events.GenericEvent;
import com.fenletra.netbank.events.NoNetworkEvent;
import com.fenletra.netbank.events.SignOutEvent;
import com.fenletra.netbank.feature.mywealth.models.CbaDataTransferObject;
import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;
import com.fenletra.netbank.feature.mywealth.models.WealthAssets;
import com.fenletra.netbank.feature.mywealth.models.storage.StorageType;
import com.fenletra.netbank.feature.mywealth.models.storage.XmlSimpleStorage;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.feature.mywealth.utils.json.JsonParserUtil;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.ParameterizedType;
import java.util.Vector;

import timber.log.Timber;

/**
 * Generic AssetInteractors.
 *
 * @param <T> Asset's Type
 */
public abstract class AssetInteractor<T extends CbaDataTransferObject> {

    /**
     * Maximum age of a held asset in seconds, because isAssetUpToDate compares it with a
     * difference of epoch seconds.
     */
    private final long mTimeOut;

    /**
     * When true, assets are written to storage and read back from it; mIsCaching only keeps them
     * in memory.
     */
    private final boolean mIsStorage;

    private final boolean mIsCaching;

    private final String mGenericErrorMessage;

    protected T mAsset;

    /**
     * Epoch seconds when the held asset was obtained, taken from storage or set by processAsset
     * and clear.
     */
    private long mTimeCreated;

    private boolean mForceUpdate = false;

    /**
     * True from the start of download until resetParameters runs, so repeated getInBackground
     * calls do not start parallel requests.
     */
    private boolean mRunning = false;

    protected StorageType storage;

    protected Vector<OnAssetFacadeListener> mOnAssetFacadeListener;

    protected WealthServiceFacade mWealthServiceFacade;

    protected PortfolioHolder mPortfolioHolder;

    protected JsonParserUtil mJsonParser;

    protected EventBus mEventBus;

    public AssetInteractor(WealthServiceFacade wealthServiceFacade,
        PortfolioHolder portfolioHolder, JsonParserUtil jsonParser, EventBus eventBus, Context context, long timeOut,
        boolean storage, boolean caching, String genericError) {
        // The field is qualified because the boolean parameter named storage hides it; an
        // XmlSimpleStorage is built even when storing is off.
        this.storage = new XmlSimpleStorage(context);
        mPortfolioHolder = portfolioHolder;
        mWealthServiceFacade = wealthServiceFacade;
        mEventBus = eventBus;
        mTimeOut = timeOut;
        mIsStorage = storage;
        mIsCaching = caching;
        mGenericErrorMessage = genericError;
        mJsonParser = jsonParser;

        mOnAssetFacadeListener = new Vector<>();

        // Registering here lets the subclass's onEventMainThread handlers receive responses;
        // destroy unregisters and getInBackground registers again.
        mEventBus.register(this);
    }

    /**
     * Initiates the process downloading the contents of the asset.
     *
     * @param activity
     */
    protected abstract void download(Activity activity);

    public final void getInBackground(Activity activity) {
        if (!mForceUpdate) {
            // If storage is enabled, retrieve the object from the storage
            if (mIsStorage) {
                // Reads the type argument from the direct superclass, e.g.
                // CashAssetCollection.class for CashAssetsInteractor; a class that does not extend
                // AssetInteractor<X> directly would fail this cast.
                Class assetClass = (Class) ((ParameterizedType) getClass().getGenericSuperclass())
                    .getActualTypeArguments()[0];

                // Storage is read only when nothing is in memory, so an in-memory copy takes
                // priority.
                if (mAsset == null && storage.exists(assetClass)) {
                    mAsset = (T) storage.retrieve(assetClass,null);
                    mTimeCreated = storage.getTimeUpdated(assetClass);
                }
            }

            // Deliver the stored or cached asset, if there is one
            if (mIsStorage || mIsCaching) {
                if (mAsset != null) {
                    // With a timeout of 300 and a creation time of 1000, the asset is fresh up to
                    // now = 1300 (diff 300) and expired at 1301.
                    if (isAssetUpToDate(mTimeCreated, mTimeOut)) {
                        callListeners(mAsset, ResultState.UP_TO_DATE, null);

                        return;
                    } else {
                        // The stale asset is still handed over so listeners can show it while
                        // control falls through to a new fetch.
                        callListeners(mAsset, ResultState.EXPIRED, null);
                    }
                }
            }
        }

        // No up-to-date asset was found, try to fetch it.
        callListeners(null, ResultState.FETCHING, null);
        // Listeners always get FETCHING, but while a request is pending no second download starts.
        if (!mRunning) {
            mRunning = true;

            if (!mEventBus.isRegistered(this)) {
                mEventBus.register(this);
            }

            download(activity);
        }
    }

    /**
     * Returns this for chaining; a true flag skips both memory and storage on the next
     * getInBackground and is cleared by the next result or error.
     */
    public AssetInteractor setForceUpdate(boolean forceUpdate) {
        mForceUpdate = forceUpdate;

        if (mPortfolioHolder != null) {
            mPortfolioHolder.setNeedsRefresh(forceUpdate);
        }

        return this;
    }

    /**
     * The held asset is left as it is; listeners get FAILED with a null asset.
     */
    protected final void onError(String message) {
        resetParameters();

        callListeners(null, ResultState.FAILED, message);
    }

    protected void noResult() {
        onError(mGenericErrorMessage);
    }

    /**
     * Any JsonSyntaxException becomes the generic error; reordering applies only when the flag is
     * set and the parsed item is a WealthAssets.
     */
    protected void onResultFound(String responseString, Class<T> responseClass, boolean reOrderAssets) {
        resetParameters();

        try {
            T item = (T) mJsonParser.parseJson(responseString, responseClass);

            if (reOrderAssets && item instanceof WealthAssets) {
                ((WealthAssets) item).reorder();
            }

            processAsset(item);
        } catch (JsonSyntaxException exc) {
            Timber.w(exc);
            onError(mGenericErrorMessage);
        }
    }

    public void onEventMainThread(SignOutEvent event) {
        clear();
    }

    /**
     * Every registered interactor reports FAILED on this event, whether or not it was fetching.
     */
    public void onEventMainThread(NoNetworkEvent event) {
        // Notify about the error.
        onError("No network");
    }

    /**
     * Matches on the event's class name, so any GenericEvent subclass whose name contains one of
     * the two tokens clears the asset.
     */
    public void onEventMainThread(GenericEvent event) {
        if (isPaymentEvent(event.getClass().getName())) {
            clear();
        }
    }

    /**
     * Listeners are notified before the timestamp and held copy are updated.
     */
    private void processAsset(T asset) {
        callListeners(asset, ResultState.UP_TO_DATE, null);

        mTimeCreated = System.currentTimeMillis() / 1000L;

        if (mIsCaching || mIsStorage) {
            mAsset = asset;
        }

        if (mIsStorage) {
            storage.store(asset, mTimeCreated);
        }
    }

    public void callListeners(T asset, ResultState resultState, String errorMessage) {
        // Notifying the listeners the result
        for (OnAssetFacadeListener listener : mOnAssetFacadeListener) {
            //noinspection unchecked
            listener.onUpdate(asset, resultState, errorMessage);
        }
    }

    public boolean subscribe(OnAssetFacadeListener listener) {
        //noinspection unchecked
        return mOnAssetFacadeListener.add(listener);
    }

    public boolean unsubscribe(OnAssetFacadeListener listener) {
        return mOnAssetFacadeListener.remove(listener);
    }

    protected void resetParameters() {
        mForceUpdate = false;
        mRunning = false;
    }

    /**
     * The stored entry is keyed by the asset's runtime class, so nothing is removed from storage
     * when no asset is in memory; mRunning is untouched and the result is always true.
     */
    public boolean clear() {
        if (mIsStorage && mAsset != null) {
            mTimeCreated = System.currentTimeMillis() / 1000L;
            storage.remove(mAsset.getClass());
        }

        if (mIsCaching || mIsStorage) {
            mAsset = null;
        }

        return true;
    }

    public void destroy() {
        mOnAssetFacadeListener.clear();
        mEventBus.unregister(this);
    }

    /**
     * The bound is inclusive: diff equal to timeOut counts as fresh, and a timestamp in the future
     * (negative diff) does too.
     */
    private boolean isAssetUpToDate(long timeStamp, long timeOut) {
        long now = System.currentTimeMillis() / 1000L;
        long diff = now - timeStamp;

        return !(diff > timeOut);
    }

    public enum ResultState {
        UP_TO_DATE,
        EXPIRED,
        FAILED,
        FETCHING;
    }

    /**
     * Substring test on the full class name, so any name containing ProcessTransferEvent or
     * ProcessPayContactEvent returns true.
     */
    public static boolean isPaymentEvent(String eventName) {
        return eventName.indexOf("ProcessTransferEvent") >= 0 || eventName.indexOf("ProcessPayContactEvent") >= 0;
    }

    /**
     * CallBack to be implemented by subscribers
     */
    public interface OnAssetFacadeListener<P extends CbaDataTransferObject> {

        void onUpdate(P asset, ResultState resultState, String errorMessage);
    }
}
