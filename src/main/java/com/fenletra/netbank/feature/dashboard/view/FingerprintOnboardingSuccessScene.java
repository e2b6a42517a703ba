/*
 * Shows a success confirmation scene. Inflating binds the views, injects Analytics, plays the
 * animated tick and records a page view. The done button or a back press records a "done"
 * interaction and finishes the host activity. The constructor fixes the analytics section and
 * sub-section, and both tracking calls share them with the fixed page name.
 */
package com.fenletra.netbank.feature.dashboard.view;

import android.view.ViewGroup;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.application.FenleTraApplication;
import com.fenletra.netbank.databinding.SceneFingerprintOnboardingSuccessBinding;
import com.fenletra.netbank.feature.dashboard.inject.DaggerDashboardComponent;
import com.fenletra.netbank.feature.dashboard.inject.DashboardModule;
import com.fenletra.widgets.UiScene;
import javax.inject.Inject;

public class FingerprintOnboardingSuccessScene extends UiScene {

	private static final String PAGE_NAME = "confirmation";

	@Inject
	Analytics analytics;

	private final boolean reActivation;
	private final String analyticsSectionName;
	private final String analyticsSubSectionName;

	private SceneFingerprintOnboardingSuccessBinding viewBinding;

	protected FingerprintOnboardingSuccessScene(boolean isReactivation) {
		super(NetbankResourceIds.layout.scene_fingerprint_onboarding_success);
		reActivation = isReactivation;
		// The flag picks the analytics labels: true gives section "reactivate" with sub-section
		// "touchid-offer", and false gives "onboarding" with "touchid".
		if (isReactivation) {
			analyticsSectionName = "reactivate";
			analyticsSubSectionName = "touchid-offer";
		} else {
			analyticsSectionName = "onboarding";
			analyticsSubSectionName = "touchid";
		}
		setForwardTransition(BaseResources.anim.scene_in_rightleft, BaseResources.anim.scene_out_rightleft);
		setBackwardTransition(BaseResources.anim.scene_in_leftright, BaseResources.anim.scene_out_leftright);
	}

	@Override
	protected boolean handleBack() {
		// Back takes the same path as the done button, so it is tracked as a "done" interaction
		// and finishes the activity.
		onDoneButton();
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the binding so the destroyed scene keeps no reference to its views.
		viewBinding = null;
	}

	void onDoneButton() {
		analytics.trackInteraction(new TrackInteractionDto.Builder()
				.section(analyticsSectionName)
				.subSection(analyticsSubSectionName)
				.pageName(PAGE_NAME)
				.interactionWithoutIntPrefix("done")
				.build());
		getActivity().finish();
	}

	@Override
	protected void onInflate(ViewGroup container) {
		super.onInflate(container);
		viewBinding = SceneFingerprintOnboardingSuccessBinding.bind(container);
		c.C(viewBinding.doneButton, view -> onDoneButton());
		// Injection must come before trackPage below and before any onDoneButton call, because
		// both dereference analytics, which is only set here.
		DaggerDashboardComponent.builder()
				.appComponent(FenleTraApplication.getAppComponent(getContext()))
				.dashboardModule(new DashboardModule())
				.build()
				.inject(this);

		androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat successAnimation = androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat.create(getContext(), NetbankResourceIds.drawable.ic_success_confirmation_animated);
		viewBinding.successTick.setImageDrawable(successAnimation);
		// create can return null when the drawable cannot be loaded; the image view is then given
		// no drawable and no animation is started.
		if (successAnimation != null) {
			successAnimation.start();
		}

		analytics.trackPage(new TrackPageDto.Builder()
				.section(analyticsSectionName)
				.subSection(analyticsSubSectionName)
				.pageName(PAGE_NAME)
				.build());
	}
}
