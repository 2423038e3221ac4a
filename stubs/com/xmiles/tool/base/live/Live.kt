// Stand-in for com.xmiles.tool.base: live data.
package com.xmiles.tool.base.live

import androidx.lifecycle.MutableLiveData

class Live<T> : MutableLiveData<T>()
