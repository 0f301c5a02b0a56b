/*
 * Plain Sura record filled from the database; Serializable, so it can travel in an Intent.
 */
package com.eldatix.mos7afmoratal;

import java.io.Serializable;

public class Sura implements Serializable {
    public String name;
    public int id;
    public boolean downloaded;
    public String landing;
    public int ayat;
    public boolean currentSura;
}
