/*
 * Getter and setter pairs for a VideoRoom list and a nullable live room count.
 */
package v.b;

import com.solrivex.beststar.model.video_list.VideoRoom;

public interface e3 {
  a0<VideoRoom> realmGet$videoRooms();

  void realmSet$videoRooms(a0<VideoRoom> value);

  Integer realmGet$liveRoomCount();

  void realmSet$liveRoomCount(Integer value);
}
