package unnamed

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object BackgroundLoader {

    /** Sets the drawable [resId] as the background of [view]. */
    fun load(context: Context, view: View, @DrawableRes resId: Int) {
        // An invalid id makes getDrawable throw Resources.NotFoundException.
        view.background = ContextCompat.getDrawable(context, resId)
    }
}
