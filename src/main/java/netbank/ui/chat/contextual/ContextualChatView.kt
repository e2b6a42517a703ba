/*
 * Custom chat entry view that inflates its small contextual layout, pads itself for system bars
 * and forwards clicks to an injected presenter. The host calls setTransactionHistoryContext, and
 * once the view has a valid layout the presenter binds the transaction. The presenter then calls
 * back setPeekViewVisibilityDelay, and two seconds later the peek view is moved to the constraints
 * of another layout with a bounds transition. A click goes through the presenter back to openChat,
 * which starts the chat activity. The progress and error callbacks required by the MVP base do
 * nothing here.
 */
package netbank.ui.chat.contextual

import android.content.Context
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.appdynamics.eumagent.runtime.c
import com.fenletra.chat.ceba.business.chat.contextual.TransactionDetails
import com.fenletra.chat.ceba.nav.ChatMessageNav
import com.fenletra.helix.SecurityFault
import com.fenletra.honeycomb.extensions.activity
import com.fenletra.netbank.dialogs.DismissDialogListener
import com.fenletra.ui.shared.chat.R
import com.fenletra.ui.shared.chat.databinding.ViewChatSmallContextualViewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint
class ContextualChatView : Hilt_ContextualChatView,
    ContextualChatMvpView, View.OnClickListener {

    @Inject
    lateinit var contextualChatPresenter: ContextualChatPresenter

    @Inject
    lateinit var chatNav: ChatMessageNav

    /**
     * Binding
     */
    private val binding: ViewChatSmallContextualViewBinding =
        ViewChatSmallContextualViewBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // Left, right and bottom padding follow the system bar insets while the top padding is
        // kept. Returning CONSUMED keeps the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
            val sysBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            with(view) {
                setPadding(sysBars.left, paddingTop, sysBars.right, sysBars.bottom)
            }
            WindowInsetsCompat.CONSUMED
        }
    }

    override fun showProgressDialog() {

    }

    override fun showProgressDialog(message: String) {

    }

    override fun forceShowProgressDialog() { }

    override fun hideProgressDialog() { }

    override fun showNoNetworkError() { }

    override fun showHelixSecurityFault(securityFault: SecurityFault) { }

    override fun showErrorDialog(
        title: String?,
        error: String,
        dismissDialogListener: DismissDialogListener?
    ) { }

    override fun showNoNetworkErrorAlertDialog() { }

    override fun showGenericErrorAlertDialog() { }

    override fun showGenericErrorLegacy() { }

    override fun showHelixOutage(outageResponse: JSONObject) { }

    /**
     * Returns the Hilt-injected instance; calling this before injection throws because the
     * property is lateinit.
     */
    override fun createPresenter(): ContextualChatPresenter {
        return contextualChatPresenter
    }

    override fun openChat() {
        context.startActivity(chatNav.navigateToCebaChat(true))
        // When the context has no activity, the chat still starts but the slide-up transition
        // override is skipped.
        activity?.apply {
            overridePendingTransition(
                com.fenletra.netbank.ui.base.R.anim.slide_up_medium,
                com.fenletra.netbank.ui.base.R.anim.noanim_exit
            )
        }
    }

    override fun onClick(v: View?) {
        presenter.onChatClicked()
    }

    override fun setPeekViewVisibilityDelay() {
        // The peek animation runs two seconds after the presenter asks for it, posted to this
        // view's message queue.
        val delayInMilliseconds = 2000L
        val runnable = Runnable { animatePeekView(R.layout.view_chat_contextual_view) }
        postDelayed(runnable, delayInMilliseconds)
    }

    fun setTransactionHistoryContext(
        transactionDetails: TransactionDetails,
        pageName: String,
        section: String
    ) {
        // Binding waits for a valid layout. If the view is not laid out yet or a layout is
        // pending, a one-shot listener binds on the next layout change and removes itself first,
        // so each call binds at most once.
        if (isLaidOut && !isLayoutRequested) {
            presenter.bindTransactionDetails(transactionDetails, pageName, section)
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    presenter.bindTransactionDetails(transactionDetails, pageName, section)
                }
            })
        }
        c.C(this, this)
    }

    /**
     * Animates the peek view into the constraints of the given layout
     */
    private fun animatePeekView(id: Int) {
        // The target constraints come from the layout resource id and are applied to the inner
        // smallContextualChatView container. ChangeBounds is given an OvershootInterpolator, which
        // runs past the target before settling back.
        val constraintSet = ConstraintSet()
        constraintSet.load(context, id)
        constraintSet.applyTo(binding.smallContextualChatView)
        val changeBounds = ChangeBounds().apply {
            interpolator = OvershootInterpolator()
        }

        TransitionManager.beginDelayedTransition(this, changeBounds)
    }
}
