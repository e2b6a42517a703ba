/*
 * Builds merchant-feedback requests and sends them through the injected transactions service,
 * handing the result back as an RxJava type for the presenters to subscribe to. A click record
 * carries only the merchant number and current name, while a suggestion also carries the new name.
 */
package com.fenletra.netbank.feature.merchantoptimisation.model;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;

import com.fenletra.helix.services.transactions.CaptureMerchantFeedbackRequest;
import com.fenletra.helix.services.transactions.CaptureMerchantFeedbackResponse;
import com.fenletra.helix.services.transactions.TransactionsDetailsService;

/**
 * Manages Services for {@link SuggestMerchantNamePresenter} and
 * {@link UnrecognisedMerchantPresenter}.
 */
public class MerchantOptimisationModel
{
    private final TransactionsDetailsService service;

    public MerchantOptimisationModel(TransactionsDetailsService service)
    {
        this.service = service;
    }

    /**
     * The accountNumber argument fills the request's merchant-number field. Callers learn only
     * whether the call finished or failed, because ignoreElements drops any response but still
     * passes on an error.
     */
    public Completable submitNewClick(String accountNumber, String merchantName)
    {
        CaptureMerchantFeedbackRequest nihRequest =
                new CaptureMerchantFeedbackRequest.Builder()
                        .setMerchantNumber(accountNumber)
                        .setMerchantNameOld(merchantName)
                        .build();

        return service.captureMerchantFeedBack(nihRequest).ignoreElements();
    }

    /**
     * Unlike submitNewClick, this keeps the response so the caller can read its success flag.
     */
    public Flowable<CaptureMerchantFeedbackResponse> submitSuggestion(
            String accountNumber, String oldMerchantName, String newMerchantName)
    {
        CaptureMerchantFeedbackRequest request =
                new CaptureMerchantFeedbackRequest.Builder()
                        .setMerchantNumber(accountNumber)
                        .setMerchantNameOld(oldMerchantName)
                        .setMerchantNameNew(newMerchantName)
                        .build();

        // The service answers with an Observable; the presenters subscribe to a Flowable.
        return service.captureMerchantFeedBack(request).toFlowable(BackpressureStrategy.LATEST);
    }
}
