/*
 * Shows a two-tab (ATMs, branches) filter screen whose list of switches is edited through
 * LocatorFilterPresenter, which calls back into the LocatorFilterView methods here to build or
 * refresh the adapter and to select a tab. onCreate must build the tabs before onInitialise, since
 * the presenter's setUp...View callbacks select tabs by index 0 and 1. Tab selections, switch
 * changes and the back press all go to the presenter. applyFilters is the exit path: it arms a
 * one-hour timeout alarm and returns RESULT_OK with the launching intent plus RESET_MARKER.
 */
package com.fenletra.netbank.feature.findus.view;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.feature.findus.adapters.FilterSectionViewHolder;
import com.fenletra.netbank.feature.findus.adapters.LocatorFilterAdapter;
import com.fenletra.netbank.feature.findus.model.LocatorFilterData;
import com.fenletra.netbank.feature.findus.model.LocatorFilterItem;
import com.fenletra.netbank.feature.findus.presenter.LocatorFilterPresenter;
import com.fenletra.netbank.receivers.FindUsFiltersTimeoutReceiver;
import com.fenletra.netbank.ui.findus.FindUsResources;
import com.fenletra.netbank.ui.findus.databinding.ActivityLocatorFilterBinding;
import com.google.android.material.tabs.TabLayout;
import javax.inject.Inject;

public class LocatorFilterActivity extends Hilt_LocatorFilterActivity<LocatorFilterView, LocatorFilterPresenter>
        implements LocatorFilterView, FilterSectionViewHolder.ViewHolderOnClickListener, TabLayout.OnTabSelectedListener {

    /**
     * Result extra that applyFilters sets to true on the returned intent.
     */
    public static final String RESET_MARKER = "ResetMarker";

    /**
     * Result extra: false when the ATM selection is returned, true when the branches selection is
     * returned.
     */
    private static final String IS_BRANCH_TAB_SELECTED = "IsBranchTabSelected";

    /**
     * Passed to LocatorFilterAdapter to pick ATM mode; BRANCH_FILTER picks branch mode.
     */
    private static final boolean ATM_FILTER = true;

    private static final boolean BRANCH_FILTER = false;

    /**
     * 60 * 60 * 1000 = 3,600,000 ms, the delay before the filter timeout broadcast fires.
     */
    private static final int FIND_US_FILTERS_TIMEOUT_MS = (60 * 60 * 1000); // 1 hour

    /**
     * Identifies the timeout PendingIntent, so the cancel and the set in applyFilters act on the
     * same alarm.
     */
    private static final int FIND_US_FILTERS_TIMEOUT_REQUEST_CODE = 197415;

    /**
     * Launch extra that chooses the initial tab; it is read with a default of true, so a missing
     * extra opens in ATM mode.
     */
    public static final String EXTRA_FILTER_ATMS = "filterATMs";

    @Inject
    LocatorFilterPresenter presenter;

    private ActivityLocatorFilterBinding viewBinding;

    /**
     * Replaced by each setUp...FilterData call; the refresh methods assume one of those has
     * already run.
     */
    private LocatorFilterAdapter adapter;

    private TabLayout tabLayout;

    @Override
    public LocatorFilterPresenter createPresenter() {
        return presenter;
    }

    private void setUpActionBar() {
        getSupportActionBar().setTitle(FindUsResources.string.locator_filter_action_bar_title);

        setTitle(FindUsResources.string.locator_filter_action_bar_title);

        EdgeToEdgeKt.applyEdgeToEdgePadding(getToolbar(), null);

        AccessibilityUtils.setNavigateUpContentDescription(this, FindUsResources.string.back_button_label);
    }

    private void setUpTabs() {
        // Inflates the tab strip from a stub in the base layout; tabs are added ATMs first (index
        // 0), then branches (index 1), the order that setUpATMsFilterView and
        // setUpBranchesFilterView rely on.
        tabLayout = (TabLayout) getBaseActivityViewBinding().tabLayout.inflate();

        TabLayout.Tab atmsTab = tabLayout.newTab();
        atmsTab.setText(FindUsResources.string.locator_filter_atms);
        atmsTab.setContentDescription(getString(FindUsResources.string.find_us_atms_tab));
        tabLayout.addTab(atmsTab);

        TabLayout.Tab branchesTab = tabLayout.newTab();
        branchesTab.setText(FindUsResources.string.locator_filter_branches);
        branchesTab.setContentDescription(getString(FindUsResources.string.find_us_branches_tab));
        tabLayout.addTab(branchesTab);

        // The listener is added after both tabs exist, so adding the tabs sends nothing to the
        // presenter.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Compares the tab label with the ATMs string: true for the ATMs tab, false for
                // the branches tab.
                getPresenter().onTabSelected(
                        tab.getText().equals(getString(FindUsResources.string.locator_filter_atms)));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //unused
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //unused
            }
        });
    }

    //region OVERRIDDEN LIFECYCLE METHODS

    @Override
    protected boolean activityRequiresAuthentication() {
        return false;
    }

    /**
     * Set the up the on back pressed behaviour
     */
    @Override
    public void onBackPressed() {
        // super is not called, so the back press does not close the screen by itself; the
        // presenter decides what happens when filters are applied.
        getPresenter().onApplyFilters();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Edge-to-edge is turned on before super.onCreate, so the window is configured before any
        // content is set.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        viewBinding = ActivityLocatorFilterBinding.bind(setContentViewWithToolbar(FindUsResources.layout.activity_locator_filter));
        setUpActionBar();
        setUpTabs();

        // Set filter recycler.
        viewBinding.locatorFiltersView.setLayoutManager(new LinearLayoutManager(this));

        EdgeToEdgeKt.applyEdgeToEdgePadding(viewBinding.locatorFiltersView, false, true, 0);

        // Runs after setUpTabs and the recycler setup because the presenter's callbacks use
        // tabLayout and locatorFiltersView.
        getPresenter().onInitialise(getIntent().getBooleanExtra(EXTRA_FILTER_ATMS, true));
    }

    //endregion

    /**
     * On filter item pressed (switch item) on Locator Filter screen
     */
    @Override
    public void onSwitchChanged(LocatorFilterItem item, boolean isChecked) {
        getPresenter().onFilterSettingChanged(item, isChecked);
    }

    //region OVERRIDDEN VIEW METHODS

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Passes true for any tab whose label is not the branches string, so the ATMs tab gives
        // true and the branches tab gives false.
        getPresenter().onTabSelected(!tab.getText().equals(getString(FindUsResources.string.locator_filter_branches)));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        //unused
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        //unused
    }

    @Override
    public void refreshATMsFilterData(LocatorFilterData filterData) {
        // Refresh the Adapter, unless the view is currently computing a layout.
        if (viewBinding.locatorFiltersView != null && !viewBinding.locatorFiltersView.isComputingLayout()) {
            ViewCompat.setImportantForAccessibility(viewBinding.locatorFiltersView, 2);
            adapter.refreshAtmFilter(filterData.getAtmFilters());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshBranchesFilterData(LocatorFilterData filterData) {
        // Refresh the Adapter.
        ViewCompat.setImportantForAccessibility(viewBinding.locatorFiltersView, 2);
        adapter.refreshBranchFilter(filterData.getBranchFilters());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setResultToAtmSelection() {
        // Reuses the launching intent, so its extras, such as EXTRA_FILTER_ATMS, come back with
        // the result next to the tab flag.
        Intent intent = getIntent();
        intent.putExtra(IS_BRANCH_TAB_SELECTED, false);
        setResult(RESULT_OK, intent);
    }

    @Override
    public void setResultToBranchesSelection() {
        Intent intent = getIntent();
        intent.putExtra(IS_BRANCH_TAB_SELECTED, true);
        setResult(RESULT_OK, intent);
    }

    /**
     * Builds a fresh ATM-mode adapter on each call, attaches it, loads the ATM filters and redraws
     * the list.
     */
    @Override
    public void setUpATMsFilterData(LocatorFilterData filterData) {
        // Create the Adapter.
        adapter = new LocatorFilterAdapter(filterData, this, ATM_FILTER);

        viewBinding.locatorFiltersView.setAdapter(adapter);

        adapter.refreshAtmFilter(filterData.getAtmFilters());

        adapter.notifyDataSetChanged();
    }

    @Override
    public void setUpATMsFilterView() {
        // Index 0 is the ATMs tab from setUpTabs; selecting it when it is not already selected
        // fires the tab listener, which informs the presenter.
        tabLayout.getTabAt(0).select();
    }

    /**
     * Builds a branch-mode adapter and fills it through refreshBranchesFilterData, so the adapter
     * must be attached before that call.
     */
    @Override
    public void setUpBranchesFilterData(LocatorFilterData filterData) {
        // Create the Adapter.
        adapter = new LocatorFilterAdapter(filterData, this, BRANCH_FILTER);

        viewBinding.locatorFiltersView.setAdapter(adapter);

        refreshBranchesFilterData(filterData);
    }

    @Override
    public void setUpBranchesFilterView() {
        tabLayout.getTabAt(1).select();
    }

    @Override
    public void applyFilters() {
        final Context context = this;
        final AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        final Intent intent = new Intent(context, FindUsFiltersTimeoutReceiver.class);
        final PendingIntent alarmIntent = PendingIntent.getBroadcast(context, FIND_US_FILTERS_TIMEOUT_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Cancelling the matching PendingIntent first makes each apply restart the hour instead of
        // keeping an older deadline; for example, if filters are applied at elapsed time 10,000
        // ms, the broadcast is due at 3,610,000 ms.
        manager.cancel(alarmIntent);
        // ELAPSED_REALTIME counts time since boot, sleep included, and does not wake the device,
        // so the broadcast may arrive only after the device next wakes.
        manager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + FIND_US_FILTERS_TIMEOUT_MS, alarmIntent);

        final Intent locatorFilter = getIntent();
        // Returned on the launching intent with RESULT_OK, then the screen closes.
        locatorFilter.putExtra(RESET_MARKER, true);
        setResult(RESULT_OK, locatorFilter);
        finish();
    }

    //endregion
}
