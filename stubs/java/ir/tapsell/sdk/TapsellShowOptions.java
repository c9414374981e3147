// Stand-in for the Tapsell SDK: show options; no setter is called, so every value is the default
// (the optional back-dialog values are unset, i.e. null).
package ir.tapsell.sdk;

public class TapsellShowOptions {
    public int getRotationMode() { return 0; }
    public boolean isImmersiveMode() { return false; }
    public boolean isBackDisabled() { return false; }
    public boolean isShowDialog() { return false; }
    public String getWarnBackPressedDialogMessage() { return null; }
    public String getWarnBackPressedDialogPositiveButtonText() { return null; }
    public String getWarnBackPressedDialogNegativeButtonText() { return null; }
    public String getWarnBackPressedDialogAssetTypefaceFileName() { return null; }
    public String getBackDisabledToastMessage() { return null; }
    public Integer getWarnBackPressedDialogMessageTextColor() { return null; }
    public Integer getWarnBackPressedDialogPositiveButtonBackgroundResId() { return null; }
    public Integer getWarnBackPressedDialogNegativeButtonBackgroundResId() { return null; }
    public Integer getWarnBackPressedDialogPositiveButtonTextColor() { return null; }
    public Integer getWarnBackPressedDialogNegativeButtonTextColor() { return null; }
    public Integer getWarnBackPressedDialogBackgroundResId() { return null; }
}
