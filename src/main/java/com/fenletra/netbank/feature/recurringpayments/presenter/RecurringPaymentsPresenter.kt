/*
 * Loads a card's recurring payments and the screen copy, then turns them into adapter rows for a
 * view. retrieveData fetches the copy first and the payments second, and fills in each returned
 * card's name and number from the cards list before handing the response to the view. The list
 * builders emit header, section, recurrence, empty and footer rows, either flat or grouped per
 * card. The cards, account and listState fields are not assigned anywhere in this class.
 */
package com.fenletra.netbank.feature.recurringpayments.presenter

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import com.fenletra.business.dto.Result
import com.fenletra.digitalplatform.services.recurringpayments.RecurringPayment
import com.fenletra.digitalplatform.services.recurringpayments.RecurringPaymentsCard
import com.fenletra.digitalplatform.services.recurringpayments.RecurringPaymentsResponse
import com.fenletra.helix.services.content.ContentService
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.recurringpayments.RecurringPaymentsModel
import com.fenletra.netbank.feature.recurringpayments.utils.RecurringPaymentsCopy
import com.fenletra.netbank.feature.recurringpayments.utils.overrideCopy
import com.fenletra.netbank.feature.recurringpayments.view.RecurringPaymentsAdapter.ViewObject
import com.fenletra.netbank.feature.recurringpayments.view.RecurringPaymentsView
import com.fenletra.netbank.model.CardData
import com.fenletra.netbank.ui.cardsettings.analytics.CardLostStolenAnalytics
import timber.log.Timber

class RecurringPaymentsPresenter(
    val model: RecurringPaymentsModel,
    val analytics: Analytics,
    val contentService: ContentService,
    val cardLostStolenAnalytics: CardLostStolenAnalytics,
) : BaseMvpPresenter<RecurringPaymentsView>() {

    var cards: List<CardData>? = null
    var account: Account? = null
    /**
     * Starts with local defaults and is replaced by the merged content when the copy request
     * returns data.
     */
    var recurringPaymentsContent: RecurringPaymentsCopy = RecurringPaymentsCopy()
    var listState: ListState = ListState.DataList

    /**
     * The progress dialog is shown at once and is hidden only by the payments success or error
     * callback, so a failure still dismisses it.
     */
    fun retrieveData(hashedCardNumbers: String) {
        getView().forceShowProgressDialog()
        val recurringPaymentRetrieve = model.getRecurringPayments(hashedCardNumbers)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { response: RecurringPaymentsResponse ->
                Timber.d("Retrieved RecurringPaymentsData")

                // For each returned card, the first entry in cards with the same hash supplies the
                // display name and number. For example, hash H matched to an entry with nickname
                // Travel gives displayCardName Travel. With no match, or with cards null, the card
                // keeps its existing values.
                response.cards.forEach { card ->
                    cards?.let { cardList ->
                        val accountWithNickname = cardList
                            .firstOrNull { account ->
                                account.cardNumberHash == card.hashedCardNumber
                            }
                        accountWithNickname?.also { acc ->
                            card.displayCardName = acc.cardNickName
                            card.displayCardNumber = acc.formattedCardNumber
                        }
                    }
                }

                getView().handleSuccess(response)
                getView().hideProgressDialog()
            }.doOnError {
                // The BNPL flag is read when the error arrives and is passed to the view's error
                // handler.
                getView().handleError(isBuyNowPayLater())
                getView().hideProgressDialog()
            }

        // isBuyNowPayLater is evaluated here, when the chain is built, so a later change to
        // account does not affect which copy is requested.
        val copyRetrieve = model.getCopy(contentService, isBuyNowPayLater())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                // When data is null, the current copy is kept unchanged.
                it.data?.also { copy ->
                    recurringPaymentsContent = overrideCopy(copy, recurringPaymentsContent)
                }
            }
            .doOnError {
                Timber.d(
                    "Error retrieving RecurringPaymentsPresenter copy result. Using hard coded " +
                        "local strings."
                )
                it.printStackTrace()
            }
            .onErrorReturnItem(
                Result.failure()
            )

        // concat subscribes to the copy request first and starts the payments request only after
        // it finishes. Because copy errors are turned into a failure result, the payments request
        // still runs, and any copy override is applied before payment results reach the view. Both
        // subscriber callbacks are empty because the doOn handlers do the work.
        subscribe(
            Single.concat(
                copyRetrieve,
                recurringPaymentRetrieve
            ),
            onSuccess = {},
            onError = {}
        )
    }

    fun trackPage(
        pageName: String
    ) = analytics.trackPage(
        TrackPageDto.Builder()
            .section("cards-accounts")
            .pageName(pageName)
            .build()
    )

    fun trackStatementNavigation() {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section("cards-accounts")
                .pageName("recurring-payments-error")
                .interaction("statements-page")
                .build()
        )
    }

    fun onDonePressed() {
        getView().onDonePressed(recurringPaymentsContent)
    }

    /**
     * Keeps only cards whose hash equals the given one. With a null argument, only cards with a
     * null hash can match.
     */
    fun getRelevantRecurringPaymentsCards(
        cardList: List<RecurringPaymentsCard>,
        hashedCardNumber: String?
    ): List<RecurringPaymentsCard> {
        return cardList.filter {
            it.hashedCardNumber == hashedCardNumber
        }
    }

    fun getRecurrenceDisplayList(cardList: List<RecurringPaymentsCard>): List<ViewObject> {
        val recurrenceList = mutableListOf<ViewObject>()
        val rawList = mutableListOf<RecurringPayment>()
        cardList.forEach {
            rawList.addAll(it.recurrences)
        }
        val transformedList = rawList.map {
            ViewObject.RecurrenceObject(it) as ViewObject
        }
        recurrenceList.addAll(transformedList)
        // Header and footer wrap a non-empty list only. For example, cards with 2 and 1
        // recurrences give Header, three rows and Footer (5 items), while no recurrences at all
        // give an empty list.
        if (transformedList.isNotEmpty()) {
            recurrenceList.add(0, ViewObject.HeaderObject())
            recurrenceList.add(ViewObject.FooterObject())
        }
        return recurrenceList
    }

    /**
     * Each card adds a section header, then its recurrences, or a single SectionEmptyObject when
     * it has none. For example, card A with 2 and card B with 0 yield Header, A, row, row, B,
     * empty, Footer.
     */
    fun getGroupedRecurrenceDisplayList(cardList: List<RecurringPaymentsCard>): List<ViewObject> {
        val recurrenceList = mutableListOf<ViewObject>()

        cardList.forEach { card ->
            recurrenceList.add(
                ViewObject.SectionHeaderObject(
                    card.displayCardName,
                    card.displayCardNumber
                )
            )
            if (card.recurrences.isNotEmpty()) {
                recurrenceList.addAll(
                    card.recurrences.map {
                        ViewObject.RecurrenceObject(it) as ViewObject
                    }
                )
            } else {
                recurrenceList.add(ViewObject.SectionEmptyObject())
            }
        }
        // Unlike the flat list, the header and footer are always added, so an empty cardList still
        // gives two items.
        recurrenceList.add(0, ViewObject.HeaderObject())
        recurrenceList.add(ViewObject.FooterObject())
        return recurrenceList
    }

    /**
     * A missing account counts as not BNPL.
     */
    fun isBuyNowPayLater() = account?.isBuyNowPayLater ?: false

    sealed interface ListState {
        data object EmptyList : ListState

        data object ErrorState : ListState

        data object DataList : ListState
    }

    /**
     * Sends a label chosen by listState, which starts as DataList.
     */
    fun trackOkButtonClicked() {
        when (val listState = listState) {
            ListState.EmptyList ->
                cardLostStolenAnalytics.trackRecurringPaymentOkButton("no-recurring-payments")

            ListState.ErrorState ->
                cardLostStolenAnalytics.trackRecurringPaymentOkButton("recurring-payments-error")

            ListState.DataList ->
                cardLostStolenAnalytics.trackRecurringPaymentOkButton("recurring-payments-list")
        }
    }
}
