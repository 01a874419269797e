/*
 * A holder of string constants that the private constructor keeps from being instantiated.
 */
package config;

/**
 * Keys shared between screens.
 */
public final class Constants {

    /**
     * SpUtils key of the IM user signature saved at login and removed at logout.
     */
    public static final String USER_SIG = "userSig";

    private Constants() {
    }
}
