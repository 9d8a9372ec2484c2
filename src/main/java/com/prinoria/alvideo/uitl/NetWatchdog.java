/*
 * Tracks connectivity by keeping the last connected and Wi-Fi flags it saw, then rereading and
 * comparing them on each connectivity broadcast. Losing the network notifies both listeners.
 * Regaining it notifies only NetConnectedListener. Switching type while staying connected notifies
 * only NetChangeListener. Callbacks arrive only between startWatch and stopWatch.
 */
package com.prinoria.alvideo.uitl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态监听：断网、重新联网、WiFi与移动网络互切
 */
public class NetWatchdog {

    public interface NetChangeListener {
        void onWifiTo4G();

        void on4GToWifi();

        void onNetDisconnected();
    }

    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    private final Context mContext;
    private NetChangeListener mNetChangeListener;
    private NetConnectedListener mNetConnectedListener;
    private boolean mWatching;
    private boolean mConnected;
    private boolean mWifi;

    /**
     * One receiver object is kept, so stopWatch unregisters exactly the receiver that startWatch
     * registered.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean wasConnected = mConnected;
            boolean wasWifi = mWifi;
            readState();
            if (wasConnected && !mConnected) {
                if (mNetChangeListener != null) {
                    mNetChangeListener.onNetDisconnected();
                }
                if (mNetConnectedListener != null) {
                    mNetConnectedListener.onNetUnConnected();
                }
            } else if (!wasConnected && mConnected) {
                if (mNetConnectedListener != null) {
                    // This always passes true, because the branch runs only after a disconnected
                    // reading.
                    mNetConnectedListener.onReNetConnected(true);
                }
            } else if (mConnected && wasWifi != mWifi && mNetChangeListener != null) {
                if (mWifi) {
                    mNetChangeListener.on4GToWifi();
                } else {
                    mNetChangeListener.onWifiTo4G();
                }
            }
        }
    };

    public NetWatchdog(Context context) {
        // The application context outlives activities, so a watchdog kept by a screen does not
        // hold that screen, and the receiver stays registered until stopWatch.
        mContext = context.getApplicationContext();
    }

    public void setNetChangeListener(NetChangeListener listener) {
        mNetChangeListener = listener;
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
        mNetConnectedListener = listener;
    }

    public void startWatch() {
        if (!mWatching) {
            // The current state is read before registering, so the first broadcast is compared
            // with the real state and not the false defaults, which would report a spurious
            // reconnect.
            readState();
            mContext.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            mWatching = true;
        }
    }

    public void stopWatch() {
        if (mWatching) {
            mContext.unregisterReceiver(mReceiver);
            mWatching = false;
        }
    }

    private void readState() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        mConnected = info != null && info.isConnected();
        // Any connected network that is not Wi-Fi, mobile data for one, counts as the 4G side of
        // the switch callbacks.
        mWifi = mConnected && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
