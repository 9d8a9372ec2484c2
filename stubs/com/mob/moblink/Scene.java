// Stand-in for MobLink (com.mob.moblink): a scene, i.e. an app page path and its parameters, that a
// share link would lead back to.
package com.mob.moblink;

import java.util.HashMap;

public class Scene {
    public String path;
    public HashMap<String, Object> params;

    public String getPath() {
        return path;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }
}
