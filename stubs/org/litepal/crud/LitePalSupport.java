// Stand-in for LitePal's LitePalSupport (org.litepal.crud): base class of the app's entities; save() inserts a row over Android's SQLite.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    /** Inserts this entity as a new row and sets its id field to the new row id. */
    public boolean save() {
        return LitePal.insert(this);
    }
}
