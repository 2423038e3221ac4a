package unnamed

import android.content.Context
import android.net.ConnectivityManager
import com.lorvaria.base.CommonApp

object ConnectivityChecker {

    fun isOnline(): Boolean {
        val manager = CommonApp.getInstance().getContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the info is null, and the == true check turns that into false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
