package com.fenletra.netbank.feature.tokenisation.presenter;

import io.reactivex.Single;

import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.feature.tokenisation.model.TokenisedCard;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationSelectCardAbstractView;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * The base presenter for selecting a Tokenised Card.
 */
public abstract class TokenisationSelectCardAbstractPresenter<V extends TokenisationSelectCardAbstractView>
	extends BaseMvpPresenter<V> {

	/**
	 * Perform the action to be executed when the button associated with the Tokenised Card is
	 * clicked.
	 * @param selectedCard
	 *            represents the card that the button has been clicked for
	 */
	public abstract void onButtonClicked(final TokenisedCard selectedCard);

	/**
	 * Populates the view with the required data.
	 */
	public void onStart() {
		// Subclasses choose the cards through retrieveCards(); this class handles the progress and
		// display steps.
		setSelectableCards(retrieveCards());
	}

	/**
	 * Retrieves the tokenised cards that the implementing view will display.
	 * @return retrieved cards in a single
	 */
	protected abstract Single<List<TokenisedCard>> retrieveCards();

	/**
	 * Takes the list of selectable cards and attempts to display them in the view.
	 * @param selectableCardsRetrieval
	 *            single used to retrieve a list of eligible cards
	 */
	public void setSelectableCards(final Single<List<TokenisedCard>> selectableCardsRetrieval) {
		// The progress dialog is shown before subscribing so it covers the whole retrieval.
		getView().showProgressDialog();

		// On failure the progress dialog is hidden and no cards are shown.
		subscribe(selectableCardsRetrieval, new Consumer<List<TokenisedCard>>() {
			@Override
			public void accept(final List<TokenisedCard> cards) {
				getView().hideProgressDialog();
				getView().setSelectableCards(cards);
				// The enter animation runs only once the list is set, so it animates the populated
				// view.
				getView().startEnterAnimation();
			}
		}, new Consumer<Throwable>() {
			@Override
			public void accept(final Throwable throwable) {
				getView().hideProgressDialog();
			}
		});
	}
}
