/*
 * Drives the merchant-name suggestion screen. It takes a feedback status and merchant details,
 * chooses between showing the suggestion box and a thank-you note, and sends a non-empty
 * suggestion through the model. The merchant number and name stored by onMerchantDetailsAcquired
 * are what onSuggestionSubmit later sends, so that call has to come first. The request's outcome
 * becomes view calls and analytics events, and a failed response is handled the same way as a
 * thrown error.
 */
package com.fenletra.netbank.feature.merchantoptimisation.presenter;

import com.fenletra.helix.services.transactions.CaptureMerchantFeedbackResponse;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.feature.merchantoptimisation.contract.SuggestMerchantNameContract;
import com.fenletra.netbank.feature.merchantoptimisation.model.MerchantOptimisationModel;

import io.reactivex.functions.Consumer;

public class SuggestMerchantNamePresenter
        extends BaseMvpPresenter<SuggestMerchantNameContract.View>
{
    private final Analytics analytics;

    private final MerchantOptimisationModel model;

    /**
     * Stays null until onMerchantDetailsAcquired runs, and is sent as the old name with each
     * suggestion.
     */
    private String merchantName;

    /**
     * Stays null until onMerchantDetailsAcquired runs, and is sent as the merchant number with
     * each suggestion.
     */
    private String merchantNumber;

    public SuggestMerchantNamePresenter(MerchantOptimisationModel model, Analytics analytics)
    {
        this.model     = model;
        this.analytics = analytics;
    }

    /**
     * Receives merchant details from {@link UnrecognisedMerchantPresenter}.
     *
     * @param feedbackStatus The feedback status tells us if the merchant name has been submitted
     *                       and, if so, whether an idea has been suggested or not.
     */
    public void onMerchantDetailsAcquired(int feedbackStatus,
            String merchantNumber,
            String merchantName)
    {
        // The details are stored before the switch, so they are kept for every status, including
        // ones the switch ignores.
        this.merchantNumber = merchantNumber;
        this.merchantName   = merchantName;

        // Statuses 0 and 1 behave alike and open the box. Status 2 records an analytics event and
        // swaps the box for the thank-you note. Any other value leaves the view unchanged.
        switch (feedbackStatus)
        {
            case 0:
            case 1:
                getView().showSuggestionBox();
                break;
            case 2:
                trackAlreadySuggested();
                getView().hideSuggestionBox();
                getView().showThankYouNote();
                break;
            default:
                break;
        }
    }

    /**
     * Submits the user's suggested merchant name.
     */
    public void onSuggestionSubmit(String suggestion)
    {
        // Only a zero-length string counts as empty here, so a suggestion of spaces is still sent.
        // A null suggestion throws before any view call.
        if (suggestion.isEmpty())
        {
            processEmptySuggestion();
        }
        else
        {
            // Errors from an earlier empty attempt are cleared before the progress dialog appears.
            getView().clearSuggestionFieldErrors();
            getView().showProgressDialog();

            // The stream is passed to the base class's subscribe with a response consumer and an
            // error consumer. Both consumers hide the dialog shown just above.
            subscribe(model.submitSuggestion(merchantNumber, merchantName, suggestion),
                    new Consumer<CaptureMerchantFeedbackResponse>()
                    {
                        @Override
                        public void accept(CaptureMerchantFeedbackResponse response)
                        {
                            getView().hideProgressDialog();

                            // A response with isSuccess false gets the same generic error as a
                            // thrown error.
                            if (response.isSuccess)
                            {
                                processCaptureFeedBackSuccess();
                            }
                            else
                            {
                                processCaptureFeedBackFail();
                            }
                        }
                    },
                    new Consumer<Throwable>()
                    {
                        @Override
                        public void accept(Throwable throwable)
                        {
                            getView().hideProgressDialog();
                            processCaptureFeedBackFail();
                        }
                    });
        }
    }

    /**
     * Method that is called when the view starts in order to track the page.
     */
    public void onViewStarted()
    {
        trackPage();
    }

    public void processCaptureFeedBackFail()
    {
        getView().showGenericErrorLegacy();
    }

    /**
     * The success event is tracked before the keyboard is hidden and the screen shows its dialog
     * and finishes.
     */
    public void processCaptureFeedBackSuccess()
    {
        trackNameSubmitted();

        getView().hideKeyboard();
        getView().showSuccessfulSubmissionDialogAndFinish();
    }

    public void processEmptySuggestion()
    {
        getView().showEmptySuggestionError();
    }

    /**
     * This and the two tracking methods below send the same section, subsection and page name, and
     * differ only in the interaction string.
     */
    public void trackAlreadySuggested()
    {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("cards-accounts")
                .subSection("account-details-view")
                .pageName("unknown-merchant-flagged")
                .interactionWithoutIntPrefix(
                        "merchant-name-suggest:merchant-name-already-suggested")
                .build());
    }

    public void trackNameSubmitted()
    {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("cards-accounts")
                .subSection("account-details-view")
                .pageName("unknown-merchant-flagged")
                .interactionWithoutIntPrefix(
                        "merchant-name-suggest:merchant-name-suggested")
                .build());
    }

    public void trackPage()
    {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("cards-accounts")
                .subSection("account-details-view")
                .pageName("unknown-merchant-flagged")
                .interactionWithoutIntPrefix("merchant-name-suggest")
                .build());
    }
}
