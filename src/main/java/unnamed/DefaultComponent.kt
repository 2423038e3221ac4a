package unnamed

import android.app.Application

/** The component of every other process. */
class DefaultComponent(application: Application) : AppComponent()
