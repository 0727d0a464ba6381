/*
 * Stand-in for the Firebase data-collection event: enabled tells whether data collection is on.
 */
package com.google.firebase;

public class DataCollectionDefaultChange {
    public final boolean enabled;

    public DataCollectionDefaultChange(boolean enabled) {
        this.enabled = enabled;
    }
}
