package unnamed

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The web and clean pages are not in this code: both go to ARouter and stop there, so the title
 * and the four page flags are not used.
 */
object NavigationState {

    @JvmField
    var isNavigating: Boolean = false

    fun openWebPage(
        url: String,
        title: String,
        flag1: Boolean,
        flag2: Boolean,
        flag3: Boolean,
        flag4: Boolean
    ) {
        navigate(null, url)
    }

    fun openCleanPage(context: Context?, route: String) {
        navigate(context, route)
    }

    /** ARouter throws on an empty path, as on a phone. */
    private fun navigate(context: Context?, path: String) {
        ARouter.getInstance().build(Uri.parse(path)).navigation(context)
    }
}
