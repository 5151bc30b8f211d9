/*
 * Holds one mutable static marker string shared across the package.
 */
package app.stat.core;

public class Markers {
    public static String marker = "M";
}
