package com.lorvaria.cleaner.utils

class CommonSettingConfig private constructor() {

    /**
     * This method has an empty body.
     */
    fun refresh() {
    }

    companion object {
        /**
         * Created with the companion, so getInstance never returns null.
         */
        private val config = CommonSettingConfig()

        @JvmStatic
        fun getInstance(): CommonSettingConfig = config
    }
}
