/*
 * Builds the edit-goal dependency graph. Builder collects an optional EditGoalModule and a
 * required UiAppComponent, and build() returns EditGoalComponentImpl, which creates each presenter
 * by combining module provider methods with objects exposed by UiAppComponent. Nothing is cached:
 * every getter and helper constructs new instances, and each value read from UiAppComponent is
 * null-checked where it is used. The helpers at the bottom assemble intermediate objects; the
 * category list feeds the edit model, which feeds the fragment presenter.
 */
package com.fenletra.savings.goaltracker.ui.edit.inject;

import dagger.internal.Preconditions;

import com.fenletra.netbank.inject.UiAppComponent;
import com.fenletra.savings.goaltracker.ui.creation.domain.Category;
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalytics;
import com.fenletra.savings.goaltracker.ui.edit.model.EditGoalModel;
import com.fenletra.savings.goaltracker.ui.edit.presenter.DeleteEmergencyFundPresenter;
import com.fenletra.savings.goaltracker.ui.edit.presenter.EditDeleteGoalPresenter;
import com.fenletra.savings.goaltracker.ui.edit.presenter.EditGoalActivityPresenter;
import com.fenletra.savings.goaltracker.ui.edit.presenter.EditGoalFragmentPresenter;
import com.fenletra.savings.goaltracker.ui.edit.presenter.EditGoalSummaryPresenter;

import java.util.List;

public final class DaggerEditGoalComponent {
  private DaggerEditGoalComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private EditGoalModule editGoalModule;

    private UiAppComponent uiAppComponent;

    private Builder() {
    }

    public Builder editGoalModule(EditGoalModule editGoalModule) {
      // A null argument fails here with NullPointerException instead of later at build().
      this.editGoalModule = Preconditions.checkNotNull(editGoalModule);
      return this;
    }

    public Builder uiAppComponent(UiAppComponent uiAppComponent) {
      this.uiAppComponent = Preconditions.checkNotNull(uiAppComponent);
      return this;
    }

    public EditGoalComponent build() {
      // The module is optional; when none was supplied, a default EditGoalModule is created.
      if (editGoalModule == null) {
        this.editGoalModule = new EditGoalModule();
      }
      // uiAppComponent has no default, so build() throws IllegalStateException if it was never
      // set.
      Preconditions.checkBuilderRequirement(uiAppComponent, UiAppComponent.class);
      return new EditGoalComponentImpl(editGoalModule, uiAppComponent);
    }
  }

  private static final class EditGoalComponentImpl implements EditGoalComponent {
    private final EditGoalComponentImpl editGoalComponentImpl = this;

    private final EditGoalModule editGoalModule;

    private final UiAppComponent uiAppComponent;

    EditGoalComponentImpl(EditGoalModule editGoalModuleParam,
        UiAppComponent uiAppComponentParam) {

      this.editGoalModule = editGoalModuleParam;
      this.uiAppComponent = uiAppComponentParam;
    }

    @Override
    public EditDeleteGoalPresenter getEditDeleteGoalPresenter() {
      // EditDeleteGoalPresenter is constructed directly rather than through EditGoalModule, taking
      // the repository and analytics straight from UiAppComponent.
      return new EditDeleteGoalPresenter(Preconditions.checkNotNullFromComponent(uiAppComponent.getGoalTrackerRepository()), Preconditions.checkNotNullFromComponent(uiAppComponent.getAnalytics()));
    }

    @Override
    public EditGoalFragmentPresenter getEditGoalFragmentPresenter() {
      // Each call builds a fresh EditGoalModel through editGoalModel(), which in turn builds a
      // fresh category list, so two presenters from this component never share a model.
      return EditGoalModule_ProvideEditGoalFragmentPresenterFactory.provideEditGoalFragmentPresenter(editGoalModule, editGoalModel(), Preconditions.checkNotNullFromComponent(uiAppComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(uiAppComponent.getDateProvider()));
    }

    @Override
    public EditGoalActivityPresenter getEditGoalActivityPresenter() {
      return EditGoalModule_ProvideEditGoalActivityPresenterFactory.provideEditGoalActivityPresenter(editGoalModule);
    }

    @Override
    public EditGoalSummaryPresenter getEditGoalSummaryPresenter() {
      return EditGoalModule_ProvideEditGoalSummaryPresenterFactory.provideEditGoalSummaryPresenter(editGoalModule, Preconditions.checkNotNullFromComponent(uiAppComponent.getGoalEligibilityModel()), Preconditions.checkNotNullFromComponent(uiAppComponent.getAccountsModel()), Preconditions.checkNotNullFromComponent(uiAppComponent.getAnalytics()));
    }

    @Override
    public DeleteEmergencyFundPresenter getDeleteEmergencyFundPresenter() {
      // The presenter receives the EmergencyFundAnalytics wrapper from emergencyFundAnalytics(),
      // not the raw Analytics object.
      return EditGoalModule_ProvidesDeleteEmergencyFundPresenterFactory.providesDeleteEmergencyFundPresenter(editGoalModule, emergencyFundAnalytics(), Preconditions.checkNotNullFromComponent(uiAppComponent.getGoalTrackerRepository()));
    }

    /**
     * Requires UiAppComponent to supply a non-null repository and Application; a null from either
     * throws NullPointerException before the module method runs.
     */
    EditGoalModel editGoalModel() {
      return EditGoalModule_ProvideEditGoalModelFactory.provideEditGoalModel(editGoalModule, Preconditions.checkNotNullFromComponent(uiAppComponent.getGoalTrackerRepository()), listOfCategory());
    }

    EmergencyFundAnalytics emergencyFundAnalytics() {
      return EditGoalModule_ProvideEmergencyFundAnalyticsFactory.provideEmergencyFundAnalytics(editGoalModule, Preconditions.checkNotNullFromComponent(uiAppComponent.getAnalytics()));
    }

    List<Category> listOfCategory() {
      return EditGoalModule_ProvideCategoriesFactory.provideCategories(editGoalModule, Preconditions.checkNotNullFromComponent(uiAppComponent.getApplication()));
    }
  }
}
