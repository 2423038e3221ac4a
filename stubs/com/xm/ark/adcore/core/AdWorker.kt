// Stand-in for the ad SDK (com.xm.ark): an ad worker that fills no ad.
package com.xm.ark.adcore.core

import com.xm.ark.adcore.ad.loader.AdLoader
import unnamed.AdChainNode
import unnamed.AdResult

class AdWorker(private val chainNode: AdChainNode? = null) {

    private val results = HashMap<String, AdResult>()

    /** One result per chain key, so a handled result stays handled. */
    fun getResult(key: String): AdResult = results.getOrPut(key) { AdResult() }

    fun getChainNode(): AdChainNode? = chainNode

    /** No ad is filled, so there is no loader. */
    fun getLoader(): AdLoader? = null

    fun getParams(): AdWorkerParams? = null
}
