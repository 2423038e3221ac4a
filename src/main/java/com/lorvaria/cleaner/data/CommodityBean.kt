package com.lorvaria.cleaner.data

import java.io.Serializable

/**
 * A VIP product offered on the VIP page.
 */
class CommodityBean(val unitPrice: String) : Serializable
