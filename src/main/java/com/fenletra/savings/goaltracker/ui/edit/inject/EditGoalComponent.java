package com.fenletra.savings.goaltracker.ui.edit.inject;

import com.fenletra.savings.goaltracker.ui.edit.presenter.DeleteEmergencyFundPresenter;
import com.fenletra.savings.goaltracker.ui.edit.presenter.EditDeleteGoalPresenter;
import com.fenletra.savings.goaltracker.ui.edit.presenter.EditGoalActivityPresenter;
import com.fenletra.savings.goaltracker.ui.edit.presenter.EditGoalFragmentPresenter;
import com.fenletra.savings.goaltracker.ui.edit.presenter.EditGoalSummaryPresenter;

/**
 * Presenters of the goal settings, edit and edit-summary screens and of the emergency fund
 * deletion, built from EditGoalModule and the app's UiAppComponent.
 */
public interface EditGoalComponent {
    EditDeleteGoalPresenter getEditDeleteGoalPresenter();

    EditGoalFragmentPresenter getEditGoalFragmentPresenter();

    EditGoalActivityPresenter getEditGoalActivityPresenter();

    EditGoalSummaryPresenter getEditGoalSummaryPresenter();

    DeleteEmergencyFundPresenter getDeleteEmergencyFundPresenter();
}
