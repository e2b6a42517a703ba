/*
 * Drives a step-by-step survey screen. onInitialise reads productId and folder from the URI,
 * dismisses when the view's switch check fails, and otherwise loads the questionnaire or reshows
 * one already held. User actions save answers into the survey and move it forward or back. Once it
 * is finished, the collected feedback is submitted, and both success and failure show the
 * completion screen, differing only in the tracked page. Every tracking helper reads the current
 * or last step's question, so a survey must be loaded before any action method runs.
 */
package com.fenletra.netbank.ui.inappfeedback.presenter;

import android.net.Uri;
import android.text.TextUtils;

import com.fenletra.helix.services.content.Question;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.business.inappfeedback.model.Survey;
import com.fenletra.netbank.business.inappfeedback.model.SurveyModel;
import com.fenletra.netbank.utils.ListUtils;

import java.util.List;

import timber.log.Timber;

public class SurveyPresenter extends BaseMvpPresenter<SurveyView> {

	private final SurveyModel surveyModel;
	private final Analytics analytics;

	private String productId;
	private String folder;

	private Survey survey;

	private static final String PRODUCT_ID = "productId";
	private static final String FOLDER = "folder";

	// Tracking constants
	private static final String SECTION = "cardiff";
	private static final String CLOSE = "close";
	private static final String SUBMIT = "submit";
	private static final String BACK = "back";
	private static final String SUBMISSION_ERROR = "submission-error";
	private static final String SUBMISSION_SUCCESS = "thank-you";

	public SurveyPresenter(
			final SurveyModel surveyModel,
			final Analytics analytics) {

		this.surveyModel = surveyModel;
		this.analytics = analytics;
	}

	private String getPageName() {

		// Once the survey is finished the last step is used, so page naming keeps working after
		// moveForward passes the final question; for example, type "rating" with key "ease" gives
		// "rating-ease".
		final Question question = (survey.isFinished()) ? survey.getLastStep().getQuestion()
				: survey.getStep().getQuestion();

		return question.getType() + "-" + question.getKey();
	}

	private void loadQuestionnaire(final Uri uri) {

		// doOnSubscribe shows progress when the load starts, and both outcomes hide it. On error
		// the survey field stays null, which onBackPressed checks.
		subscribe(
                surveyModel.getQuestionnaire(uri)
                        .doOnSubscribe(disposable -> getView().forceShowProgressDialog()),
                survey -> {
                    getView().hideProgressDialog();
                    this.survey = survey;
                    showSurvey();
                },
                e -> {
                    getView().hideProgressDialog();
                    getView().showGenericErrorAlertDialog();
                    Timber.e(e);
                });
	}

	private void sendFeedback() {

		final List feedbacks = survey.getFeedbacks();

		// With no answers collected nothing is submitted, and the view is left as it is.
		if (ListUtils.isBlank(feedbacks)) {
			return;
		}

		subscribe(
                surveyModel.submitFeedback(survey.getJourneyId(), feedbacks)
                        .doOnSubscribe(disposable -> getView().forceShowProgressDialog()),
                () -> {
                    getView().hideProgressDialog();
                    getView().showSurveyComplete();
                    trackPage(SUBMISSION_SUCCESS);
                },
                throwable -> {
                    // A failed submission still shows the completion screen; only the tracked page
                    // name, SUBMISSION_ERROR, tells the two outcomes apart.
                    getView().hideProgressDialog();
                    getView().showSurveyComplete();
                    trackPage(SUBMISSION_ERROR);
                });
	}

	private void showCurrentStep() {

		getView().showStep(survey.getProgress(),
				survey.getCount(),
				survey.getStep(),
				survey.getCurrentFeedback());

		if (!TextUtils.isEmpty(getPageName())) {
			// A null override makes trackPage use the current question's page name.
			trackPage(null);
		}
	}

	private void showPreviousStep() {

		survey.moveBackward();
		showCurrentStep();
	}

	private void showSurvey() {

		getView().loadView(survey.getSteps());
		showCurrentStep();
	}

	private void trackInteraction(final String tagName) {
		if (TextUtils.isEmpty(tagName) || analytics == null) return;

		// The subsection comes from the same step that getPageName picks, so tag and page name
		// always describe one question.
		final String subSection = (survey.isFinished()) ? survey.getLastStep().getQuestion().getOmnitureTag()
				: survey.getStep().getQuestion().getOmnitureTag();

		final String pageName = getPageName();

		if (TextUtils.isEmpty(pageName) || TextUtils.isEmpty(subSection)) return;

		analytics.trackInteraction(new TrackInteractionDto.Builder()
				.section(SECTION)
				.subSection(subSection)
				.pageName(pageName)
				.interaction(tagName)
				.productId(productId)
				.build());
	}

	private void trackPage(final String overridePageName) {
		if (analytics == null) return;

		final String subSection = (survey.isFinished()) ? survey.getLastStep().getQuestion().getOmnitureTag()
				: survey.getStep().getQuestion().getOmnitureTag();

		final String pageName = getPageName();

		// Nothing is tracked without a subsection tag; a non-null override replaces the question's
		// page name.
		if ((TextUtils.isEmpty(pageName) && TextUtils.isEmpty(overridePageName)) || TextUtils.isEmpty(subSection))
			return;

		analytics.trackPage(new TrackPageDto.Builder()
				.section(SECTION)
				.subSection(subSection)
				.pageName(overridePageName == null ? pageName : overridePageName)
				.productId(productId)
				.build());
	}

	public void onActionClick(
			final int totalAmount,
			final String other) {

		final String pageName = getPageName();

		// The answer is saved before moving, so it is stored against the step it was given on.
		survey.saveFeedback(totalAmount, other);

		// SUBMIT is tracked before moveForward, so the interaction is tagged with the final
		// question rather than the finished state.
		if (survey.isOnLastStep() && !TextUtils.isEmpty(pageName)) {
			trackInteraction(SUBMIT);
		}

		survey.moveForward();

		if (survey.isFinished()) {
			sendFeedback();
		} else {
			showCurrentStep();
		}
	}

	public void onBackPressed(
			final int amount,
			final String other) {
		// No survey is loaded, as after a load error, so there is no page to go back from.
		if (survey == null) {
			getView().dismiss();
			return;
		}
		// User is on last page. Dismiss it
		if(survey.getProgress() >= survey.getCount()) {
			getView().dismiss();
		} else if(survey.getProgress() == 0) {
			// User is on first page, prompt if they want to exit
			getView().showExitConfirm();
		} else {
			// User is midway through the journey, show the previous page
			// after saving the feedback from the current page
			survey.saveFeedback(amount, other);
			// BACK is tracked before moving back, so it records the page being left.
			trackInteraction(BACK);
			showPreviousStep();
		}
	}

	public void onComplete() {
		getView().dismiss();
	}

	public void onDropOff() {
		// The close interaction is tracked while the view still exists, before dismissal.
		trackInteraction(CLOSE);
		getView().dismiss();
	}

	public void onInitialise(final Uri uri) {

		// Missing query parameters give null; a null productId is passed through to analytics
		// unchanged.
		productId = uri.getQueryParameter(PRODUCT_ID);
		folder = uri.getQueryParameter(FOLDER);

		// Once dismissed, the survey is neither loaded nor shown.
		if(!getView().checkSwitchbladeEnabled(folder)) {
			getView().dismiss();
			return;
		}

		// A survey kept from an earlier call is shown again without refetching, and its saved
		// answers and position are kept.
		if(survey == null) {
			getView().forceShowProgressDialog();
			loadQuestionnaire(uri);
		} else {
			showSurvey();
		}
	}
}
