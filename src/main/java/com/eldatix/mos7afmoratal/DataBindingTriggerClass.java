/*
 * An empty class with no fields, methods or behaviour.
 */
package com.eldatix.mos7afmoratal;

public class DataBindingTriggerClass {
}
