/*
 * Stand-in for ExpandableGroup of thoughtbot's expandable-recycler-view
 * (com.thoughtbot:expandablerecyclerview), which no registry serves. Written from the app's callers.
 */
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

/** A titled group whose items show as child rows while the group is expanded. */
public class ExpandableGroup<T> {
    private final String title;
    private final List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }

    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
