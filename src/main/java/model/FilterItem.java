/*
 * The four filter effects, in the order the effect list shows them.
 */
package model;

/**
 * 特效
 */
public enum FilterItem {
    ORIGINAL, GRAY, OLD, WARM
}
