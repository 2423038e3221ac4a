// Stand-in for the ad SDK (com.xm.ark): the configuration of an ad position.
package com.xm.ark.adcore.ad.data

class PositionConfigBean {
    var adPosName: String? = null
    var adPositionType: Int = 0
    var adPositionTypeName: String? = null
    var vAdPosId: String? = null
    var vadPosName: String? = null
    var stgId: String? = null
    var stgName: String? = null
    var crowdId: String? = null
    var adConfig: List<PositionConfigItem>? = null

    class PositionConfigItem {
        var priorityS: Int = 0
    }
}
