/*
 * Declares paired realmGet$ and realmSet$ accessors for every property of one record, with
 * identifiers, counters and codes typed as Integer and names, times, image and page URLs and flags
 * typed as String. An implementing class supplies the storage. The interface fixes the property
 * set and the Java type that callers read and write for each property.
 */
package app.model.proxy;

public interface LiveScheduleRealmProxyInterface {
  /**
   * Numeric properties such as id, lid, mid, sport, status and roomId are boxed Integer, so an
   * implementation may return null, and unboxing that into an int throws NullPointerException.
   */
  public Integer realmGet$id();
  public void realmSet$id(Integer value);
  public String realmGet$videoId();
  public void realmSet$videoId(String value);
  public String realmGet$schId();
  public void realmSet$schId(String value);
  /**
   * Times, including time, endTime, createdAt and updatedAt, are plain Strings here, and the
   * interface sets no format for them.
   */
  public String realmGet$time();
  public void realmSet$time(String value);
  public String realmGet$name();
  public void realmSet$name(String value);
  public String realmGet$lname();
  public void realmSet$lname(String value);
  public String realmGet$hname();
  public void realmSet$hname(String value);
  public String realmGet$aname();
  public void realmSet$aname(String value);
  public Integer realmGet$lid();
  public void realmSet$lid(Integer value);
  public Integer realmGet$mid();
  public void realmSet$mid(Integer value);
  public Integer realmGet$liveTypesChildId();
  public void realmSet$liveTypesChildId(Integer value);
  public String realmGet$coverImgUrl();
  public void realmSet$coverImgUrl(String value);
  public String realmGet$hicon();
  public void realmSet$hicon(String value);
  public String realmGet$aicon();
  public void realmSet$aicon(String value);
  public String realmGet$coverUrl();
  public void realmSet$coverUrl(String value);
  public Integer realmGet$sport();
  public void realmSet$sport(Integer value);
  public String realmGet$createdAt();
  public void realmSet$createdAt(String value);
  public String realmGet$updatedAt();
  public void realmSet$updatedAt(String value);
  public Integer realmGet$status();
  public void realmSet$status(Integer value);
  public String realmGet$tag();
  public void realmSet$tag(String value);
  public String realmGet$hot();
  public void realmSet$hot(String value);
  public String realmGet$endTime();
  public void realmSet$endTime(String value);
  public String realmGet$type();
  public void realmSet$type(String value);
  public Integer realmGet$roomId();
  public void realmSet$roomId(Integer value);
  /**
   * roomNum is a String while roomId is an Integer, and each is a separate property with its own
   * accessors.
   */
  public String realmGet$roomNum();
  public void realmSet$roomNum(String value);
  public String realmGet$iframeUrl();
  public void realmSet$iframeUrl(String value);
  public Integer realmGet$createSort();
  public void realmSet$createSort(Integer value);
}
