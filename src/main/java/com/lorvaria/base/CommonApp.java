package com.lorvaria.base;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application's context: attached in attachBaseContext, the application set in onCreate.
 */
public class CommonApp {
    /**
     * Getters return null until their setter runs: getContext until attach, getApplication and
     * getAppContext until init. getAppContext returns the Application, not the attached context.
     */
    private static final CommonApp instance = new CommonApp();

    private Context context;
    private Application application;

    public static CommonApp getInstance() {
        return instance;
    }

    public void attach(Context context) {
        this.context = context;
    }

    public void init(Application application) {
        this.application = application;
    }

    public Context getContext() {
        return context;
    }

    public Application getApplication() {
        return application;
    }

    public Context getAppContext() {
        return application;
    }
}
