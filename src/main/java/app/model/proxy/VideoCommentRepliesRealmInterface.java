/*
 * Declares the realmGet$/realmSet$ pairs for code, message, a RealmList of
 * VideoCommentsRepliesInfo named data, result and paginate, implemented by
 * VideoCommentRepliesRealmProxy; boxed types let scalar fields hold null.
 */
package app.model.proxy;

import com.solrivex.beststar.model.video_comment_replies.VideoCommentsRepliesInfo;
import io.realm.RealmList;

@SuppressWarnings("all")
public interface VideoCommentRepliesRealmInterface {
    public Integer realmGet$code();
    public void realmSet$code(Integer value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public RealmList<VideoCommentsRepliesInfo> realmGet$data();
    public void realmSet$data(RealmList<VideoCommentsRepliesInfo> value);
    public Boolean realmGet$result();
    public void realmSet$result(Boolean value);
    public String realmGet$paginate();
    public void realmSet$paginate(String value);
}
