// Stand-in for the Tapsell SDK: a stored ad. It has no cache time or duration, so it never expires,
// and its content is always supported; its suggestion id is the ad id.
package ir.tapsell.sdk;

public class TapsellAd {
    private final Suggestion suggestion;

    public TapsellAd(String adId) {
        suggestion = new Suggestion(adId);
    }

    public Suggestion getAdSuggestion() {
        return suggestion;
    }

    public Long getCacheTime() {
        return null;
    }

    public static class Suggestion {
        private final String id;
        private boolean shown;

        Suggestion(String id) {
            this.id = id;
        }

        public boolean isShown() { return shown; }
        public void markAsShown() { shown = true; }
        public Content getAdContent() { return new Content(); }
        public Object getSuggestionId() { return id; }
        public Long getCacheDuration() { return null; }
    }

    public static class Content {
        public boolean isSupported() { return true; }
    }
}
