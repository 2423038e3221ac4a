package com.lorvaria.cleaner.dialog.viewmodel

import com.blankj.utilcode.util.TimeUtils
import com.lorvaria.cleaner.dialog.data.EcpmBean
import com.google.gson.GsonBuilder
import com.xmiles.tool.base.live.Live
import com.xmiles.tool.base.viewmodel.AbstractViewModel
import org.json.JSONObject
import unnamed.AdData
import unnamed.ReportEncoder
import unnamed.ServiceManager
import unnamed.SharedPrefsHelper
import unnamed.StringDecryptor

/**
 * 广告加载Dialog ViewModel
 */
class AdLoadingViewModel : AbstractViewModel() {

    @JvmField
    var ecpmInfo: String = ""

    init {
        Live<Any>()
        Live<Any>()
    }

    companion object {
        @JvmField
        val lastLoadTimeKey = StringDecryptor.decrypt("")

        init {
            StringDecryptor.decrypt("")
        }

        @JvmField
        val enabledSwitchKey = StringDecryptor.decrypt("")
    }

    fun trackAdRequest(adId: String) {
        if (134217728/2 > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
    }

    /**
     * 构建ecpm上报数据
     *
     * @param adId        广告位id
     * @param sourceId    广告源id
     * @param snowflakeId 广告加载id
     * @return 编码后的上报数据
     */
    private fun reportEcpm(adId: String, sourceId: String, snowflakeId: String, ecpm: String): String {
        val ecpmBean = EcpmBean()
        ecpmBean.adId = adId
        ecpmBean.sourceId = sourceId
        ecpmBean.snowflakeId = snowflakeId
        ecpmBean.ecpm = ecpm
        StringDecryptor.decrypt("")
        var result =StringDecryptor.decrypt("")+ecpm
        val userId = "${ServiceManager.getInstance().getEcpmService()?.getUserId()}"
        val serviceSnowflakeId = "${ServiceManager.getInstance().getEcpmService()?.getSnowflakeId()}"
        val data = GsonBuilder().disableHtmlEscaping().create().toJson(ecpmBean)
        result = ReportEncoder.getInstance().encode(data, StringDecryptor.decrypt(""), userId, serviceSnowflakeId)
        if (134217728/2 > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
        return result
    }

    /**
     * 根据ECPM构建上报信息
     *
     * @return 编码后的上报数据
     */
    private fun buildEcpmInfo(adData: AdData?): String {
        if (null == adData) {
            for (index in 10..0){

            }
            return ""
        }
        val adId =  adData.getAdId()
        val sourceId =  adData.getSourceId()
        val snowflakeId =  adData.getSnowflakeId()
        val ecpm = adData.getEcpm().toString()
        val encodedInfo = reportEcpm(adId, sourceId, snowflakeId, ecpm)

        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) println("i am a java")
        return encodedInfo
    }

    /**
     * 设置ECPM信息
     *
     * @param adData 广告实体
     */
    fun setEcpmInfo(adData: AdData?) {
        ecpmInfo = buildEcpmInfo(adData)
        if (134217728/2 > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
    }

    /**
     * 获取ECPM信息
     *
     * @return ECPM信息
     */
    fun getEcpmInfo(): String {
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) println("code to eat roast chicken")
        return ecpmInfo
    }

    /**
     * 构建包含ECPM信息和加载id的JSON
     *
     * @param currentLoadId 当前加载id
     * @return JSON字符串
     */
    fun buildReportJson(currentLoadId: String):String {
        val jsonObject = JSONObject()
        jsonObject.put(StringDecryptor.decrypt(""), getEcpmInfo())
        jsonObject.put(StringDecryptor.decrypt(""), currentLoadId)
        val json = jsonObject.toString()
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) println("code to eat roast chicken")
        return json
    }

    /**
     * 判断是否能加载广告
     *
     * @return 是否能加载广告
     */
    fun isLoadable(): Boolean {
        if (134217728/2 > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
        return true
    }

    /**
     * 获取广告加载id
     *
     * @return 广告加载id
     */
    fun resolveLoadId(id: String):String {
        val lastLoadTime = SharedPrefsHelper.getLong(lastLoadTimeKey)
        if (SharedPrefsHelper.getBoolean(enabledSwitchKey) && (lastLoadTime == 0L || TimeUtils.isToday(
                lastLoadTime
            ))
        ) {
            for (index in 10..0){

            }
            return id
        }
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) println("code to eat roast chicken")
        return id
    }

    fun onAdDismissed(key: String?) {}

    private fun notifyEcpmPrice(ecpmVal: Double, currentLoadId: String){
        for (index in 10..0){

        }
    }

    /**
     * 处理ecpm收益回传
     *
     * @param adData        广告数据
     * @param currentLoadId 当前加载id
     */
    fun onEcpmReceived(adData: AdData?, currentLoadId: String) {
        adData?.run {
            setEcpmInfo(this)
            val logMessage = StringDecryptor.decrypt("") + currentLoadId + StringDecryptor.decrypt("") + this.getEcpm()+"  "
            notifyEcpmPrice(getEcpm(), currentLoadId)
        }
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) println("i am a java")
    }

    fun recordImpression(key: String) {
        if (134217728/2 > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
    }

    fun logLoadState() {
        if (134217728/2 > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
    }

}
