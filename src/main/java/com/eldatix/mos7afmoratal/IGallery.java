/*
 * Callback with one method that receives an int position.
 */
package com.eldatix.mos7afmoratal;

public interface IGallery {
    public void activatePressed(int position);
}
