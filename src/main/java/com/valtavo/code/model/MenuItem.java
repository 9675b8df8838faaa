/*
 * Holds a menu entry's name, title, message and enabled flag, all fixed at construction and read
 * through getters.
 */
package com.valtavo.code.model;

public class MenuItem {
    private String title;
    private String message;
    private String name;
    private boolean enabled;

    /**
     * The argument order is name, title, message, which differs from the field order, so swapping
     * two strings still compiles.
     */
    public MenuItem(String name,
                    String title,
                    String message,
                    boolean enabled) {
        this.name = name;
        this.title = title;
        this.message = message;
        this.enabled = enabled;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

}
