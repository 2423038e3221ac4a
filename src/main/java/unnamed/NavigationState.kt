package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvaria.cleaner.module.home.clean.CleanActivity

/**
 * The web page is not in this code: it goes to ARouter and stops there, so the title and the four
 * page flags are not used.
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
        // Uri.parse accepts any text without checking it, so a bad url fails only at navigation.
        ARouter.getInstance().build(Uri.parse(url)).navigation()
    }

    /** Opens the clean page; nothing says what [extra] is, so it is not used. */
    fun openCleanPage(context: Context?, extra: String) {
        // A null context opens nothing. An application context would need the new-task flag.
        context?.startActivity(Intent(context, CleanActivity::class.java))
    }
}
