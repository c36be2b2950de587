/*
 * Completes a PayPal checkout in two steps: the first callback gets the refreshed legacy cart and,
 * only when both carts are present and their final amounts match, sends the PayPal nonce and a
 * riskified token through the view model's service manager. The second callback then sets the
 * checkout-complete state. Both pass errors to handleOnError with false.
 */
package com.solrito.commentsoldkit.modules.checkout

import com.solrito.commentsoldkit.api.CSCallback
import com.solrito.commentsoldkit.entities.CSCart
import com.solrito.commentsoldkit.entities.CSLegacyCart
import com.solrito.commentsoldkit.entities.CSPostPayPal

internal class FinishPayPalCheckoutCallback(
    private val existingCart: CSCart?,
    private val viewModel: BagViewModel,
    private val paypalNonce: String?
    ) : CSCallback<CSLegacyCart> {
    override fun onSuccess(obj: CSLegacyCart?) {
        val existingCartVal = existingCart
        val objVal = obj

        // If either cart is null, nothing happens: no state change and no request.
        if (objVal != null && existingCartVal != null) {
            // The refreshed cart total no longer matches the one the checkout started with
            if (existingCartVal.finalAmount != objVal.finalAmount) {
                viewModel.setState(AmountChangedState(viewModel))
            } else {
                viewModel.serviceManager.makeRequest(
                    true,
                    viewModel.service.paypalCheckout(CSPostPayPal(paypalNonce, riskifiedToken = viewModel.analyticsService.riskifiedToken())),
                    PayPalCheckoutCallback(viewModel, existingCartVal, objVal)
                )
            }
        }
    }

    override fun onError(ex: Throwable) {
        viewModel.handleOnError(ex, false)
    }
}

internal class PayPalCheckoutCallback(
    private val viewModel: BagViewModel,
    private val existingCart: CSCart,
    private val cart: CSLegacyCart
    ) : CSCallback<Any> {
    /**
     * The response body is ignored, so any success completes the checkout.
     */
    override fun onSuccess(obj: Any?) {
        viewModel.setState(CheckoutCompleteState(viewModel))
    }

    override fun onError(ex: Throwable) {
        viewModel.handleOnError(ex, false)
    }
}
