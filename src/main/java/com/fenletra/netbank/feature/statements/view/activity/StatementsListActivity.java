/*
 * Shows an account's statements. onCreate reads the selected Account from the intent and hands it
 * to the injected presenter, which drives the screen through the StatementsListView callbacks.
 * Those callbacks fill a RecyclerView through StatementsAdapter, swap in an inflated empty or
 * error panel, launch net-code or biometric step-up screens, or open a statement PDF in an outside
 * viewer. An OK step-up result initializes the presenter again with the same account, and any
 * other result closes the screen. The presenter is released in onDestroy, and
 * mStatementSummaryUtils deletes the statement PDF on back press.
 */
package com.fenletra.netbank.feature.statements.view.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.netbank.R;
import com.fenletra.netbank.databinding.ActivityStatementsListBinding;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.login.view.LoginBiometricStepUpActivity;
import com.fenletra.netbank.feature.statements.presenter.StatementsSummaryPresenter;
import com.fenletra.netbank.feature.statements.utils.StatementSummaryUtils;
import com.fenletra.netbank.feature.statements.view.StatementsListView;
import com.fenletra.netbank.feature.statements.view.adapter.StatementsAdapter;
import com.fenletra.netbank.feature.stepup.NetcodeStepUpActivity;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.statements.data.api.model.Statement;

import java.util.List;
import javax.inject.Inject;

public class StatementsListActivity extends Hilt_StatementsListActivity implements StatementsListView
{
    public static final String FIND_OUT_MORE_LINK = "https://www.lender.example/support.banking.third-party-authority-statement-access.html";
    /**
     * Page and section names passed to the analytics call in onCreate.
     */
    public static final String OMNITURE_PAGE_NAME = "view-statements";
    public static final String OMNITURE_SECTION = "statement-list";
    @Inject
    StatementSummaryUtils mStatementSummaryUtils;
    @Inject
    StatementsSummaryPresenter mStatementsSummaryPresenter;
    /**
     * Built on the first statements list and reused for every later one.
     */
    StatementsAdapter mAdapter;
    private Account mAccount;
    /**
     * Null until showErrorMessage inflates the stub; showStatementsList hides it only once it
     * exists.
     */
    private View mStatementEmptyListView;

    /**
     * Request codes that onActivityResult uses to recognise returns from the two step-up screens;
     * results with any other code are ignored.
     */
    private static int BIOMETRIC_STEP_UP_REQUEST_CODE = 1002;
    private static int NET_CODE_STEP_UP_REQUEST_CODE = 1001;

    ActivityStatementsListBinding viewBinding;


    @Override
    protected boolean activityRequiresAuthentication()
    {
        return true;
    }

    @Override
    public Context getContext()
    {
        return this;
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Dismissed for every request code, before checking which screen returned.
        hideProgressDialog();
        // Initialize Summary Statements
        if (requestCode == NET_CODE_STEP_UP_REQUEST_CODE || requestCode == BIOMETRIC_STEP_UP_REQUEST_CODE)
        {
            // Step-up passed, so statements load again for the same account; a cancelled or failed
            // step-up closes the list instead.
            if (resultCode == RESULT_OK)
            {
                mStatementsSummaryPresenter.initialize(this, mAccount);
            }
            else
            {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Runs after super.onBackPressed, so the PDF is deleted as the screen leaves.
        mStatementSummaryUtils.deleteStatementPDF();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Enabled before super.onCreate so the window is already edge to edge when content is
        // attached.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        viewBinding = ActivityStatementsListBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        setupToolbar();
        Toolbar toolbar = getToolbar();

        if (toolbar != null)
            EdgeToEdgeKt.applyEdgeToEdgePadding(toolbar, null);

        getToolbar().setTitle(getString(R.string.statement_list_view_title));
        getSupportActionBar().setTitle(R.string.statement_list_view_title);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        EdgeToEdgeKt.applyEdgeToEdgePadding(viewBinding.statementsList, false, true, 0);
        viewBinding.statementsList.setLayoutManager(layoutManager);

        // Without this extra, mAccount stays null and the presenter is not initialized from
        // onCreate.
        if (getIntent().hasExtra("selectedAccountInfo"))
        {
            mAccount = getIntent().getParcelableExtra("selectedAccountInfo");
            mStatementsSummaryPresenter.initialize(this, mAccount);
        }
        // The page view is tracked when no account is known or the account is not an essential
        // super account; those accounts are not tracked.
        if (mAccount == null || !mAccount.isEssentialSuperAccount())
        {
            OmnitureAnalyticsUtils.queueTrackPageByName(OMNITURE_PAGE_NAME, OMNITURE_SECTION);
        }

    }

    @Override
    protected void onDestroy()
    {
        // The presenter is released before super.onDestroy, where the Hilt base clears its
        // saved-state holder.
        mStatementsSummaryPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void openFindOutMoreLink(String findOutMoreLink)
    {
        openLink(findOutMoreLink);
    }

    @Override
    public void shareStatement(Uri path)
    {

        // ACTION_VIEW with a PDF MIME type plus a temporary read grant, so the chosen app can open
        // the URI.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(path, "application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try
        {
            // If starting the chooser throws ActivityNotFoundException, the user is told to
            // install a PDF viewer.
            startActivity(Intent.createChooser(intent, "Open File"));
        }
        catch (ActivityNotFoundException e)
        {
            showErrorDialog(null, getString(R.string.install_pdf_viewer), null);
        }
    }

    @Override
    public void showBiometricStepUpView()
    {
        startActivityForResult(LoginBiometricStepUpActivity.createBiometricStepUpIntent(this), BIOMETRIC_STEP_UP_REQUEST_CODE);
    }

    @Override
    public void showErrorMessage(String message, String errorType)
    {
        // The stub's layout is set to the empty-list panel before inflating; the inflated view
        // replaces the stub and is kept for later hiding.
        viewBinding.statementListemptyStub.setLayoutResource(R.layout.fragment_statements_list_empty);
        mStatementEmptyListView = viewBinding.statementListemptyStub.inflate();

        TextView messageTextView = mStatementEmptyListView.findViewById(R.id.empty_list_message);
        messageTextView.setText(message);
        // Only the exact type "Error" gets the error icon; any other value, null included, gets
        // the empty-list icon.
        if ("Error".equals(errorType))
        {
            messageTextView.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat
                    .getDrawable(getResources(), R.drawable.ic_statement_error, null), null, null);
        }
        else
        {
            messageTextView.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat
                    .getDrawable(getResources(), R.drawable.ic_statement_empty, null), null, null);
        }
        // Header and list are hidden so only the message panel remains.
        viewBinding.transactionHistoryHeaderDateView.setVisibility(View.GONE);
        viewBinding.statementsList.setVisibility(View.GONE);
    }

    @Override
    public void showGenericErrorLegacy()
    {
        // Uses the same panel with the "Error" type, so the server-failure text shows with the
        // error icon.
        showErrorMessage(getString(com.fenletra.netbank.ui.base.R.string.failed_server_response), "Error");
    }

    @Override
    public void showJointAccountPrivacy()
    {
        viewBinding.jointAccountPrivacyView.setVisibility(View.VISIBLE);
        // Clicks go to the presenter, which decides what to open through openFindOutMoreLink.
        viewBinding.findOutMoreButton.setOnClickListener(v -> mStatementsSummaryPresenter.onFindOutMoreClick());

    }

    @Override
    public void showNetCodeStepUpView()
    {
        Intent netcodeStepUpView = new Intent(this, NetcodeStepUpActivity.class);
        startActivityForResult(netcodeStepUpView, NET_CODE_STEP_UP_REQUEST_CODE);
    }

    @Override
    public void showStatementPdfError()
    {
        showErrorDialog(
                null,
                getString(com.fenletra.netbank.ui.base.R.string.generic_error_message),
                null);

    }

    @Override
    public void showStatementsList(List<Statement> statementsList)
    {
        // The first call builds the adapter around the presenter, list and account; later calls
        // swap in the new data and redraw every row.
        if (mAdapter == null)
        {
            mAdapter = new StatementsAdapter(mStatementsSummaryPresenter, statementsList, mAccount);
            viewBinding.statementsList.setAdapter(mAdapter);
        }
        else
        {
            mAdapter.updateStatementsDataSet(statementsList);
            mAdapter.notifyDataSetChanged();
        }
        // Hides an earlier empty or error panel once data arrives.
        if (mStatementEmptyListView != null)
        {
            mStatementEmptyListView.setVisibility(View.GONE);
        }
    }
}
