/*
 * Integer resource id constants. The first is assigned in the static block, so it is not a
 * compile-time constant and callers read it at run time instead of inlining it.
 */
package unnamed;

public final class ResourceIds {
    public static final int abc_action_bar_embed_tabs;
    public static final int abc_allow_stacked_button_bar = 2130968577;
    public static final int abc_config_actionMenuItemAllCaps = 2130968578;

    static {
        abc_action_bar_embed_tabs = 2130968576;
    }
}
