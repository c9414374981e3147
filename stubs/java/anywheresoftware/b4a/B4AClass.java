// Replacement of the B4A runtime: base of the class modules (mymesage, admob_banner2).
package anywheresoftware.b4a;

public class B4AClass {
    /** innerInitialize of the class module sets ba; JavaObject reads it by the name "ba". */
    public static class ImplB4AClass {
        public BA ba;
    }
}
