// Stand-in for Google Mobile Ads, which is not served here. It shows no ad: loadAd marks it
// loaded, show() uses the ad up and closes it at once by posting onAdClosed to the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener m_Listener;
    private boolean m_Loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * Unlike real ads, loading here is synchronous.
     */
    public void loadAd(AdRequest request) {
        m_Loaded = true;
    }

    public boolean isLoaded() {
        return m_Loaded;
    }

    public void setAdListener(AdListener listener) {
        m_Listener = listener;
    }

    public void show() {
        if (!m_Loaded)
            return;
        m_Loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (m_Listener != null)
                    m_Listener.onAdClosed();
            }
        });
    }
}
