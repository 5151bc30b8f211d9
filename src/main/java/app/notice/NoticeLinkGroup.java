package app.notice;

import java.util.List;

public class NoticeLinkGroup extends t.k.a.d.a<NoticeLink> {

    /**
     * app_logo is ignored; only title and list reach the superclass.
     */
    public NoticeLinkGroup(String title, String app_logo, List<NoticeLink> list) {
        super(title, list);
    }
}
