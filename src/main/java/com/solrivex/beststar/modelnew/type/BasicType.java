package com.solrivex.beststar.modelnew.type;

import java.util.ArrayList;

/**
 * One home tab: the type id and name, with the child types shown under it. Built in code, not
 * parsed from JSON.
 */
public class BasicType {
    private final int typeId;
    private final String typeName;
    private final ArrayList<TypeChildType> children;

    public BasicType(int typeId, String typeName, ArrayList<TypeChildType> children) {
        this.typeId = typeId;
        this.typeName = typeName;
        this.children = children;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public ArrayList<TypeChildType> getChildren() {
        return children;
    }
}
