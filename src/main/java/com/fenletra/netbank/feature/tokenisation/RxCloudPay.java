package com.fenletra.netbank.feature.tokenisation;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import android.app.Application;
import android.content.Intent;

import com.fenletra.business.shared.tokenisation.flag.AdditionalTapLoggingFlag;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationStorageDao;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;
import com.melnerio.android.cpclient.CPApplicationInterface;
import com.melnerio.android.cpclient.CPClient;
import com.melnerio.android.cpclient.CPClientImpl;
import com.melnerio.android.cpclient.CPConstructorException;
import com.melnerio.android.cpclient.CPError;
import com.melnerio.android.cpclient.CPPaymentCard;
import com.melnerio.android.cpclient.CPPaymentTransaction;
import com.melnerio.android.cpclient.CPRuntimeException;
import com.melnerio.android.cpclient.Tuple2;

import io.reactivex.BackpressureStrategy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Pair;

import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Wraps the CloudPay CPClient in Rx types. Every call goes through getCpClient(), and when no
 * client can be created each method falls back to a default: an empty string, NOT_INITIALIZED, an
 * empty list, false or ERROR_NOT_INITIALIZED.
 */
public class RxCloudPay {

    /**
     * Built on the first start() call and never reset, including by closeAndResetToInitialState.
     * Later start() calls reuse it, so only the first caller's listener is used.
     */
    private Observable<CPError> startCpClientSharedObservable;
    private static String TAG_FROM = "RxCloudPay";

    private TokenisationUtilsInterface tokenisationUtils;
    private TokenisationStorageDao tokenisationStorageDao;
    private AdditionalTapLoggingFlag additionalTapLoggingFlag;

    private CPClient cpClient;

    private Application application;

    private final TokenisationBusiness tokenisationNav;

    public RxCloudPay(Application application,
                      TokenisationStorageDao tokenisationStorageDao,
                      TokenisationUtilsInterface tokenisationUtils,
                      TokenisationBusiness tokenisationNav,
                      AdditionalTapLoggingFlag additionalTapLoggingFlag) {
        this.application = application;
        this.tokenisationStorageDao = tokenisationStorageDao;
        this.tokenisationUtils = tokenisationUtils;
        this.tokenisationNav = tokenisationNav;
        this.additionalTapLoggingFlag = additionalTapLoggingFlag;
    }

    /**
     * Private helper method for getting the current Registration URL for CPClient
     *
     * @return the current Registration URL for the client
     */
    private String registrationUrl() {
        return application.getString(tokenisationNav.getRegistrationUrl());
    }

    /**
     * Closes the CloudPay client and resets it to its initial state.
     *
     * @return Completable - describing the success of the close operation.
     */
    public Completable closeAndResetToInitialState() {
        return Completable.fromAction(() -> {
            synchronized (this) {
                CPClient client = getCpClient();
                if (client == null) {
                    return;
                }
                client.closeAndResetToInitialState();
                // Dropping the reference makes the next getCpClient() construct a new CPClientImpl.
                this.cpClient = null;
            }
        });
    }

    /**
     * Deletes all CloudPay data, returning the CloudPay client to the state that it was in
     * out of the box.
     */
    public void forceResetToInitialState() {
        Timber.tag(TAG_FROM).w("Resetting tokenisation to initial state");
        // The static reset works without a live client, so it can run even when construction keeps
        // failing.
        CPClientImpl.resetToInitialState(application.getApplicationContext());

        tokenisationStorageDao.clear();
        tokenisationUtils.clear();
    }

    /**
     * A Flowable streaming the unique identifier of the CloudPay Client, or an empty string if
     * the client is not available.
     *
     * @return client id of the CloudPay client
     */
    public Flowable<String> getClientId() {
        return Flowable.fromCallable(() -> {
            CPClient client = getCpClient();
            if (client == null) {
                return "";
            }
            return client.getClientId();
        }).subscribeOn(Schedulers.io());
    }

    /**
     * A flowable giving information on the CloudPay Client's current State.
     *
     * @return the state of the CloudPay Client
     */
    public Flowable<CPClient.ClientState> getClientState() {
        return Flowable.fromCallable(() -> {
            CPClient client = getCpClient();
            if (client == null) {
                return CPClient.ClientState.NOT_INITIALIZED;
            }
            return client.getState();
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Lazily creates the CPClientImpl. If creation fails with a constructor or security error,
     * all CloudPay data is reset.
     *
     * @return cpClient, or null if it could not be created
     */
    protected synchronized CPClient getCpClient() {
        // Synchronized so concurrent io-thread callers create at most one client. A failure is not
        // cached: the field stays null and the next call tries to construct again.
        if (this.cpClient == null) {
            try {
                this.cpClient = new CPClientImpl(application.getApplicationContext(), null);
                // A push-id change recorded while no client existed is delivered here. The flag is
                // then cleared so the change is sent only once.
                if (tokenisationStorageDao.getShouldNotifyPushIdChanged()) {
                    this.cpClient.pushNotificationIdChanged();
                    tokenisationStorageDao.setShouldNotifyPushIdChanged(false);
                }
            } catch (Exception exception) {
                Timber.tag(TAG_FROM).w(exception.toString());
                // Only constructor and security failures wipe CloudPay data. Any other exception
                // just yields null.
                if (exception instanceof CPConstructorException
                        || exception instanceof SecurityException) {
                    forceResetToInitialState();
                }
                return null;
            }
        }

        return this.cpClient;
    }

    /**
     * The End user Authentication state of the CloudPay Client. NOT_AUTHENTICATED is also
     * returned when the client is not available.
     *
     * @return state of CloudPay end user authentication
     */
    public CPClient.CPEndUserAuthenticationState getEndUserAuthState() {
        CPClient client = getCpClient();
        if (client == null) {
            return CPClient.CPEndUserAuthenticationState.NOT_AUTHENTICATED;
        }
        return client.getEndUserAuthState();
    }

    /**
     * A Flowable giving information of all payment cards available for tokenisation.
     *
     * @return list of payment cards available for tokenisation
     */
    public Flowable<List<? extends CPPaymentCard>> getPaymentCards() {
        return Flowable.<List<? extends CPPaymentCard>>fromCallable(() -> {
            CPClient client = getCpClient();
            if (client == null) {
                return new ArrayList<>();
            }
            return client.getPaymentCards();
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Subscribe to this method to initialise the CloudPay Client.
     *
     * @return CPError - whether or not the CloudPay client was initialised successfully.
     */
    public Flowable<CPError> initialise() {
        return Flowable.<CPError>create(emitter -> {
            CPClient client = getCpClient();
            if (client == null) {
                emitter.onNext(CPError.ERROR_NOT_INITIALIZED);
                emitter.onComplete();
                return;
            }

            // The registration URL is set on every initialise call, before initialize().
            client.setRegistrationUrl(registrationUrl());

            // The Flowable stays open until the SDK calls back. It emits exactly one CPError and
            // then completes.
            client.initialize(new CPClient.OnInitializeListener() {
                @Override
                public void onInitializeCompleted(CPError cpError, String s) {
                    emitter.onNext(cpError);
                    emitter.onComplete();
                }
            });
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io());
    }

    /**
     * Subscribe to check whether or not the CloudPay SDK has been initialised yet
     *
     * @return Whether or not the CloudPay Client has been initialised and is ready to use.
     */
    public Flowable<Boolean> isInitialised() {
        // There is no subscribeOn here, so client creation and isInitialized() run on the
        // subscribing thread.
        return Flowable.fromCallable(() -> {
            CPClient client = getCpClient();
            if (client == null) {
                return false;
            }
            try {
                return client.isInitialized();
            } catch (CPRuntimeException exception) {
                Timber.tag(TAG_FROM).e(exception);
                return false;
            }
        });
    }

    /**
     * Passes a push notification to the CloudPay SDK for processing.
     *
     * @param intent - the intent containing the information to process.
     * @return result of processing push notification
     */
    public Flowable<CPError> processPushNotification(Intent intent) {
        return Flowable.fromCallable(() -> {
            CPClient client = getCpClient();
            if (client == null) {
                return CPError.ERROR_NOT_INITIALIZED;
            }

            Timber.v("processPushNotification() begin");
            return client.processPushNotification(intent);
        }).subscribeOn(Schedulers.io());
    }

    /**
     * If the push token is changed while the client is not available,
     * pushNotificationIdChanged() will be called when the client is next created.
     */
    public Completable pushNotificationIdChanged() {
        return Completable.fromAction(() -> {
            CPClient client = getCpClient();
            if (client == null) {
                // The flag is persisted so getCpClient() can deliver the change once a client can
                // be created.
                tokenisationStorageDao.setShouldNotifyPushIdChanged(true);
                return;
            }

            client.pushNotificationIdChanged();
        });
    }

    /**
     * Sets the end user authentication state of the CloudPay client and logs the new state.
     */
    public void setEndUserAuthenticationState(CPClient.CPEndUserAuthenticationState state) {
        CPClient client = getCpClient();
        if (client == null) {
            return;
        }

        client.setEndUserAuthState(state);

        // The logged state is read back from the client, not taken from the argument.
        Timber.d("EndUserAuthenticationState Changed: %s", getEndUserAuthState().toString());
    }

    /**
     * Subscribe to this method to start the CloudPay Client communication. The start
     * operation is shared between subscribers and its result is yielded as a CPError.
     *
     * @return result of the start
     */
    public synchronized Flowable<CPError> start(CPApplicationInterface listener) {
        // Synchronized so two first callers cannot build two separate shared pipelines.
        if (startCpClientSharedObservable == null) {

            startCpClientSharedObservable =
                    Observable.defer(new Callable<ObservableSource<? extends CPError>>() {
                        @Override
                        public ObservableSource<CPError> call() {

                            final CPClient client = getCpClient();
                            if (client == null) {
                                return Observable.just(CPError.ERROR_NOT_INITIALIZED);
                            }

                            // Runs on each new upstream subscription, always with the listener
                            // captured by the first start() call.
                            client.setApplicationInterface(listener);

                            return Observable.fromCallable(
                                    new Callable<CPError>() {
                                        @Override
                                        public CPError call() {
                                            // The URL is re-read on every start, so the current
                                            // registration resource always applies.
                                            client.setRegistrationUrl(registrationUrl());
                                            return client.start();
                                        }
                                    }).subscribeOn(Schedulers.io());
                        }
                    }).share();
        }
        return startCpClientSharedObservable.toFlowable(BackpressureStrategy.BUFFER);
    }

    /**
     * Returns null when no client exists or the SDK throws. Callers must handle a null pair.
     */
    public Pair<byte[], CPPaymentTransaction> startMultiCardPaymentTransaction(byte[] apduCommand, List<CPPaymentCard> paymentCards) {
        CPClient client = getCpClient();
        if (client == null) {
            Timber.tag(TAG_FROM)
                    .e("Unable to initialise CPClient in startMultiCardPaymentTransaction()");
            return null;
        }

        try {
            // The card list is copied into an array in its original order.
            Tuple2<byte[], CPPaymentTransaction> transaction = client.startMultiCardTransaction(paymentCards.toArray(new CPPaymentCard[0]), apduCommand);
            Pair<byte[], CPPaymentTransaction> pair = new Pair<>(transaction.first, transaction.second);

            if (additionalTapLoggingFlag.variation()) {
                // When the response bytes are present, they are logged in preference to the
                // selected card.
                if (pair.getFirst() != null) {
                    Timber.tag("tap-logging").w("startMultiCardTransaction() with apduCommand %s on cards %s \n\n response byte Array %s",
                            Arrays.toString(apduCommand),
                            Arrays.toString(paymentCards.stream().map(CPPaymentCard::getCardId).toArray()),
                            Arrays.toString(pair.getFirst()));
                } else if (pair.getSecond() != null && pair.getSecond().getPaymentCard() != null) {
                    Timber.tag("tap-logging").w("startMultiCardTransaction() with apduCommand %s on cards %s \n\n response Payment Card sir %s",
                            Arrays.toString(apduCommand),
                            Arrays.toString(paymentCards.stream().map(CPPaymentCard::getCardId).toArray()),
                            pair.getSecond().getPaymentCard().getCardId());
                }
            }

            return pair;
        } catch (Exception err) {
            Timber.tag(TAG_FROM).e(err, "startMultiCardPaymentTransaction() failed");
            return null;
        }
    }

}
