/*
 * Abstract MVP screen that lists tokenised cards and lets the user choose one, with subclasses
 * supplying only the heading and button text. Each onStart notifies the presenter, which is
 * expected to call back setSelectableCards to fill the list and startEnterAnimation to reveal the
 * content. The button lambda hands the adapter's current selection to presenter.onButtonClicked.
 * The screen reports that it needs no authentication, and showLogin replaces it with the login
 * flow.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.feature.tokenisation.TokenisedCardAdapter;
import com.fenletra.netbank.feature.tokenisation.model.TokenisedCard;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationSelectCardAbstractPresenter;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationSelectCardAbstractView;
import com.fenletra.netbank.ui.tokenisation.R;
import com.fenletra.netbank.ui.tokenisation.databinding.ActivityTokenisationSelectCardBinding;

import java.util.List;

/**
 * Base activity for choosing one of the tokenised cards.
 *
 * @param <P> The presenter that extends from the abstract presenter
 * @param <V> The view that extends from the abstract view
 */
public abstract class TokenisationSelectCardAbstractActivity<P extends TokenisationSelectCardAbstractPresenter<V>, V extends TokenisationSelectCardAbstractView>
        extends BaseMvpActivity<V, P>
        implements TokenisationSelectCardAbstractView {

    /**
     * Bound in onCreate and cleared in onDestroy, so any view callback that arrives after
     * onDestroy would see null here.
     */
    private ActivityTokenisationSelectCardBinding viewBinding;
    /**
     * Stays null until the first setSelectableCards call, and each later call replaces it with a
     * new adapter, so the selection is read from whichever adapter was set last.
     */
    TokenisedCardAdapter adapter;

    @Override
    protected boolean activityRequiresAuthentication() {
        return false;
    }

    /**
     * Read only by startEnterAnimation, both for the heading text and for the accessibility
     * announcement.
     */
    protected abstract String getHeadingString();

    protected abstract String getButtonTextString();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Enabled before the content view is set so the window draws behind the system bars; the
        // insets listener below then pads the content back inside them.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        View rootView = findViewById(android.R.id.content).getRootView();
        // Pads the root by the union of system-bar and cutout insets, for example a top bar of 24
        // and a bottom bar of 48 give padding (0, 24, 0, 48). Returning CONSUMED stops child views
        // from applying the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, windowInsets) -> {
            Insets insets1 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(insets1.left, insets1.top, insets1.right, insets1.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        View layout = setContentViewWithToolbar(R.layout.activity_tokenisation_select_card);

        viewBinding = ActivityTokenisationSelectCardBinding.bind(layout);
        ActionBar actionBar = getSupportActionBar();
        // The bar is made transparent with no elevation, so the toolbar has neither a fill nor a
        // shadow over the edge-to-edge content.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        actionBar.setElevation(0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.eligibleAccountsList.setLayoutManager(layoutManager);
        // The divider takes the layout manager's orientation, which is vertical by default, so
        // lines are drawn between rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                viewBinding.eligibleAccountsList.getContext(),
                layoutManager.getOrientation());

        viewBinding.eligibleAccountsList.addItemDecoration(dividerItemDecoration);

        // The lambda reads the adapter's selection only when it runs, so setSelectableCards must
        // have set adapter by then.
        com.appdynamics.eumagent.runtime.c.C(viewBinding.button, v -> {
            presenter.onButtonClicked(adapter.getSelectedAccount());
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewBinding = null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs after super.onStart on every start, including returns from other screens, so the
        // presenter can refresh the list each time.
        presenter.onStart();
    }

    @Override
    public void setSelectableCards(List<TokenisedCard> accountsList) {
        adapter = new TokenisedCardAdapter(accountsList);
        viewBinding.eligibleAccountsList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLogin() {
        // The login intent is built from this activity's own intent. Finishing removes this
        // screen, so Back from login does not return here.
        Intent intent = getUiAppComponent()
                .getLoginNav()
                .createLoginIntent(getIntent(), null);
        startActivity(intent);
        finish();
    }

    @Override
    public void startEnterAnimation() {
        // The heading text is set before it is shown, and the same string is queued as an
        // accessibility event so screen readers announce the new content.
        viewBinding.mainHeading.setText(getHeadingString());
        viewBinding.mainHeading.setVisibility(View.VISIBLE);
        AccessibilityUtils.queueEventOnWindowsChanged(this, getHeadingString());
        viewBinding.accountsLayout.setVisibility(View.VISIBLE);
        viewBinding.footerLayout.setVisibility(View.VISIBLE);
        viewBinding.button.setText(getButtonTextString());
        viewBinding.button.setVisibility(View.VISIBLE);
    }
}
