// Stand-in for com.xmiles.tool.base: the view model base.
package com.xmiles.tool.base.viewmodel

import androidx.lifecycle.ViewModel

abstract class AbstractViewModel : ViewModel()
