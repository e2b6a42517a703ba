/*
 * Shows a two-page accounts onboarding flow as Compose content inside an MVP activity that
 * requires authentication. onCreate builds the page list once from string and Lottie resources and
 * passes it to OnboardingTemplate, whose close callback finishes the activity.
 */
package com.fenletra.accounts.dashboard.ui.onboarding

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.PersistentList
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.fenletra.accounts.dashboard.ui.R
import com.fenletra.lumen.onboarding.OnboardingTemplate
import com.fenletra.lumen.onboarding.OnboardingTemplateData
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView

internal class AccountsOnboardingActivity : BaseMvpActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {

    /**
     * The base activity needs a presenter, and this anonymous one adds no behaviour of its own.
     */
    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> = object : BaseMvpPresenter<BaseMvpView>() {}

    override fun activityRequiresAuthentication() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before setContent so the Compose content can draw behind the system bars.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Built once per onCreate and captured by setContent, so the strings are not reloaded on
        // recomposition.
        val pageDataList = getPageDataList()

        setContent {
            FenletraTheme {
                OnboardingTemplate(
                    templateData = pageDataList,
                    onCloseClicked = { finish() }
                )
            }
        }
    }

    /**
     * List order is page order; each page pairs a Lottie raw resource with its header, body and
     * action strings.
     */
    private fun getPageDataList(): PersistentList<OnboardingTemplateData> =
        persistentListOf(
            OnboardingTemplateData(
                image = OnboardingTemplateData.Image.Lottie(R.raw.onboarding_cards),
                header = getString(R.string.accounts_onboarding_page1_header),
                body = getString(R.string.accounts_onboarding_page1_body),
                primaryActionLabel = getString(R.string.accounts_onboarding_page1_action)
            ),
            OnboardingTemplateData(
                image = OnboardingTemplateData.Image.Lottie(R.raw.onboarding_search),
                header = getString(R.string.accounts_onboarding_page2_header),
                body = getString(R.string.accounts_onboarding_page2_body),
                primaryActionLabel = getString(R.string.accounts_onboarding_page2_action)
            )
        )
}
