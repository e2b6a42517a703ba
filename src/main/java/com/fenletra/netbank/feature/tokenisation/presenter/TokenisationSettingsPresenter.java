/*
 * Presenter for the tokenisation settings options screen. onViewActive tracks the page, caches the
 * manager's cardholder verification method in a field and shows the matching payment-type label.
 * That cached value then picks both the interaction name and the onboarding screen in
 * onHowTapAndPayWorksClicked, so those follow the latest onViewActive. onInitialLoad runs two
 * subscriptions that decide whether the delete, payment-type and preferred-card options appear.
 * Each click handler tracks its interaction and then asks the view to start the matching flow.
 */
package com.fenletra.netbank.feature.tokenisation.presenter;

import io.reactivex.Flowable;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.enums.CardholderVerificationMethod;
import com.fenletra.netbank.feature.tokenisation.model.TokenisedCard;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationSettingsView;
import com.fenletra.netbank.utils.CollectionUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class TokenisationSettingsPresenter extends BaseMvpPresenter<TokenisationSettingsView>
{
    private Analytics analytics;

    /**
     * Copy of the manager's method taken in onViewActive; null until then or when the manager has
     * none.
     */
    private CardholderVerificationMethod cardholderVerificationMethod;

    private TokenisationManager tokenisationManager;

    public TokenisationSettingsPresenter(final TokenisationManager tokenisationManager,
                                         final Analytics analytics)
    {
        this.tokenisationManager = tokenisationManager;
        this.analytics = analytics;
    }

    private void trackOnAddCardClicked()
    {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
            .section("tokenisation").subSection("settings").pageName("options")
            .interactionWithoutIntPrefix("link-card").build());
    }

    private void trackOnDeleteCardClicked()
    {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
            .section("tokenisation").subSection("settings").pageName("options")
            .interactionWithoutIntPrefix("unlink-card").build());
    }

    /**
     * The name starts empty and stays empty for a null or unlisted method, and the event is sent
     * either way.
     */
    private void trackOnHowTapAndPayWorksClicked()
    {
        String interactionName = "";

        if (cardholderVerificationMethod != null)
        {
            switch (cardholderVerificationMethod)
            {
                case CARD_LIKE:
                {
                    interactionName = "how-to-wake-tap";
                    break;
                }
                case CDCVM:
                {
                    interactionName = "how-to-unlock-tap";
                    break;
                }
                case APP_CVM:
                {
                    interactionName = "how-to-pin-tap";
                    break;
                }
                default:
                {
                    break;
                }
            }
        }

        analytics.trackInteraction(new TrackInteractionDto.Builder()
            .section("tokenisation").subSection("settings").pageName("options")
            .interactionWithoutIntPrefix(interactionName)
            .build());
    }

    private void trackOnPaymentTypeClicked()
    {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
            .section("tokenisation").subSection("settings").pageName("options")
            .interactionWithoutIntPrefix("set-payment-type").build());
    }

    private void trackOnPreferredCardClicked()
    {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
            .section("tokenisation").subSection("settings").pageName("options")
            .interactionWithoutIntPrefix("set-preferred-card").build());
    }

    private void trackPage()
    {
        analytics.trackPage(new TrackPageDto.Builder()
            .section("tokenisation").subSection("settings").pageName("options").build());
    }

    public void onAddCardClicked()
    {
        trackOnAddCardClicked();
        getView().startAddCardFlow();
    }

    public void onDeleteCardClicked()
    {
        trackOnDeleteCardClicked();
        getView().startDeleteCardFlow();
    }

    /**
     * A null method shows the app-tap onboarding, the same as APP_CVM, while an unlisted non-null
     * value shows nothing.
     */
    public void onHowTapAndPayWorksClicked()
    {
        trackOnHowTapAndPayWorksClicked();

        if (cardholderVerificationMethod == null)
        {
            getView().showAppTapOnboarding();
            return;
        }

        switch (cardholderVerificationMethod)
        {
            case CARD_LIKE:
            {
                getView().showCardLikeOnboarding();
                break;
            }
            case CDCVM:
            {
                getView().showCdcvmOnboarding();
                break;
            }
            case APP_CVM:
            {
                getView().showAppTapOnboarding();
                break;
            }
            default:
            {
                break;
            }
        }
    }

    public void onInitialLoad()
    {
        // The delete option appears when at least one active primary card exists; errors are only
        // logged.
        subscribe(tokenisationManager.getActivePrimaryCards(),
            (cards) ->
            {
                if (cards.size() > 0)
                {
                    getView().showDeleteCardOption();
                }
            },
            Timber::e);

        // The consumer runs twice: first with the list of active cards, then with the list of
        // provisioning cards appended by concatWith, and each list is judged on its own.
        // showPaymentType fires once, when the active list emits, even if it is empty.
        subscribe(tokenisationManager.getActiveCards()
                        .toList()
                        .toFlowable()
                        .doOnNext(cardNames ->
                            getView().showPaymentType())
                        .concatWith(tokenisationManager.getProvisioningCards().toList()),
            cardNames ->
            {
                // The preferred card setting is only offered when more than one card has token type 0
                if (CollectionUtils.filterListItem(cardNames, card -> card.getTokenType() == 0).size() <= 1)
                {
                    return;
                }

                // The first preferred card in list order shows its name and the loop stops; with
                // no preferred card nothing is shown.
                for (final TokenisedCard card : cardNames)
                {
                    if (tokenisationManager.isPreferredPaymentCard(card))
                    {
                        getView().showSetPreferredCardSetting(card.getName());
                        break;
                    }
                }
            },
            Timber::e);
    }

    public void onPaymentTypeClicked()
    {
        trackOnPaymentTypeClicked();
        getView().startChangePaymentTypeFlow();
    }

    public void onPreferredCardClicked()
    {
        trackOnPreferredCardClicked();
        getView().startSetPreferredCardFlow();
    }

    public void onSetPreferredCardFinished()
    {
        // Merges active and provisioning cards without a fixed order, keeps the preferred ones and
        // calls showSetPreferredCardSetting once for each match. The filtering runs on the
        // computation scheduler and the view is updated on the main thread, and the Disposable is
        // registered through addDisposable.
        addDisposable(
            Flowable.merge(tokenisationManager.getActiveCards(),
                tokenisationManager.getProvisioningCards())
                .filter(tokenisationManager::isPreferredPaymentCard)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(card ->
                    getView().showSetPreferredCardSetting(card.getName()), Timber::e));
    }

    public void onViewActive()
    {
        // Tracked before the null check, so the page is recorded even when no method is set.
        trackPage();

        // Cached here for later use by onHowTapAndPayWorksClicked and
        // trackOnHowTapAndPayWorksClicked.
        cardholderVerificationMethod = tokenisationManager.getCardholderVerificationMethod();

        // With no method no payment-type label is shown, and the cached null later selects the
        // app-tap onboarding.
        if (cardholderVerificationMethod == null)
        {
            return;
        }

        switch (cardholderVerificationMethod)
        {
            case CARD_LIKE:
            {
                getView().showCardLikePaymentType();
                break;
            }
            case CDCVM:
            {
                getView().showCdcvmPaymentType();
                break;
            }
            case APP_CVM:
            {
                getView().showAppCvmPaymentType();
                break;
            }
            default:
            {
                break;
            }
        }
    }
}
