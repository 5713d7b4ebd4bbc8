package filter;

import model.FilterItem;

/**
 * The order follows FilterItem's declaration order, so reordering the enum reorders the list.
 */
public class FilterItems {
    /** The effects in the order the list shows them. */
    public static final FilterItem[] ITEMS = FilterItem.values();
}
