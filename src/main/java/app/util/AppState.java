package app.util;

/**
 * The flavor flags are computed once, at class load, from APP_FLAVOR; assigning APP_FLAVOR later
 * does not update them.
 */
public class AppState {
    public static String APP_FLAVOR = "smzb";

    /**
     * This tests the literal "smzb", not APP_FLAVOR, so it is false whatever flavor is set.
     */
    public static boolean isLdsports = "smzb".contains("ldsports");
    /**
     * These flags use substring matching, so one flavor string can set several flags.
     */
    public static boolean isKl99 = APP_FLAVOR.contains("kl99");
    public static boolean isSmtv = APP_FLAVOR.contains("smtv");
    public static boolean isSmzb = APP_FLAVOR.contains("smzb");
    public static boolean isHqzb = APP_FLAVOR.contains("hqzb");
    public static boolean isPinqiu = APP_FLAVOR.contains("pinqiu");


    /**
     * This includes Kl99, as does isSmzbOrSmtv below.
     */
    public static boolean isKl99Family() {
        return isSmtv || isSmzb || isKl99;
    }

    public static boolean isSmzbOrSmtv() {
        return isSmtv || isSmzb || isKl99;
    }


    public static boolean isSmtvOrSmzb() {
        return isSmzb || isSmtv;
    }

    public static boolean isSmzbSmtvOrKl99() {
        return isSmzb || isSmtv || isKl99;
    }

    public static boolean isSmtvSmzb() {
        return isSmtv || isSmzb;
    }

    public static boolean isSmzbSmtv() {
        return isSmzb || isSmtv;
    }

    public static boolean isSmzbSmtvKl99() {
        return isSmzb || isSmtv || isKl99;
    }

    public static boolean isSmtvHqzbOrSmzb() {
        return isSmtv || isHqzb || isSmzb;
    }

    public static boolean isSmzbOrSmtvOrKl99() {
        return isSmzb || isSmtv || isKl99;
    }

    public static boolean isSmzbFamilyOrKl99() {
        return isSmzb || isSmtv || isKl99;
    }


    public static boolean isNotPinqiuOrLdSports() {
        return !isPinqiu && !isLdsports;
    }

    public static boolean isSmtvOrSmzbFlavor() {
        return isSmtv || isSmzb;
    }

    public static boolean isSmtvOrSmzbApp() {
        return isSmtv || isSmzb;
    }
}
