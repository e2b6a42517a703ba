/*
 * Reports that a targeted offer's default content was seen. It subscribes to a "View" feedback
 * submission and records an offer impression with the offer's key, proposition id and banner id.
 */
package com.fenletra.netbank.feature.accounts.utils;

import com.fenletra.business.targetedcontent.UiTargetedContentModel;
import com.fenletra.helix.services.content.TargetedOffer;
import com.fenletra.netbank.analytics.Analytics;

import io.reactivex.disposables.Disposable;

import timber.log.Timber;

public class DefaultContentMboxHandler {

    private Analytics analytics;

    public DefaultContentMboxHandler(Analytics analytics) {
        this.analytics = analytics;
    }

    public Disposable trackOfferImpressionAndSubmitTargetedFeedbackForDefaultContent(UiTargetedContentModel uiTargetedContentModel, TargetedOffer targetedOffer) {

        // Results are observed on the Android main thread. Success does nothing, and a failure is
        // only logged under the model's dashboard tag, so errors never reach the caller.
        Disposable disposable = uiTargetedContentModel.submitTargetFeedback(targetedOffer, "View")
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        () -> {
                        },
                        error -> Timber.tag(uiTargetedContentModel.getDashboardMboxTag())
                                .w("error submitting targeted feedback for default content: %s for propositionId: %s",
                                        error.getMessage(),
                                        targetedOffer.propositionId)
                );
        // The impression is recorded no matter how the feedback ends. The caller keeps the
        // returned Disposable to cancel a feedback submission that is still pending.
        analytics.trackOfferImpression(targetedOffer.key, targetedOffer.propositionId, targetedOffer.bannerId);
        return disposable;
    }
}
