/*
 * Supplies goal-creation presenters and their helpers to the app-wide Hilt component. None of the
 * providers carries a scope, so Dagger calls them again for every injection and each caller gets a
 * fresh object. GoalStatePresenter, CreateGoalPresenter and EditGoalModel also need the goal
 * category list. getCategories loads that list from a bundled JSON asset and then serves it from
 * SessionCache under a fixed key.
 */
package com.fenletra.savings.goaltracker.ui.creation.inject;

import android.app.Application;
import android.content.Context;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.business.savingsgoal.model.GoalEligibilityModel;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.session.SessionCountProvider;
import com.fenletra.netbank.ui.inappfeedback.manager.SessionVisitFeedbackManager;
import com.fenletra.netbank.utils.CollectionUtils;
import com.fenletra.netbank.utils.IOUtils;
import com.fenletra.netbank.utils.SecurePreference;
import com.fenletra.repository.goaltracker.GoalTrackerRepository;
import com.fenletra.savings.goaltracker.ui.GoalTrackerSwitch;
import com.fenletra.savings.goaltracker.ui.creation.domain.Category;
import com.fenletra.savings.goaltracker.ui.creation.presenter.AssetReader;
import com.fenletra.savings.goaltracker.ui.creation.presenter.CreateEmergencyFundPresenter;
import com.fenletra.savings.goaltracker.ui.creation.presenter.CreateGoalPresenter;
import com.fenletra.savings.goaltracker.ui.creation.presenter.EmergencyFundPresenter;
import com.fenletra.savings.goaltracker.ui.creation.presenter.GoalStatePresenter;
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalytics;
import com.fenletra.savings.goaltracker.ui.edit.model.EditGoalModel;
import com.fenletra.savings.goaltracker.ui.edit.presenter.EditDeleteGoalPresenter;
import com.fenletra.storage.DataStorage;
import com.fenletra.storage.SessionCache;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

@Module
@InstallIn(SingletonComponent.class)
public class CreateGoalModule
{
    @Provides
    public GoalStatePresenter provideGoalStatePresenter(final GoalTrackerRepository repository, final @AppPreferencesStorage DataStorage storage,
            final AccountsModel accountsModel, final GoalTrackerSwitch goalTrackerSwitch, final GoalEligibilityModel eligibilityModel,
            final Application context, final SessionCache cache, final SessionVisitFeedbackManager sessionVisitFeedbackManager)
    {
        // Eight dependencies come in and seven constructor arguments go out: context and cache are
        // used only to obtain the category list.
        return new GoalStatePresenter(repository, storage, accountsModel, goalTrackerSwitch, eligibilityModel,
            this.getCategories(context, cache), sessionVisitFeedbackManager);
    }

    @Provides
    public CreateEmergencyFundPresenter provideCreateEmergencySaverPresenter(final EmergencyFundAnalytics emergencyFundAnalytics,
            final SecurePreference securePreference, final GoalTrackerRepository repository)
    {
        return new CreateEmergencyFundPresenter(emergencyFundAnalytics, securePreference, repository);
    }

    @Provides
    public CreateGoalPresenter provideCreateGoalPresenter(final EditGoalModel editGoalModel, final GoalEligibilityModel goalEligibilityModel,
            final AccountsModel accountsModel, final GoalTrackerRepository repository, final GoalTrackerSwitch goalTrackerSwitch,
            final Application context, final Analytics analytics, final SessionCache cache)
    {
        // When editGoalModel comes from provideEditGoalModel below, one injection runs
        // getCategories twice. With a warm cache, both calls return the cached list.
        return new CreateGoalPresenter(editGoalModel, goalEligibilityModel, accountsModel, repository,
            this.getCategories(context, cache), goalTrackerSwitch, analytics);
    }

    @Provides
    public EditGoalModel provideEditGoalModel(final GoalTrackerRepository repository, final Application context, final SessionCache cache)
    {
        return new EditGoalModel(repository, this.getCategories(context, cache));
    }

    @Provides
    public EmergencyFundAnalytics provideEmergencyFundAnalytics(final Analytics analytics)
    {
        return new EmergencyFundAnalytics(analytics);
    }

    @Provides
    public EmergencyFundPresenter provideEmergencyFundPresenter(final EmergencyFundAnalytics analytics, final AccountsModel accountsModel,
            final SessionCache cache, final AssetReader assetReader)
    {
        return new EmergencyFundPresenter(analytics, accountsModel, cache, assetReader);
    }

    @Provides
    public AssetReader provideAssetReader(final Application context)
    {
        return new AssetReader(context);
    }

    @Provides
    public SessionVisitFeedbackManager providesSessionVisitFeedbackManager(final SessionCountProvider sessionCountProvider)
    {
        return new SessionVisitFeedbackManager(sessionCountProvider);
    }

    @Provides
    EditDeleteGoalPresenter providesEditDeleteGoalPresenter(final GoalTrackerRepository repository, final Analytics analytics)
    {
        return new EditDeleteGoalPresenter(repository, analytics);
    }

    /**
     * Checks the cache first and the asset second. On a hit, the cached value is returned without
     * opening the asset or parsing JSON.
     */
    private List<Category> getCategories(final Context context, final SessionCache cache)
    {
        if (cache.get("goalCategoriesCacheKey") != null)
        {
            // The cast is unchecked, so whatever is stored under this key must be a
            // List<Category>.
            return (List<Category>) cache.get("goalCategoriesCacheKey");
        }

        final Gson gson = new Gson();
        // Starts as an empty JSON array so a failed read still parses, giving an empty list
        // instead of an exception.
        String categoryJsonData = "[]";

        try
        {
            categoryJsonData = IOUtils.readTxt(context.getAssets().open("goalcategory.json"));
        }
        catch (IOException ignored)
        {
        }

        // The anonymous TypeToken subclass keeps the List<Category> element type, which a plain
        // List.class would lose to erasure. This lets Gson build Category objects rather than
        // maps.
        final Type typeOfT = new TypeToken<List<Category>>()
        {
        }.getType();
        final List<Category> categories = gson.fromJson(categoryJsonData, typeOfT);

        // Only a list passing isNotBlank is cached. Any other result is still returned, but the
        // next call reads and parses the asset again.
        if (CollectionUtils.isNotBlank(categories))
        {
            // Later calls in the same session take the early return above.
            cache.put("goalCategoriesCacheKey", categories);
        }

        return categories;
    }
}
