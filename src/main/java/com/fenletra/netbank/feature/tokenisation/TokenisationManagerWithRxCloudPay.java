package com.fenletra.netbank.feature.tokenisation;

import androidx.core.util.Pair;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.os.Vibrator;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.fenletra.business.shared.tokenisation.flag.AdditionalTapLoggingFlag;
import com.fenletra.business.shared.tokenisation.flag.LeastCostRoutingFlag;
import com.fenletra.netbank.business.firebasepush.FirebasePushTokenModel;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.data.tokenisation.repository.TokenisationServiceManager;
import com.fenletra.netbank.feature.tokenisation.activity.TokenisationPaymentActivity;
import com.fenletra.netbank.feature.tokenisation.dto.AccountsAndWalletDto;
import com.fenletra.netbank.feature.tokenisation.dto.ChangeCvmCardDto;
import com.fenletra.netbank.feature.tokenisation.dto.ChangeCvmRequest;
import com.fenletra.netbank.feature.tokenisation.dto.ChangeCvmResponse;
import com.fenletra.netbank.feature.tokenisation.dto.DeleteCardRequest;
import com.fenletra.netbank.feature.tokenisation.dto.ProvisionCardDetail;
import com.fenletra.netbank.feature.tokenisation.dto.ProvisionCardRequest;
import com.fenletra.netbank.feature.tokenisation.dto.ProvisionCardResponse;
import com.fenletra.netbank.feature.tokenisation.dto.ProvisionCardsRequest;
import com.fenletra.netbank.feature.tokenisation.dto.RetryProvisionCardRequest;
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableAccountDto;
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableAccountsAndCardsResponse;
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse;
import com.fenletra.netbank.feature.tokenisation.encryption.AESCipher;
import com.fenletra.netbank.feature.tokenisation.enums.CardholderVerificationMethod;
import com.fenletra.netbank.feature.tokenisation.enums.TokenisedCardState;
import com.fenletra.netbank.feature.tokenisation.listener.PaymentTransactionCompleteListener;
import com.fenletra.netbank.feature.tokenisation.model.TokenisableAccount;
import com.fenletra.netbank.feature.tokenisation.model.TokenisedCard;
import com.fenletra.netbank.feature.tokenisation.states.DeviceAuthState;
import com.fenletra.netbank.feature.tokenisation.states.KeyGuardState;
import com.fenletra.netbank.feature.tokenisation.states.PaymentAuthenticationState;
import com.fenletra.netbank.feature.tokenisation.states.PaymentAuthenticationStateTracker;
import com.fenletra.netbank.feature.tokenisation.states.ScreenState;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationStorageDao;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisedCardResourceProvider;
import com.fenletra.netbank.feature.travel.utils.NotificationUtils;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.FlowType;
import com.melnerio.android.cpclient.CPApplicationInterface;
import com.melnerio.android.cpclient.CPClient;
import com.melnerio.android.cpclient.CPConstructorException;
import com.melnerio.android.cpclient.CPError;
import com.melnerio.android.cpclient.CPOperationError;
import com.melnerio.android.cpclient.CPPaymentCard;
import com.melnerio.android.cpclient.CPPaymentTransaction;
import com.splunk.mint.Mint;
import com.splunk.mint.MintLogLevel;

import io.reactivex.disposables.Disposable;

import prirero.hce.TapAndPayJobService;

import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import io.reactivex.BackpressureStrategy;
import io.reactivex.disposables.Disposables;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

import org.reactivestreams.Publisher;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Class that encapsulates all tokenisation processes. Uses CloudPay API internally.
 */
@SuppressWarnings({"PMD.TooManyMethods", "PMD.ExcessiveClassLength", "PMD.CouplingBetweenObjects"})
public class TokenisationManagerWithRxCloudPay implements TokenisationManager, CPApplicationInterface {

    // Used both as the analytics parameter key for the encrypted APDU log and as the Timber tag
    // for single-token APDU errors.
    private static final String APDU_LOG = "apdu_log";
    // Separate parameter key used only when getPaymentTransaction reports APDU pairs left over
    // from an earlier failed exchange, so they are not confused with the log of the transaction
    // being cancelled.
    private static final String EXTRA_APDU_LOG = "extra_apdu_log";


    // Vibration length in milliseconds, passed to Vibrator.vibrate once a payment completes
    // successfully.
    private final int VIBRATE_DURATION = 1000;
    // Key string handed to aesCipherImpl.encrypt every time the APDU log is encrypted for
    // reporting.
    private final String SECRET_KEY = "REPLACE_WITH_SECRET_KEY";
    // Parameter key under which the name of the CP transaction state is reported with cancelled
    // transactions.
    private final String TRANSACTION_STATE = "transaction_state";
    // When variation() is true, processCommandApdu takes the multi-token path,
    // createTokenisedCards enables least cost routing for each new linkage id, and every
    // successful payment enables it again for the paying card's linkage id.
    private final LeastCostRoutingFlag leastCostRoutingFlag;
    // Gates the extra tap-logging of card events, of KEY_TOKEN_CONSUMED with the APDU log, and of
    // the APDU log on transaction errors.
    private final AdditionalTapLoggingFlag additionalTapLoggingFlag;

    // Command/response pairs of the current exchange, stored as Arrays.toString text. The
    // synchronized wrapper serialises each single add, get and clear made by the APDU pipeline and
    // the library callbacks. It is cleared when a transaction completes, aborts, errors (except
    // for an incorrect POS APDU) or is replaced by a new one.
    private List<Pair<String, String>> apduLogs = Collections
                    .synchronizedList(new ArrayList<Pair<String, String>>());

    /**
     * On successful provisioning, this subject emits the provisioned card.
     */
    private PublishSubject<TokenisedCard> provisionSubject = PublishSubject.create();

    /*Disposable to restricting processCommandApdu after a timeout since a successful auth*/
    private Disposable restrictProcessCommandApduTimeout = Disposables.disposed();

    // Subscription made by reportPaymentAuthenticationState. It stays null until the client has
    // started once, and each start disposes the old subscription before creating a new one, so
    // only one watcher feeds the library at a time.
    private Disposable authenticationDisposable;

    // Written only by allowProcessCommandApdu and restrictProcessCommandApdu and read only by
    // isRestrictedByAppCvm, so it matters only when the stored CVM is APP_CVM. Starts false, which
    // blocks APP_CVM payments until allowProcessCommandApdu is called.
    private boolean isAuthenticated;

    // Holds the sir generated by the most recent single-card provisioning request built in
    // createProvisionCardRequest.
    private String currentlyProvisioningSir;
    /**
     * Encapsulates the 3rd party library that manages tap and pay.
     */
    private RxCloudPay rxCloudPay;

    /**
     * Service manager for api requests.
     */
    private TokenisationServiceManager tokenisationServiceManager;

    // Local store for card records, the preferred card, hidden sirs, pending (provisioning or
    // failed) cards, the chosen CVM, the provisioning timeout and per-linkage least cost routing
    // flags.
    private TokenisationStorageDao tokenisationStorageDao;

    // Source of card artwork; fetched in the background after provisioning by preFetchCardImages.
    private TokenisedCardResourceProvider cardResourceProvider;

    // Encrypts the APDU log before it is attached to analytics events.
    private AESCipher aesCipherImpl;

    // Its has-provisioned flag is reset by closeAndResetWallet and all of its data is cleared by
    // resetToFreshInstallState.
    private TokenisationUtilsInterface tokenisationUtils;

    // Context used for system services (vibrator, keyguard, NFC), starting the payment activity,
    // notifications and the tap-and-pay job service.
    private Application application;

    // Supplies the current PaymentAuthenticationState to the payment activity and the transaction
    // listener, and a stream of it that reportPaymentAuthenticationState maps to the library's
    // end-user authentication state.
    private final PaymentAuthenticationStateTracker authenticationStateTracker;
    // Told about every payment transaction event before this class dispatches it.
    private final PaymentTransactionCompleteListener paymentTransactionCompleteListener;
    // Source of the push token; the token is sent with provisioning, retry and CVM change requests
    // and fetched before the client is initialised.
    private final FirebasePushTokenModel firebasePushTokenModel;
    // Scheduler on which push token retrieval, request building and card image prefetching are
    // subscribed.
    private Scheduler ioSchedules;

    // isHceCapable() decides whether the library is used at all for the instance id, provisioning
    // eligibility and wallet reset.
    private DeviceUtils deviceUtils;

    /**
     * Allows an override for client ID.
     */
    private String overrideClientId;

    /**
     * Allows an override for payment card.
     */
    private TokenisedCard paymentCardOverride;

    // CP transaction that APDUs are forwarded to. It is reused across commands while its state is
    // STARTED or SUSPENDED_DOUBLE_TAP, and set back to null by the completion, abort and error
    // callbacks and by errors in the APDU pipeline.
    private CPPaymentTransaction currentTransaction;

    // Only stores the dependencies; no library call is made here, so the CP client is not
    // initialised or started until getInstanceId, startTapAndPayService or startRxCloudPay is
    // used.
    public TokenisationManagerWithRxCloudPay(Application application, RxCloudPay rxCloudPay,
                                             TokenisationServiceManager tokenisationServiceManager,
                                             TokenisationStorageDao tokenisationStorageDao,
                                             TokenisedCardResourceProvider cardResourceProvider,
                                             AESCipher aesCipherImpl,
                                             TokenisationUtilsInterface tokenisationUtils,
                                             PaymentAuthenticationStateTracker authenticationStateTracker,
                                             PaymentTransactionCompleteListener paymentTransactionCompleteListener,
                                             Scheduler ioSchedules,
                                             DeviceUtils deviceUtils,
                                             FirebasePushTokenModel firebasePushTokenModel,
                                             LeastCostRoutingFlag leastCostRoutingFlag,
                                             AdditionalTapLoggingFlag additionalTapLoggingFlag) {
        this.application = application;
        this.rxCloudPay = rxCloudPay;
        this.tokenisationServiceManager = tokenisationServiceManager;
        this.tokenisationStorageDao = tokenisationStorageDao;
        this.cardResourceProvider = cardResourceProvider;
        this.aesCipherImpl = aesCipherImpl;
        this.tokenisationUtils = tokenisationUtils;
        this.authenticationStateTracker = authenticationStateTracker;
        this.paymentTransactionCompleteListener = paymentTransactionCompleteListener;
        this.ioSchedules = ioSchedules;
        this.deviceUtils = deviceUtils;
        this.firebasePushTokenModel = firebasePushTokenModel;
        this.leastCostRoutingFlag = leastCostRoutingFlag;
        this.additionalTapLoggingFlag = additionalTapLoggingFlag;

    }

    // Never returns null: when no tap-and-pay token is stored, an empty string is returned
    // instead.
    @Override
    public String getPushNotificationRegistrationId() {
        String token = firebasePushTokenModel.getTapAndPayToken();
        if (token == null) {
            token = "";
        }
        return token;
    }

    // On HCE-capable devices the override is ignored and the id always comes from the library; the
    // override is used only on devices without HCE and only once overrideClientId has set it.
    // Example: HCE-capable device with an override set still goes through the library, while a
    // non-HCE device with no override also reaches the library path because overrideClientId is
    // null.
    @Override
    public Flowable<String> getInstanceId() {
        if (deviceUtils.isHceCapable() || overrideClientId == null) {
            return rxCloudPay.isInitialised()
                    .flatMap(new Function<Boolean, Publisher<String>>() {
                        @Override
                        public Flowable<String> apply(Boolean isInitialised) {
                            // An uninitialised client is first given a push token and initialised;
                            // andThen makes getClientId subscribe only after initialisation
                            // completes, because getClientId may try to start the client.
                            if (!isInitialised) {
                                return makeInitialised().andThen(getClientId());
                            } else {
                                return getClientId();
                            }
                        }
                    });
        }
        return Flowable.just(overrideClientId);
    }

    @Override
    public Flowable<TokenisedCard> getAllCards() {
        // Deferred so the hidden sir set and the pending list are read at subscription time rather
        // than when the stream is built.
        return Flowable.defer(new Callable<Publisher<TokenisedCard>>() {
            @Override
            public Flowable<TokenisedCard> call() {
                final Set<String> hiddenSir = tokenisationStorageDao.getHiddenSirSet();

                return getCardsFromLibrary()
                        .map(
                                new Function<CPPaymentCard, TokenisedCard>() {
                                    @Override
                                    public TokenisedCard apply(CPPaymentCard CPPaymentCard) {
                                        // The stored record is looked up by the library card id,
                                        // which is the sir, and gets its last four digits from the
                                        // library's funding PAN suffix.
                                        TokenisedCard tokenisedCard = getTokenisedCardByCPPaymentCard(CPPaymentCard);
                                        if (tokenisedCard != null) {
                                            // The displayed payment type is derived from the
                                            // stored token type combined with the library card's
                                            // payment scheme.
                                            updateCardType(CPPaymentCard, tokenisedCard);
                                        } else {
                                            // A library card with no stored record fails the whole
                                            // stream, so every caller of getAllCards (linkage
                                            // lookups, primary card lists, retries) errors instead
                                            // of skipping that card.
                                            throw new RuntimeException("no TokenisedCard found for sir: " +
                                                                               CPPaymentCard
                                                                                       .getCardId());
                                        }
                                        return tokenisedCard;
                                    }
                                })
                        .concatWith(Flowable.fromIterable(tokenisationStorageDao.getPendingCards()))
                        .filter(new Predicate<TokenisedCard>() {
                    @Override
                    public boolean test(TokenisedCard card) {
                        // The hidden filter applies to library cards and pending cards alike, so a
                        // card replaced by a CVM change disappears from every list built on
                        // getAllCards.
                        return !hiddenSir.contains(card.getSir());
                    }
                });
            }
        });
    }

    // Pending cards whose state is FAILED; used as the last fallback in getPaymentCard.
    private Flowable<TokenisedCard> getFailedCards() {
        return Flowable.defer(new Callable<Flowable<TokenisedCard>>() {
            @Override
            public Flowable<TokenisedCard> call() {
                return Flowable.fromIterable(tokenisationStorageDao.getPendingCards())
                        .filter(new Predicate<TokenisedCard>() {
                            @Override
                            public boolean test(TokenisedCard card) {
                                return card.getState() == TokenisedCardState.FAILED;
                            }
                        });
            }
        });
    }

    // Sets only the in-memory payment type; nothing is written back to the store here.
    private void updateCardType(CPPaymentCard CPPaymentCard, TokenisedCard tokenisedCard) {
        tokenisedCard.setPaymentType(TokenType.from(tokenisedCard.getTokenType())
                .getDisplayName(CPPaymentCard.getPaymentScheme()));
    }

    // Pending cards still in the PROVISIONING state, read at subscription time; used as a fallback
    // in getPaymentCard.
    @Override
    public Flowable<TokenisedCard> getProvisioningCards() {
        return Flowable.defer(new Callable<Publisher<TokenisedCard>>() {
            @Override
            public Flowable<TokenisedCard> call() {
                return Flowable.fromIterable(tokenisationStorageDao.getPendingCards())
                        .filter(new Predicate<TokenisedCard>() {
                            @Override
                            public boolean test(TokenisedCard card) {
                                return card.getState() == TokenisedCardState.PROVISIONING;
                            }
                        });
            }
        });
    }

    @Override
    public Single<List<TokenisedCard>> getCardsByLinkageId(final String linkageId) {
        // Includes pending cards because it builds on getAllCards. linkageId must not be null
        // since equals is called on it.
        return getAllCards()
                .filter(new Predicate<TokenisedCard>() {
                    @Override
                    public boolean test(TokenisedCard tokenisedCard) {
                        return linkageId.equals(tokenisedCard.getLinkageId());
                    }
                }).toList();
    }

    // Library cards only, without pending cards and without the payment type refresh done in
    // getAllCards. A library card without a stored record maps to null, which RxJava 2 turns into
    // a NullPointerException error.
    @Override
    public Flowable<TokenisedCard> getActiveCards() {
        return Flowable.defer(new Callable<Publisher<TokenisedCard>>() {
            @Override
            public Flowable<TokenisedCard> call() {
                final Set<String> hiddenSir = tokenisationStorageDao.getHiddenSirSet();

                return getCardsFromLibrary()
                        .filter(new Predicate<CPPaymentCard>() {
                            @Override
                            public boolean test(CPPaymentCard CPPaymentCard) throws Exception {
                                return !hiddenSir.contains(CPPaymentCard.getCardId());
                            }
                        })
                        .map(new Function<CPPaymentCard, TokenisedCard>() {
                            @Override
                            public TokenisedCard apply(
                                    CPPaymentCard CPPaymentCard) {
                                return getTokenisedCardByCPPaymentCard(CPPaymentCard);
                            }
                        });
            }
        });
    }

    @Override
    public Single<List<TokenisedCard>> getActivePrimaryCards() {
        // Keeps cards that are neither CHQ nor SAV token types, are not hidden, and whose linkage
        // id has no card still PROVISIONING, so a linked set is offered only once all its tokens
        // have left provisioning. Example: PRIMARY active but an additional slot of the same
        // linkage still provisioning gives an empty result for that linkage.
        return Flowable.defer(new Callable<Flowable<TokenisedCard>>() {
            @Override
            public Flowable<TokenisedCard> call() {
                final Set<String> hiddenSir = tokenisationStorageDao.getHiddenSirSet();
                final Set<String> pendingLinkageId = getPendingLinkageIds();

                return getAllCards().filter(new Predicate<TokenisedCard>() {
                    @Override
                    public boolean test(TokenisedCard material) throws Exception {
                        return material.getTokenType() != TokenType.CHQ.getType() &&
                                material.getTokenType() != TokenType.SAV.getType() &&
                                !hiddenSir.contains(material.getSir()) &&
                                !pendingLinkageId.contains(material.getLinkageId());


                    }
                });
            }
        }).toList();


    }

    // Collects non-empty linkage ids of pending cards in the PROVISIONING state; cards without a
    // linkage id or in other states are ignored.
    private Set<String> getPendingLinkageIds() {
        Set<String> linkageIds = new HashSet<>();
        for (TokenisedCard card : tokenisationStorageDao.getPendingCards()) {
            if (!StringUtils.isEmpty(card.getLinkageId()) && card.getState() == TokenisedCardState.PROVISIONING) {
                linkageIds.add(card.getLinkageId());
            }
        }
        return linkageIds;
    }

    @Override
    public void removeFromProvisioningList(TokenisedCard card) {
        // Removes by sir only; the card object is not otherwise changed.
        tokenisationStorageDao.removeFromProvisioningList(card.getSir());
    }

    // Blocks the calling thread with blockingFirst until getPaymentCard resolves, so it must not
    // run where blocking is not allowed. Returns true when the card that would be used for payment
    // equals the given card or shares its non-null linkage id. Example: the payment card is a
    // PRIMARY with linkage L, and a SAV token with linkage L returns true. With no card at all the
    // result is false.
    @Override
    public boolean isPreferredPaymentCard(final TokenisedCard card) {

        return getPaymentCard().map(new Function<TokenisedCard, Boolean>() {
            @Override
            public Boolean apply(TokenisedCard tokenisedCard) throws Exception {
                return tokenisedCard.equals(card) || tokenisedCard.getLinkageId() != null &&
                               tokenisedCard.getLinkageId().equals(card.getLinkageId());
            }
        }).switchIfEmpty(Flowable.just(false)).blockingFirst();

    }

    // Returns null when the store has no record for the library card id. The last four digits are
    // overlaid on the returned object only; nothing is saved here.
    private TokenisedCard getTokenisedCardByCPPaymentCard(CPPaymentCard CPPaymentCard) {
        TokenisedCard result = tokenisationStorageDao.getTokenisedCard(CPPaymentCard.getCardId());
        if (result != null) {
            result.setLastFourDigits(CPPaymentCard.getFundingPanSuffix());
        }
        return result;
    }

    @Override
    public Flowable<TokenisedCard> getPreferredCard() {
        // Deferred so the preferred card and hidden set are read per subscription. A preferred
        // card that has since been hidden yields empty, letting getPaymentCard fall through to its
        // next source.
        return Flowable.defer(new Callable<Publisher<TokenisedCard>>() {
            @Override
            public Flowable<TokenisedCard> call() {
                TokenisedCard card = tokenisationStorageDao.getPreferredCard();
                Set<String> hiddenSirs = tokenisationStorageDao.getHiddenSirSet();
                if (card != null && !hiddenSirs.contains(card.getSir())) {
                    return Flowable.just(card);
                } else {
                    return Flowable.empty();
                }
            }
        });
    }

    @Override
    public void setPreferredPaymentCard(TokenisedCard card) {
        // Stores the card as given; no check is made that it is visible or provisioned.
        tokenisationStorageDao.setPreferredCard(card);
    }

    @Override
    public void setLeastCostRoutingEnabled(String linkageId, boolean enabled) {
        // The store takes the flag first and the linkage id second, the reverse of this method's
        // parameters.
        tokenisationStorageDao.setLeastCostRoutingEnabled(enabled,linkageId);
    }

    @Override
    public Flowable<Boolean> isLeastCostRoutingEnabled(String linkageId) {
        // The stored value is read when this method is called, not when the Flowable is
        // subscribed, because Flowable.just receives an already computed value.
        return Flowable.just(tokenisationStorageDao.isLeastCostRoutingEnabled(linkageId));
    }

    // Client events are ignored.
    @Override
    public void onClientEvent(ClientEvent clientEvent) {
        //we don't need to handle this message yet
    }

    // Called by the library to approve a transaction. Consumer-device CVM modes are approved only
    // when a CVM has been chosen and neither the CD-CVM keyguard check nor the app CVM check
    // blocks it; card-like modes are approved without any device check; every other mode is
    // refused. Example: stored CDCVM with a secure but locked keyguard makes isRestrictedByCdcvm
    // true, so the answer is UNAUTHORIZED.
    @Override
    public AuthorizationResponse authorizePaymentTransaction(CPPaymentTransaction cpPaymentTransaction) {
        switch (cpPaymentTransaction.getCvmMode()) {
            case CDCVM: //fall through to handle successfully
            case VISA_CDCVM: //fall through to handle successfully
            case MC_CDCVM:
                if (getCardholderVerificationMethod() == null || isRestrictedByCdcvm() ||
                            isRestrictedByAppCvm()) {
                    return AuthorizationResponse.UNAUTHORIZED;
                } else {
                    return AuthorizationResponse.AUTHORIZED;
                }
            case MC_CARD_LIKE_CVM: //fall through to handle successfully
            case CARD_LIKE:
                return AuthorizationResponse.AUTHORIZED;
            default:
                return AuthorizationResponse.UNAUTHORIZED;
        }
    }

    // Operation events are ignored.
    @Override
    public void onOperationEvent(OperationEvent operationEvent) {
        //we don't need to handle this message yet
    }

    // Diagnostic data from the library is ignored.
    @Override
    public void onOptionalDiagnosticData(Throwable throwable) {
        //we don't need to handle this message yet
    }

    // Every event is tracked first, whatever its type; only success, application abort and
    // CD-CVM-required events get further handling, others are just tracked.
    @Override
    public void onPaymentTransactionEvent(PaymentTransactionEvent paymentTransactionEvent,
                                          CPPaymentTransaction cpPaymentTransaction) {
        trackPaymentTransaction(paymentTransactionEvent, cpPaymentTransaction);
        switch (paymentTransactionEvent) {
            case TRANSACTION_COMPLETED_SUCCESS:
                processTransactionCompletedSuccess(cpPaymentTransaction);
                break;
            case TRANSACTION_COMPLETED_APPLICATION_ABORTED:
                processTransactionAborted();
                break;
            case TRANSACTION_SUSPENDED_CDCVM_IS_REQUIRED:
                processCdCvmRequired();
                break;
            default:
        }
    }

    // Ends the current transaction, vibrates, and opens the payment result screen for the card
    // that paid. For a secondary token getPaymentCard(paymentCard) resolves through the linkage's
    // primary card. apduLogs is cleared even when the transaction or its card is null.
    private void processTransactionCompletedSuccess(CPPaymentTransaction cpPaymentTransaction) {
        currentTransaction = null;
        if (cpPaymentTransaction != null) {
            CPPaymentCard paymentCard = cpPaymentTransaction.getPaymentCard();
            if (paymentCard != null) {
                ((Vibrator) application.getSystemService(
                        Context.VIBRATOR_SERVICE)).vibrate(VIBRATE_DURATION);
                // Dropping the previous lookup means that, if two successes arrive close together,
                // only the latest opens the payment screen.
                paymentEventDisposable.dispose();
                paymentEventDisposable = getPaymentCard(paymentCard)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<TokenisedCard>() {
                            @Override
                            public void accept(TokenisedCard card) {
                                if (card != null) {
                                    // Re-enables least cost routing for the card's linkage after
                                    // each successful payment while the flag is on.
                                    if (leastCostRoutingFlag.variation()) {
                                        tokenisationStorageDao.setLeastCostRoutingEnabled(true, card.getLinkageId());
                                    }
                                    Timber.tag("tap-logging").d("Payment successful");
                                    // Started from the application context with the current
                                    // authentication state and true as its last argument.
                                    application.startActivity(TokenisationPaymentActivity.createIntent(application,
                                            card, authenticationStateTracker.getPaymentAuthenticationState(), true));
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                Timber.tag("tap-logging").e(throwable);
                            }
                        });
            }
        }
        apduLogs.clear();
    }

    // Only clears state and logs; the abort itself is reported to analytics by
    // trackPaymentTransaction before this runs.
    private void processTransactionAborted() {
        currentTransaction = null;
        Timber.tag("tap-logging").w("onPaymentTransactionEvent: Transaction aborted");
        apduLogs.clear();
    }

    // When the library suspends a transaction for consumer-device verification, local
    // authentication is granted only under the same conditions that authorizePaymentTransaction
    // uses; otherwise the authentication state is left unchanged.
    private void processCdCvmRequired() {
        if (getCardholderVerificationMethod() != null && !isRestrictedByAppCvm() && !isRestrictedByCdcvm()) {
            rxCloudPay.setEndUserAuthenticationState(
                    CPClient.CPEndUserAuthenticationState.LOCALLY_AUTHENTICATED_OS_PATTERN);
        }
    }

    // Tells the completion listener about every event, then reports the analytics transaction: a
    // transaction in COMPLETED_SUCCESS stops it, anything else cancels it with the encrypted APDU
    // log, the transaction state when there is a transaction, and the event name. Any exception is
    // caught and logged so tracking never prevents the event from being dispatched.
    private void trackPaymentTransaction(PaymentTransactionEvent paymentTransactionEvent,
                                         CPPaymentTransaction cpPaymentTransaction) {
        try {
            paymentTransactionCompleteListener.onPaymentTransactionComplete(
                    authenticationStateTracker.getPaymentAuthenticationState(), cpPaymentTransaction,
                    tokenisationStorageDao.getCardholderVerificationMethod());
            // Success is judged by the transaction state, not by the event type, so an event other
            // than TRANSACTION_COMPLETED_SUCCESS on a completed transaction still stops the report
            // rather than cancelling it.
            if (cpPaymentTransaction != null && cpPaymentTransaction.getState()
                    == CPPaymentTransaction.TransactionState.COMPLETED_SUCCESS) {
                trackTransaction(getStopTransaction("tap-and-pay"));
            } else {
                HashMap<String, Object> params = new HashMap<>();
                params.put(APDU_LOG, getEncryptedApduLog());
                if (cpPaymentTransaction != null) {
                    params.put(TRANSACTION_STATE, cpPaymentTransaction.getState().toString());
                }
                params.put("transaction_event", paymentTransactionEvent.toString());
                trackTransaction(getCancelTransaction("tap-and-pay",
                                                             "onPaymentTransactionEvent",
                                                             params));
                Timber.tag("tap-logging").w("PaymentTransactionEvent:%s", paymentTransactionEvent.name());
            }
            Timber.d(paymentTransactionEvent.name());
        } catch (Exception e) {
            // The event is checked for null here because name() on a null event would throw again
            // inside the handler.
            if (paymentTransactionEvent != null) {
                Timber.tag("tap-logging")
                        .e(e, "PaymentTransactionEvent:%s", paymentTransactionEvent.name());
            } else {
                Timber.tag("tap-logging").e(e);
            }
        }
    }


    // Builds one block per APDU pair: the index, then the command after "< ", then the response
    // after "> ", then a blank line. Example: two pairs give "0", "< cmd0", "> rsp0", blank, "1",
    // "< cmd1", "> rsp1", blank. When encryption fails an empty string is returned so the report
    // still goes out without the log.
    private String getEncryptedApduLog() {
        StringBuilder apduLog = new StringBuilder();

        for (int i = 0; i < apduLogs.size(); ++i) {
            Pair<String, String> apdu = apduLogs.get(i);

            apduLog.append(i).append("\n");
            apduLog.append("< ").append(apdu.first).append("\n");
            apduLog.append("> ").append(apdu.second).append("\n\n");
        }

        try {
            return aesCipherImpl.encrypt(SECRET_KEY, apduLog.toString());
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            Timber.e("onPaymentTransactionError unable to report to mint: %s", e.getMessage());
            return "";
        }
    }

    // Keeps the store in step with library card events: CARD_ADDED takes the card off the
    // provisioning list, CARD_DELETED deletes its record, KEY_TOKENS_RECEIVED completes
    // provisioning for a card not yet ACTIVE, and CARD_UPDATED copies a changed funding PAN suffix
    // into the stored last four digits.
    @Override
    public void onPaymentCardEvent(PaymentCardEvent cardEvent, CPPaymentCard card,
                                   Integer remainingTokens, String error) {
        // card must be non-null here, since its id is read whenever the flag is on.
        if (additionalTapLoggingFlag.variation()) {
            Timber.tag("tap-logging")
                    .w("%s event received for card sir: %s", cardEvent.name(), card.getCardId());
        }
        switch (cardEvent) {
            case CARD_ADDED:
                tokenisationStorageDao.removeFromProvisioningList(card.getCardId());
                break;
            case CARD_DELETED:
                tokenisationStorageDao.deleteCard(card.getCardId());
                break;
            case KEY_TOKENS_RECEIVED:
                TokenisedCard tokenisedCard = getTokenisedCardByCPPaymentCard(card);
                // The state check keeps later key replenishments for an already ACTIVE card from
                // clearing its status or notifying the user again.
                if (tokenisedCard != null &&
                            tokenisedCard.getState() != TokenisedCardState.ACTIVE) {
                    // Status is cleared before sendNotification so that the linked-card check
                    // there sees this card in its new state.
                    tokenisationStorageDao.removeProvisioningStatus(tokenisedCard);
                    sendNotification(tokenisedCard, card);
                }
                break;
            case CARD_UPDATED:
                //a new fundingPanSuffix will be set on a card update
                TokenisedCard storedCard = tokenisationStorageDao.getTokenisedCard(
                        card.getCardId());
                // The stored last four digits must be non-null because equals is called on them;
                // the store is written only when the suffix actually changed.
                if (storedCard != null &&
                            !storedCard.getLastFourDigits().equals(card.getFundingPanSuffix())) {
                    storedCard.setLastFourDigits(card.getFundingPanSuffix());
                    tokenisationStorageDao.updateTokenisedCard(storedCard);
                }
                break;
            case END_USER_AUTH_REQUIRED_SOON: //fall through to handle all events the same way
            case END_USER_AUTH_REQUIRED_NOW:
                // Both authentication-required events are only logged.
                Timber.d(cardEvent.toString());
                break;
            case KEY_TOKEN_CONSUMED:
                // Logs the APDU exchange for each consumed key token when extra tap logging is on.
                if (additionalTapLoggingFlag.variation()) {
                    Timber.tag("tap-logging")
                            .w("%s for card sir: %s apduLogs: %s", cardEvent.name(), card.getCardId(),
                               apduLogs.toString());
                }
                break;
            default:
        }
    }

    // Cards without a linkage id notify as soon as their keys arrive. Linked cards notify only
    // when every card returned for the linkage, including pending ones, is ACTIVE. Example: a
    // PRIMARY plus two additional slots produce three KEY_TOKENS_RECEIVED events; the first two
    // find an inactive sibling and return, the third notifies. The subscription is not kept, and
    // errors are only logged.
    private void sendNotification(final TokenisedCard card, CPPaymentCard paymentCard) {
        if (StringUtils.isEmpty(card.getLinkageId())) {
            notifySuccessEvent(card);
            NotificationUtils.sendTokenisationCardReady(application, card.getName());
            return;
        }
        //only notify once every card sharing the linkage id is active
        getCardsByLinkageId(card.getLinkageId()).subscribe(new SingleObserver<List<TokenisedCard>>() {
            @Override
            public void onSuccess(List<TokenisedCard> linkedCards) {
                for (TokenisedCard linkedCard : linkedCards) {
                    // Returning on the first inactive card skips both the provisioning subject and
                    // the user notification.
                    if (linkedCard.getState() != TokenisedCardState.ACTIVE) {
                        return;
                    }
                }
                notifySuccessEvent(card);
                NotificationUtils.sendTokenisationCardReady(application, card.getName());
            }

            @Override
            public void onError(Throwable throwable) {
                Timber.tag("tap-logging").e(throwable);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    // Skips emission when nobody is subscribed to successfulProvisionEvent; PublishSubject keeps
    // nothing for later subscribers, so such a card is never delivered.
    private void notifySuccessEvent(TokenisedCard card) {
        if (provisionSubject.hasObservers()) {
            provisionSubject.onNext(card);
        }
    }

    // Persisted, so the choice survives restarts and is read on every APDU and authorisation.
    @Override
    public void setCardholderVerificationMethod(CardholderVerificationMethod cardholderVerificationMethod) {
        tokenisationStorageDao.setCardholderVerificationMethod(cardholderVerificationMethod);
    }

    // Null means no CVM has been chosen, which makes processCommandApdu,
    // authorizePaymentTransaction and processCdCvmRequired refuse payment.
    @Override
    public CardholderVerificationMethod getCardholderVerificationMethod() {
        return tokenisationStorageDao.getCardholderVerificationMethod();
    }

    // Only logs; a null error type is not logged.
    @Override
    public void onPaymentCardError(CPError errorType, CPPaymentCard paymentCard, String errorMessage) {
        if (errorType != null) {
            Timber.tag("tap-logging")
                    .e("onPaymentCardError: %s errorMessage: %s", errorType.name(),
                                                                  StringUtils.nullToEmpty(errorMessage));
        }
    }

    // Only logs, and only when both the error and its message are present.
    @Override
    public void onOperationError(CPOperationError operationError, String  errorMessage) {
        if (operationError != null && errorMessage != null) {
            Timber.tag("operation-logging")
                    .w("onOperationError cpOperationError: %s message: %s", operationError.toString(),
                                                                            errorMessage);
        }
    }

    // Clears the current transaction, logs the failing card, and reports a cancelled analytics
    // transaction with the encrypted APDU log, the transaction state and the error. When the
    // transaction or error is null, building the parameters throws, the catch below logs it, and
    // no report is sent.
    @Override
    public void onPaymentTransactionError(CPError error, CPPaymentTransaction transaction,
                                          String errorMessage) {
        currentTransaction = null;
        Timber.d("current transaction set to null");
        if (error != null && transaction != null && transaction.getPaymentCard() != null) {
            Timber.tag("tap-logging")
                    .w("onPaymentTransactionError cp_error:%s card sir:%s errorMessage:%s",
                            error.toString(), transaction.getPaymentCard().getCardId(),
                            StringUtils.nullToEmpty(errorMessage));
            if (additionalTapLoggingFlag.variation()) {
                Timber.tag("tap-logging")
                        .w("onPaymentTransactionError apduLogs:%s", apduLogs.toString());
            }
        }
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put(APDU_LOG, getEncryptedApduLog());
            params.put(TRANSACTION_STATE, transaction.getState()
                    .toString()); //transaction state at time of failure
            params.put("cp_error", error.toString());
            trackTransaction(getCancelTransaction("tap-and-pay",
                            "onPaymentTransactionError",
                            params));

            // The APDU log is kept for an incorrect POS APDU so that the next
            // getPaymentTransaction reports it under EXTRA_APDU_LOG and clears it there.
            if (error != CPError.ERROR_PAYMENT_TRANSACTION_FAILED_INCORRECT_POS_APDU) {
                apduLogs.clear();
            }
        } catch (Exception e) {
            if(error != null) {
                Timber.tag("tap-logging")
                        .e(e, "cp_error:%s", error.toString());
            }else{
                Timber.tag("tap-logging")
                        .e(e);
            }
        }
    }

    // Flattens the library's card list into single cards and drops any card whose id contains the
    // literal marker, so such cards never reach lookups, payment selection or CVM changes.
    private Flowable<CPPaymentCard> getCardsFromLibrary() {
        return rxCloudPay.getPaymentCards()
                .flatMap(new Function<List<? extends CPPaymentCard>, Publisher<CPPaymentCard>>() {
                    @Override
                    public Flowable<CPPaymentCard> apply(List<? extends CPPaymentCard> paymentCards) {
                        return Flowable.fromIterable(paymentCards);
                    }
                }
        ).filter(new Predicate<CPPaymentCard>() {
            @Override
            public boolean test(CPPaymentCard card) throws Exception {
                return !card.getCardId().contains("-XXXXXX-");
            }
        });
    }

    // Never surfaces an error: devices without HCE, any error from the instance id or the request,
    // an unsuccessful HTTP response and an empty body all become a TokenisableCardResponse with
    // false. onErrorReturn ends the stream after its replacement value.
    @Override
    public Flowable<TokenisableCardResponse> canProvisionCard(final String accessToken, final FlowType
            flowType) {
        if (deviceUtils.isHceCapable()) {
            return getInstanceId()
                    .flatMap(new Function<String, Publisher<Response<TokenisableCardResponse>>>() {
                        @Override
                        public Flowable<Response<TokenisableCardResponse>> apply(String instanceId) {
                            return tokenisationServiceManager
                                    .canProvisionCard(instanceId, accessToken,
                                            flowType.getRawValue());
                        }
                    })
                    .onErrorReturn(new Function<Throwable, Response<TokenisableCardResponse>>() {
                        @Override
                        public Response<TokenisableCardResponse> apply(Throwable t) {
                            return Response.success(new TokenisableCardResponse(false, null, null));
                        }
                    })
                    .map(new Function<Response<TokenisableCardResponse>, TokenisableCardResponse>() {
                        @Override
                        public TokenisableCardResponse apply(
                                Response<TokenisableCardResponse> tokenisableCardResponseResponse) {
                            if (tokenisableCardResponseResponse.body() == null ||
                                        !tokenisableCardResponseResponse.isSuccessful()) {
                                return new TokenisableCardResponse(false, null, null);
                            } else {
                                return tokenisableCardResponseResponse.body();
                            }
                        }
                    });
        } else {
            return Flowable.just(new TokenisableCardResponse(false, null, null));
        }

    }

    // Zips the wallet and accounts responses one to one. A 503 on either call with a wallet error
    // body becomes a feature-disabled result carrying the server's message; an unsuccessful
    // accounts call becomes a retrieval failure; otherwise the provisioning timeout is stored, the
    // returned cards become TokenisableAccounts, and the wallet's success flag is passed along.
    @Override
    public Flowable<AccountsAndWalletDto> getAccountsAndWallet() {
        return getInstanceId()
                .flatMap(new Function<String, Publisher<AccountsAndWalletDto>>() {
                    @Override
                    public Publisher<AccountsAndWalletDto> apply(String instanceId) {
                        return Flowable.zip(
                                tokenisationServiceManager.getWallet(instanceId),
                                tokenisationServiceManager.getTokenisableAccountsAndCards(
                                        instanceId),
                                new BiFunction<Response<?>, Response<TokenisableAccountsAndCardsResponse>, AccountsAndWalletDto>() {
                                    @Override
                                    public AccountsAndWalletDto apply(
                                            Response<?> walletResponse,
                                            Response<TokenisableAccountsAndCardsResponse> accountResponse
                                    ) {
                                        List<TokenisableAccount> accounts = new ArrayList<>();

                                        // Retrofit gives no error body for a successful response,
                                        // so a 503 on the accounts call alone while the wallet
                                        // succeeded skips this branch and ends as a retrieval
                                        // failure. A body that cannot be parsed also falls through
                                        // to the checks below.
                                        if ((walletResponse.code() == 503 ||
                                                    accountResponse.code() == 503) &&
                                                    walletResponse.errorBody() != null) {
                                            try {
                                                JSONObject object = new JSONObject(
                                                        walletResponse.errorBody().string());
                                                return AccountsAndWalletDto
                                                        .asFeatureDisabled(
                                                        object.getString("message"));
                                            } catch (JSONException | IOException e) {
                                                Timber.e(e);
                                            }
                                        }
                                        if (!accountResponse.isSuccessful()) {
                                            return AccountsAndWalletDto
                                                    .asAccountsRetrievalFailed();
                                        }
                                        // A successful accounts response is expected to have a
                                        // body; its timeout is saved before the cards are read so
                                        // later TokenisedCards use it.
                                        tokenisationStorageDao
                                                .setProvisionTimeout(accountResponse.body().timeout);
                                        // A null card list gives an accounts-received result with
                                        // no accounts.
                                        if (accountResponse.body().cards != null) {
                                            for (TokenisableAccountDto dto : accountResponse.body().cards) {
                                                TokenisableAccount account =
                                                        new TokenisableAccount(dto);
                                                accounts.add(account);
                                            }
                                        }
                                        return AccountsAndWalletDto.asAccountsReceived(
                                                walletResponse.isSuccessful(), accounts);
                                    }
                                }
                        );
                    }
                });
    }

    // Moves every active card to a new CVM by pairing each old sir with a fresh random one.
    // Replacement cards are added to the provisioning list before the request is sent, so they
    // show as pending during the call. After a successful response both successful and
    // unsuccessful cards are swapped: the old sir is hidden and the preferred card follows the new
    // sir. A transport error removes the replacements again.
    @Override
    public Flowable<Response<ChangeCvmResponse>> changeCvm(final CardholderVerificationMethod newCvm) {
        return getActiveCards()
                .map(new Function<TokenisedCard, ChangeCvmCardDto>() {
                    @Override
                    public ChangeCvmCardDto apply(TokenisedCard tokenisedCard) {
                        return new ChangeCvmCardDto.Builder()
                                .withOldSir(tokenisedCard.getSir())
                                .withNewSir(UUID.randomUUID().toString())
                                .build();
                    }
                })
                .toList()
                .toFlowable().flatMap(new Function<List<ChangeCvmCardDto>, Publisher<Response<ChangeCvmResponse>>>() {
                    @Override
                    public Flowable<Response<ChangeCvmResponse>> apply(final List<ChangeCvmCardDto> changeCvmCardDtos) {
                        return createChangeCvmRequest(newCvm, changeCvmCardDtos).doOnNext(
                                new Consumer<ChangeCvmRequest>() {
                                    @Override
                                    public void accept(ChangeCvmRequest request) {
                                        for (ChangeCvmCardDto dto : changeCvmCardDtos) {
                                            // Each active card was found in the store by
                                            // getActiveCards, so its record is expected to exist
                                            // here.
                                            TokenisedCard card = tokenisationStorageDao
                                                    .getTokenisedCard(dto.oldSir);

                                            // The replacement copies name, product code, last four
                                            // digits, linkage id and token type from the old card,
                                            // takes the new sir and the current provisioning
                                            // timeout, and leaves out the payment type.
                                            card = new TokenisedCard.Builder()
                                                    .withSir(dto.newSir)
                                                    .withName(card.getName())
                                                    .withSalesProductCode(
                                                            card.getSalesProductCode())
                                                    .withLastFourDigits(
                                                            card.getLastFourDigits())
                                                    .withLinkageId(card.getLinkageId())
                                                    .withTokenType(card.getTokenType())
                                                    .withProvisionTimeoutInMinutes(
                                                            tokenisationStorageDao
                                                                    .getProvisionTimeout())
                                                    .build();
                                            tokenisationStorageDao.addToProvisioningList(card);
                                        }
                                    }
                                })
                                .flatMap(new Function<ChangeCvmRequest, Publisher<Response<ChangeCvmResponse>>>() {
                                    @Override
                                    public Flowable<Response<ChangeCvmResponse>> apply(final ChangeCvmRequest changeCvmRequest) {
                                        return tokenisationServiceManager
                                                .changeCvm(changeCvmRequest.getClientId(), changeCvmRequest)
                                                .doOnNext(new Consumer<Response<ChangeCvmResponse>>() {
                                                    @Override
                                                    public void accept(Response<ChangeCvmResponse> response) {
                                                        // On an HTTP failure the replacements stay in the
                                                        // provisioning list and no old card is hidden.
                                                        if (!response.isSuccessful()) {
                                                            return;
                                                        }

                                                        ChangeCvmResponse cvmResponse = response.body();
                                                        for (ChangeCvmCardDto dto : cvmResponse.successfulCards) {
                                                            processCvmChange(dto);
                                                        }
                                                        // Unsuccessful cards are swapped as well, but their
                                                        // replacement record is taken off the provisioning
                                                        // list and re-added with its timeout removed.
                                                        for (ChangeCvmCardDto dto : cvmResponse.unsuccessfulCards) {
                                                            processCvmChange(dto);
                                                            tokenisationStorageDao.removeFromProvisioningList(dto.newSir);

                                                            // The record for the new sir was stored by the
                                                            // doOnNext above, so it is expected to exist here.
                                                            TokenisedCard card = tokenisationStorageDao.getTokenisedCard(dto.newSir);
                                                            card.removeTimeout();
                                                            tokenisationStorageDao.addToProvisioningList(card);
                                                        }
                                                    }
                                                })
                                                .doOnError(new Consumer<Throwable>() {
                                                    // Only a transport error rolls back, by removing
                                                    // every replacement from the provisioning list; the
                                                    // old cards stay visible.
                                                    @Override
                                                    public void accept(Throwable throwable) {
                                                        for (ChangeCvmCardDto dto : changeCvmCardDtos) {
                                                            tokenisationStorageDao
                                                                    .removeFromProvisioningList(dto.newSir);
                                                        }

                                                    }
                                                });
                                    }
                                });
                    }
                });
    }

    // If the preferred card is the old sir, the preference moves to the new sir's stored record,
    // so that record must be stored before this runs or the preference is set to null. The old sir
    // is then hidden, which removes it from every card list.
    private void processCvmChange(ChangeCvmCardDto dto) {
        TokenisedCard preferredCard = tokenisationStorageDao.getPreferredCard();
        if (preferredCard != null && preferredCard.getSir().equals(dto.oldSir)) {
            tokenisationStorageDao.setPreferredCard(tokenisationStorageDao.getTokenisedCard(dto.newSir));
        }
        tokenisationStorageDao.addToHiddenSet(dto.oldSir);
    }

    // For each returned pair, stores the replacement card whose sir equals the pair's new sir;
    // pairs with no matching card are ignored.
    private void processMastercardVerificationMethod(List<ChangeCvmCardDto> dtos, List<TokenisedCard> cards) {
        for (ChangeCvmCardDto dto : dtos) {
            for (TokenisedCard card : cards) {
                if (dto.newSir.equals(card.getSir())) {
                    tokenisationStorageDao.addToProvisioningList(card);
                }
            }
        }
    }


    // Like changeCvm but limited to visible Mastercard-scheme library cards, and replacement cards
    // are stored only after a successful response rather than before the request. The two lists
    // are created once per call of this method and filled when the stream runs, then read by the
    // response handler. On a transport error or HTTP failure nothing is stored or hidden.
    @Override
    public Flowable<Response<ChangeCvmResponse>> changeCvmMaster(CardholderVerificationMethod newCvm) {
        final List<ChangeCvmCardDto> successfulCards = new ArrayList<>();
        final List<TokenisedCard> apiInputCards = new ArrayList<>();

        return getActiveMasterCards().toList().map(new Function<List<TokenisedCard>, List<ChangeCvmCardDto>>() {
            @Override
            public List<ChangeCvmCardDto> apply(List<TokenisedCard> cards) throws Exception {
                // By getChangeCards' parameter order, apiInputCards receives the replacement
                // TokenisedCards and successfulCards receives the old/new sir pairs, which are
                // what the request sends.
                getChangeCards(cards, apiInputCards, successfulCards);
                return successfulCards;
            }
        }).toFlowable().flatMap(new Function<List<ChangeCvmCardDto>, Publisher<Response<ChangeCvmResponse>>>(
                                            ) {
                    @Override
                    public Flowable<Response<ChangeCvmResponse>> apply(final List<ChangeCvmCardDto> cards) {
                        return createChangeCvmRequest(newCvm, cards)
                                .flatMapSingle(new Function<ChangeCvmRequest, Single<Response<ChangeCvmResponse>>>() {
                                            @Override
                                            public Single<Response<ChangeCvmResponse>> apply(
                                                    ChangeCvmRequest changeCvmRequest) {
                                                return tokenisationServiceManager
                                                        .changeMastercardsVerificationMethod(changeCvmRequest
                                                                                                     .getClientId(), changeCvmRequest)
                                                        .doOnSuccess(new Consumer<Response<ChangeCvmResponse>>() {
                                                            @Override
                                                            public void accept(Response<ChangeCvmResponse> response)
                                                                    throws Exception {
                                                                if (!response.isSuccessful()) {
                                                                    return;
                                                                }
                                                                ChangeCvmResponse cvmResponse = response.body();

                                                                // Replacements are stored before processCvmChange so
                                                                // that moving the preferred card finds the record
                                                                // for the new sir.
                                                                processMastercardVerificationMethod(cvmResponse.successfulCards,
                                                                        apiInputCards);
                                                                processMastercardVerificationMethod(cvmResponse.unsuccessfulCards,
                                                                        apiInputCards);

                                                                for (ChangeCvmCardDto dto : cvmResponse.successfulCards) {
                                                                    processCvmChange(dto);
                                                                }
                                                                for (ChangeCvmCardDto dto : cvmResponse.unsuccessfulCards) {
                                                                    processCvmChange(dto);
                                                                }
                                                            }
                                                        });
                                            }
                                        }
                                );
                    }
                }
        );
    }

    // For each card, creates a fresh random sir and adds to the second list a replacement
    // TokenisedCard (same name, product code, last four digits, linkage id, token type and payment
    // type, current provisioning timeout) and to the third list the old/new sir pair. Both lists
    // must be mutable and are filled in the same order as the input cards.
    private void getChangeCards(List<TokenisedCard> cards, List<TokenisedCard> successfulCards,
                                List<ChangeCvmCardDto> apiInputCards) {
        for (TokenisedCard card : cards) {
            ChangeCvmCardDto newCard = new ChangeCvmCardDto(card.getSir(), UUID.randomUUID().toString());
            successfulCards.add(new TokenisedCard.Builder()
                                        .withSir(newCard.newSir)
                                        .withName(card.getName())
                                        .withSalesProductCode(card.getSalesProductCode())
                                        .withLastFourDigits(card.getLastFourDigits())
                                        .withLinkageId(card.getLinkageId())
                                        .withTokenType(card.getTokenType())
                                        .withPaymentType(card.getPaymentType())
                                        .withProvisionTimeoutInMinutes(
                                                tokenisationStorageDao
                                                        .getProvisionTimeout())
                                        .build());
            apiInputCards.add(newCard);

        }
    }

    @Override
    public Flowable<TokenisedCard> successfulProvisionEvent() {
        // Hot stream of cards whose provisioning finished; subscribers see only cards notified
        // after they subscribe, and BUFFER keeps items for a slow downstream instead of dropping
        // them.
        return provisionSubject.toFlowable(BackpressureStrategy.BUFFER);
    }

    // Reads the client id straight from the library without initialising or starting it. No local
    // record is touched here; local records are removed only when a CARD_DELETED event reaches
    // onPaymentCardEvent.
    @Override
    public Flowable<Response<Void>> deleteTokenisedCard(final DeleteCardRequest deleteCardRequest) {
        return rxCloudPay.getClientId().flatMap(new Function<String, Publisher<Response<Void>>>() {
            @Override
            public Flowable<Response<Void>> apply(String clientId) {
                return tokenisationServiceManager.deleteCard(clientId, deleteCardRequest);
            }
        });
    }

    @Override
    public void hideCard(TokenisedCard card) {
        // The card is not deleted; its sir is filtered out of card lists, preferred-card lookups
        // and first-card selection.
        tokenisationStorageDao.addToHiddenSet(card.getSir());
    }

    // The job service is started as soon as this method is called, before anyone subscribes; the
    // returned Completable only covers starting the client.
    @Override
    public Completable startTapAndPayService() {
        TapAndPayJobService.start(application);
        Timber.d("CloudPay Start Requested");
        return startRxCloudPay();
    }

    // The first result from initialise decides: ERROR_NONE and ERROR_ALREADY_STARTED both count as
    // success, any other code becomes a CpException carrying it. Constructor and security
    // exceptions additionally reset the library through handleFatalConstructionExceptions.
    private Completable initialise() {

        return rxCloudPay.initialise()
                .compose(handleFatalConstructionExceptions())
                .firstOrError()
                .flatMapCompletable(new Function<CPError, CompletableSource>() {
                    @Override
                    public Completable apply(CPError cpError) {
                        if (cpError == CPError.ERROR_NONE || cpError == CPError.ERROR_ALREADY_STARTED) {
                            return Completable.complete();
                        } else {
                            return Completable.error(
                                    new CpException("unable to initialise cp client",
                                            cpError));
                        }
                    }
                });
    }

    // Side effect only: on a CPConstructorException or SecurityException the library is forced
    // back to its initial state, and the error still reaches the subscriber. If the reset is
    // unsupported, that is logged to Mint and ignored.
    private FlowableTransformer<CPError, CPError> handleFatalConstructionExceptions() {
        return new FlowableTransformer<CPError, CPError>() {
            @Override
            public Flowable<CPError> apply(Flowable<CPError> upstream) {
                return upstream.doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if ((throwable instanceof CPConstructorException ||
                                     throwable instanceof SecurityException)) {
                            try {
                                rxCloudPay.forceResetToInitialState();
                            } catch (UnsupportedOperationException ignored) {
                                Mint.logEvent("UnsupportedOperationException", MintLogLevel.Info);
                            }
                        }
                    }
                });
            }
        };
    }

    @Override
    public Completable startRxCloudPay() {
        // Passes this object as the library's callback target, so card, transaction and
        // authorisation callbacks arrive on this class once started.
        return rxCloudPay.start(this)
                .compose(handleFatalConstructionExceptions())
                .firstOrError().doOnSuccess(new Consumer<CPError>() {
                    @Override
                    public void accept(CPError result) {
                        // Runs on every first result, including failure codes, re-subscribing the
                        // authentication state watcher before the code is checked.
                        reportPaymentAuthenticationState();
                    }
                })
                .flatMapCompletable(new Function<CPError, CompletableSource>() {
                    @Override
                    public Completable apply(CPError cpError) {
                        if (cpError == CPError.ERROR_NONE || cpError == CPError.ERROR_ALREADY_STARTED) {
                            return Completable.complete();
                        } else {
                            return Completable.error(
                                    new CpException("unable to start cp client",
                                            cpError));
                        }
                    }
                });
    }

    // Deferred, so nothing happens until subscription. The job service is stopped and local data
    // cleared first, so they are reset even when the library reset later fails. An initialised
    // client is started and only reset after start completes; an uninitialised client needs no
    // reset.
    @Override
    public Completable closeAndResetWallet() {
        return Completable.defer(new Callable<CompletableSource>() {
            @Override
            public Completable call() {
                TapAndPayJobService.stop(application);
                //clear out the database
                tokenisationStorageDao.clear();
                tokenisationUtils.setHasProvisionedFalse();

                return isInitialised()
                        .flatMapCompletable(new Function<Boolean, CompletableSource>() {
                            @Override
                            public Completable apply(Boolean isInitialised) {
                                if (isInitialised) {
                                    return startRxCloudPay()
                                            .andThen(rxCloudPay.closeAndResetToInitialState());
                                } else {
                                    return Completable.complete();
                                }
                            }
                        });

            }
        });
    }

    // Clears utility data on every device, but only HCE-capable devices go on to close and reset
    // the wallet.
    @Override
    public Completable resetToFreshInstallState() {
        return Completable.defer(new Callable<CompletableSource>() {
            @Override
            public Completable call() {
                tokenisationUtils.clear();
                if (deviceUtils.isHceCapable()) {
                    return closeAndResetWallet();
                } else {
                    return Completable.complete();
                }
            }
        });

    }

    // The job service starts at call time; the library is told about the new push id only after
    // the client has started.
    @Override
    public Completable notifyPushTokenChanged() {
        return startTapAndPayService().andThen(rxCloudPay.pushNotificationIdChanged());
    }

    // Wraps a Mint call in a Completable so it runs only when trackTransaction subscribes.
    private Completable getStartTransaction(final String tag) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                Mint.transactionStart(tag);
            }
        });
    }

    // Same deferral as getStartTransaction, for stopping the named Mint transaction.
    private Completable getStopTransaction(final String tag) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                Mint.transactionStop(tag);
            }
        });
    }

    // Same deferral, for cancelling the named Mint transaction with a message and parameters.
    private Completable getCancelTransaction(final String name, final String message,
                                                     final HashMap<String, Object> params) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                Mint.transactionCancel(name, message, params);
            }
        });
    }

    // A client in READY or READY_UPGRADE_IN_PROGRESS gives its id directly; any other state starts
    // the client first.
    private Flowable<String> getClientId() {
        return isCpStarted()
                .flatMap(new Function<Boolean, Publisher<String>>() {
                    @Override
                    public Publisher<String> apply(Boolean aBoolean) {
                        return !aBoolean ? startCloudPayServiceAndGetClientId()
                                               : rxCloudPay.getClientId();
                    }
                });
    }

    // Fire-and-forget on a new thread per call; the subscription is not kept, so it cannot be
    // cancelled, and errors are only logged.
    private void trackTransaction(Completable completable) {
        completable
                .subscribeOn(Schedulers.newThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Timber.tag("tap-logging").d(throwable);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    // The token value is discarded; the step only makes sure a push token is cached or generated
    // before the client is initialised.
    private Completable makeInitialised() {
        return retrieveFcmToken()
                .ignoreElement()
                .andThen(initialise());
    }

    // Stores the given timeout for every wallet response, successful or not, and reports whether
    // the wallet call succeeded.
    @Override
    public Flowable<Boolean> prepareWalletForProvisioning(final int timeoutMinutes) {
        return getInstanceId()
                .flatMap(new Function<String, Publisher<? extends Response<?>>>() {
                    @Override
                    public Publisher<? extends Response<?>> apply(String data) {
                        return tokenisationServiceManager.getWallet(data);
                    }
                }).map(new Function<Response<?>, Boolean>() {
                    @Override
                    public Boolean apply(Response<?> response) {
                        tokenisationStorageDao.setProvisionTimeout(timeoutMinutes);
                        return response.isSuccessful();
                    }
                });
    }

    // Re-requests provisioning for the FAILED cards sharing the given card's linkage id; with a
    // null linkage id no card matches and the request is sent with an empty list. Each card gets a
    // new sir via getChangeCards. After each response list is passed downstream, the old failed
    // records are deleted and the replacements added to the provisioning list, whatever the
    // response contains.
    @Override
    public Flowable<List<ProvisionCardResponse>> retryProvisionFailedCard(final TokenisedCard failedCard) {
        final List<ChangeCvmCardDto> apiInputCards = new ArrayList<>();
        final List<TokenisedCard> successfulCards = new ArrayList<>();

        Flowable<List<ChangeCvmCardDto>> requestCards = getAllCards().filter(new Predicate<TokenisedCard>() {
            @Override
            public boolean test(TokenisedCard tokenisedCard) throws Exception {
                // The null check comes first, so a card without a linkage id never matches
                // anything.
                return failedCard.getLinkageId() != null && failedCard.getLinkageId().equals(tokenisedCard.getLinkageId()) && tokenisedCard.getState() == TokenisedCardState.FAILED;

            }
        }).toList().map(new Function<List<TokenisedCard>, List<ChangeCvmCardDto>>() {
            @Override
            public List<ChangeCvmCardDto> apply(List<TokenisedCard> cards) throws Exception {
                getChangeCards(cards, successfulCards, apiInputCards);
                return apiInputCards;
            }
        }).toFlowable();

        // Zip pairs the first client id, push token and card list into one
        // RetryProvisionCardRequest; a source that emits nothing means no request is sent.
        return Flowable.zip(rxCloudPay.getClientId(),
                firebasePushTokenModel.getAndStoreTapAndPayPushToken().toFlowable(),
                requestCards,
                RetryProvisionCardRequest::new)
                .flatMapSingle(new Function<RetryProvisionCardRequest, Single<List<ProvisionCardResponse>>>() {
                    @Override
                    public Single<List<ProvisionCardResponse>> apply(
                            RetryProvisionCardRequest provisionCardRequest) {
                        return tokenisationServiceManager.retryProvisionCard(
                                provisionCardRequest.getClientId(), provisionCardRequest);
                    }
                }).doAfterNext(new Consumer<List<ProvisionCardResponse>>() {
                    @Override
                    public void accept(List<ProvisionCardResponse> provisionCardResponses) throws Exception {
                        for (ChangeCvmCardDto failedCard : apiInputCards) {
                            tokenisationStorageDao.deleteCard(failedCard.oldSir);
                        }
                        for (TokenisedCard successFulcard : successfulCards) {
                            tokenisationStorageDao.addToProvisioningList(successFulcard);
                        }
                    }
                });
    }

    @Override
    public Completable provisionMultipleCards(final TokenisableAccount selectedAccount) {
        // Uses the stored CVM; when none is stored, building the request fails because toString is
        // called on it.
        return provisionMultipleCards(selectedAccount, getCardholderVerificationMethod());
    }

    @Override
    public Completable provisionMultipleCards(final TokenisableAccount selectedAccount, final CardholderVerificationMethod cvm) {
        // Built at call time, not at subscription: fresh sirs are generated and least cost routing
        // may already be enabled for the new linkage id even if the returned Completable is never
        // subscribed.
        final List<TokenisedCard> tokenisedCards = createTokenisedCards(selectedAccount);
        return createMultipleCardsRequest(selectedAccount, cvm, tokenisedCards)
                .flatMapCompletable(new Function<ProvisionCardsRequest, CompletableSource>() {
                    @Override
                    public CompletableSource apply(ProvisionCardsRequest provisionCardsRequest) {
                        return tokenisationServiceManager.provisionCards(provisionCardsRequest);
                    }
                }).doOnComplete(new Action() {
                    // Runs only after the server accepts the cards; on error nothing is stored.
                    @Override
                    public void run() {
                        for (TokenisedCard card : tokenisedCards) {
                            tokenisationStorageDao.addToProvisioningList(card);
                        }

                        if (tokenisationStorageDao.getPreferredCard() == null) {
                            // Index 0 is always the PRIMARY card because createTokenisedCards adds
                            // it first.
                            tokenisationStorageDao.setPreferredCard(tokenisedCards.get(0));
                        }

                        tokenisationStorageDao.setCardholderVerificationMethod(cvm);
                        preFetchCardImages();
                    }
                });
    }

    @Override
    public Flowable<Response<Void>> provisionCard(final TokenisableAccount selectedAccount) {
        // Uses the stored CVM; as with provisionMultipleCards, a missing CVM makes request
        // building fail.
        return provisionCard(selectedAccount, getCardholderVerificationMethod());

    }

    // Creates one PRIMARY card plus one card per additional slot name, all sharing a fresh linkage
    // id and the last four digits of the account's card number. The card number needs at least
    // four characters or substring throws, and each slot name must match a TokenType constant name
    // exactly or valueOf throws. Example: slots CHQ and SAV give three cards with one linkage id.
    private List<TokenisedCard> createTokenisedCards(TokenisableAccount selectedAccount) {
        String cardNumber = selectedAccount.getCardNumber();
        String lastFour = cardNumber.substring(cardNumber.length() - 4);
        String linkageId = UUID.randomUUID().toString();

        List<TokenisedCard> tokenisedCards = new ArrayList<>();
        tokenisedCards.add(new TokenisedCard.Builder().withName(selectedAccount.getDisplayName())
                                   .withSalesProductCode(selectedAccount
                                               .getSalesProductCode())
                                   .withSir(UUID.randomUUID().toString())
                                   .withLastFourDigits(lastFour)
                                   .withProvisionTimeoutInMinutes(
                                           tokenisationStorageDao.getProvisionTimeout())
                                   .withTokenType(TokenType.PRIMARY.getType())
                                   .withLinkageId(linkageId).build());
        for (String tokenType : selectedAccount.getAdditionalSlots()) {
            tokenisedCards.add(new TokenisedCard.Builder().withName(selectedAccount.getDisplayName())
                                       .withSalesProductCode(selectedAccount
                                                                     .getSalesProductCode())
                                       .withSir(UUID.randomUUID().toString())
                                       .withLastFourDigits(lastFour)
                                       .withProvisionTimeoutInMinutes(
                                               tokenisationStorageDao.getProvisionTimeout())
                                       .withTokenType(TokenType.valueOf(tokenType).getType())
                                       .withLinkageId(linkageId).build());
        }
        // Least cost routing is enabled before any request is sent, so it stays set even if
        // provisioning later fails.
        if(leastCostRoutingFlag.variation()) {
            setLeastCostRoutingEnabled(linkageId, true);
        }
        return tokenisedCards;
    }

    // Adds the pending card to the provisioning list inside map, before the request is sent, so a
    // failed request must be cleaned up by provisionCard's handlers. This single card has no token
    // type or linkage id. cvm must not be null.
    private Flowable<ProvisionCardRequest> createProvisionCardRequest(final TokenisableAccount selectedAccount, final CardholderVerificationMethod cvm) {
        return retrieveFcmToken().flatMapPublisher(new Function<String, Publisher<ProvisionCardRequest>>() {
            @Override
            public Flowable<ProvisionCardRequest> apply(final String fcmToken) {
                return rxCloudPay.getClientId()
                        .map(new Function<String, ProvisionCardRequest>() {
                            @Override
                            public ProvisionCardRequest apply(String clientId) {
                                String sir = UUID.randomUUID().toString();
                                String pan = selectedAccount.getCardNumber();
                                currentlyProvisioningSir = sir;
                                tokenisationStorageDao.addToProvisioningList(
                                        new TokenisedCard.Builder()
                                                .withName(selectedAccount
                                                                  .getDisplayName())
                                                .withSalesProductCode(selectedAccount
                                                                              .getSalesProductCode())
                                                .withSir(currentlyProvisioningSir)
                                                .withLastFourDigits(pan.substring(
                                                        pan.length() - 4))
                                                .withProvisionTimeoutInMinutes(
                                                        tokenisationStorageDao
                                                                .getProvisionTimeout())
                                                .build());
                                return new ProvisionCardRequest.Builder()
                                               .withSir(sir)
                                               .withClientId(clientId)
                                               .withClientCloudMessagingId(fcmToken)
                                               .withPan(selectedAccount.getCardNumber())
                                               .withCvm(cvm.toString()).build();
                            }
                        }).subscribeOn(ioSchedules);
            }
        });

    }

    // Builds the multi-card request without touching the store; every card in it carries the same
    // card number.
    private Flowable<ProvisionCardsRequest> createMultipleCardsRequest(final TokenisableAccount selectedAccount, final CardholderVerificationMethod cvm, final List<TokenisedCard> tokenisedCards) {
        return retrieveFcmToken().flatMapPublisher(new Function<String, Publisher<ProvisionCardsRequest>>() {
            @Override
            public Flowable<ProvisionCardsRequest> apply(final String fcmToken) {
                return rxCloudPay.getClientId()
                        .map(new Function<String, ProvisionCardsRequest>() {
                            @Override
                            public ProvisionCardsRequest apply(String clientId) {

                                return new ProvisionCardsRequest(clientId,
                                                                 fcmToken, cvm.toString(),
                                                                 mapToRequestCards(tokenisedCards,
                                                                                   selectedAccount.getCardNumber()));
                            }
                        }).subscribeOn(ioSchedules);
            }
        });

    }

    // Returns the cached push token, or generates and stores a new one, on the IO scheduler.
    private Single<String> retrieveFcmToken() {
        return firebasePushTokenModel.getCachedTapAndPayPushTokenOrGenerateNewAndStore().subscribeOn(ioSchedules);
    }

    @Override
    public Flowable<Response<Void>> provisionCard(final TokenisableAccount selectedAccount, final CardholderVerificationMethod cvm) {
        // An HTTP failure deletes the pending card record; success stores the CVM used; a
        // transport error only removes the card from the provisioning list. Card images are
        // prefetched for every HTTP response, successful or not.
        return createProvisionCardRequest(selectedAccount, cvm).flatMap(new Function<ProvisionCardRequest, Publisher<Response<Void>>>() {
                         @Override
                         public Flowable<Response<Void>> apply(
                                 final ProvisionCardRequest provisionCardResponseResponse) {
                             return tokenisationServiceManager
                                            .provisionCard(provisionCardResponseResponse)
                                            .doOnNext(new Consumer<Response<Void>>() {
                                                @Override
                                                public void accept(
                                                        Response<Void> response) {
                                                    preFetchCardImages();
                                                    if (!response.isSuccessful()) {
                                                        tokenisationStorageDao
                                                                .deleteCard(provisionCardResponseResponse.getSir());
                                                    } else {
                                                        tokenisationStorageDao.setCardholderVerificationMethod(cvm);
                                                    }
                                                }
                                            })
                                            .doOnError(new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable error) {
                                                    tokenisationStorageDao
                                                            .removeFromProvisioningList(provisionCardResponseResponse.getSir());
                                                }
                                            });
                         }
                     }
        );
    }


    @Override
    public void setPaymentCardOverride(TokenisedCard card) {
        // Held in memory only and takes priority over every other source in getPaymentCard until
        // cleared.
        paymentCardOverride = card;
    }

    @Override
    public void clearPaymentCardOverride() {
        // After clearing, payment card selection falls back to the preferred card.
        paymentCardOverride = null;
    }

    @Override
    public void overrideClientId(String overrideClientId) {
        // Read only by getInstanceId, and only on devices that are not HCE-capable.
        this.overrideClientId = overrideClientId;
    }

    @Override
    public void restrictProcessCommandApdu() {
        // Blocks APP_CVM payments again; other CVMs are unaffected.
        isAuthenticated = false;
    }

    @Override
    public void allowProcessCommandApdu() {
        // Lets APP_CVM payments through until restrictProcessCommandApdu runs, either directly or
        // from the timer.
        isAuthenticated = true;
    }

    // Only applies when the stored CVM is CDCVM: then payment is blocked if the device has no
    // secure lock screen or is currently locked. Example: CDCVM with a PIN set and the device
    // unlocked gives false, so payment may go ahead.
    private boolean isRestrictedByCdcvm() {
        KeyguardManager km = (KeyguardManager) application.getSystemService(Context.KEYGUARD_SERVICE);

        return CardholderVerificationMethod.CDCVM
                .equals(getCardholderVerificationMethod()) &&
                       (!km.isKeyguardSecure() || km
                                                          .isKeyguardLocked());
    }

    @Override
    public boolean isRestrictedByAppCvm(){

        // True only when the stored CVM is APP_CVM and no authentication has been granted through
        // allowProcessCommandApdu.
        return CardholderVerificationMethod.APP_CVM
                .equals(getCardholderVerificationMethod()) &&
                       !isAuthenticated;
    }

    @Override
    public void clearRestrictProcessCommandApduTimeout() {
        // Cancels a pending timer only; isAuthenticated keeps its current value.
        restrictProcessCommandApduTimeout.dispose();
    }

    @Override
    public void startRestrictProcessCommandApduTimeout() {
        // Disposing first means a new call restarts the five-second window instead of leaving two
        // timers running.
        restrictProcessCommandApduTimeout.dispose();
        // Five seconds after the last call, on the computation scheduler, authentication is
        // revoked through restrictProcessCommandApdu.
        restrictProcessCommandApduTimeout = Flowable.timer(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long timeout) {
                        restrictProcessCommandApdu();
                    }
                });
    }

    // The same three checks as authorizePaymentTransaction run before any APDU is handled. A
    // blocked command marks the user NOT_AUTHENTICATED and returns an empty Flowable, so no
    // response APDU is produced; otherwise the user is marked locally authenticated and the
    // command goes to the multi- or single-token path depending on the flag.
    @Override
    public Flowable<byte[]> processCommandApdu(final byte[] commandApdu) {
        //if we're not verified by cvm or there's no positive auth, don't do trans
        if (getCardholderVerificationMethod() == null || isRestrictedByAppCvm() ||
                    isRestrictedByCdcvm()) {
            rxCloudPay.setEndUserAuthenticationState(CPClient.CPEndUserAuthenticationState.NOT_AUTHENTICATED);

            return Flowable.empty();
        }
        rxCloudPay.setEndUserAuthenticationState(
                CPClient.CPEndUserAuthenticationState.LOCALLY_AUTHENTICATED_OS_PATTERN);

        if (leastCostRoutingFlag.variation()) {
            return processMultiTokenTransactionApdu(commandApdu);
        }
        return processSingleTokenTransactionApdu(commandApdu);
    }

    @Override
    public boolean canOverrideDefaultPayment() {
        // False when the device has no NFC adapter or NFC is off; otherwise asks the platform
        // whether the payment category lets a foreground app take preference.
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(
                application.getApplicationContext());
        if (nfcAdapter != null && nfcAdapter.isEnabled()) {
            CardEmulation cardEmulation = CardEmulation.getInstance(nfcAdapter);
            return cardEmulation.categoryAllowsForegroundPreference(CardEmulation.CATEGORY_PAYMENT);
        }
        return false;
    }

    private Flowable<byte[]> processMultiTokenTransactionApdu(final byte[] commandApdu){
        // With no card that has a library card (for example one still provisioning), the empty
        // result becomes an error.
        return getPaymentCardAndLinkageId()
                .switchIfEmpty(Flowable.error(new RuntimeException("payment card is still provisioning. can not start transaction. TODO: display activity to allow user to change payment card here instead of error")))
                .flatMap(new Function<Pair<CPPaymentCard, String>, Publisher<Pair<byte[], CPPaymentTransaction>>>() {
                    @Override
                    public Flowable<Pair<byte[], CPPaymentTransaction>> apply(Pair<CPPaymentCard, String> cardAndLinkageId) {
                        return getMultiTokenPaymentTransaction(commandApdu, cardAndLinkageId.first, cardAndLinkageId.second);
                    }
                })
                .map(new Function<Pair<byte[], CPPaymentTransaction>, byte[]>() {
                    @Override
                    public byte[] apply(Pair<byte[], CPPaymentTransaction> processedApdu) {
                        //a multi token start may already have produced the response apdu
                        if (processedApdu.first != null) {
                            return processedApdu.first;
                        }
                        // An existing or single-token transaction processes the command itself.
                        return processedApdu.second.processCommandApdu(commandApdu);
                    }
                })
                .doOnNext(new Consumer<byte[]>() {
                    @Override
                    public void accept(byte[] responseApdu) {
                        // Records each successful exchange so it can be reported if the
                        // transaction later fails.
                        apduLogs.add(Pair.create(Arrays.toString(commandApdu), Arrays.toString(responseApdu)));
                    }
                })
                .doOnError(
                        new Consumer<Throwable>() {
                            // Unlike the single-token path, errors here only log and clear; no
                            // cancelled analytics transaction is reported.
                            @Override
                            public void accept(Throwable throwable) {
                                Timber.tag("tap-logging").d("Error processing multi token transaction apdu logs: %s",
                                        apduLogs.toString());
                                apduLogs.clear();
                                currentTransaction = null;
                                Timber.tag("tap-logging").d(throwable);
                            }
                        });
    }

    private Flowable<byte[]> processSingleTokenTransactionApdu(final byte[] commandApdu){
        // Chooses the payment card, finds its library card, gets or creates the transaction, and
        // forwards the command, logging each exchange. Any error is reported to Mint with the
        // encrypted log and the failing command before state is reset.
        return getPaymentCard().flatMap(new Function<TokenisedCard, Publisher<CPPaymentCard>>() {
            @Override
            public Flowable<CPPaymentCard> apply(TokenisedCard tokenisedCard) {
                return getCPPaymentCardFromTokenisedCard(tokenisedCard);
            }
        }).switchIfEmpty(Flowable.error(new RuntimeException("payment card is still provisioning. can not start transaction. TODO: display activity to allow user to change payment card here instead of error")))
                .flatMap(new Function<CPPaymentCard, Publisher<CPPaymentTransaction>>() {
                    @Override
                    public Flowable<CPPaymentTransaction> apply(CPPaymentCard cpPaymentCard) {
                        return getPaymentTransaction(cpPaymentCard);
                    }
                }).map(new Function<CPPaymentTransaction, byte[]>() {
                    @Override
                    public byte[] apply(CPPaymentTransaction cpPaymentTransaction) {
                        return cpPaymentTransaction.processCommandApdu(commandApdu);
                    }
                }).doOnNext(new Consumer<byte[]>() {
                    @Override
                    public void accept(byte[] responseApdu) {
                        apduLogs.add(Pair.create(Arrays.toString(commandApdu), Arrays.toString(responseApdu)));
                    }
                })
                .doOnError(
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // The failing command is added first so it appears in the
                                // encrypted log reported below.
                                apduLogs.add(Pair.create(Arrays.toString(commandApdu), "Apdu Error"));
                                Timber.tag(APDU_LOG).e(throwable, getEncryptedApduLog());
                                HashMap<String, Object> params = new HashMap<>();
                                params.put(APDU_LOG, getEncryptedApduLog());
                                params.put("throwable", throwable.getMessage());
                                trackTransaction(getCancelTransaction("tap-and-pay", "doOnError", params));
                                apduLogs.clear();
                                currentTransaction = null;
                                Timber.tag("tap-logging").d(throwable);
                            }
                        });
    }

    // Tries to start a new contactless transaction; when none is started, falls back to the card's
    // running transaction, and errors if there is neither. currentTransaction is set as a side
    // effect in every case, including null.
    private Flowable<CPPaymentTransaction> getSingleTokenTransaction(CPPaymentCard selectedCard) {
        currentTransaction = selectedCard
                .startPaymentTransaction(CPPaymentCard.PaymentMode.CONTACTLESS_PAYMENT);
        if (currentTransaction == null) {//no new transaction was started,
            //so fall back to the transaction the card is already running
            currentTransaction = selectedCard.getCurrentPaymentTransaction();
            if(currentTransaction == null){
                return Flowable.error(
                        new RuntimeException("currentTransaction is null, could not start " +
                                                     "transaction with this card"));
            }
        }
        return Flowable.just(currentTransaction);
    }

    // The multi-card start is used only when least cost routing is enabled for the linkage and
    // more than one non-CHQ library card exists for it. Example: routing on with PRIMARY and SAV
    // in the library gives two cards and a multi-card start; PRIMARY with only CHQ gives one card
    // and a single-card start on the selected card.
    private Flowable<Pair<byte[], CPPaymentTransaction>> getMultiTokenTransaction(final byte[] commandApdu, final CPPaymentCard paymentCard, String linkageId){

        if(tokenisationStorageDao.isLeastCostRoutingEnabled(linkageId)){

            return getMultiTokenCPPaymentCards(linkageId).flatMap(new Function<List<CPPaymentCard>, Publisher<Pair<byte[], CPPaymentTransaction>>>() {
                @Override
                @SuppressWarnings("PMD.BooleanMethodReturnsNull")
                public Flowable<Pair<byte[], CPPaymentTransaction>> apply(
                        List<CPPaymentCard> tokenisedCards) {
                    if(tokenisedCards.size() > 1){
                        return startMultiTokenPaymentTransaction(commandApdu, tokenisedCards);
                    }else{
                        return startSingleTokenPaymentTransaction(paymentCard);
                    }
                }
            });
        }else{
            return startSingleTokenPaymentTransaction(paymentCard);
        }




    }

    // Deferred, so state is checked per command. A transaction in STARTED or SUSPENDED_DOUBLE_TAP
    // is reused. Any other existing transaction is reported as cancelled and its log cleared; APDU
    // pairs left over without a transaction are reported as an incorrect POS APDU failure. Only
    // then is a new analytics transaction started and a new CP transaction created.
    private Flowable<CPPaymentTransaction> getPaymentTransaction(final CPPaymentCard selectedCard) {
        return Flowable.defer(new Callable<Flowable<CPPaymentTransaction>>() {
            @Override
            public Flowable<CPPaymentTransaction> call() {
                if (currentTransaction != null
                        && (currentTransaction.getState() == CPPaymentTransaction.TransactionState.STARTED
                        || currentTransaction.getState() == CPPaymentTransaction.TransactionState.SUSPENDED_DOUBLE_TAP)) {
                    Timber.tag("tap-logging").d("retrieving existing transaction");
                    return Flowable.just(currentTransaction);
                }
                // Reported before apduLogs is cleared, because the report reads the log being
                // dropped.
                if (currentTransaction != null) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put(APDU_LOG, getEncryptedApduLog());
                    if(currentTransaction.getState() != null) {
                        params.put(TRANSACTION_STATE, currentTransaction.getState()
                                .toString());
                    }
                    trackTransaction(getCancelTransaction("tap-and-pay", "getPaymentTransaction", params));
                    apduLogs.clear();
                }
                //report apdu logs left over without a transaction as an incorrect POS apdu failure
                if (!apduLogs.isEmpty()) {
                    // The leftover log gets its own start and cancel pair so it is reported
                    // separately from the new transaction started below.
                    trackTransaction(getStartTransaction("tap-and-pay"));
                    HashMap<String, Object> params = new HashMap<>();
                    params.put(EXTRA_APDU_LOG, getEncryptedApduLog());
                    params.put("cp_error", CPError.ERROR_PAYMENT_TRANSACTION_FAILED_INCORRECT_POS_APDU.toString());
                    trackTransaction(getCancelTransaction("tap-and-pay", "getPaymentTransaction", params));
                    apduLogs.clear();
                }
                trackTransaction(getStartTransaction("tap-and-pay"));
                Timber.tag("tap-logging").d("creating new transaction");
                Timber.tag("tap-logging").d("EndUserAuthState : %s", rxCloudPay.getEndUserAuthState().toString());
                return getSingleTokenTransaction(selectedCard);
            }
        });
    }

    // Multi-token counterpart of getPaymentTransaction: reuses a transaction in STARTED or
    // SUSPENDED_DOUBLE_TAP, otherwise starts a new one, without reporting stale transactions or
    // leftover logs to Mint.
    private Flowable<Pair<byte[], CPPaymentTransaction>> getMultiTokenPaymentTransaction(final byte[] commandApdu, final CPPaymentCard selectedCard, final String linkageId) {
        return Flowable.defer(new Callable<Flowable<Pair<byte[], CPPaymentTransaction>>>() {
            @Override
            public Flowable<Pair<byte[], CPPaymentTransaction>> call() {
                if (currentTransaction != null
                        && (currentTransaction.getState() == CPPaymentTransaction.TransactionState.STARTED
                        || currentTransaction.getState() == CPPaymentTransaction.TransactionState.SUSPENDED_DOUBLE_TAP)) {
                    Timber.tag("tap-logging").d("retrieving existing transaction");
                    return Flowable.just(new Pair<byte[], CPPaymentTransaction>(null, currentTransaction));
                }
                Timber.tag("tap-logging").d("creating new transaction");
                Timber.tag("tap-logging").d("EndUserAuthState : %s", rxCloudPay.getEndUserAuthState().toString());
                return getMultiTokenTransaction(commandApdu, selectedCard, linkageId);
            }
        });
    }

    private Flowable<Pair<CPPaymentCard,String>> getPaymentCardAndLinkageId(){
        // Pairs the chosen card's library card with its linkage id. A card with no library card
        // makes the zip empty, which the caller turns into an error. The linkage id must not be
        // null, because RxJava 2 rejects null in Flowable.just.
        return getPaymentCard().flatMap(new Function<TokenisedCard, Publisher<Pair<CPPaymentCard, String>>>() {
            @Override
            public Publisher<Pair<CPPaymentCard,String>> apply(TokenisedCard tokenisedCard) {
                return Flowable.zip(getCPPaymentCardFromTokenisedCard(tokenisedCard),
                         Flowable.just(tokenisedCard.getLinkageId()), new BiFunction<CPPaymentCard, String, Pair<CPPaymentCard, String>>() {
                    @Override
                    public Pair<CPPaymentCard, String> apply(CPPaymentCard cardResponse, String linkageId) throws Exception {
                        return Pair.create(cardResponse, linkageId);
                    }
                });
            }
        });
    }

    // The library returns a Kotlin pair holding either a ready response APDU or a started
    // transaction. A response APDU takes priority and leaves currentTransaction unchanged; only a
    // returned transaction is stored as current; neither gives an error.
    private Flowable<Pair<byte[], CPPaymentTransaction>> startMultiTokenPaymentTransaction(final byte[] commandApdu, final List<CPPaymentCard> tokenisedCards) {
        kotlin.Pair<?, ?> result = rxCloudPay.startMultiCardPaymentTransaction(commandApdu, tokenisedCards);
        //either a response apdu or a started transaction is returned
        if (result != null && result.getFirst() != null) {
            return Flowable.just(new Pair<byte[], CPPaymentTransaction>((byte[]) result.getFirst(), null));
        }
        if (result != null && result.getSecond() != null) {
            CPPaymentTransaction transaction = currentTransaction = (CPPaymentTransaction) result.getSecond();
            return Flowable.just(new Pair<byte[], CPPaymentTransaction>(null, transaction));
        }
        return Flowable.error(new RuntimeException("currentTransaction is null, could not start multi token transaction with this card"));

    }

    // Same start-or-fallback logic as getSingleTokenTransaction, wrapped in a pair with no ready
    // response so the caller forwards the command to the transaction.
    private Flowable<Pair<byte[], CPPaymentTransaction>> startSingleTokenPaymentTransaction(CPPaymentCard paymentCard){
        currentTransaction = paymentCard
                .startPaymentTransaction(CPPaymentCard.PaymentMode.CONTACTLESS_PAYMENT);
        if (currentTransaction == null) {//no new transaction was started,
            //so fall back to the transaction the card is already running
            currentTransaction = paymentCard.getCurrentPaymentTransaction();
            if(currentTransaction == null){
                return Flowable.error(
                        new RuntimeException("currentTransaction is null, could not start " +
                                                     "transaction with this card"));
            }
        }
        return Flowable.just(new Pair<byte[], CPPaymentTransaction>(null, currentTransaction));
    }

    // Matches the stored sir against library card ids and stops after the first match; empty when
    // the card is not yet in the library.
    private Flowable<CPPaymentCard> getCPPaymentCardFromTokenisedCard(final TokenisedCard card){
        return getCardsFromLibrary()
                .filter(new Predicate<CPPaymentCard>() {
                    @Override
                    public boolean test(CPPaymentCard cpPaymentCard) {
                        return cpPaymentCard.getCardId().equals(card.getSir());
                    }
                })
                .take(1);
    }

    // Collects the library cards for every non-CHQ card of the linkage, sorted by ascending
    // numeric token type before the lookup. Pending cards have no library card and drop out, so
    // the list size counts only cards the library holds.
    private Flowable<List<CPPaymentCard>> getMultiTokenCPPaymentCards(String linkageId){

        return getAllCards()
                .filter(new Predicate<TokenisedCard>() {
                    @Override
                    public boolean test(TokenisedCard tokenisedCard) {
                        return linkageId.equals(tokenisedCard.getLinkageId()) && tokenisedCard.getTokenType() != TokenType.CHQ.getType();
                    }
                }).sorted(new Comparator<TokenisedCard>() {
                    @Override
                    public int compare(TokenisedCard t1, TokenisedCard t2) {
                        return Integer.compare(t1.getTokenType(), t2.getTokenType());
                    }
                }).flatMap(new Function<TokenisedCard, Publisher<CPPaymentCard>>() {
                    @Override
                    public Publisher<CPPaymentCard> apply(TokenisedCard tokenisedCard) {
                        return getCPPaymentCardFromTokenisedCard(tokenisedCard);
                    }
                }).toList().toFlowable();


    }

    // Starts the client with this object as callback, then hands the push intent to the library on
    // a success code, or passes the failing code on. The subscription is not kept; any result
    // other than ERROR_NONE and any error is only logged.
    @Override
    @SuppressLint("CheckResult")
    public void processPushNotification(final Intent extras) {

        rxCloudPay.start(this)
                .flatMap(new Function<CPError, Publisher<CPError>>() {
                        @Override
                        public Flowable<CPError> apply(CPError cpError) {
                            if(cpError == CPError.ERROR_NONE || cpError == CPError.ERROR_ALREADY_STARTED) {
                                return rxCloudPay.processPushNotification(extras);
                            }else{
                                return Flowable.just(cpError);
                            }
                        }
                    }
                )
                .subscribe(
                new Consumer<CPError>() {
                    @Override
                    public void accept(CPError cpErrorResponse) {
                        if (cpErrorResponse != CPError.ERROR_NONE) {
                            Timber.e("CP Client unable to process push notification: %s",
                                                         cpErrorResponse);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.e(throwable);
                    }
                }
        );
    }

    // READY and READY_UPGRADE_IN_PROGRESS count as started; every other state means the client
    // must be started first.
    private Flowable<Boolean> isCpStarted() {
        return rxCloudPay.getClientState()
                .flatMap(new Function<CPClient.ClientState, Publisher<Boolean>>() {
                    @Override
                    public Flowable<Boolean> apply(CPClient.ClientState clientState) {
                        return Flowable.just(clientState == CPClient.ClientState.READY
                                || clientState == CPClient.ClientState.READY_UPGRADE_IN_PROGRESS);
                    }
                });
    }

    // Starts the client and reads its id; ERROR_NONE and ERROR_ALREADY_STARTED count as success,
    // other codes become a CpException.
    private Flowable<String> startCloudPayServiceAndGetClientId() {
        return rxCloudPay.start(this)
                .flatMap(new Function<CPError, Publisher<String>>() {
                    @Override
                    public Publisher<String> apply(CPError cpError) {
                        if (cpError == CPError.ERROR_NONE || cpError == CPError.ERROR_ALREADY_STARTED) {
                            return rxCloudPay.getClientId();
                        } else {
                            return Flowable.error(new CpException("unable to start cp client", cpError));
                        }
                    }
                });
    }

    // Takes the library's first answer; a stream that completes without one gives a
    // NoSuchElementException error.
    @Override
    public Single<Boolean> isInitialised() {
        return rxCloudPay.isInitialised()
                .elementAtOrError(0L);
    }

    // One request entry per card with its sir, the shared card number and its token type, in the
    // same order as the input list.
    private List<ProvisionCardDetail> mapToRequestCards(List<TokenisedCard> cards,
                                                             String pan) {
        final List<ProvisionCardDetail> requestCards = new ArrayList<>();
        for (TokenisedCard card : cards) {
            requestCards.add(new ProvisionCardDetail(
                                                                 card.getSir(),
                                                                 pan,
                                                                 card.getTokenType()
                             )
            );
        }
        return requestCards;
    }

    // Fetches the push token, then the client id, and builds the request with the new CVM and the
    // old/new sir pairs. cardholderVerificationMethod must not be null.
    private Flowable<ChangeCvmRequest> createChangeCvmRequest(
            final CardholderVerificationMethod cardholderVerificationMethod, final List<ChangeCvmCardDto> changeCvmCardDtos) {
        return retrieveFcmToken()
                .flatMapPublisher(new Function<String, Publisher<ChangeCvmRequest>>() {
                    @Override
                    public Flowable<ChangeCvmRequest> apply(final String fcmToken) {
                        return rxCloudPay.getClientId()
                                .map(new Function<String, ChangeCvmRequest>() {
                                    @Override
                                    public ChangeCvmRequest apply(String clientId) {
                                        return new ChangeCvmRequest.Builder()
                                                .withNewCvm(cardholderVerificationMethod.toString())
                                                .withCards(changeCvmCardDtos)
                                                .withClientCloudMessagingId(fcmToken)
                                                .withClientId(clientId)
                                                .build();
                                    }
                                });
                    }
                });
    }

    // Starts already disposed so the first dispose in processTransactionCompletedSuccess does
    // nothing harmful; afterwards it holds the latest payment-screen lookup.
    private Disposable paymentEventDisposable = Disposables.disposed();

    // Maps each device authentication state to the library: unless the default payment app has
    // been overridden, a keyguard that is not UNLOCKED or a screen that is OFF means
    // NOT_AUTHENTICATED, and every other state means locally authenticated. Example: default app
    // overridden with the screen off still gives locally authenticated. processCommandApdu sets
    // the state again for each command.
    private void reportPaymentAuthenticationState() {
        if (authenticationDisposable != null) {
            authenticationDisposable.dispose();
        }
        authenticationDisposable = authenticationStateTracker.watchPaymentAuthenticationState()
                .subscribe(new Consumer<PaymentAuthenticationState>() {
                    @Override
                    public void accept(PaymentAuthenticationState state) throws Exception {
                        DeviceAuthState deviceAuthState = state.getDeviceAuthState();
                        if (!state.getDefaultAppOverridden()
                                && (deviceAuthState.getKeyGuardState() != KeyGuardState.UNLOCKED
                                || deviceAuthState.getScreenState() == ScreenState.OFF)) {
                            rxCloudPay.setEndUserAuthenticationState(
                                    CPClient.CPEndUserAuthenticationState.NOT_AUTHENTICATED);
                            return;
                        }
                        rxCloudPay.setEndUserAuthenticationState(
                                CPClient.CPEndUserAuthenticationState.LOCALLY_AUTHENTICATED_OS_PATTERN);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors end the watch; it resumes only on the next successful start.
                        Timber.wtf(throwable);
                    }
                });
    }

    private void preFetchCardImages() {
        // Errors are dropped by onErrorComplete and the subscription is not kept.
        cardResourceProvider.fetchResources().subscribeOn(ioSchedules).onErrorComplete().subscribe();
    }

    // Empty when no override is set, so getPaymentCard moves on to its next source.
    private Flowable<TokenisedCard> getPaymentCardOverride() {
        if (paymentCardOverride == null) {
            return Flowable.empty();
        }

        return Flowable.just(paymentCardOverride);
    }

    // Resolves a library card to the card shown after payment. For a non-PRIMARY token the
    // linkage's PRIMARY card is found, and once its library card is found the selected card gets
    // the primary's funding PAN suffix as last four digits and is returned. A primary not in the
    // library gives empty; an unknown library card gives an error.
    @Override
    public Flowable<TokenisedCard> getPaymentCard(final CPPaymentCard selectedPaymentCard) {
        final TokenisedCard selectedTokenisedCard = getTokenisedCardByCPPaymentCard(selectedPaymentCard);

        if(selectedTokenisedCard != null){
            if(selectedTokenisedCard.getTokenType() != TokenType.PRIMARY.getType()){
                return getPrimaryCardByLinkageId(selectedTokenisedCard.getLinkageId()).toFlowable().flatMap(new Function<TokenisedCard, Publisher<TokenisedCard>>() {
                    @Override
                    public Publisher<TokenisedCard> apply(TokenisedCard tokenisedCard) {
                        return getCPPaymentCardFromTokenisedCard(tokenisedCard)
                                       .map(new Function<CPPaymentCard, TokenisedCard>() {
                                           @Override
                                           public TokenisedCard apply(CPPaymentCard cpPaymentCard) {
                                               selectedTokenisedCard
                                                       .setLastFourDigits(cpPaymentCard
                                                                                .getFundingPanSuffix());
                                               return selectedTokenisedCard;
                                           }
                                       });
                    }
                });
            }
            return Flowable.just(selectedTokenisedCard);
        }else{
            return Flowable.error(new Exception("No TokenisedCard available for CPPaymentcard"));
        }
    }

    // First non-empty source wins: override, visible preferred card, first visible library card,
    // first provisioning card, first failed card. Example: no override and a preferred card that
    // has been hidden lead to the first visible library card.
    public Flowable<TokenisedCard> getPaymentCard() {
        return getPaymentCardOverride().switchIfEmpty(getPreferredCard())
                       .switchIfEmpty(getFirstTokenisedCard())
                       .switchIfEmpty(getProvisioningCards().take(1)).switchIfEmpty(getFailedCards().take(1));

    }

    // The hidden set is read when this method is called, not at subscription. A library card with
    // no stored record maps to null, which Flowable.just rejects with an error.
    private Flowable<TokenisedCard> getFirstTokenisedCard() {
        final Set<String> hiddenSir = tokenisationStorageDao.getHiddenSirSet();


        return getCardsFromLibrary()
                .filter(new Predicate<CPPaymentCard>() {
                    @Override
                    public boolean test(CPPaymentCard CPPaymentCard) {
                        return !hiddenSir.contains(CPPaymentCard.getCardId());
                    }
                })
                .take(1)
                .flatMap(new Function<CPPaymentCard, Publisher<TokenisedCard>>() {
                    @Override
                    public Flowable<TokenisedCard> apply(final CPPaymentCard CPPaymentCard) {
                        return Flowable.just(getTokenisedCardByCPPaymentCard(CPPaymentCard));
                    }
                });
    }

    // Visible Mastercard-scheme library cards mapped to their stored records; the hidden set is
    // read when this method is called.
    private Flowable<TokenisedCard> getActiveMasterCards() {
        final Set<String> hiddenSir = tokenisationStorageDao.getHiddenSirSet();

        return getCardsFromLibrary()
                .filter(new Predicate<CPPaymentCard>() {
                    @Override
                    public boolean test(CPPaymentCard cpPaymentcard) throws Exception {
                        return !hiddenSir.contains(cpPaymentcard.getCardId()) && cpPaymentcard
                                .getPaymentScheme() == CPPaymentCard.PaymentScheme.MASTERCARD;
                    }
                })
                .map(new Function<CPPaymentCard, TokenisedCard>() {
                    @Override
                    public TokenisedCard apply(CPPaymentCard cpPaymentCard) {
                        return getTokenisedCardByCPPaymentCard(cpPaymentCard);
                    }
                });
    }

    // Takes the first PRIMARY card among the linkage's cards, including pending ones. With no
    // PRIMARY card, get(0) on the empty list throws IndexOutOfBoundsException and the Single
    // errors.
    @Override
    public Single<TokenisedCard> getPrimaryCardByLinkageId(final String linkageId) {
        return getCardsByLinkageId(linkageId)
                .toObservable()
                .flatMapIterable(list -> list)
                .filter(new Predicate<TokenisedCard>() {
                           @Override
                           public boolean test(TokenisedCard card) {
                               return card.getTokenType() == TokenType.PRIMARY.getType();
                           }
                       }
                ).toList()
                .map(new Function<List<TokenisedCard>, TokenisedCard>() {
                    @Override
                    public TokenisedCard apply(List<TokenisedCard> tokenisedCards) {
                        return tokenisedCards.get(0);
                    }
                });
    }
}
