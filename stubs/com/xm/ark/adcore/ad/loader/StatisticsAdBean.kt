// Stand-in for the ad SDK (com.xm.ark): the statistics of a loaded ad.
package com.xm.ark.adcore.ad.loader

class StatisticsAdBean(val adEcpm: Double = 0.0, val adEcpmReveal: Double = 0.0)
