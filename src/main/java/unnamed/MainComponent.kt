package unnamed

import android.app.Application

/** The component of the main process. */
class MainComponent(application: Application) : AppComponent()
