/*
 * Contract for loading Support Hub content asynchronously, reporting the parsed SupportHub or an
 * error to a callback.
 */
package com.fenletra.netbank.feature.supporthub.services;

import com.fenletra.netbank.data.model.supporthub.SupportHub;

public interface SupportHubServiceFacade {

    void getSupportHubContent(SupportHubServiceFacadeCallback supportHubServiceFacadeCallback);

    interface SupportHubServiceFacadeCallback {
        void onSuccess(final SupportHub supportHub);

        void onError(final Throwable error);
    }
}
