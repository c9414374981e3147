// Stand-in for the Tapsell SDK: the store's products and purchases (always empty here).
package ir.tapsell.sdk.billing;

import java.util.HashMap;

public class Inventory {
    public HashMap<String, Object> skuDetails = new HashMap<>();
    public HashMap<String, Object> purchases = new HashMap<>();
}
