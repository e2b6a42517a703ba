/*
 * Runs the tap-and-pay settings screen and acts as the passive view for
 * TokenisationSettingsPresenter. Clicks on its five option rows go to presenter handlers, and the
 * presenter answers by calling the show* methods to reveal rows and set labels, or the start*
 * methods to open sub-flows. onCreate binds the layout, wires the listeners and only then asks for
 * the initial load, and onResume tells the presenter each time the screen becomes active again.
 * Sub-flows that can change the cards or the payment type are started for a result, and their
 * request codes decide in onActivityResult whether the presenter is told or this screen closes.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationSettingsPresenter;
import com.fenletra.netbank.feature.tokenisation.ui.apptapl4onboarding.TokenisationAppAndTapL4OnboardingActivity;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationSettingsView;
import com.fenletra.netbank.ui.tokenisation.R;
import com.fenletra.netbank.ui.tokenisation.databinding.ActivityTokenisationSettingsBinding;

import javax.inject.Inject;

public class TokenisationSettingsActivity
        extends Hilt_TokenisationSettingsActivity<TokenisationSettingsView, TokenisationSettingsPresenter> implements
        TokenisationSettingsView {

    /**
     * createPresenter returns this field as is, so it stays null until the members injector has
     * assigned it.
     */
    @Inject
    TokenisationSettingsPresenter tokenisationSettingsPresenter;

    /**
     * Set in onCreate and cleared in onDestroy, so the show* methods can only be called between
     * those two points.
     */
    private ActivityTokenisationSettingsBinding viewBinding;

    /**
     * Distinct request codes let onActivityResult tell which started flow returned; the
     * preferred-card code is handled differently from the other three.
     */
    private final int SET_PREFERRED_ACTIVITY_RESULT = 2000;
    private final int DELETE_CARD_ACTIVITY_RESULT = 2001;
    private final int ADD_CARD_ACTIVITY_RESULT = 2002;
    private final int CHANGE_CVM_ACTIVITY_RESULT = 2003;

    @Override
    protected boolean activityRequiresAuthentication() {
        return false;
    }

    @Override
    public TokenisationSettingsPresenter createPresenter() {
        return tokenisationSettingsPresenter;
    }

    /**
     * Each of the five listeners only forwards the click to the matching presenter handler, which
     * then decides what to show or start. viewBinding must already be bound when this runs.
     */
    private void initListeners() {
        com.appdynamics.eumagent.runtime.c.C(viewBinding.paymentTypeLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onPaymentTypeClicked();
            }
        });
        com.appdynamics.eumagent.runtime.c.C(viewBinding.addCardLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onAddCardClicked();
            }
        });
        com.appdynamics.eumagent.runtime.c.C(viewBinding.preferredCardLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onPreferredCardClicked();
            }
        });
        com.appdynamics.eumagent.runtime.c.C(viewBinding.deleteCardLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onDeleteCardClicked();
            }
        });
        com.appdynamics.eumagent.runtime.c.C(viewBinding.howTapAndPayWorks, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onHowTapAndPayWorksClicked();
            }
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK outcomes act. A chosen preferred card makes the presenter refresh while
        // this screen stays open, whereas a completed add, delete or payment-type change finishes
        // this screen. Cancelled results and unknown codes fall through with nothing done.
        switch (requestCode) {
            case SET_PREFERRED_ACTIVITY_RESULT:
                if (resultCode == RESULT_OK) {
                    presenter.onSetPreferredCardFinished();
                }
                break;
            case DELETE_CARD_ACTIVITY_RESULT:
            case ADD_CARD_ACTIVITY_RESULT:
            case CHANGE_CVM_ACTIVITY_RESULT:
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate, so content draws under the system bars
        // and the insets listener below has to pad for them.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // Pads the root view by the union of the system-bar and display-cutout insets, so a 24 px
        // status bar becomes 24 px of top padding. Returning CONSUMED stops the insets reaching
        // child views, so they are not padded a second time.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content).getRootView(), (v, insets) -> {
            androidx.core.graphics.Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type
                    .displayCutout());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        viewBinding = ActivityTokenisationSettingsBinding.bind(setContentViewWithToolbar(R.layout
                .activity_tokenisation_settings));
        // A transparent action bar lets the screen background show through behind the toolbar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initListeners();
        // Requested only after the binding and listeners exist, because the presenter can answer
        // straight away through the show* methods.
        presenter.onInitialLoad();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewBinding = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including after a sub-flow closes without
        // RESULT_OK, so the presenter learns each time the screen is visible again.
        presenter.onViewActive();
    }

    @Override
    public void showAppCvmPaymentType() {
        viewBinding.paymentTypeName.setText(R.string.tokenisation_settings_app_cvm_payment_type_name);
    }

    /**
     * Onboarding screens are opened without a result, so onActivityResult ignores them when they
     * close; only onResume reports the return.
     */
    @Override
    public void showAppTapOnboarding() {
        Intent intent = new Intent(this, TokenisationAppAndTapL4OnboardingActivity.class);
        startActivity(intent);
    }

    @Override
    public void showCardLikeOnboarding() {
        Intent intent = new Intent(this, TokenisationWakeAndTapL4OnboardingActivity.class);
        startActivity(intent);
    }

    @Override
    public void showCardLikePaymentType() {
        viewBinding.paymentTypeName.setText(R.string.tokenisation_settings_card_like_payment_type_name);
    }

    @Override
    public void showCdcvmOnboarding() {
        Intent intent = new Intent(this, TokenisationUnlockAndTapL4OnboardingActivity.class);
        startActivity(intent);
    }

    @Override
    public void showCdcvmPaymentType() {
        viewBinding.paymentTypeName.setText(R.string.tokenisation_settings_cdcvm_payment_type_name);
    }

    @Override
    public void showDeleteCardOption() {
        viewBinding.deleteCardLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPaymentType() {
        viewBinding.paymentTypeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Reveals the preferred-card row and writes the given name into it.
     */
    @Override
    public void showSetPreferredCardSetting(final String currentDefaultName) {
        viewBinding.preferredCardLayout.setVisibility(View.VISIBLE);
        viewBinding.preferredCardName.setText(currentDefaultName);
    }

    /**
     * Started under ADD_CARD_ACTIVITY_RESULT, so a successful add closes this settings screen.
     */
    @Override
    public void startAddCardFlow() {
        startActivityForResult(TokenisationSetUpActivity.createIntent(this), ADD_CARD_ACTIVITY_RESULT);
    }

    @Override
    public void startChangePaymentTypeFlow() {
        final Intent startChangePaymentTypeFlow = new Intent(this, TokenisationChoosePaymentMethodActivity.class);
        startActivityForResult(startChangePaymentTypeFlow, CHANGE_CVM_ACTIVITY_RESULT);
    }

    @Override
    public void startDeleteCardFlow() {
        final Intent deleteCard = new Intent(this, TokenisationDeleteCardSelectionActivity.class);
        startActivityForResult(deleteCard, DELETE_CARD_ACTIVITY_RESULT);
    }

    @Override
    public void startSetPreferredCardFlow() {
        final Intent setPreferredCard = new Intent(this, TokenisationDefaultCardSelectionActivity.class);
        startActivityForResult(setPreferredCard, SET_PREFERRED_ACTIVITY_RESULT);
    }
}
