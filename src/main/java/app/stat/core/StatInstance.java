/*
 * Provides the shared StatModule instance used for logging, reporting a fixed tag and an enabled
 * flag.
 */
package app.stat.core;

public class StatInstance extends StatModule {

    public static StatInstance INSTANCE = new StatInstance();
    /**
     * Defaults to false; isEnabled returns it directly.
     */
    public boolean enabled;

    @Override
    public String getTag() {
        return "BaiduMobStat";
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
