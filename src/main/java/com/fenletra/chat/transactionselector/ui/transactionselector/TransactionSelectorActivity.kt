/*
 * Hosts the transaction selector flow inside a navigation graph. createIntent packs the account,
 * maxSelection and numberOfDays into a TransactionSelectorReviewFragmentArgs bundle as intent
 * extras. onCreate inflates the graph in code so those extras become the start destination's
 * arguments. The window draws edge to edge, and showTransactionSelectorSlideUp swaps the loader
 * for the selector container with a slide-up animation.
 * EXTRA_USER_TRANSACTION_SELECTOR_CLOSE_OPTION is the key under which
 * TransactionSelectorConfirmFragment returns its result.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.transactionselector.R
import com.fenletra.netbank.ui.transactionselector.databinding.TransactionSelectorActivityLayoutBinding
import com.fenletra.widgets.AnimUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class TransactionSelectorActivity :
    Hilt_TransactionSelectorActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {

    /**
     * The screen has no presenter logic, so an empty anonymous presenter satisfies the base class.
     */
    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> {
        return object : BaseMvpPresenter<BaseMvpView>() {}
    }

    /**
     * Tells the base activity that this screen does not require authentication.
     */
    override fun activityRequiresAuthentication(): Boolean {
        return false
    }

    companion object {
        fun createIntent(
            context: Context,
            account: Account,
            maxSelection: Int,
            numberOfDays: Int
        ): Intent {
            return Intent(context, TransactionSelectorActivity::class.java).apply {
                val args = TransactionSelectorReviewFragmentArgs(account, maxSelection, numberOfDays)
                putExtras(args.toBundle())
            }
        }
    }

    private lateinit var navController: NavController

    /**
     * NONE skips locking because the binding is only touched from the main thread; the first
     * access, in onCreate, inflates it.
     */
    private val viewBinding: TransactionSelectorActivityLayoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        TransactionSelectorActivityLayoutBinding.inflate(this.layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(viewBinding.root)
        // Pad the root so content stays clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Keeps the existing left and right padding and replaces top and bottom with the
            // system bar insets; returning CONSUMED stops the insets from reaching child views, so
            // they are not padded twice.
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, systemBars.bottom)
            WindowInsetsCompat.CONSUMED
        }

        val navHostFragment =
            supportFragmentManager.findFragmentById(viewBinding.navHostContainer.id) as NavHostFragment
        navController = navHostFragment.navController
        setNavGraph()
    }

    private fun setNavGraph() {
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.transaction_selector_navgraph)
        // This must run after navController is assigned; passing intent.extras here is what
        // delivers the createIntent arguments to the first screen.
        navController.setGraph(
            graph = navGraph,
            startDestinationArgs = intent.extras
        )
    }

    // Set slide-in-up animation on the
    // transaction selector UI elements
    fun showTransactionSelectorSlideUp() {
        // The container becomes visible only when the animation starts.
        viewBinding.transactionsLoader.visibility = View.GONE
        val slideIn: Animation =
            AnimationUtils.loadAnimation(this, com.fenletra.netbank.ui.base.R.anim.slide_in_up)
        slideIn.setAnimationListener(object : AnimUtils.AnimationCallback() {
            override fun onAnimationStart(animation: Animation) {
                viewBinding.transactionSelectorContainer.visibility = View.VISIBLE
                super.onAnimationStart(animation)
            }
            override fun onAnimationEnd() {}
        })
        viewBinding.transactionSelectorContainer
            .startAnimation(slideIn)
    }
}

const val EXTRA_USER_TRANSACTION_SELECTOR_CLOSE_OPTION = "EXTRA_USER_TRANSACTION_SELECTOR_CLOSE_OPTION"
const val CHAT_TRANSACTION_SELECTOR_REQUEST_CODE = 500
const val ERROR = "error"
const val EMPTY = "empty"
const val CANCEL = "cancel"
