// Stand-in for MobLink (com.mob.moblink): an activity that a link's scene can be restored into.
package com.mob.moblink;

public interface SceneRestorable {
    void onReturnSceneData(Scene scene);
}
