package com.lorvaria.home.fragment

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import unnamed.PermissionRequestHelper
import unnamed.PermissionResult

/**
 * Hands each permission answer of a request made by [helper] to the rubbish scan of [fragment].
 */
class PermissionSubscriber(
    private val helper: PermissionRequestHelper,
    private val fragment: HomePageFragment
) : Observer<PermissionResult> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(result: PermissionResult) {
        // Called once per permission answer, granted or denied; the result goes on whole.
        fragment.refreshScanRubbish(result)
    }

    /**
     * Errors are dropped, so a failed request leaves the scan as it was.
     */
    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
