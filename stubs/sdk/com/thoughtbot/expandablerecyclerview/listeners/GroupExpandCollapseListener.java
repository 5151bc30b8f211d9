/*
 * Stand-in for GroupExpandCollapseListener of thoughtbot's expandable-recycler-view
 * (com.thoughtbot:expandablerecyclerview), which no registry serves. Written from the app's callers.
 */
package com.thoughtbot.expandablerecyclerview.listeners;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

/** Told after a group was expanded or collapsed. */
public interface GroupExpandCollapseListener {
    void onGroupExpanded(ExpandableGroup group);

    void onGroupCollapsed(ExpandableGroup group);
}
