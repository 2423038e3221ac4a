package com.lorvaria.cleaner.module.home.newfunction.funcion.autoquicenandclean.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.lorvaria.base.CommonApp
import com.lorvaria.cleaner.data.CommodityBean
import com.lorvaria.stub.billing.PayClient

/**
 * The VIP state and the VIP offer. The VIP state comes from the billing service; the default
 * commodity from the asset vip_default_commodity.json.
 */
class VipDialogViewModel : ViewModel() {

    /** Set to true when the VIP page should close (after a payment). */
    @JvmField
    val closePage = MutableLiveData<Boolean>()

    /** The commodity the VIP page offers. */
    @JvmField
    val commodity = MutableLiveData<CommodityBean>()

    val isVipLiveData = MutableLiveData<Boolean>()

    /** The commodities to offer; the home page offers the first one. No commodity service is here to fill it. */
    val commodityList = MutableLiveData<ArrayList<CommodityBean>>()

    fun setCommodity(bean: CommodityBean) {
        commodity.value = bean
    }

    /**
     * Reads and parses the asset on the calling thread, which must be the main thread for value.
     */
    fun loadDefaultCommodity() {
        commodity.value = defaultCommodity()
    }

    /** Reads the VIP state from the billing service. */
    fun loadData() {
        // isVip is a companion field, shared by all instances and kept after this model is
        // cleared.
        isVip = PayClient.vip
        isVipLiveData.value = isVip
    }

    /** Pays for the offered commodity; once paid, the user is VIP and the page closes. */
    fun pay(activity: Activity) {
        // The callback sets LiveData.value, so PayClient must call back on the main thread.
        PayClient.pay(activity, commodity.value) { paid ->
            if (paid) {
                isVip = true
                isVipLiveData.value = true
                // Set last, so observers of closePage already see the VIP state as true.
                closePage.value = true
            }
        }
    }

    /**
     * use closes the reader even when parsing throws.
     */
    private fun defaultCommodity(): CommodityBean =
        CommonApp.getInstance().getContext().assets.open("vip_default_commodity.json").reader()
            .use { Gson().fromJson(it, CommodityBean::class.java) }

    companion object {
        @JvmField
        var isVip = false
    }
}
