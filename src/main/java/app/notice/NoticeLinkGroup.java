/*
 * Expandable group that pairs a notice title with its NoticeLink children; only the title and the
 * list go to the parent class.
 */
package app.notice;

import java.util.List;

public class NoticeLinkGroup extends com.thoughtbot.expandablerecyclerview.models.ExpandableGroup<NoticeLink> {

    public NoticeLinkGroup(String title, String app_logo, List<NoticeLink> list) {
        super(title, list);
    }
}
