// Stand-in for the Tapsell SDK: in-app billing is not rebuilt, so the app counts as unpaid: setup
// and every query answer a failed result through the listener.
package ir.tapsell.sdk.billing;

import android.content.Context;

public class BillingHelper {

    public interface SetupFinishedListener {
        void onSetupFinished(BillingResult result);
    }

    public interface QueryInventoryListener {
        void onQueryInventoryFinished(BillingResult result, Inventory inventory);
    }

    public BillingHelper(Context context, String base64PublicKey) {
    }

    public void enableDebugLogging(boolean enable) {
    }

    public void startSetup(SetupFinishedListener listener) {
        listener.onSetupFinished(new BillingResult(false, "Billing is not available."));
    }

    public void queryInventoryAsync(QueryInventoryListener listener) {
        listener.onQueryInventoryFinished(new BillingResult(false, "Billing is not available."), null);
    }
}
