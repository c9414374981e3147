// Stand-in for the Tapsell SDK: keeps the show listeners by suggestion id. There is nothing to
// watch, so an ad that opens is closed straight after; both answers are posted to the main thread.
package ir.tapsell.sdk;

import java.util.HashMap;

import ir.tapsell.sdk.tasks.TaskRunner;

public class TapsellShowListenerManager {
    private static final TapsellShowListenerManager instance = new TapsellShowListenerManager();
    private final HashMap<String, TapsellAdShowListener> listeners = new HashMap<>();

    public static TapsellShowListenerManager getInstance() {
        return instance;
    }

    public void subscribeAdShowCallbacks(String suggestionId, TapsellAdShowListener listener) {
        listeners.put(suggestionId, listener);
    }

    public void notifyAdOpened(TapsellAd ad) {
        final TapsellAdShowListener listener = listeners.remove(ad.getAdSuggestion().getSuggestionId().toString());
        if (listener == null) return;
        TaskRunner.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                listener.onOpened();
                listener.onClosed();
            }
        });
    }
}
