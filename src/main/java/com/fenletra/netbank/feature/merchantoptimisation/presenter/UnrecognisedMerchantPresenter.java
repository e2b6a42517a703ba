package com.fenletra.netbank.feature.merchantoptimisation.presenter;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.feature.merchantoptimisation.contract.UnrecognisedMerchantContract;
import com.fenletra.netbank.feature.merchantoptimisation.model.MerchantOptimisationModel;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class UnrecognisedMerchantPresenter
        extends BaseMvpPresenter<UnrecognisedMerchantContract.View>
{
    private final Analytics analytics;

    private final MerchantOptimisationModel model;

    private int feedbackStatus;

    private String merchantName;

    private String merchantNumber;

    public UnrecognisedMerchantPresenter(MerchantOptimisationModel model, Analytics analytics)
    {
        this.model     = model;
        this.analytics = analytics;
    }

    /**
     * Method that is called when the user clicks on the Merchant Search link.
     */
    public void onGoogleSearchLinkClicked(String searchUrl, String googleQuery)
    {
        trackSearchClicked(googleQuery);
        getView().showOnlineMerchantSearch(searchUrl);
    }

    /**
     * Stores the merchant details and records the click when no feedback exists yet.
     *
     * @param feedbackStatus The feedback status tells us if the merchant name has been submitted
     *                       and, if so, whether an idea has been suggested or not.
     */
    public void onMerchantDetailsAcquired(int feedbackStatus, String merchantNumber,
            String merchantName)
    {
        this.feedbackStatus  = feedbackStatus;
        this.merchantNumber  = merchantNumber;
        this.merchantName    = merchantName;

        // The click is recorded only when no feedback exists yet, so reopening a flagged merchant
        // does not report it again.
        if (feedbackStatus == 0)
        {
            // The progress dialog is shown on subscribe, before the request is sent.
            subscribe(model.submitNewClick(merchantNumber, merchantName)
                            .doOnSubscribe(new Consumer<Disposable>()
                            {
                                @Override
                                public void accept(Disposable disposable) throws Exception
                                {
                                    getView().showProgressDialog();
                                }
                            }),
                    new Action()
                    {
                        // Runs on completion; the error consumer below hides the dialog on failure.
                        @Override
                        public void run()
                        {
                            getView().hideProgressDialog();
                        }
                    },
                    new Consumer<Throwable>()
                    {
                        @Override
                        public void accept(Throwable throwable)
                        {
                            getView().hideProgressDialog();
                        }
                    });
        }
    }

    /**
     * Method that is called when the user clicks on the Suggest name link to open
     * the merchant name suggestion screen.
     */
    public void onSuggestBetterNameClicked()
    {
        trackSuggestName();
        // Passes the stored status and details on, so the suggestion screen depends on
        // onMerchantDetailsAcquired having run first.
        getView().showSuggestionMerchantNameScreen(feedbackStatus, merchantNumber, merchantName);
    }

    /**
     * Method that is called when the user successfully submits a better suggestion through the
     * merchant name suggestion screen.
     */
    public void onSuggestionSubmitted()
    {
        // Close the activity once the user has submitted their suggestion.
        getView().close();
    }

    /**
     * Method that is called when the view starts in order to track the page.
     */
    public void onViewStart()
    {
        trackPage();
    }

    public void trackPage()
    {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("cards-accounts")
                .subSection("account-details-view")
                .pageName("unknown-merchant-flagged")
                .build());
    }

    public void trackSearchClicked(String googleQuery)
    {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("cards-accounts")
                .subSection("account-details-view")
                .pageName("unknown-merchant-flagged")
                .interactionWithoutIntPrefix(String.format("%sGoogleLink", googleQuery))
                .build());
    }

    public void trackSuggestName()
    {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("cards-accounts")
                .subSection("account-details-view")
                .pageName("unknown-merchant-flagged")
                .interactionWithoutIntPrefix("merchant-name-suggest-link")
                .build());
    }
}
