package unnamed

import android.app.Application

/** The app's modules; none of them is part of this code, so attaching and registering do nothing. */
object ModuleManager {

    fun get(): ModuleManager = this

    fun attach(application: Application) {
    }

    fun register(application: Application) {
    }
}
