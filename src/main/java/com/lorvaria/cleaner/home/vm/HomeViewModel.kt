package com.lorvaria.cleaner.home.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * The Application constructor lets the default ViewModel factory create it.
 */
class HomeViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * This method has an empty body.
     */
    fun refresh() {
    }
}
