/* Stand-in for MPAndroidChart's ComponentBase (not served by any registry here): a part of the
 * chart that can be switched off. */
package com.github.mikephil.charting.components;

public class ComponentBase {
    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
