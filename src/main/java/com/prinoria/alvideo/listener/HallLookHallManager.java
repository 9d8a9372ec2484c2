/*
 * Single shared instance that forwards a page type string to the one listener registered through
 * setOnItemReceiveListener.
 */
package com.prinoria.alvideo.listener;

public class HallLookHallManager {
    private static HallLookHallManager lookHallManager = new HallLookHallManager();
    /**
     * One slot only; a later registration overwrites the earlier listener.
     */
    private HallLookHallListener lookHallListener;

    private HallLookHallManager(){}

    public static HallLookHallManager getInstance(){
        return lookHallManager;
    }

    public void setOnItemReceiveListener(HallLookHallListener lookHallListener){
        this.lookHallListener = lookHallListener;
    }

    public void setPosition(String pageType){
        // The string goes through as is, null included; an unset listener throws
        // NullPointerException.
        lookHallListener.onPageType(pageType);
    }
}
