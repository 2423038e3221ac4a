// Stand-in for the ad SDK (com.xm.ark): the parameters of an ad worker.
package com.xm.ark.adcore.core

class AdWorkerParams(val adScene: String? = null)
