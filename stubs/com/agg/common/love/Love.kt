// Stand-in for com.agg.common.love: its start-up call, which has nothing to do here.
package com.agg.common.love

object Love {

    fun init() {
    }
}
