/*
 * Boolean switches, all true, for three menus. A bottom list and a bottom grid each have a master
 * switch and the same eight entries; a floating menu has a master switch and three entries.
 */
package com.apps.cashgator.config;

public class MenuConfig {
    public static final boolean ENABLE_BOTTOM_LIST_MENU = true;
    public static final boolean ENABLE_BOTTOM_LIST_MENU_CONTACT = true;
    public static final boolean ENABLE_BOTTOM_LIST_MENU_SHARE = true;
    public static final boolean ENABLE_BOTTOM_LIST_MENU_EXIT = true;
    public static final boolean ENABLE_BOTTOM_LIST_MENU_FAQ = true;
    public static final boolean ENABLE_BOTTOM_LIST_MENU_TERMS = true;
    public static final boolean ENABLE_BOTTOM_LIST_MENU_PRIVACY = true;
    public static final boolean ENABLE_BOTTOM_LIST_MENU_QUICK_VIEW = true;
    public static final boolean ENABLE_BOTTOM_LIST_MENU_TUTORIAL = true;

    /**
     * Same entries in the same order as the list group, so the two can be kept in step.
     */
    public static final boolean ENABLE_BOTTOM_GRID_MENU = true;
    public static final boolean ENABLE_BOTTOM_GRID_MENU_CONTACT = true;
    public static final boolean ENABLE_BOTTOM_GRID_MENU_SHARE = true;
    public static final boolean ENABLE_BOTTOM_GRID_MENU_EXIT = true;
    public static final boolean ENABLE_BOTTOM_GRID_MENU_FAQ = true;
    public static final boolean ENABLE_BOTTOM_GRID_MENU_TERMS = true;
    public static final boolean ENABLE_BOTTOM_GRID_MENU_PRIVACY = true;
    public static final boolean ENABLE_BOTTOM_GRID_MENU_QUICK_VIEW = true;
    public static final boolean ENABLE_BOTTOM_GRID_MENU_TUTORIAL = true;

    /**
     * Contact, share and exit only: the three actions the home test reaches through
     * button_contact, button_share and button_exit.
     */
    public static final boolean ENABLE_FLOATING_MENU = true;
    public static final boolean ENABLE_FLOATING_MENU_CONTACT = true;
    public static final boolean ENABLE_FLOATING_MENU_SHARE = true;
    public static final boolean ENABLE_FLOATING_MENU_EXIT = true;
}
