/*
 * Holds a bag screen's service objects, its current state and its last error, and each state keeps
 * a reference back to the view model that owns it.
 */
package com.solrito.commentsoldkit.modules.checkout

import com.solrito.commentsoldkit.api.AnalyticsService
import com.solrito.commentsoldkit.api.CSService
import com.solrito.commentsoldkit.api.ServiceManager

internal class BagViewModel {
    val service = CSService()
    val serviceManager = ServiceManager()
    val analyticsService = AnalyticsService()
    /**
     * Null until the first setState; readable from outside but changed only through setState.
     */
    var state: BagState? = null
        private set
    var error: Throwable? = null
        private set

    fun setState(state: BagState) {
        this.state = state
    }

    /**
     * Keeps just the latest error, overwriting any earlier one.
     */
    fun handleOnError(ex: Throwable, closeBag: Boolean) {
        error = ex
    }
}

internal interface BagState

internal class AmountChangedState(val viewModel: BagViewModel) : BagState

internal class CheckoutCompleteState(val viewModel: BagViewModel) : BagState
