/*
 * Stand-in for OnGroupClickListener of thoughtbot's expandable-recycler-view
 * (com.thoughtbot:expandablerecyclerview), which no registry serves: how a group row's click
 * reaches its adapter.
 */
package com.thoughtbot.expandablerecyclerview.listeners;

public interface OnGroupClickListener {
    /** Returns whether the group is expanded after the click. */
    boolean onGroupClick(int flatPos);
}
