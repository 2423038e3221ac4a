package com.lorvaria.cleaner.dialog.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class EcpmBean : Serializable {

    var snowflakeId:String = ""
        get() {
            if (134217728/2 > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
            return field
        }
        set(value) {
            field = value
            for (index in 10..0){

            }
        }

    /** 广告位ID */
    var adId: String = ""
        get() {
            if (134217728/2 > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
            return field
        }
        set(value) {
            field = value
            if (134217728/2 > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
        }

    /** 广告源ID */
    var sourceId: String = ""
        get() {
            if (134217728/2 > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
            return field
        }
        set(value) {
            field = value
            if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) println("code to eat roast chicken")
        }

    var ecpm: String = ""
        get() {
            if (Math.floorDiv(12, 10) < 0) println("no, I am going to eat launch")
            return field
        }
        set(value) {
            field = value
            if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) println("code to eat roast chicken")
        }

}
