/*
 * The provides methods chain into each other. The asset categories feed the edit model, and the
 * edit model feeds the edit fragment presenter. The summary and emergency fund presenters take the
 * eligibility model, accounts model and analytics from the app component. No method is scoped, so
 * each presenter request builds new objects, including a fresh parse of the category asset.
 * EditDeleteGoalPresenter has no method here because its @Inject constructor lets Dagger build it
 * directly.
 */
package com.fenletra.savings.goaltracker.ui.edit.inject;

import android.app.Application;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.business.savingsgoal.model.GoalEligibilityModel;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.core.device.datetime.DateProvider;
import com.fenletra.netbank.utils.IOUtils;
import com.fenletra.repository.goaltracker.GoalTrackerRepository;
import com.fenletra.savings.goaltracker.ui.creation.domain.Category;
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalytics;
import com.fenletra.savings.goaltracker.ui.edit.model.EditGoalModel;
import com.fenletra.savings.goaltracker.ui.edit.presenter.DeleteEmergencyFundPresenter;
import com.fenletra.savings.goaltracker.ui.edit.presenter.EditGoalActivityPresenter;
import com.fenletra.savings.goaltracker.ui.edit.presenter.EditGoalFragmentPresenter;
import com.fenletra.savings.goaltracker.ui.edit.presenter.EditGoalSummaryPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dagger.Module;
import dagger.Provides;
import java.io.IOException;
import java.util.List;

/**
 * Builds the presenters and the model of goal editing and emergency fund deletion.
 */
@Module
public class EditGoalModule
{
    /**
     * Parses goalcategory.json from assets; an unreadable asset gives an empty list.
     */
    @Provides
    public List<Category> provideCategories(final Application context)
    {
        // Starting from an empty JSON array means a failed asset read still parses, giving an
        // empty category list rather than null.
        String categoryJsonData = "[]";
        try
        {
            categoryJsonData = IOUtils.readTxt(context.getAssets().open("goalcategory.json"));
        }
        catch (IOException ignored)
        {
        }
        // The anonymous TypeToken subclass keeps the List<Category> element type, which erasure
        // would otherwise lose, so Gson builds Category objects rather than maps.
        return new Gson().fromJson(categoryJsonData, new TypeToken<List<Category>>()
        {
        }.getType());
    }

    @Provides
    public EditGoalActivityPresenter provideEditGoalActivityPresenter()
    {
        return new EditGoalActivityPresenter();
    }

    @Provides
    public EditGoalFragmentPresenter provideEditGoalFragmentPresenter(final EditGoalModel editGoalModel, final Analytics analytics,
            final DateProvider dateProvider)
    {
        return new EditGoalFragmentPresenter(editGoalModel, analytics, dateProvider);
    }

    /**
     * The categories come from provideCategories above, so the model sees an empty list when the
     * asset could not be read.
     */
    @Provides
    public EditGoalModel provideEditGoalModel(final GoalTrackerRepository goalTrackerRepository, final List<Category> categories)
    {
        return new EditGoalModel(goalTrackerRepository, categories);
    }

    @Provides
    public EditGoalSummaryPresenter provideEditGoalSummaryPresenter(final GoalEligibilityModel eligibilityModel,
            final AccountsModel accountsModel, final Analytics analytics)
    {
        return new EditGoalSummaryPresenter(eligibilityModel, accountsModel, analytics);
    }

    @Provides
    public EmergencyFundAnalytics provideEmergencyFundAnalytics(final Analytics analytics)
    {
        return new EmergencyFundAnalytics(analytics);
    }

    /**
     * The analytics parameter here is the EmergencyFundAnalytics wrapper from the method above,
     * not the raw Analytics.
     */
    @Provides
    public DeleteEmergencyFundPresenter providesDeleteEmergencyFundPresenter(final EmergencyFundAnalytics analytics,
            final GoalTrackerRepository goalTrackerRepository)
    {
        return new DeleteEmergencyFundPresenter(analytics, goalTrackerRepository);
    }
}
