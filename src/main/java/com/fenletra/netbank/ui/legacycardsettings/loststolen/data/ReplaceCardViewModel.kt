/*
 * Backs the lost, stolen and damaged card replacement screens: it fetches token status,
 * confirmation copy and lost or damaged card details, cancels lost cards, replaces damaged cards
 * and updates the card address, and pushes each result into its own LiveData for the UI to
 * observe. Token status and confirmation copy run as coroutines in viewModelScope, while every
 * other request is an RxJava chain kept in compositeDisposable. All of them do network work on an
 * IO thread and write LiveData on the main thread. Failures of token status, cancel and replace
 * set replaceCardError, while failures of details, address and copy are only logged.
 */
package com.fenletra.netbank.ui.legacycardsettings.loststolen.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.helix.services.cardsettings.CancelLostCardResponse
import com.fenletra.helix.services.cardsettings.CardAddressUpdateResponse
import com.fenletra.helix.services.cardsettings.CardSettingsChangeFlow
import com.fenletra.helix.services.cardsettings.ReplaceDamagedCardResponse
import com.fenletra.helix.services.cardsettings.RetrieveDamagedCardResponse
import com.fenletra.helix.services.cardsettings.RetrieveLostCardResponse
import com.fenletra.helix.services.content.ReplaceCardConfirmCopy
import com.fenletra.netbank.business.cardsettings.cardreplace.CardReplaceModel
import com.fenletra.netbank.data.addresslookup.service.model.AddressRequest
import com.fenletra.netbank.data.model.Card
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenStatusResponse
import com.fenletra.repository.cards.CardSettingsRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

class ReplaceCardViewModel @Inject constructor(
    private val repository: CardSettingsRepository,
    private val accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime,
    private val cardReplaceModel: CardReplaceModel,
) : ViewModel() {
    /**
     * Both must be assigned before they are read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var card: Card
    lateinit var changeFlow: CardSettingsChangeFlow

    val tokenStatus = MutableLiveData<TokenStatusResponse>()
    val damagedCard = MutableLiveData<RetrieveDamagedCardResponse>()
    val replaceCard = MutableLiveData<ReplaceDamagedCardResponse>()
    val lostCard = MutableLiveData<RetrieveLostCardResponse>()
    val cancelCard = MutableLiveData<CancelLostCardResponse>()
    val updateAddress = MutableLiveData<CardAddressUpdateResponse>()
    /**
     * Nothing here ever sets this back to false, so once a token, cancel or replace failure flags
     * it, it stays true.
     */
    val replaceCardError = MutableLiveData<Boolean>()
    val confirmPageCopy = MutableLiveData<ReplaceCardConfirmCopy>()
    /**
     * Holds every Rx subscription so that onCleared can cancel requests still in flight together.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Catches any exception thrown inside the getTokenStatus coroutine, such as a network failure
     * in the repository, and reports it through the same error flag as a non-success response.
     */
    private val tokenAPiExceptionHandler = CoroutineExceptionHandler { _, exception ->
        replaceCardError.value = true
        Timber.e(exception)
    }

    /**
     * A failure here only logs, so confirmPageCopy keeps its previous value and no error is
     * flagged.
     */
    private val aemApiExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
    }

    fun getTokenStatus(changeFlow: CardSettingsChangeFlow, card: Card){
        viewModelScope.launch(tokenAPiExceptionHandler) {
            // The repository call runs on IO, and await resumes on viewModelScope's main
            // dispatcher, so the LiveData writes below happen on the main thread.
            val tokenStatus = async(Dispatchers.IO) {
                repository.getTokenStatus(changeFlow, card.cardNumberHash)
            }
            val response = tokenStatus.await()
            // A non-2xx response sets the error flag. A successful response whose body is null
            // still posts null to tokenStatus.
            if (response.isSuccessful) {
                tokenStatus.let {
                    // The local Deferred named tokenStatus shadows the property, so the property
                    // has to be reached through the this@ReplaceCardViewModel qualifier.
                    this@ReplaceCardViewModel.tokenStatus.value = response.body()
                }
            } else {
                replaceCardError.value = true
            }
        }
    }


    fun cancelLostCard(cardNumberHash: String) {
        compositeDisposable.add(
            repository.cancelLostCard(cardNumberHash)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    cancelCard.value = response.body()
                    // Only an explicit true invalidates account balances. A null body or a false
                    // flag is still posted to cancelCard but triggers no notification.
                    if (response.body()?.cancelLostCardSuccess == true) {
                        accountsBalanceChangeLifetime.notifyInvalidationEvent(AccountsBalanceChangeEvent.CardCancelled)
                    }
                }, { error ->
                    replaceCardError.value = true
                    Timber.e("{$error.message}")
                })
        )
    }

    fun getConfirmCopy() {
        viewModelScope.launch(aemApiExceptionHandler) {
            val confirmPageCopy = async(Dispatchers.IO) {
                cardReplaceModel.getConfirmCopy()
            }
            val response = confirmPageCopy.await()
            // If getConfirmCopy returns null, the LiveData is left unchanged.
            response?.let { confirmPageCopy ->
                this@ReplaceCardViewModel.confirmPageCopy.value = confirmPageCopy
            }
        }

    }

    /**
     * On error this only logs, so damagedCard keeps its old value and observers get no failure
     * signal.
     */
    fun getDamagedCardDetails(cardNumberHash: String) {
        compositeDisposable.add(
            repository.getDamagedCardDetails(cardNumberHash)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    damagedCard.value = response.body()
                }, { error ->
                    Timber.e("{$error.message}")
                })
        )
    }

    fun getLostCardDetails(cardNumberHash: String) {
        compositeDisposable.add(
            repository.getLostCardDetails(cardNumberHash)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    lostCard.value = response.body()
                }, { error ->
                    Timber.e("{$error.message}")
                })
        )
    }

    /**
     * True for credit or debit cards. A card that is neither returns false.
     */
    fun isCardRemappingEnabled(card: Card): Boolean {
        return card.isCreditCard || card.isDebitCard
    }

    /**
     * Disposes the Rx subscriptions. Coroutines launched in viewModelScope are cancelled by the
     * ViewModel itself.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun replaceDamagedCard(cardNumberHash: String) {
        compositeDisposable.add(
            repository.replaceDamagedCard(cardNumberHash)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    replaceCard.value = response.body()
                }, { error ->
                    replaceCardError.value = true
                    Timber.e("{$error.message}")
                })
        )
    }

    /**
     * The sequence number is sent as a String, and address may be null, in which case it is passed
     * to the repository unchanged.
     */
    fun updateCardAddress(card: Card, address: AddressRequest?) {
        compositeDisposable.add(
            repository.updateCardAddress(
                cardNumberHash = card.cardNumberHash,
                cardSequenceNumber = card.cardSequenceNumber.toString(),
                cardProductCode = card.cardProductCode,
                address = address
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    updateAddress.value = response.body()
                }, { error ->
                    Timber.e("{$error.message}")
                })
        )
    }
}
