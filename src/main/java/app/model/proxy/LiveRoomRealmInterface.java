/*
 * Declares paired realmGet$ and realmSet$ accessors for a live room record, with each getter
 * returning the type its setter accepts, so an implementer can be read and written one field at a
 * time. Most fields are boxed Integer or String values and may be null. The channel and three
 * stream URL fields hold whole objects of their own types instead of scalars. Adding a field means
 * adding a pair here and in every implementer.
 */
package app.model.proxy;

import com.solrivex.beststar.model.common.Channel;
import com.solrivex.beststar.model.common.StreamUrlFlv;
import com.solrivex.beststar.model.common.StreamUrlHls;
import com.solrivex.beststar.model.common.StreamUrlRtmp;

public interface LiveRoomRealmInterface {

    public Integer realmGet$id();

    public void realmSet$id(Integer value);

    public Integer realmGet$roomId();

    public void realmSet$roomId(Integer value);

    public Integer realmGet$liveTypesId();

    public void realmSet$liveTypesId(Integer value);

    public Integer realmGet$liveTypeParent();

    public void realmSet$liveTypeParent(Integer value);

    public Integer realmGet$accountsId();

    public void realmSet$accountsId(Integer value);

    public String realmGet$imageUrl();

    public void realmSet$imageUrl(String value);

    public String realmGet$title();

    public void realmSet$title(String value);

    public String realmGet$info();

    public void realmSet$info(String value);

    public String realmGet$kind();

    public void realmSet$kind(String value);

    /**
     * Channel is an object reference, not a scalar, so the value passed to the setter may be null.
     */
    public Channel realmGet$channel();

    public void realmSet$channel(Channel value);

    /**
     * channelNum and roomNum are Strings, separate from the Integer roomId, so the text numbers
     * and the numeric id are independent values in this interface.
     */
    public String realmGet$channelNum();

    public void realmSet$channelNum(String value);

    public String realmGet$roomNum();

    public void realmSet$roomNum(String value);

    public Integer realmGet$publishSetting();

    public void realmSet$publishSetting(Integer value);

    public Integer realmGet$liveStatus();

    public void realmSet$liveStatus(Integer value);

    public String realmGet$startAt();

    public void realmSet$startAt(String value);

    public String realmGet$endAt();

    public void realmSet$endAt(String value);

    public String realmGet$nickname();

    public void realmSet$nickname(String value);

    public Integer realmGet$countInit();

    public void realmSet$countInit(Integer value);

    public Integer realmGet$total();

    public void realmSet$total(Integer value);

    /**
     * liveType and liveTypeName are Strings while liveTypesId and liveTypeParent are Integers; the
     * interface keeps all four as separate fields with nothing tying them together.
     */
    public String realmGet$liveType();

    public void realmSet$liveType(String value);

    public String realmGet$liveTypeName();

    public void realmSet$liveTypeName(String value);

    /**
     * Each stream protocol has its own typed object and accessor pair, so supporting another
     * protocol means another pair here.
     */
    public StreamUrlFlv realmGet$streamUrlFlv();

    public void realmSet$streamUrlFlv(StreamUrlFlv value);

    public StreamUrlHls realmGet$streamUrlHls();

    public void realmSet$streamUrlHls(StreamUrlHls value);

    public StreamUrlRtmp realmGet$streamUrlRtmp();

    public void realmSet$streamUrlRtmp(StreamUrlRtmp value);

    public String realmGet$iframeUrl();

    public void realmSet$iframeUrl(String value);

    public Integer realmGet$iframeId();

    public void realmSet$iframeId(Integer value);

    public String realmGet$thumbnailUrl();

    public void realmSet$thumbnailUrl(String value);

    public String realmGet$name();

    public void realmSet$name(String value);

    public String realmGet$icon();

    public void realmSet$icon(String value);

    public Integer realmGet$focusCount();

    public void realmSet$focusCount(Integer value);

    /**
     * visitCountTotal is an Integer but visitCount is a String, so code that sums or compares
     * visits must parse visitCount first.
     */
    public Integer realmGet$visitCountTotal();

    public void realmSet$visitCountTotal(Integer value);

    public String realmGet$visitCount();

    public void realmSet$visitCount(String value);

    public String realmGet$createdAt();

    public void realmSet$createdAt(String value);

    public String realmGet$updatedAt();

    public void realmSet$updatedAt(String value);

    /**
     * urlHd, urlSd and urlFhd are three independent String fields, one per quality name, each set
     * on its own.
     */
    public String realmGet$urlHd();

    public void realmSet$urlHd(String value);

    public String realmGet$urlSd();

    public void realmSet$urlSd(String value);

    public String realmGet$urlFhd();

    public void realmSet$urlFhd(String value);

}
