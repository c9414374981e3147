// Stand-in for the Tapsell SDK: the outcome of a billing step.
package ir.tapsell.sdk.billing;

public class BillingResult {
    private final boolean success;
    private final String message;

    public BillingResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isFailure() {
        return !success;
    }

    @Override
    public String toString() {
        return message;
    }
}
