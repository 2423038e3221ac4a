// Stand-in for the ad SDK (com.xm.ark): session ids.
package com.xm.ark.base.utils

import java.util.UUID

object SceneUtil {

    @JvmStatic
    fun newSessionId(): String = UUID.randomUUID().toString()
}
