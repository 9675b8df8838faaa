/*
 * Pairs an index with a checked flag. After construction only the flag can change, through
 * setChecked.
 */
package com.valtavo.code.model;

public class SelectableItem {
    private int index;
    private boolean checked;

    public SelectableItem(int index, boolean checked) {
        this.index = index;
        this.checked = checked;
    }

    public int getIndex() {
        return index;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
