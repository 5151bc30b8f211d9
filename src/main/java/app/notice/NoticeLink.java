/*
 * Parcelable value for one link in a notice group. It holds the shown label (url), the copied
 * value (title), a redirect target, an action type, an optional button label (note) and a hidden
 * flag. NoticeToggleAdapter opens redirectUrl when type is "redirect" and copies title for any
 * other type.
 */
package app.notice;

import android.os.Parcel;
import android.os.Parcelable;

public class NoticeLink implements Parcelable {

    public static final Creator<NoticeLink> CREATOR = new Creator<NoticeLink>() {
        @Override
        public NoticeLink createFromParcel(Parcel source) {
            return new NoticeLink(source);
        }

        @Override
        public NoticeLink[] newArray(int size) {
            return new NoticeLink[size];
        }
    };

    /**
     * Only url is final; the other fields can change after construction.
     */
    public final String url;
    public String title;
    public String redirectUrl;
    public String type;
    public String note;
    public boolean hidden;

    /**
     * Here redirectUrl starts as a copy of title, and type is stored as given rather than derived.
     */
    public NoticeLink(String url, String title, String type, String note, boolean hidden) {
        this.url = url;
        this.title = title;
        this.redirectUrl = title;
        this.type = type;
        this.note = note;
        this.hidden = hidden;
    }

    /**
     * Read order must match writeToParcel.
     */
    private NoticeLink(Parcel source) {
        url = source.readString();
        title = source.readString();
        redirectUrl = source.readString();
        type = source.readString();
        note = source.readString();
        // The boolean travels as a byte, and any nonzero value reads back as true.
        hidden = source.readByte() != 0;
    }

    /**
     * Type is derived here: a non-empty redirectUrl gives "redirect", and a null or empty one
     * gives "copy". The note field stays null, so the adapter shows the default button label.
     */
    public NoticeLink(String url, String title, String redirectUrl, boolean hidden) {
        this.url = url;
        this.title = title;
        this.redirectUrl = redirectUrl;
        this.type = "copy";
        this.hidden = hidden;
        if (redirectUrl != null && !redirectUrl.isEmpty()) {
            this.type = "redirect";
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(redirectUrl);
        dest.writeString(type);
        dest.writeString(note);
        // Writes 1 or 0 to match the byte read in the Parcel constructor.
        dest.writeByte((byte) (hidden ? 1 : 0));
    }
}
