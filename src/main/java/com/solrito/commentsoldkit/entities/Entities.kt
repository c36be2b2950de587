/*
 * Nullable value holders for cart totals and a PayPal payment body.
 */
package com.solrito.commentsoldkit.entities

data class CSCart(val finalAmount: Double?)

data class CSLegacyCart(val finalAmount: Double?)

data class CSPostPayPal(val paypalNonce: String?, val riskifiedToken: String?)
