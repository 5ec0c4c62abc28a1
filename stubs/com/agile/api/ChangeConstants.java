// Stand-in for the PLM SDK, written from what the event action calls.
package com.agile.api;

public interface ChangeConstants {
    Integer TABLE_AFFECTEDITEMS = 1, ATT_AFFECTED_ITEMS_OLD_REV = 2, ATT_AFFECTED_ITEMS_NEW_REV = 3;
}
