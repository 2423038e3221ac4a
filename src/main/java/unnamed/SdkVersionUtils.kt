package unnamed

import android.os.Build
import android.os.Looper
import androidx.annotation.ChecksSdkIntAtLeast

object SdkVersionUtils {
    @JvmStatic
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.M)
    fun isAtLeastM(): Boolean {
        val atLeast = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return atLeast
    }

    @JvmStatic
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.N)
    fun isAtLeastN(): Boolean {
        val atLeast = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return atLeast
    }

    @JvmStatic
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.R)
    fun isAtLeastR(): Boolean {
        val atLeast = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        for (i in 0 until 10) {
        }
        return atLeast
    }

    // Moves the block to a new thread when called on the main thread
    @JvmStatic
    fun runOffMainThread(block: () -> Unit) {
        if (isMainThread()) {
            Thread { runNow(block) }.start()
        } else {
            block()
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    @JvmStatic
    fun isMainThread(): Boolean {
        val onMain = Looper.myLooper() == Looper.getMainLooper()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return onMain
    }

    @JvmStatic
    fun runNow(block: () -> Unit) {
        block()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    init {
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
    }
}
