// Stands in for a missing part of the xy ad SDK: the base of every ad unit. No ad is requested: a
// load answers "no fill" through the unit's Listener, so an ad never has a response.
package com.xy.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

abstract class NativeBaseAd implements Destroyable {
    protected final Context context;
    protected final String adId;
    protected final ListenerDispatcher listener;
    protected final SDK.Configuration config = SDK.configuration;
    protected volatile AdResponse response;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    protected NativeBaseAd(Context context, String adId) {
        this(context, adId, false, true);
    }

    protected NativeBaseAd(Context context, String adId, boolean rewarded, boolean shouldConnect) {
        this.context = context;
        this.adId = adId;
        this.listener = new ListenerDispatcher(rewarded);
    }

    /** Builds what the unit shows from its response (never called: the stand-in gets no response). */
    protected abstract void loadContent();

    /** Called when the unit's view is first asked for. */
    protected void onViewRequested() {
    }

    public void setListener(Listener listener) {
        this.listener.setListener(listener);
    }

    public void load() {
        if (!isDestroyed()) {
            listener.notifyFailedToLoad(new Exception("no fill"));
        }
    }

    public boolean isLoaded() {
        return response != null;
    }

    public int getPrice() {
        AdResponse r = response;
        return r == null ? 0 : r.getEffectivePrice();
    }

    public void sendWinNotice() {
        AdResponse r = response;
        if (r == null) return;
        HashMap<String, String> macros = new HashMap<>();
        macros.put("{xy_sdk_price}", Integer.toString(r.getEffectivePrice()));
        r.notifyWin(macros);
    }

    public void sendLossNotice(int reason) {
        AdResponse r = response;
        if (r == null) return;
        HashMap<String, String> macros = new HashMap<>();
        macros.put("{xy_sdk_loss_reason}", Integer.toString(reason));
        r.notifyLoss(macros);
    }

    @Override
    public void destroy() {
        if (destroyed.compareAndSet(false, true)) {
            listener.setListener(null);
            response = null;
        }
    }

    @Override
    public boolean isDestroyed() {
        return destroyed.get();
    }
}
