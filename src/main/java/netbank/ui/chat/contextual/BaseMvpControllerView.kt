package netbank.ui.chat.contextual

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView

/**
 * A view that owns its presenter: the presenter is made on first use and has this view attached
 * while the view is attached to a window.
 */
abstract class BaseMvpControllerView<V : BaseMvpView, P : BaseMvpPresenter<V>> : FrameLayout, BaseMvpView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    val presenter: P by lazy(LazyThreadSafetyMode.NONE) { createPresenter() }

    /**
     * Called once, on the presenter's first use, to make the presenter of this view.
     */
    abstract fun createPresenter(): P

    @Suppress("UNCHECKED_CAST")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attachView(this as V)
    }

    override fun onDetachedFromWindow() {
        presenter.detachView()
        super.onDetachedFromWindow()
    }
}
