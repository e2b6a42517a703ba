/*
 * Drives the NetCode step-up flow: onInitialise requests a code, and onNetCodeEntered checks the
 * length, verifies the code and, when the returned level is stepped up, enables STP before
 * reporting success. Results arrive on observeOnScheduler, and every subscription joins one
 * CompositeDisposable that detachView disposes. attachView must come first, since the handlers
 * call the view directly.
 */
package com.fenletra.netbank.feature.validatemobilenumber.presenter;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.business.authentication.dto.AuthenticationLevel;
import com.fenletra.business.dto.Result;
import com.fenletra.business.dto.reason.ReasonMessages;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.repository.authentication.StpModel;
import com.fenletra.storage.DataStorage;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class StepUpPresenter implements StepUpMvp.Presenter {
	private final StpModel stpModel;
	private final Scheduler observeOnScheduler;
	private final HelixServiceExceptionHandler exceptionHandler;
	private final DataStorage storage;
	private StepUpMvp.View view;
	private AuthenticationManager authenticationManager;
	private final CompositeDisposable disposables;

	public StepUpPresenter(
			StpModel stpModel,
			Scheduler observeOnScheduler,
			HelixServiceExceptionHandler exceptionHandler,
			DataStorage storage,
			AuthenticationManager authenticationManager) {
		this.stpModel = stpModel;
		this.observeOnScheduler = observeOnScheduler;
		this.exceptionHandler = exceptionHandler;
		this.storage = storage;
		this.authenticationManager = authenticationManager;
		disposables = new CompositeDisposable();
	}

	/**
	 * Shared by the result-failure and exception paths: removes progress, reopens the keyboard for
	 * another try and flags the service error.
	 */
	private void onVerifyNetCodeFailed() {
		view.hideProgressDialog();
		view.showKeyboard();
		view.setServiceError();
	}

	/**
	 * STP is recorded as enabled only after the view has been told to show success.
	 */
	private void onVerifyNetCodeSuccessful() {
		view.hideProgressDialog();
		view.clearServiceError();
		view.showSuccess();
		stpModel.updateSTPEnabledStatus(true);
	}

	@Override
	public void attachView(StepUpMvp.View view) {
		this.view = view;
	}

	@Override
	public void detachView() {
		// Disposing cancels any pending code request or verification, so no later callback reaches
		// the view.
		if (!disposables.isDisposed()) {
			disposables.dispose();
		}
	}

	@Override
	public void onInitialise() {
		view.showKeyboard();
		disposables.add(authenticationManager.requestNetCode()
		                                   .observeOn(observeOnScheduler)
		                                   .subscribe(result -> {
			                                   // A failed request shows a generic error and flags
			                                   // the service error; a successful one clears the
			                                   // flag.
			                                   if (result.isSuccessful) {
				                                   view.clearServiceError();
			                                   } else {
				                                   view.showGenericError();
				                                   view.setServiceError();
			                                   }
		                                   }, throwable -> {
			                                   // The generic error is shown only when the exception
			                                   // handler returns false; the service error flag is
			                                   // set either way.
			                                   if (!exceptionHandler.postExceptionEventIfRequired(throwable)) {
				                                   view.showGenericError();
			                                   }
			                                   view.setServiceError();
		                                   }));
	}

	@Override
	public boolean onNetCodeEntered(String netCode) {
		netCode = netCode.trim();
		// Length is checked after trimming, so " 123456 " passes, while "12345" shows the
		// validation error and returns false without any service call.
		if (netCode.length() != 6) {
			view.showNetCodeValidateError();
			view.showKeyboard();
			return false;
		}

		view.hideKeyboard();
		view.showProgressDialog();

		Disposable observable = authenticationManager.verifyNetCode(netCode)
		                                      .observeOn(observeOnScheduler)
		                                      .flatMap(result -> {
			                                      if (result.isSuccessful) {
				                                      AuthenticationLevel authLevel = result.data;
				                                      if (authLevel != null && authLevel.isSteppedUp) {
					                                      return authenticationManager.enableStp();
				                                      }
			                                      }
			                                      return Single.just(Result.failure(result.reason));
		                                      })
		                                      .subscribe(
				                                      result -> {
					                                      if (result.isSuccessful) {
						                                      onVerifyNetCodeSuccessful();
					                                      } else {
						                                      // Message priority is the first error text, then the
						                                      // first warning text, then the generic error; the
						                                      // dialog always gets a null title.
						                                      ReasonMessages data = result.reason;
						                                      if (data.hasErrors()) {
							                                      view.showNetCodeVerifyError(null, data.getFirstError().text);
						                                      } else if (data.hasWarning()) {
							                                      view.showNetCodeVerifyError(null, data.getFirstWarning().text);
						                                      } else {
							                                      view.showGenericError();
						                                      }
						                                      onVerifyNetCodeFailed();
					                                      }
				                                      },
				                                      throwable -> {
					                                      // Progress is hidden and the flag is set before the
					                                      // handler decides whether a generic error is also
					                                      // needed.
					                                      onVerifyNetCodeFailed();

					                                      if (!exceptionHandler.postExceptionEventIfRequired(throwable)) {
						                                      view.showGenericError();
					                                      }
				                                      });
		disposables.add(observable);
		return true;
	}

	@Override
	public void onResendButton() {
		view.hideKeyboard();
		// Shows the stored mobile number, with an empty string passed as the fallback default.
		view.showResendDialog(storage.get("CustomerMobileNumber", ""));
	}
}
