/*
 * Checks that the PayPal checkout callback stops at AmountChangedState when the returned total
 * differs from the cart's, and otherwise completes checkout with one payment.
 */
package com.solrito.commentsoldkit.modules.checkout

import com.solrito.commentsoldkit.entities.CSCart
import com.solrito.commentsoldkit.entities.CSLegacyCart

class FinishPayPalCheckoutCallbackTest {
    fun testPaysOnlyWhileTotalIsUnchanged() {
        val viewModel = BagViewModel()
        val callback = FinishPayPalCheckoutCallback(CSCart(20.0), viewModel, "nonce")
        // A total of 15.0 against the cart's 20.0 must not record a payment.
        callback.onSuccess(CSLegacyCart(15.0))
        check(viewModel.state is AmountChangedState)
        callback.onSuccess(CSLegacyCart(20.0))
        check(viewModel.state is CheckoutCompleteState)
        // The recorded payment must carry the nonce that was given to the callback.
        check(viewModel.service.payments.single().paypalNonce == "nonce")
    }
}
