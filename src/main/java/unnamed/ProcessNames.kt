package unnamed

import com.lorvaria.base.CommonApp
import com.xm.ark.base.utils.device.AppUtils

object ProcessNames {

    /**
     * Declared nullable, so callers must handle a missing process name.
     */
    fun current(): String? = AppUtils.getCurProcessName(CommonApp.getInstance().getContext())
}
