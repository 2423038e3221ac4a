package unnamed

import android.app.Application

object Bootstrap {

    /**
     * Starts the ad SDK as the SDK would: builds its parameters, then runs the init hooks. The first
     * start is the one before the app has stored its open time.
     */
    fun run(application: Application, callback: InitCallback) {
        val initializer = SceneAdInitializer()
        initializer.createAdParams(application)
        // isFirst is true exactly while openAppTime is still 0, its value before the open time is
        // stored.
        initializer.onAppInit(application, AppConfig2.openAppTime == 0L)
        initializer.onAppStart(application)
        initializer.onAppStartup(application)
    }
}
