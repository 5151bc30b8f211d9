/*
 * Stand-in for the cache file manager of the Baidu Mobile Stats SDK internals kept in
 * app.stat.core; FileTimeComparator only takes it as a constructor argument. The SDK is not rebuilt.
 */
package app.stat.core;

public class CacheFileManager {
}
