// Stand-in for MobSDK core (com.mob): the Application base the app's MyApplication extends; it hands
// the application to MobSDK.getContext().
package com.mob;

import android.app.Application;

public class MobApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MobSDK.context = this;
    }
}
