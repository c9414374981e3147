/*
 * Holds the app's C2D_MESSAGE permission name as a compile-time string constant.
 */
package ir.vallatec.gholami.romanashegh3;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "ir.vallatec.gholami.romanashegh3.permission.C2D_MESSAGE";
    }
}
