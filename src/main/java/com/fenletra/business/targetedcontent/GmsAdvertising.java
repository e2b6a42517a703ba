package com.fenletra.business.targetedcontent;

import io.reactivex.Observable;
import io.reactivex.Single;

import com.fenletra.netbank.utils.IGmsAdvertising;

import java.util.UUID;

/**
 * Provides the advertising client id.
 */
public class GmsAdvertising implements IGmsAdvertising {

    /**
     * Return the advertising id, taken from the client id.
     * @return obtained ad id.
     */
    @Override
    public Single<String> getAdvertisingId() {
        // Emits the first client id; the observable from getClientId emits exactly one value, so
        // the Single succeeds.
        return Single.fromObservable(getClientId());
    }

    /**
     * Returns Mbox clientId set to the all-zero UUID.
     *
     * @return Observable of the clientId.
     */
    public Observable<String> getClientId() {
        // Always emits the same all-zero UUID string, never empty, so callers checking isEmpty
        // always take the non-empty branch.
        return Observable.just(new UUID(0L, 0L).toString());
    }
}
