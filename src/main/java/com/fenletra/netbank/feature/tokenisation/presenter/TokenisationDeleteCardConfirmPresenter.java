/*
 * Confirms and carries out the removal of a tokenised card. onInitialLoad fills in the card
 * artwork. onYesClicked sends a delete request through TokenisationManager. A 2xx response then
 * hides the card locally, along with any cards sharing its linkage id, clears the cardholder
 * verification method once no cards remain, and shows the completed view. A 503 with a JSON
 * message shows that message instead, and other failures show the generic error.
 */
package com.fenletra.netbank.feature.tokenisation.presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.dto.DeleteCardRequest;
import com.fenletra.netbank.feature.tokenisation.model.TokenisedCard;
import com.fenletra.netbank.feature.tokenisation.model.TokenisedCardResource;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisedCardResourceProvider;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationDeleteCardConfirmView;
import com.fenletra.netbank.utils.StringUtils;

import io.reactivex.functions.Consumer;

import java.io.IOException;

import javax.net.ssl.HttpsURLConnection;

import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import timber.log.Timber;

public class TokenisationDeleteCardConfirmPresenter
    extends BaseMvpPresenter<TokenisationDeleteCardConfirmView> {

    private Analytics analytics;

    private TokenisationManager tokenisationManager;

    private TokenisedCardResourceProvider tokenisedCardResourceProvider;

    public TokenisationDeleteCardConfirmPresenter(final TokenisationManager tokenisationManager,
        final TokenisedCardResourceProvider tokenisedCardResourceProvider,
        final Analytics analytics) {
        this.tokenisationManager = tokenisationManager;
        this.tokenisedCardResourceProvider = tokenisedCardResourceProvider;
        this.analytics = analytics;
    }

    /**
     * Hides the card locally once the server has accepted the delete. A null card returns without
     * showing the completed view. With no linkage id only this card is hidden; otherwise every
     * card returned for that linkage id is hidden. If the linkage lookup fails, the error is only
     * logged and the completed view never appears.
     */
    private void hideCard(final TokenisedCard card) {
        if (card == null) {
            return;
        }

        if (StringUtils.isEmpty(card.getLinkageId())) {
            tokenisationManager.hideCard(card);
            // The reset runs as its own subscription, so the completed view on the next line is
            // shown without waiting for it to finish.
            resetCardVerificationMethod();
            getView().showDeleteCardCompletedView();
        } else {
            subscribe(tokenisationManager.getCardsByLinkageId(card.getLinkageId())
                .subscribeOn(AndroidSchedulers.mainThread()), cardsToDelete -> {
                for (final TokenisedCard cardToDelete : cardsToDelete) {
                    tokenisationManager.hideCard(cardToDelete);
                }
                resetCardVerificationMethod();
                getView().showDeleteCardCompletedView();
            }, throwable -> Timber.e(throwable));
        }
    }

    private void resetCardVerificationMethod() {
        // Clears the verification method only when the full card list, read after hiding, is null
        // or empty; with one or more cards left it stays as it was.
        subscribe(tokenisationManager.getAllCards().toList(), cards -> {
            if (cards == null || cards.size() == 0) {
                tokenisationManager.setCardholderVerificationMethod(null);
            }
        }, throwable -> {
            // Errors are ignored
        });
    }

    private void trackBackInteraction() {
        // The back, no and yes events share section tokenisation, subsection settings and page
        // unlink-card-confirm, and differ only in the interaction name.
        analytics.trackInteraction(new TrackInteractionDto.Builder().section("tokenisation")
            .subSection("settings").pageName("unlink-card-confirm")
            .interactionWithoutIntPrefix("back").build());
    }

    private void trackNoInteraction() {
        analytics.trackInteraction(new TrackInteractionDto.Builder().section("tokenisation")
            .subSection("settings").pageName("unlink-card-confirm")
            .interactionWithoutIntPrefix("no").build());
    }

    private void trackPage() {
        analytics.trackPage(new TrackPageDto.Builder().section("tokenisation").subSection("settings")
            .pageName("unlink-card-confirm").build());
    }

    private void trackYesInteraction() {
        analytics.trackInteraction(new TrackInteractionDto.Builder().section("tokenisation")
            .subSection("settings").pageName("unlink-card-confirm")
            .interactionWithoutIntPrefix("yes").build());
    }

    /**
     * Loads the artwork for the card's sales product code on the io scheduler and hands it to the
     * view on the main thread; a failed load is dropped, so the view keeps whatever artwork it
     * already had.
     */
    public void onInitialLoad(final TokenisedCard card) {
        addDisposable(tokenisedCardResourceProvider.getCardResource(card.getSalesProductCode())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<TokenisedCardResource>() {

                @Override
                public void accept(final TokenisedCardResource cardResource) throws Exception {
                    getView().setCardResource(cardResource);
                }
            }, new Consumer<Throwable>() {

                @Override
                public void accept(final Throwable throwable) throws Exception {
                    // Errors are ignored
                }
            }));
    }

    public void onKillSwitchMessageDismissed() {
        getView().finishView();
    }

    public void onNoClicked() {
        trackNoInteraction();
        getView().finishView();
    }

    public void onViewActive() {
        trackPage();
    }

    /**
     * Only records the back event; closing the screen is left to the view.
     */
    public void onViewCancelled() {
        trackBackInteraction();
    }

    /**
     * The request carries only the card's getSir value. The progress dialog shown here is hidden
     * on every outcome (2xx, HTTP error or thrown error) before anything else is displayed.
     */
    public void onYesClicked(final TokenisedCard selectedCard) {
        trackYesInteraction();

        final DeleteCardRequest request = new DeleteCardRequest.Builder()
            .withSir(selectedCard.getSir()).build();
        getView().showProgressDialog();

        subscribe(tokenisationManager.deleteTokenisedCard(request),
            new Consumer<Response<Void>>() {

                @Override
                public void accept(final Response<Void> response) {
                    getView().hideProgressDialog();
                    if (!response.isSuccessful()) {
                        // For a 503, the error body is parsed as JSON and its message field is
                        // shown. If the body can't be read or lacks that field, the exception is
                        // logged and control falls through to the generic error, as it does for
                        // any other status such as 500.
                        if (response.code() == HttpsURLConnection.HTTP_UNAVAILABLE) {
                            try {
                                final JSONObject jsonErrorObject = new JSONObject(
                                    response.errorBody().string());
                                final String message = jsonErrorObject.getString("message");
                                getView().showKillSwitchMessage(message);
                                return;
                            } catch (IOException | JSONException exception) {
                                Timber.e(exception);
                            }
                        }
                        getView().showGenericErrorLegacy();
                    } else {
                        // Local hiding happens only after a 2xx response, so a failed delete
                        // leaves the stored cards unchanged.
                        hideCard(selectedCard);
                    }
                }
            }, throwable -> {
                // A thrown error, such as a failed connection, goes straight to the generic error
                // and never reaches the 503 message path.
                getView().hideProgressDialog();
                getView().showGenericErrorLegacy();
            });
    }
}
