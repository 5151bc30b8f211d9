/*
 * Declares realmGet$ and realmSet$ pairs for five fields: an Integer code, String message and
 * paginate, a Boolean result, and a VideoInfo data object.
 */
package app.model.proxy;

import com.solrivex.beststar.model.video.VideoInfo;

public interface VideoRealmInterface {
    Integer realmGet$code();
    void realmSet$code(Integer value);
    String realmGet$message();
    void realmSet$message(String value);
    VideoInfo realmGet$data();
    void realmSet$data(VideoInfo value);
    Boolean realmGet$result();
    void realmSet$result(Boolean value);
    String realmGet$paginate();
    void realmSet$paginate(String value);
}
