// Stand-in for the shop's server: it keeps the PayPal payments it takes.
package com.solrito.commentsoldkit.api

import com.solrito.commentsoldkit.entities.CSPostPayPal

class CSService {
    /**
     * The test reads this list to count payments and check the nonce.
     */
    val payments = mutableListOf<CSPostPayPal>()

    fun paypalCheckout(body: CSPostPayPal) = { payments.add(body) }
}
