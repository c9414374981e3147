// Stand-in for the Tapsell SDK: an error answer of the ad server (never received).
package ir.tapsell.sdk.models.responses;

public class ErrorResponse {
}
