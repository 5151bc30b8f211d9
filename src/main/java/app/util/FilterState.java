/*
 * Static filter settings shared by every caller in the process; nothing here resets them.
 */
package app.util;

import java.util.ArrayList;

public class FilterState {
    public static ArrayList<String> selectedTypes = new ArrayList<>();
    public static ArrayList<String> selectedTags = new ArrayList<>();
    public static boolean active = false;
    public static String typeFilter = "all";
    public static String sortFilter = "all";

    public static void setSelectedTypes(ArrayList<String> arrayList) {
        // Copies into the existing list, so any reference already held to selectedTypes sees the
        // new contents.
        selectedTypes.clear();
        selectedTypes.addAll(arrayList);
    }

    public static Boolean isActive() {
        return active;
    }
}
