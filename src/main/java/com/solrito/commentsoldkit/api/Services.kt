/*
 * Routes a request's result or thrown exception to a callback, and supplies a random session token
 * per instance.
 */
package com.solrito.commentsoldkit.api

import java.util.UUID

interface CSCallback<T> {
    fun onSuccess(obj: T?)

    fun onError(ex: Throwable)
}

class ServiceManager {
    fun <T> makeRequest(showLoading: Boolean, call: () -> T?, callback: CSCallback<T>) {
        // Runs synchronously on the calling thread, so exceptions thrown by call go to onError
        // instead of propagating.
        runCatching(call).fold(callback::onSuccess, callback::onError)
    }
}

class AnalyticsService {
    private val sessionToken = UUID.randomUUID().toString()

    fun riskifiedToken(): String {
        return sessionToken
    }
}
