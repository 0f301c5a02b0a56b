/*
 * Plain record for one reciter row and its drawable names.
 */
package com.eldatix.mos7afmoratal;

public class Reciter {
    public String name;
    public int id ;
    public String thumb;
    public String img;
    public boolean current;
}
