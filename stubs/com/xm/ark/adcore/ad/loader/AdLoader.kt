// Stand-in for the ad SDK (com.xm.ark): an ad loader; fills no ad.
package com.xm.ark.adcore.ad.loader

class AdLoader {

    private val statisticsAdBean = StatisticsAdBean()

    fun getStatisticsAdBean(): StatisticsAdBean = statisticsAdBean
}
