/*
 * Declares getter and setter pairs for the five properties that VideoCommentRealmProxy implements:
 * an Integer code, String message and paginate, a Boolean result and a RealmList of
 * VideoCommentsInfo data.
 */
package app.model.proxy;

import com.solrivex.beststar.model.video_comment.VideoCommentsInfo;

import io.realm.RealmList;

public interface VideoCommentRealmProxyInterface {
  public Integer realmGet$code();
  public void realmSet$code(Integer value);
  public RealmList<VideoCommentsInfo> realmGet$data();
  public void realmSet$data(RealmList<VideoCommentsInfo> value);
  public String realmGet$message();
  public void realmSet$message(String value);
  public Boolean realmGet$result();
  public void realmSet$result(Boolean value);
  public String realmGet$paginate();
  public void realmSet$paginate(String value);
}
